/*
 * Wraps an inflated dialog layout that holds one check box and one message text, and gives typed
 * access to both. Both inflate overloads end in bind, and callers can also hand bind an existing
 * root directly. bind looks up both children and fails fast if either one is absent.
 */
package com.jallevo.ui.menuactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.menuactions.R;

public final class DialogResolveFileActionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox check;

  public final TextView message;

  private DialogResolveFileActionsBinding(LinearLayout rootView, CheckBox check,
      TextView message) {
    this.rootView = rootView;
    this.check = check;
    this.message = message;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogResolveFileActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached. It is added to the parent afterwards only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  public static DialogResolveFileActionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resolve_file_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogResolveFileActionsBinding bind(View rootView) {
    int id;
    // The labeled block exits on the first missing child. id still holds that child's id, so the
    // exception names it.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogResolveFileActionsBinding((LinearLayout) rootView, check, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
