/*
 * Shows an ActionMenuState as a PrimaryMenuActionsView through three callbacks passed to the
 * generic host built by ActionMenuHostKt.invoke, which the state accessors forward to. The first
 * callback adds one action per item, using the item's list index as its view id and keeping a
 * sparse map from that index back to the item id; it then binds the states and routes taps to
 * state.handleItemClick. The second callback re-binds, and the third clears the view, the map and
 * the count. bindItemStates shows at most maxVisiblePrimaryActions visible items in list order.
 * Changing that maximum re-binds through the observable delegate.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import android.view.View;


public final class PrimaryMenuActionsViewMenuHost implements ActionMenuHost<ActionMenuState> {
    /**
     * Starting maximum: for example, with five visible items only the first three are shown.
     */
    private static final int DefaultPrimaryActionCount = 3;
    private final  PrimaryMenuActionsView view;
    private final boolean hideIfEmpty;
    /**
     * Keys are view ids, which are the items' list indexes; values are item ids of any type.
     * bindItemStates walks it in ascending key order.
     */
    private final SparseArray<Object> idToPositionMap;
    private final ReadWriteProperty maxVisiblePrimaryActions$delegate;
    private final ActionMenuHost<ActionMenuState> delegate;
    /**
     * Number of actions shown by the last bind; the third callback sets it to zero.
     */
    private int visiblePrimaryActions;

    /**
     * Bit 2 of mask marks hideIfEmpty as left out, which then defaults to false.
     */
    public PrimaryMenuActionsViewMenuHost(PrimaryMenuActionsView view, boolean hideIfEmpty, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? false : hideIfEmpty);
    }

    public PrimaryMenuActionsViewMenuHost(PrimaryMenuActionsView view, boolean hideIfEmpty) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.hideIfEmpty = hideIfEmpty;
        idToPositionMap = new SparseArray<>();
        Object initialValue = DefaultPrimaryActionCount;
        // The observable gets this during construction, but it only calls back on a later write,
        // when the delegate field is already assigned.
        this.maxVisiblePrimaryActions$delegate = new MaxVisiblePrimaryActionsObservable(initialValue, this);
        delegate = ActionMenuHostKt.invoke(ActionMenuHost.Companion, (state) -> {
            Intrinsics.checkNotNullParameter(state, "state");
            int i = 0;
            // Walks the items with a running index; throwIndexOverflow fires if the int index ever
            // wraps negative.
            Iterator iterator = CollectionsKt.asSequence(state.getItems()).iterator();

            while(iterator.hasNext()) {
                Object next = iterator.next();
                int index = i++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ActionMenuItem item = (ActionMenuItem) next;
                Context context = view.getContext();
                CharSequence title = StringDefinitionsKt.resolve(item.getTitle(), context);
                IconDefinition icon = item.getIcon();
                Drawable drawable = icon != null ? IconDefinitionsKt.resolve(icon, context) : null;
                // Every primary item needs an icon; a missing icon, or one that resolves to null,
                // throws.
                if (drawable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The list index serves as the view id, which lets item ids of any type map onto
                // int view ids.
                view.addAction(index, title, drawable);
                idToPositionMap.put(index, item.getId());
            }

            // Runs only after all actions exist, because bindItemStates looks up each one by its
            // view id.
            bindItemStates(state);
            view.setOnItemClickListener((position) -> {
                // Turns the tapped view id back into the item id; an unmapped id throws
                // IllegalStateException.
                Object id = idToPositionMap.get(position);
                if(id == null)
                    throw new IllegalStateException("Required value was null.");
                state.handleItemClick(id);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            bindItemStates(it);
            return Unit.INSTANCE;
        }, (it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Clearing the listener stops taps from reaching the state being removed.
            view.setOnItemClickListener((Function1)null);
            view.clearActions();
            idToPositionMap.clear();
            // 0 is View.VISIBLE and 8 is View.GONE: the empty row stays on screen unless
            // hideIfEmpty is set.
            view.setVisibility(!hideIfEmpty ? 0 : 8);
            visiblePrimaryActions = 0;
            return Unit.INSTANCE;
        });
    }

    /**
     * Goes through each mapped action in ascending view-id order. An action is shown only if the
     * state says it is visible and fewer than the maximum are already shown; for example, with a
     * maximum of 2 and visibilities true, false, true, true, indexes 0 and 2 are shown and 1 and 3
     * are hidden. The enabled flag is copied for every action, shown or not.
     */
    final void bindItemStates(ActionMenuState state) {
        int visiblePrimaryActions = 0;
        for(int i = 0; i < idToPositionMap.size(); i++) {
            int viewIndex = idToPositionMap.keyAt(i);
            Object id = idToPositionMap.get(viewIndex);
            Intrinsics.checkNotNull(id);
            boolean isVisible = state.isVisible(id);
            // Only the first visible items up to the configured maximum are shown.
            boolean newValue = visiblePrimaryActions < getMaxVisiblePrimaryActions() && isVisible;

            if(newValue) {
                ++visiblePrimaryActions;
            }

            view.setVisible(viewIndex, newValue);
            view.setEnabled(viewIndex, state.isEnabled(id));
        }

        // Assigned only after the loop, so getVisiblePrimaryActions never reports a partial count.
        this.visiblePrimaryActions = visiblePrimaryActions;

        // When hideIfEmpty is false the row is always made visible here, even with zero actions
        // shown.
        if(visiblePrimaryActions <= 0 && hideIfEmpty) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActionMenuState getActionMenuState() {
        return delegate.getActionMenuState();
    }

    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1((new MutablePropertyReference1Impl(PrimaryMenuActionsViewMenuHost.class, "maxVisiblePrimaryActions", "getMaxVisiblePrimaryActions()I", 0)))};
    public static final PrimaryMenuActionsViewMenuHost.Companion Companion = new PrimaryMenuActionsViewMenuHost.Companion((DefaultConstructorMarker)null);
    public static final int $stable = 8;

    private static Object getActionMenuState$delegate(PrimaryMenuActionsViewMenuHost host) {
        return Reflection.mutableProperty0(new MutablePropertyReference0Impl(host.delegate, ActionMenuHost.class, "actionMenuState", "getActionMenuState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0));
    }

    public final PrimaryMenuActionsView getView() {
        return this.view;
    }

    public final boolean getHideIfEmpty() {
        return this.hideIfEmpty;
    }

    public final int getMaxVisiblePrimaryActions() {
        // Unboxes the Integer that the observable delegate stores.
        return (Integer)this.maxVisiblePrimaryActions$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setMaxVisiblePrimaryActions(int maxVisiblePrimaryActions) {
        // Goes through the delegate: an equal value is ignored, a negative one throws, and any
        // other re-binds the current state.
        this.maxVisiblePrimaryActions$delegate.setValue(this, $$delegatedProperties[0], maxVisiblePrimaryActions);
    }

    public final int getVisiblePrimaryActions() {
        return this.visiblePrimaryActions;
    }

    @Override
    public void setActionMenuState(ActionMenuState value) {
        delegate.setActionMenuState(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
