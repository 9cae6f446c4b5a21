/*
 * Ties one MenuAction to a single item that it inflates from a menu resource and finds by id. The
 * action keeps its own visible flag. onCreate seeds it from the inflated item, setVisible updates
 * it, and onPrepare pushes it back onto the item before running an optional prepare listener. The
 * inPrepare flag blocks invalidate while that listener runs, so a listener that changes
 * visibility, such as a VisibilityCondition, does not start another prepare pass. The item
 * reference exists only between onCreate and onDestroy.
 */
package com.jallevo.ui.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

/**
 * Describes a menu action backed by a single menu item.
 * Use the {@code itemMenuId} parameter to specify the menu item to access when the action is performed
 */
public class SingleMenuAction extends MenuAction {
    public static final int $stable = 8;

    private final int itemMenuResId;

    private final int itemMenuId;
    private MenuItem menuItem;
    private boolean inPrepare;
    /**
     * Starts true and can be changed before the item exists. onCreate then overwrites it with the
     * item's inflated visibility.
     */
    private boolean visible;
    private Function1<? super SingleMenuAction, Unit> onPrepareListener;

    public SingleMenuAction(int itemMenuResId, int itemMenuId) {
        this(itemMenuResId, itemMenuId, null, null);
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId, Function1<? super MenuAction, Unit> actionListener) {
        this(itemMenuResId, itemMenuId, actionListener, null);
    }

    public SingleMenuAction(final int itemMenuResId, final int itemMenuId, final Function1<? super MenuAction, Unit> actionListener, final Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        super(actionListener);
        this.itemMenuResId = itemMenuResId;
        this.itemMenuId = itemMenuId;
        this.onPrepareListener = onPrepareListener;
        this.visible = true;
    }

    // Default-arguments form: bits 4 and 8 of the mask drop the corresponding listener
    public SingleMenuAction(int itemMenuResId, int itemMenuId, Function1 actionListener, Function1 onPrepareListener, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 passes null for actionListener but keeps onPrepareListener, and mask
        // 12 drops both.
        this(itemMenuResId, itemMenuId, (mask & 4) != 0 ? null : actionListener, (mask & 8) != 0 ? null : onPrepareListener);
    }

    /**
     * @hide
     */
    @Override
    public void onPrepare() {
        // Set before the listener runs, so invalidate calls made by the listener are ignored until
        // it is cleared afterwards.
        inPrepare = true;
        MenuItem item = this.menuItem;
        if (item != null) {
            // The stored flag wins over the item's current state on every prepare.
            item.setVisible(this.visible);
        }

        if (this.onPrepareListener != null) {
            Function1<? super SingleMenuAction, Unit> listener = this.onPrepareListener;
            Intrinsics.checkNotNull(listener);
            listener.invoke(this);
        }
        inPrepare = false;
    }

    /**
     *
     * @hide
     */
    @Override
    public boolean isVisible() {
        return this.visible;
    }

    /**
     * @hide
     */
    @Override
    public int onCreate(Menu menu, MenuInflater inflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        inflater.inflate(this.itemMenuResId, menu);
        this.menuItem = menu.findItem(this.itemMenuId);
        // A resource without an item of itemMenuId fails here with an IllegalStateException naming
        // the id.
        if (this.menuItem == null) {
            throw new IllegalStateException("No menu item with id `" + this.itemMenuId + "` found.");
        } else {
            MenuItem item = this.menuItem;
            Intrinsics.checkNotNull(item);
            this.visible = item.isVisible();
            // The returned id is what the delegate stores to route selection and prepare back to
            // this action.
            return this.itemMenuId;
        }
    }

    /**
     * @hide
     */
    @Override
    public void onDestroy() {
        // After this, setVisible only stores the flag, and the next onCreate replaces it with the
        // inflated value.
        this.menuItem = null;
    }

    public SingleMenuAction setOnPrepareListener(final Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        this.onPrepareListener = onPrepareListener;
        return this;
    }

    public SingleMenuAction setVisible(final boolean visible) {
        // An unchanged value returns at once, without touching the item or invalidating.
        if (this.visible != visible) {
            this.visible = visible;
            if (this.menuItem != null) {
                MenuItem item = menuItem;
                Intrinsics.checkNotNull(item);
                item.setVisible(visible);
                // Reached only while an item exists; during onPrepare the override below turns
                // this into a no-op.
                invalidate();
            }
        }

        return this;
    }

    @Override
    public String toString() {
        MenuItem item = this.menuItem;
        // The title is null before onCreate and after onDestroy.
        CharSequence title = item != null ? item.getTitle() : null;
        int menuId = this.itemMenuResId;
        int id = this.itemMenuId;
        boolean visible = this.visible;
        return "SingleMenuAction(title=" + title + ",menuId=" + menuId + ", id=" + id + ", visible=" + visible + ")";
    }

    /**
     *
     * @hide
     */
    @Override
    public void invalidate() {
        // Requests are dropped while onPrepare runs, since that pass is already applying the
        // current state.
        if (!inPrepare) {
            super.invalidate();
        }
    }
}
