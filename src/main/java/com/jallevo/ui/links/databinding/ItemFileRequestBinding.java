/*
 * Gives typed access to eight child views of the item_file_request layout, whose top element is a
 * ConstraintLayout. The inflate overloads create the view tree and delegate to bind. bind resolves
 * every child by id in declaration order before calling the private constructor. Any absent child
 * ends binding with a NullPointerException that names it, so a returned binding never holds a null
 * field.
 */
package com.jallevo.ui.links.databinding;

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

import com.jallevo.ui.links.R;

public final class ItemFileRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final ImageView expirationDateIcon;

  @NonNull
  public final ImageView fileRequestIcon;

  @NonNull
  public final TextView fileRequestName;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ImageView selectionIndicator;

  @NonNull
  public final ImageView uploadLimitIcon;

  /**
   * Private, so the only route to an instance is bind, after all eight lookups have succeeded.
   */
  private ItemFileRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull ImageView detailsIcon, @NonNull ImageView expirationDateIcon,
      @NonNull ImageView fileRequestIcon, @NonNull TextView fileRequestName,
      @NonNull ImageView options, @NonNull ImageView selectionIndicator,
      @NonNull ImageView uploadLimitIcon) {
    this.rootView = rootView;
    this.details = details;
    this.detailsIcon = detailsIcon;
    this.expirationDateIcon = expirationDateIcon;
    this.fileRequestIcon = fileRequestIcon;
    this.fileRequestName = fileRequestName;
    this.options = options;
    this.selectionIndicator = selectionIndicator;
    this.uploadLimitIcon = uploadLimitIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root while false keeps it detached; addView
    // then attaches only when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsIcon;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.expirationDateIcon;
      ImageView expirationDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateIcon == null) {
        break missingId;
      }

      id = R.id.fileRequestIcon;
      ImageView fileRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileRequestIcon == null) {
        break missingId;
      }

      id = R.id.fileRequestName;
      TextView fileRequestName = ViewBindings.findChildViewById(rootView, id);
      if (fileRequestName == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      // This is the final lookup, so reaching the return below means all eight children were
      // found.
      id = R.id.uploadLimitIcon;
      ImageView uploadLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadLimitIcon == null) {
        break missingId;
      }

      return new ItemFileRequestBinding((ConstraintLayout) rootView, details, detailsIcon,
          expirationDateIcon, fileRequestIcon, fileRequestName, options, selectionIndicator,
          uploadLimitIcon);
    }
    // After a break, id still holds the failing lookup, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
