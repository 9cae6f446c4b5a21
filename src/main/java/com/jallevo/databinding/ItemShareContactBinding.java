/*
 * Holds the item_share_contact layout: a ConstraintLayout root with a MaterialButton for actions,
 * an avatar image, and subtitle and title texts. The inflate overloads inflate the layout, attach
 * it to the parent only on request, and call bind. bind looks up the four children by ID and
 * returns the binding, or throws naming the first ID it could not find.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShareContactBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actions;

  public final ImageView avatar;

  public final TextView subtitle;

  public final TextView title;

  private ItemShareContactBinding(ConstraintLayout rootView, MaterialButton actions,
      ImageView avatar, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.title = title;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemShareContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only; the view is attached through addView below,
    // so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareContactBinding bind(View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the code after the block can name the missing
    // view. For example, if actions and avatar exist but subtitle does not, R.id.subtitle is
    // reported.
    missingId: {
      id = R.id.actions;
      MaterialButton actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShareContactBinding((ConstraintLayout) rootView, actions, avatar, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
