package com.jallevo.ui

import com.jallevo.component.ScopedUIComponent
import com.jallevo.ui.home.R
import unnamed.dd
import unnamed.dze
import unnamed.e31
import unnamed.eng
import unnamed.ep1
import unnamed.eya
import unnamed.f31
import unnamed.h15
import unnamed.ih2
import unnamed.ihb
import unnamed.ix1
import unnamed.jre
import unnamed.k09
import unnamed.m68
import unnamed.oyf
import unnamed.pg6
import unnamed.qwg
import unnamed.rg6
import unnamed.rwg
import unnamed.s87
import unnamed.uaa
import unnamed.v8f
import unnamed.x87
import unnamed.xo4
import unnamed.yh2
import unnamed.zf6

// Composable lambda singletons used by the home screen.
internal object `ComposableSingletons$HomeScreenKt` {
    /**
     * Key -2046522433 is passed both to ix1.c and to yh2.q below, so keep the two equal when
     * editing. This body has no ih.r check, so its content is always emitted.
     */
    internal val `lambda$-2046522433`: rg6<MainHomeSectionScope, ih2, Int, eng> = ix1.c(-2046522433, false, rg6<MainHomeSectionScope, ih2, Int, eng> { scope, ih, i ->
        if (yh2.m()) {
            yh2.q(-2046522433, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-2046522433.<anonymous> (HomeScreen.kt:63)")
        }
        val icon = rwg.g(f31.a(x87.a_4.a()), ih, 0)
        // Empty click handler, remembered across recompositions.
        var remembered = ih.F()
        // A new no-op lambda is built and stored with ih.v only when the value read back is the
        // ih2.a_4.a() marker. On every other pass the stored instance is reused.
        if (remembered === ih2.a_4.a()) {
            remembered = zf6<eng> { eng.a }
            ih.v(remembered)
        }
        // Only bits 1 to 3 of i are carried over. For example, with i = 7, (7 and 0xe) or 0x61b0 =
        // 0x61b6, and qwg.K shifted left by 9 is OR-ed on top of that.
        MainHomeSectionScopeKt.Action(scope, "test", "Yo", icon, remembered as zf6<eng>, ih, (i and 0xe) or 0x61b0 or (qwg.K shl 9))
        // This closes the yh2.q call above. Both sit behind the same yh2.m() check, so they always
        // stay paired.
        if (yh2.m()) {
            yh2.p()
        }
        eng.a
    }) as rg6<MainHomeSectionScope, ih2, Int, eng>

    internal val `lambda$-1810352610`: rg6<MainHomeSectionScope, ih2, Int, eng> = ix1.c(-1810352610, false, rg6<MainHomeSectionScope, ih2, Int, eng> { scope, ih, i ->
        if (yh2.m()) {
            yh2.q(-1810352610, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-1810352610.<anonymous> (HomeScreen.kt:69)")
        }
        val icons = x87.a_4
        val firstIcon = rwg.g(h15.a(icons.a()), ih, 0)
        var firstOnClick = ih.F()
        val composerCompanion = ih2.a_4
        if (firstOnClick === composerCompanion.a()) {
            firstOnClick = zf6<eng> { eng.a }
            ih.v(firstOnClick)
        }
        val onClick = firstOnClick as zf6<eng>
        // Computed once and passed unchanged to both Action calls below.
        val changed = (i and 0xe) or 0x61b0
        val iconChanged = qwg.K
        MainHomeSectionScopeKt.Action(scope, "test", "Yo", firstIcon, onClick, ih, changed or (iconChanged shl 9))
        val secondIcon = rwg.g(e31.a(icons.a()), ih, 0)
        // This button reads and stores its own handler, so the two buttons get separate lambda
        // instances.
        var secondOnClick = ih.F()
        if (secondOnClick === composerCompanion.a()) {
            secondOnClick = zf6<eng> { eng.a }
            ih.v(secondOnClick)
        }
        MainHomeSectionScopeKt.Action(scope, "test", "Yo", secondIcon, secondOnClick as zf6<eng>, ih, changed or (iconChanged shl 9))
        if (yh2.m()) {
            yh2.p()
        }
        eng.a
    }) as rg6<MainHomeSectionScope, ih2, Int, eng>

    internal val `lambda$1874391904`: pg6<ih2, Int, eng> = ix1.c(1874391904, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(1874391904, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$1874391904.<anonymous> (HomeScreen.kt:60)")
            }
            // Both referenced lambdas are declared above, so their initializers have already run
            // when this list is built. Moving them below this property would break that.
            val list = ep1.s(ScopedUIComponent("BatteryOptimizations", `lambda$-2046522433`), ScopedUIComponent("auto_upload_test", `lambda$-1810352610`))
            val mode = DisplayModeUtilsKt.rememberScreenDisplayMode(ih, 0)
            var remembered = ih.F()
            if (remembered === ih2.a_4.a()) {
                remembered = zf6<eng> { eng.a }
                ih.v(remembered)
            }
            MainHomeSectionContentKt.MainHomeSectionContent(null, list, mode, remembered as zf6<eng>, ih, 3120, 1)
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    /**
     * This body and the next emit nothing. Past the ih.r check, they only open and close trace
     * markers when yh2.m() is true.
     */
    internal val `lambda$-201346095`: pg6<ih2, Int, eng> = ix1.c(-201346095, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(-201346095, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-201346095.<anonymous> (HomeScreen.kt:91)")
            }
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    internal val `lambda$869502641`: pg6<ih2, Int, eng> = ix1.c(869502641, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(869502641, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$869502641.<anonymous> (HomeScreen.kt:92)")
            }
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    internal val `lambda$-24296260`: pg6<ih2, Int, eng> = ix1.c(-24296260, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(-24296260, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-24296260.<anonymous> (HomeScreen.kt:115)")
            }
            s87.d(eya.a(x87.c.a), null, null, k09.a.a(ih, k09.b).U(), ih, 48, 4)
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    internal val `lambda$-725732431`: pg6<ih2, Int, eng> = ix1.c(-725732431, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(-725732431, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-725732431.<anonymous> (HomeScreen.kt:129)")
            }
            val modifier = ihb.p(uaa.a_4, xo4.m(12), 0.0f, 2, null)
            oyf.j(v8f.a(R.string.label_add, ih, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ih, 48, 0, 262140)
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    internal val `lambda$827354930`: pg6<ih2, Int, eng> = ix1.c(827354930, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(827354930, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$827354930.<anonymous> (HomeScreen.kt:131)")
            }
            s87.d(dd.a(x87.d.a), v8f.a(R.string.content_description_create_new, ih, 0), null, 0L, ih, 0, 12)
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    internal val `lambda$-451297153`: rg6<m68, ih2, Int, eng> = ix1.c(-451297153, false, rg6<m68, ih2, Int, eng> { _, ih, i ->
        if (ih.r((i and 0x11) != 16, i and 1)) {
            if (yh2.m()) {
                yh2.q(-451297153, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-451297153.<anonymous> (HomeScreen.kt:218)")
            }
            dze.a(jre.i(jre.h(ihb.n(uaa.a_4, xo4.m(16)), 0.0f, 1, null), xo4.m(56)), ih, 6)
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as rg6<m68, ih2, Int, eng>
}
