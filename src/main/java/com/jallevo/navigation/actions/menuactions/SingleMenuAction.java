/*
 * Base for menu actions that own exactly one menu item. onCreate inflates the item's menu resource
 * into the given menu, finds the item by id and reads its starting visibility. onPrepare pushes
 * the stored flag back to the item and then runs an optional prepare listener, and onDestroy drops
 * the item reference. Calling setVisible before onCreate only updates the flag, and onCreate then
 * replaces that flag with the inflated item's own visibility.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class SingleMenuAction extends MenuAction {
    public static final int $stable = 8;
    private final int itemMenuId;
    private final int itemMenuResId;
    /**
     * Null before onCreate and after onDestroy; every use checks for null first.
     */
    private MenuItem menuItem;

    private Function1<? super SingleMenuAction, Unit> onPrepareListener;
    /**
     * True only while onPrepare runs, so invalidate calls made from inside the prepare listener
     * are ignored.
     */
    private boolean inPrepare;
    private boolean visible;

    @Override
    public void invalidate() {
        // A prepare listener such as a VisibilityCondition calls setVisible, which calls
        // invalidate; skipping that call here stops preparation from asking to invalidate the menu
        // it is preparing.
        if (!this.inPrepare) {
            super.invalidate();
        }
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId, Function1<? super MenuAction, Unit> onClickListener,
                            Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        super(onClickListener);
        this.itemMenuResId = itemMenuResId;
        this.itemMenuId = itemMenuId;
        this.onPrepareListener = onPrepareListener;
        this.visible = true;
    }

    // Set bits of defaultMask mark arguments that fall back to their default (null).
    public SingleMenuAction(int itemMenuResId, int itemMenuId, Function1 onClickListener, Function1 onPrepareListener, int defaultMask, DefaultConstructorMarker marker) {
        this(itemMenuResId, itemMenuId, (defaultMask & 4) != 0 ? null : onClickListener, (defaultMask & 8) != 0 ? null : onPrepareListener);
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId, Function1<? super MenuAction, Unit> onClickListener) {
        // Mask 8 leaves the prepare listener null.
        this(itemMenuResId, itemMenuId, onClickListener, (Function1) null, 8, (DefaultConstructorMarker) null);
    }

    /**
     * The same, with the click callback given as a MenuAction.OnClickListener (null for none).
     */
    public SingleMenuAction(int itemMenuResId, int itemMenuId, MenuAction.OnClickListener onClickListener) {
        this(itemMenuResId, itemMenuId, onClickListener == null ? null : (Function1<MenuAction, Unit>) action -> {
            onClickListener.onClick(action);
            return Unit.INSTANCE;
        });
    }

    public SingleMenuAction(int itemMenuResId, int itemMenuId) {
        // Mask 12 sets bits 4 and 8, so both listeners default to null.
        this(itemMenuResId, itemMenuId, (Function1) null, (Function1) null, 12, (DefaultConstructorMarker) null);
    }

    @Override
    public int onCreate(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(this.itemMenuResId, menu);
        // The resource must declare an item with itemMenuId, or onCreate throws
        // IllegalStateException.
        menuItem = menu.findItem(this.itemMenuId);
        if (this.menuItem == null) {
            throw new IllegalStateException("No menu item with id `" + this.itemMenuId + "` found.");
        } else {
            Intrinsics.checkNotNull(this.menuItem);
            // Adopt the visibility declared in the menu resource, overwriting any earlier
            // setVisible value.
            this.visible = this.menuItem.isVisible();
            return this.itemMenuId;
        }
    }

    @Override
    public void onDestroy() {
        menuItem = null;
    }

    @Override
    public void onPrepare() {
        inPrepare = true;
        // The stored flag is applied first, so the listener sees the current state and may
        // override it.
        if (menuItem != null) {
            menuItem.setVisible(this.visible);
        }

        if (this.onPrepareListener != null) {
            Intrinsics.checkNotNull(this.onPrepareListener);
            this.onPrepareListener.invoke(this);
        }
        this.inPrepare = false;
    }

    public SingleMenuAction setOnPrepareListener(Function1<? super SingleMenuAction, Unit> onPrepareListener) {
        this.onPrepareListener = onPrepareListener;
        return this;
    }

    public SingleMenuAction setVisible(boolean value) {
        // Only a real change touches the item and invalidates, so repeated calls with the same
        // value do nothing; before onCreate, only the flag changes.
        if (this.visible != value) {
            this.visible = value;
            if (this.menuItem != null) {
                Intrinsics.checkNotNull(this.menuItem);
                this.menuItem.setVisible(this.visible);
                this.invalidate();
            }
        }

        return this;
    }
}
