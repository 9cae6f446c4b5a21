package com.jallevo.ui

import unnamed.eng
import unnamed.ih2
import unnamed.ix1
import unnamed.pg6
import unnamed.rg6
import unnamed.ygd
import unnamed.yh2

// Composable lambda singletons used by the home screen top app bar.
internal object `ComposableSingletons$HomeScreenTopAppBarKt` {
    /**
     * Both lambdas in this object render nothing. Past the ih.r check, they only open and close
     * trace markers when yh2.m() is true.
     */
    internal val `lambda$-1570607627`: pg6<ih2, Int, eng> = ix1.c(-1570607627, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(-1570607627, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenTopAppBarKt.lambda\$-1570607627.<anonymous> (HomeScreenTopAppBar.kt:21)")
            }
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>

    /**
     * Uses mask 0x11 instead of 3. For example, i = 16 yields false, while i = 0 or 17 yields
     * true.
     */
    internal val `lambda$101018195`: rg6<ygd, ih2, Int, eng> = ix1.c(101018195, false, rg6<ygd, ih2, Int, eng> { _, ih, i ->
        if (ih.r((i and 0x11) != 16, i and 1)) {
            if (yh2.m()) {
                yh2.q(101018195, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenTopAppBarKt.lambda\$101018195.<anonymous> (HomeScreenTopAppBar.kt:22)")
            }
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as rg6<ygd, ih2, Int, eng>
}
