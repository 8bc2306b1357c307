// Stand-in for the Facebook SDK's ShareDialog (facebook-share): the SDK is not served here and
// Facebook's share service can't be had. show() only records the content (see
// getLastShownContentForTest); nothing is started.
package com.facebook.share.widget;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private static ShareLinkContent lastShownContent;

    public ShareDialog(Activity activity) {
    }

    public ShareDialog(Fragment fragment) {
    }

    public void show(ShareLinkContent content) {
        lastShownContent = content;
    }

    /** Test hook: the content of the last show() call, or null. */
    public static ShareLinkContent getLastShownContentForTest() {
        return lastShownContent;
    }
}
