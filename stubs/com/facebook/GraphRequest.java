// Stand-in for the Facebook SDK's GraphRequest: the SDK is not served here and Facebook's Graph
// API can't be had. A "me" request answers the profile of the local account that signed in (see
// internal.LocalFacebookAccount): id plus the fields asked for in the "fields" parameter (id and
// name when none are asked for), out of name, first_name, last_name and email. An account without
// e-mail answers no email field. The answer arrives later on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.LocalFacebookAccount;

import org.json.JSONException;
import org.json.JSONObject;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    private JSONObject me() {
        JSONObject me = new JSONObject();
        LocalFacebookAccount account = accessToken == null ? null : LocalFacebookAccount.find(accessToken.getUserId());
        if (account == null) {
            return me;
        }
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null || fields.trim().isEmpty()) {
            fields = "id,name";
        }
        int space = account.name.indexOf(' ');
        try {
            me.put("id", account.userId);
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "name":
                        me.put("name", account.name);
                        break;
                    case "first_name":
                        me.put("first_name", space < 0 ? account.name : account.name.substring(0, space));
                        break;
                    case "last_name":
                        me.put("last_name", space < 0 ? "" : account.name.substring(space + 1).trim());
                        break;
                    case "email":
                        if (account.email != null) {
                            me.put("email", account.email);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }
}
