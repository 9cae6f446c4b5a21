package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import unnamed.ia1;
import unnamed.l03;
import unnamed.mi2;
import unnamed.z27;

/**
 * An action backed by exactly one menu item, inflated from itemMenuResId and found by itemMenuId.
 * Visibility is kept in a field so it is reapplied each time the menu is prepared.
 */
public abstract class SingleMenuAction extends MenuAction {
    public static final int $stable = 8;
    private final int itemMenuId;
    private final int itemMenuResId;
    private MenuItem menuItem;

    private mi2<? super SingleMenuAction, z27> onPrepareListener;
    private boolean inPrepare;
    private boolean visible;

    @Override
    public void invalidate() {
        // Suppressed while onPrepare runs, so a prepare listener that calls setVisible does not
        // start another invalidate and prepare cycle.
        if (!this.inPrepare) {
            super.invalidate();
        }
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId, mi2<? super MenuAction, z27> onClickListener,
                            mi2<? super SingleMenuAction, z27> onPrepareListener) {
        super(onClickListener);
        this.itemMenuResId = itemMenuResId;
        this.itemMenuId = itemMenuId;
        this.onPrepareListener = onPrepareListener;
        this.visible = true;
    }

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public SingleMenuAction(int itemMenuResId, int itemMenuId, mi2 onClickListener, mi2 onPrepareListener, int defaultMask, ia1 marker) {
        // Bit 4 defaults onClickListener and bit 8 defaults onPrepareListener to null. For
        // example, 12 nulls both.
        this(itemMenuResId, itemMenuId, (defaultMask & 4) != 0 ? null : onClickListener, (defaultMask & 8) != 0 ? null : onPrepareListener);
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId, mi2<? super MenuAction, z27> onClickListener) {
        this(itemMenuResId, itemMenuId, onClickListener, (mi2) null, 8, (ia1) null);
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId) {
        this(itemMenuResId, itemMenuId, (mi2) null, (mi2) null, 12, (ia1) null);
    }

    @Override
    public int onCreate(Menu menu, MenuInflater inflater) {
        l03.g(menu, "menu");
        l03.g(inflater, "inflater");
        inflater.inflate(this.itemMenuResId, menu);
        menuItem = menu.findItem(this.itemMenuId);
        // Fails fast if the inflated resource has no item with itemMenuId.
        if (this.menuItem == null) {
            throw new IllegalStateException("No menu item with id `" + this.itemMenuId + "` found.");
        } else {
            l03.d(this.menuItem);
            // The item's inflated visibility overwrites the stored value, so a setVisible call
            // made before onCreate does not survive.
            this.visible = this.menuItem.isVisible();
            return this.itemMenuId;
        }
    }

    @Override
    public void onDestroy() {
        // Once the item is dropped, setVisible only updates the field and does not invalidate.
        menuItem = null;
    }

    @Override
    public void onPrepare() {
        inPrepare = true;
        // Stored visibility is applied before the listener runs, so the listener can still
        // override it.
        if (menuItem != null) {
            menuItem.setVisible(this.visible);
        }

        if (this.onPrepareListener != null) {
            l03.d(this.onPrepareListener);
            this.onPrepareListener.invoke(this);
        }
        this.inPrepare = false;
    }

    public SingleMenuAction setOnPrepareListener(mi2<? super SingleMenuAction, z27> onPrepareListener) {
        this.onPrepareListener = onPrepareListener;
        return this;
    }

    public SingleMenuAction setVisible(boolean value) {
        // Unchanged values are a no-op. Invalidation happens only while an item exists.
        if (this.visible != value) {
            this.visible = value;
            if (this.menuItem != null) {
                l03.d(this.menuItem);
                this.menuItem.setVisible(this.visible);
                this.invalidate();
            }
        }

        return this;
    }
}
