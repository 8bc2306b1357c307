// Stand-in for Twitter Kit's TwitterSession: the kit is not served here and Twitter's sign-in
// service can't be had. The stand-in TwitterAuthClient makes one for the account named by its
// setting.
package com.twitter.sdk.android.core;

public class TwitterSession {
    public final String userName;

    public TwitterSession(String userName) {
        this.userName = userName;
    }
}
