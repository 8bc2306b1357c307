// Stand-in for Twitter Kit's TwitterSession: the kit is not served here and Twitter's sign-in
// service can't be had, so no session is ever made; the app only names the type.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private TwitterSession() {
    }
}
