/*
 * Compose text that shrinks its font to fit, drawn with BasicText using step-based auto-sizing
 * capped at the style's font size, plus an optional line limit. The caller's changed bits and the
 * defaults mask are merged into a dirty mask, with one three-bit slot per parameter. That mask
 * decides whether the body can be skipped, and its slots are remapped into BasicText's layout.
 * Omitted parameters fall back to no line limit, an empty Modifier, LocalTextStyle and an
 * unspecified color. The color then resolves from the argument to the style's color and then to
 * LocalContentColor. The restart scope captures the resolved values and re-runs this function on
 * recomposition.
 */
package com.jallevo.widget;

import kotlin.Unit;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ComposerKt;

public final class ShrinkingTextKt {

    public static final void ShrinkingText_yrwZFoE(String text, int maxLines, Modifier modifier, TextStyle style, long color,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1444815522);
        // Slots are text 0xE, maxLines 0x70, modifier 0x380, style 0x1C00 and color 0xE000; a slot
        // already filled by the caller is kept, and otherwise it is filled by comparing with the
        // last value.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // The defaults bits are 2 for maxLines, 4 for modifier, 8 for style and 0x10 for color; a
        // set bit means the caller omitted that argument.
        int maxLinesDefault = defaults & 2;
        if (maxLinesDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        TextStyle currentStyle;
        if ((changed & 0xc00) == 0) {
            int styleFlag;
            // An omitted style is marked as unchanged here and replaced with LocalTextStyle
            // further down.
            if ((defaults & 8) == 0) {
                currentStyle = style;
                if (restartComposer.changed(style)) {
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
            dirty |= restartComposer.changed(color) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 plus the low bit of each slot; 0x2492 means every slot reports
        // unchanged (2, 16, 128, 1024, 8192) with bit 0 clear, which lets the body be skipped.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 of changed is set when re-run from the restart scope; unless defaults were
            // invalidated, the values captured there are kept instead of being recomputed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // The style slot is cleared because an omitted style came from a composition local
                // rather than from the caller.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE leaves the line count unlimited.
                    maxLines = Integer.MAX_VALUE;
                }
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaults & 8) != 0) {
                    currentStyle = restartComposer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x1c00;
                }
                if (colorDefault != 0) {
                    color = Color.Companion.getUnspecified-0d7_KjU();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1444815522, dirty, -1, "com.jallevo.widget.ShrinkingText (ShrinkingText.kt:19)");
            }
            restartComposer.startReplaceGroup(1193287173);
            // 16L is the unspecified color: fall back to the style color, then to the content color.
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else {
                restartComposer.startReplaceGroup(1193287946);
                textColor = currentStyle.getColor-0d7_KjU();
                if (textColor == 16L) {
                    textColor = restartComposer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();
            // Auto-size the text, capped at the style's font size.
            TextAutoSize autoSize = TextAutoSize.Companion.StepBased-vU-0ePk$default(TextAutoSize.Companion, 0L, currentStyle.getFontSize-XSAIIZE(), 0L, 5, null);
            // The ColorProducer is remembered and rebuilt only when the resolved color changes, so
            // BasicText gets the same instance between recompositions with an unchanged color.
            boolean colorChanged = restartComposer.changed(textColor);
            Object remembered = restartComposer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                long resolvedColor = textColor;
                remembered = new ColorProducer() {
                    @Override
                    public final long invoke_0d7_KjU() {
                        return resolvedColor;
                    }
                };
                restartComposer.updateRememberedValue(remembered);
            }
            ColorProducer colorProducer = (ColorProducer) remembered;
            // Remaps the slots to BasicText's order: text stays at 0xE, modifier and style shift
            // down one slot, and maxLines moves to slot 6 (0x380000). The mask 184 marks
            // onTextLayout, overflow, softWrap and minLines as omitted.
            int shiftedDirty = dirty >> 3;
            BasicTextKt.BasicText(text, currentModifier, currentStyle, null, 0, false, maxLines, 0, colorProducer, autoSize, restartComposer,
                    dirty & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380 | dirty << 15 & 0x380000, 184);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when nothing read during this composition can invalidate it, so no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            int finalMaxLines = maxLines;
            Modifier finalModifier = currentModifier;
            TextStyle finalStyle = currentStyle;
            long finalColor = color;
            scope.updateScope((nextComposer, force) -> ShrinkingText_yrwZFoE$lambda$2(text, finalMaxLines, finalModifier, finalStyle,
                    finalColor, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final Unit ShrinkingText_yrwZFoE$lambda$2(String text, int maxLines, Modifier modifier, TextStyle style, long color,
            int changed, int defaults, Composer composer, int force) {
        // ORing 1 into changed marks the call as a restart, which makes the defaults block reuse
        // the captured arguments.
        ShrinkingText_yrwZFoE(text, maxLines, modifier, style, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
