/*
 * Draws image-backed memory cards with Jetpack Compose. MemoryCard_N55sxy0 is the shared base: it
 * loads its data through ComposeUtilsKt.AsyncImage_Q4Kwu38 as a cropped full-size image, lays a
 * bottom gradient scrim over it whose alpha is 0 while loading and 1 after a successful load, puts
 * the caller's bottom content inside that scrim and draws an optional overlay on top.
 * LabelMemoryCard_NZt02no and MemoryCard__6dBP3U fill the scrim with a text row, and
 * LabelMemoryCard_NZt02no also adds a Videocam badge for file entries of category 2.
 * ExpandedMemoryCard passes LabelMemoryCard_NZt02no a formatted creation date and a more-options
 * button, and the two placeholders call the base card with null data and a surfaceVariant
 * background. Every public function follows one restart protocol: it folds each argument into bit
 * slots of $changed, skips its body when every slot reports unchanged, fills omitted arguments
 * from the bits of el, and registers a lambda that calls it again with bit 0 forced.
 */
package com.jallevo.ui;

import com.jallevo.file.CloudEntry;
import com.jallevo.theme.ColorKt;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.images.ComposeUtilsKt;
import com.jallevo.util.GradientsKt;
import com.jallevo.util.ModifierKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;

import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import com.jallevo.util.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.material.icons.rounded.VideocamKt;
import kotlinx.datetime.LocalDate;
import coil.compose.AsyncImagePainter;
import kotlinx.datetime.ConvertersKt;
import androidx.compose.material.icons.Icons;

/**
 * Holds only static composable functions and their lambda bodies, so it keeps no state of its own;
 * all remembered values live in the Composer slot table of the caller's composition.
 */
