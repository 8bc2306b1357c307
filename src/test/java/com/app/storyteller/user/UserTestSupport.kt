package com.app.storyteller.user

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.app.storyteller.PASSWORD
import com.app.storyteller.ui.user_module.register.RegisterRepository
import com.app.storyteller.ui.user_module.register.SignUpRequest
import com.app.storyteller.waitFor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.net.URL

private var count = 0

/** A new user signed up through the app's repository; verified through the mailed link if asked. */
fun newUser(verified: Boolean = true): String {
    val email = "user${System.nanoTime()}-${++count}@example.com"
    runBlocking {
        GlobalContext.get().get<RegisterRepository>()
            .doRegister(SignUpRequest(null, null, "Ruth", "Reader", email, PASSWORD, PASSWORD, "false"))
    }
    if (verified) URL(BackendServer.lastMailTo(email)).readText()
    return email
}

fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

/** Runs [action] and waits for the next alert it shows; returns that alert. */
fun alertAfter(action: () -> Unit): AlertDialog {
    val before = ShadowDialog.getLatestDialog()
    action()
    waitFor { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog && it.isShowing } }
    return ShadowDialog.getLatestDialog() as AlertDialog
}

val Dialog.message: String get() = findViewById<TextView>(android.R.id.message)!!.text.toString()
