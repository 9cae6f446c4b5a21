/*
 * Wraps a boolean supplier so it can serve as a prepare listener: when invoked with a
 * SingleMenuAction, it evaluates the supplier again and sets the action's visibility from the
 * result. The static and companion factories nest conditions into AND, OR, none-of and NOT
 * combinations. Each combination keeps references to its parts and evaluates them afresh on every
 * call, so visibility follows the current state rather than a snapshot.
 */
package com.jallevo.navigation.actions.menuactions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class VisibilityCondition implements Function1 {
    public static final int $stable = 0;

    public static final Companion Companion_2 = new Companion(null);

    final Function0<Boolean> condition;

    public VisibilityCondition(Function0<Boolean> condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.condition = condition;
    }

    @Override
    public Object invoke(Object menuAction) {
        // The raw Function1 entry point casts its argument, so anything other than a
        // SingleMenuAction fails with ClassCastException.
        invoke((SingleMenuAction) menuAction);
        return Unit.INSTANCE;
    }

    public final void invoke(SingleMenuAction menuAction) {
        Intrinsics.checkNotNullParameter(menuAction, "menuAction");
        // setVisible does nothing further when the value is unchanged, so running this on every
        // prepare leaves an already correct item alone.
        menuAction.setVisible(condition.invoke().booleanValue());
    }

    public static final VisibilityCondition allOf(VisibilityCondition... conditions) {
        return Companion_2.allOf(conditions);
    }

    public static final VisibilityCondition anyOf(VisibilityCondition... conditions) {
        return Companion_2.anyOf(conditions);
    }

    public static final VisibilityCondition noneOf(VisibilityCondition... conditions) {
        return Companion_2.noneOf(conditions);
    }

    public static final VisibilityCondition not(VisibilityCondition condition) {
        return Companion_2.not(condition);
    }

    public final boolean getVisible() {
        return condition.invoke().booleanValue();
    }

    public String toString() {
        // Evaluates the supplier, so printing a condition runs its logic and shows its current
        // value.
        return String.valueOf(getVisible());
    }

    public static final class Companion {
        public final VisibilityCondition allOf(VisibilityCondition... conditions) {
            Intrinsics.checkNotNullParameter(conditions, "conditions");
            return new VisibilityCondition(new AllOfCondition(conditions));
        }

        public final VisibilityCondition anyOf(VisibilityCondition... conditions) {
            Intrinsics.checkNotNullParameter(conditions, "conditions");
            return new VisibilityCondition(new AnyOfCondition(conditions));
        }

        public final VisibilityCondition noneOf(VisibilityCondition... conditions) {
            Intrinsics.checkNotNullParameter(conditions, "conditions");
            return new VisibilityCondition(new NoneOfCondition(conditions));
        }

        public final VisibilityCondition not(VisibilityCondition condition) {
            Intrinsics.checkNotNullParameter(condition, "condition");
            return new VisibilityCondition(new NotCondition(condition));
        }

        /**
         * Takes the marker only to reach the private constructor; the one shared instance is
         * Companion_2.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
