/*
 * Feeds a RecyclerView with one bar-chart cell per stats entry from a ChartViewModel. Edge entries
 * and the last entry of each month are tagged as headers, which show a full date label instead of
 * the day number. The adapter registers as the model's data-changed listener while attached or
 * when a new model is set. It turns the model's callbacks into insert notifications or into a
 * partial rebind that only animates the new maximum. Each full bind resets a cell's value to zero
 * and animates it to the metric chosen by the model's chart type.
 */
package com.jallevo.links.details;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.links.model.ChartDate;
import com.jallevo.links.model.LinkStats;
import com.jallevo.utils.ThemeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LinkChartAdapter extends RecyclerView.Adapter<LinkChartAdapter.LinkChartViewHolder> implements ChartViewModel.OnDataChangedListener {

    @ViewType
    private static final int VIEW_TYPE_ITEM = 1;
    @ViewType
    private static final int VIEW_TYPE_HEADER = 2;
    private static final SimpleDateFormat DATE_LABEL_FORMAT = new SimpleDateFormat("dd MMM \nyyyy", Locale.US);
    /**
     * Compared by identity in the payload bind, so only this exact object triggers the
     * max-value-only update.
     */
    private static final Object FLAG_MAX_VALUE_CHANGED = new Object();
    /**
     * Indexed by month parity, so consecutive months alternate between the two theme colors.
     */
    private static final int[] HEADER_BACKGROUND_COLOR_IDS = new int[]{android.R.attr.colorBackground, R.attr.colorSurface};
    private ChartViewModel viewModel;

    @Override
    public int getItemCount() {
        // A null model reports zero items, so the methods below that dereference viewModel
        // directly are not reached without one.
        return viewModel != null ? viewModel.entryCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        final int count = viewModel.entryCount();
        // A single entry, or the last entry, is always a header so the final month gets a full
        // date label.
        while (count == 1 || position == count - 1) {
            return VIEW_TYPE_HEADER;
        }

        // The first entry becomes a header only when it falls after the 15th; for example, day 20
        // gives a header and day 3 gives an item.
        if (position == 0) {
            final int day = viewModel.entries().get(position).getDate().day();
            return day <= 15 ? VIEW_TYPE_ITEM : VIEW_TYPE_HEADER;
        }

        // A header marks the last entry of its month, because it is a header when the next entry's
        // month differs; entries on the 30th and 31st followed by the 1st make the 31st a header.
        // position + 1 is in range because the last position returned above.
        final boolean isHeader = !ChartDate.sameMonth(viewModel.entries().get(position).getDate(), viewModel.entries().get(position + 1).getDate());
        return isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (viewModel != null) {
            viewModel.addOnDataChangedListener(this);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (viewModel != null) {
            viewModel.removeOnDataChangedListener(this);
        }
    }

    @Override
    public void onItemsAdded(int index, int itemCount) {
        notifyItemRangeInserted(index, itemCount);
    }

    @Override
    public void onMaxValueChanged(long value) {
        // The payload lets the payload overload rescale cells instead of restarting each cell's
        // value animation.
        notifyItemRangeChanged(0, viewModel.entryCount(), FLAG_MAX_VALUE_CHANGED);
    }

    public void setViewModel(ChartViewModel viewModel) {
        // Calls with the same model are ignored, so the listener is not registered twice.
        if (this.viewModel != viewModel) {
            if (this.viewModel != null) {
                this.viewModel.removeOnDataChangedListener(this);
            }

            this.viewModel = viewModel;
            notifyDataSetChanged();

            if (this.viewModel != null) {
                this.viewModel.addOnDataChangedListener(this);
            }
        }
    }

    @Override
    public LinkChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @ViewType int viewType) {
        final boolean isLandscape = parent.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new LinkChartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.link_stats_recycler_item, parent, false));
            case VIEW_TYPE_HEADER:
                // In landscape, headers reuse the item layout and only their label text sets them
                // apart.
                int layoutId = isLandscape ? R.layout.link_stats_recycler_item : R.layout.link_chart_header;
                return new LinkChartViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            default:
                throw new IllegalStateException("Unknown viewType '" + viewType + "'.");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LinkChartViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the value animation so a recycled cell does not keep updating after leaving the
        // window.
        holder.chartCellView.cancelValueAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull LinkChartViewHolder holder, int position) {
        LinkStats linkStats = viewModel.entries().get(position);
        holder.chartCellView.setMode(viewModel.chartType());
        holder.chartCellView.setMaxValue(viewModel.maxValue(), false);
        // Resetting to zero first makes every full bind animate the bar from empty, even when the
        // holder last showed another entry.
        holder.chartCellView.setValue(0, false);
        holder.chartCellView.setValue(getValueForMode(linkStats), true);
        holder.dateTextView.setBackgroundColor(ThemeUtils.resolveColorAttribute(holder.itemView.getContext(), HEADER_BACKGROUND_COLOR_IDS[linkStats.getDate().month() % 2]));
        holder.dateTextView.setText(getDateLabel(linkStats.getDate(), holder.getItemViewType()));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkChartViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is a full bind; otherwise only recognized payloads are applied and
        // any others are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload == FLAG_MAX_VALUE_CHANGED) {
                    // The data we are rendering uses relative values
                    holder.chartCellView.setMaxValue(viewModel.maxValue(), true);
                }
            }
        }
    }

    private String getDateLabel(ChartDate date, @ViewType int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                // Items show only the day number; headers show day, abbreviated month and year on
                // two lines.
                return String.valueOf(date.day());
            case VIEW_TYPE_HEADER:
                return DATE_LABEL_FORMAT.format(date.toDate());
            default:
                throw new IllegalStateException();
        }
    }

    private long getValueForMode(LinkStats stats) {
        switch (viewModel.chartType()) {
            case TRAFFIC:
                return stats.getTraffic();
            case VIEWS:
                return stats.getViews();
            case DOWNLOADS:
                return stats.getDownloads();
            default:
                throw new IllegalStateException();
        }
    }

    public static class LinkChartViewHolder extends RecyclerView.ViewHolder {

        private TextView dateTextView;

        private LinkChartCellView chartCellView;

        public LinkChartViewHolder(View itemView) {
            super(itemView);
            chartCellView = itemView.findViewById(R.id.link_chart_value_tv);
            dateTextView = itemView.findViewById(R.id.link_chart_recycler_date);
        }
    }

    @IntDef({VIEW_TYPE_HEADER, VIEW_TYPE_ITEM})
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {

    }
}
