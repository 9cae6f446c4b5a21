/*
 * Binds the layout_constrained_item_card views into a parent supplied by the caller: inflate adds
 * the layout's views directly to that parent, and bind then looks up the item container, the more
 * button and the title beneath it. The parent itself becomes the binding's root, so getRoot
 * returns the caller's view rather than one created here.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jallevo.R;
import com.jallevo.media.ui.widgets.ChildClickLinearLayout;

import java.util.Objects;

public final class LayoutConstrainedItemCardBinding implements ViewBinding {
  private final View rootView;

  public final ChildClickLinearLayout itemsContainer;

  public final Button more;

  public final TextView title;

  private LayoutConstrainedItemCardBinding(View rootView, ChildClickLinearLayout itemsContainer,
      Button more, TextView title) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.more = more;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutConstrainedItemCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root to the two-argument inflate attaches the views to parent, so the
    // result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.layout_constrained_item_card, parent);
    return bind(parent);
  }

  public static LayoutConstrainedItemCardBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.itemsContainer;
      // Each id is stored before its lookup, so when a view is missing and the block is left, id
      // names that view; a layout without R.id.more exits with id equal to R.id.more.
      ChildClickLinearLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutConstrainedItemCardBinding(rootView, itemsContainer, more, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
