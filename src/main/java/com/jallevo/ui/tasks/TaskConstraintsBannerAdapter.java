/*
 * Shows one banner row per task Constraint. The two metered-network constraints get a switch
 * layout and every other constraint gets a button layout. getItemViewType returns the layout
 * resource id itself, and onCreateViewHolder uses it both to pick the holder class and as the
 * layout to inflate. Each holder wires its switch or button once, at creation, to the adapter's
 * BannerActionListener. The current item is looked up by binding position when the event fires, so
 * the listener can be set or replaced after rows exist. Binding fills the title and summary from
 * the constraint and sets a button label for the known button types.
 */
package com.jallevo.ui.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint;
import com.jallevo.task.Constraint;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint;
import com.jallevo.task.OverQuota;
import com.jallevo.task.RequiresCrypto;
import com.jallevo.task.RequiresMediaPermissions;
import com.jallevo.task.RequiresNetwork;
import com.jallevo.task.RequiresStoragePermissions;
import com.jallevo.view.ArrayListMutableRecyclerAdapter;
import com.jallevo.widget.SuperSwitchCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskConstraintsBannerAdapter extends ArrayListMutableRecyclerAdapter<Constraint, TaskConstraintsBannerAdapter.BannerViewHolder> {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * Layout resource ids serve as view types. These are two different layout resources, so the
     * two types cannot collide.
     */
    private static final int SWITCH_LAYOUT_TYPE;
    private static final int BUTTON_LAYOUT_TYPE;
    private BannerActionListener actionListener;

    public final BannerActionListener getActionListener() {
        return this.actionListener;
    }

    public final void setActionListener(BannerActionListener bannerActionListener) {
        this.actionListener = bannerActionListener;
    }

    public TaskConstraintsBannerAdapter() {
        super(null, null, null, 7, null);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the switch layout produces a button holder.
        BannerViewHolder holder = viewType == SWITCH_LAYOUT_TYPE
                ? new SwitchBannerViewHolder(parent) 
                : new ButtonBannerViewHolder(parent);

        if (holder instanceof SwitchBannerViewHolder) {
            TaskConstraintsBannerAdapter adapter = this;
            BannerViewHolder viewHolder = holder;
            ((SwitchBannerViewHolder) holder).getCheckbox().setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
                BannerActionListener actionListener = adapter.actionListener;
                // The position is read when the event fires, not captured at bind time, so a moved
                // row reports its current constraint. NO_POSITION, for a row being removed or not
                // yet laid out, skips the callback, as does a missing listener.
                int position = ((SwitchBannerViewHolder) viewHolder).getBindingAdapterPosition();
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.checkChangeListener(adapter.getItem(position), isChecked);
                }
            });
        } else if (holder instanceof ButtonBannerViewHolder) {
            TaskConstraintsBannerAdapter adapter = this;
            BannerViewHolder viewHolder = holder;
            ((ButtonBannerViewHolder) holder).getButton().setOnClickListener((View v) -> {
                BannerActionListener actionListener = adapter.actionListener;
                // Same rule as the switch: the position is read at click time, and the click is
                // dropped when the position is NO_POSITION or there is no listener.
                int position = ((ButtonBannerViewHolder) viewHolder).getBindingAdapterPosition();
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.buttonClickListener(adapter.getItem(position));
                }
            });
        }
        
        return holder;
    }

    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A full bind is treated as a bind with no payloads, so all binding logic lives in the
        // three-argument overload.
        onBindViewHolder(holder, position, CollectionsKt.emptyList());
    }

    public void onBindViewHolder(BannerViewHolder holder, int position, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Constraint taskConstraint = getItem(position);
        // Title and summary string resources come from TaskUiUtilsKt for every constraint type.
        // The switch's checked state is not set here.
        holder.getTitleView().setText(TaskUiUtilsKt.getTitleRes(taskConstraint));
        holder.getSummaryView().setText(TaskUiUtilsKt.getSubtitleRes(taskConstraint));

        if (holder instanceof ButtonBannerViewHolder) {
            // Button text is set only for these cases, and both permission types share
            // label_allow. Other constraints shown with a button keep whatever text the button
            // already has.
            if (taskConstraint instanceof RequiresNetwork) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.qa_settings);
            } else if (taskConstraint instanceof OverQuota) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.learn_more);
            } else if (taskConstraint instanceof RequiresCrypto) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.btn_unlock);
            } else if (taskConstraint instanceof RequiresMediaPermissions
                    || taskConstraint instanceof RequiresStoragePermissions) {
                ((ButtonBannerViewHolder) holder).getButton().setText(R.string.label_allow);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Constraint taskConstraint = getItem(position);

        // Constraints with an explicit button action are checked first and the two metered-network
        // constraints get the switch. Anything else falls back to the button layout.
        if (taskConstraint instanceof OverQuota
                || taskConstraint instanceof RequiresNetwork
                || taskConstraint instanceof RequiresCrypto
                || taskConstraint instanceof RequiresMediaPermissions
                || taskConstraint instanceof RequiresStoragePermissions) {
            return BUTTON_LAYOUT_TYPE;
        }
        if (taskConstraint instanceof AutoUploadMeteredNetworkConstraint
                || taskConstraint instanceof OfflineTasksMeteredNetworkConstraint) {
            return SWITCH_LAYOUT_TYPE;
        }

        return BUTTON_LAYOUT_TYPE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Receives the constraint of the row that fired. checkChangeListener also gets the switch's
     * new checked state.
     */
    public interface BannerActionListener {
        void checkChangeListener(Constraint constraint, boolean isSelected);

        void buttonClickListener(Constraint constraint);
    }

    public static final class SwitchBannerViewHolder extends BannerViewHolder {

        public static final int $stable = 8;

        private final TextView titleView;
        private final TextView summaryView;
        private final SuperSwitchCompat checkbox;

        public @Override
        TextView getTitleView() {
            return this.titleView;
        }

        public @Override
        TextView getSummaryView() {
            return this.summaryView;
        }

        public final SuperSwitchCompat getCheckbox() {
            return this.checkbox;
        }

        public SwitchBannerViewHolder(ViewGroup parent) {
            // The layout type passed up is the layout resource that BannerViewHolder inflates.
            super(TaskConstraintsBannerAdapter.SWITCH_LAYOUT_TYPE, parent);

            View findViewById = this.itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;

            View findViewById2 = this.itemView.findViewById(R.id.summary);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.summaryView = (TextView) findViewById2;

            View findViewById3 = this.itemView.findViewById(R.id.checkbox);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.checkbox = (SuperSwitchCompat) findViewById3;

            // Both holder types set the inflated row's elevation to zero.
            this.itemView.setElevation(0.0f);
        }
    }

    public static final class ButtonBannerViewHolder extends BannerViewHolder {

        public static final int $stable = 8;

        private final TextView titleView;
        private final TextView summaryView;
        private final Button button;

        public @Override
        TextView getTitleView() {
            return this.titleView;
        }

        public @Override
        TextView getSummaryView() {
            return this.summaryView;
        }

        public final Button getButton() {
            return this.button;
        }

        public ButtonBannerViewHolder(ViewGroup parent) {
            super(TaskConstraintsBannerAdapter.BUTTON_LAYOUT_TYPE, parent);

            View findViewById = this.itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;

            View findViewById2 = this.itemView.findViewById(R.id.summary);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.summaryView = (TextView) findViewById2;

            View findViewById3 = this.itemView.findViewById(R.id.button);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.button = (Button) findViewById3;

            this.itemView.setElevation(0.0f);
        }
    }

    public static abstract class BannerViewHolder extends RecyclerView.ViewHolder {

        public static final int $stable = 8;

        public abstract TextView getSummaryView();

        public abstract TextView getTitleView();

        public BannerViewHolder(int layoutResId, ViewGroup parent) {
            // Inflates with attachToRoot false, because RecyclerView attaches rows itself. The
            // parent still supplies the layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        }
    }

    static {
        SWITCH_LAYOUT_TYPE = R.layout.layout_switch_item;
        BUTTON_LAYOUT_TYPE = R.layout.layout_button_item;
    }
}
