/*
 * Gives typed access to the views of the dialog shown when the user has no email: title, body, OK
 * and sign-up labels and two plain views. Inflation builds the tree, and bind looks up all six by
 * id in a fixed order and fails on the first one that is missing, so a holder is only returned
 * when every view is present.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.storyteller.R;

/**
 * A view binding class for the layout file {@code dont_have_email_dialog.xml}.
 */
public final class DontHaveEmailDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as plain View, so no widget-specific calls are made through it.
     */
    @NonNull
    public final View signUpView;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSignUp;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view4;

    private DontHaveEmailDialogBinding(@NonNull CardView rootView, @NonNull View signUpView,
        @NonNull TextView tvBody, @NonNull TextView tvOk, @NonNull TextView tvSignUp,
        @NonNull TextView tvTitle, @NonNull View view4) {
        this.rootView = rootView;
        this.signUpView = signUpView;
        this.tvBody = tvBody;
        this.tvOk = tvOk;
        this.tvSignUp = tvSignUp;
        this.tvTitle = tvTitle;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DontHaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to add the CardView root to a container
        // with its own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DontHaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false keeps the return value the root;
        // attachToParent true with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.dont_have_email_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DontHaveEmailDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each check sets id before the lookup, so a break leaves id at the first absent view;
        // signUpView is checked first, view4 last.
        missingId: {
            id = R.id.signUpView;
            View signUpView = rootView.findViewById(id);
            if (signUpView == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = rootView.findViewById(id);
            if (tvBody == null) {
                break missingId;
            }

            // The layout ids use underscores, as in tv_ok, while the fields are named tvOk.
            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_signUp;
            TextView tvSignUp = rootView.findViewById(id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The root must be a CardView, or the cast throws ClassCastException.
            return new DontHaveEmailDialogBinding((CardView) rootView, signUpView, tvBody, tvOk,
                    tvSignUp, tvTitle, view4);
        }
        // Turns the numeric id into its resource name so the exception message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
