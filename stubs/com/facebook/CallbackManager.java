// Stand-in for the Facebook SDK's CallbackManager: the SDK is not served here and Facebook's
// sign-in service can't be had. As with the real one, the activity hands its onActivityResult to
// it, and it passes the result on to the callback registered for that request code.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
