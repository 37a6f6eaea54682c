/*
 * Navigation argument of the article sheet, read from the fragment's bundle.
 */
package app.article.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The article sheet's argument: the article to show. */
class ArticleArgs(val articleId: Long) : NavArgs {
  override fun equals(other: Any?): Boolean = other is ArticleArgs && other.articleId == articleId

  override fun hashCode(): Int = articleId.hashCode()

  override fun toString(): String = "ArticleArgs(articleId=$articleId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleArgs {
      // The class loader is set before reading, as in generated Safe Args code.
      bundle.classLoader = ArticleArgs::class.java.classLoader
      // Without this check, getLong would return 0 for a missing key instead of failing.
      if (!bundle.containsKey("articleId")) {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return ArticleArgs(bundle.getLong("articleId"))
    }
  }
}
