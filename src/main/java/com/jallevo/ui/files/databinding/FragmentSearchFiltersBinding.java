/*
 * View binding for the search filters fragment, whose layout is a single RecyclerView. That view
 * serves both as the root and as searchFiltersList, so there are no child lookups.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.files.R;

public final class FragmentSearchFiltersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView searchFiltersList;

  private FragmentSearchFiltersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView searchFiltersList) {
    this.rootView = rootView;
    this.searchFiltersList = searchFiltersList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFiltersBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite the @NonNull annotation, so the null is rejected
    // explicitly with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, cast again; a view that is not a RecyclerView fails with
    // ClassCastException.
    RecyclerView searchFiltersList = (RecyclerView) rootView;

    return new FragmentSearchFiltersBinding((RecyclerView) rootView, searchFiltersList);
  }
}
