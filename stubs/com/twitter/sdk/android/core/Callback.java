// Stand-in for Twitter Kit's Callback: the kit is not served here and Twitter's sign-in service
// can't be had.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
