/*
 * Property delegate for fragments that builds a value from the fragment's view on first read and
 * keeps it while the view lifecycle state stays inside a given range. On a cache miss, getValue
 * checks the range and calls factory with requireView(). It also registers one observer per view
 * lifecycle owner, which resets cache to the UNINITIALIZED marker once the state leaves the range
 * or reaches DESTROYED. The next read after that, for instance on a recreated view, builds a fresh
 * value. Reading while the state is outside the range throws IllegalStateException.
 */
package com.jallevo.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

final class ViewLifecycleBoundLazy<T> implements ReadOnlyProperty<Object, T> {
    private final ClosedRange<Lifecycle.State> range;
    private final Fragment owner;
    private final Function1<View, T> factory;
    /**
     * UNINITIALIZED marks an empty cache, so a factory result of null is still cached rather than
     * rebuilt on every read. The lifecycle observer also writes this field.
     */
    Object cache = Companion.UNINITIALIZED.INSTANCE;
    /**
     * The last view lifecycle owner that was given an observer. Comparing against it prevents
     * repeat observers for the same view, while a recreated view gets its own.
     */
    private LifecycleOwner observedOwner;
    /**
     * INITIALIZED..RESUMED covers every Lifecycle.State except DESTROYED.
     */
    private static final ClosedRange<Lifecycle.State> DEFAULT_RANGE = RangesKt.rangeTo(Lifecycle.State.INITIALIZED, Lifecycle.State.RESUMED);
    public static final Companion COMPANION = new Companion(null);

    public ViewLifecycleBoundLazy(ClosedRange<Lifecycle.State> range, Fragment owner, Function1<? super View, ? extends T> factory) {
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.range = range;
        this.owner = owner;
        this.factory = (Function1<View, T>) factory;
    }

    // Default-argument constructor: bit 0 of the mask selects DEFAULT_RANGE.
    public ViewLifecycleBoundLazy(ClosedRange range, Fragment owner, Function1 factory, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? DEFAULT_RANGE : range, owner, factory);
    }

    @Override
    public T getValue(Object $this$getValue, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // getViewLifecycleOwner() throws IllegalStateException by itself when the fragment has no
        // view, before the range check runs.
        if (this.range.contains(this.owner.getViewLifecycleOwner().getLifecycle().getCurrentState())) {
            if (this.cache == Companion.UNINITIALIZED.INSTANCE) {
                Function1<View, T> function1 = this.factory;
                View viewRequireView = this.owner.requireView();
                Intrinsics.checkNotNullExpressionValue(viewRequireView, "requireView(...)");
                this.cache = function1.invoke(viewRequireView);
                final ClosedRange<Lifecycle.State> stateRange = this.range;
                final LifecycleOwner viewLifecycleOwner = this.owner.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // No observer is added to a lifecycle that is already destroyed, since it would
                // never receive the events that clear the cache.
                if (observedOwner != viewLifecycleOwner && viewLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    observedOwner = viewLifecycleOwner;
                    // Drops the cached value once the view lifecycle leaves the range or is destroyed.
                    viewLifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                        // Set on the first in-range state; an exit clears the cache only after an
                        // entry has been seen.
                        private boolean entered;

                        private final void maybeEnter() {
                            if (!this.entered) {
                                this.entered = true;
                            }
                        }

                        private final void maybeExit() {
                            if (this.entered) {
                                ViewLifecycleBoundLazy.this.cache = ViewLifecycleBoundLazy.Companion.UNINITIALIZED.INSTANCE;
                                this.entered = false;
                            }
                        }

                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            Intrinsics.checkNotNullParameter(source, "source");
                            Intrinsics.checkNotNullParameter(event, "event");
                            if (stateRange.contains(source.getLifecycle().getCurrentState())) {
                                maybeEnter();
                            } else {
                                maybeExit();
                            }
                            // Reaching DESTROYED also removes the observer from that lifecycle, so
                            // the old view's lifecycle stops calling back.
                            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                                maybeExit();
                                source.getLifecycle().removeObserver(this);
                            }
                        }
                    });
                }
            }
            T t = (T) this.cache;
            return t;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    public static final class Companion {

        public static final class UNINITIALIZED {
            public static final UNINITIALIZED INSTANCE = new UNINITIALIZED();

            private UNINITIALIZED() {
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
