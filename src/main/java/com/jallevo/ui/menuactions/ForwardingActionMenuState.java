/*
 * Wraps another menu state and forwards item lookup, items, enablement, visibility, click handling
 * and invalidation to it, while keeping its own listener holders. The constructor registers on the
 * delegate's click-handled and change listeners through addWeak. Click results are relayed to this
 * wrapper's click listeners. Delegate changes go to onUpstreamChanged, which by default calls
 * notifyChanged, so this wrapper's change listeners receive the wrapper, not the delegate. Group
 * queries reach the delegate only when it is itself groupable.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.CallableListenerHolder;
import com.jallevo.utils.ListenerHolder;
import com.jallevo.utils.OnChangedListenerKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class ForwardingActionMenuState<T extends ActionMenuState> implements ActionMenuState, GroupableActionMenuState {
    private final T delegate;
    private final ListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> onItemClickHandledListeners;

    private final CallableListenerHolder<Function1<ActionMenuState, Unit>> _onChangeListeners;
    private final ListenerHolder<Function1<ActionMenuState, Unit>> onChangeListeners;

    private final int groupCount;
    private final GroupableActionMenuState groupableUpstream;

    public ForwardingActionMenuState(T delegate) {
        this.delegate = Objects.requireNonNull(delegate);

        // The holder is a local so the lambda below can capture it before the field is assigned;
        // each click result from the delegate is replayed to it.
        CallableListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> onItemClickHandledListeners = CallableListenerHolder.Companion_2.invoke();
        OnItemClickHandledListenerKt.addWeak(
                delegate.getOnItemClickHandledListeners(),
                (item, handled) -> notifyItemClickHandled(onItemClickHandledListeners, item, handled));
        this.onItemClickHandledListeners = onItemClickHandledListeners;
        // One holder is kept under two types: the callable one lets notifyChanged iterate it, and
        // the plain ListenerHolder view is what callers receive.
        this._onChangeListeners = CallableListenerHolder.Companion_2.invoke();
        this.onChangeListeners = _onChangeListeners;

        // A delegate that is not groupable leaves groupableUpstream null and groupCount 0; the
        // count is read once here and is not re-read on later upstream changes.
        groupableUpstream = delegate instanceof GroupableActionMenuState ? (GroupableActionMenuState) delegate : null;
        groupCount = groupableUpstream != null ? groupableUpstream.getGroupCount() : 0;

        OnChangedListenerKt.addWeak(delegate.getOnChangeListeners(), upstream -> {
            onUpstreamChanged();
            return Unit.INSTANCE;
        });
    }

    /**
     * Invokes every registered listener in iteration order with the same item and flag.
     */
    private static Unit notifyItemClickHandled(CallableListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> holder, ActionMenuItem item, boolean handled){
        Iterator<Function2<ActionMenuItem, Boolean, Unit>> iterator = holder.iterator();
        while(iterator.hasNext()){
            iterator.next().invoke(item, handled);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean contains(Object id) {
        return delegate.contains(id);
    }

    @Override
    public ActionMenuItem get(Object id) {
        return delegate.get(id);
    }

    public final T getDelegate(){
        return delegate;
    }

    /**
     * Subclasses can override this to update derived state before notifying; the default only
     * notifies.
     */
    public void onUpstreamChanged(){
        notifyChanged();
    }

    @Override
    public Group getGroup(int id) {
        // checkHasGroups runs before groupableUpstream is dereferenced, since that field is null
        // for a delegate that is not groupable.
        ActionMenuStateKt.checkHasGroups(this);
        return groupableUpstream.getGroup(id);
    }

    @Override
    public int getGroupCount() {
        return groupCount;
    }

    @Override
    public int getGroupIndex(Object id) {
        ActionMenuStateKt.checkHasGroups(this);
        return groupableUpstream.getGroupIndex(id);
    }

    @Override
    public int getGroupSize(int i) {
        ActionMenuStateKt.checkHasGroups(this);
        return groupableUpstream.getGroupSize(i);
    }

    @Override
    public List<ActionMenuItem> getItems() {
        return delegate.getItems();
    }

    @Override
    public ListenerHolder<Function1<ActionMenuState, Unit>> getOnChangeListeners() {
        return onChangeListeners;
    }

    @Override
    public ListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> getOnItemClickHandledListeners() {
        return onItemClickHandledListeners;
    }

    @Override
    public boolean handleItemClick(Object id) {
        return delegate.handleItemClick(id);
    }

    @Override
    public void invalidate() {
        delegate.invalidate();
    }

    @Override
    public boolean isEnabled(Object id) {
        return delegate.isEnabled(id);
    }

    @Override
    public boolean isVisible(Object id) {
        return delegate.isVisible(id);
    }

    /**
     * Passes this wrapper as the changed state to each listener.
     */
    public final void notifyChanged(){
        Iterator<Function1<ActionMenuState, Unit>> iterator = _onChangeListeners.iterator();
        while(iterator.hasNext()){
            iterator.next().invoke(this);
        }
    }
}
