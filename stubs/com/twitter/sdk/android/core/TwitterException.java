// Stand-in for Twitter Kit's TwitterException: the kit is not served here and Twitter's sign-in
// service can't be had.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
