/*
 * Binds the document password input layout: a ConstraintLayout root with a TextInputLayout and a
 * TextInputEditText. inflate builds the tree and attaches it if asked, then bind resolves both
 * children by ID before the binding is built.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDocumentPasswordInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  public static LayoutDocumentPasswordInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDocumentPasswordInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent. Attaching is done by addView below when requested, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_document_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutDocumentPasswordInputBinding(ConstraintLayout rootView,
      TextInputEditText editText, TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  /**
   * edit_text is checked before input_layout, so when both are missing the exception names
   * edit_text. A root that is not a ConstraintLayout throws ClassCastException only once both
   * children are found.
   */
  public static LayoutDocumentPasswordInputBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new LayoutDocumentPasswordInputBinding((ConstraintLayout) rootView, editText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
