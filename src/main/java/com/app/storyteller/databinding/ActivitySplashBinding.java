/*
 * Plain view binding for the splash layout: inflate loads activity_splash, and bind looks up the
 * one required child, bubbleAnimation, failing at once if it is absent.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.storyteller.R;
import com.app.storyteller.utils.custom.DotProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotProgressBar bubbleAnimation;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotProgressBar bubbleAnimation) {
    this.rootView = rootView;
    this.bubbleAnimation = bubbleAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from parent, and the
    // addView below then attaches it. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up the required view and throws with its resource name when it is missing.
    int id;
    missingId: {
      id = R.id.bubbleAnimation;
      DotProgressBar bubbleAnimation = rootView.findViewById(id);
      if (bubbleAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, bubbleAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
