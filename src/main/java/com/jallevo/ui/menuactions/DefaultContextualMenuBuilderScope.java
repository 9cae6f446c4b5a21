/*
 * Builds an ordered list of menu items and, for each item id, a state record holding the item's
 * index in that list plus the enabled, visible and click callbacks set while the item is defined.
 * Each item() or contextualItem() call first rejects nesting and duplicate ids. It then appends
 * the item, records its state, and runs the caller's definition block against one shared
 * DefaultItemDefinition. That object's currentId sends each setter call to the right item's state.
 * The addingItem flag and currentId are the shared state that keep setters confined to the block
 * currently running.
 */
package com.jallevo.ui.menuactions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DefaultContextualMenuBuilderScope<T> implements ContextualMenuBuilderScope<T> {

    /**
     * Insertion-ordered, so key order matches item order. The public itemStates field refers to
     * this same map instance.
     */
    private final Map<Object, ActionItemState<T>> _idToItemState = new LinkedHashMap<>();
    private final Map<Object, ActionItemState<T>> itemStates = _idToItemState;
    /**
     * True only while a definition block runs. It makes a call to item() or contextualItem() from
     * inside another item's block fail.
     */
    private boolean addingItem;
    private final List<ActionMenuItem> _items = new ArrayList<>();
    private final List<ActionMenuItem> items = _items;
    /**
     * One definition object is reused for every item. Its currentId tells its setters which item's
     * state to write.
     */
    private final DefaultItemDefinition itemDefinition;

    {
        itemDefinition = new DefaultItemDefinition();
    }


    private void checkNotAlreadyAdding() {
        if (addingItem) {
            throw new IllegalStateException("Nested call to item() or contextualItem().");
        }
    }

    /**
     * item() and contextualItem() share this one map, so an id must be unique across both. A
     * second use of the same id throws before anything is added.
     */
    private void requireNotAlreadyAdded(Object id) {
        if (_idToItemState.containsKey(id)) {
            throw new IllegalArgumentException("Item with id \"" + id + "\" already added.");
        }
    }

    @Override
    public void contextualItem(Object id,
                               StringDefinition title,
                               StringDefinition description,
                               IconDefinition icon,
                               Set<? extends Object> flags,
                               Function1<? super ContextualMenuBuilderScope.ItemDefinition<T>, Unit> definition) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(definition, "definition");
        // Both checks run before addingItem is set, so a rejected call leaves the list, the map
        // and the flag unchanged.
        checkNotAlreadyAdding();
        requireNotAlreadyAdded(id);
        try {
            addingItem = true;
            ActionMenuItem item = new ActionMenuItem(
                    id,
                    title,
                    description,
                    icon,
                    flags
            );
            // The index is taken after the add, so getLastIndex gives the new item's own position.
            // For example, the third item added gets index 2.
            _items.add(item);
            ActionItemState<T> state = new ActionItemState<>(
                    CollectionsKt.getLastIndex(_items)
            );
            // requireNotAlreadyAdded has already ruled this id out, so putIfAbsent inserts here.
            _idToItemState.putIfAbsent(id, state);

            // If the block throws, the item and its state stay in the list and the map, and only
            // addingItem is reset.
            itemDefinition.executeContextual(id, definition);
        } finally {
            addingItem = false;
        }
    }

    public final Map<Object, ActionItemState<T>> getItemStates() {
        return itemStates;
    }

    public final List<ActionMenuItem> getItems() {
        return items;
    }

    /**
     * Implements both the plain and the contextual definition interfaces, so one instance serves
     * item() and contextualItem().
     */
    public final class DefaultItemDefinition implements ContextualMenuBuilderScope.ItemDefinition<T>,
            MenuBuilderScope.ItemDefinition {

        private Object currentId;

        @Override
        public void isEnabled(Function0<Boolean> modifier) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // Wraps the no-argument modifier in a one-argument lambda that ignores the context and
            // forwards to the contextual overload. Both forms therefore end up in the same state
            // field.
            isEnabled($ -> modifier.invoke());
        }

        @Override
        public void isVisible(Function0<Boolean> modifier) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            isVisible($ -> modifier.invoke());
        }

        @Override
        public void onClickOrDefault(Function0<Boolean> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            onClickOrDefault($ -> action.invoke());
        }

        @Override
        public void isEnabled(Function1<? super T, Boolean> modifier) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // currentId is null outside a definition block, so calling a setter on a reference
            // kept after its block finished throws IllegalStateException.
            Object currentId = this.currentId;
            if (currentId == null) {
                throw new IllegalStateException("Required value was null.");
            }
            getState(currentId)
                    .setEnabledModifier(modifier);
        }

        @Override
        public void isVisible(Function1<? super T, Boolean> modifier) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Object currentId = this.currentId;
            if (currentId == null) {
                throw new IllegalStateException("Required value was null.");
            }
            getState(currentId)
                    .setVisibleModifier(modifier);
        }

        @Override
        public void onClickOrDefault(Function1<? super T, Boolean> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            Object currentId = this.currentId;
            if (currentId == null) {
                throw new IllegalStateException("Required value was null.");
            }
            getState(currentId)
                    .setOnItemClickListener(action);
        }

        public final void execute(Object id, Function1<? super MenuBuilderScope.ItemDefinition, Unit> definition) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(definition, "definition");
            // A non-null currentId means a block is still running. Through the builder, the
            // addingItem check fires first, so this check guards direct callers of execute.
            if (currentId != null) {
                throw new IllegalStateException("Already executing");
            }

            currentId = id;
            try {
                definition.invoke(this);
            } finally {
                // Cleared in finally so that a block which throws does not leave the definition
                // pointing at a stale id.
                currentId = null;
            }
        }

        public final void executeContextual(Object id, Function1<? super ContextualMenuBuilderScope.ItemDefinition<T>, Unit> definition) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(definition, "definition");
            if (currentId != null) {
                throw new IllegalStateException("Already executing");
            }

            currentId = id;
            try {
                definition.invoke(this);
            } finally {
                currentId = null;
            }
        }
    }

    @Override
    public void item(Object id,
                     StringDefinition title,
                     StringDefinition description,
                     IconDefinition icon,
                     Set<? extends Object> flags,
                     Function1<? super MenuBuilderScope.ItemDefinition, Unit> definition) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(definition, "definition");
        checkNotAlreadyAdding();
        requireNotAlreadyAdded(id);
        try {
            addingItem = true;
            ActionMenuItem item = new ActionMenuItem(
                    id,
                    title,
                    description,
                    icon,
                    flags
            );
            _items.add(item);
            ActionItemState<T> state = new ActionItemState<>(
                    CollectionsKt.getLastIndex(_items)
            );
            _idToItemState.putIfAbsent(id, state);

            itemDefinition.execute(id, definition);
        } finally {
            addingItem = false;
        }
    }

    /**
     * An unknown id throws an error that lists every valid id.
     */
    private ActionItemState<T> getState(Object id) {
        ActionItemState<T> state = _idToItemState.get(id);
        if (state == null) {
            throw unknownItemId(id);
        }
        return state;
    }

    /**
     * Returned rather than thrown, so the caller throws it. The listed keys appear in insertion
     * order.
     */
    private IllegalArgumentException unknownItemId(Object id) {
        return new IllegalArgumentException("Invalid id \""
                + id + "\" provided. Valid ids: " + _idToItemState.keySet());
    }
}
