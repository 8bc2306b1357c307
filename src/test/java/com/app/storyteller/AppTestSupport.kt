package com.app.storyteller

import android.content.Context
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.app.storyteller.di.BASE_URL_SETTING
import org.koin.core.context.stopKoin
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
