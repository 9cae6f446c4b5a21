/*
 * Shows task constraints as banner rows in a RecyclerView, each either a switch row or a button
 * row. getItemViewType picks the layout from the constraint's class, onCreateViewHolder inflates
 * the matching holder and wires its control once, and onBindViewHolder fills in the title, the
 * summary and, for button rows, the button label. Control events go to the single
 * BannerActionListener along with the constraint at the holder's current adapter position, so the
 * listener can be set or replaced after holders already exist.
 */
package com.jallevo.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint;
import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter;
import com.jallevo.task.Constraint;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint;
import com.jallevo.task.OverQuota;
import com.jallevo.task.RequiresCrypto;
import com.jallevo.task.RequiresNetwork;
import com.jallevo.widget.SuperSwitchCompat;

import java.util.Collections;
import java.util.List;

public final class TaskConstraintsBannerAdapter extends ArrayListMutableRecyclerAdapter<Constraint, TaskConstraintsBannerAdapter.BannerViewHolder> {

    /**
     * Layout resource ids double as view-type values, so getItemViewType can return them and the
     * holders can inflate them directly.
     */
    private static final int SWITCH_LAYOUT_TYPE = R.layout.layout_switch_item;
    private static final int BUTTON_LAYOUT_TYPE = R.layout.layout_button_item;

    /**
     * The listener is read each time an event fires, not captured when a holder is created; while
     * it is null, switch toggles and button clicks are dropped.
     */
    private BannerActionListener actionListener;

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the switch layout yields a button holder, matching the button
        // fallback in getItemViewType.
        BannerViewHolder holder = (viewType == SWITCH_LAYOUT_TYPE) ?
                new SwitchBannerViewHolder(parent) : new ButtonBannerViewHolder(parent);
        if (holder instanceof SwitchBannerViewHolder) {
            ((SwitchBannerViewHolder) holder).getCheckbox().setOnCheckedChangeListener(
                    (buttonView, isChecked) -> {
                        if (actionListener != null) {
                            // The position is looked up when the event fires because a recycled
                            // holder shows different items over its life, so a position captured
                            // at creation would point at the wrong constraint.
                            actionListener.checkChangeListener(
                                    getItem(((SwitchBannerViewHolder) holder).getBindingAdapterPosition()), isChecked);
                        }

                    });

        } else if (holder instanceof ButtonBannerViewHolder) {
            ((ButtonBannerViewHolder) holder).getButton().setOnClickListener(
                    view -> {
                        if (actionListener != null) {
                            actionListener.buttonClickListener(
                                    getItem(((ButtonBannerViewHolder) holder).getBindingAdapterPosition()));
                        }
                    }
            );
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Delegates to the payload overload with an empty list, so both entry points do a full
        // bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position, List<Object> payloads) {
        Constraint item = getItem(position);
        holder.getTitleView().setText(TaskUiUtilsKt.getTitleRes(item));
        holder.getSummaryView().setText(TaskUiUtilsKt.getSubtitleRes(item));
        if (holder instanceof ButtonBannerViewHolder) {
            // A button row whose constraint is none of these three types keeps whatever text its
            // button already shows.
            if (item instanceof RequiresNetwork) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.qa_settings);
            } else if (item instanceof OverQuota) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.learn_more);
            } else if (item instanceof RequiresCrypto) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.btn_unlock);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Constraint item = getItem(position);
        // For example, an OverQuota item maps to the button layout and an
        // AutoUploadMeteredNetworkConstraint to the switch layout; any constraint outside both
        // groups also gets the button layout.
        return (item instanceof OverQuota || item instanceof RequiresNetwork || item instanceof RequiresCrypto) ? BUTTON_LAYOUT_TYPE :
                ((item instanceof AutoUploadMeteredNetworkConstraint || item instanceof OfflineTasksMeteredNetworkConstraint) ? SWITCH_LAYOUT_TYPE : BUTTON_LAYOUT_TYPE);
    }

    public BannerActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(BannerActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * checkChangeListener receives the constraint and its new switch state, and
     * buttonClickListener receives the constraint behind a pressed button.
     */
    public interface BannerActionListener {
        void checkChangeListener(Constraint constraint, boolean checked);

        void buttonClickListener(Constraint constraint);
    }

    public static final class ButtonBannerViewHolder extends BannerViewHolder {

        private final TextView titleView;
        private final TextView summaryView;
        private final Button button;

        public ButtonBannerViewHolder(ViewGroup parent) {
            super(BUTTON_LAYOUT_TYPE, parent);
            titleView = itemView.findViewById(R.id.title);
            summaryView = itemView.findViewById(R.id.summary);
            button = itemView.findViewById(R.id.button);
            // Elevation is forced to zero whatever the inflated layout declares.
            itemView.setElevation(0f);
        }

        @Override
        public TextView getTitleView() {
            return titleView;
        }

        @Override
        public TextView getSummaryView() {
            return summaryView;
        }

        public final Button getButton() {
            return button;
        }
    }

    public static final class SwitchBannerViewHolder extends BannerViewHolder {

        private final TextView titleView;
        private final TextView summaryView;
        private final SuperSwitchCompat checkbox;

        public SwitchBannerViewHolder(ViewGroup parent) {
            super(SWITCH_LAYOUT_TYPE, parent);
            titleView = itemView.findViewById(R.id.title);
            summaryView = itemView.findViewById(R.id.summary);
            checkbox = itemView.findViewById(R.id.checkbox);
            itemView.setElevation(0f);
        }

        @Override
        public TextView getTitleView() {
            return titleView;
        }

        @Override
        public TextView getSummaryView() {
            return summaryView;
        }

        public final SuperSwitchCompat getCheckbox() {
            return checkbox;
        }
    }


    /**
     * Common base that lets the adapter set the title and summary without knowing which control a
     * row has; subclasses look up their own views after this constructor inflates the layout.
     */
    public abstract static class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(int layoutRes, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // still passed so its layout params apply.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        }

        public abstract TextView getTitleView();

        public abstract TextView getSummaryView();
    }

    /**
     * Single shared instance of an empty class with a private constructor; it exposes no members.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
