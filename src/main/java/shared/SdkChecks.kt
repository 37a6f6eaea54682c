package shared

import android.os.Build

object SdkChecks {
    /** Device-protected storage exists from Android 7.0 (API 24). */
    @JvmStatic
    fun supportsDeviceProtectedStorage(): Boolean = Build.VERSION.SDK_INT >= 24
}
