package com.jallevo.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.f;
import androidx.lifecycle.i;

import com.jallevo.utils.FragmentViewScopedProperty.Companion.Uninitialized;

import unnamed.f55;
import unnamed.ia1;
import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;
import unnamed.oe3;
import unnamed.x63;
import unnamed.z27;

/**
 * Property whose value is derived from a fragment's view and is reset once that view is destroyed.
 */
public abstract class FragmentViewScopedProperty<T extends Fragment, V> implements f55<T, V> {
    public static final Companion Companion = new Companion(null);

    /**
     * Holds Uninitialized.INSTANCE until a value is computed for the current view. The separate
     * marker means a null returned by findView is still kept as a computed value.
     */
    private Object currentValue;
    /**
     * The view lifecycle the cached value belongs to. Callbacks from an older view clear the cache
     * only while it still matches.
     */
    private oe3 currentViewLifecycleOwner;
    public FragmentViewScopedProperty(T host) {
        l03.g(host, "host");
        this.currentValue = Uninitialized.INSTANCE;
        final T fragment = host;
        LiveData<oe3> viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        oe3 lifecycleOwner = fragment;
        FragmentUtils$sam$androidx_lifecycle_Observer$0 observer = new FragmentUtils$sam$androidx_lifecycle_Observer$0(new OnViewLifecycleOwnerChanged(fragment));
        // The fragment itself is the observer's owner, so every new view triggers initializeValue
        // eagerly for as long as the fragment lives.
        viewLifecycleOwnerLiveData.observe(lifecycleOwner, observer);
    }

    @Override
    public V getValue(T thisRef, x63<?> property) {
        l03.g(thisRef, "thisRef");
        l03.g(property, "property");
        Object value = this.currentValue;
        // The first read computes the value lazily if no view emission has done so yet.
        return value == Uninitialized.INSTANCE ? (V) initializeValue(thisRef.getViewLifecycleOwner(), thisRef) : (V) value;
    }

    /**
     * The owner is recorded before anything else so later destroy and change callbacks compare
     * against it. A null owner stores the marker without calling findView.
     */
    private final V initializeValue(oe3 viewLifecycleOwner, T fragment) {
        Object value;
        this.currentViewLifecycleOwner = viewLifecycleOwner;
        if (viewLifecycleOwner == null) {
            value = Uninitialized.INSTANCE;
        } else {
            if (viewLifecycleOwner.getLifecycle().b() == f.b.DESTROYED) {
                if (l03.b(this.currentViewLifecycleOwner, viewLifecycleOwner)) {
                    this.currentViewLifecycleOwner = null;
                    this.currentValue = Uninitialized.INSTANCE;
                }
            } else {
                // Drop the cached value once the view lifecycle it belongs to is destroyed.
                viewLifecycleOwner.getLifecycle().a(new i() {
                    @Override // androidx.lifecycle.i
                    public void onStateChanged(oe3 source, f.a event) {
                        l03.g(source, "source");
                        l03.g(event, "event");
                        if (source.getLifecycle().b() == f.b.DESTROYED) {
                            // Unregisters itself so the listener does not stay on a finished
                            // lifecycle.
                            source.getLifecycle().d(this);
                            // Clears only if no newer view has replaced this one.
                            if (l03.b(FragmentViewScopedProperty.this.currentViewLifecycleOwner, viewLifecycleOwner)) {
                                FragmentViewScopedProperty.this.currentViewLifecycleOwner = null;
                                FragmentViewScopedProperty.this.currentValue = Uninitialized.INSTANCE;
                            }
                        }
                    }
                });
            }
            View requireView = fragment.requireView();
            l03.f(requireView, "requireView(...)");
            value = findView(fragment, requireView);
        }
        this.currentValue = value;
        return (V) value;
    }

    /**
     * Produces the value for one view; it is kept until that view's lifecycle is destroyed.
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

        public Companion(ia1 marker) {
            this();
        }
    }

    public final class OnViewLifecycleOwnerChanged extends m93 implements mi2<oe3, z27> {
        final T host;

        public OnViewLifecycleOwnerChanged(T fragment) {
            super(1);
            this.host = fragment;
        }

        @Override // unnamed.mi2
        public z27 invoke(oe3 viewLifecycleOwner) {
            onChanged(viewLifecycleOwner);
            return z27.a;
        }

        public final void onChanged(oe3 viewLifecycleOwner) {
            // Skips an owner that is already current, for example after getValue ran before the
            // emission arrived. This avoids a second findView and a duplicate destroy listener.
            if (l03.b(FragmentViewScopedProperty.this.currentViewLifecycleOwner, viewLifecycleOwner)) {
                return;
            }
            FragmentViewScopedProperty.this.initializeValue(viewLifecycleOwner, this.host);
        }
    }
}
