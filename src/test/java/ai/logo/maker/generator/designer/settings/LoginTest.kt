/*
 * Drives the login screen through three taps of its button. With both fields empty, only the email
 * field gets an error. With just the email filled, the password field gets one and no toast
 * appears. With both filled, sign-in ends in a refusal toast, the user stays unsubscribed and no
 * next screen is started.
 */
package ai.logo.maker.generator.designer.settings

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.TestSupport
import ai.logo.maker.generator.designer.ui.LoginA
import ai.logo.maker.generator.designer.utils.Preferences
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login (the splash opens it when the Testing node asks); the auth stand-in refuses. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun emptyFieldsAreRefusedAndSignInShowsTheServiceRefusal() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and respond to performClick.
        val login = Robolectric.buildActivity(LoginA::class.java).setup().get()
        val email = login.findViewById<EditText>(R.id.etEmail)
        val password = login.findViewById<EditText>(R.id.etPassword)
        val button = login.findViewById<View>(R.id.loginbtn)

        button.performClick()
        assertEquals("Please fill this", email.error?.toString())
        assertNull(password.error)

        email.setText("tester@example.com")
        button.performClick()
        assertEquals("Please fill this", password.error?.toString())
        // No toast yet proves the two validation taps stopped before any sign-in request was made.
        assertNull(ShadowToast.getTextOfLatestToast())

        password.setText("secret")
        button.performClick()
        // The refusal arrives after an asynchronous call, so the test polls with runUntil for a
        // toast instead of reading it straight after the click.
        assertTrue(TestSupport.runUntil { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign-in is not available"))
        assertFalse(Preferences().isSubScribed())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
