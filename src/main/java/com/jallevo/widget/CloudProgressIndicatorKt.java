package com.jallevo.widget;

import com.jallevo.ui.common.compose.R;

import unnamed.ahd;
import unnamed.bof;
import unnamed.bu;
import unnamed.c20;
import unnamed.cv;
import unnamed.elb;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.hic;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ja7;
import unnamed.jb6;
import unnamed.jlb;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.m3f;
import unnamed.mj2;
import unnamed.nog;
import unnamed.oyf;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.py0;
import unnamed.q19;
import unnamed.qy0;
import unnamed.r0g;
import unnamed.rf2;
import unnamed.rud;
import unnamed.rw4;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.wd4;
import unnamed.wp2;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

public final class CloudProgressIndicatorKt {
    /**
     * Column with the cloud progress graphic on top, then an optional title and an optional
     * subtitle. A null progressValue, title or subtitle leaves that part out.
     */
    public static final void CloudProgressIndicator(uaa modifier, Integer progressValue, String title, String subtitle,
            ih2 $composer, final int $changed, final int $default) {
        // Slots use 3 bits each: modifier at mask 6, progressValue at 48, title at 384, subtitle
        // at 3072. modifier has no $default bit, so it is always compared.
        int $dirty = $changed;
        $composer = $composer.j(1284681906);
        if (($changed & 6) == 0) {
            $dirty = ($composer.X(modifier) ? 4 : 2) | $changed;
        }
        Integer progressValue2 = progressValue;
        String title2 = title;
        String subtitle2 = subtitle;
        final int progressDefaultIndex = $default & 2;
        if (progressDefaultIndex != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.X(progressValue) ? 32 : 16;
        }
        final int titleDefaultIndex = $default & 4;
        if (titleDefaultIndex != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.X(title) ? 256 : 128;
        }
        final int subtitleDefaultIndex = $default & 8;
        if (subtitleDefaultIndex != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.X(subtitle) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning every slot is unchanged. The body is skipped only then,
        // and only with bit 0 clear.
        if ($composer.r(($dirty & 1171) != 1170, $dirty & 1)) {
            if (progressDefaultIndex != 0) {
                progressValue2 = null;
            }
            if (titleDefaultIndex != 0) {
                title2 = null;
            }
            if (subtitleDefaultIndex != 0) {
                subtitle2 = null;
            }
            if (yh2.m()) {
                yh2.q(1284681906, $dirty, -1, "com.jallevo.widget.CloudProgressIndicator (CloudProgressIndicator.kt:35)");
            }
            gh.b horizontalAlignment = gh.a_4.g();
            q19 columnMeasurePolicy = pr1.a(c20.a.e(), horizontalAlignment, $composer, 54);
            int hashCode = Long.hashCode(rf2.b($composer, 0));
            kj2 currentCompositeLocalMap = $composer.t();
            uaa materializedModifier = hh2.e($composer, modifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> factory = node.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            $composer.L();
            if ($composer.h()) {
                $composer.I(factory);
            } else {
                $composer.u();
            }
            ih2 updater = nog.c($composer);
            nog.i(updater, columnMeasurePolicy, node.d());
            nog.i(updater, currentCompositeLocalMap, node.f());
            nog.f(updater, hashCode, node.c());
            nog.g(updater, node.a());
            nog.i(updater, materializedModifier, node.e());
            vr1 columnScope = vr1.a;
            // Moves progressValue's slot (bits 4 to 6) into the inner call's first slot, for
            // example 32 >> 3 = 4.
            CloudProgressIndicator(progressValue2, $composer, $dirty >> 3 & 14, 0);
            // The null and non-null branches open groups with different keys, so switching between
            // them never mixes their contents. The subtitle and progress branches follow the same
            // rule.
            if (title2 == null) {
                $composer.Y(2010913609);
                $composer.S();
            } else {
                $composer.Y(2010913610);
                uaa titleModifier = ihb.r(uaa.a_4, 0.0F, xo4.m(32), 0.0F, 0.0F, 13, null);
                r0g titleStyle = k09.a.e($composer, k09.b).y();
                // Title's slot moves from bits 7 to 9 down to bits 1 to 3. The value 48 fills the
                // modifier argument's slot.
                oyf.j(title2, titleModifier, 0L, null, 0L, null, null, null, 0L, null, bof.h(bof.b.a()), 0L, 0, false,
                        0, 0, null, titleStyle, $composer, $dirty >> 6 & 14 | 48, 0, 130044);
                $composer.S();
            }
            if (subtitle2 == null) {
                $composer.Y(2011175466);
                $composer.S();
            } else {
                $composer.Y(2011175467);
                r0g subtitleStyle = k09.a.e($composer, k09.b).u();
                uaa subtitleModifier = ihb.r(uaa.a_4, 0.0F, xo4.m(8), 0.0F, 0.0F, 13, null);
                $composer.Y(-904946572);
                long styleColor = subtitleStyle.h();
                // When the style's color equals 16L, the color from wp2.a() is used instead. This
                // happens in its own group, -904946572.
                long color = styleColor == 16L ? $composer.p(wp2.a()).x() : styleColor;
                $composer.S();
                // The subtitle slot comes from bits 10 to 12 of $dirty.
                oyf.j(subtitle2, subtitleModifier, pp1.n(color, 0.38F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null,
                        null, null, 0L, null, bof.h(bof.b.a()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer,
                        $dirty >> 9 & 14 | 48, 0, 130040);
                $composer.S();
            }
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        rud scope = $composer.m();
        if (scope != null) {
            final Integer num = progressValue2;
            final String finalTitle = title2;
            final String finalSubtitle = subtitle2;
            // modifier is captured as passed because it has no default. The other three are
            // captured after null defaults are applied.
            scope.a((nextComposer, force) -> CloudProgressIndicator$lambda$1(modifier, num, finalTitle, finalSubtitle,
                    $changed, $default, nextComposer, (int) force));
        }
    }

    /**
     * Box holding the cloud image and the hic.p indicator. When progressValue is non-null it also
     * holds a row with the number and a "%" sign, aligned by alignments.e().
     */
    private static final void CloudProgressIndicator(Integer progressValue, ih2 $composer, final int $changed,
            final int $default) {
        $composer = $composer.j(-1124566259);
        final int progressDefaultIndex = $default & 1;
        Integer progressValue2 = progressValue;
        int $dirty;
        if (progressDefaultIndex != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(progressValue) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // With a single parameter, 2 means its slot is unchanged and bit 0 is clear, so only then
        // is the body skipped.
        if ($composer.r(($dirty & 3) != 2, $dirty & 1)) {
            if (progressDefaultIndex != 0) {
                progressValue2 = null;
            }
            if (yh2.m()) {
                yh2.q(-1124566259, $dirty, -1, "com.jallevo.widget.CloudProgressIndicator (CloudProgressIndicator.kt:66)");
            }
            uaa.a defaultModifier = uaa.a_4;
            gh.a alignments = gh.a_4;
            q19 boxMeasurePolicy = jy0.i(alignments.o(), false);
            int hashCode = Long.hashCode(rf2.b($composer, 0));
            kj2 currentCompositeLocalMap = $composer.t();
            uaa materializedModifier = hh2.e($composer, defaultModifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> factory = node.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            $composer.L();
            if ($composer.h()) {
                $composer.I(factory);
            } else {
                $composer.u();
            }
            ih2 updater = nog.c($composer);
            nog.i(updater, boxMeasurePolicy, node.d());
            nog.i(updater, currentCompositeLocalMap, node.f());
            nog.f(updater, hashCode, node.c());
            nog.g(updater, node.a());
            nog.i(updater, materializedModifier, node.e());
            py0 boxScope = qy0.a;
            ja7.d(jlb.c(R.drawable.image_cloud, $composer, 0), "Progress screen image.", null, null, null, 0.0F, null,
                    $composer, elb.l | 48, 124);
            hic.p(jre.d(jre.r(boxScope.a(defaultModifier, alignments.e()), xo4.m(64)), 0.0F, 1, null), 0L, xo4.m(2),
                    0L, 0, 0.0F, $composer, 384, 58);
            if (progressValue2 == null) {
                $composer.Y(1823543246);
                $composer.S();
            } else {
                $composer.Y(1823543247);
                // The text shows the value from bu.f, which follows progressValue2 using
                // cv.l(2000, ...). It does not show progressValue2 directly.
                m3f<Integer> progress = bu.f(progressValue2, cv.l(2000, 0, rw4.e(), 2, null), "Progress Value", null,
                        $composer, $dirty & 14 | 384, 8);
                uaa rowModifier = jre.C(boxScope.a(defaultModifier, alignments.e()), alignments.b(), false, 2, null);
                gh.c verticalAlignment = alignments.i();
                q19 rowMeasurePolicy = ugd.b(c20.a.j(), verticalAlignment, $composer, 48);
                int hashCode2 = Long.hashCode(rf2.b($composer, 0));
                kj2 currentCompositeLocalMap2 = $composer.t();
                uaa materializedRowModifier = hh2.e($composer, rowModifier);
                zf6<sg2> factory2 = node.b();
                if ($composer.l() == null) {
                    rf2.d();
                }
                // This nested row group is closed by the first y() below. The second y() closes
                // the box, and the S() between them ends the non-null branch.
                $composer.L();
                if ($composer.h()) {
                    $composer.I(factory2);
                } else {
                    $composer.u();
                }
                ih2 rowUpdater = nog.c($composer);
                nog.i(rowUpdater, rowMeasurePolicy, node.d());
                nog.i(rowUpdater, currentCompositeLocalMap2, node.f());
                nog.f(rowUpdater, hashCode2, node.c());
                nog.g(rowUpdater, node.a());
                nog.i(rowUpdater, materializedRowModifier, node.e());
                ahd rowScope = ahd.a;
                jb6 density = (wd4) $composer.p(mj2.f());
                k09 theme = k09.a;
                int themeKey = k09.b;
                r0g valueStyle = theme.e($composer, themeKey).y();
                // Sizes 22 and 14 are converted through density.T, so the number and "%" keep the
                // same 22 : 14 ratio.
                oyf.j(String.valueOf(progressValue$lambda$20(progress)), null, 0L, null, density.T(xo4.m(22)), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, $composer, 0, 0, 131054);
                r0g percentStyle = theme.e($composer, themeKey).C();
                oyf.j("%", null, 0L, null, density.T(xo4.m(14)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, percentStyle, $composer, 6, 0, 131054);
                $composer.y();
                $composer.S();
            }
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        rud scope = $composer.m();
        if (scope != null) {
            final Integer num = progressValue2;
            scope.a((nextComposer, force) -> CloudProgressIndicator$lambda$3(num, $changed, $default, nextComposer,
                    (int) force));
        }
    }

    private static final eng CloudProgressIndicator$lambda$1(uaa modifier, Integer progressValue, String title,
            String subtitle, int $changed, int $default, ih2 $composer, int force) {
        CloudProgressIndicator(modifier, progressValue, title, subtitle, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }

    /**
     * Reads the current value of the animated state on each call.
     */
    private static final int progressValue$lambda$20(m3f<Integer> progress) {
        return ((Number) progress.getValue()).intValue();
    }

    private static final eng CloudProgressIndicator$lambda$3(Integer progressValue, int $changed, int $default,
            ih2 $composer, int force) {
        CloudProgressIndicator(progressValue, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }
}
