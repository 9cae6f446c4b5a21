package com.jallevo.ui;

import com.jallevo.PCloudIllustrations;

import unnamed.Intrinsics;
import unnamed.aaf;
import unnamed.baf;
import unnamed.bd7;
import unnamed.rqb;
import unnamed.uqb;
import unnamed.vp1;
import unnamed.xo4;
import unnamed.xxe;

public final class CustomizeKt {
    /**
     * Filled on the first build and never cleared here.
     */
    private static bd7 _customize;

    /**
     * Builds the icon once and returns that same instance on later calls. The receiver is
     * null-checked but never read.
     */
    public static final bd7 getCustomize(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        bd7 cached = _customize;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // The path coordinates below are in the 960 by 960 space passed here.
        bd7.a builder = new bd7.a("Customize", xo4.m(24.0f), xo4.m(24.0f), 960.0f, 960.0f, 0L, 0, false, 224, null);
        xxe fill = new xxe(vp1.d(4278190080L), null);
        int strokeCap = aaf.a.a();
        int strokeJoin = baf.a.b();
        int fillType = uqb.a.b();
        rqb pathBuilder = new rqb();
        // Six closed shapes follow, each opened by k and closed by c.
        pathBuilder.k(200.0f, 800.0f);
        pathBuilder.r(-280.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.r(-80.0f);
        pathBuilder.h(240.0f);
        pathBuilder.r(80.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.r(280.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.c();
        pathBuilder.k(200.0f, 360.0f);
        pathBuilder.r(-200.0f);
        pathBuilder.h(80.0f);
        pathBuilder.r(200.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.c();
        pathBuilder.k(360.0f, 360.0f);
        pathBuilder.r(-80.0f);
        pathBuilder.h(80.0f);
        pathBuilder.r(-120.0f);
        pathBuilder.h(80.0f);
        pathBuilder.r(120.0f);
        pathBuilder.h(80.0f);
        pathBuilder.r(80.0f);
        pathBuilder.i(360.0f, 360.0f);
        pathBuilder.c();
        pathBuilder.k(440.0f, 800.0f);
        pathBuilder.r(-360.0f);
        pathBuilder.h(80.0f);
        pathBuilder.r(360.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.c();
        pathBuilder.k(680.0f, 800.0f);
        pathBuilder.r(-120.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.r(-80.0f);
        pathBuilder.h(240.0f);
        pathBuilder.r(80.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.r(120.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.c();
        pathBuilder.k(680.0f, 520.0f);
        pathBuilder.r(-360.0f);
        pathBuilder.h(80.0f);
        pathBuilder.r(360.0f);
        pathBuilder.h(-80.0f);
        pathBuilder.c();
        // Adds the path using the fill, fill type, stroke cap and join that were prepared before
        // the path was built.
        bd7.a.d(builder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        bd7 customize = builder.f();
        _customize = customize;
        Intrinsics.checkNotNull(customize);
        return customize;
    }
}
