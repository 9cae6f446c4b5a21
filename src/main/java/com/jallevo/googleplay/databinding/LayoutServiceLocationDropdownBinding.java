/*
 * Binds a service location dropdown whose root is itself a TextInputLayout wrapping a
 * DropdownAutoCompleteTextView. The inflate methods create the layout, optionally attach it, and
 * pass its root to bind. bind uses the root as the container and looks up only the dropdown,
 * throwing NullPointerException naming its id when the dropdown is absent.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.widget.DropdownAutoCompleteTextView;
import com.jallevo.pcloud.R;

public final class LayoutServiceLocationDropdownBinding implements ViewBinding {
  /**
   * Same object as serviceLocationContainer, because bind passes the cast root for both.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout serviceLocationContainer;

  @NonNull
  public final DropdownAutoCompleteTextView serviceLocationDropdown;

  private LayoutServiceLocationDropdownBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout serviceLocationContainer,
      @NonNull DropdownAutoCompleteTextView serviceLocationDropdown) {
    this.rootView = rootView;
    this.serviceLocationContainer = serviceLocationContainer;
    this.serviceLocationDropdown = serviceLocationDropdown;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceLocationDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceLocationDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.layout_service_location_dropdown, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceLocationDropdownBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The container is the root itself, so it can never be missing. This cast runs before any
      // lookup, so a root of another type throws ClassCastException rather than the missing-view
      // error.
      TextInputLayout serviceLocationContainer = (TextInputLayout) rootView;

      id = R.id.serviceLocationDropdown;
      DropdownAutoCompleteTextView serviceLocationDropdown = rootView.findViewById(id);
      if (serviceLocationDropdown == null) {
        break missingId;
      }

      return new LayoutServiceLocationDropdownBinding((TextInputLayout) rootView,
          serviceLocationContainer, serviceLocationDropdown);
    }
    // Only the dropdown lookup can lead here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
