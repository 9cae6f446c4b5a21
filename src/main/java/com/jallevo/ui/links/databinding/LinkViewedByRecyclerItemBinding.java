/*
 * Binds the views of the link_viewed_by_recycler_item layout to typed fields: a LinearLayout root
 * holding an icon, an open-time text, an email text and a view with id middle. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and then either builds
 * the holder or throws, naming the first id it could not find.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The only constructor is private and only bind calls it, so every field refers to a view that was
 * found under the root.
 */
public final class LinkViewedByRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkViewedByRecyclerIcon;

  @NonNull
  public final TextView linkViewedByRecyclerOpenTime;

  @NonNull
  public final TextView linkViewedRecyclerEmail;

  @NonNull
  public final View middle;

  private LinkViewedByRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView linkViewedByRecyclerIcon,
      @NonNull TextView linkViewedByRecyclerOpenTime, @NonNull TextView linkViewedRecyclerEmail,
      @NonNull View middle) {
    this.rootView = rootView;
    this.linkViewedByRecyclerIcon = linkViewedByRecyclerIcon;
    this.linkViewedByRecyclerOpenTime = linkViewedByRecyclerOpenTime;
    this.linkViewedRecyclerEmail = linkViewedRecyclerEmail;
    this.middle = middle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkViewedByRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkViewedByRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the item's own root. The attach is done by hand just
    // below.
    View root = inflater.inflate(R.layout.link_viewed_by_recycler_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkViewedByRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.link_viewed_by_recycler_icon;
      ImageView linkViewedByRecyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkViewedByRecyclerIcon == null) {
        break missingId;
      }

      id = R.id.link_viewed_by_recycler_open_time;
      TextView linkViewedByRecyclerOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (linkViewedByRecyclerOpenTime == null) {
        break missingId;
      }

      id = R.id.link_viewed_recycler_email;
      TextView linkViewedRecyclerEmail = ViewBindings.findChildViewById(rootView, id);
      if (linkViewedRecyclerEmail == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new LinkViewedByRecyclerItemBinding((LinearLayout) rootView, linkViewedByRecyclerIcon,
          linkViewedByRecyclerOpenTime, linkViewedRecyclerEmail, middle);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if the
    // open-time view is absent, the message names the link_viewed_by_recycler_open_time resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
