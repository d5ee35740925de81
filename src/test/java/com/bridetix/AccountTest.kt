/*
 * Robolectric tests of start-up, sign-up, login, forgot password and logout, each run against a
 * fresh copy of the backend stub. Each test walks the app through real clicks. A logged-out user
 * reaches Login through the logout row of the More tab, and sign-up and forgot password are opened
 * from Login. When a request succeeds, the next activity is found with peekNextStartedActivity and
 * built with follow. Afterwards the test checks the session that AppSession reads back.
 */
package com.bridetix

import android.content.DialogInterface
import android.view.View
import com.bridetix.AppDriver.awaitMessage
import com.bridetix.AppDriver.click
import com.bridetix.AppDriver.type
import com.bridetix.activities.HomeActivity
import com.bridetix.activities.SplashActivity
import com.bridetix.fragments.Login
import com.bridetix.fragments.MoreFragment
import com.bridetix.utils.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // Restarts the stub with its seed accounts, so a user created by one test is gone in the
        // next.
        AppDriver.freshBackend()
    }

    @Test
    fun startStoresTheCurrencyAndShowsNoError() {
        AppDriver.launch()
        // The currency arrives from the stub after start-up, so the test polls until it is stored.
        // A null dialog message then shows that start-up raised no error.
        AppDriver.waitUntil("currency") { AppSession(app).currency == "$" }
        assertNull(AppDriver.dialogMessage())
    }

    private fun openSignUp(): android.app.Activity {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        // While logged out, this row opens Login instead of asking to log out.
        click(home, R.id.tv_logout)
        click(home, R.id.registerButton)
        return home
    }

    private fun fillSignUp(home: android.app.Activity, email: String) {
        type(home, R.id.et_username, "newbuyer")
        type(home, R.id.et_email, email)
        type(home, R.id.et_password, "secret1")
    }

    @Test
    fun signUpCreatesTheUserLogsInAndOpensHome() {
        val home = openSignUp()
        // An address not in the seed data, so the stub accepts it.
        fillSignUp(home, "pia.lund@mail.co.uk")
        AppDriver.acceptTerms(home, R.id.privacyPolicyCheckbox)
        click(home, R.id.signButton)
        // The next activity is started only after the stub answers, so the test polls for it
        // before following.
        AppDriver.waitUntil("home") { shadowOf(home).peekNextStartedActivity() != null }
        assertTrue(AppDriver.follow(home) is HomeActivity)
        assertTrue(AppSession(app).isLogin)
        // The session holds the user the server created, with the e-mail typed.
        assertEquals("pia.lund@mail.co.uk", AppSession(app).user!!.data!!.email)
    }

    @Test
    fun signUpRejectsATakenOrMalformedEmail() {
        val home = openSignUp()
        // The seed account's address, so the rejection comes from the server.
        fillSignUp(home, "demo@example.com")
        AppDriver.acceptTerms(home, R.id.privacyPolicyCheckbox)
        click(home, R.id.signButton)
        assertEquals("Email already registered", awaitMessage())
        type(home, R.id.et_email, "demo@example")
        click(home, R.id.signButton)
        // A missing top-level domain is rejected locally with the app's own message.
        assertEquals(app.getString(R.string.please_enter_valid_email), awaitMessage())
        type(home, R.id.et_email, "")
        click(home, R.id.signButton)
        // An empty e-mail gets its own message, distinct from the malformed one.
        assertEquals(app.getString(R.string.please_enter_email), awaitMessage())
        assertFalse(AppSession(app).isLogin)
    }

    @Test
    fun loginKeepsTheUserInTheSession() {
        // Uses logIn's default seed account.
        val home = AppDriver.logIn(AppDriver.launch())
        assertTrue(home is HomeActivity)
        assertTrue(AppSession(app).isLogin)
        assertEquals("demo@example.com", AppSession(app).user!!.data!!.email)
    }

    @Test
    fun loginRejectsAWrongPasswordAShortOneAndUnacceptedTerms() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_logout)
        type(home, R.id.et_email, "demo@example.com")
        type(home, R.id.et_password, "wrong12")
        click(home, R.id.loginButton)
        // The terms box is checked before the password, so even a wrong password first gets the
        // terms message.
        assertEquals(app.getString(R.string.plz_accept_terms_), awaitMessage())
        AppDriver.acceptTerms(home, R.id.privacyPolicyCheckbox)
        click(home, R.id.loginButton)
        // With terms accepted, the seven-character wrong password reaches the server and is
        // rejected there.
        assertEquals("Incorrect password", awaitMessage())
        type(home, R.id.et_password, "abc12")
        click(home, R.id.loginButton)
        // A five-character password is refused locally before any request is sent.
        assertEquals(app.getString(R.string.please_enter_valid_password), awaitMessage())
        assertFalse(AppSession(app).isLogin)
    }

    @Test
    fun forgotPasswordAnswersKnownAndUnknownEmails() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_logout)
        click(home, R.id.forgotPasswordButton)
        type(home, R.id.et_email, "nobody@example.com")
        click(home, R.id.send_button)
        // An unknown address is answered by the server with an error message.
        assertEquals("Email is not registered", awaitMessage())
        type(home, R.id.et_email, "demo@example.com")
        click(home, R.id.send_button)
        assertEquals("A new password has been sent to your email", awaitMessage())
        // After a known address succeeds, the app returns to Login.
        assertTrue(AppDriver.topFragment(home) is Login)
    }

    @Test
    fun logoutClearsTheSessionAndOpensSplash() {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_logout)
        // When logged in, the logout row asks for confirmation; the positive answer logs out.
        AppDriver.answerDialog(DialogInterface.BUTTON_POSITIVE)
        AppDriver.waitUntil("splash") { shadowOf(home).peekNextStartedActivity() != null }
        // Logging out starts the splash screen.
        assertTrue(AppDriver.follow(home) is SplashActivity)
        assertFalse(AppSession(app).isLogin)
        // Both the login flag and the stored user are cleared.
        assertNull(AppSession(app).user)
    }

    @Test
    fun leavingLoginSignUpOrForgotPasswordBeforeTheRequestFailsKeepsTheScreenBefore() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_logout)
        type(home, R.id.et_email, "demo@example.com")
        type(home, R.id.et_password, "demo123")
        AppDriver.acceptTerms(home, R.id.privacyPolicyCheckbox)
        // Login is left before its failed request answers and must land back on More.
        AppDriver.leaveBeforeFailure(home) { AppDriver.view<View>(home, R.id.loginButton).performClick() }
        assertTrue(AppDriver.topFragment(home) is MoreFragment)
        // leaveBeforeFailure stopped the stub, so it is restarted before the next form is sent.
        AppDriver.freshBackend()
        click(home, R.id.tv_logout)
        click(home, R.id.registerButton)
        fillSignUp(home, "pia.lund@mail.co.uk")
        AppDriver.acceptTerms(home, R.id.privacyPolicyCheckbox)
        AppDriver.leaveBeforeFailure(home) { AppDriver.view<View>(home, R.id.signButton).performClick() }
        // Sign-up opened from Login falls back to Login.
        assertTrue(AppDriver.topFragment(home) is Login)
        AppDriver.freshBackend()
        click(home, R.id.forgotPasswordButton)
        type(home, R.id.et_email, "demo@example.com")
        AppDriver.leaveBeforeFailure(home) { AppDriver.view<View>(home, R.id.send_button).performClick() }
        // Forgot password also falls back to Login, and none of the failed requests logged the
        // user in.
        assertTrue(AppDriver.topFragment(home) is Login)
        assertFalse(AppSession(app).isLogin)
    }
}
