/*
 * Binds the folder picker's cancel and select buttons and their LinearLayout panel, inflated
 * straight into a caller's parent. inflate attaches the views, then bind resolves the three by ID
 * under that parent and keeps the parent as the root.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFolderPickerButtonsBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton actionCancel;

  public final MaterialButton actionSelect;

  public final LinearLayout buttonPanel;

  private LayoutFolderPickerButtonsBinding(View rootView, MaterialButton actionCancel,
      MaterialButton actionSelect, LinearLayout buttonPanel) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSelect = actionSelect;
    this.buttonPanel = buttonPanel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The order is action_cancel, action_select, buttonPanel, and the exception names the first one
   * absent. The lookup searches the subtrees under rootView, so the buttons are found whether or
   * not they sit inside buttonPanel.
   */
  public static LayoutFolderPickerButtonsBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.action_cancel;
      MaterialButton actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_select;
      MaterialButton actionSelect = ViewBindings.findChildViewById(rootView, id);
      if (actionSelect == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      return new LayoutFolderPickerButtonsBinding(rootView, actionCancel, actionSelect, buttonPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent fails at once, before any inflation. Otherwise the views join parent, and bind
   * receives parent itself rather than a new root view.
   */
  public static LayoutFolderPickerButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_folder_picker_buttons, parent);
    return bind(parent);
  }
}
