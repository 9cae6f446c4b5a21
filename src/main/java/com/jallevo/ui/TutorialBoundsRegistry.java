/*
 * Wraps an element-bounds registry keyed by tutorial steps: contains, get, register, unregister,
 * update and getKeys check the key for null and pass the call to the delegate, which holds all the
 * bounds. On top of that it keeps a readiness flag built with derivedStateOf. The flag is cached
 * and recomputed when snapshot state read during its calculation changes. The flag reads only the
 * delegate's keys and bounds, through getKeys and get.
 */
package com.jallevo.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialBoundsRegistry implements ElementBoundsRegistry<TutorialStepKey> {

    private final String stepGroupId;
    private final Integer expectedNumberOfSteps;
    private final State stepsReady;
    private final ElementBoundsRegistry<TutorialStepKey> delegate;

    @Override
    public boolean contains(TutorialStepKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.contains(key);
    }

    @Override
    public Rect get(TutorialStepKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.get(key);
    }

    @Override
    public void register(TutorialStepKey key, Rect bounds) {
        Intrinsics.checkNotNullParameter(key, "key");
        delegate.register(key, bounds);
    }

    @Override
    public void unregister(TutorialStepKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        delegate.unregister(key);
    }

    @Override
    public void update(TutorialStepKey key, Rect bounds) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike register, update also rejects null bounds.
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        delegate.update(key, bounds);
    }

    public TutorialBoundsRegistry(String stepGroupId, Integer expectedNumberOfSteps, ElementBoundsRegistry<TutorialStepKey> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.stepGroupId = stepGroupId;
        this.expectedNumberOfSteps = expectedNumberOfSteps;
        this.delegate = delegate;
        // Ready once every expected step of the group has registered bounds,
        // or, without a step group, as soon as any key is registered.
        this.stepsReady = SnapshotStateKt.derivedStateOf(() -> {
            // When getHasSteps is false, the calculation takes the fallback branch at the end.
            if (getHasSteps()) {
                Iterable keys = getKeys();
                TutorialBoundsRegistry registry = this;
                Collection groupKeys = new ArrayList();
                for (Object element : keys) {
                    // Only keys whose group id equals stepGroupId count, so keys registered for
                    // other groups never make the group ready.
                    if (Intrinsics.areEqual(((TutorialStepKey) element).getGroupId(), registry.getStepGroupId())) {
                        groupKeys.add(element);
                    }
                }
                Collection stepKeys = groupKeys;
                TutorialBoundsRegistry owner = this;
                Integer expectedSteps = owner.expectedNumberOfSteps;
                // The count must match exactly: with 3 expected steps, 2 or 4 registered group
                // keys both give false.
                if (expectedSteps != null && stepKeys.size() == expectedSteps.intValue()) {
                    if (!stepKeys.isEmpty()) {
                        for (Object next : stepKeys) {
                            TutorialStepKey key = (TutorialStepKey) next;
                            // A key can be registered yet still map to null bounds; such a step
                            // keeps the group not ready.
                            if (owner.get(key) == null) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                return !getKeys().isEmpty();
            }
        });
    }

    public TutorialBoundsRegistry() {
        // Mask 7 sets all three bits, so there is no step group, no expected count, and a delegate
        // from ElementBoundsRegistry.Companion.invoke(); getHasSteps is then false and readiness
        // only needs some key to be registered.
        this(null, null, null, 7, null);
    }

    public final String getStepGroupId() {
        return this.stepGroupId;
    }

    public TutorialBoundsRegistry(String stepGroupId, Integer expectedNumberOfSteps, ElementBoundsRegistry delegate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls stepGroupId, bit 2 nulls expectedNumberOfSteps, and bit 4 replaces the
        // delegate with ElementBoundsRegistry.Companion.invoke().
        this((mask & 1) != 0 ? null : stepGroupId, (mask & 2) != 0 ? null : expectedNumberOfSteps, (mask & 4) != 0 ? ElementBoundsRegistry.Companion.invoke() : delegate);
    }

    public final boolean getHasSteps() {
        // True only with a non-null group id and a positive expected count; for example an
        // expected count of 0 gives false.
        return (this.expectedNumberOfSteps == null || this.expectedNumberOfSteps.intValue() <= 0 || this.stepGroupId == null) ? false : true;
    }

    @Override
    public Set<TutorialStepKey> getKeys() {
        return this.delegate.getKeys();
    }

    public final boolean getStepsReady() {
        // Reads the derived state, so a caller inside a snapshot observer is notified when
        // readiness flips.
        return ((Boolean) this.stepsReady.getValue()).booleanValue();
    }

    public static final int $stable = 8;
}
