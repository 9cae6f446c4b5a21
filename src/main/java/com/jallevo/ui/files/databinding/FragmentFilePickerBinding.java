/*
 * Binds the file picker layout. Its ConstraintLayout root holds cancel and select buttons, an app
 * bar container, a button panel, a divider, a files container and a selection counter text view.
 * inflate builds the root detached from any parent, attaches it only when asked, and passes it to
 * bind. bind resolves all seven children in a fixed order and throws with the resource name of the
 * first one it cannot find.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilePickerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; buttonPanel is a separate ConstraintLayout found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final MaterialButton actionSelect;

  @NonNull
  public final CoordinatorLayout appBarContainer;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout filesContainer;

  @NonNull
  public final TextView selectionCounter;

  private FragmentFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionCancel, @NonNull MaterialButton actionSelect,
      @NonNull CoordinatorLayout appBarContainer, @NonNull ConstraintLayout buttonPanel,
      @NonNull View divider, @NonNull FrameLayout filesContainer,
      @NonNull TextView selectionCounter) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSelect = actionSelect;
    this.appBarContainer = appBarContainer;
    this.buttonPanel = buttonPanel;
    this.divider = divider;
    this.filesContainer = filesContainer;
    this.selectionCounter = selectionCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes have no parent to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_picker, parent, false);
    // Attaching separately after a detached inflate keeps root as the new layout root; parent must
    // be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilePickerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the constructor and goes straight to the throw,
    // with id still naming the lookup that failed.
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

      id = R.id.appBarContainer;
      CoordinatorLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      FrameLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.selectionCounter;
      TextView selectionCounter = ViewBindings.findChildViewById(rootView, id);
      if (selectionCounter == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentFilePickerBinding((ConstraintLayout) rootView, actionCancel, actionSelect,
          appBarContainer, buttonPanel, divider, filesContainer, selectionCounter);
    }
    // For example, if the divider were absent, the message would end with the full resource name
    // of R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
