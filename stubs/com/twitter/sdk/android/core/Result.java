// Stand-in for Twitter Kit's Result: the kit is not served here and Twitter's sign-in service
// can't be had. It carries what a call gave, such as the stand-in TwitterAuthClient's session.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
