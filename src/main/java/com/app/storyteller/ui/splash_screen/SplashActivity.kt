/*
 * Shows the splash layout, then after a 2500 ms delay on a Handler sends the user to the dashboard
 * if the stored login flag is set, or to login otherwise, and closes this task's activities behind
 * it. Intent extras that reached the splash are logged and passed on to the dashboard. onDestroy
 * clears the pending callback, and every activity start from here plays a slide-in animation.
 */
package com.app.storyteller.ui.splash_screen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.app.storyteller.R
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.utils.extensions.printHashKey

import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }

    private val prefManager by inject<PrefsManager>()
    /**
     * Created with no looper argument, so it uses the looper of the main thread building the
     * activity and the delayed block runs on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler.postDelayed({

            // The login flag is read when the delay ends, not in onCreate.
            if (prefManager.getIsLoggedIn()) {
                if (intent.extras != null) {
                    for (key in intent.extras!!.keySet()) {
                        val value = intent.extras!!.get(key)
                        Log.d(TAG, "Key: $key Value: $value")
                    }
                    // The whole extras bundle is forwarded unchanged; with no extras, the plain
                    // start is used instead.
                    DashBoardActivity.start(this, intent.extras!!)
                } else {
                    DashBoardActivity.start(this)
                }
            } else {
                LoginActivity.start(this)
            }
            // Closes this splash and the activities below it with the same affinity, so back from
            // the next screen does not return here.
            finishAffinity()
        }, 2500L)
        // This runs at once, before the delayed routing fires.
        printHashKey()
    }

    /**
     * A splash left before its wait is over opens nothing.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Any startActivity call made on this activity gets the enter transition.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransitionEnter()
    }

    /**
     * Overrides the pending Activity transition by performing the "Enter" animation.
     */
    private fun overridePendingTransitionEnter() {
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
    }
}
