/*
 * Registers a page-selected callback on a ViewPager2 that forwards each selected position to a
 * Kotlin function. It returns a Disposable that undoes the registration.
 */
package com.jallevo.media.ui.gallery;

import androidx.viewpager2.widget.ViewPager2;

import com.jallevo.utils.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPreviewFragmentKt {
    static final Disposable addOnPageSelectedListener(final ViewPager2 viewPager2, final Function1<? super Integer, Unit> listener) {
        final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                listener.invoke(Integer.valueOf(position));
            }
        };
        viewPager2.registerOnPageChangeCallback(callback);
        // Disposing unregisters exactly this callback instance; until the caller disposes, the
        // listener keeps receiving positions.
        return Disposable.Companion.invoke(() -> addOnPageSelectedListener$lambda$0(viewPager2, callback));
    }

    private static final Unit addOnPageSelectedListener$lambda$0(ViewPager2 viewPager2, ViewPager2.OnPageChangeCallback callback) {
        viewPager2.unregisterOnPageChangeCallback(callback);
        return Unit.INSTANCE;
    }
}
