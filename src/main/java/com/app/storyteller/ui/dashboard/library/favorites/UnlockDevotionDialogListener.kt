/*
 * Callback contract a host implements to react to the unlock button.
 */
package com.app.storyteller.ui.dashboard.library.favorites

interface UnlockDevotionDialogListener {
    fun onUnlockBtnClicked()
}
