/*
 * Drives a separate lifecycle for image loading that follows an optional host lifecycle but can be
 * paused on demand. Two inputs decide its state: the host's latest state and a pause flag.
 * syncState combines them into the image-loading state after each host event, pause, resume or
 * cancel. Without a host, the parent state stays STARTED, so the image-loading lifecycle only
 * moves between STARTED and CREATED.
 */
package com.jallevo.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jallevo.images.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class DefaultImageLoaderAdapter implements ImageLoaderAdapter, LifecycleObserver {
    public static final int $stable = 8;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final ImageLoadingLifecycleOwner imageLoadingLifecycleOwner;
    /**
     * Last target state seen from the host. It starts at the host's current state, or at STARTED
     * when there is no host or no state can be read from it.
     */
    private State parentLifecycleState;
    /**
     * False only between a pauseImageLoading call and the next resumeImageLoading call; it starts
     * as true.
     */
    private boolean imageLoadingResumed;

    @Override
    public ImageLoadingLifecycleOwner getImageLoadingLifecycleOwner() {
        return imageLoadingLifecycleOwner;
    }

    public DefaultImageLoaderAdapter(Provider<ImageLoader> imageLoaderProvider, LifecycleOwner host) {
        Intrinsics.checkNotNullParameter(imageLoaderProvider, "imageLoaderProvider");
        this.imageLoaderProvider = imageLoaderProvider;
        this.imageLoadingLifecycleOwner = new ImageLoadingLifecycleOwner();
        Lifecycle lifecycle;
        State hostState;
        State initialState;
        if (host != null && (lifecycle = host.getLifecycle()) != null && (hostState = lifecycle.getCurrentState()) != null) {
            initialState = hostState;
        } else {
            initialState = State.STARTED;
        }

        this.parentLifecycleState = initialState;
        this.imageLoadingResumed = true;
        LifecycleRegistry imageLoadingLifecycle = this.getImageLoadingLifecycle();
        State startedState = State.STARTED;
        // The image-loading lifecycle starts at STARTED even when the host is in a lower state,
        // and stays there until a host event triggers syncState.
        imageLoadingLifecycle.setCurrentState(startedState);
        if (host != null) {
            LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                Intrinsics.checkNotNullParameter(event, "event");
                DefaultImageLoaderAdapter.this.parentLifecycleState = event.getTargetState();
                DefaultImageLoaderAdapter.this.syncState();
                // Once the host reaches DESTROYED, the observer removes itself, so no later host
                // events reach this adapter.
                if (event.getTargetState() == State.DESTROYED) {
                    owner.getLifecycle().removeObserver(this);
                }
                }
            };
            host.getLifecycle().addObserver(observer);
        }

    }

    // Kotlin default-arguments constructor: the host defaults to null
    public DefaultImageLoaderAdapter(Provider imageLoaderProvider, LifecycleOwner host, int defaultsMask, DefaultConstructorMarker marker) {
        this(imageLoaderProvider, (defaultsMask & 2) != 0 ? null : host);
    }

    private final LifecycleRegistry getImageLoadingLifecycle() {
        return this.getImageLoadingLifecycleOwner().getLifecycle();
    }

    private final void syncState() {
        // The image-loading state mirrors the parent state, except when loading is paused while
        // the parent is at least STARTED; then it is held at CREATED. For example, a RESUMED
        // parent with loading paused gives CREATED, a CREATED parent with loading paused gives
        // CREATED, and a RESUMED parent with loading resumed gives RESUMED.
        boolean shouldResumeLoading = this.parentLifecycleState.isAtLeast(State.STARTED);
        if (this.imageLoadingResumed == shouldResumeLoading) {
            this.getImageLoadingLifecycle().setCurrentState(this.parentLifecycleState);
        } else if (!shouldResumeLoading) {
            this.getImageLoadingLifecycle().setCurrentState(this.parentLifecycleState);
        } else {
            this.getImageLoadingLifecycle().setCurrentState(State.CREATED);
        }

    }

    @Override
    public void cancelImageLoading() {
        // The current image-loading state is handed to reset, and then syncState recomputes the
        // state from the parent state and the pause flag.
        this.getImageLoadingLifecycleOwner().reset(this.getImageLoadingLifecycle().getCurrentState());
        this.syncState();
    }

    @Override
    public ImageLoader getImageLoader() {
        // Fetched from the provider on each call; the adapter does not hold the loader.
        Object imageLoader = this.imageLoaderProvider.get();
        Intrinsics.checkNotNullExpressionValue(imageLoader, "get(...)");
        return (ImageLoader)imageLoader;
    }

    @Override
    public void pauseImageLoading() {
        // Repeated pause or resume calls are ignored, so syncState runs only when the flag
        // actually flips.
        if (this.imageLoadingResumed) {
            this.imageLoadingResumed = false;
            this.syncState();
        }

    }

    @Override
    public void resumeImageLoading() {
        if (!this.imageLoadingResumed) {
            this.imageLoadingResumed = true;
            this.syncState();
        }

    }
}
