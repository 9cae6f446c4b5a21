/*
 * View binding for a layout merged straight into a parent, so it has no root of its own. inflate
 * adds the layout's views into the parent, and bind finds them there. bind resolves the app bar
 * and the sort options view by id and returns a binding whose root is the view it was given.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.audio.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutSongsFilterAppbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InsetsAppBarLayout appBar;

  @NonNull
  public final SortOptionsView sortOptionsView;

  private LayoutSongsFilterAppbarBinding(@NonNull View rootView,
      @NonNull InsetsAppBarLayout appBar, @NonNull SortOptionsView sortOptionsView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.sortOptionsView = sortOptionsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSongsFilterAppbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.appBar;
      InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.sortOptionsView;
      SortOptionsView sortOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsView == null) {
        break missingId;
      }

      return new LayoutSongsFilterAppbarBinding(rootView, appBar, sortOptionsView);
    }
    // Example: if appBar is found but sortOptionsView is not, id is R.id.sortOptionsView and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSongsFilterAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the inflated views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_songs_filter_appbar, parent);
    return bind(parent);
  }
}
