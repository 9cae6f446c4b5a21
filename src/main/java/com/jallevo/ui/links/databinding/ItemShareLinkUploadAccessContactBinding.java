/*
 * Gives typed access to five child views of the item_share_link_upload_access_contact layout,
 * whose top element is a ConstraintLayout. Both inflate overloads build the tree and hand it to
 * bind. bind looks up each child by id in a fixed order and constructs the object only once all
 * five are found. If any is absent, it throws a NullPointerException naming the first missing id.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.links.R;

public final class ItemShareLinkUploadAccessContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the top element of the layout to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemShareLinkUploadAccessContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull ImageView avatar,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.loadingIndicator = loadingIndicator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareLinkUploadAccessContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareLinkUploadAccessContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only provides layout params since attachToRoot is false; addView
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_link_upload_access_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareLinkUploadAccessContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Setting id before each search keeps the value available to the failure path if this lookup
      // breaks out.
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

      // Reached only when all five null checks above have passed.
      return new ItemShareLinkUploadAccessContactBinding((ConstraintLayout) rootView, actionButton,
          avatar, loadingIndicator, subtitle, title);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
