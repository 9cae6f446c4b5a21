/*
 * Binds layout_people_row_card into a caller-supplied parent that becomes the root, exposing a
 * ChildClickLinearLayout item container and an ImageButton. bind requires both and throws a
 * NullPointerException naming the first one not found.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import com.jallevo.R;
import com.jallevo.media.ui.widgets.ChildClickLinearLayout;

import java.util.Objects;

public final class LayoutPeopleRowCardBinding implements ViewBinding {
  private final View rootView;

  public final ChildClickLinearLayout itemsContainer;

  /**
   * Looked up with the same R.id.more as in the constrained item card but typed as ImageButton
   * here, so the view under that id must be an ImageButton or the assignment in bind throws
   * ClassCastException.
   */
  public final ImageButton more;

  private LayoutPeopleRowCardBinding(View rootView, ChildClickLinearLayout itemsContainer,
      ImageButton more) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.more = more;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutPeopleRowCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because the inflated views are added to it and it is the
    // view that gets bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_people_row_card, parent);
    return bind(parent);
  }

  public static LayoutPeopleRowCardBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.itemsContainer;
      ChildClickLinearLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      return new LayoutPeopleRowCardBinding(rootView, itemsContainer, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
