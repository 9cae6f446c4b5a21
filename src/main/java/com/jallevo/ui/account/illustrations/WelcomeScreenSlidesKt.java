/*
 * Supplies the three welcome-screen slide illustrations, in a light and a dark list, as static
 * getters taking a PCloudIllustrations receiver. Each getter builds its list once from the
 * WelcomeSlide1Kt to WelcomeSlide3Kt builders, stores it in its own static field and returns that
 * stored list on later calls.
 */
package com.jallevo.ui.account.illustrations;

import com.jallevo.PCloudIllustrations;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class WelcomeScreenSlidesKt {
    // Built on first access and cached afterwards
    private static List<ImageVector> welcomeScreenSlides;
    /**
     * Separate cache for the dark list. Only getSlidesDark fills it, so a call to getSlides leaves
     * it null.
     */
    private static List<ImageVector> welcomeScreenSlidesDark;

    public static final List<ImageVector> getSlides(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        List<ImageVector> list = welcomeScreenSlides;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list;
        }
        // The list order is slide 1, 2, 3. The receiver given on this first call decides the
        // content, because later calls return the cached list without reading their argument.
        List<ImageVector> slides = CollectionsKt.listOf(new ImageVector[]{WelcomeSlide1Kt.getSlide1(pCloudIllustrations), WelcomeSlide2Kt.getSlide2(pCloudIllustrations), WelcomeSlide3Kt.getSlide3(pCloudIllustrations)});
        welcomeScreenSlides = slides;
        Intrinsics.checkNotNull(slides);
        return slides;
    }

    public static final List<ImageVector> getSlidesDark(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        List<ImageVector> list = welcomeScreenSlidesDark;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list;
        }
        // The order matches the light list but uses the Dark builders. A receiver passed after the
        // first call is ignored here too.
        List<ImageVector> slides = CollectionsKt.listOf(new ImageVector[]{WelcomeSlide1Kt.getSlide1Dark(pCloudIllustrations), WelcomeSlide2Kt.getSlide2Dark(pCloudIllustrations), WelcomeSlide3Kt.getSlide3Dark(pCloudIllustrations)});
        welcomeScreenSlidesDark = slides;
        Intrinsics.checkNotNull(slides);
        return slides;
    }
}
