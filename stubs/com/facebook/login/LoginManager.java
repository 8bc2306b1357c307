// Stand-in for the Facebook SDK's LoginManager: the SDK is not served here and Facebook's sign-in
// service can't be had. The account that signs in comes from the setting described in
// internal.LocalFacebookAccount (system property storyteller.facebook.account, "Name|email" or
// "Name|"); unset means the user cancels. As with the real SDK the outcome comes back later
// through the activity's onActivityResult (request code 64206), which the app hands to its
// CallbackManager, which calls the FacebookCallback registered here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.LocalFacebookAccount;

import java.lang.reflect.Method;
import java.util.Collection;

public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final String EXTRA_USER_ID = "com.facebook.login.local_user_id";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    private LoginManager() {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        LocalFacebookAccount account = LocalFacebookAccount.fromSetting();
        final Intent data = new Intent();
        final int resultCode;
        if (account == null) {
            resultCode = Activity.RESULT_CANCELED;
        } else {
            LocalFacebookAccount.remember(account);
            data.putExtra(EXTRA_USER_ID, account.userId);
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(() -> deliverActivityResult(activity, resultCode, data));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        LocalFacebookAccount account = LocalFacebookAccount.find(data.getStringExtra(EXTRA_USER_ID));
        AccessToken token = new AccessToken(account.token(), account.userId);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
        return true;
    }

    /** Hands the result to the activity's onActivityResult, as the sign-in activity's finish would. */
    private static void deliverActivityResult(Activity activity, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, LOGIN_REQUEST_CODE, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not deliver the Facebook sign-in result", e);
        }
    }
}
