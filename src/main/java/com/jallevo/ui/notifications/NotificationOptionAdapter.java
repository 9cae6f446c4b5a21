/*
 * Shows notification options in at most two sections, editable options and read-only ones, each
 * under a header, with a switch per option that reports toggles to a listener. setItems sorts a
 * copy of the options and diffs the old and new row lists, in which Boolean section keys are mixed
 * with options. It then rebuilds the section keys and counts that the sectioned base class reads.
 * Titles and summaries come from string resources keyed by option id; they are loaded when the
 * adapter attaches to a RecyclerView and cleared when it detaches.
 */
package com.jallevo.ui.notifications;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.notifications.NotificationOption;
import com.jallevo.library.base.adapter.SectionedRecyclerAdapter;
import com.jallevo.widget.SuperSwitchCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationOptionAdapter
        extends SectionedRecyclerAdapter<NotificationOptionAdapter.HeaderViewHolder, NotificationOptionAdapter.OptionViewHolder> {


    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_OPTION = 2;

    /**
     * The current options, sorted by ITEM_COMPARATOR; only setItems replaces the list, and its
     * empty start gives zero sections.
     */
    private List<NotificationOption> items = Collections.emptyList();

    /**
     * Section keys in display order, one for each editable flag present, while the map beside it
     * holds how many options each key has; setItems rebuilds both together.
     */
    private final List<Boolean> types = new ArrayList<>(2);
    private final Map<Boolean, Integer> typesToItemCountMap = new ArrayMap<>(2);
    /**
     * Filled on attach and cleared on detach; an id with no entry gives an empty title or a hidden
     * summary.
     */
    private final Map<Long, String> idToSummarytextMap = new HashMap<>();
    private final Map<Long, String> idToTitletextMap = new HashMap<>();

    // Editable options first, then ordered by id.
    private static final Comparator<NotificationOption> ITEM_COMPARATOR = ((Comparator<NotificationOption>) (o1, o2) -> -Boolean.compare(o1.editable(), o2.editable()))
            .thenComparingLong(NotificationOption::id);

    private OnOptionChangedListener listener;

    @Override
    public int getSectionCount() {
        // Zero for an empty list, one when all options share the editable flag, two otherwise.
        return typesToItemCountMap.size();
    }

    @Override
    public int getItemCount(int section) {
        // Sections follow the order of types, which lists true before false whenever both exist
        // because of the sort.
        return typesToItemCountMap.get(types.get(section));
    }

    @Override
    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        // Section 0 holds the editable options whenever any exist, so in that case header_1 is at
        // the top of the list.
        TextView textView = HeaderViewHolder.getTextView(holder);
        // The header text depends on which key the section holds.
        textView.setText(types.get(section)
                ? holder.itemView.getContext().getString(R.string.notification_options_header_1)
                : holder.itemView.getContext().getString(R.string.notification_options_header_2));
    }

    @Override
    public int getSectionItemViewType(int section, int indexInSection, int absoluteIndex) {
        return VIEW_TYPE_OPTION;
    }

    @Override
    public void onBindItemViewHolder(OptionViewHolder holder, int section, int indexInSection, int absoluteIndex) {
        NotificationOption item = items.get(absoluteIndex);
        TextView textView = OptionViewHolder.getTitleTextView(holder);
        textView.setText(idToTitletextMap.get(item.id()));

        // A null summary hides the view, so a recycled holder does not keep the summary of an
        // earlier option.
        String summaryText = idToSummarytextMap.get(item.id());
        if (summaryText != null) {
            OptionViewHolder.getSummaryTextView(holder).setVisibility(View.VISIBLE);
            OptionViewHolder.getSummaryTextView(holder).setText(summaryText);
        } else {
            OptionViewHolder.getSummaryTextView(holder).setVisibility(View.GONE);
        }

        // Read-only options show a disabled switch that still reflects their subscription state.
        OptionViewHolder.getSwitchView(holder).setEnabled(item.editable());
        OptionViewHolder.getSwitchView(holder).setChecked(item.subscribed(), false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_preference_category, parent, false));
            case VIEW_TYPE_OPTION:
                OptionViewHolder holder = new OptionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_switch_item, parent, false));

                // The position is read when the toggle happens, not captured at creation, because
                // holders are rebound to other rows. NO_POSITION covers a holder whose row is
                // being removed or is not laid out yet, and getAbsolutePosition maps the adapter
                // position to an index in items.
                OptionViewHolder.getSwitchView(holder).setOnCheckedChangeListener((compoundButton, enabled) -> {
                    int itemPosition = holder.getBindingAdapterPosition();
                    if(itemPosition != RecyclerView.NO_POSITION && listener != null) {
                        listener.onEnableChanged(items.get(getAbsolutePosition(itemPosition)), enabled);
                    }
                });

                return holder;
            default:
                // Only the two view types returned above are expected, and any other type fails
                // immediately.
                throw new IllegalStateException();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();

        // Strings are read from the RecyclerView's context each time the adapter is attached, so
        // they follow that context's current configuration.
        addTitleTextsToMap(context);
        addSummaryTextsToMap(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        idToSummarytextMap.clear();
        idToTitletextMap.clear();
    }

    private void addSummaryTextsToMap(Context context) {
        idToSummarytextMap.put(1L, context.getString(R.string.notification_option_summary_1));
        idToSummarytextMap.put(2L, context.getString(R.string.notification_option_summary_2));
        idToSummarytextMap.put(4L, context.getString(R.string.notification_option_summary_4));
        idToSummarytextMap.put(8L, context.getString(R.string.notification_option_summary_8));
        idToSummarytextMap.put(16L, context.getString(R.string.notification_option_summary_16));
        idToSummarytextMap.put(32L, context.getString(R.string.notification_option_summary_32));
    }

    private void addTitleTextsToMap(Context context) {
        idToTitletextMap.put(1L, context.getString(R.string.notification_option_title_1));
        idToTitletextMap.put(2L, context.getString(R.string.notification_option_title_2));
        idToTitletextMap.put(4L, context.getString(R.string.notification_option_title_4));
        idToTitletextMap.put(8L, context.getString(R.string.notification_option_title_8));
        idToTitletextMap.put(16L, context.getString(R.string.notification_option_title_16));
        idToTitletextMap.put(32L, context.getString(R.string.notification_option_title_32));
    }
 
    public void setItems(Collection<NotificationOption> items) {
        // Copying leaves the caller's collection unchanged and unsorted, and later edits to it
        // cannot reach the adapter.
        List<NotificationOption> itemsCopy = new ArrayList<>(items);
        itemsCopy.sort(ITEM_COMPARATOR);
        // Both row lists are built before items is replaced, so the diff compares the list on
        // screen with the new one. Example: options 4 editable, 1 read-only and 2 editable sort to
        // 2, 4, 1 and give the rows true, 2, 4, false, 1.
        List<Object> oldRows = toRows(this.items);
        List<Object> newRows = toRows(itemsCopy);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int i, int newItemPosition) {
                // Option rows match by id, header rows by key, and equals() decides whether a
                // matched row rebinds.
                Object oldRow = oldRows.get(i);
                Object newRow = newRows.get(newItemPosition);
                if (oldRow instanceof NotificationOption && newRow instanceof NotificationOption) {
                    return ((NotificationOption) oldRow).id() == ((NotificationOption) newRow).id();
                }
                return oldRow instanceof Boolean && oldRow.equals(newRow);
            }

            @Override
            public boolean areContentsTheSame(int i, int newItemPosition) {
                return oldRows.get(i).equals(newRows.get(newItemPosition));
            }
        });

        this.items = itemsCopy;

        typesToItemCountMap.clear();
        types.clear();
        // For the example above this yields types true, false with counts 2 and 1; the first
        // option with a new flag opens its section.
        for (NotificationOption option : this.items) {
            boolean type = option.editable();
            Integer count = typesToItemCountMap.get(type);
            if (count == null) {
                typesToItemCountMap.put(type, 1);
                types.add(type);
            } else {
                typesToItemCountMap.put(type, count + 1);
            }
        }

        // Dispatched last, so items, types and counts are already the new ones when the
        // RecyclerView queries them while applying inserts, removals and changes.
        diffResult.dispatchUpdatesTo(this);
    }

    private static List<Object> toRows(List<NotificationOption> sortedItems) {
        List<Object> rows = new ArrayList<>();
        Boolean section = null;
        for (NotificationOption option : sortedItems) {
            // A Boolean row is added each time the editable flag differs from the previous
            // option's; this gives one header per section only because the input is sorted, and an
            // empty list gives no rows.
            if (section == null || section != option.editable()) {
                section = option.editable();
                rows.add(section);
            }
            rows.add(option);
        }
        return rows;
    }

    /**
     * May be null, and toggles are then ignored.
     */
    public void setOnOptionChangedListener(OnOptionChangedListener listener) {
        this.listener = listener;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public static TextView getTextView(HeaderViewHolder holder) {
            return holder.textView;
        }

        private final TextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout must contain a view with the platform title id.
            textView = itemView.findViewById(android.R.id.title);
        }
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder{

        public static TextView getTitleTextView(OptionViewHolder holder) {
            return holder.titleTextView;
        }

        public static TextView getSummaryTextView(OptionViewHolder holder) {
            return holder.summaryTextView;
        }

        public static SuperSwitchCompat getSwitchView(OptionViewHolder holder) {
            return holder.switchView;
        }

        private final TextView titleTextView;
        private final SuperSwitchCompat switchView;
        private final TextView summaryTextView;

        /**
         * The switch item layout must provide title, checkbox and summary views, and the checkbox
         * id holds the switch.
         */
        public OptionViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title);
            switchView = itemView.findViewById(R.id.checkbox);
            summaryTextView = itemView.findViewById(R.id.summary);
        }
    }

    public interface OnOptionChangedListener {

        /**
         * Receives the option as the adapter holds it, whose subscribed value is still the old
         * one, along with the switch's new checked state.
         */
        void onEnableChanged(NotificationOption option, boolean enabled);

    }
}
