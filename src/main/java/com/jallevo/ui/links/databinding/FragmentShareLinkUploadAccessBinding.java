/*
 * Gives typed access to nine child views of the fragment_share_link_upload_access layout, rooted
 * at a CoordinatorLayout. The two inflate methods inflate the layout and delegate to bind. bind
 * performs one id lookup per child in declaration order and builds the object only when none comes
 * back null. The first absent child stops the sequence, and a NullPointerException names it.
 * Callers thus receive either a fully populated binding or an exception, never a partial one.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.links.R;
import com.jallevo.widget.ErrorLayout;

public final class FragmentShareLinkUploadAccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contactsWithAccess;

  /**
   * A constraintlayout Group is itself a view in the tree, so it is found by id like any other
   * child and is required in the same way.
   */
  @NonNull
  public final Group contactsWithAccessGroup;

  /**
   * Bound from R.id.content, an id also used by another layout in this package; there is no clash
   * because bind searches only under the rootView it is given.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ErrorLayout errorState;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView supportingText;

  @NonNull
  public final TextInputLayout uploadAccessContainer;

  @NonNull
  public final AutoCompleteTextView uploadAccessDropdown;

  @NonNull
  public final TextView uploadAccessHeader;

  /**
   * Private; only bind calls it, after each of the nine lookups has succeeded.
   */
  private FragmentShareLinkUploadAccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contactsWithAccess, @NonNull Group contactsWithAccessGroup,
      @NonNull NestedScrollView content, @NonNull ErrorLayout errorState,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView supportingText,
      @NonNull TextInputLayout uploadAccessContainer,
      @NonNull AutoCompleteTextView uploadAccessDropdown, @NonNull TextView uploadAccessHeader) {
    this.rootView = rootView;
    this.contactsWithAccess = contactsWithAccess;
    this.contactsWithAccessGroup = contactsWithAccessGroup;
    this.content = content;
    this.errorState = errorState;
    this.loadingIndicator = loadingIndicator;
    this.supportingText = supportingText;
    this.uploadAccessContainer = uploadAccessContainer;
    this.uploadAccessDropdown = uploadAccessDropdown;
    this.uploadAccessHeader = uploadAccessHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLinkUploadAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLinkUploadAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params from that parent without
    // attaching; addView then attaches only if requested, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.fragment_share_link_upload_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLinkUploadAccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Updating id before each search keeps it equal to the lookup that may break out of the
      // block.
      id = R.id.contactsWithAccess;
      RecyclerView contactsWithAccess = ViewBindings.findChildViewById(rootView, id);
      if (contactsWithAccess == null) {
        break missingId;
      }

      id = R.id.contactsWithAccessGroup;
      Group contactsWithAccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactsWithAccessGroup == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorState;
      ErrorLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.supportingText;
      TextView supportingText = ViewBindings.findChildViewById(rootView, id);
      if (supportingText == null) {
        break missingId;
      }

      id = R.id.uploadAccessContainer;
      TextInputLayout uploadAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccessContainer == null) {
        break missingId;
      }

      id = R.id.uploadAccessDropdown;
      AutoCompleteTextView uploadAccessDropdown = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccessDropdown == null) {
        break missingId;
      }

      id = R.id.uploadAccessHeader;
      TextView uploadAccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccessHeader == null) {
        break missingId;
      }

      // Only reachable when the nine null checks above have all passed.
      return new FragmentShareLinkUploadAccessBinding((CoordinatorLayout) rootView,
          contactsWithAccess, contactsWithAccessGroup, content, errorState, loadingIndicator,
          supportingText, uploadAccessContainer, uploadAccessDropdown, uploadAccessHeader);
    }
    // getResourceName renders the failing id as package:type/entry, so the message points straight
    // at the entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
