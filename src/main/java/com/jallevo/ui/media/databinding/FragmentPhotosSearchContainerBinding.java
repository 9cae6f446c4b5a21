/*
 * View binding for a CoordinatorLayout layout that holds a FragmentContainerView with id
 * container. inflate builds the view tree detached, attaches it to the parent only when asked, and
 * passes it to bind, which looks up the required child and fails at once with a named error if it
 * is absent.
 */
package com.jallevo.ui.media.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.media.R;

public final class FragmentPhotosSearchContainerBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public static FragmentPhotosSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, not the parent, so bind always searches the
    // inflated tree.
    View root = inflater.inflate(R.layout.fragment_photos_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentPhotosSearchContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentPhotosSearchContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break straight to the error path below while id still
    // holds the resource that was searched for.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects this layout's CoordinatorLayout root.
      return new FragmentPhotosSearchContainerBinding((CoordinatorLayout) rootView, container);
    }
    // Turning the id into its resource name makes the message name the missing entry rather than
    // show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
