/*
 * Holds the views of the dialog_encouragement_message layout, whose root must be a CardView; they
 * are found by id rather than through data binding. inflate creates the view tree and hands it to
 * bind. bind looks up the divider, message body and title and throws as soon as one of them is
 * absent.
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

public final class DialogEncouragementMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvTitle;

  private DialogEncouragementMessageBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView tvMessageBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMessageBody = tvMessageBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncouragementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncouragementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, so bind gets the
    // right view; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_encouragement_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncouragementMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, which the
    // exception message reports by resource name.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_message_body;
      TextView tvMessageBody = rootView.findViewById(id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root view to be a CardView.
      return new DialogEncouragementMessageBinding((CardView) rootView, divider, tvMessageBody,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
