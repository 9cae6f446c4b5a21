package com.jallevo.ui.files;

import com.jallevo.utils.FileIcons;

import unnamed.elb;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jlb;
import unnamed.jre;
import unnamed.kf5;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.s87;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.xo4;
import unnamed.yh2;

public final class ComposableSingletons$TargetFolderFieldKt {
    public static final ComposableSingletons$TargetFolderFieldKt INSTANCE = new ComposableSingletons$TargetFolderFieldKt();
    /**
     * Text label for the field. Its key must match the yh2.q call and the getter name.
     */
    private static pg6<ih2, Integer, eng> lambda$411402371 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(411402371, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda_411402371$lambda$0(composer, (int) i));
    /**
     * Icon slot. Its key must match the yh2.q call and the getter name, like the other two fields.
     */
    private static pg6<ih2, Integer, eng> _lambda$_23103227 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-23103227, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda__23103227$lambda$0(composer, (int) i));
    /**
     * The three fields do not depend on each other, so their declaration order has no effect.
     */
    private static pg6<ih2, Integer, eng> lambda$1907127622 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(1907127622, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda_1907127622$lambda$0(composer, (int) i));

    private static final eng lambda_1907127622$lambda$0(ih2 composer, int i) {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(1907127622, i, -1, "com.jallevo.ui.files.ComposableSingletons$TargetFolderFieldKt.lambda$1907127622.<anonymous> (TargetFolderField.kt:56)");
            }
            // The flags argument is built from kf5.c at run time. Keep the shift and the OR
            // together if kf5.c is used elsewhere.
            kf5.a.b(false, null, composer, (kf5.c << 6) | 6, 2);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda_411402371$lambda$0(ih2 composer, int i) {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(411402371, i, -1, "com.jallevo.ui.files.ComposableSingletons$TargetFolderFieldKt.lambda$411402371.<anonymous> (TargetFolderField.kt:45)");
            }
            oyf.j(v8f.a(R.string.label_location, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__23103227$lambda$0(ih2 composer, int i) {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-23103227, i, -1, "com.jallevo.ui.files.ComposableSingletons$TargetFolderFieldKt.lambda$-23103227.<anonymous> (TargetFolderField.kt:47)");
            }
            // The size modifier is rebuilt on every run; only the icon resource below is kept.
            uaa size = jre.r(uaa.a_4, xo4.m(24));
            // The folder icon resource is computed once and kept across recompositions.
            Object objRememberedValue = composer.F();
            // The stored slot starts as the ih2.a_4.a() marker. The lookup therefore runs on the
            // first pass, and later passes reuse the stored Integer.
            if (objRememberedValue == ih2.a_4.a()) {
                // The value is stored boxed and unboxed through Number below, so the stored type
                // must stay numeric.
                objRememberedValue = Integer.valueOf(FileIcons.INSTANCE.getIconResource(20));
                composer.v(objRememberedValue);
            }
            // The icon is rebuilt from the remembered resource id on each run; only the id lookup
            // is skipped.
            s87.e(jlb.c(((Number) objRememberedValue).intValue(), composer, 6), null, size, 0L, composer, elb.l | 432, 8);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    public final pg6<ih2, Integer, eng> getLambda$_23103227$files_release() {
        return _lambda$_23103227;
    }

    public final pg6<ih2, Integer, eng> getLambda$1907127622$files_release() {
        return lambda$1907127622;
    }

    public final pg6<ih2, Integer, eng> getLambda$411402371$files_release() {
        return lambda$411402371;
    }
}
