/*
 * Gives typed access to ten child views of the fragment_share_link_details layout, whose top
 * element is a CoordinatorLayout. The inflate overloads only create the tree and delegate to bind.
 * bind resolves each child by id in a fixed sequence and builds the object only once all ten
 * lookups succeed. A returned object always holds non-null references. A layout lacking any
 * required id makes bind throw a NullPointerException carrying that id's resource name, so a
 * mismatch between layout and fields surfaces on the first bind.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jallevo.ui.links.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.InsetsAppBarLayout;

public final class FragmentShareLinkDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CoordinatorLayout, so the inflated top element
   * must be of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InsetsAppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ImageView filePreview;

  @NonNull
  public final ConstraintLayout filePreviewLayout;

  @NonNull
  public final ImageView linkIcon;

  /**
   * Looked up under R.id.loading_indicator, the one id here written with an underscore while the
   * field name is camel case.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ExtendedFloatingActionButton shareButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so objects come only from bind, after every lookup has returned a view; the
   * constructor just stores the references and checks nothing.
   */
  private FragmentShareLinkDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InsetsAppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView content, @NonNull ErrorLayout errorLayout,
      @NonNull ImageView filePreview, @NonNull ConstraintLayout filePreviewLayout,
      @NonNull ImageView linkIcon, @NonNull ProgressBar loadingIndicator,
      @NonNull ExtendedFloatingActionButton shareButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.errorLayout = errorLayout;
    this.filePreview = filePreview;
    this.filePreviewLayout = filePreviewLayout;
    this.linkIcon = linkIcon;
    this.loadingIndicator = loadingIndicator;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLinkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLinkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; addView below
    // attaches when asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_share_link_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLinkDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Assigning id before each search lets the shared failure path after the block know which
      // lookup broke out.
      id = R.id.appBar;
      InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.filePreview;
      ImageView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.filePreviewLayout;
      ConstraintLayout filePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (filePreviewLayout == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ExtendedFloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every local is non-null, since each null check above exits the labelled
      // block before this line.
      return new FragmentShareLinkDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, content, errorLayout, filePreview, filePreviewLayout, linkIcon,
          loadingIndicator, shareButton, toolbar);
    }
    // Runs only after a break, turning the failing integer id into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
