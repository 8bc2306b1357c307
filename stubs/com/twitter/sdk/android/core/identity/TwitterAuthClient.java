// Stand-in for Twitter Kit's TwitterAuthClient: the kit is not served here and Twitter's sign-in
// service can't be had. The account that signs in comes from a setting, the system property
// storyteller.twitter.account (the account's user name); unset or blank means the user cancels.
// authorize ends later on the main looper: in success with that account's session, or in failure
// with "Twitter sign-in was cancelled".
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static final String SETTING = "storyteller.twitter.account";

    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        final String account = System.getProperty(SETTING, "").trim();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account.isEmpty()) {
                callback.failure(new TwitterException("Twitter sign-in was cancelled"));
            } else {
                callback.success(new Result<>(new TwitterSession(account)));
            }
        });
    }

    /** No sign-in activity is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
