package com.jallevo.ui.autoupload.splash;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.autoupload.R;

import unnamed.dze;
import unnamed.ede;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jj0;
import unnamed.jre;
import unnamed.jy0;
import unnamed.kah;
import unnamed.kj2;
import unnamed.m68;
import unnamed.nog;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.py0;
import unnamed.q19;
import unnamed.qwg;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rwg;
import unnamed.s87;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.x87;
import unnamed.xo4;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Eight content lambdas for the settings splash screen, each built once in the static block. The
 * fields are private and assigned only there, so after class initialization each getter returns
 * one fixed instance.
 */
public final class ComposableSingletons$AutoUploadSplashSettingsScreenKt {
    public static final ComposableSingletons$AutoUploadSplashSettingsScreenKt INSTANCE;
    private static tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> lambda$221601654;
    private static rg6<m68, ih2, Integer, eng> _lambda$_1709823092;
    private static tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> _lambda$_74266394;
    private static pg6<ih2, Integer, eng> _lambda$_468208725;
    private static rg6<ygd, ih2, Integer, eng> lambda$1985887982;
    private static rg6<ygd, ih2, Integer, eng> lambda$1440252899;
    private static rg6<ygd, ih2, Integer, eng> lambda$1519088387;
    private static rg6<ygd, ih2, Integer, eng> lambda$454873976;

