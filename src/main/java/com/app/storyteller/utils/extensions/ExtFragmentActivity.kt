/*
 * Extension helpers for FragmentActivity that handle the keyboard, swap fragments, pad a
 * full-screen root, show alert dialogs, log signing-certificate hashes and open links in a Custom
 * Tab. setupUI walks a view tree and wires touch listeners that call hideSoftKeyboard, and
 * openExternalBrowser falls back to showAlertDialog when launching fails. The functions keep no
 * state of their own; each reads the activity's window, fragment manager or system services at
 * call time.
 */
package com.app.storyteller.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.storyteller.R
import com.app.storyteller.utils.CommonUtils
import java.security.MessageDigest

/**
 * Recurses depth-first, so every view that is not an EditText gets a listener, containers
 * included; touching one hides the keyboard and clears its focus.
 */
fun FragmentActivity.setupUI(view: View?) {
    if (view != null) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                view.clearFocus()
                // Returning false leaves the touch unconsumed, so clicks and scrolls still reach
                // the view's own handling.
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupUI(view.getChildAt(i))
            }
        }
    }
}

fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String) {
    // Clearing FLAG_LAYOUT_NO_LIMITS means the window may no longer extend beyond the screen
    // bounds before the new fragment shows.
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    // commit() schedules the transaction to run later rather than at once, and it throws if called
    // after the activity has saved its state.
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

fun manageFullScreenDisplay(context: Context, window: Window, clRootView: View) {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    // The top padding uses the height CommonUtils reports for the status bar and the bottom
    // padding uses the navigation bar height, which keeps content of the full-screen root clear of
    // both.
    clRootView.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, CommonUtils.getNavBarHeight(context))
}

fun FragmentActivity.getVisibleFragment(activity: AppCompatActivity): Fragment? {
    val fragments: List<Fragment> = activity.supportFragmentManager.fragments
    // Scans from the end of the manager's list, so the last visible fragment wins; the result is
    // null when none is visible.
    for (i in fragments.indices.reversed()) {
        if (fragments[i] != null && fragments[i].isVisible) return fragments[i]
    }
    return null
}

fun FragmentActivity.showAlertDialog(
    context: Context,
    title: String? = context.resources.getString(R.string.app_name),
    message: String,
    posBtnText: String? = null,
    negBtnText: String? = null,
    positiveClicked: () -> Unit = {},
    negativeClicked: (() -> Unit)? = {},
    cancelable: Boolean = false
): AlertDialog {
    // Buttons are added only for non-null texts, so when both texts are null the dialog has no
    // buttons and can be closed only if cancelable is true.
    val alertDialog = AlertDialog.Builder(context).create()
    this.setTheme(R.style.AlertDialogTheme)
    alertDialog.setTitle(title)
    alertDialog.setMessage(message)
    alertDialog.setCancelable(cancelable)

    posBtnText?.let {
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, it) { dialog, _ ->
            dialog.dismiss()
            positiveClicked()
        }
    }
    negBtnText?.let {
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, it) { dialog, _ ->
            dialog.dismiss()
            // negativeClicked may be null, in which case the button only dismisses.
            negativeClicked?.invoke()
        }
    }
    alertDialog.show()
    return alertDialog
}

fun FragmentActivity.showKeyBoard() {
    val inputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Shows the keyboard for the focused view; a keyboard already shown stays.
    currentFocus?.let { inputMethodManager.showSoftInput(it, 0) }
}

fun FragmentActivity.printHashKey() {
    try {
        val info = this.packageManager.getPackageInfo(
            this.packageName,
            PackageManager.GET_SIGNATURES
        )
        // Each signing certificate is hashed with SHA-1 and logged as Base64 under the tag
        // "KeyHash:"; any exception, including a missing package, is caught and nothing is logged.
        for (signature in info.signatures!!) {
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
        }
    } catch (e: Exception) {
    }
}

fun FragmentActivity.hideSoftKeyboard() {
    // Nothing happens when no view has focus, because the window token comes from the focused
    // view.
    val view: View? = this.currentFocus
    if (view != null) {
        view.clearFocus()
        val inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Uses the given view's window token, so it works even when nothing has focus.
 */
fun FragmentActivity.hideKeyboardWithView(view: View) {
    val inputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun FragmentActivity.openExternalBrowser(context: Context, link: String?) {
    try {
        // Uri.parse throws on a null link, so a null link also reaches the catch and shows the
        // alert.
        val uri = Uri.parse(link)
        val intentBuilder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        intentBuilder.setToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        intentBuilder.setSecondaryToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        // launchUrl throws when no app can handle the URI, for example a link without a scheme;
        // the catch then shows a cancelable "Incorrect Url" alert.
        intentBuilder.build().launchUrl(context, uri)
    }catch (ex: Exception){
        this.showAlertDialog(context = context, message = "Incorrect Url", posBtnText = "Ok", cancelable = true)
    }

}
