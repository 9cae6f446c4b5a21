/*
 * Binds a stats row holding a date TextView and a LinkChartCellView under a root of any View type.
 * bind looks both up by id in that order and builds the binding only when both are present. The
 * inflate overloads build the row from its layout resource and route through bind.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.links.details.LinkChartCellView;

public final class LinkStatsRecyclerItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView linkChartRecyclerDate;

  @NonNull
  public final LinkChartCellView linkChartValueTv;

  private LinkStatsRecyclerItemBinding(@NonNull View rootView,
      @NonNull TextView linkChartRecyclerDate, @NonNull LinkChartCellView linkChartValueTv) {
    this.rootView = rootView;
    this.linkChartRecyclerDate = linkChartRecyclerDate;
    this.linkChartValueTv = linkChartValueTv;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkStatsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing date view breaks out before the cell lookup runs, so with both absent the message
    // names link_chart_recycler_date.
    missingId: {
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

      return new LinkStatsRecyclerItemBinding(rootView, linkChartRecyclerDate, linkChartValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinkStatsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkStatsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only on request, so bind always searches the new
    // row and not the parent. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.link_stats_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
