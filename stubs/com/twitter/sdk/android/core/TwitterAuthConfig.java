// Stand-in for Twitter Kit's TwitterAuthConfig (com.twitter.sdk.android:twitter-core): the kit is
// not served here and Twitter's sign-in service can't be had, so the consumer key and secret are
// not kept.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
