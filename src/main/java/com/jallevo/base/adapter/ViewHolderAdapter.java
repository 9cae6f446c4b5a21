/*
 * Declares the contract for adapters that build and fill rows through view holders:
 * onCreateViewHolder makes a holder for a view type, and onBindViewHolder fills it for a position.
 * The nested ViewHolder wraps one row view and carries a mutable adapter position that starts at
 * NO_POSITION (-1). The holder never changes that position itself; it stays -1 until
 * setAdapterPosition is called.
 */
package com.jallevo.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder> extends Adapter {

    VH onCreateViewHolder(ViewGroup parent, int viewType);
    void onBindViewHolder(VH holder, int position);

    class ViewHolder {
        public static final Companion Companion = new Companion(null);
        public static final int NO_POSITION = -1;
        public static final int $stable = 8;
        private final View itemView;
        /**
         * Check for NO_POSITION before using this as an index, since -1 is what a holder reports
         * until some caller sets it.
         */
        private int adapterPosition;

        public ViewHolder(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.itemView = itemView;
            this.adapterPosition = NO_POSITION;
        }

        public final int getAdapterPosition() {
            return this.adapterPosition;
        }

        public final View getItemView() {
            return this.itemView;
        }

        public final void setAdapterPosition(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
