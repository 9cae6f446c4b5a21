/*
 * An ItemTouchHelper callback for up and down dragging only, which turns the helper's selection
 * events into a start, moving, end sequence of abstract hooks. It remembers the dragged holder and
 * its start position between onSelectedChanged calls, and resolves every position through a chosen
 * PositionType. Swiping is turned off, and drags must be started by the caller because long press
 * dragging is disabled.
 */
package com.jallevo.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DragToMoveItemCallback extends ItemTouchHelper.SimpleCallback {
    public static final int $stable = 8;
    /**
     * -1 whenever no drag is in progress; together with targetViewHolder being null, this marks
     * the idle state.
     */
    private int moveStartPosition;
    private final PositionType positionOf;
    private RecyclerView.ViewHolder targetViewHolder;

    public DragToMoveItemCallback() {
        // Mask 1 in the bridge constructor selects PositionType.ADAPTER as the default.
        this(null, 1, null);
    }

    public DragToMoveItemCallback(PositionType positionType) {
        // Drag up and down, no swipe directions
        super(3, 0);
        this.positionOf = positionType;
        this.moveStartPosition = -1;
    }

    public DragToMoveItemCallback(PositionType positionType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? PositionType.ADAPTER : positionType);
    }

    public final PositionType getPositionOf() {
        return this.positionOf;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false means no drag begins on long press; the owner has to start drags itself,
        // for example with ItemTouchHelper.startDrag.
        return false;
    }

    public abstract void onMoveEnded(RecyclerView.ViewHolder viewHolder, int i, int toPosition);

    public abstract void onMoveStarted(RecyclerView.ViewHolder viewHolder, int i);

    public abstract boolean onMoving(RecyclerView.ViewHolder viewHolder, int i, int toPosition);

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(viewHolder2, "target");
        // Both positions come from the same PositionType, and the boolean returned by onMoving
        // tells ItemTouchHelper whether the move was accepted.
        return onMoving(viewHolder, this.positionOf.invoke(viewHolder), this.positionOf.invoke(viewHolder2));
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        if (viewHolder != null) {
            // A drag begins only when nothing is tracked and the state is ACTION_STATE_DRAG (2);
            // further selections during a drag are ignored, so start fires once per drag.
            if (this.targetViewHolder == null && i == 2) {
                int invoke = this.positionOf.invoke(viewHolder);
                this.moveStartPosition = invoke;
                this.targetViewHolder = viewHolder;
                onMoveStarted(viewHolder, invoke);
                return;
            }
            return;
        }
        // A null holder means the selection was cleared; if a drag was tracked, its end is
        // reported with the saved start and the holder's current position, e.g. dragging from 2 to
        // 5 calls onMoveEnded(holder, 2, 5).
        RecyclerView.ViewHolder viewHolder2 = this.targetViewHolder;
        if (viewHolder2 != null) {
            onMoveEnded(viewHolder2, this.moveStartPosition, this.positionOf.invoke(viewHolder2));
            // Resetting both fields lets the next drag start; onMoveEnded runs before the reset,
            // so it must not expect a new drag to begin while it runs.
            this.moveStartPosition = -1;
            this.targetViewHolder = null;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Left empty because the super call passes 0 swipe directions.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Chooses how a ViewHolder's position is read: ABSOLUTE gives its position in the
     * RecyclerView's adapter, ADAPTER gives its position within the adapter that bound it, and the
     * two differ when adapters are combined.
     */
    public enum PositionType {
        ABSOLUTE {
            @Override
            public int invoke(RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                return viewHolder.getAbsoluteAdapterPosition();
            }
        },
        ADAPTER {
            @Override
            public int invoke(RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                return viewHolder.getBindingAdapterPosition();
            }
        };

        private static final EnumEntries<PositionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<PositionType> getEntries() {
            return $ENTRIES;
        }

        public abstract int invoke(RecyclerView.ViewHolder viewHolder);
    }
}
