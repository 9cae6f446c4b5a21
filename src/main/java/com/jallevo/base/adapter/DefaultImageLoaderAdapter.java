/*
 * Supplies an ImageLoader and a private lifecycle that image loads can be tied to, and drives that
 * lifecycle from two inputs: the optional parent owner's state and a paused/resumed flag. Parent
 * state changes arrive through an observer registered in the constructor, while pause and resume
 * flip the flag, and both paths end in syncState. syncState copies the parent state into the
 * image-loading lifecycle, or holds it at CREATED when loading is paused while the parent is
 * STARTED or above. Cancelling briefly forces DESTROYED and then restores the prior state.
 */
package com.jallevo.base.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class DefaultImageLoaderAdapter implements ImageLoaderAdapter, LifecycleObserver {

    /**
     * Each getImageLoader call asks the provider again; whether that yields the same instance is
     * up to the provider.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    private final LifecycleOwner imageLoadingLifecycleOwner;
    private final LifecycleRegistry imageLoadingLifecycle;

    /**
     * Last known parent state; STARTED when there is no parent, so loading is allowed until
     * paused.
     */
    private Lifecycle.State parentLifecycleState;
    private boolean imageLoadingResumed;

    public DefaultImageLoaderAdapter(final Provider<ImageLoader> imageLoaderProvider, LifecycleOwner parentOwner) {
        Intrinsics.checkNotNullParameter(imageLoaderProvider, "imageLoaderProvider");
        this.imageLoaderProvider = imageLoaderProvider;
        // The anonymous owner reads the registry field only when getLifecycle is called, so it can
        // be handed to the registry before that field is assigned.
        this.imageLoadingLifecycleOwner = new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return DefaultImageLoaderAdapter.this.imageLoadingLifecycle;
            }
        };
        this.imageLoadingLifecycle = new LifecycleRegistry(getImageLoadingLifecycleOwner());
        Lifecycle parentLifecycle;
        Lifecycle.State parentState;
        if (parentOwner == null || (parentLifecycle = parentOwner.getLifecycle()) == null
                || (parentState = parentLifecycle.getCurrentState()) == null) {
            parentState = Lifecycle.State.STARTED;
        }
        this.parentLifecycleState = parentState;
        this.imageLoadingResumed = true;
        // Starts at STARTED whatever the parent state is; addObserver below replays the parent's
        // events up to its current state, and each replayed event runs syncState, which realigns
        // this registry.
        imageLoadingLifecycle.setCurrentState(Lifecycle.State.STARTED);
        if (parentOwner != null) {
            LifecycleEventObserver parentLifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Intrinsics.checkNotNullParameter(event, "event");
                parentLifecycleState = event.getTargetState();
                syncState();
                if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    // Unregisters once the parent reaches DESTROYED, so the parent lifecycle stops
                    // holding a reference to this adapter.
                    owner.getLifecycle().removeObserver(this);
                }
                }
            };
            parentOwner.getLifecycle().addObserver(parentLifecycleObserver);
        }
    }

    public DefaultImageLoaderAdapter(Provider imageLoaderProvider, LifecycleOwner parentOwner, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: mask bit 2 marks the second parameter as omitted, so
        // parentOwner becomes null and the parent state defaults to STARTED.
        this(imageLoaderProvider, (defaultsMask & 2) != 0 ? null : parentOwner);
    }

    @Override
    public ImageLoader getImageLoader() {
        ImageLoader imageLoader = imageLoaderProvider.get();
        Intrinsics.checkNotNullExpressionValue(imageLoader, "get(...)");
        return imageLoader;
    }

    @Override
    public void pauseImageLoading() {
        // The guard skips the resync when already paused, so repeated pause calls, such as one per
        // drag event, do nothing.
        if (imageLoadingResumed) {
            imageLoadingResumed = false;
            syncState();
        }
    }

    @Override
    public void resumeImageLoading() {
        if (!imageLoadingResumed) {
            imageLoadingResumed = true;
            syncState();
        }
    }

    @Override
    public void cancelImageLoading() {
        // Forces DESTROYED so observers of this lifecycle receive teardown events, then the
        // finally sets the saved state back even if that step throws.
        Lifecycle.State previousState = imageLoadingLifecycle.getCurrentState();
        try {
            this.imageLoadingLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        } finally {
            imageLoadingLifecycle.setCurrentState(previousState);
        }
    }

    @Override
    public LifecycleOwner getImageLoadingLifecycleOwner() {
        return imageLoadingLifecycleOwner;
    }

    private void syncState() {
        // Worked cases: parent RESUMED and resumed gives RESUMED; parent RESUMED but paused gives
        // CREATED; parent CREATED or DESTROYED gives that same state whatever the flag, because
        // both branches that run below STARTED copy the parent state.
        boolean supportImageLoading = parentLifecycleState.isAtLeast(Lifecycle.State.STARTED);
        if (imageLoadingResumed == supportImageLoading) {
            this.imageLoadingLifecycle.setCurrentState(parentLifecycleState);
        } else {
            if (!supportImageLoading) {
                this.imageLoadingLifecycle.setCurrentState(parentLifecycleState);
            } else {
                this.imageLoadingLifecycle.setCurrentState(Lifecycle.State.CREATED);
            }
        }
    }
}
