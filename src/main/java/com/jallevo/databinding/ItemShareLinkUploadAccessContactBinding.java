/*
 * Holds the item_share_link_upload_access_contact layout: a ConstraintLayout root with an action
 * ImageButton, an avatar, a progress bar, and subtitle and title texts. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves the five children by ID in a fixed order
 * and either constructs the binding or throws with the resource name of the first view that is
 * absent. All fields are final, so each binding belongs to exactly one inflated tree.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShareLinkUploadAccessContactBinding {
  private final ConstraintLayout rootView;

  public final ImageButton actionButton;

  public final ImageView avatar;

  public final ProgressBar loadingIndicator;

  public final TextView subtitle;

  public final TextView title;

  private ItemShareLinkUploadAccessContactBinding(ConstraintLayout rootView,
      ImageButton actionButton, ImageView avatar, ProgressBar loadingIndicator, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.loadingIndicator = loadingIndicator;
    this.subtitle = subtitle;
    this.title = title;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemShareLinkUploadAccessContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareLinkUploadAccessContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when attachToParent is true keeps the
    // parent's layout parameters while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.item_share_link_upload_access_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareLinkUploadAccessContactBinding bind(View rootView) {
    int id;
    // id tracks the view being searched, so breaking out leaves it pointing at the missing one.
    // For example, with actionButton and avatar present but no loadingIndicator, the message names
    // R.id.loadingIndicator and subtitle and title are never searched.
    missingId: {
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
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

      // The root is cast to ConstraintLayout only after all five children are found; any other
      // root type throws ClassCastException.
      return new ItemShareLinkUploadAccessContactBinding((ConstraintLayout) rootView, actionButton,
          avatar, loadingIndicator, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
