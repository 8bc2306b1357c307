// Stand-in for the Facebook SDK's FacebookCallback: the SDK is not served here and Facebook's
// sign-in service can't be had.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
