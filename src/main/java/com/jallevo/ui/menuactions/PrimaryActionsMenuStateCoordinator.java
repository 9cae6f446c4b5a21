/*
 * Splits one upstream action menu state into a state for primary actions and a state for the rest.
 * Assigning the upstream state goes through UpstreamStateObserver, which recomputes both derived
 * states at once, so the getters hold results for the latest value. The cap on visible primary
 * actions and the drop condition are fixed at construction, and PrimaryVisibilityTransform reads
 * them.
 */
package com.jallevo.ui.menuactions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PrimaryActionsMenuStateCoordinator {
    static final KProperty<?>[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrimaryActionsMenuStateCoordinator.class, "upstreamState", "getUpstreamState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0))};

    public static final int stable;
    @Nullable
    ActionMenuState nonPrimaryActionsState;
    @Nullable
    ActionMenuState primaryActionsState;

    /**
     * Never negative, because the constructor rejects values below zero.
     */
    private final int maxVisiblePrimaryActions;
    @NotNull
    final DropCondition dropPrimaryActions;

    private final ReadWriteProperty upstreamStateDelegate;

    static {
        stable = 8;
    }

    // Decides, from the number of visible primary actions, whether all of them are dropped
    public interface DropCondition extends Function1 {
        Companion Companion = new Companion();

        Boolean invoke(int count);

        @Override
        Object invoke(Object value);

        final class Companion {
            private static final DropCondition Never = NeverCondition.INSTANCE;

            private Companion() {
            }

            public final DropCondition IfCountLessThan(int i) {
                // A threshold of zero or below throws IllegalArgumentException. A threshold of 1
                // drops only when no primary action is visible.
                if (i <= 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    return new IfCountLessThanCondition(i);
                }
            }

            public final DropCondition getNever() {
                return Never;
            }
        }
    }

    public PrimaryActionsMenuStateCoordinator() {
        // Mask 3 takes both defaults: a cap of three and a drop condition that never holds.
        this(0, (DropCondition) null, 3, (DefaultConstructorMarker) null);
    }

    public final int getMaxVisiblePrimaryActions() {
        return this.maxVisiblePrimaryActions;
    }

    @Nullable
    public final ActionMenuState getNonPrimaryActionsState() {
        return this.nonPrimaryActionsState;
    }

    @Nullable
    public final ActionMenuState getPrimaryActionsState() {
        return this.primaryActionsState;
    }

    @Nullable
    public final ActionMenuState getUpstreamState() {
        return (ActionMenuState) this.upstreamStateDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setUpstreamState(@Nullable ActionMenuState actionMenuState) {
        this.upstreamStateDelegate.setValue(this, delegatedProperties[0], actionMenuState);
    }

    public PrimaryActionsMenuStateCoordinator(int i, @NotNull DropCondition dropPrimaryActions) {
        this.maxVisiblePrimaryActions = i;
        this.dropPrimaryActions = dropPrimaryActions;
        // A negative cap throws IllegalArgumentException before the delegate is created, so no
        // instance is returned.
        if (i >= 0) {
            this.upstreamStateDelegate = new UpstreamStateObserver(null, this);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public PrimaryActionsMenuStateCoordinator(int i, DropCondition dropCondition, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of defaults replaces an argument: bit 1 sets the cap to 3, and bit 2 sets
        // the condition to Never. Example: (0, c, 1, null) gives cap 3 with condition c.
        this((defaults & 1) != 0 ? 3 : i, (defaults & 2) != 0 ? DropCondition.Companion.getNever() : dropCondition);
    }

}
