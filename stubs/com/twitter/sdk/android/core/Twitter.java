// Stand-in for Twitter Kit's Twitter entry point: the kit is not served here and Twitter's
// sign-in service can't be had. initialize has nothing to set up: the stand-in TwitterAuthClient
// takes its account from a setting.
package com.twitter.sdk.android.core;

public class Twitter {
    private Twitter() {
    }

    public static void initialize(TwitterConfig config) {
    }
}
