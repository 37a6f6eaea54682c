/*
 * Holds typed references to the views of the article_general layout: an image, six text views and
 * three buttons under a NestedScrollView root. bind looks the ten views up by id in a fixed order
 * and throws on the first absent one, while the two inflate overloads inflate the layout and pass
 * its root to bind. Since bind hands only found views to the constructor, every field of a binding
 * made by bind refers to a real view.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.article_general, written as the view-binding generator would write it.
 */
public final class ArticleGeneralBinding implements ViewBinding {
  /**
   * The scrolling root; getRoot returns this same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sponsoredTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Public, so a binding can also be built from views found elsewhere; only bind checks that they
   * come from this layout.
   */
  public ArticleGeneralBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image, @NonNull TextView sponsoredTag, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView extra, @NonNull TextView articleText, @NonNull TextView description, @NonNull MaterialButton button, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.image = image;
    this.sponsoredTag = sponsoredTag;
    this.title = title;
    this.subtitle = subtitle;
    this.extra = extra;
    this.articleText = articleText;
    this.description = description;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root's layout params unset.
   */
  @NonNull
  public static ArticleGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so the parent's layout params still apply, then added here;
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ArticleGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was added, its views are looked up by bind.
    return bind(root);
  }

  @NonNull
  public static ArticleGeneralBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the error below can name it.
    int id;
    // The first lookup that finds nothing breaks out of this block; e.g. if secondary_button is
    // absent, share_button is never looked up.
    missingId: {
      id = R.id.image;
      // findChildViewById searches below rootView, so rootView's own id is never matched.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sponsored_tag;
      TextView sponsoredTag = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.article_text;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a NestedScrollView makes
      // this cast throw ClassCastException.
      return new ArticleGeneralBinding((NestedScrollView) rootView, image, sponsoredTag, title, subtitle, extra, articleText, description, button, secondaryButton, shareButton);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
