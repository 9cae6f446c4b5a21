/*
 * Turns AppBarLayout offset callbacks into a content offset, the part of the bar's measured height
 * still showing. It tells each registered listener only when that value changes. Listeners can be
 * added or removed at any time, and getContentOffset returns the last value computed.
 */
package com.jallevo.media.ui.base;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OnContentOffsetChangedHelper implements AppBarLayout.OnOffsetChangedListener {
    /**
     * A copy-on-write list lets a listener add or remove listeners while it is being notified
     * without breaking the loop, because each pass walks a snapshot.
     */
    private final List<SearchBarProvider.OnContentOffsetChangedListener> listeners = new CopyOnWriteArrayList();
    private int contentOffset;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // Example: height 300 with verticalOffset -120 gives 180, and fully expanded, offset 0
        // gives 300.
        int offset = appBarLayout.getMeasuredHeight() + verticalOffset;
        // The field starts at 0, so a first computed offset of 0 is not reported.
        if (contentOffset != offset) {
            contentOffset = offset;
            if (!listeners.isEmpty()) {
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((SearchBarProvider.OnContentOffsetChangedListener) iterator.next()).onContentOffsetChanged(contentOffset);
                }
            }
        }
    }

    public final int getContentOffset() {
        return contentOffset;
    }

    public final void addListener(SearchBarProvider.OnContentOffsetChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    public final void removeListener(SearchBarProvider.OnContentOffsetChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }
}
