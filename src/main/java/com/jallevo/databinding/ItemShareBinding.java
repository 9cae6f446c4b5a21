/*
 * Holds the item_share layout: a ConstraintLayout root with two ImageViews for indicators and
 * backgrounds, an email text, a more-options image and a title. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the five children by ID in a fixed order and throws
 * on the first one missing. The binding does not check which views are visible; it only guarantees
 * that all five references are non-null.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShareBinding {
  private final ConstraintLayout rootView;

  public final ImageView cryptoIndicator;

  public final TextView email;

  public final ImageView folderBackground;

  public final ImageView moreOptionsButton;

  public final TextView title;

  private ItemShareBinding(ConstraintLayout rootView, ImageView cryptoIndicator, TextView email,
      ImageView folderBackground, ImageView moreOptionsButton, TextView title) {
    this.rootView = rootView;
    this.cryptoIndicator = cryptoIndicator;
    this.email = email;
    this.folderBackground = folderBackground;
    this.moreOptionsButton = moreOptionsButton;
    this.title = title;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareBinding bind(View rootView) {
    int id;
    // The five lookups run in declaration order, with id set before each. A layout lacking both
    // email and title reports only R.id.email, because the block exits at the first null.
    missingId: {
      id = R.id.cryptoIndicator;
      ImageView cryptoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cryptoIndicator == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.folderBackground;
      ImageView folderBackground = ViewBindings.findChildViewById(rootView, id);
      if (folderBackground == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      ImageView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException instead of a missing-ID message.
      return new ItemShareBinding((ConstraintLayout) rootView, cryptoIndicator, email,
          folderBackground, moreOptionsButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
