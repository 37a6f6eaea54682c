package app.email_validation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The email validation screen's arguments (nav graph: email, a nullable string). */
data class EmailValidationArgs(
    @JvmField val email: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailValidationArgs {
            bundle.classLoader = EmailValidationArgs::class.java.classLoader
            return EmailValidationArgs(if (bundle.containsKey("email")) bundle.getString("email") else null)
        }
    }
}
