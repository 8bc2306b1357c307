// Stand-in for Twitter Kit's Result: the kit is not served here and Twitter's sign-in service
// can't be had, so no sign-in succeeds and no result is ever made; the app only names the type.
package com.twitter.sdk.android.core;

public class Result<T> {
    private Result() {
    }
}
