package com.jallevo.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Adapter that creates and binds ViewHolder instances in the same way as a RecyclerView adapter.
 */
public interface ViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder>
        extends Adapter {

    VH onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(VH holder, int position);

    class ViewHolder {

        /**
         * Value held until setAdapterPosition is called. The holder never resets it on its own.
         */
        public static final int NO_POSITION = -1;

        /**
         * The only Companion instance, since its constructor is private. It has no members.
         */
        public static final Companion Companion = new Companion();

        private final View itemView;

        private int adapterPosition = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Returns current holder position inside current adapter.
         *
         * @return The assigned position, or {@link #NO_POSITION} if none has been set.
         */
        public final int getAdapterPosition() {
            return this.adapterPosition;
        }

        /**
         * Returns root view used internally by this holder.
         *
         * @return The root view used internally by this holder instance.
         */
        public final View getItemView() {
            return this.itemView;
        }


        /**
         * Sets the adapter position for current item holder.
         *
         * @param position The adapter holder position for current state.
         */
        public final void setAdapterPosition(int position) {
            // No range check is done, so any int, including NO_POSITION, is stored as given.
            this.adapterPosition = position;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

}
