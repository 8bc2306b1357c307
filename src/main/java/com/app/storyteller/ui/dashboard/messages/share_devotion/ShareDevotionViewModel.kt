package com.app.storyteller.ui.dashboard.messages.share_devotion

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent

/**
 * This is a viewmodel for Share Devotion Dialog fragment.
 * Live Data has also been used for communcation between view and viewmodel.
 */
class ShareDevotionViewModel : BaseViewModel() {

    /*
    * This is a live data variable for button click lisners for share buttons.
    * */
    val shareBtnClicked = MutableLiveData<View>()

    /*
    * Live Data variable to dismiss dialog.
    * */
    val dismissDialog = SingleLiveEvent<Void>()

    /**
     * Share buttons click listners handler, sets the value of shareBtnClicked
     * @param view Refernce to the view object
     * sets value of shareBtnClicked which is observed by the ShareDevotionDialog
     */
    fun onShareButtonsClicked(view: View) {
        // The clicked view itself is the value, so the dialog can branch on its id.
        shareBtnClicked.value = view
    }

    /**
     * Sets value of dimissDialog, which is observed in ShareDevotionDialog to dimiss this dialog
     */
    fun dismissDialog() {
        // call() signals with no payload, and only one delivery is made per call.
        dismissDialog.call()
    }

}
