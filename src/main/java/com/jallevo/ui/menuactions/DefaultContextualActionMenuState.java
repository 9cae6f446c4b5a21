/*
 * Holds a fixed list of menu items, each with a state recomputed from a shared action context,
 * plus optional groups of contiguous items. Each item state records its item's position, linking
 * the id map back to the items list; group ranges pack a start and a size into one long and are
 * kept sorted by start so getGroupIndex can binary search them. Changing the context notifies
 * context listeners and schedules invalidateAction, which updates every item state and fires the
 * change listeners if any state changed. Clicks are refused while such an update is pending.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.CallableListenerHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class DefaultContextualActionMenuState<T> implements ContextualActionMenuState<T>, GroupableActionMenuState {
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            DefaultContextualActionMenuState.class, "actionContext", "getActionContext()Ljava/lang/Object;", 0))};
    private final List<ActionMenuItem> items;
    /**
     * Keyed by item id; each value's getItemIndex is that item's position in items, as the
     * constructor checks.
     */
    private final Map<Object, ActionItemState<T>> idToItemState;
    private final List<Group> _groups;
    /**
     * Sorted by start, each a long with the start in the high 32 bits and the size in the low 32;
     * index i pairs with _groups at index i, which keeps the caller's order.
     */
    private final List<GroupRange> groupRanges;

    public DefaultContextualActionMenuState(T actionContext,
                                            List<ActionMenuItem> actionItems,
                                            Map<Object, ActionItemState<T>> actionItemStates,
                                            List<Group> groups,
                                            List<GroupRange> groupRanges,
                                            CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(actionItems, "actionItems");
        Intrinsics.checkNotNullParameter(actionItemStates, "actionItemStates");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(groupRanges, "groupRanges");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.items = CollectionsKt.toList(actionItems);
        Map mutableMap = MapsKt.toMutableMap(actionItemStates);
        int index = 0;
        // Sizes must match and each item must map to a state whose index equals its position:
        // items [a, b] with a at 0 and b at 1 pass, b at 0 fails. A duplicated id fails too, since
        // one state cannot match two positions.
        if (getItems().size() != mutableMap.size()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (Object item : getItems()) {
            int nextIndex = index + 1;
            ActionItemState actionItemState = (ActionItemState) mutableMap.get(((ActionMenuItem) item).getId());
            if (actionItemState == null || actionItemState.getItemIndex() != index) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            index = nextIndex;
        }
        this.idToItemState = mutableMap;
        this._groups = CollectionsKt.toList(groups);
        final List list = CollectionsKt.sortedWith(groupRanges, new DefaultContextualActionMenuState$special$$inlined$sortedBy$1());
        if (groups.size() != groupRanges.size()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.groupRanges = list;
        CallableListenerHolder.Companion companion = CallableListenerHolder.Instance;
        this.onItemClickHandledListeners = companion.invoke();
        this.onChangeListeners = companion.invoke();
        this.onContextChangeListeners = companion.invoke();
        // The states are primed with the initial context directly, because the delegate built next
        // does not report its initial value, so no listener fires during construction.
        for (ActionItemState itemState : this.idToItemState.values()) {
            itemState.update(actionContext);
        }
        this.actionContext = new DefaultContextualActionMenuState$special$$inlined$onChange$default$1(actionContext, this);

        // Runs on dispatcher and reads the context current at run time, not the one that scheduled
        // it.
        this.invalidateAction = new ScheduledAction(dispatcher, () -> {
            T currentContext = this.getActionContext();

            boolean hasAnyChanges = false;
            for (ActionItemState itemState : this.idToItemState.values()) {
                // Using |= rather than || keeps update called on every item state even after one
                // has reported a change.
                hasAnyChanges |= itemState.update(currentContext);
            }

            // Change listeners get this state once per pass, and only when some item's update
            // returned true.
            if (hasAnyChanges) {
                Iterator iterator = this.getOnChangeListeners().iterator();
                while (iterator.hasNext()) {
                    ((Function1) iterator.next()).invoke(this);
                }
            }
            return Unit.INSTANCE;
        });


    }

    public DefaultContextualActionMenuState(Object actionContext, List actionItems, Map actionItemStates, List groups, List groupRanges, CoroutineDispatcher dispatcher, int mask, DefaultConstructorMarker marker) {
        // Bit 32 of mask marks a dispatcher the caller left out, and Dispatchers.getDefault() is
        // used in its place.
        this((T) actionContext, actionItems, actionItemStates, groups, groupRanges, (mask & 32) != 0 ? Dispatchers.getDefault() : dispatcher);
    }

    private final ActionItemState<T> getState(Object id) {
        ActionItemState<T> itemState = (ActionItemState) this.idToItemState.get(id);
        if (itemState == null) {
            throwUnknownItemId(id);
            // Never reached, since throwUnknownItemId always throws; the line satisfies the return
            // type.
            throw new KotlinNothingValueException();
        } else {
            return itemState;
        }
    }

    private final Void throwUnknownItemId(Object id) {
        Set keySet = this.idToItemState.keySet();
        // Listing the valid ids gives messages such as Invalid id "x" provided. Valid ids: [a, b].
        throw new IllegalArgumentException("Invalid id \"" + id + "\" provided. Valid ids: " + keySet);
    }

    public List<ActionMenuItem> getItems() {
        return this.items;
    }

    /**
     * Unlike get and the visibility and enabled queries, this answers false for an unknown id
     * rather than throwing.
     */
    public boolean contains(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.idToItemState.keySet().contains(id);
    }

    public ActionMenuItem get(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ActionItemState itemState = getState(id);
        return getItems().get(itemState.getItemIndex());
    }

    public boolean handleItemClick(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ActionItemState<T> actionItemState = getState(id);
        T actionContext = getActionContext();
        boolean handled = false;
        // While an update is pending, no click is judged against item states that may lag the
        // current context: no listener runs and false is returned. An unknown id still throws
        // first, in getState.
        if (this.invalidateAction.isScheduled()) {
            return false;
        }
        Function1<T, Boolean> onItemClickListener = actionItemState.getOnItemClickListener();
        if (onItemClickListener != null && onItemClickListener.invoke(actionContext).booleanValue()) {
            handled = true;
        }
        ActionMenuItem actionMenuItem = getItems().get(actionItemState.getItemIndex());
        Iterator it = getOnItemClickHandledListeners().iterator();
        while (it.hasNext()) {
            ((Function2) it.next()).invoke(actionMenuItem, Boolean.valueOf(handled));
        }
        return handled;
    }

    public boolean isVisible(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getState(id).isVisible();
    }

    public boolean isEnabled(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getState(id).isEnabled();
    }

    private final CallableListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> onItemClickHandledListeners;

    @Override
    public CallableListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> getOnItemClickHandledListeners() {
        return onItemClickHandledListeners;
    }

    private final CallableListenerHolder<Function1<ActionMenuState, Unit>> onChangeListeners;

    @Override
    public CallableListenerHolder<Function1<ActionMenuState, Unit>> getOnChangeListeners() {
        return onChangeListeners;
    }

    private final CallableListenerHolder<Function1<T, Unit>> onContextChangeListeners;

    @Override
    public CallableListenerHolder<Function1<T, Unit>> getOnContextChangeListeners() {
        return onContextChangeListeners;
    }

    private final ReadWriteProperty<Object, T> actionContext;


    @Override
    public T getActionContext() {
        return actionContext.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void setActionContext(T value) {
        actionContext.setValue(this, $$delegatedProperties[0], value);
    }

    private final ScheduledAction invalidateAction;

    @Override
    public void invalidate() {
        this.invalidateAction.schedule();
    }

    public int getGroupCount() {
        return this._groups.size();
    }

    public Group getGroup(int groupIndex) {
        ActionMenuStateKt.checkHasGroups(this);
        // Unlike getGroupSize, an out-of-range index is left to List.get, which throws
        // IndexOutOfBoundsException.
        return this._groups.get(groupIndex);
    }

    public int getGroupSize(int groupIndex) {
        ActionMenuStateKt.checkHasGroups(this);
        int groupCount = getGroupCount();
        // Example: a range packed with start 3 and size 2 yields 2.
        if (groupIndex >= 0 && groupCount > groupIndex) {
            long range = this.groupRanges.get(groupIndex).unbox_impl();
            // The low 32 bits of a packed range hold its size.
            return (int) (range & 0xffffffffL);
        }
        throw new IllegalArgumentException(("Invalid group index `" + groupIndex + "`.").toString());
    }

    public int getGroupIndex(Object itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        ActionMenuStateKt.checkHasGroups(this);
        int itemIndex = getState(itemId).getItemIndex();
        List ranges = this.groupRanges;
        // Searches by range start with the item's position as key; the result is the matching
        // index, or -(insertion point) - 1 when no start equals the key.
        int indexOf = CollectionsKt.binarySearch(ranges, 0, ranges.size(), (Function1) new DefaultContextualActionMenuState$getGroupIndex$$inlined$binarySearchBy$default$1(Integer.valueOf(itemIndex)));
        if (indexOf >= 0) {
            int i = indexOf;
            // On an exact start match, ranges from there onward are tried until contains_impl
            // accepts one, so a following range is tried when the matched one is rejected; -1 if
            // none is accepted.
            while (true) {
                if (i >= this.groupRanges.size()) {
                    return -1;
                }
                if (GroupRange.contains_impl(this.groupRanges.get(i).unbox_impl(), itemIndex)) {
                    return i;
                }
                i++;
            }
        } else {
            // insertionPoint is the insertion point plus one, so insertionPoint - 2 is the last
            // range starting before the item. Example: starts 0 and 3 with key 4 give -3, so range
            // 1 is tested; a key before every start gives -1, so -1 is returned.
            int insertionPoint = -indexOf;
            if (insertionPoint - 1 == 0 || !GroupRange.contains_impl(this.groupRanges.get(insertionPoint - 2).unbox_impl(), itemIndex)) {
                return -1;
            }
            return insertionPoint - 2;
        }
    }
}
