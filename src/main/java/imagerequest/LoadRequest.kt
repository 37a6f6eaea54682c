package imagerequest

import android.content.Context

/** What Coil's `ImageView.load` collects before it builds the request (R8 inlined it under this name): the context and the data to load. */
class LoadRequest {
    class Builder(val context: Context) {
        var data: Any? = null
    }
}
