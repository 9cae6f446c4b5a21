/*
 * Binds a list of MenuAction objects to an Android Menu and keeps their items in step with action
 * state. onCreateOptionsMenu lets each action add its item and records the returned ids in a
 * sparse map, which selection, item lookup and prepare all use. onPrepareOptionsMenu applies the
 * optional show-as-action override and asks each mapped action to prepare. onOptionsMenuClosed
 * destroys the actions and drops the map and the menu. Actions and the override setter request
 * refreshes through invalidate, which merges them into one prepare pass posted to the main thread.
 */
package com.jallevo.ui.menuactions;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;

public final class MenuActionsDelegate {
    public static final int $stable = 8;

    /**
     * Property reference used as the key when reading and writing the observable delegate behind
     * showAsActionFlagsOverrides.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MenuActionsDelegate.class, "showAsActionFlagsOverrides", "getShowAsActionFlagsOverrides()Ljava/lang/Integer;", 0))
    };

    /**
     * Menu from the last onCreateOptionsMenu. It is null before creation and after close; then
     * getMenuItem returns null and a posted pass does nothing.
     */
    private Menu currentMenu;
    private final List<MenuAction> actions;
    /**
     * Maps item id to action. It holds only the non-zero ids returned by create.
     */
    private final SparseArray<MenuAction> idToActionMap;
    private final Handler handler;
    /**
     * True while a prepare pass is posted and has not yet run or been cancelled, so invalidate
     * never queues a second one.
     */
    private boolean invalidated;
    private Function1<MenuAction, Unit> itemClickListener;
    /**
     * One shared listener instance, so the same object that was registered with each action can
     * later be unregistered.
     */
    private final Function1<MenuAction, Unit> invalidatedListener;
    private final Runnable invalidationRunnable;
    private final ReadWriteProperty showAsActionFlagsOverridesDelegate;

    /**
     * Removes any pending pass and clears the flag, so the next invalidate posts again.
     */
    private final void cancelInvalidate() {
        if (this.invalidated) {
            Handler handler = this.handler;
            Runnable runnable = this.invalidationRunnable;
            handler.removeCallbacks(runnable);
            this.invalidated = false;
        }
    }

    public MenuActionsDelegate(final Collection<? extends MenuAction> actions) {
        super();
        Intrinsics.checkParameterIsNotNull(actions, "actions");
        // Copies the actions into a new mutable list, so later changes to the caller's collection
        // do not reach this delegate.
        this.actions = CollectionsKt.toMutableList((Iterable) actions);
        this.idToActionMap = new SparseArray();
        // Bound to the main looper, so prepare passes run on the UI thread whichever thread called
        // invalidate.
        this.handler = new Handler(Looper.getMainLooper());
        this.invalidatedListener = it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            MenuActionsDelegate.this.invalidate();
            return Unit.INSTANCE;
        };
        this.invalidationRunnable = new Runnable() {
            public final void run() {
                Menu menu = MenuActionsDelegate.this.currentMenu;
                if (menu != null) {
                    MenuActionsDelegate.this.onPrepareOptionsMenu(menu);
                }

                // A successful pass has already cleared the flag. This call covers a pass that
                // found no menu, so the flag never stays set and blocks later invalidations.
                MenuActionsDelegate.this.cancelInvalidate();
            }
        };
        // Invalidates the menu whenever the override value actually changes
        this.showAsActionFlagsOverridesDelegate = new ObservableProperty(null) {
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkParameterIsNotNull(property, "property");
                MenuActionsDelegate.this.invalidate();
            }

            public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkParameterIsNotNull(property, "property");
                return !Intrinsics.areEqual(oldValue, newValue);
            }
        };

    }

    public MenuActionsDelegate(final MenuAction... actions) {
        this(ArraysKt.asList(actions));
        Intrinsics.checkParameterIsNotNull(actions, "actions");
    }

    public final List<MenuAction> getActions() {
        return this.actions;
    }

    public final MenuAction getMenuAction(final MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        return this.idToActionMap.get(item.getItemId());
    }

    public final MenuItem getMenuItem(final MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Menu menu = this.currentMenu;
        if (menu != null) {
            int i = 0;
            for (int length = menu.size(); i < length; ++i) {
                MenuItem item = menu.getItem(i);
                int itemId = item.getItemId();
                // Id 0 is never mapped, so items without an id are skipped. Otherwise the first
                // item whose mapped action equals the argument is returned.
                if (itemId != 0 && Intrinsics.areEqual(idToActionMap.get(itemId), action)) {
                    return item;
                }
            }
        }

        return null;
    }

    public final Integer getShowAsActionFlagsOverrides() {
        return (Integer) this.showAsActionFlagsOverridesDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void invalidate() {
        if (!this.invalidated) {
            // The flag is set before posting, so repeated calls before the pass runs post only
            // once. For example, three setVisible changes in a row lead to one prepare pass.
            this.invalidated = true;
            this.handler.post(this.invalidationRunnable);
        }
    }

    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Stored before the actions run, so a pass posted during create can find the menu.
        currentMenu = menu;
        for (MenuAction action : actions) {
            action.registerOnInvalidatedListener(invalidatedListener);
            int newItemId = action.create(menu, inflater);
            // An action that returns 0 is not mapped, so this delegate never prepares it or routes
            // a selection to it.
            if (newItemId != 0) {
                idToActionMap.put(newItemId, action);
            }
        }
    }

    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        MenuAction action = this.getMenuAction(item);
        // An item with no mapped action reports the event as not handled.
        return action != null && action.onSelected();
    }

    public final void onOptionsMenuClosed() {
        Collection<MenuAction> actions = this.actions;
        Iterator<MenuAction> iterator = actions.iterator();

        while (iterator.hasNext()) {
            MenuAction action = iterator.next();
            action.destroy();
            action.unregisterOnInvalidatedListener(this.invalidatedListener);
        }

        // Cleared after every action is destroyed and unregistered, so stale ids no longer resolve
        // to actions.
        this.idToActionMap.clear();
        this.cancelInvalidate();
        this.currentMenu = null;
    }

    public final void onPrepareOptionsMenu(final Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        int i = 0;
        for (int length = menu.size(); i < length; ++i) {
            MenuItem item = menu.getItem(i);
            // When an override is set, it replaces the show-as-action flags of every item in the
            // menu, including items that no action owns.
            Integer flagsOverride = this.getShowAsActionFlagsOverrides();
            if (flagsOverride != null) {
                int flags = flagsOverride.intValue();
                item.setShowAsAction(flags);
            }

            MenuAction action = this.idToActionMap.get(item.getItemId());
            if (action != null) {
                action.prepare();
            }
        }

        // Runs after every prepare. Any invalidate raised by actions during this pass is dropped,
        // whether it found the flag set or posted a new runnable. A direct call also cancels a
        // pass that was already pending.
        this.cancelInvalidate();
    }

    public final void setShowAsActionFlagsOverrides(final Integer showAsActionFlagsOverrides) {
        this.showAsActionFlagsOverridesDelegate.setValue(this, delegatedProperties[0], showAsActionFlagsOverrides);
    }

}
