package com.jallevo.widget;

import unnamed.egd;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh1;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.jj0;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.nog;
import unnamed.py0;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.zf6;

public final class CircleBoxKt {
    /**
     * Each parameter owns a 3-bit slot in $dirty: modifier at mask 6, color at 48, alignment at
     * 384, propagateMinConstraints at 3072 and content at 24576. In a slot, the low value (2, 16,
     * 128, 1024, 8192) means unchanged and the next bit up means changed. A $default bit stands
     * for an argument left out and resolved below.
     */
    public static final void CircleBox_8V94_ZQ(uaa modifier, long color, gh alignment, boolean propagateMinConstraints,
            rg6<? super py0, ? super ih2, ? super Integer, eng> content, ih2 $composer, final int $changed,
            final int $default) {
        int $dirty = $changed;
        $composer = $composer.j(1681403871);
        uaa modifier2 = modifier;
        long color2 = color;
        gh alignment2 = alignment;
        boolean propagateMinConstraints2 = propagateMinConstraints;
        final int modifierIndex = $default & 1;
        if (modifierIndex != 0) {
            // An omitted modifier gets the full slot value 6, so it is never compared.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.X(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // An omitted color is recorded as unchanged here, because its real value is only read
            // from the theme further down.
            $dirty |= ($default & 2) == 0 && $composer.d(color) ? 32 : 16;
        }
        final int alignmentIndex = $default & 4;
        if (alignmentIndex != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.X(alignment) ? 256 : 128;
        }
        final int propagateMinConstraintsIndex = $default & 8;
        if (propagateMinConstraintsIndex != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.a(propagateMinConstraints) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.H(content) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged value of every slot. The body is skipped only
        // when all five slots say unchanged and bit 0 is clear.
        if ($composer.r(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer.J();
            // A rerun from the lambda below sets bit 0. When R() is false the defaults are not
            // resolved again.
            if (($changed & 1) != 0 && !$composer.R()) {
                $composer.O();
                if (($default & 2) != 0) {
                    // -113 is ~112 and clears the whole color slot (bits 4 to 6), since a
                    // theme-derived color carries no change information from the caller.
                    $dirty &= -113;
                }
            } else {
                if (modifierIndex != 0) {
                    modifier2 = uaa.a_4;
                }
                if (($default & 2) != 0) {
                    color2 = k09.a.a($composer, k09.b).V();
                    $dirty &= -113;
                }
                if (alignmentIndex != 0) {
                    alignment2 = gh.a_4.e();
                }
                if (propagateMinConstraintsIndex != 0) {
                    propagateMinConstraints2 = false;
                }
            }
            $composer.z();
            if (yh2.m()) {
                yh2.q(1681403871, $dirty, -1, "com.jallevo.widget.CircleBox (CircleBox.kt:20)");
            }
            // box clipped to a circle and filled with the given color
            uaa circleModifier = jj0.d(hh1.a(modifier2, egd.f()), color2, null, 2, null);
            // Together with the shift at the content call, this moves content's slot (bits 13 to
            // 15) down 9 bits into bits 4 to 6. For example, 16384 becomes 32.
            int contentChanged = $dirty >> 3 & 0x1ff0;
            final q19 boxMeasurePolicy = jy0.i(alignment2, propagateMinConstraints2);
            int hashCode = Long.hashCode(rf2.b($composer, 0));
            kj2 currentCompositeLocalMap = $composer.t();
            uaa materializedModifier = hh2.e($composer, circleModifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> factory = node.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            // The node is created through factory only when h() is true. Either way, this group is
            // closed by the y() after content runs.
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
            // 6 fills the scope argument's slot, and the moved content bits fill the next slot.
            content.invoke(qy0.a, $composer, contentChanged >> 6 & 0x70 | 6);
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        rud scope = $composer.m();
        if (scope != null) {
            // The lambda captures the resolved values, not the raw arguments, so a rerun gets
            // exactly what this pass used.
            final uaa finalModifier = modifier2;
            final long finalColor = color2;
            final gh finalAlignment = alignment2;
            final boolean finalPropagateMinConstraints = propagateMinConstraints2;
            // Each rerun passes $changed with bit 0 set.
            scope.a((nextComposer, force) -> CircleBox_8V94_ZQ$lambda$0(finalModifier, finalColor, finalAlignment,
                    finalPropagateMinConstraints, content, $changed, $default, nextComposer, (int) force));
        }
    }

    private static final eng CircleBox_8V94_ZQ$lambda$0(uaa modifier, long color, gh alignment,
            boolean propagateMinConstraints, rg6<? super py0, ? super ih2, ? super Integer, eng> content,
            int $changed, int $default, ih2 $composer, int force) {
        CircleBox_8V94_ZQ(modifier, color, alignment, propagateMinConstraints, content, $composer,
                w2d.a($changed | 1), $default);
        return eng.a;
    }
}
