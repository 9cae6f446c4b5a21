/*
 * Binds the search card layout's views to typed fields, so callers reach the account button, the
 * card container and the hint text without repeated lookups. inflate attaches the layout to a
 * required parent and hands that parent to bind. bind finds each view by id under the root and
 * builds the binding only when all three are present. Otherwise it throws a NullPointerException
 * naming the first missing view's resource.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.jallevo.ui.account.AccountSettingsButton;
import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AccountSettingsButton account;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final TextView searchHint;

  private LayoutSearchCardBinding(@NonNull View rootView, @NonNull AccountSettingsButton account,
      @NonNull MaterialCardView searchContainer, @NonNull TextView searchHint) {
    this.rootView = rootView;
    this.account = account;
    this.searchContainer = searchContainer;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, and only reaching
    // the constructor call returns normally. For example, if account and searchContainer are found
    // but searchHint is not, id still holds R.id.searchHint when the break fires, so the message
    // names that resource.
    missingId: {
      id = R.id.account;
      AccountSettingsButton account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      MaterialCardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchHint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      return new LayoutSearchCardBinding(rootView, account, searchContainer, searchHint);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is nullable in the signature but required here, because the inflated views are
    // attached to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_search_card, parent);
    return bind(parent);
  }
}
