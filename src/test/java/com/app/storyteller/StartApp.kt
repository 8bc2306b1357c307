package com.app.storyteller

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import backend.BackendServer
import com.app.storyteller.ui.splash_screen.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The README's start command (not part of `mvn test`): starts the backend stand-in, then the real
 * StoryTellerApp, launches SplashActivity as the launcher does and follows each screen the app
 * opens by itself, printing it and saving a PNG of it under target/screens/.
 * With `-Dstoryteller.start.user="First Last|e-mail|password"` it then goes on as a new user would:
 * signs up on the register screen, opens the link the stand-in mails, and logs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @get:Rule
    val app = AppRule()

    private val screens = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        var activity = follow(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.app.storyteller", SplashActivity::class.java.name)
        )
        val (name, email, password) = (System.getProperty("storyteller.start.user") ?: return).split("|")

        activity.click(R.id.tvSignUp)
        val register = launch(shadowOf(activity).nextStartedActivity)
        val texts = listOf(name.substringBefore(" "), name.substringAfter(" "), email, password, password)
        listOf(R.id.etFirstName, R.id.etLastName, R.id.etEmail, R.id.etPassword, R.id.etConfirmPassword)
            .forEachIndexed { i, id -> register.type(id, texts[i]) }
        val answer = alertAfter { register.click(R.id.btnLogin) }
        println("Sign-up answered: " + answer.message)
        answer.findViewById<View>(android.R.id.button1)!!.performClick()
        println("Opening the mailed link: " + BackendServer.lastMailTo(email))
        println(URL(BackendServer.lastMailTo(email)).readText())

        activity.type(R.id.etEmail, email)
        activity.type(R.id.etPassword, password)
        activity.click(R.id.btnLogin)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        follow(shadowOf(activity).nextStartedActivity)
    }

    /** Opens the screen and each screen it goes on to by itself; returns the last one. */
    private fun follow(first: Intent): Activity {
        var activity = launch(first)
        while (count < 10) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            activity = launch(shadowOf(activity).nextStartedActivity ?: return activity)
        }
        return activity
    }

    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Lets the screen's first network answers arrive before it is saved.
        val settled = System.currentTimeMillis() + 2000
        waitFor { System.currentTimeMillis() > settled }
        save(activity)
        return activity
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${count}: ${activity.javaClass.simpleName} -> ${file.path}")
    }
}
