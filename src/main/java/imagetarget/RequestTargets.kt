package imagetarget

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import imagerequest.LoadRequest

/** The end of Coil's `ImageView.load` (R8 inlined it under this name): builds the request into the view and enqueues it. */
object RequestTargets {
    fun enqueueInto(request: LoadRequest.Builder, view: ImageView, imageLoader: ImageLoader) =
        imageLoader.enqueue(ImageRequest.Builder(request.context).data(request.data).target(view).build())
}
