/*
 * Wraps an upstream ActionMenuState and presents a transformed copy of each item's visible and
 * enabled flags. A transform pass copies every upstream flag into that item's local State, then
 * runs the caller's action with this object as the scope; its setters may change flags only during
 * a pass. A pass runs once at construction, at once when upstream reports a change, and later
 * through a scheduled action after invalidate. Listeners are notified only if a pass flipped some
 * flag. The id map is built once from the items at construction, and an unknown id throws.
 */
package com.jallevo.ui.menuactions;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class TransformingActionMenuState<T extends ActionMenuState> extends ForwardingActionMenuState<T> implements ActionMenuStateTransformationScope<T> {

    private final T upstream;
    private final Function1<ActionMenuStateTransformationScope<T>, Unit> action;
    /**
     * One State per item id, created at construction and never resized; the getters read it, and
     * it is written only inside transform.
     */
    private final ScatterMap<Object, State> idToStateMap;
    private final ScheduledAction invalidateAction;

    /**
     * True only while transform runs; it blocks re-entrant passes and is the only condition under
     * which the setters work.
     */
    private boolean isTransforming;
    /**
     * Collects whether any copy or setter in the current pass flipped a flag.
     */
    private boolean changed;

    public TransformingActionMenuState(T upstream,  Function1<? super ActionMenuStateTransformationScope<T>, Unit> action) {
        super(upstream);
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Intrinsics.checkNotNullParameter(action, "action");

        this.upstream = upstream;
        this.action = (Function1<ActionMenuStateTransformationScope<T>, Unit>) (Function1) action;

        // Sized to the item count. getItems works here because super(upstream) has already run.
        MutableScatterMap<Object, State> states = new MutableScatterMap<>(getItems().size());
        for(ActionMenuItem item : getItems()) {
            states.set(item.getId(), new State());
        }
        idToStateMap = states;
        // Deferred re-transform used by invalidate; mask 1 leaves the first constructor parameter
        // at its default.
        invalidateAction = new ScheduledAction(null,  () -> {
            if(transform()) {
                notifyChanged();
            }
            return Unit.INSTANCE;
        },  1, null);

        // First pass, so the getters return valid flags straight away; its change flag is ignored
        // and no notification is sent.
        transform();
    }

    private State getState(Object itemId) {
        State state = idToStateMap.get(itemId);
        if (state == null) {
            throw new IllegalArgumentException("Invalid item id " + itemId);
        } else {
            return state;
        }
    }

    // Copies the upstream item states, then applies the transformation; returns whether anything changed.
    private boolean transform() {
        // A setter or callback that re-enters transform fails here instead of recursing.
        if(isTransforming) throw new IllegalStateException("Check failed.");
        changed = false;
        isTransforming = true;
        try {
            for(ActionMenuItem item : getItems()) {
                State state = idToStateMap.get(item.getId());
                if (state != null) {
                    // Each flag is reset to the upstream value first, so the action always starts
                    // from upstream values, not from its own output of the previous pass.
                    changed |= state.isVisible(getUpstream().isVisible(item.getId()));
                    changed |= state.isEnabled(getUpstream().isEnabled(item.getId()));
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            // The action sees the upstream values and may override them through the setters below.
            action.invoke(TransformingActionMenuState.this);
            return changed;
        } finally {
            isTransforming = false;
            changed = false;
        }
    }

    @Override
    public boolean isEnabled(Object itemId) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        State state = getState(itemId);
        return state.isEnabled();
    }

    @Override
    public void isEnabled(Object itemId, boolean enabled) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        if (isTransforming) {
            State state = getState(itemId);
            changed |= state.isEnabled(enabled);
        } else {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public boolean isVisible(Object itemId) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        State state = getState(itemId);
        boolean isVisible = state.isVisible();
        return isVisible;
    }

    @Override
    public void isVisible(Object itemId, boolean visible) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        if (isTransforming) {
            State state = getState(itemId);
            changed |= state.isVisible(visible);
        } else {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public T getUpstream() {
        return upstream;
    }


    @Override
    public void invalidate() {
        getUpstream().invalidate();
        // Upstream is invalidated at once; the local re-transform is deferred to the scheduled
        // action.
        invalidateAction.schedule();

    }

    @Override
    public void onUpstreamChanged() {
        // The pending deferred pass is dropped, because this synchronous pass covers it.
        invalidateAction.unschedule();
        if(transform()) {
            notifyChanged();
        }
    }

    /**
     * Mutable flags for one item; a new State starts hidden and enabled until the first pass
     * copies upstream.
     */
    public static final class State {

        private boolean isVisible;
        private boolean isEnabled = true;

        public final boolean isEnabled() {
          return this.isEnabled;
       }

        public final boolean isVisible() {
          return this.isVisible;
       }

        /**
         * Returns whether the value changed, which feeds the changed accumulator; for example,
         * setting true when already true returns false.
         */
        public final boolean isEnabled(boolean enabled) {
          if (this.isEnabled != enabled) {
             this.isEnabled = enabled;
             return true;
          } else {
             return false;
          }
       }

        public final boolean isVisible(boolean visible) {
          if (this.isVisible != visible) {
             this.isVisible = visible;
             return true;
          } else {
             return false;
          }
       }

        @Override
        public String toString() {
            return "(isVisible=" + this.isVisible + ", isEnabled=" + this.isEnabled + ")";
        }
    }
}
