package com.jallevo.widget;

import unnamed.eng;
import unnamed.eq1;
import unnamed.gr0;
import unnamed.ih2;
import unnamed.oyf;
import unnamed.pp1;
import unnamed.r0g;
import unnamed.rud;
import unnamed.sof;
import unnamed.uaa;
import unnamed.w2d;
import unnamed.wp2;
import unnamed.yh2;

public final class ShrinkingTextKt {

    /**
     * Draws text that shrinks to fit. Bits 1 to 4 of defaults mark maxLines, modifier, style and
     * color as omitted; an omitted maxLines means unlimited lines.
     */
    public static final void ShrinkingText_yrwZFoE(String text, int maxLines, uaa modifier, r0g style, long color,
            ih2 composer, int changed, int defaults) {
        // Each parameter has a 3-bit slot: text bits 1-3, maxLines 4-6, modifier 7-9, style 10-12,
        // color 13-15. Bit 0 is set on restarts.
        int dirty = changed;
        ih2 restartComposer = composer.j(1444815522);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.X(text) ? 4 : 2) | changed;
        }
        int maxLinesDefault = defaults & 2;
        if (maxLinesDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.c(maxLines) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        uaa currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.X(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        r0g currentStyle;
        if ((changed & 0xc00) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                currentStyle = style;
                if (restartComposer.X(style)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                currentStyle = style;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = style;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(color) ? 16384 : 8192;
        }
        if (restartComposer.r((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.J();
            if ((changed & 1) != 0 && !restartComposer.R()) {
                restartComposer.O();
                // The default style is read inside this call, so its old slot bits (0x1c00) are
                // dropped.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                currentModifier = modifierDefault != 0 ? uaa.a_4 : currentModifier;
                if ((defaults & 8) != 0) {
                    currentStyle = restartComposer.p(oyf.q());
                    dirty &= ~0x1c00;
                }
                if (colorDefault != 0) {
                    color = pp1.b.h();
                }
            }
            restartComposer.z();
            if (yh2.m()) {
                yh2.q(1444815522, dirty, -1, "com.jallevo.widget.ShrinkingText (ShrinkingText.kt:19)");
            }
            restartComposer.Y(1193287173);
            // 16L is the unspecified color: fall back to the style color, then to the content color.
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else {
                restartComposer.Y(1193287946);
                textColor = currentStyle.h();
                if (textColor == 16L) {
                    textColor = restartComposer.p(wp2.a()).x();
                }
                restartComposer.S();
            }
            restartComposer.S();
            // Auto-size the text, capped at the style's font size.
            sof autoSize = sof.a.b(sof.a_4, 0L, currentStyle.l(), 0L, 5, null);
            boolean colorChanged = restartComposer.d(textColor);
            Object remembered = restartComposer.F();
            // The color producer is rebuilt only when textColor changed or nothing is stored yet,
            // so an unchanged color keeps the same instance across passes.
            if (colorChanged || remembered == ih2.a_4.a()) {
                long resolvedColor = textColor;
                remembered = new eq1() {
                    @Override
                    public final long invoke_0d7_KjU() {
                        return resolvedColor;
                    }
                };
                restartComposer.v(remembered);
            }
            eq1 colorProducer = (eq1) remembered;
            // Remaps the slots to the callee's argument order. Text stays at 1-3, modifier and
            // style move down 3 bits into 4-6 and 7-9, and maxLines moves up 15 bits to 19-21 as
            // the seventh argument.
            int shiftedDirty = dirty >> 3;
            gr0.q(text, currentModifier, currentStyle, null, 0, false, maxLines, 0, colorProducer, autoSize, restartComposer,
                    dirty & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380 | dirty << 15 & 0x380000, 184);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
        }
        rud scope = restartComposer.m();
        if (scope != null) {
            // Captures the values after defaults are filled in, while the restart gets the
            // original defaults mask and changed with bit 0 set.
            int finalMaxLines = maxLines;
            uaa finalModifier = currentModifier;
            r0g finalStyle = currentStyle;
            long finalColor = color;
            scope.a((nextComposer, force) -> ShrinkingText_yrwZFoE$lambda$2(text, finalMaxLines, finalModifier, finalStyle,
                    finalColor, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final eng ShrinkingText_yrwZFoE$lambda$2(String text, int maxLines, uaa modifier, r0g style, long color,
            int changed, int defaults, ih2 composer, int force) {
        ShrinkingText_yrwZFoE(text, maxLines, modifier, style, color, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }
}
