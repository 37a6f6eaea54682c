package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/** From the profile to the email validation screen, with the email to validate. */
data class ProfileToEmailAction(val email: String?) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_emailValidationFragment

    override fun getArguments(): Bundle = Bundle().apply { putString("email", email) }
}
