package com.app.storyteller

import android.content.Context
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.app.storyteller.di.BASE_URL_SETTING
import com.app.storyteller.ui.user_module.login.LoginRepository
import com.app.storyteller.ui.user_module.login.LoginRequest
import com.app.storyteller.ui.user_module.register.RegisterRepository
import com.app.storyteller.ui.user_module.register.SignUpRequest
import com.app.storyteller.utils.Status
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.net.URL
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Points the app at the backend stand-in on this machine before StoryTellerApp starts, and stops
 * Koin after each test, as a new process would start it afresh.
 */
class AppRule : ExternalResource() {
    override fun before() {
        System.setProperty(BASE_URL_SETTING, BackendServer.start())
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        val context: Context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
    }

    override fun after() {
        stopKoin()
    }
}

/** Runs the main looper until [done] holds; the app's network calls run on other threads. */
fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

private var userCount = 0

/**
 * Signs a new user up, verifies the e-mail through the stand-in's mailed link and logs in, all
 * through the app's own repositories, so the session is stored as the login screen stores it.
 * Returns the user's e-mail; its password is [PASSWORD].
 */
fun signedInUser(trialEnded: Boolean = false): String {
    val email = "reader${System.nanoTime()}-${++userCount}@example.com"
    val koin = GlobalContext.get()
    runBlocking {
        koin.get<RegisterRepository>().doRegister(
            SignUpRequest(null, null, "Ruth", "Reader", email, PASSWORD, PASSWORD, "0")
        )
        URL(BackendServer.lastMailTo(email)).readText()
        if (trialEnded) BackendServer.endTrialForTest(email)
        val login = koin.get<LoginRepository>().doLogin(LoginRequest(email, PASSWORD))
        check(login.status == Status.SUCCESS) { login.message ?: "login failed" }
    }
    return email
}

const val PASSWORD = "green-pastures-23"
