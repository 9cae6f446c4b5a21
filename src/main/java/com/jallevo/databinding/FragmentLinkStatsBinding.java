/*
 * Binds the link statistics layout, exposing its error background and error layout, a placeholder
 * footer, the main data container, the stats RecyclerView and a nested toolbar binding. The chart
 * footer is the exception: bind reads it without a check, so it may be null. Every other child is
 * required, and a missing one raises a NullPointerException naming its ID. Both inflate overloads
 * end in bind, and the constructor only stores what bind has already resolved.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;
import com.jallevo.links.details.ChartAxisView;
import com.jallevo.ui.common.databinding.LayoutToolbarBinding;
import com.jallevo.widget.ErrorLayout;

public final class FragmentLinkStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no chart_footer view, because bind stores the raw lookup
   * result; callers must test it before use.
   */
  @Nullable
  public final ChartAxisView chartFooter;

  @NonNull
  public final FrameLayout errorBackground;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final View fakeFooter;

  @NonNull
  public final RelativeLayout linkStatsMainDataContainer;

  @NonNull
  public final RecyclerView linkStatsRecycler;

  /**
   * A nested binding built by LayoutToolbarBinding.bind from the toolbar_container view, so
   * toolbar children are reached through it rather than from this root.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private FragmentLinkStatsBinding(@NonNull RelativeLayout rootView,
      @Nullable ChartAxisView chartFooter, @NonNull FrameLayout errorBackground,
      @NonNull ErrorLayout errorLayout, @NonNull View fakeFooter,
      @NonNull RelativeLayout linkStatsMainDataContainer, @NonNull RecyclerView linkStatsRecycler,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.chartFooter = chartFooter;
    this.errorBackground = errorBackground;
    this.errorLayout = errorLayout;
    this.fakeFooter = fakeFooter;
    this.linkStatsMainDataContainer = linkStatsMainDataContainer;
    this.linkStatsRecycler = linkStatsRecycler;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent still supplies
    // layout parameters, and addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_link_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkStatsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The chart footer lookup never assigns id, so its absence cannot reach the error path. For
    // each required view, id is set first so a break leaves that view's ID behind.
    missingId: {
      // The chart footer is optional and may be absent from the layout.
      ChartAxisView chartFooter = rootView.findViewById(R.id.chart_footer);

      id = R.id.error_background;
      FrameLayout errorBackground = rootView.findViewById(id);
      if (errorBackground == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fake_footer;
      View fakeFooter = rootView.findViewById(id);
      if (fakeFooter == null) {
        break missingId;
      }

      id = R.id.link_stats_main_data_container;
      RelativeLayout linkStatsMainDataContainer = rootView.findViewById(id);
      if (linkStatsMainDataContainer == null) {
        break missingId;
      }

      id = R.id.link_stats_recycler;
      RecyclerView linkStatsRecycler = rootView.findViewById(id);
      if (linkStatsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The root must be a RelativeLayout or this cast throws ClassCastException; chartFooter is
      // passed through even when null.
      return new FragmentLinkStatsBinding((RelativeLayout) rootView, chartFooter, errorBackground,
          errorLayout, fakeFooter, linkStatsMainDataContainer, linkStatsRecycler,
          binding_toolbarContainer);
    }
    // Only reached by a break, so id is the first required view found missing, in the order
    // checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
