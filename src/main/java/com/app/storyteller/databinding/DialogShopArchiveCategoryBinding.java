/*
 * Gives typed access to the three subscription-period labels of the archive category dialog
 * layout. Inflation builds the view tree, then bind looks each label up by id and builds the
 * holder, so a missing view fails right away and not at first use.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.storyteller.R;

/**
 * A view binding class for the layout file {@code dialog_shop_archive_category.xml}.
 */
public final class DialogShopArchiveCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTypeHalfYearly;

    @NonNull
    public final TextView tvTypeMonthly;

    @NonNull
    public final TextView tvTypeYearly;

    private DialogShopArchiveCategoryBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvTypeHalfYearly, @NonNull TextView tvTypeMonthly,
        @NonNull TextView tvTypeYearly) {
        this.rootView = rootView;
        this.tvTypeHalfYearly = tvTypeHalfYearly;
        this.tvTypeMonthly = tvTypeMonthly;
        this.tvTypeYearly = tvTypeYearly;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopArchiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a parent; the
        // caller supplies layout params when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopArchiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the return value the root view
        // itself; attachToParent true with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.dialog_shop_archive_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopArchiveCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup records its id before checking, so breaking out leaves id at the first
        // missing view.
        missingId: {
            id = R.id.tvTypeHalfYearly;
            TextView tvTypeHalfYearly = rootView.findViewById(id);
            if (tvTypeHalfYearly == null) {
                break missingId;
            }

            id = R.id.tvTypeMonthly;
            TextView tvTypeMonthly = rootView.findViewById(id);
            if (tvTypeMonthly == null) {
                break missingId;
            }

            id = R.id.tvTypeYearly;
            TextView tvTypeYearly = rootView.findViewById(id);
            if (tvTypeYearly == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new DialogShopArchiveCategoryBinding((LinearLayout) rootView, tvTypeHalfYearly,
                    tvTypeMonthly, tvTypeYearly);
        }
        // The resource name, of the form package:id/name, makes the exception name the view that
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
