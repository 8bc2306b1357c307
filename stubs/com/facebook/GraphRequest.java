// Stand-in for the Facebook SDK's GraphRequest: the SDK is not served here and Facebook's Graph
// API can't be had. A "me" request answers the id of the local account that signed in (see
// internal.LocalFacebookAccount) and, when the "fields" parameter asks for email, its e-mail; an
// account without e-mail answers no email field. The answer arrives later on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.LocalFacebookAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject me = me();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }

    private JSONObject me() {
        LocalFacebookAccount account = LocalFacebookAccount.find(accessToken.getUserId());
        boolean askedForEmail = Arrays.asList(parameters.getString("fields", "").split(",")).contains("email");
        JSONObject me = new JSONObject();
        try {
            me.put("id", account.userId);
            if (askedForEmail && account.email != null) {
                me.put("email", account.email);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }
}
