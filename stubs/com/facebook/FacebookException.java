// Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-core): the SDK
// is not served here and Facebook's sign-in service can't be had. The stand-in never fails a
// sign-in, so nothing throws or hands on one; the app names the type in its callbacks.
package com.facebook;

public class FacebookException extends RuntimeException {
    private FacebookException() {
    }
}
