/*
 * Gives each view model one-shot events for warnings, loading, keyboard collapse and toolbar icon
 * taps, which views observe. The helper methods and toolbar callbacks only push values into those
 * events.
 */
package com.app.storyteller.base

import androidx.lifecycle.ViewModel
import com.app.storyteller.utils.SingleLiveEvent

abstract class BaseViewModel : ViewModel(), IToolbarListener {

    val warningDialog = SingleLiveEvent<String>()
    val showLoading = SingleLiveEvent<Boolean>()
    val collapseSoftKeyboard = SingleLiveEvent<Unit>()
    val onToolbarLeftIconClicked = SingleLiveEvent<Unit>()
    val onToolbarRightIconClicked = SingleLiveEvent<Unit>()

    fun showWarning(message: String) {
        warningDialog.value = message
    }

    fun collapseKeyboard() {
        collapseSoftKeyboard.call()
    }

    /**
     * Toolbar taps reach the view model through the listener interface and go back to the view as
     * observable events.
     */
    override fun onToolbarLeftIconClicked() {
        onToolbarLeftIconClicked.call()
    }

    override fun onToolbarRightIconClicked() {
        onToolbarRightIconClicked.call()
    }
}
