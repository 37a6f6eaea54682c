package icons

import android.content.Context
import com.google.maps.android.ui.IconGenerator

/** maps-utils' IconGenerator (a view drawn into a marker bitmap) under the name the tracking map's observer builds. */
class IconBuilder(context: Context) : IconGenerator(context)
