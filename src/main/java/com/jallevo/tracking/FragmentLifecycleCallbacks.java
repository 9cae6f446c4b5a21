/*
 * Logs a screen-view event each time a fragment resumes, using the Screen annotation found for the
 * fragment's class through the shared annotation cache. Fragments without the annotation produce
 * no event.
 */
package com.jallevo.tracking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

final class FragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    private final EventsLogger eventsTracker;
    private final TypeAnnotationCache<Object, Screen> typeAnnotationCache;

    public FragmentLifecycleCallbacks(EventsLogger eventsTracker, TypeAnnotationCache<Object, Screen> typeAnnotationCache) {
        super();
        Intrinsics.checkNotNullParameter(eventsTracker, "eventsTracker");
        Intrinsics.checkNotNullParameter(typeAnnotationCache, "typeAnnotationCache");
        this.eventsTracker = eventsTracker;
        this.typeAnnotationCache = typeAnnotationCache;
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Screen screenAnnotation = TypeAnnotationCacheKt.getAnnotation(this.typeAnnotationCache, f);
        // The fragment is passed as the event source, and every resume logs again, including a
        // return to a fragment already shown.
        if (screenAnnotation != null) {
            ScreenViewActivityLifecycleCallbackKt.logAsEvent(screenAnnotation, this.eventsTracker, f);
        }
    }
}
