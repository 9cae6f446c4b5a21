/*
 * Holds the item_section layout: a ConstraintLayout root with an icon ImageView and a title
 * TextView. The inflate overloads inflate the layout, add it to the parent when attachToParent is
 * true, and pass it to bind. bind finds the children by ID and either builds the binding or
 * throws, naming the first missing ID.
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

public final class ItemSectionBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private ItemSectionBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSectionBinding bind(View rootView) {
    int id;
    // Checks run icon then title, and id always holds the ID being searched, so a break reports
    // exactly the view that was not found. For example, a missing title gives R.id.title in the
    // message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after both children have been found.
      return new ItemSectionBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
