/*
 * Binds the auto_upload_card layout: a LinearLayout root holding two MaterialButtons, an image and
 * a text view. inflate creates the tree and passes it to bind. bind resolves action_button,
 * dismiss_button, image and text in that order, then builds the binding. Any absent id makes bind
 * throw NullPointerException with that id's resource name, and no binding is returned.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class AutoUploadCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private AutoUploadCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton dismissButton,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView is done by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_upload_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoUploadCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the absent view's id for the message
    // built below the block.
    missingId: {
      id = R.id.action_button;
      // findChildViewById is generic over the result type, so a view with this id but of a
      // different class throws ClassCastException at this assignment.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a root of the
      // wrong type fails with ClassCastException here rather than with a missing-id message.
      return new AutoUploadCardBinding((LinearLayout) rootView, actionButton, dismissButton, image,
          text);
    }
    // For example, if only text is absent, the first three lookups succeed, id remains R.id.text,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
