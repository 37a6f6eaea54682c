package profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import com.canhub.cropper.CropImageActivity
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.eventapi.AccountApiServer
import stub.eventapi.EventApiServer
import java.io.File

/**
 * The profile tab signed out, and a new account made from it: the register form, the account's
 * photo screen (skipped, or a photo picked, cropped and uploaded), then the account's profile on
 * the event API and the screen asking to validate the e-mail address.
 */
class RegisterTest : AccountAppTest() {

    @Test
    fun theProfileTabOpens() {
        val main = openProfile()
        assertEquals(R.id.profile, main.navController.currentDestination?.id)
        assertTrue(shown().containsAll(listOf("Create account", "Log in")))
        record(main, "profile-signed-out")
    }

    /** Fills the register form and sends it; returns the register screen and the photo screen it opened. */
    private fun register(email: String): Pair<Pair<Intent, ActivityController<RegisterActivity>>, Pair<Intent, ActivityController<ImageActivity>>> {
        click("Create account")
        val register = launched(RegisterActivity::class.java)
        type("First name", "Joan")
        type("Last name", "Roig")
        type("Email address", email)
        type("Password", "secret1")
        (find { it is EditText && it.hint == "Date of birth" } as EditText).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(R.id.terms_check)
        record(register.second.get(), "register-form")
        click("Register")
        return register to launched(ImageActivity::class.java)
    }

    /** Hands the photo screen's result to the register screen, and the register screen's to the app. */
    private fun finishRegistering(main: MainActivity, register: Pair<Intent, ActivityController<RegisterActivity>>, image: Pair<Intent, ActivityController<ImageActivity>>) {
        handBack(register.second.get(), image.first, image.second)
        handBack(main, register.first, register.second)
    }

    @Test
    fun registeringCreatesTheProfileAndAsksToValidateTheEmail() {
        val main = openProfile()
        val (register, image) = register("joan@example.com")
        click("Skip")
        finishRegistering(main, register, image)

        waitFor("joan@example.com")
        assertEquals(R.id.emailValidationFragment, main.navController.currentDestination?.id)
        assertTrue(AccountApiServer.received().toString(), AccountApiServer.received().contains("POST /v2/register"))
        idleUntil { EventApiServer.received().contains("POST /v1/profile?event_id=2") }
        assertTrue(EventApiServer.received().toString(), EventApiServer.received().contains("POST /v1/profile?event_id=2"))
        record(main, "email-validation")

        click("Resend")
        waitFor("We sent you a new email.")
        assertTrue(AccountApiServer.received().contains("POST /v1/email/resend"))

        // Back on the profile, the new profile's settings for the event are asked for
        click("Confirm")
        idleUntil { main.navController.currentDestination?.id == R.id.profileSetupFragment }
        assertEquals(R.id.profileSetupFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aPhotoIsPickedCroppedAndUploadedForTheNewAccount() {
        val main = openProfile()
        val (register, image) = register("marta@example.com")
        record(image.second.get(), "account-photo")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        click("Choose a photo")
        val gallery = nextStarted { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(image.second.get()).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val (cropIntent, crop) = launched(CropImageActivity::class.java)
        handBack(image.second.get(), cropIntent, crop)
        assertTrue(shown().contains("Choose another photo"))
        click("Save photo")
        finishRegistering(main, register, image)

        waitFor("marta@example.com")
        assertTrue(AccountApiServer.received().toString(), AccountApiServer.received().contains("POST /v1/account/image"))
    }
}
