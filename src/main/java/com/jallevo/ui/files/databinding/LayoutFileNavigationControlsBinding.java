/*
 * Binds the file navigation controls layout, whose ConstraintLayout root holds a
 * FolderHierarchyView, a view-mode CheckBox and a SortOptionsView. inflate creates the tree and
 * attaches it if asked, then bind resolves the children by ID. The root is exposed twice, through
 * getRoot and as navigationControls.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.files.FolderHierarchyView;
import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFileNavigationControlsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FolderHierarchyView folderName;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up by ID.
   */
  public final ConstraintLayout navigationControls;

  public final CheckBox navigationViewMode;

  public final SortOptionsView sortOptionsView;

  public static LayoutFileNavigationControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFileNavigationControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root itself, which bind
    // then casts. addView attaches it afterwards when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_file_navigation_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutFileNavigationControlsBinding(ConstraintLayout rootView,
      FolderHierarchyView folderName, ConstraintLayout navigationControls,
      CheckBox navigationViewMode, SortOptionsView sortOptionsView) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.navigationControls = navigationControls;
    this.navigationViewMode = navigationViewMode;
    this.sortOptionsView = sortOptionsView;
  }

  public static LayoutFileNavigationControlsBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.folderName;
      FolderHierarchyView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // navigationControls is the root itself, so it needs no lookup and no null check. The cast
      // runs after folderName is checked but before navigationViewMode. A missing folderName is
      // reported first, while a wrong root type throws ClassCastException even if later children
      // are missing.
      ConstraintLayout navigationControls = (ConstraintLayout) rootView;

      id = R.id.navigationViewMode;
      CheckBox navigationViewMode = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewMode == null) {
        break missingId;
      }

      id = R.id.sortOptionsView;
      SortOptionsView sortOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsView == null) {
        break missingId;
      }

      return new LayoutFileNavigationControlsBinding((ConstraintLayout) rootView, folderName, navigationControls, navigationViewMode, sortOptionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
