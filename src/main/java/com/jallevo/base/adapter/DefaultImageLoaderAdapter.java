package com.jallevo.base.adapter;

import androidx.lifecycle.f;
import androidx.lifecycle.i;
import androidx.lifecycle.j;

import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.dz4;
import unnamed.ee1;
import unnamed.ia1;
import unnamed.l03;
import unnamed.oe3;

/**
 * Drives a separate loading state that follows the parent owner's state while loading is resumed,
 * and holds at CREATED while paused.
 */
public final class DefaultImageLoaderAdapter implements ImageLoaderAdapter, ee1 {

    private final dz4<ImageLoader> imageLoaderProvider;
    private final oe3 imageLoadingLifecycleOwner;
    private final j imageLoadingLifecycle;

    private f.b parentLifecycleState;
    private boolean imageLoadingResumed;

    public DefaultImageLoaderAdapter(final dz4<ImageLoader> imageLoaderProvider, oe3 parentOwner) {
        l03.g(imageLoaderProvider, "imageLoaderProvider");
        this.imageLoaderProvider = imageLoaderProvider;
        this.imageLoadingLifecycleOwner = new oe3() {
            @Override
            public f getLifecycle() {
                return DefaultImageLoaderAdapter.this.imageLoadingLifecycle;
            }
        };
        // The owner's getLifecycle reads imageLoadingLifecycle, which is still null until this
        // assignment finishes.
        this.imageLoadingLifecycle = new j(getImageLoadingLifecycleOwner());
        f parentLifecycle;
        f.b parentState;
        // With no parent owner, or one that reports no state, the adapter acts as if the parent
        // were STARTED.
        if (parentOwner == null || (parentLifecycle = parentOwner.getLifecycle()) == null
                || (parentState = parentLifecycle.b()) == null) {
            parentState = f.b.STARTED;
        }
        this.parentLifecycleState = parentState;
        this.imageLoadingResumed = true;
        // Loading starts at once, before any parent event arrives.
        imageLoadingLifecycle.o(f.b.STARTED);
        if (parentOwner != null) {
            i parentLifecycleObserver = (owner, event) -> {
                l03.g(owner, "owner");
                l03.g(event, "event");
                parentLifecycleState = event.d();
                syncState();
                if (event.d() == f.b.DESTROYED) {
                    owner.getLifecycle().d(DefaultImageLoaderAdapter.this);
                }
            };
            parentOwner.getLifecycle().a(parentLifecycleObserver);
        }
    }

    public DefaultImageLoaderAdapter(dz4 imageLoaderProvider, oe3 parentOwner, int defaultsMask, ia1 defaultConstructorMarker) {
        // Bit 2 of defaultsMask marks parentOwner as omitted, so it becomes null.
        this(imageLoaderProvider, (defaultsMask & 2) != 0 ? null : parentOwner);
    }

    @Override
    public ImageLoader getImageLoader() {
        ImageLoader imageLoader = imageLoaderProvider.get();
        l03.f(imageLoader, "get(...)");
        return imageLoader;
    }

    @Override
    public void pauseImageLoading() {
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
        // Drops to DESTROYED and then returns to the prior state, so later loads can still run.
        // The finally block restores the state even if the first transition throws.
        f.b previousState = imageLoadingLifecycle.b();
        try {
            this.imageLoadingLifecycle.o(f.b.DESTROYED);
        } finally {
            imageLoadingLifecycle.o(previousState);
        }
    }

    @Override
    public oe3 getImageLoadingLifecycleOwner() {
        return imageLoadingLifecycleOwner;
    }

    private void syncState() {
        // If the parent is below STARTED, its state is mirrored. If the parent is started, its
        // state is mirrored only while loading is resumed; otherwise loading stays at CREATED. For
        // example, a RESUMED parent while paused gives CREATED, and after resuming gives RESUMED.
        boolean supportImageLoading = parentLifecycleState.c(f.b.STARTED);
        if (imageLoadingResumed == supportImageLoading) {
            this.imageLoadingLifecycle.o(parentLifecycleState);
        } else {
            if (!supportImageLoading) {
                this.imageLoadingLifecycle.o(parentLifecycleState);
            } else {
                this.imageLoadingLifecycle.o(f.b.CREATED);
            }
        }
    }
}