    public final rg6<m68, ih2, Integer, eng> getLambda$_1709823092$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt._lambda$_1709823092;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$1440252899$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1440252899;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$1519088387$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1519088387;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$1985887982$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1985887982;
    }

    public final tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> getLambda$221601654$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$221601654;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$454873976$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$454873976;
    }

    public final pg6<ih2, Integer, eng> getLambda$_468208725$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt._lambda$_468208725;
    }

    public final tg6<py0, ScrollAwareContainerState, ih2, Integer, eng> getLambda$_74266394$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashSettingsScreenKt._lambda$_74266394;
    }

    // region Lambdas
    private static final eng lambda_221601654$lambda$0(py0 $this$ScrollAwareContainer, ScrollAwareContainerState it,
                                                       ih2 composer, int changed) {

        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        // Mask 48 covers bits 4 and 5. Only when the caller left both clear is one filled in from
        // composer.X(it): 32 when it returns true, 16 when false. A caller value with either bit
        // already set is kept as is.
        if ((changed & 48) == 0) {
            changed |= composer.X(it) ? 32 : 16;
        }

        // 145 is bits 0, 4 and 7, and the test is false only when bits 4 and 7 are set and bit 0
        // is clear. For example, changed 128 becomes 144 when X returns false, so the test is
        // false. It becomes 160 when X returns true, and 160 & 145 is 128, so the test is true.
        if (composer.r((changed & 145) != 144, changed & 1)) {
            if (yh2.m()) {
                yh2.q(221601654, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$221601654.<anonymous> (AutoUploadSplashSettingsScreen.kt:75)");
            }

            // base is reused for kah.i below, so the child starts from the plain uaa.a_4 and not
            // from fill with its background color.
            uaa.a base = uaa.a_4;
            // The color is read from it each time this lambda runs and is not cached here.
            uaa fill = jj0.d(jre.h(base, 0.0F, 1, null), it.getContainerColor_0d7_KjU(), null, 2, null);
            q19 measurePolicy = jy0.i(gh.a_4.o(), false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For v =
            // 0x1_00000002 this yields 3.
            int hashCode = Long.hashCode(rf2.b(composer, 0));
            kj2 locals = composer.t();
            uaa modified = hh2.e(composer, fill);

            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> ctor = nodeCompanion.b();
            if (composer.l() == null) {
                rf2.d();
            }

            composer.L();
            if (composer.h()) {
                composer.I(ctor);
            } else {
                composer.u();
            }

            ih2 updater = nog.c(composer);
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, locals, nodeCompanion.f());
            nog.f(updater, hashCode, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, modified, nodeCompanion.e());

            qy0 scope = qy0.a;
            dze.a(kah.i(base), composer, 0);
            composer.y();

            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }

    private static final eng lambda__1709823092$lambda$0(m68 $this$item, ih2 composer,
                                                         int changed) {

        po7.h($this$item, "$this$item");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1709823092, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$-1709823092.<anonymous> (AutoUploadSplashSettingsScreen.kt:96)");
            }

            // The modifier starts from jre.h on uaa.a_4, then ihb.q receives 16, 32, 16 and 24
            // through xo4.m, in that order. HeaderContent gets 0, 0 as its trailing ints.
            AutoUploadSplashSettingsScreenKt.HeaderContent(ihb.q(jre.h(uaa.a_4, 0.0F, 1, null),
                    xo4.m(16), xo4.m(32),
                    xo4.m(16), xo4.m(24)), composer, 0, 0);

            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }

    private static final eng lambda_1985887982$lambda$0(ygd $this$TextButton, ih2 composer,
                                                        int changed) {

        po7.h($this$TextButton, "$this$TextButton");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1985887982, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1985887982.<anonymous> (AutoUploadSplashSettingsScreen.kt:296)");
            }

            // maybe_later is a different resource from label_remind_me_later, which the other
            // splash screen uses.
            oyf.j(v8f.a(
                    R.string.maybe_later, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }

    private static final eng lambda__468208725$lambda$0(ih2 composer,
                                                       int changed) {

        // With only two parameters the mask is 3, and the test is false only when changed & 3 is
        // 2. So 2 gives false, and 0, 1 and 3 give true.
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-468208725, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$-468208725.<anonymous> (AutoUploadSplashSettingsScreen.kt:286)");
            }

            // This description is a literal string, not a resource, unlike the labels in this file
            // that go through v8f.a with R.string ids.
            s87.d(ede.a(x87.c.a),
                    "Auto Upload Activated settings icon",
                    null, 0L, composer, 48, 12);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }

    private static final eng lambda_1440252899$lambda$0(ygd $this$OutlinedButton, ih2 composer,
                                                        int changed) {

        po7.h($this$OutlinedButton, "$this$OutlinedButton");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1440252899, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1440252899.<anonymous> (AutoUploadSplashSettingsScreen.kt:301)");
            }

            // jre.r gets 24, and of ihb.r's four floats only the third is set, to 8. The other
            // three are 0.0F.
            uaa fill = ihb.r(jre.r(uaa.a_4,
                    xo4.m(24)),
                    0.0F, 0.0F,
                    xo4.m(8), 0.0F, 11, null);
            // The icon and "Continue Button Icon" text match the 454873976 lambda exactly, but the
            // two bodies are separate copies.
            s87.e(rwg.g(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE),
                    composer, 0),
                    "Continue Button Icon",
                    fill, 0L, composer,
                    qwg.K | 432,
                    8);

            oyf.j(v8f.a(
                    R.string.label_continue, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }

    /**
     * Apart from its key, this is identical to lambda_1440252899$lambda$0. Change both when the
     * continue label or icon changes.
     */
    private static final eng lambda_454873976$lambda$0(ygd $this$OutlinedButton, ih2 composer,
                                                       int changed) {
        po7.h($this$OutlinedButton, "$this$OutlinedButton");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(454873976, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$454873976.<anonymous> (AutoUploadSplashSettingsScreen.kt:333)");
            }

            uaa fill = ihb.r(jre.r(uaa.a_4,
                    xo4.m(24)),
                    0.0F, 0.0F,
                    xo4.m(8), 0.0F, 11, null);
            s87.e(rwg.g(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE),
                    composer, 0),
                    "Continue Button Icon",
                    fill, 0L, composer,
                    qwg.K | 432,
                    8);

            oyf.j(v8f.a(
                    R.string.label_continue, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }

    private static final eng lambda_1519088387$lambda$0(ygd $this$TextButton, ih2 composer,
                                                        int changed) {

        po7.h($this$TextButton, "$this$TextButton");
        if (composer.r((changed & 17) != 16, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1519088387, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$1519088387.<anonymous> (AutoUploadSplashSettingsScreen.kt:328)");
            }

            // label_more_settings appears only in this lambda within this file.
            oyf.j(v8f.a(
                    R.string.label_more_settings, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }


    static {
        // Each ix1.c key equals the key its lambda passes to yh2.q and the digits of its field
        // name, where a leading underscore stands for the minus sign. For example, -74266394 is
        // stored in _lambda$_74266394.
        INSTANCE = new ComposableSingletons$AutoUploadSplashSettingsScreenKt();
        lambda$221601654 = (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (tg6) ix1.c(221601654, false, (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (scope, state, composer, changed) -> lambda_221601654$lambda$0(scope, state, composer, changed));
        _lambda$_1709823092 = (rg6<m68, ih2, Integer, eng>) (rg6) ix1.c(-1709823092, false, (rg6<m68, ih2, Integer, eng>) (scope, composer, changed) -> lambda__1709823092$lambda$0(scope, composer, changed));
        // This references a method declared after the static block. Java allows that, and the body
        // only runs when the lambda is later invoked.
        _lambda$_74266394 = (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (tg6) ix1.c(-74266394, false, (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (scope, state, composer, changed) -> lambda__74266394$lambda$0(scope, state, composer, changed));
        _lambda$_468208725 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-468208725, false, (pg6<ih2, Integer, eng>) (composer, changed) -> lambda__468208725$lambda$0(composer, changed));
        lambda$1985887982 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(1985887982, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_1985887982$lambda$0(scope, composer, changed));
        lambda$1440252899 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(1440252899, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_1440252899$lambda$0(scope, composer, changed));
        lambda$1519088387 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(1519088387, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_1519088387$lambda$0(scope, composer, changed));
        lambda$454873976 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(454873976, false, (rg6<ygd, ih2, Integer, eng>) (scope, composer, changed) -> lambda_454873976$lambda$0(scope, composer, changed));
    }

    /**
     * This is line-for-line the same as lambda_221601654$lambda$0 apart from its key, so an edit
     * to one is not applied to the other.
     */
    private static final eng lambda__74266394$lambda$0(py0 $this$ScrollAwareContainer, ScrollAwareContainerState it,
                                                       ih2 composer, int changed) {

        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        if ((changed & 48) == 0) {
            changed |= composer.X(it) ? 32 : 16;
        }

        if (composer.r((changed & 145) != 144, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-74266394, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashSettingsScreenKt.lambda$-74266394.<anonymous> (AutoUploadSplashSettingsScreen.kt:165)");
            }

            uaa.a base = uaa.a_4;
            uaa fill = jj0.d(jre.h(base, 0.0F, 1, null), it.getContainerColor_0d7_KjU(), null, 2, null);
            q19 measurePolicy = jy0.i(gh.a_4.o(), false);
            int hashCode = Long.hashCode(rf2.b(composer, 0));
            kj2 locals = composer.t();
            uaa modified = hh2.e(composer, fill);

            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> ctor = nodeCompanion.b();
            if (composer.l() == null) {
                rf2.d();
            }

            composer.L();
            if (composer.h()) {
                composer.I(ctor);
            } else {
                composer.u();
            }

            ih2 updater = nog.c(composer);
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, locals, nodeCompanion.f());
            nog.f(updater, hashCode, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, modified, nodeCompanion.e());

            qy0 scope = qy0.a;
            dze.a(kah.i(base), composer, 0);
            composer.y();

            if (yh2.m()) {
                yh2.p();
            }

        } else {
            composer.O();
        }

        return eng.a;
    }
    // endregion
}
