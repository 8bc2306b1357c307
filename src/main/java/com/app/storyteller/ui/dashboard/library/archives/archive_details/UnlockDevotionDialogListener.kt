package com.app.storyteller.ui.dashboard.library.archives.archive_details

/**
 * Callback with one no-argument method, stored by UnlockDevotionDialog through setListener.
 */
interface UnlockDevotionDialogListener {
    fun onUnlockBtnClicked()
}
