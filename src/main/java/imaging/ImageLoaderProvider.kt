package imaging

import android.widget.ImageView
import coil.ImageLoader
import coil.imageLoader

/** Coil's `ImageView.load` step that picks the image loader (R8 inlined it under this name): the app's singleton loader. */
object ImageLoaderProvider {
    fun imageLoaderFor(view: ImageView, name: String, signature: String): ImageLoader = view.context.imageLoader
}
