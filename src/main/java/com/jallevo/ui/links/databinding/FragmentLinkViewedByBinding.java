/*
 * Holds typed, non-null references to the views of the fragment_link_viewed_by layout, so callers
 * do not have to look each one up. Callers either inflate the layout, which passes the new root on
 * to bind, or hand an already inflated root straight to bind. bind looks up four children in a
 * fixed order and builds the object only when all of them exist; otherwise it throws, naming the
 * first id it could not find. Every field is final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.jallevo.ui.links.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.links.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "UnknownNullness"})
public final class FragmentLinkViewedByBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorLayout linkViewedByErrorLayout;

  @NonNull
  public final RecyclerView linkViewedByRecycler;

  @NonNull
  public final ConstraintLayout linkViewedContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentLinkViewedByBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorLayout linkViewedByErrorLayout, @NonNull RecyclerView linkViewedByRecycler,
      @NonNull ConstraintLayout linkViewedContainer, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.linkViewedByErrorLayout = linkViewedByErrorLayout;
    this.linkViewedByRecycler = linkViewedByRecycler;
    this.linkViewedContainer = linkViewedContainer;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkViewedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkViewedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when the caller asked to attach, so a non-null
    // parent only supplies layout parameters here and the attach is done in the next step. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_link_viewed_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkViewedByBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.link_viewed_by_error_layout;
      ErrorLayout linkViewedByErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkViewedByErrorLayout == null) {
        break missingId;
      }

      id = R.id.link_viewed_by_recycler;
      RecyclerView linkViewedByRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linkViewedByRecycler == null) {
        break missingId;
      }

      id = R.id.link_viewed_container;
      ConstraintLayout linkViewedContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkViewedContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new FragmentLinkViewedByBinding((CoordinatorLayout) rootView,
          linkViewedByErrorLayout, linkViewedByRecycler, linkViewedContainer, loadingIndicator);
    }
    // Reached only through a break. If the recycler is absent, id still holds
    // R.id.link_viewed_by_recycler, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
