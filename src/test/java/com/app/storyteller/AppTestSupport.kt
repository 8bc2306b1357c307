package com.app.storyteller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.di.BASE_URL_SETTING
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.splash_screen.SplashActivity
import com.app.storyteller.ui.user_module.login.LoginRepository
import com.app.storyteller.ui.user_module.login.LoginRequest
import com.app.storyteller.ui.user_module.register.RegisterRepository
import com.app.storyteller.ui.user_module.register.SignUpRequest
import com.app.storyteller.utils.Status
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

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

/** [waitFor], letting the main looper's clock run too, for what the app posts for later (delayed work, frames). */
fun waitWithClock(done: () -> Boolean) = waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); done() }

fun prefs(): PrefsManager = GlobalContext.get().get()

/** Makes the stored session one the server no longer takes; returns the good token, to put back. */
fun expireSession(): String = prefs().getBearerToken().also { prefs().setBearerToken("Bearer expired") }

private var userCount = 0

/**
 * A new user signed up through the app's repository, verified through the stand-in's mailed link
 * if asked. Returns the user's e-mail; its password is [PASSWORD].
 */
fun newUser(verified: Boolean = true): String {
    val email = "reader${System.nanoTime()}-${++userCount}@example.com"
    runBlocking {
        GlobalContext.get().get<RegisterRepository>()
            .doRegister(SignUpRequest(null, null, "Ruth", "Reader", email, PASSWORD, PASSWORD, "false"))
    }
    if (verified) URL(BackendServer.lastMailTo(email)).readText()
    return email
}

/**
 * A [newUser], logged in through the app's own repository, so the session is stored as the login
 * screen stores it. Returns the user's e-mail.
 */
fun signedInUser(trialEnded: Boolean = false): String {
    val email = newUser()
    if (trialEnded) BackendServer.endTrialForTest(email)
    val login = runBlocking { GlobalContext.get().get<LoginRepository>().doLogin(LoginRequest(email, PASSWORD)) }
    check(login.status == Status.SUCCESS) { login.message ?: "login failed" }
    return email
}

const val PASSWORD = "green-pastures-23"

fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
fun View.click(id: Int) = findViewById<View>(id)!!.performClick()
fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)
fun Activity.click(id: Int) = window.decorView.click(id)

/** Starts the splash screen (with [intent], as a notification's tap does) and returns what it opens once its wait is over. */
fun splashOpens(intent: Intent? = null): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
    return shadowOf(splash).nextStartedActivity
}

/** Opens [item] from the drawer and waits for its page, which the dashboard adds under [tag]. */
fun DashBoardActivity.openFromDrawer(item: Int, tag: String): Fragment {
    click(item)
    waitFor { supportFragmentManager.findFragmentByTag(tag)?.view != null }
    return supportFragmentManager.findFragmentByTag(tag)!!
}

/** Lays the list out on a phone-sized screen, so that its rows are made. */
fun RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** Runs [action] and waits for the next alert it shows; returns that alert. */
fun alertAfter(action: () -> Unit): AlertDialog {
    val before = ShadowDialog.getLatestDialog()
    action()
    waitFor { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog && it.isShowing } }
    return ShadowDialog.getLatestDialog() as AlertDialog
}

val Dialog.message: String get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

/** The message of the newest dialog on screen (the app's dialogs are appcompat AlertDialogs). */
fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
    ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
