/*
 * Holds typed references to the views of the drawer_header_layout resource. inflate builds the
 * view tree, then bind finds each required child by id and stores it, throwing if any is absent.
 * The root view itself serves as navigationHeaderContainer. Callers keep the binding and reach
 * views through its fields instead of repeated lookups.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.jallevo.googleplay.R;
import com.jallevo.ui.tasks.TaskRecordsBanner;

public final class DrawerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider bottomDivider;

  @NonNull
  public final Guideline iconsGuideline;

  @NonNull
  public final ImageView logoCloud;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final ImageView logoLetters;

  @NonNull
  public final ConstraintLayout navigationHeaderContainer;

  @NonNull
  public final TaskRecordsBanner taskBanner;

  private DrawerHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialDivider bottomDivider,
      @NonNull Guideline iconsGuideline, @NonNull ImageView logoCloud, @NonNull Guideline logoGuideline,
      @NonNull ImageView logoLetters, @NonNull ConstraintLayout navigationHeaderContainer,
      @NonNull TaskRecordsBanner taskBanner) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.iconsGuideline = iconsGuideline;
    this.logoCloud = logoCloud;
    this.logoGuideline = logoGuideline;
    this.logoLetters = logoLetters;
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.taskBanner = taskBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets it supply layout parameters, and the
    // view is added below when attachToParent is true. With a null parent and attachToParent true,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched,
    // and the code after the block turns that id into an error message. Reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.bottomDivider;
      MaterialDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iconsGuideline;
      Guideline iconsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconsGuideline == null) {
        break missingId;
      }

      id = R.id.logoCloud;
      ImageView logoCloud = ViewBindings.findChildViewById(rootView, id);
      if (logoCloud == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.logoLetters;
      ImageView logoLetters = ViewBindings.findChildViewById(rootView, id);
      if (logoLetters == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it is the same object as rootView; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout navigationHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.taskBanner;
      TaskRecordsBanner taskBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskBanner == null) {
        break missingId;
      }

      return new DrawerHeaderLayoutBinding((ConstraintLayout) rootView, bottomDivider,
          iconsGuideline, logoCloud, logoGuideline, logoLetters, navigationHeaderContainer,
          taskBanner);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing taskBanner,
    // for example, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
