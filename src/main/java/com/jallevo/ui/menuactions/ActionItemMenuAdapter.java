/*
 * Mirrors an ActionMenuState into an Android Menu and routes clicks back to it. Setting
 * actionMenuState clears the menu built for the previous state and adds one MenuItem per item of
 * the new one, recording each menu id in idToActionMap. Changes reported by the state's listeners
 * schedule invalidateAction, which only rebinds visibility and enabled flags of existing items.
 * The menu must be left to this adapter: it must be empty when a state is set, and a size
 * differing from the map throws. performClick turns a menu id back into an item id for the current
 * state.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public final class ActionItemMenuAdapter implements ActionMenuHost<ActionMenuState> {
    private final Context context;
    private final Menu menu;
    /**
     * When true, and the state implements GroupableActionMenuState with at least one group, items
     * are placed in menu groups.
     */
    private final boolean enableGroups;
    /**
     * When non-null, its result replaces the default show-as-action choice for every item.
     */
    private final Function1<ActionMenuItem, Integer> showAsActionFlagsOverride;

    /**
     * Backs actionMenuState; its afterChange swaps the menu contents from one state to the next.
     */
    private final ReadWriteProperty actionMenuStateDelegate;
    /**
     * Keys are the menu ids assigned in populateMenu, values the items they were built from; its
     * size also counts the items this adapter added.
     */
    final SparseArray<ActionMenuItem> idToActionMap;
    /**
     * Built with the constructor's dispatcher; each run rebinds the current state's items, and it
     * is enabled only while a state with items is set.
     */
    final ScheduledAction invalidateAction;
    /**
     * Added to the current state's change listeners; it only schedules invalidateAction.
     */
    final Function1<ActionMenuState, Unit> menuInvalidationListener;
    /**
     * Property reference passed to the delegate's getValue and setValue and on to afterChange.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionItemMenuAdapter.class, "actionMenuState", "getActionMenuState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0))};

    public ActionItemMenuAdapter(
            Context context,
            Menu menu,
            boolean enableGroups,
            CoroutineDispatcher dispatcher,
            Function1<? super ActionMenuItem, Integer> showAsActionFlagsOverride) {
        super();
        ActionItemMenuAdapter adapter;
        adapter = this;
        this.context = context;
        this.menu = menu;
        this.enableGroups = enableGroups;
        // The cast drops the wildcard so the field can hold the supplied function.
        this.showAsActionFlagsOverride = (Function1) showAsActionFlagsOverride;
        // Rebuilds the menu whenever a different state is set.
        ObservableProperty<ActionMenuState> stateProperty = new ObservableProperty<ActionMenuState>(null) {
            @Override
            public void afterChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
                ActionMenuState newState = newValue;
                ActionMenuState oldState = oldValue;
                // Setting the same instance again does nothing, so the menu is not rebuilt.
                if (oldState != newState) {
                    // Detach from the old state first: its changes stop scheduling updates, and a
                    // pending update is cancelled because the update reads the property, which
                    // already holds the new value here.
                    if (oldState != null) {
                        oldState.getOnChangeListeners().remove(adapter.menuInvalidationListener);
                        adapter.invalidateAction.unschedule();
                        adapter.invalidateAction.setEnabled(false);
                        adapter.unpopulateMenu(oldState);
                    }
                    if (newState != null) {
                        adapter.populateMenu(newState);
                        // A state with no items leaves the map empty, so updates stay disabled for
                        // an empty menu.
                        adapter.invalidateAction.setEnabled(adapter.idToActionMap.size() != 0);
                        // The listener is added last, so the new state's changes schedule updates
                        // only once its items are in the menu.
                        newState.getOnChangeListeners().add(adapter.menuInvalidationListener);
                    }
                }
            }

            @Override
            public boolean beforeChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
                return true;
            }
        };
        this.actionMenuStateDelegate = stateProperty;
        this.idToActionMap = new SparseArray<>();
        this.invalidateAction = new ScheduledAction(dispatcher, () -> {
            ActionMenuState actionMenuState = adapter.getActionMenuState();
            // Guard for a run with no state set; setting null disables the action beforehand.
            if (actionMenuState == null) {
                throw new IllegalStateException("Required value was null.");
            }
            adapter.updateMenu(actionMenuState);
            return Unit.INSTANCE;
        });
        this.menuInvalidationListener = it -> {
            adapter.invalidateAction.schedule();
            return Unit.INSTANCE;
        };
    }

    /**
     * Applies the default value of every argument whose bit is set in {@code mask}.
     */
    public ActionItemMenuAdapter(
            Context context,
            Menu menu,
            boolean enableGroups,
            CoroutineDispatcher dispatcher,
            Function1 showAsActionFlagsOverride,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit 4 defaults enableGroups to true, bit 8 the dispatcher to Dispatchers.Main, and bit 0x10 the
        // override to null. Bits 1 and 2 are not checked, so context and menu are always used as
        // given.
        this(context, menu,
                (mask & 4) != 0 ? true : enableGroups,
                (mask & 8) != 0 ? Dispatchers.getMain() : dispatcher,
                (mask & 0x10) != 0 ? null : showAsActionFlagsOverride);
    }

    public final Function1<ActionMenuItem, Integer> getShowAsActionFlagsOverride() {
        return this.showAsActionFlagsOverride;
    }

    private final void bindIsVisible(MenuItem menuItem, ActionMenuItem actionItem, ActionMenuState state) {
        menuItem.setVisible(state.isVisible(actionItem.getId()));
    }

    private final void bindIsEnabled(MenuItem menuItem, ActionMenuItem actionItem, ActionMenuState state) {
        menuItem.setEnabled(state.isEnabled(actionItem.getId()));
    }

    private final void bindShowAsActionFlags(MenuItem menuItem, ActionMenuItem actionItem) {
        // By default an item with an icon and without the OverflowOnly flag gets 1
        // (SHOW_AS_ACTION_IF_ROOM), any other item 0 (SHOW_AS_ACTION_NEVER); a set override
        // decides for every item.
        final int flags = this.showAsActionFlagsOverride != null ? ((Number) this.showAsActionFlagsOverride.invoke(actionItem)).intValue() :
                actionItem.getIcon() != null
                        && !actionItem.getFlags().contains(ActionMenuFlags.OverflowOnly.INSTANCE) ?
                        1 : 0;
        menuItem.setShowAsAction(flags);
    }

    private final void checkIsPopulated() {
        if (this.idToActionMap.size() == 0) {
            throw new IllegalStateException("Menu externally updated.");
        }
    }

    /**
     * Every menu item should come from idToActionMap, so items added or removed by other code make
     * the sizes differ and this throws.
     */
    private final void checkMenuNotExternallyEdited() {
        if (this.menu.size() != this.idToActionMap.size()) {
            throw new IllegalStateException("Menu has been externally edited.");
        }
    }

    final void populateMenu(ActionMenuState state) {
        // Populating needs an empty menu, so the previous state's items must have been cleared by
        // unpopulateMenu.
        if (this.menu.size() != 0) {
            throw new IllegalStateException("Menu is not empty");
        } else if (!state.getItems().isEmpty()) {
            // Groups are used only with enableGroups set, at least one group, and a
            // GroupableActionMenuState; otherwise every item goes to menu group 0.
            GroupableActionMenuState groupableState = (this.enableGroups && ActionMenuStateKt.getGroupCount(state) > 0 && state instanceof GroupableActionMenuState) ? (GroupableActionMenuState) state : null;
            List items = state.getItems();
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ActionMenuItem actionItem = (ActionMenuItem) next;
                // Menu ids start at 1 and follow item order: three items get ids 1, 2 and 3, all
                // with order 0.
                int newItem = index + 1;

                // Menu group 0 holds ungrouped items, so group indices are shifted by one.
                final int groupId = groupableState != null ? groupableState.getGroupIndex(actionItem.getId()) : -1;
                // Example: group index 0 goes to menu group 1, and an ungrouped item (-1) to group
                // 0.
                int i = groupId != -1 ? groupId + 1 : 0;
                CharSequence title = StringDefinitionsKt.resolve(actionItem.getTitle(), this.context);
                MenuItem menuItem = this.menu.add(i, newItem, 0, title);
                bindShowAsActionFlags(menuItem, actionItem);
                StringDefinition description = actionItem.getDescription();
                menuItem.setTooltipText(description != null ? StringDefinitionsKt.resolve(description, this.context) : null);
                bindIsVisible(menuItem, actionItem, state);
                bindIsEnabled(menuItem, actionItem, state);
                IconDefinition icon = actionItem.getIcon();
                // Only Drawable and Resource icons are set; any other IconDefinition leaves the
                // item without an icon.
                if (icon instanceof AndroidIconDefinition.Drawable) {
                    menuItem.setIcon(((AndroidIconDefinition.Drawable) icon).unbox_impl());
                } else if (icon instanceof AndroidIconDefinition.Resource) {
                    menuItem.setIcon(((AndroidIconDefinition.Resource) icon).unbox_impl());
                }

                // Stores the id the menu reports, which performClick and updateMenu use to find
                // the item again.
                this.idToActionMap.put(menuItem.getItemId(), actionItem);
                index = newItem;
            }
        }
    }

    /**
     * Throws for an id this adapter did not add.
     */
    private final ActionMenuItem getActionMenuItem(int itemId) {
        ActionMenuItem actionMenuItem = this.idToActionMap.get(itemId);
        if (actionMenuItem == null) {
            throw new IllegalArgumentException("Invalid menu item id");
        }
        return actionMenuItem;
    }

    final void unpopulateMenu(ActionMenuState state) {
        // Checked before clearing, so a menu holding items added elsewhere throws instead of being
        // cleared.
        checkMenuNotExternallyEdited();
        // Map and menu are cleared together so their sizes stay equal.
        this.idToActionMap.clear();
        this.menu.clear();
    }

    private final void updateMenu(ActionMenuState state) {
        checkMenuNotExternallyEdited();
        // Only visibility and enabled flags are rebound; titles, icons, groups and show-as-action
        // flags keep their populateMenu values, so changing them needs a different state instance.
        if (!state.getItems().isEmpty()) {
            final Menu menu = this.menu;
            final int size = menu.size();
            for (int i = 0; i < size; i++) {
                final MenuItem menuItem = menu.getItem(i);
                // An id missing from the map throws IllegalArgumentException.
                ActionMenuItem actionItem = getActionMenuItem(menuItem.getItemId());
                bindIsVisible(menuItem, actionItem, state);
                bindIsEnabled(menuItem, actionItem, state);

            }
        }
    }

    public final boolean getEnableGroups() {
        return this.enableGroups;
    }

    /**
     * Maps a clicked menu id to its item id for the current state; returns false when no state is
     * set or the state does not handle it, and throws for an id not added here.
     */
    public final boolean performClick(int id) {
        ActionMenuItem menuItem = getActionMenuItem(id);
        ActionMenuState action = getActionMenuState();
        boolean handle = action != null && action.handleItemClick(menuItem.getId());
        return handle;
    }

    @Override
    public ActionMenuState getActionMenuState() {
        return (ActionMenuState) this.actionMenuStateDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setActionMenuState(ActionMenuState value) {
        // Goes through the delegate so afterChange rebuilds the menu.
        this.actionMenuStateDelegate.setValue(this, delegatedProperties[0], value);
    }

}
