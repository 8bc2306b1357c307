/*
 * Builds a progress dialog with no title, a transparent background, full width and a message, and
 * keeps it in a shared field. Callers must show and dismiss it.
 */
package com.app.whosshout.utils.viewUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.app.storyteller.R

object ProgressDialogHelper {
    /**
     * Replaced on each progressDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    fun progressDialog(context: Context, message: String = ""): Dialog {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog,null)
        val tvMessage: TextView = view.findViewById(R.id.tvMessage)!!
        tvMessage.text = message
        dialog.setContentView(view)
        // Back presses and outside taps will not close it, so code must dismiss it.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
