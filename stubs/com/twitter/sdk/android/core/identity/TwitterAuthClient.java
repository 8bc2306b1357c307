// Stand-in for Twitter Kit's TwitterAuthClient: the kit is not served here and Twitter's sign-in
// service can't be had, so authorize always ends, later on the main looper, in failure with
// "Twitter sign-in is not available here".
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.failure(new TwitterException("Twitter sign-in is not available here")));
    }

    /** No sign-in activity is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
