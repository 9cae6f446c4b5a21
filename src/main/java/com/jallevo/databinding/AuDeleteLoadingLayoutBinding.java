/*
 * Binds a cancel button and a progress bar that au_delete_loading_layout adds straight into a
 * caller's container. inflate attaches the layout's views to the given parent and then binds that
 * parent, so getRoot returns the caller's container rather than a separate root.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.jallevo.R;

import java.util.Objects;

public final class AuDeleteLoadingLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  private AuDeleteLoadingLayoutBinding(@NonNull View rootView, @NonNull Button cancelButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuDeleteLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parent-less inflate here. A null parent fails at once with a
    // NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind searches
    // parent for the two views.
    inflater.inflate(R.layout.au_delete_loading_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AuDeleteLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button is checked first, so when both views are absent the error names
      // cancel_button.
      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new AuDeleteLoadingLayoutBinding(rootView, cancelButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
