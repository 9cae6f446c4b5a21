/*
 * A RecyclerView adapter that shows at most one row: a switch with a fixed metered-network title
 * and a summary string chosen by the caller. setVisible adds or removes that single row and sends
 * the matching insert or remove notification. Flipping the switch passes the new checked state to
 * an optional listener. The listener is dropped when the adapter detaches from its RecyclerView.
 */
package com.jallevo.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.widget.SuperSwitchCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class MeteredDataSwitchAdapter extends RecyclerView.Adapter<MeteredDataSwitchAdapter.HeaderViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * The layout resource id also serves as the view type, so the value from getItemViewType is
     * the layout that HeaderViewHolder inflates.
     */
    private static final int HEADER_LAYOUT_TYPE = R.layout.layout_switch_item;

    private final int messageId;
    /**
     * Starts false, so a new adapter reports zero items until setVisible(true) is called.
     */
    private boolean isVisible;
    /**
     * Null means switch changes go nowhere; it stays set until it is replaced or the adapter
     * detaches.
     */
    private Function1<? super Boolean, Unit> checkChangedListener;

    public MeteredDataSwitchAdapter(@StringRes int messageId) {
        this.messageId = messageId;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Function1<Boolean, Unit> getCheckChangedListener() {
        // The cast narrows the stored wildcard type so the bind code can call invoke with a
        // Boolean.
        return (Function1<Boolean, Unit>) checkChangedListener;
    }

    @Override
    public int getItemCount() {
        // The count is only ever 0 or 1, and it follows isVisible.
        return isVisible ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return HEADER_LAYOUT_TYPE;
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detaching, the adapter no longer holds the callback, so a reattached adapter needs
        // setCheckChangedListener again.
        this.checkChangedListener = null;
    }

    public void setCheckChangedListener(@Nullable Function1<? super Boolean, Unit> checkChangedListener) {
        this.checkChangedListener = checkChangedListener;
    }

    public void setVisible(boolean isVisible) {
        // Calling with the current value sends no notification, so notifications match real count
        // changes. For example, false to true sends notifyItemInserted(0) and the count goes from
        // 0 to 1.
        if(this.isVisible != isVisible) {
            boolean wasVisible = this.isVisible;

            if(wasVisible && !isVisible) {
                notifyItemRemoved(0);
            } else if(!wasVisible && isVisible) {
                notifyItemInserted(0);
            }
            // This is the only place the count changes, and it happens after the notification call
            // above.
            this.isVisible = isVisible;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.getTitleView().setText(R.string.label_metered_network);
        holder.getSummaryView().setText(messageId);
        // The listener is looked up on each change rather than captured here, so a listener set or
        // cleared after binding applies to the next toggle.
        holder.getCheckbox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Function1<Boolean, Unit> listener = getCheckChangedListener();
            if(listener != null) {
                listener.invoke(isChecked);
            }
        });
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because only one view type exists.
        return new HeaderViewHolder(parent);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView summaryView;
        private final SuperSwitchCompat checkbox;

        public HeaderViewHolder(@NonNull ViewGroup parent) {
            // Inflating with attachToRoot false leaves adding the view to the parent to
            // RecyclerView.
            super(LayoutInflater.from(parent.getContext()).inflate(HEADER_LAYOUT_TYPE, parent, false));
            this.titleView = itemView.findViewById(R.id.title);
            this.summaryView = itemView.findViewById(R.id.summary);
            this.checkbox = itemView.findViewById(R.id.checkbox);
            // Forces elevation to zero, whatever the inflated layout specifies.
            itemView.setElevation(0);
        }

        public SuperSwitchCompat getCheckbox() {
            return checkbox;
        }

        public TextView getSummaryView() {
            return summaryView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * Holds no state; the constructor that takes a marker only forwards to the private one, and
     * the static field above passes null to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
