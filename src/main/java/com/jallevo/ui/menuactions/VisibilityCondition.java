/*
 * Wraps a lambda that returns a Boolean; as a Function1 it can be set as a SingleMenuAction
 * prepare listener. Each invocation evaluates the lambda and passes the result to setVisible.
 * Conditions are evaluated only when invoked or read, never when built. The static helpers and
 * Companion combine conditions into new ones, using short-circuit logic that calls the wrapped
 * lambdas directly.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements a specific condition for showing an item
 */
public class VisibilityCondition implements Function1 {
    public static final int $stable = 0;
    public static final VisibilityCondition.Companion Companion = new VisibilityCondition.Companion((DefaultConstructorMarker) null);
    private final Function0<Boolean> condition;

    @Override
    public Object invoke(Object menuAction) {
        // The argument must be a SingleMenuAction; anything else fails with a ClassCastException.
        invoke((SingleMenuAction) menuAction);
        return Unit.INSTANCE;
    }

    public final void invoke(SingleMenuAction menuAction) {
        Intrinsics.checkParameterIsNotNull(menuAction, "menuAction");
        // setVisible acts only on a change, and when called from onPrepare its invalidation is
        // suppressed.
        menuAction.setVisible(this.condition.invoke());
    }

    public VisibilityCondition(Function0<Boolean> condition) {
        Intrinsics.checkParameterIsNotNull(condition, "condition");
        this.condition = condition;
    }

    public static final VisibilityCondition allOf(final VisibilityCondition... conditions) {
        return Companion.allOf(conditions);
    }

    public static final VisibilityCondition anyOf(final VisibilityCondition... conditions) {
        return Companion.anyOf(conditions);
    }

    public static final VisibilityCondition noneOf(final VisibilityCondition... conditions) {
        return Companion.noneOf(conditions);
    }

    public static final VisibilityCondition not(final VisibilityCondition condition) {
        return Companion.not(condition);
    }

    /**
     * Evaluates the lambda now, reading whatever state it reads at this moment.
     */
    public final boolean getVisible() {
        return this.condition.invoke();
    }

    @Override
    public String toString() {
        // Printing a condition also evaluates its lambda.
        return String.valueOf(this.getVisible());
    }

    /**
     *
     * @hide
     */
    public static final class Companion {
        /**
         * Stops at the first false, and an empty array gives true. For example, allOf(a, b) with a
         * false returns false without evaluating b.
         */
        public final VisibilityCondition allOf(final VisibilityCondition... conditions) {
            Intrinsics.checkParameterIsNotNull(conditions, "conditions");
            return new VisibilityCondition(new Function0<Boolean>() {
                public final Boolean invoke() {
                    int length = conditions.length;

                    for (int i = 0; i < length; ++i) {
                        VisibilityCondition condition = conditions[i];
                        if (!condition.condition.invoke()) {
                            return false;
                        }
                    }

                    return true;
                }
            });
        }

        /**
         * Stops at the first true, and an empty array gives false.
         */
        public final VisibilityCondition anyOf(final VisibilityCondition... conditions) {
            Intrinsics.checkParameterIsNotNull(conditions, "conditions");
            return new VisibilityCondition(new Function0<Boolean>() {
                public final Boolean invoke() {
                    int length = conditions.length;

                    for (int i = 0; i < length; ++i) {
                        VisibilityCondition condition = conditions[i];
                        if (condition.condition.invoke()) {
                            return true;
                        }
                    }

                    return false;
                }
            });
        }

        /**
         * True only when no condition holds, the same as not(anyOf(...)), and an empty array gives
         * true.
         */
        public final VisibilityCondition noneOf(final VisibilityCondition... conditions) {
            Intrinsics.checkParameterIsNotNull(conditions, "conditions");
            return new VisibilityCondition(new Function0<Boolean>() {
                public final Boolean invoke() {
                    int length = conditions.length;

                    for (int i = 0; i < length; ++i) {
                        VisibilityCondition condition = conditions[i];
                        if (condition.condition.invoke()) {
                            return false;
                        }
                    }

                    return true;
                }
            });
        }

        public final VisibilityCondition not(final VisibilityCondition condition) {
            Intrinsics.checkParameterIsNotNull(condition, "condition");
            return new VisibilityCondition(new Function0<Boolean>() {
                public final Boolean invoke() {
                    // Evaluates the wrapped condition each time and negates it.
                    return !condition.condition.invoke();
                }
            });
        }

        /**
         * The marker is ignored; this constructor only builds the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
