/*
 * Holds typed references to the views of the au_delete_files_prompt layout: a cancel button, a
 * confirm button and two text views under a LinearLayout root. Callers either inflate the layout
 * through one of the inflate methods, which end in bind, or call bind on a view tree they already
 * have. bind looks up each required child by id and either returns a binding holding all four or
 * throws, so a returned instance never has a null field.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;

public final class AuDeleteFilesPromptBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelDelete;

  @NonNull
  public final Button buttonConfirmDelete;

  @NonNull
  public final TextView textViewDeleteFilesInfo;

  @NonNull
  public final TextView textViewDeleteFilesTitle;

  private AuDeleteFilesPromptBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelDelete, @NonNull Button buttonConfirmDelete,
      @NonNull TextView textViewDeleteFilesInfo, @NonNull TextView textViewDeleteFilesTitle) {
    this.rootView = rootView;
    this.buttonCancelDelete = buttonCancelDelete;
    this.buttonConfirmDelete = buttonConfirmDelete;
    this.textViewDeleteFilesInfo = textViewDeleteFilesInfo;
    this.textViewDeleteFilesTitle = textViewDeleteFilesTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed only as View; callers that need LinearLayout
    // methods use getRoot_2 instead.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AuDeleteFilesPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuDeleteFilesPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that container while
    // leaving attachment to this method. If attachToParent is true and parent is null, the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.au_delete_files_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuDeleteFilesPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after an early break it still holds the id that was
    // missing. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.buttonCancelDelete;
      Button buttonCancelDelete = (Button) rootView.findViewById(id);
      if (buttonCancelDelete == null) {
        break missingId;
      }

      id = R.id.buttonConfirmDelete;
      Button buttonConfirmDelete = (Button) rootView.findViewById(id);
      if (buttonConfirmDelete == null) {
        break missingId;
      }

      id = R.id.textViewDeleteFilesInfo;
      TextView textViewDeleteFilesInfo = (TextView) rootView.findViewById(id);
      if (textViewDeleteFilesInfo == null) {
        break missingId;
      }

      id = R.id.textViewDeleteFilesTitle;
      TextView textViewDeleteFilesTitle = (TextView) rootView.findViewById(id);
      if (textViewDeleteFilesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AuDeleteFilesPromptBinding((LinearLayout) rootView, buttonCancelDelete,
          buttonConfirmDelete, textViewDeleteFilesInfo, textViewDeleteFilesTitle);
    }
    // getResourceName turns the id into its package:type/entry form, so a missing confirm button
    // gives a message ending in id/buttonConfirmDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
