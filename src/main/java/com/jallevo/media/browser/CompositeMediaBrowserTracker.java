/*
 * Fans each tracker call out to a fixed group of trackers. The group is copied into a set at
 * construction, which drops duplicates. subscribe and unsubscribe report true when at least one
 * member returned true.
 */
package com.jallevo.media.browser;

import java.util.Arrays;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeMediaBrowserTracker implements MediaBrowserTracker {

    private final Set<MediaBrowserTracker> trackers;

    public CompositeMediaBrowserTracker(@MediaBrowserTrackers Set<MediaBrowserTracker> trackers) {
        this((Iterable<MediaBrowserTracker>) trackers);
    }

    public CompositeMediaBrowserTracker(MediaBrowserTracker... trackers) {
        this((Iterable<MediaBrowserTracker>) Arrays.asList(trackers));
    }

    public CompositeMediaBrowserTracker(Iterable<MediaBrowserTracker> trackers) {
        // Kotlin's toSet keeps first-seen order and removes repeated trackers. A tracker passed
        // twice is called only once per event.
        this.trackers = CollectionsKt.toSet(trackers);
    }

    @Override
    public boolean subscribe(String id, Function1<? super String, Unit> listener) {
        boolean result = false;
        for (MediaBrowserTracker tracker : trackers) {
            // |= does not short-circuit, so every tracker still gets the call after one returns
            // true. With no trackers the result is false.
            result |= tracker.subscribe(id, listener);
        }
        return result;
    }

    @Override
    public boolean unsubscribe(String id, Function1<? super String, Unit> listener) {
        boolean result = false;
        for (MediaBrowserTracker tracker : trackers) {
            // Same rule as subscribe: every tracker is asked, and the result is true if any one
            // returned true.
            result |= tracker.unsubscribe(id, listener);
        }
        return result;
    }

    @Override
    public void unsubscribeAll() {
        // There is no result to combine here. A tracker that throws ends the loop and skips the
        // trackers after it.
        for (MediaBrowserTracker tracker : trackers) {
            tracker.unsubscribeAll();
        }
    }
}
