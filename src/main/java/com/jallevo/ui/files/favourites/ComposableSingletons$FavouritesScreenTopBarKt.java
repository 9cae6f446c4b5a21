package com.jallevo.ui.files.favourites;

import com.jallevo.ui.files.R;

import unnamed.elb;
import unnamed.eng;
import unnamed.hic;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.jlb;
import unnamed.jre;
import unnamed.k09;
import unnamed.nu;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.qb6;
import unnamed.r0g;
import unnamed.rg6;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.xo4;
import unnamed.yh2;

/**
 * Top-bar lambdas that capture nothing. They are created once as static fields, so every
 * composition of the top bar reuses the same instances. The id given to ix1.c must match the id
 * given to yh2.q in the same lambda.
 */
public final class ComposableSingletons$FavouritesScreenTopBarKt {
    public static final ComposableSingletons$FavouritesScreenTopBarKt INSTANCE = new ComposableSingletons$FavouritesScreenTopBarKt();
    /**
     * Upgrade button content: the premium diamond drawable and the upgrade string, with a size of
     * 32 applied through jre.r and xo4.m.
     */
    private static pg6<ih2, Integer, eng> _lambda$_1876868775 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1876868775, false, (pg6<ih2, Integer, eng>) (composer, i) -> {
        // The body runs unless the low two bits of i equal 2. Otherwise composer.O() is called
        // instead and nothing is emitted.
        if (composer.r((i & 3) != 2, i & 1)) {
            // Every yh2.q is paired with a yh2.p under the same yh2.m() check. Keep the pair
            // together when editing the body.
            if (yh2.m()) {
                yh2.q(-1876868775, i, -1, "com.jallevo.ui.files.favourites.ComposableSingletons$FavouritesScreenTopBarKt.lambda$-1876868775.<anonymous> (FavouritesScreenTopBar.kt:82)");
            }
            ja7.d(jlb.c(R.drawable.ic_premium_diamond, composer, 0), v8f.a(R.string.upgrade_button_text, composer, 0), jre.r(uaa.a_4, xo4.m(32)), null, null, 0.0f, null, composer, elb.l | 384, 120);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda$1463715651 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1463715651, false, (pg6<ih2, Integer, eng>) (composer, i) -> {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(1463715651, i, -1, "com.jallevo.ui.files.favourites.ComposableSingletons$FavouritesScreenTopBarKt.lambda$1463715651.<anonymous> (FavouritesScreenTopBar.kt:105)");
            }
            // Favourites label. Its style is the theme's text style copied through r0g.c with one
            // field replaced by qb6.c.a().
            String label = v8f.a(R.string.label_favourites, composer, 0);
            k09 theme = k09.a;
            int $changed = k09.b;
            r0g textStyle = r0g.c(theme.e(composer, $changed).c(), 0L, 0L, qb6.c.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            oyf.j(label, null, theme.a(composer, $changed).M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    });
    /**
     * Unlike the other two lambdas, this one never takes a skip branch and always emits a
     * full-width hic.t bar.
     */
    private static rg6<nu, ih2, Integer, eng> lambda$1270304683 = (rg6<nu, ih2, Integer, eng>) (rg6) ix1.c(1270304683, false, (rg6<nu, ih2, Integer, eng>) (animatedVisibilityScope, composer, i) -> {
        po7.h(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (yh2.m()) {
            yh2.q(1270304683, i, -1, "com.jallevo.ui.files.favourites.ComposableSingletons$FavouritesScreenTopBarKt.lambda$1270304683.<anonymous> (FavouritesScreenTopBar.kt:113)");
        }
        hic.t(jre.h(uaa.a_4, 0.0f, 1, null), 0L, 0L, 0, 0.0f, composer, 6, 30);
        if (yh2.m()) {
            yh2.p();
        }
        return eng.a;
    });

    public final pg6<ih2, Integer, eng> getLambda$_1876868775$files_release() {
        return _lambda$_1876868775;
    }

    public final rg6<nu, ih2, Integer, eng> getLambda$1270304683$files_release() {
        return lambda$1270304683;
    }

    public final pg6<ih2, Integer, eng> getLambda$1463715651$files_release() {
        return lambda$1463715651;
    }
}
