package com.jallevo.ui;

import com.jallevo.util.ComposeUtilsKt;

import unnamed.c2g;
import unnamed.d52;
import unnamed.iq6;
import unnamed.j0g;
import unnamed.js;
import unnamed.n42;
import unnamed.z1g;

public final class HomeScreenDisplayModeKt {
    /**
     * Small whenever b() equals c2g.c.d(), regardless of a(). Otherwise the mode is Medium if a()
     * matches j0g.c.d() or b() matches c2g.c.g(), and Large if neither matches.
     */
    public static final ScreenDisplayMode HomeScreenDisplayMode(z1g windowSizeClass) {
        iq6.h(windowSizeClass, "windowSizeClass");
        if (c2g.s(windowSizeClass.b(), c2g.c.d())) {
            return ScreenDisplayMode.Small;
        }
        return (j0g.s(windowSizeClass.a(), j0g.c.d()) || c2g.s(windowSizeClass.b(), c2g.c.g())) ? ScreenDisplayMode.Medium : ScreenDisplayMode.Large;
    }

    public static final ScreenDisplayMode rememberHomeScreenDisplayMode(n42 composer, int changed) {
        if (d52.m()) {
            d52.q(2077182392, changed, -1, "com.jallevo.ui.rememberHomeScreenDisplayMode (HomeScreenDisplayMode.kt:13)");
        }
        z1g windowSizeClass = js.a(ComposeUtilsKt.currentActivity(composer, 0), composer, 0);
        boolean sizeChanged = composer.W(windowSizeClass);
        Object remembered = composer.E();
        // The mode is recomputed only when the size class changed or nothing has been stored yet.
        // Otherwise the remembered mode is reused.
        if (sizeChanged || remembered == n42.a_4.a()) {
            remembered = HomeScreenDisplayMode(windowSizeClass);
            composer.u(remembered);
        }
        ScreenDisplayMode screenDisplayMode = (ScreenDisplayMode) remembered;
        if (d52.m()) {
            d52.p();
        }
        return screenDisplayMode;
    }
}