public final class MemoryCardKt {
    /**
     * Square grey tile shown while real cards are not yet available; the only parameter it takes
     * is the modifier, and its content comes from a lambda held in
     * ComposableSingletons$MemoryCardKt.
     */
    public static final void CompactMemoryCardPlaceholder(Modifier modifier, Composer $composer, int $changed, int el) {
        // Opens a restartable group under a fixed key; it must be closed by the endRestartGroup
        // call below on both the run and the skip path, or the slot table goes out of balance.
        Composer $composer2 = $composer.startRestartGroup(-991044439);
        // Bit 0 of el is set when the caller omitted the modifier, in which case
        // Modifier.Companion is used in the body.
        int modifierDefault = el & 1;
        int tmp0_wrapper;
        // Slot 0 of the flags covers bits 1 to 3; an omitted modifier is marked with 6, which sets
        // the slot to 0b011 so it is treated as a fixed value that needs no comparison.
        if (modifierDefault != 0) {
            tmp0_wrapper = $changed | 6;
        } else if (($changed & 6) == 0) {
            tmp0_wrapper = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            tmp0_wrapper = $changed;
        }
        // Runs the body unless the modifier slot reports "same" and bit 0 is clear; for example,
        // flags of 2 give 2 & 3 == 2 and allow a skip, while 4 gives 0 and forces a run.
        if ($composer2.shouldExecute((tmp0_wrapper & 3) != 2, tmp0_wrapper & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-991044439, tmp0_wrapper, -1, "com.jallevo.ui.CompactMemoryCardPlaceholder (MemoryCard.kt:100)");
            }
            // Clips a 1:1 aspect-ratio box to 8dp rounded corners and fills it with
            // surfaceVariant; 1572912 is 0x180030, which marks the data slot and the bottomContent
            // slot as fixed, and 56 marks onClick, overlay and overlayAlignment as omitted, so the
            // base card gets no click, no overlay and top-start alignment.
            MemoryCard_N55sxy0(ClipKt.clip(AspectRatioKt.aspectRatio$default(modifier, 1.0F, false, 2, null), RoundedCornerShapeKt.RoundedCornerShape-0680j_4(Dp.constructor-impl(8))), null,
                    Color.box-impl(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurfaceVariant-0d7_KjU()), null, null, null,
                    ComposableSingletons$MemoryCardKt.INSTANCE.getLambda$_1861582652$memories_release(), $composer2, 1572912,
                    56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the runtime keeps the output from the previous composition
            // instead of rebuilding it.
            $composer2.skipToGroupEnd();
        }
        // A non-null result means the runtime needs a way to rerun this group later, so a restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The possibly defaulted modifier is copied into an effectively final local so the
            // lambda can capture it.
            Modifier modifier$1 = modifier;
            endRestartGroup.updateScope((composer, changed) -> CompactMemoryCardPlaceholder$lambda$0(modifier$1, $changed, el, composer, (int) changed));
        }
    }

    private static final Unit CompactMemoryCardPlaceholder$lambda$0(Modifier modifier, int $changed, int el, Composer $composer, int changed) {
        // Setting bit 0 before updateChangedFlags makes the rerun execute the body instead of
        // skipping it; el passes through unchanged, so defaults are resolved the same way again.
        CompactMemoryCardPlaceholder(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), el);
        return Unit.INSTANCE;
    }

    /**
     * Full-width card 160dp tall whose label is the entry's creation date and whose trailing slot
     * is a more-options icon button; dateFormat may be omitted (bit 2 of el), and then a
     * SimpleDateFormat with the pattern "MMMM dd, yyyy" is used.
     */
    public static final void ExpandedMemoryCard(Modifier modifier, CloudEntry entry, DateFormat dateFormat,
            Function1<? super CloudEntry, Unit> onMoreOptionsClick, Function1<? super CloudEntry, Unit> onClick, Composer $composer, int $changed, int el) {
        int tmp0_wrapper = $changed;
        // entry and both callbacks are required; passing null fails at once with an exception that
        // names the parameter.
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(onMoreOptionsClick, "onMoreOptionsClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(1793985952);
        int modifierDefault = el & 1;
        Modifier modifier$1;
        if (modifierDefault != 0) {
            tmp0_wrapper = $changed | 6;
            modifier$1 = modifier;
        } else if (($changed & 6) == 0) {
            modifier$1 = modifier;
            tmp0_wrapper = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier$1 = modifier;
        }
        // The entry slot covers bits 4 to 6 (mask 0x30 checks whether the caller already decided);
        // it is compared by instance, so 32 means a different object and 16 the same one.
        if (($changed & 0x30) == 0) {
            tmp0_wrapper |= $composer2.changedInstance(entry) ? 32 : 16;
        }
        DateFormat dateFormat$1;
        // An omitted dateFormat always counts as "same" (128), because the real value is only
        // chosen later inside the defaults block.
        if (($changed & 0x180) == 0) {
            int formatFlag;
            if ((el & 4) == 0) {
                dateFormat$1 = dateFormat;
                if ($composer2.changedInstance(dateFormat)) {
                    formatFlag = 256;
                } else {
                    formatFlag = 128;
                }
            } else {
                dateFormat$1 = dateFormat;
                formatFlag = 128;
            }
            tmp0_wrapper |= formatFlag;
        } else {
            dateFormat$1 = dateFormat;
        }
        // onMoreOptionsClick takes slot 3 (bits 10 to 12) and onClick slot 4 (bits 13 to 15), both
        // compared by instance.
        if (($changed & 0xc00) == 0) {
            tmp0_wrapper |= $composer2.changedInstance(onMoreOptionsClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            tmp0_wrapper |= $composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots, and 9362 (0x2492) is that
        // pattern with bit 0 clear, so the body is skipped only when all five arguments report
        // "same" and no rerun is forced.
        if ($composer2.shouldExecute((tmp0_wrapper & 0x2493) != 9362, tmp0_wrapper & 1)) {
            // Defaults are computed inside their own group, so on a forced rerun the remembered
            // default formatter is kept instead of being built again.
            $composer2.startDefaults();
            // On a forced rerun with valid defaults, the arguments captured by the restart lambda
            // already hold the resolved values, so the defaults block is skipped; the dateFormat
            // slot is still cleared to uncertain.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((el & 4) != 0) {
                    tmp0_wrapper &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier$1 = Modifier.Companion;
                }
                if ((el & 4) != 0) {
                    // Remembered with no key, so one SimpleDateFormat is built per position in the
                    // composition and reused on every later recomposition.
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SimpleDateFormat("MMMM dd, yyyy");
                        $composer2.updateRememberedValue(remembered);
                    }
                    dateFormat$1 = (SimpleDateFormat) remembered;
                    // Clearing bits 7 to 9 marks the substituted formatter as uncertain, so
                    // callees compare it themselves instead of trusting the flag computed from the
                    // omitted argument.
                    tmp0_wrapper &= ~0x380;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1793985952, tmp0_wrapper, -1, "com.jallevo.ui.ExpandedMemoryCard (MemoryCard.kt:63)");
            }
            // Height is fixed at 160dp before the width is filled, so the card keeps that height
            // whatever modifier the caller passes in.
            Modifier sizedModifier = SizeKt.fillMaxWidth$default(SizeKt.height-3ABfNKs(modifier$1, Dp.constructor-impl(160)), 0.0F, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            DateFormat labelFormat = dateFormat$1;
            // Clipped to the theme's medium shape, with a titleLarge label padded 16dp
            // horizontally and 8dp vertically; the trailing button lambda is remembered so its
            // identity survives recomposition.
            LabelMemoryCard_NZt02no(ClipKt.clip(sizedModifier, materialTheme.getShapes($composer2, stable).getMedium()), entry, null,
                    (labelEntry, composer, changed) -> ExpandedMemoryCard$lambda$1(entry, labelFormat, labelEntry, composer, (int) changed),
                    materialTheme.getTypography($composer2, stable).getTitleLarge(), PaddingKt.PaddingValues-YgX7TsA(Dp.constructor-impl(16), Dp.constructor-impl(8)),
                    ComposableLambdaKt.rememberComposableLambda(-1285887215, true,
                    (Function3<CloudEntry, Composer, Integer, Unit>) (iconEntry, composer, changed) -> ExpandedMemoryCard$lambda$2(onMoreOptionsClick, iconEntry,
                    composer, (int) changed), $composer2, 54), onClick, $composer2, tmp0_wrapper & 0x70 | 0x1b0000 | tmp0_wrapper << 9 & 0x1c00000, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier$1;
            DateFormat dateFormat2 = dateFormat$1;
            // Captures the resolved modifier and formatter, so a rerun reuses the remembered
            // default instead of seeing the original null.
            endRestartGroup.updateScope((composer, changed) -> ExpandedMemoryCard$lambda$3(modifier2, entry, dateFormat2, onMoreOptionsClick, onClick, $changed, el, composer, (int) changed));
        }
    }

    /**
     * Label provider for LabelMemoryCard_NZt02no; it formats the captured entry, which is the same
     * object LabelMemoryCard passes back in as it.
     */
    private static final String ExpandedMemoryCard$lambda$1(CloudEntry entry, DateFormat dateFormat, CloudEntry it, Composer $composer,
            int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        $composer.startReplaceGroup(-491549241);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-491549241, $changed, -1, "com.jallevo.ui.ExpandedMemoryCard.<anonymous> (MemoryCard.kt:70)");
        }
        // Both keys are checked with plain |, not ||, so each changed() call always runs and the
        // slot table reads stay aligned.
        boolean invalid = $composer.changed(entry) | $composer.changed(dateFormat);
        Object remembered = $composer.rememberedValue();
        // The formatted string is cached and recomputed only when the entry or the formatter
        // changes, which avoids calling DateFormat.format on every recomposition.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = dateFormat.format(entry.getCreatedDate());
            $composer.updateRememberedValue(remembered);
        }
        String label = (String) remembered;
        // Guards the cast result, since a remembered slot could hold null; the label must be a
        // non-null String for the Text that shows it.
        Intrinsics.checkNotNull(label);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return label;
    }

    /**
     * Trailing content for the expanded card: an icon button that reports the entry to
     * onMoreOptionsClick.
     */
    private static final Unit ExpandedMemoryCard$lambda$2(Function1 onMoreOptionsClick, CloudEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1285887215, $changed, -1, "com.jallevo.ui.ExpandedMemoryCard.<anonymous> (MemoryCard.kt:74)");
        }
        // The click lambda is rebuilt whenever the callback or the entry object changes; otherwise
        // the same Function0 instance is reused, so IconButton sees a stable argument.
        boolean invalid = $composer.changed(onMoreOptionsClick) | $composer.changedInstance(it);
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> ExpandedMemoryCard$lambda$2$0$0(onMoreOptionsClick, it);
            $composer.updateRememberedValue(remembered);
        }
        // The icon drawn inside the button comes from a singleton composable lambda; 62 leaves
        // every optional IconButton parameter at its default.
        IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null,
                ComposableSingletons$MemoryCardKt.INSTANCE.getLambda$1573783987$memories_release(), $composer, 1572864, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ExpandedMemoryCard$lambda$2$0$0(Function1 onMoreOptionsClick, CloudEntry entry) {
        // Passes the entry captured when the lambda was remembered, which is why the entry is one
        // of the remember keys above.
        onMoreOptionsClick.invoke(entry);
        return Unit.INSTANCE;
    }

    private static final Unit ExpandedMemoryCard$lambda$3(Modifier modifier, CloudEntry entry, DateFormat dateFormat, Function1 onMoreOptionsClick, Function1 onClick,
            int $changed, int el, Composer $composer, int changed) {
        // Rerun entry point that forwards all captured arguments with bit 0 forced.
        ExpandedMemoryCard(modifier, entry, dateFormat, onMoreOptionsClick, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), el);
        return Unit.INSTANCE;
    }

    /**
     * Wide grey placeholder that has the same 160dp height and full width as ExpandedMemoryCard,
     * with 12dp rounded corners.
     */
    public static final void ExpandedMemoryCardPlaceholder(Modifier modifier, Composer $composer, int $changed, int el) {
        Composer $composer2 = $composer.startRestartGroup(870443867);
        int modifierDefault = el & 1;
        int tmp0_wrapper;
        if (modifierDefault != 0) {
            tmp0_wrapper = $changed | 6;
        } else if (($changed & 6) == 0) {
            tmp0_wrapper = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            tmp0_wrapper = $changed;
        }
        // Same single-slot skip rule as the compact placeholder: skip only when the modifier
        // reports "same" and bit 0 is clear.
        if ($composer2.shouldExecute((tmp0_wrapper & 3) != 2, tmp0_wrapper & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(870443867, tmp0_wrapper, -1, "com.jallevo.ui.ExpandedMemoryCardPlaceholder (MemoryCard.kt:87)");
            }
            // Uses the same flag and default masks as the compact placeholder, so the base card
            // gets null data, no click, no overlay and a surfaceVariant background.
            MemoryCard_N55sxy0(ClipKt.clip(SizeKt.fillMaxWidth$default(SizeKt.height-3ABfNKs(modifier, Dp.constructor-impl(160)), 0.0F, 1, null), RoundedCornerShapeKt.RoundedCornerShape-0680j_4(Dp.constructor-impl(12))), null,
                    Color.box-impl(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurfaceVariant-0d7_KjU()), null, null, null,
                    ComposableSingletons$MemoryCardKt.INSTANCE.getLambda$_346436960$memories_release(), $composer2, 1572912,
                    56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier$1 = modifier;
            endRestartGroup.updateScope((composer, changed) -> ExpandedMemoryCardPlaceholder$lambda$0(modifier$1, $changed, el, composer, (int) changed));
        }
    }

    private static final Unit ExpandedMemoryCardPlaceholder$lambda$0(Modifier modifier, int $changed, int el, Composer $composer, int changed) {
        ExpandedMemoryCardPlaceholder(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), el);
        return Unit.INSTANCE;
    }

    /**
     * Generic card whose bottom area is a row holding a text label and optional trailing content,
     * with a Videocam badge at the top end for category-2 files; label is the only argument that
     * must be non-null, and all the rest may be omitted through el.
     */
    public static final <T extends CloudEntry> void LabelMemoryCard_NZt02no(Modifier modifier, T entry, Color backgroundColor,
            Function3<? super T, ? super Composer, ? super Integer, String> label, TextStyle labelTextStyle, PaddingValues labelPadding,
            Function3<? super T, ? super Composer, ? super Integer, Unit> trailingContent, Function1<? super T, Unit> onClick, Composer $composer, int $changed, int el) {
        int tmp1_wrapper = $changed;
        // The label provider is invoked on every composition of the row, so it must not be null.
        Intrinsics.checkNotNullParameter(label, "label");
        Composer $composer2 = $composer.startRestartGroup(68972522);
        int modifierDefault = el & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            tmp1_wrapper = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            tmp1_wrapper = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 of $changed marks how entry is compared: when clear it uses changed(),
            // which compares by equals, and when set it uses changedInstance(), which compares by
            // reference.
            tmp1_wrapper |= (($changed & 0x40) == 0 ? $composer2.changed(entry) : $composer2.changedInstance(entry)) ? 32 : 16;
        }
        int backgroundDefault = el & 4;
        if (backgroundDefault != 0) {
            // An omitted backgroundColor is marked fixed (0x180) and becomes null later, which
            // tells MemoryCard_N55sxy0 to draw no background.
            tmp1_wrapper |= 0x180;
        } else if (($changed & 0x180) == 0) {
            tmp1_wrapper |= $composer2.changed(backgroundColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            tmp1_wrapper |= $composer2.changedInstance(label) ? 2048 : 1024;
        }
        TextStyle textStyle2;
        if (($changed & 0x6000) == 0) {
            int styleFlag;
            // An omitted labelTextStyle counts as "same" for now; the titleSmall style is only
            // read from MaterialTheme in the defaults block, where its slot is then cleared.
            if ((el & 0x10) == 0) {
                textStyle2 = labelTextStyle;
                if ($composer2.changed(labelTextStyle)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                textStyle2 = labelTextStyle;
                styleFlag = 8192;
            }
            tmp1_wrapper |= styleFlag;
        } else {
            textStyle2 = labelTextStyle;
        }
        // Omitted labelPadding, trailingContent and onClick are marked fixed in their slots, since
        // their substitutes are constants or null.
        int paddingDefault = el & 0x20;
        PaddingValues labelPadding2;
        if (paddingDefault != 0) {
            tmp1_wrapper |= 0x30000;
            labelPadding2 = labelPadding;
        } else if ((0x30000 & $changed) == 0) {
            labelPadding2 = labelPadding;
            tmp1_wrapper |= $composer2.changed(labelPadding) ? 131072 : 65536;
        } else {
            labelPadding2 = labelPadding;
        }
        int trailingDefault = el & 0x40;
        Function3 trailingContent2;
        if (trailingDefault != 0) {
            tmp1_wrapper |= 0x180000;
            trailingContent2 = trailingContent;
        } else if ((0x180000 & $changed) == 0) {
            trailingContent2 = trailingContent;
            tmp1_wrapper |= $composer2.changedInstance(trailingContent) ? 1048576 : 524288;
        } else {
            trailingContent2 = trailingContent;
        }
        int onClickDefault = el & 0x80;
        if (onClickDefault != 0) {
            tmp1_wrapper |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            tmp1_wrapper |= $composer2.changedInstance(onClick) ? 8388608 : 4194304;
        }
        Function1 onClick2;
        Color backgroundColor2;
        // 0x492493 covers bit 0 and the low bit of all eight slots, and 4793490 (0x492492) is that
        // pattern with bit 0 clear, so the whole card is skipped only when every argument is
        // unchanged.
        if ($composer2.shouldExecute((tmp1_wrapper & 0x492493) != 4793490, tmp1_wrapper & 1)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // On a forced rerun the textStyle slot is cleared when it was defaulted, so the
                // captured titleSmall style is compared again rather than trusted.
                tmp1_wrapper = (el & 0x10) != 0 ? tmp1_wrapper & ~0xe000 : tmp1_wrapper;
                backgroundColor2 = backgroundColor;
                onClick2 = onClick;
            } else {
                // The first composition, or any run where defaults were invalidated, fills omitted
                // arguments: no background, titleSmall text, 8dp padding, no click and no trailing
                // content.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                backgroundColor2 = backgroundDefault != 0 ? null : backgroundColor;
                if ((el & 0x10) != 0) {
                    textStyle2 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleSmall();
                    tmp1_wrapper &= ~0xe000;
                }
                if (paddingDefault != 0) {
                    // The 8dp PaddingValues is remembered with no key, so the default padding
                    // keeps one instance across recompositions.
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(8));
                        $composer2.updateRememberedValue(remembered);
                    }
                    labelPadding2 = (PaddingValues) remembered;
                }
                onClick2 = onClickDefault != 0 ? null : onClick;
                trailingContent2 = trailingDefault != 0 ? null : trailingContent2;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68972522, tmp1_wrapper, -1, "com.jallevo.ui.LabelMemoryCard (MemoryCard.kt:121)");
            }
            // Overlay for the base card; it gets the current scrim alpha so the badge can fade
            // with the gradient.
            ComposableLambda overlay = ComposableLambdaKt.rememberComposableLambda(-1331967515, true,
                    (Function4<BoxScope, Float, Composer, Integer, Unit>) (boxScope, scrimAlpha, composer, changed) -> LabelMemoryCard_NZt02no$lambda$1(entry,
                    boxScope, (float) scrimAlpha, composer, (int) changed), $composer2, 54);
            // The badge overlay is pinned to the top end of the card.
            Alignment overlayAlignment = Alignment.Companion.getTopEnd();
            PaddingValues labelPadding3 = labelPadding2;
            // The full flag word is captured so the row lambda can pass the entry's comparison bit
            // on to label and trailingContent.
            int dirty = tmp1_wrapper;
            TextStyle textStyle3 = textStyle2;
            Function3 trailingContent3 = trailingContent2;
            Function3 content = (Function3<BoxScope, Composer, Integer, Unit>) (boxScope, composer, changed) -> LabelMemoryCard_NZt02no$lambda$2(labelPadding3, label, entry,
                    dirty, textStyle3, trailingContent3, boxScope, composer, (int) changed);
            // Forwards modifier, entry, background and onClick slots, moves the onClick slot down
            // 12 bits from slot 7 to slot 3, restores the entry's 0x40 comparison bit, and marks
            // overlay, overlayAlignment and bottomContent fixed with 0x1b6000.
            MemoryCard_N55sxy0(modifier2, entry, backgroundColor2, onClick2, (Function4) overlay, overlayAlignment, (Function3) ComposableLambdaKt.rememberComposableLambda(118521007, true, content, $composer2, 54), $composer2,
                    tmp1_wrapper & 0xe | 0x1b6000 | (tmp1_wrapper >> 3 & 8) << 3 | tmp1_wrapper & 0x70 | tmp1_wrapper & 0x380 | tmp1_wrapper >> 12 & 0x1c00, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, background and onClick keep the values that were passed in, so the
            // restart lambda reruns with the same arguments.
            $composer2.skipToGroupEnd();
            backgroundColor2 = backgroundColor;
            onClick2 = onClick;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Color backgroundColor3 = backgroundColor2;
            TextStyle textStyle4 = textStyle2;
            PaddingValues labelPadding4 = labelPadding2;
            Function3 trailingContent4 = trailingContent2;
            Function1 onClick3 = onClick2;
            // Captures the resolved values, including the remembered default padding, so a rerun
            // does not resolve them again.
            endRestartGroup.updateScope((composer, changed) -> LabelMemoryCard_NZt02no$lambda$3(modifier3, entry, backgroundColor3, label, textStyle4, labelPadding4,
                    trailingContent4, onClick3, $changed, el, composer, (int) changed));
        }
    }

    /**
     * Decides once per entry whether to show the badge, then draws it inside PCloudMaterial3Theme
     * with false as the theme's first argument.
     */
    private static final Unit LabelMemoryCard_NZt02no$lambda$1(CloudEntry entry, BoxScope $this$MemoryCard, float scrimAlpha, Composer $composer,
            int $changed) {
        Intrinsics.checkNotNullParameter($this$MemoryCard, "$this$MemoryCard");
        // The scrim alpha slot arrives uncertain from MemoryCard_N55sxy0, so it is compared here;
        // a new alpha is what lets the badge background fade.
        if (($changed & 0x30) == 0) {
            $changed |= $composer.changed(scrimAlpha) ? 32 : 16;
        }
        if ($composer.shouldExecute(($changed & 0x91) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1331967515, $changed, -1, "com.jallevo.ui.LabelMemoryCard.<anonymous> (MemoryCard.kt:128)");
            }
            boolean invalid = $composer.changed(entry);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The check is remembered with entry as key; a null entry, or an entry that is not
                // a file, gives false, and asFile() is only reached after isFile() is true.
                remembered = entry != null && entry.isFile() && entry.asFile().getCategory() == 2;
                $composer.updateRememberedValue(remembered);
            }
            // Files of category 2 get an icon badge over the image.
            if ((Boolean) remembered) {
                // Each branch opens its own replace group under a distinct key, so slots
                // remembered inside the badge are dropped cleanly when the flag turns false.
                $composer.startReplaceGroup(558857497);
                PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1490466522, true,
                        (Function2<Composer, Integer, Unit>) (composer, changed) -> LabelMemoryCard_NZt02no$lambda$1$1(scrimAlpha, composer, (int) changed), $composer,
                        54), $composer, 54, 0);
            } else {
                $composer.startReplaceGroup(553990621);
            }
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Badge content: a 16dp rounded Videocam icon in the surface color on a translucent black
     * pill.
     */
    private static final Unit LabelMemoryCard_NZt02no$lambda$1$1(float scrimAlpha, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1490466522, $changed, -1, "com.jallevo.ui.LabelMemoryCard.<anonymous>.<anonymous> (MemoryCard.kt:135)");
            }
            // The badge background fades in together with the scrim.
            Modifier badgeModifier = BackgroundKt.background-bw27NRU(PaddingKt.padding-3ABfNKs(Modifier.Companion, Dp.constructor-impl(8)), androidx.compose.ui.graphics.ColorKt.Color(0, 0, 0, (int) (204 * scrimAlpha)), RoundedCornerShapeKt.RoundedCornerShape(50));
            float horizontal = 4;
            float start = Dp.constructor-impl(horizontal);
            float end = Dp.constructor-impl(horizontal);
            float vertical = 1;
            // The inner padding of 4dp horizontal and 1dp vertical comes after the background, so
            // it sits inside the pill around the 16dp icon.
            Modifier iconModifier = SizeKt.size-3ABfNKs(PaddingKt.padding-qDBjuR0(badgeModifier, start, Dp.constructor-impl(vertical), end, Dp.constructor-impl(vertical)), Dp.constructor-impl(16));
            // Icon color is the surface color of the current color scheme, read inside the theme
            // wrapper above; 48 marks the null content description as fixed.
            IconKt.Icon-ww6aTOc(VideocamKt.getVideocam(Icons.Rounded.INSTANCE), null, iconModifier, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getSurface-0d7_KjU(), $composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom content given to the base card: the label row, wrapped in PCloudMaterial3Theme with
     * false as its first argument.
     */
    private static final Unit LabelMemoryCard_NZt02no$lambda$2(PaddingValues labelPadding, Function3 label, CloudEntry entry, int dirty, TextStyle labelTextStyle,
            Function3 trailingContent, BoxScope $this$MemoryCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$MemoryCard, "$this$MemoryCard");
        // Skips when the BoxScope slot reports "same" and no rerun is forced; all other inputs are
        // captured, not passed as arguments.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(118521007, $changed, -1, "com.jallevo.ui.LabelMemoryCard.<anonymous> (MemoryCard.kt:152)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(326948671, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> LabelMemoryCard_NZt02no$lambda$2$0(labelPadding, label, entry, dirty, labelTextStyle,
                    trailingContent, composer, (int) changed), $composer, 54), $composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a full-width Row by hand: it creates or reuses a layout node, then sets its measure
     * policy, composition locals, key hash and modifier before emitting children.
     */
    private static final Unit LabelMemoryCard_NZt02no$lambda$2$0(PaddingValues labelPadding, Function3 label, CloudEntry entry, int dirty, TextStyle labelTextStyle,
            Function3 trailingContent, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(326948671, $changed, -1, "com.jallevo.ui.LabelMemoryCard.<anonymous>.<anonymous> (MemoryCard.kt:153)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            // Start arrangement and top alignment; the label takes all free width, so trailing
            // content sits at the far end.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // A missing applier means the code is running outside a UI composition, and
            // invalidApplier fails at once.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only while inserting (first composition of this position);
            // otherwise the existing node is reused and only changed properties are updated.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, nodeCompanion.getSetModifier());
            // weight(1f) lets the label take whatever width the trailing content leaves, and
            // labelPadding is applied inside that weighted area.
            Modifier labelModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), 0.0F, 1, null), labelPadding);
            // Moves bit 6 of the card's flags (the entry comparison bit) to bit 3, the same bit
            // for the first argument of the label and trailing lambdas; the "same" and "changed"
            // bits are not forwarded.
            int entryFlags = dirty >> 3 & 8;
            // The label string comes from the provider on each row composition and is drawn in the
            // surface color with the chosen text style.
            TextKt.Text--4IGK_g((String) label.invoke(entry, $composer, entryFlags), labelModifier, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getSurface-0d7_KjU(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelTextStyle, $composer, 0, 0, 131064);
            // Distinct replace-group keys for the with and without trailing cases keep remembered
            // slots from one case out of the other.
            if (trailingContent == null) {
                $composer.startReplaceGroup(1630182738);
            } else {
                $composer.startReplaceGroup(-917244785);
                trailingContent.invoke(entry, $composer, entryFlags);
            }
            $composer.endReplaceGroup();
            // Closes the Row node opened above; every startReusableNode needs a matching endNode.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit LabelMemoryCard_NZt02no$lambda$3(Modifier modifier, CloudEntry entry, Color backgroundColor, Function3 label, TextStyle labelTextStyle,
            PaddingValues labelPadding, Function3 trailingContent, Function1 onClick, int $changed, int el, Composer $composer, int changed) {
        LabelMemoryCard_NZt02no(modifier, entry, backgroundColor, label, labelTextStyle, labelPadding, trailingContent, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), el);
        return Unit.INSTANCE;
    }

    /**
     * Base card for any data type: clickable when onClick is given, filled with backgroundColor
     * when not null, showing an image loaded from data with a scrim, bottom content and an
     * optional overlay. Only bottomContent is required.
     */
    public static final <T> void MemoryCard_N55sxy0(Modifier modifier, T data, Color backgroundColor, Function1<? super T, Unit> onClick,
            Function4<? super BoxScope, ? super Float, ? super Composer, ? super Integer, Unit> overlay, Alignment overlayAlignment,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> bottomContent, Composer $composer, int $changed, int el) {
        int tmp4_wrapper = $changed;
        Intrinsics.checkNotNullParameter(bottomContent, "bottomContent");
        Composer $composer2 = $composer.startRestartGroup(-1614052933);
        int modifierDefault = el & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            tmp4_wrapper = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            tmp4_wrapper = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            // Same equals-or-reference choice for data as for entry in the label card, driven by
            // bit 0x40.
            tmp4_wrapper |= (($changed & 0x40) == 0 ? $composer2.changed(data) : $composer2.changedInstance(data)) ? 32 : 16;
        }
        int backgroundDefault = el & 4;
        Color backgroundColor2;
        if (backgroundDefault != 0) {
            tmp4_wrapper |= 0x180;
            backgroundColor2 = backgroundColor;
        } else if (($changed & 0x180) == 0) {
            backgroundColor2 = backgroundColor;
            tmp4_wrapper |= $composer2.changed(backgroundColor) ? 256 : 128;
        } else {
            backgroundColor2 = backgroundColor;
        }
        int onClickDefault = el & 8;
        Function1 onClick2;
        if (onClickDefault != 0) {
            tmp4_wrapper |= 0xc00;
            onClick2 = onClick;
        } else if (($changed & 0xc00) == 0) {
            onClick2 = onClick;
            tmp4_wrapper |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClick2 = onClick;
        }
        // The overlay and its alignment are optional; an omitted alignment becomes
        // Alignment.TopStart and an omitted overlay becomes null.
        int overlayDefault = el & 0x10;
        Function4 overlay2;
        if (overlayDefault != 0) {
            tmp4_wrapper |= 0x6000;
            overlay2 = overlay;
        } else if (($changed & 0x6000) == 0) {
            overlay2 = overlay;
            tmp4_wrapper |= $composer2.changedInstance(overlay) ? 16384 : 8192;
        } else {
            overlay2 = overlay;
        }
        int alignmentDefault = el & 0x20;
        Alignment overlayAlignment2;
        if (alignmentDefault != 0) {
            tmp4_wrapper |= 0x30000;
            overlayAlignment2 = overlayAlignment;
        } else {
            overlayAlignment2 = overlayAlignment;
            if (($changed & 0x30000) == 0) {
                tmp4_wrapper |= $composer2.changed(overlayAlignment) ? 131072 : 65536;
            }
        }
        // bottomContent takes slot 6 (bits 19 to 21) and is compared by instance, so callers
        // should remember the lambda to keep the card skippable.
        if (($changed & 0x180000) == 0) {
            tmp4_wrapper |= $composer2.changedInstance(bottomContent) ? 1048576 : 524288;
        }
        // 0x92493 and 599186 (0x92492) cover bit 0 and the low bits of seven slots; any argument
        // that reports "changed" or "uncertain" makes the body run.
        if ($composer2.shouldExecute((tmp4_wrapper & 0x92493) != 599186, tmp4_wrapper & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (backgroundDefault != 0) {
                backgroundColor2 = null;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            if (overlayDefault != 0) {
                overlay2 = null;
            }
            overlayAlignment2 = alignmentDefault != 0 ? Alignment.Companion.getTopStart() : overlayAlignment2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1614052933, tmp4_wrapper, -1, "com.jallevo.ui.MemoryCard (MemoryCard.kt:243)");
            }
            // The click handling sits in its own group with one sub-group per branch, so the
            // remembered click lambda exists only while onClick is not null.
            $composer2.startReplaceGroup(-621663299);
            Modifier clickableModifier;
            if (onClick2 == null) {
                $composer2.startReplaceGroup(837393980);
                $composer2.endReplaceGroup();
                clickableModifier = modifier2;
            } else {
                $composer2.startReplaceGroup(837394323);
                // Rebuilds the click lambda when the onClick slot reports "changed" (2048), when
                // the data slot reports "changed" (32), or, with the 0x40 bit set, when
                // changedInstance finds a new data object.
                int invalid = ((tmp4_wrapper & 0x1c00) == 2048 ? 1 : 0)
                        | ((tmp4_wrapper & 0x70) != 32 && ((tmp4_wrapper & 0x40) == 0 || !$composer2.changedInstance(data)) ? 0 : 1);
                Object rememberedClick = $composer2.rememberedValue();
                if (invalid != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                    Function1 clickHandler = onClick2;
                    rememberedClick = (Function0<Unit>) () -> MemoryCard_N55sxy0$lambda$0$0$0(clickHandler, data);
                    $composer2.updateRememberedValue(rememberedClick);
                }
                // The card passes its own data to onClick, so callers receive the same T they
                // supplied.
                clickableModifier = ClickableKt.clickable-XHw0xAI$default(modifier2, false, null, null, null, (Function0) rememberedClick, 15, null);
                $composer2.endReplaceGroup();
            }
            $composer2.endReplaceGroup();
            // The background comes after clickable in the modifier chain and is only added when a
            // color was given; with null the image area stays uncolored until the placeholder
            // painter draws.
            Modifier boxModifier = backgroundColor2 != null ? BackgroundKt.background-bw27NRU$default(clickableModifier, backgroundColor2.unbox-impl(), null, 2, null) : clickableModifier;
            Alignment.Companion alignments = Alignment.Companion;
            // The outer Box stacks its children at top start: first the image, then the scrim,
            // then the overlay, each drawn over the previous one.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.constructor-impl($composer2);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The scrim alpha state is remembered with no key, so it survives recomposition and
            // starts at 0 the first time this position is composed.
            Object rememberedAlpha = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedAlpha == composerCompanion.getEmpty()) {
                rememberedAlpha = SnapshotStateKt.mutableStateOf$default(0.0F, null, 2, null);
                $composer2.updateRememberedValue(rememberedAlpha);
            }
            // Scrim alpha, switched by the image load state callbacks below.
            MutableState scrimAlpha = (MutableState) rememberedAlpha;
            // The placeholder painter is rebuilt only when the surfaceVariant color changes, for
            // example on a theme switch.
            long placeholderColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSurfaceVariant-0d7_KjU();
            boolean colorChanged = $composer2.changed(placeholderColor);
            Object rememberedPainter = $composer2.rememberedValue();
            if (colorChanged || rememberedPainter == composerCompanion.getEmpty()) {
                rememberedPainter = new ColorPainter(placeholderColor, null);
                $composer2.updateRememberedValue(rememberedPainter);
            }
            ColorPainter placeholder = (ColorPainter) rememberedPainter;
            Modifier.Companion companion = Modifier.Companion;
            // The image fills the whole box and is cropped to it, so any aspect ratio fills the
            // card without letterboxing.
            Modifier imageModifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // Both load callbacks are remembered with no key; this is valid because the
            // MutableState they capture is itself remembered for the life of this position.
            Object rememberedHideScrim = $composer2.rememberedValue();
            if (rememberedHideScrim == composerCompanion.getEmpty()) {
                rememberedHideScrim = (Function1<AsyncImagePainter.State.Loading, Unit>) state -> MemoryCard_N55sxy0$lambda$2$4$0(scrimAlpha, state);
                $composer2.updateRememberedValue(rememberedHideScrim);
            }
            Function1 hideScrim = (Function1) rememberedHideScrim;
            Object rememberedShowScrim = $composer2.rememberedValue();
            if (rememberedShowScrim == composerCompanion.getEmpty()) {
                rememberedShowScrim = (Function1<AsyncImagePainter.State.Success, Unit>) state -> MemoryCard_N55sxy0$lambda$2$5$0(scrimAlpha, state);
                $composer2.updateRememberedValue(rememberedShowScrim);
            }
            Function1 showScrim = (Function1) rememberedShowScrim;
            int dataFlags = tmp4_wrapper >> 3;
            int painterStable = ColorPainter.$stable;
            // The same ColorPainter is passed in two painter slots, and the Loading and Success
            // callbacks go in the slots after them; other load states leave the scrim alpha as it
            // was.
            ComposeUtilsKt.AsyncImage_Q4Kwu38(data, null, null, imageModifier, placeholder, placeholder, null, hideScrim, showScrim, null, null, contentScale, 0.0F, null,
                    0, $composer2, dataFlags & 8 | 0x6c00c00 | dataFlags & 0xe | painterStable << 12 | painterStable << 15, 48, 30278);
            // The scrim box is aligned to the bottom center, fills the width and wraps the bottom
            // content's height; reading the alpha state here makes the card recompose when a load
            // callback changes it.
            Modifier scrimModifier = BackgroundKt.background$default(boxScope.align(SizeKt.fillMaxWidth$default(SizeKt.wrapContentHeight$default(companion, null, false, 3, null), 0.0F, 1, null), alignments.getBottomCenter()),
                    GradientsKt.getBottomScrimBrush(), null, MemoryCard_N55sxy0$lambda$2$1(scrimAlpha), 2, null);
            MeasurePolicy scrimMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int scrimKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap scrimLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier scrimMaterialized = ComposedModifierKt.materializeModifier($composer2, scrimModifier);
            Function0<ComposeUiNode> scrimNodeFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(scrimNodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer scrimUpdater = Updater.constructor-impl($composer2);
            Updater.set-impl(scrimUpdater, scrimMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(scrimUpdater, scrimLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(scrimUpdater, scrimKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(scrimUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(scrimUpdater, scrimMaterialized, nodeCompanion.getSetModifier());
            // bottomContent runs inside the scrim box, so its height sets the height of the
            // gradient; its own slot is moved down 15 bits and BoxScope is marked fixed with 6.
            bottomContent.invoke(boxScope, $composer2, tmp4_wrapper >> 15 & 0x70 | 6);
            $composer2.endNode();
            // The overlay node exists only when an overlay is given; the replace groups keep its
            // slots separate from the case without one.
            if (overlay2 == null) {
                $composer2.startReplaceGroup(755455479);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(755455480);
                // Alignment inside the outer Box uses overlayAlignment, which is TopStart unless
                // the caller gave another.
                Modifier overlayModifier = boxScope.align(companion, overlayAlignment2);
                MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                int overlayKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                CompositionLocalMap overlayLocalMap = $composer2.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer2, overlayModifier);
                Function0<ComposeUiNode> overlayNodeFactory = nodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(overlayNodeFactory);
                } else {
                    $composer2.useNode();
                }
                Composer overlayUpdater = Updater.constructor-impl($composer2);
                Updater.set-impl(overlayUpdater, overlayMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set-impl(overlayUpdater, overlayLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set-impl(overlayUpdater, overlayKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.init-impl(overlayUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(overlayUpdater, overlayMaterialized, nodeCompanion.getSetModifier());
                // The overlay gets the current alpha value, and its alpha slot is left uncertain
                // so the overlay compares it itself.
                overlay2.invoke(boxScope, MemoryCard_N55sxy0$lambda$2$1(scrimAlpha), $composer2, tmp4_wrapper >> 6 & 0x380 | 6);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            }
            // Closes the outer Box; the scrim and overlay nodes were already closed, so the start
            // and end calls match.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Color backgroundColor3 = backgroundColor2;
            Function1 onClick3 = onClick2;
            Function4 overlay3 = overlay2;
            Alignment overlayAlignment3 = overlayAlignment2;
            // The restart lambda captures the resolved values and the original $changed and el,
            // and rebuilds the flags with bit 0 forced.
            endRestartGroup.updateScope((composer, changed) -> MemoryCard_N55sxy0$lambda$3(modifier3, data, backgroundColor3, onClick3, overlay3, overlayAlignment3, bottomContent, $changed, el, composer, (int) changed));
        }
    }

    /**
     * Card with a text label, a formatted date and an optional outlined options button over the
     * image; onClick serves both the card click and the button click, and each receives the entry.
     */
    public static final void MemoryCard__6dBP3U(Modifier modifier, CloudEntry entry, boolean labelVisible, Color backgroundColor, String label, LocalDate date,
            DateTimeFormatter formatter, String optionsLabel, Function1<? super CloudEntry, Unit> onClick, Composer $composer, int $changed, int el) {
        int tmp0_wrapper = $changed;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-335343056);
        int modifierDefault = el & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            tmp0_wrapper = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            tmp0_wrapper = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            tmp0_wrapper |= $composer2.changedInstance(entry) ? 32 : 16;
        }
        // labelVisible is a primitive, so it is compared by value; when omitted it is marked fixed
        // and set to true later.
        int visibleDefault = el & 4;
        if (visibleDefault != 0) {
            tmp0_wrapper |= 0x180;
        } else if (($changed & 0x180) == 0) {
            tmp0_wrapper |= $composer2.changed(labelVisible) ? 256 : 128;
        }
        int backgroundDefault = el & 8;
        Color backgroundColor2;
        if (backgroundDefault != 0) {
            tmp0_wrapper |= 0xc00;
            backgroundColor2 = backgroundColor;
        } else if (($changed & 0xc00) == 0) {
            backgroundColor2 = backgroundColor;
            tmp0_wrapper |= $composer2.changed(backgroundColor) ? 2048 : 1024;
        } else {
            backgroundColor2 = backgroundColor;
        }
        // label is compared with changed(), so an equal new String counts as unchanged; date is
        // compared by instance.
        if (($changed & 0x6000) == 0) {
            tmp0_wrapper |= $composer2.changed(label) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            tmp0_wrapper |= $composer2.changedInstance(date) ? 131072 : 65536;
        }
        DateTimeFormatter formatter2;
        if (($changed & 0x180000) == 0) {
            formatter2 = formatter;
            // When the formatter is omitted (bit 6 of el) it reports "same" without being
            // compared, since the real formatter is chosen in the defaults block.
            tmp0_wrapper |= (el & 0x40) == 0 && $composer2.changedInstance(formatter) ? 1048576 : 524288;
        } else {
            formatter2 = formatter;
        }
        // An omitted optionsLabel becomes null, which removes the options button from the row.
        int optionsDefault = el & 0x80;
        if (optionsDefault != 0) {
            tmp0_wrapper |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            tmp0_wrapper |= $composer2.changed(optionsLabel) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            tmp0_wrapper |= $composer2.changedInstance(onClick) ? 67108864 : 33554432;
        }
        String optionsLabel2;
        // 0x2492493 against 38347922 (0x2492492) checks bit 0 and the low bit of all nine slots,
        // so any argument that is changed or uncertain recomposes the card.
        if ($composer2.shouldExecute((tmp0_wrapper & 0x2492493) != 38347922, tmp0_wrapper & 1)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // On a forced rerun the defaulted formatter slot is cleared, so the captured
                // remembered formatter is compared again downstream.
                tmp0_wrapper = (el & 0x40) != 0 ? tmp0_wrapper & ~0x380000 : tmp0_wrapper;
                optionsLabel2 = optionsLabel;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (visibleDefault != 0) {
                    labelVisible = true;
                }
                // optionsLabel is first set to null and only replaced when the caller supplied
                // one, which is how the omitted case ends up null.
                optionsLabel2 = null;
                if (backgroundDefault != 0) {
                    backgroundColor2 = null;
                }
                if ((el & 0x40) != 0) {
                    // The default DateTimeFormatter is remembered once with the pattern "MMMM dd,
                    // yyyy": full month name, two-digit day, four-digit year.
                    Object remembered = $composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = DateTimeFormatter.ofPattern("MMMM dd, yyyy");
                        $composer2.updateRememberedValue(remembered);
                    }
                    formatter2 = (DateTimeFormatter) remembered;
                    Intrinsics.checkNotNull(formatter2);
                    tmp0_wrapper &= ~0x380000;
                }
                if (optionsDefault == 0) {
                    optionsLabel2 = optionsLabel;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-335343056, tmp0_wrapper, -1, "com.jallevo.ui.MemoryCard (MemoryCard.kt:180)");
            }
            // Clips to the theme's medium shape before the base card adds clicking and background,
            // so both follow the rounded outline.
            Modifier cardModifier = ClipKt.clip(modifier2, MaterialTheme.INSTANCE.getShapes($composer2, MaterialTheme.$stable).getMedium());
            boolean labelVisible2 = labelVisible;
            String optionsLabel3 = optionsLabel2;
            DateTimeFormatter formatter3 = formatter2;
            // Overlay and alignment are passed as null but marked omitted by el 48, so the base
            // card uses no overlay and TopStart; the entry, background and onClick slots are moved
            // to the base card's slots 1, 2 and 3.
            MemoryCard_N55sxy0(cardModifier, entry, backgroundColor2, onClick, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-283745995, true,
                    (Function3<BoxScope, Composer, Integer, Unit>) (boxScope, composer, changed) -> MemoryCard__6dBP3U$lambda$1(labelVisible2, optionsLabel3, label, date,
                    formatter3, onClick, entry, boxScope, composer, (int) changed), $composer2, 54), $composer2,
                    tmp0_wrapper & 0x70 | 0x180000 | tmp0_wrapper >> 3 & 0x380 | tmp0_wrapper >> 15 & 0x1c00, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
            optionsLabel2 = optionsLabel;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            boolean labelVisible3 = labelVisible;
            Color backgroundColor3 = backgroundColor2;
            DateTimeFormatter formatter4 = formatter2;
            String optionsLabel4 = optionsLabel2;
            endRestartGroup.updateScope((composer, changed) -> MemoryCard__6dBP3U$lambda$2(modifier3, entry, labelVisible3, backgroundColor3, label, date, formatter4, optionsLabel4, onClick, $changed, el, composer,
                    (int) changed));
        }
    }

    /**
     * Forwards the data captured when the click lambda was remembered, which is why data is part
     * of that lambda's keys.
     */
    private static final Unit MemoryCard_N55sxy0$lambda$0$0$0(Function1 onClick, Object data) {
        onClick.invoke(data);
        return Unit.INSTANCE;
    }

    /**
     * Reading the state's value inside composition subscribes the caller, so later writes from the
     * load callbacks trigger recomposition.
     */
    private static final float MemoryCard_N55sxy0$lambda$2$1(MutableState<Float> scrimAlpha) {
        return ((Number) scrimAlpha.getValue()).floatValue();
    }

    /**
     * Writing a new Float here schedules recomposition of every place that read the state, such as
     * the scrim and the overlay.
     */
    private static final void MemoryCard_N55sxy0$lambda$2$2(MutableState<Float> scrimAlpha, float value) {
        scrimAlpha.setValue(value);
    }

    /**
     * Load callback for AsyncImagePainter.State.Loading: sets the scrim alpha to 0.
     */
    private static final Unit MemoryCard_N55sxy0$lambda$2$4$0(MutableState scrimAlpha, AsyncImagePainter.State.Loading it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Setting 0 makes the gradient and the badge pill (204 × 0 = 0) fully transparent while
        // the image is loading.
        MemoryCard_N55sxy0$lambda$2$2(scrimAlpha, 0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Load callback for AsyncImagePainter.State.Success: sets the scrim alpha to 1.
     */
    private static final Unit MemoryCard_N55sxy0$lambda$2$5$0(MutableState scrimAlpha, AsyncImagePainter.State.Success it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Setting 1 shows the gradient at full strength and the badge pill at 204 of 255 once the
        // image has loaded.
        MemoryCard_N55sxy0$lambda$2$2(scrimAlpha, 1.0F);
        return Unit.INSTANCE;
    }

    private static final Unit MemoryCard_N55sxy0$lambda$3(Modifier modifier, Object data, Color backgroundColor, Function1 onClick, Function4 overlay, Alignment overlayAlignment, Function3 bottomContent,
            int $changed, int el, Composer $composer, int changed) {
        // Reruns the base card with its captured arguments and bit 0 forced.
        MemoryCard_N55sxy0(modifier, data, backgroundColor, onClick, overlay, overlayAlignment, bottomContent, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), el);
        return Unit.INSTANCE;
    }

    /**
     * Bottom content of the labelled card: shows or hides the text row with the enter and exit
     * transitions from ModifierKt, based on labelVisible.
     */
    private static final Unit MemoryCard__6dBP3U$lambda$1(boolean labelVisible, String optionsLabel, String label, LocalDate date,
            DateTimeFormatter formatter, Function1 onClick, CloudEntry entry, BoxScope $this$MemoryCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$MemoryCard, "$this$MemoryCard");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-283745995, $changed, -1, "com.jallevo.ui.MemoryCard.<anonymous> (MemoryCard.kt:188)");
            }
            // 196608 is 0x30000, which marks the content lambda slot as fixed; the enter and exit
            // transitions are shared values read from ModifierKt.
            AnimatedVisibilityKt.AnimatedVisibility(labelVisible, null, ModifierKt.getLabelRevealEnter(), ModifierKt.getLabelRevealExit(), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-923078643, true,
                    (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (visibilityScope, composer, changed) -> MemoryCard__6dBP3U$lambda$1$0(optionsLabel, label, date, formatter,
                    onClick, entry, visibilityScope, composer, (int) changed), $composer, 54), $composer, 196608, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row laid out with SpaceBetween and bottom alignment: a padded column with label and date on
     * the left, and the options button at the bottom right when optionsLabel is not null.
     */
    private static final Unit MemoryCard__6dBP3U$lambda$1$0(String optionsLabel, String label, LocalDate date, DateTimeFormatter formatter,
            Function1 onClick, CloudEntry entry, AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-923078643, $changed, -1, "com.jallevo.ui.MemoryCard.<anonymous>.<anonymous> (MemoryCard.kt:193)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
        Alignment.Companion alignments = Alignment.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignments.getBottom(), $composer, 54);
        int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
        CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.getConstructor();
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowNodeFactory);
        } else {
            $composer.useNode();
        }
        Composer rowUpdater = Updater.constructor-impl($composer);
        Updater.set-impl(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.set-impl(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.init-impl(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.set-impl(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
        // The column gets weight 1 and then fills its width, so it takes everything left after the
        // button and long labels wrap instead of pushing the button off.
        Modifier columnModifier = SizeKt.fillMaxWidth$default(RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), 0.0F, 1, null);
        float padding = 16;
        // The 16dp padding value is reused below as the end padding of the button, so the text and
        // the button keep the same distance from the card edges.
        Modifier paddedColumnModifier = PaddingKt.padding-3ABfNKs(columnModifier, Dp.constructor-impl(padding));
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), $composer, 0);
        int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
        CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, paddedColumnModifier);
        Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.getConstructor();
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(columnNodeFactory);
        } else {
            $composer.useNode();
        }
        Composer columnUpdater = Updater.constructor-impl($composer);
        Updater.set-impl(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.set-impl(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.init-impl(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.set-impl(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
        Modifier labelModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
        // Text here uses the light-theme surface color constant from ColorKt rather than the
        // current MaterialTheme scheme, so it keeps the same color whatever theme is active.
        long textColor = ColorKt.getMd_theme_light_surface();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        // The label is drawn as bodyLarge across the full column width; 48 marks the modifier slot
        // as fixed.
        TextKt.Text--4IGK_g(label, labelModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                materialTheme.getTypography($composer, stable).getBodyLarge(), $composer, 48, 0, 131064);
        Modifier dateModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
        // The formatted date is cached and rebuilt only when the date or the formatter changes,
        // using | so both comparisons always run.
        boolean invalid = $composer.changed(date) | $composer.changed(formatter);
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // The kotlinx LocalDate is converted to java.time.LocalDate first, because
            // DateTimeFormatter only formats java.time types.
            remembered = formatter.format(ConvertersKt.toJavaLocalDate(date));
            $composer.updateRememberedValue(remembered);
        }
        String formattedDate = (String) remembered;
        Intrinsics.checkNotNull(formattedDate);
        // The date uses labelMedium with its font weight changed to Medium, in the same fixed
        // surface color as the label.
        TextKt.Text--4IGK_g(formattedDate, dateModifier, ColorKt.getMd_theme_light_surface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null,
                TextStyle.copy-p1EtxEg$default(materialTheme.getTypography($composer, stable).getLabelMedium(), 0L, 0L, FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), $composer, 48, 0, 131064);
        // Ends the column node; the options button that follows is a sibling inside the row.
        $composer.endNode();
        // Each branch has its own replace-group key, so the button's remembered border and click
        // lambda are dropped when optionsLabel becomes null.
        if (optionsLabel == null) {
            $composer.startReplaceGroup(1779589165);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1779589166);
            // Only end (16dp) and bottom (12dp) padding are set, and start and top stay at their
            // defaults, so the button sits off the right and bottom edges.
            Modifier buttonModifier = PaddingKt.padding-qDBjuR0$default(companion, 0.0F, 0.0F, Dp.constructor-impl(padding), Dp.constructor-impl(12), 3, null);
            Object rememberedBorder = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The 1dp border uses a constant color, so it is remembered with no key and built only
            // once.
            if (rememberedBorder == composerCompanion.getEmpty()) {
                rememberedBorder = BorderStrokeKt.BorderStroke-cXLIe8U(Dp.constructor-impl(1), ColorKt.getMd_theme_light_surface());
                $composer.updateRememberedValue(rememberedBorder);
            }
            BorderStroke border = (BorderStroke) rememberedBorder;
            // The button's click lambda is keyed on both the callback and the entry, so it always
            // reports the current entry.
            boolean clickChanged = $composer.changed(onClick) | $composer.changedInstance(entry);
            Object rememberedClick = $composer.rememberedValue();
            if (clickChanged || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0<Unit>) () -> MemoryCard__6dBP3U$lambda$1$0$0$1$1$0(onClick, entry);
                $composer.updateRememberedValue(rememberedClick);
            }
            // The outlined button has the remembered border and click handler, and its content is
            // a remembered lambda that shows optionsLabel.
            ButtonKt.OutlinedButton((Function0) rememberedClick, buttonModifier, false, null, null, null, border, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1308371009, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> MemoryCard__6dBP3U$lambda$1$0$0$1$2(optionsLabel, rowScope, composer,
                    (int) changed), $composer, 54), $composer, 806879280, 444);
            $composer.endReplaceGroup();
        }
        // Closes the row node that holds the column and the optional button.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit MemoryCard__6dBP3U$lambda$1$0$0$1$1$0(Function1 onClick, CloudEntry entry) {
        // The same onClick as the card itself, so pressing the options button and pressing the
        // card both report the entry.
        onClick.invoke(entry);
        return Unit.INSTANCE;
    }

    /**
     * Button content; it skips when its RowScope slot reports "same" and no rerun is forced,
     * because optionsLabel is captured and not passed as an argument.
     */
    private static final Unit MemoryCard__6dBP3U$lambda$1$0$0$1$2(String optionsLabel, RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1308371009, $changed, -1,
                        "com.jallevo.ui.MemoryCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MemoryCard.kt:226)");
            }
            // Draws the options text in the fixed light surface color with the default text style.
            TextKt.Text--4IGK_g(optionsLabel, null, ColorKt.getMd_theme_light_surface(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 0, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit MemoryCard__6dBP3U$lambda$2(Modifier modifier, CloudEntry entry, boolean labelVisible, Color backgroundColor, String label,
            LocalDate date, DateTimeFormatter formatter, String optionsLabel, Function1 onClick, int $changed, int el, Composer $composer, int changed) {
        // Reruns the labelled card with every resolved value captured, including the remembered
        // default formatter and a null optionsLabel when it was omitted.
        MemoryCard__6dBP3U(modifier, entry, labelVisible, backgroundColor, label, date, formatter, optionsLabel, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), el);
        return Unit.INSTANCE;
    }
}
