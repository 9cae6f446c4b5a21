/*
 * Provides static helpers that take a SearchBarProvider as their first argument. One ties a
 * content offset listener to a lifecycle owner, and the other derives the status bar part of the
 * bar's height.
 */
package com.jallevo.media.ui;

import com.jallevo.utils.LifecyclesKt;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBarProviderKt {

    @SuppressWarnings("unused")
    public static void addOnContentOffsetChangedListener(SearchBarProvider $this$addOnContentOffsetChangedListener,
                                                         LifecycleOwner lifecycleOwner,
                                                         SearchBarProvider.OnContentOffsetChangedListener listener) {
        // Hands whileActive one callback that registers the listener and one that removes it, so
        // each add is paired with a removal of the same listener.
        LifecyclesKt.whileActive(lifecycleOwner, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                $this$addOnContentOffsetChangedListener.addOnContentOffsetChangedListener(listener);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                $this$addOnContentOffsetChangedListener.removeOnContentOffsetChangedListener(listener);
                return Unit.INSTANCE;
            }
        });
    }

    public static int getStatusBarInsetHeight(SearchBarProvider $this$statusBarInsetHeight) {
        // A 136 px bar with a 112 px toolbar gives 24. The toolbar must exist and have been
        // measured, otherwise the full bar height comes back.
        return $this$statusBarInsetHeight.getSearchBarHeight() - $this$statusBarInsetHeight.getToolbar().getMeasuredHeight();
    }
}
