/*
 * Builds the light and dark lists of welcome slides, three images each, and keeps each list in a
 * static field after it is first built. Each getter returns its cached list when one exists.
 * Otherwise it asks the slide 1, 2 and 3 getters for their image, puts the three in a list, stores
 * it and returns it. The receiver is used only on the call that builds a list.
 */
package com.jallevo.account.illustrations;

import com.jallevo.PCloudIllustrations;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WelcomeScreenSlidesKt {
    /**
     * Cache for the light slides; stays null until getSlides first builds the list, and is then
     * returned to every caller whatever receiver they pass.
     */
    private static List<ImageVector> __WelcomeScreenSlides;
    /**
     * Cache for the dark slides, filled the same way by getSlidesDark and kept apart from the
     * light list.
     */
    private static List<ImageVector> __WelcomeScreenSlidesDark;

    public static final List<ImageVector> getSlides(PCloudIllustrations $this$WelcomeScreenSlides) {
        Intrinsics.checkNotNullParameter($this$WelcomeScreenSlides, "<this>");
        List<ImageVector> list = __WelcomeScreenSlides;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list;
        }
        // Array order is slide order, so index 0 holds slide 1 and index 2 holds slide 3.
        List<ImageVector> list2 = CollectionsKt.listOf(new ImageVector[]{WelcomeSlide1Kt.getSlide1($this$WelcomeScreenSlides), WelcomeSlide2Kt.getSlide2($this$WelcomeScreenSlides), WelcomeSlide3Kt.getSlide3($this$WelcomeScreenSlides)});
        __WelcomeScreenSlides = list2;
        Intrinsics.checkNotNull(list2);
        return list2;
    }

    public static final List<ImageVector> getSlidesDark(PCloudIllustrations $this$WelcomeScreenSlidesDark) {
        Intrinsics.checkNotNullParameter($this$WelcomeScreenSlidesDark, "<this>");
        List<ImageVector> list = __WelcomeScreenSlidesDark;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list;
        }
        // Built like the light list from the dark variant of each slide, in the same order, so
        // both lists line up by index.
        List<ImageVector> list2 = CollectionsKt.listOf(new ImageVector[]{WelcomeSlide1Kt.getSlide1Dark($this$WelcomeScreenSlidesDark), WelcomeSlide2Kt.getSlide2Dark($this$WelcomeScreenSlidesDark), WelcomeSlide3Kt.getSlide3Dark($this$WelcomeScreenSlidesDark)});
        __WelcomeScreenSlidesDark = list2;
        Intrinsics.checkNotNull(list2);
        return list2;
    }
}
