/*
 * Binds a chart header layout whose root is a RelativeLayout containing a divider view, a date
 * text view and a LinkChartCellView. bind finds those three under the root and then reuses the
 * root itself for the rootLayout field, so rootView and rootLayout point at the same object.
 * inflate creates the tree from the layout resource and always ends in bind, attaching to a parent
 * only when asked.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.links.details.LinkChartCellView;

public final class LinkChartHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView linkChartRecyclerDate;

  @NonNull
  public final LinkChartCellView linkChartValueTv;

  /**
   * Same instance as rootView, exposed publicly; getRoot returns it too.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private LinkChartHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView linkChartRecyclerDate, @NonNull LinkChartCellView linkChartValueTv,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.linkChartRecyclerDate = linkChartRecyclerDate;
    this.linkChartValueTv = linkChartValueTv;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkChartHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The three child lookups run in order, and the first null breaks out with id naming it. The
    // root needs no lookup since it is the view passed in.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.link_chart_recycler_date;
      TextView linkChartRecyclerDate = rootView.findViewById(id);
      if (linkChartRecyclerDate == null) {
        break missingId;
      }

      id = R.id.link_chart_value_tv;
      LinkChartCellView linkChartValueTv = rootView.findViewById(id);
      if (linkChartValueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LinkChartHeaderBinding((RelativeLayout) rootView, bottomDivider,
          linkChartRecyclerDate, linkChartValueTv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinkChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_chart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
