/*
 * Caches a value that findView derives from a fragment's view and clears it when that view's
 * lifecycle is destroyed. The constructor observes the fragment's view-lifecycle-owner LiveData. A
 * new owner makes initializeValue compute and cache the value and attach a destroy observer, and a
 * null owner clears the cache. getValue returns the cached value or computes it on demand. All of
 * these paths share currentValue and currentViewLifecycleOwner.
 */
package com.jallevo.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.jallevo.utils.FragmentViewScopedProperty.Companion.Uninitialized;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import kotlin.reflect.KProperty;
import kotlin.Unit;

/**
 * Property whose value is derived from a fragment's view and is reset once that view is destroyed.
 */
public abstract class FragmentViewScopedProperty<T extends Fragment, V> implements ReadOnlyProperty<T, V> {
    public static final Companion Companion = new Companion(null);

    /**
     * Holds Uninitialized.INSTANCE when nothing is cached; using a sentinel rather than null means
     * a null returned by findView is still cached as a real value.
     */
    private Object currentValue;
    /**
     * The owner whose value is cached. It is compared with equals so that repeated emissions and
     * late destroy events from an old view are ignored.
     */
    private LifecycleOwner currentViewLifecycleOwner;
    public FragmentViewScopedProperty(T host) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.currentValue = Uninitialized.INSTANCE;
        final T fragment = host;
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        LifecycleOwner lifecycleOwner = fragment;
        androidx.lifecycle.Observer<LifecycleOwner> observer = new OnViewLifecycleOwnerChanged(fragment)::invoke;
        // The fragment itself is the LiveData owner, so the subscription lasts for the whole
        // fragment rather than for any single view.
        viewLifecycleOwnerLiveData.observe(lifecycleOwner, observer);
    }

    @Override
    public V getValue(T thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object value = this.currentValue;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so an
        // uncached read fails before onCreateView or after onDestroyView.
        return value == Uninitialized.INSTANCE ? initializeValue(thisRef.getViewLifecycleOwner(), thisRef) : (V) value;
    }

    private final V initializeValue(LifecycleOwner viewLifecycleOwner, T fragment) {
        Object value;
        this.currentViewLifecycleOwner = viewLifecycleOwner;
        // Only the observer passes null, after the view is gone. The returned sentinel is ignored
        // there, so the only effect is the cleared cache.
        if (viewLifecycleOwner == null) {
            value = Uninitialized.INSTANCE;
        } else {
            // For an owner that is already destroyed, the cache is reset and findView's result is
            // returned without being stored or observed.
            if (viewLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                if (Intrinsics.areEqual(this.currentViewLifecycleOwner, viewLifecycleOwner)) {
                    this.currentViewLifecycleOwner = null;
                    this.currentValue = Uninitialized.INSTANCE;
                }
                return findView(fragment, fragment.requireView());
            } else {
                // Drop the cached value once the view lifecycle it belongs to is destroyed.
                viewLifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override // androidx.lifecycle.i
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        Intrinsics.checkNotNullParameter(source, "source");
                        Intrinsics.checkNotNullParameter(event, "event");
                        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            source.getLifecycle().removeObserver(this);
                            // Clears the cache only if no newer view owner has replaced this one;
                            // for example, view A's late destroy event must not wipe the value
                            // cached for view B.
                            if (Intrinsics.areEqual(FragmentViewScopedProperty.this.currentViewLifecycleOwner, viewLifecycleOwner)) {
                                FragmentViewScopedProperty.this.currentViewLifecycleOwner = null;
                                FragmentViewScopedProperty.this.currentValue = Uninitialized.INSTANCE;
                            }
                        }
                    }
                });
            }
            View requireView = fragment.requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
            value = findView(fragment, requireView);
        }
        this.currentValue = value;
        return (V) value;
    }

    /**
     * Derives the value from the fragment and its root view. It is called only when nothing is
     * cached or the owner is already destroyed.
     */
    public abstract V findView(T thisRef, View view);

    public static final class Companion {

        public static final class Uninitialized {
            public static final Uninitialized INSTANCE = new Uninitialized();

            private Uninitialized() {
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class OnViewLifecycleOwnerChanged extends Lambda<Unit> implements Function1<LifecycleOwner, Unit> {
        final T host;

        public OnViewLifecycleOwnerChanged(T fragment) {
            super(1);
            this.host = fragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(LifecycleOwner viewLifecycleOwner) {
            onChanged(viewLifecycleOwner);
            return Unit.INSTANCE;
        }

        public final void onChanged(LifecycleOwner viewLifecycleOwner) {
            // Skips an owner that has already been handled, so a re-delivered emission does not
            // recompute the value.
            if (Intrinsics.areEqual(FragmentViewScopedProperty.this.currentViewLifecycleOwner, viewLifecycleOwner)) {
                return;
            }
            // A new owner computes the value eagerly, while null clears it.
            FragmentViewScopedProperty.this.initializeValue(viewLifecycleOwner, this.host);
        }
    }
}
