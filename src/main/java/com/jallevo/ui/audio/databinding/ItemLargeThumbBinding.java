/*
 * Binds the item_large_thumb layout, a ConstraintLayout root with five required views: two
 * TextViews (details and title), two ImageViews (icon and options) and an
 * OfflineAccessIndicatorView. The inflate methods inflate the layout and call bind, which looks
 * the views up by id in the order details, icon, offlineIndicatorView, options, title. bind passes
 * them to the private constructor, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;
import com.jallevo.widget.OfflineAccessIndicatorView;

public final class ItemLargeThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OfflineAccessIndicatorView offlineIndicatorView;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView title;

  /**
   * details and title share a type, and so do icon and options, so the argument order in bind must
   * match this parameter order; a swap would compile and bind the wrong views.
   */
  private ItemLargeThumbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull ImageView icon, @NonNull OfflineAccessIndicatorView offlineIndicatorView,
      @NonNull ImageView options, @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.icon = icon;
    this.offlineIndicatorView = offlineIndicatorView;
    this.options = options;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, not through the inflater, so true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ItemLargeThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_large_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeThumbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // If offlineIndicatorView and title are both absent, details and icon are found first, the
    // break comes at offlineIndicatorView, and the message names only that id.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.offlineIndicatorView;
      OfflineAccessIndicatorView offlineIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (offlineIndicatorView == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups pass, so a root of
      // another type throws ClassCastException.
      return new ItemLargeThumbBinding((ConstraintLayout) rootView, details, icon,
          offlineIndicatorView, options, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
