/*
 * Builds Material 3 suggestion cards and a lazy vertical list to hold them, following the Jetpack
 * Compose runtime convention in which each composable takes a Composer, a changed-flag word and a
 * defaults bitmask. CompactSuggestionCard_8r3B23s forwards to SuggestionCard_hkzSW1g with no
 * button. SuggestionCard_hkzSW1g resolves defaults, wraps the icon, title, subtitle and button
 * text in remembered composable lambdas, and hands them to the private SuggestionCard layout. That
 * layout draws a Card holding an icon-and-text row, an optional top-end icon button and an
 * optional trailing row. Each of the four composable functions opens a restart group, records
 * per-parameter change states, runs or skips its body, then registers a lambda that re-enters it
 * with the force bit set.
 */
package com.jallevo.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;

/**
 * Holds only static functions and their lambda bodies with no fields; anything kept between
 * compositions, such as the remembered no-op callbacks, lives in the Composer passed in.
 */
public final class SuggestionCardKt {

    /**
     * Shows the caller's LazyListScope content in a LazyColumn that fills the available width.
     * Defaults bit 1 means modifier was omitted and bit 4 means verticalArrangement was omitted;
     * contentPadding and content have no defaults bit and are checked non-null before anything
     * else runs.
     */
    public static final void SuggestionCardsContainer(
            Modifier modifier,
            final PaddingValues contentPadding,
            final Arrangement.Vertical verticalArrangement,
            final Function1<? super LazyListScope, Unit> content,
            Composer composer,
            final int changed,
            final int defaults) {
        // changed1 gathers a state per parameter in three-bit slots after the force bit 0:
        // modifier at bits 1-3, contentPadding at 4-6, verticalArrangement at 7-9, content at
        // 10-12. A slot the caller already filled is kept; an empty one is filled here by
        // comparing with the value stored at the last composition.
        int changed1 = changed;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(content, "content");
        // The group key is fixed for this function so the runtime can match this call with its
        // group on later compositions; the group is closed by endRestartGroup near the end, on
        // both the run and the skip paths.
        Composer restartComposer = composer.startRestartGroup(-1368841685);
        int defaultModifier = defaults & 1;
        // An omitted argument gets 0b11 in its slot (6 here) because its default is fixed, so on
        // its own it never makes the body rerun.
        if (defaultModifier != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            // 4 records the modifier as different from last time, 2 as the same.
            changed1 |= (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // contentPadding has no defaults bit, so it is always compared: 32 means different, 16 the
        // same.
        if ((changed & 0x30) == 0) {
            changed1 |= (restartComposer.changed(contentPadding) ? 32 : 16) | changed;
        }
        int defaultArrangement = defaults & 4;
        Arrangement.Vertical verticalArrangement1;
        if (defaultArrangement != 0) {
            // 0x180 is 0b11 in the arrangement slot, marking the defaulted value as fixed.
            changed1 |= 0x180;
            verticalArrangement1 = verticalArrangement;
        } else if ((changed & 0x180) == 0) {
            verticalArrangement1 = verticalArrangement;
            changed1 |= (restartComposer.changed(verticalArrangement) ? 0x100 : 0x080) | changed;
        } else {
            verticalArrangement1 = verticalArrangement;
        }
        if ((changed & 0xc00) == 0) {
            // A lambda is compared by identity with changedInstance rather than equals; 0x800
            // means a new instance, 0x400 the same one.
            changed1 |= (restartComposer.changedInstance(content) ? 0x800 : 0x400) | changed;
        }
        // Mask 0x493 keeps the force bit and the "same" bit (lowest of the two) of each of the
        // four slots; 1170 is 0x492, all four the same and no force, the only state in which the
        // body may be skipped. Example: a new contentPadding writes 32 instead of 16, so the 0x10
        // bit is missing, the masked value is 0x482, and the body runs.
        if (restartComposer.shouldExecute((changed1 & 0x493) != 1170, changed1 & 1)) {
            // Defaults are resolved only when the body runs; on the skip path modifier keeps
            // whatever was passed, and that is what the restart lambda captures.
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultArrangement != 0) {
                // The default arrangement puts 8 dp between items and centres them along the
                // vertical axis.
                verticalArrangement1 = Arrangement.INSTANCE.spacedBy-D5KLDUw(
                        DpKt.getDp(8),
                        Alignment.Companion.getCenterVertically());
            }
            // Trace events are written only while a composition trace is being recorded; the
            // string labels this call in that trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1368841685,
                        changed1,
                        -1,
                        "com.jallevo.widget.SuggestionCardsContainer (SuggestionCard.kt:48)");
            }
            // The flag word moves each forwarded slot to LazyColumn's parameter position:
            // contentPadding from bits 4-6 to 7-9 (shift 3), verticalArrangement from 7-9 to 13-15
            // (shift 6), content from 10-12 to 28-30 (shift 18). The modifier slot is not
            // forwarded because fillMaxWidth produces a new modifier. Mask 0x1ea sets bits 1, 3,
            // 5, 6, 7 and 8, so those positions take LazyColumn's own defaults whatever value is
            // passed there.
            LazyDslKt.LazyColumn(
                    SizeKt.fillMaxWidth$default(
                            modifier,
                            0.0F,
                            1,
                            null),
                    null,
                    contentPadding,
                    false,
                    verticalArrangement1,
                    null,
                    null,
                    false,
                    null,
                    content,
                    restartComposer,
                    changed1 << 3 & 0x380 | 0xe000 & changed1 << 6 | (changed1 << 18 & 0x70000000),
                    0x1ea);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No change and no force: the runtime keeps what this group emitted last time.
            restartComposer.skipToGroupEnd();
        }
        // The resolved modifier is captured for the restart; the defaults word is passed back as
        // well, so a defaulted arrangement is worked out again on restart.
        Modifier modifier2 = modifier;
        // endRestartGroup yields a scope only when this group can be invalidated; the lambda set
        // on it is what the runtime calls to recompose just this function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Arrangement.Vertical verticalArrangement2 = verticalArrangement1;
            scope.updateScope((composer2, flags) -> SuggestionCardsContainer$lambda$0(
                    modifier2,
                    contentPadding,
                    verticalArrangement2,
                    content,
                    changed,
                    defaults,
                    composer2,
                    (int) flags));
        }
    }

    /**
     * Restart entry: calls SuggestionCardsContainer again with the original defaults and the
     * original changed word plus the force bit 1, adjusted by updateChangedFlags, so the body runs
     * however the arguments compare.
     */
    private static final Unit SuggestionCardsContainer$lambda$0(
            final Modifier modifier,
            final PaddingValues contentPadding,
            final Arrangement.Vertical verticalArrangement,
            final Function1 content,
            final int changed,
            final int defaults,
            final Composer composer,
            final int flags) {
        SuggestionCardsContainer(
                modifier,
                contentPadding,
                verticalArrangement,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public card entry. It resolves omitted arguments, turns icon, title, subtitle and button
     * text into slot lambdas, makes the whole card clickable, and hands everything to the private
     * SuggestionCard. Slots and defaults bits: modifier 0/1, colors 1/2, icon 2/4, iconTint 3/8,
     * title 4/none, subtitle 5/0x20, buttonText 6/0x40, onActionClick 7/0x80, onButtonClick
     * 8/0x100, onClick 9/0x200. Only title must be non-null.
     */
    public static final void SuggestionCard_hkzSW1g(
            Modifier modifier,
            CardColors colors,
            final ImageVector icon,
            long iconTint,
            final String title,
            String subtitle,
            final String buttonText,
            final Function0<Unit> onActionClick,
            final Function0<Unit> onButtonClick,
            final Function0<Unit> onClick,
            Composer composer,
            final int changed,
            final int defaults) {
        int changed1 = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(1569203392);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // colors is compared only when passed; an omitted colors counts as the same (16) here,
            // and its slot is cleared further down once the default has been computed.
            changed1 |= ((defaults & 2) == 0 && restartComposer.changed(colors)) ? 32 : 16;
        }
        int defaultIcon = defaults & 4;
        if (defaultIcon != 0) {
            changed1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // When the caller sets bit 0x200, the upper bit of the icon slot, the icon is compared
            // by identity; otherwise it is compared with changed.
            changed1 |= ((changed & 0x200) == 0 ? restartComposer.changed(icon) : restartComposer.changedInstance(icon))
                    ? 0x100
                    : 0x080;
        }
        if ((changed & 0xc00) == 0) {
            // iconTint is a colour packed into a long and compared by value; an omitted tint
            // counts as the same (0x400).
            changed1 |= (((defaults & 8) != 0 || !restartComposer.changed(iconTint))
                    ? 0x400
                    : 0x800) | changed;
        }
        if ((changed & 0x6000) == 0) {
            changed1 |= (restartComposer.changed(title) ? 0x4000 : 0x2000) | changed;
        }
        int defaultSubtitle = defaults & 0x20;
        if (defaultSubtitle != 0) {
            changed1 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            changed1 |= (restartComposer.changed(subtitle) ? 0x20000 : 0x10000) | changed;
        }
        int defaultButtonText = defaults & 0x40;
        if (defaultButtonText != 0) {
            changed1 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            changed1 |= (restartComposer.changed(buttonText) ? 0x100000 : 0x080000) | changed;
        }
        int defaultActionClick = defaults & 0x80;
        if (defaultActionClick != 0) {
            changed1 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            changed1 |= (restartComposer.changedInstance(onActionClick) ? 0x800000 : 0x400000) | changed;
        }
        int defaultButtonClick = defaults & 0x100;
        if (defaultButtonClick != 0) {
            changed1 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            changed1 |= (restartComposer.changedInstance(onButtonClick) ? 0x4000000 : 0x2000000) | changed;
        }
        int defaultClick = defaults & 0x200;
        if (defaultClick != 0) {
            changed1 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            changed1 |= (restartComposer.changedInstance(onClick) ? 0x20000000 : 0x10000000) | changed;
        }
        Function0 onClick1;
        Function0 onButtonClick1;
        String buttonText1;
        Function0 onActionClick1;
        ImageVector icon1;
        // Mask 0x12492493 keeps the force bit and the "same" bit of all ten slots; 306783378 is
        // 0x12492492, every argument unchanged and no force. Example: a new title writes 0x4000
        // instead of 0x2000, the 0x2000 bit drops out of the masked value, and the body runs.
        if (restartComposer.shouldExecute((changed1 & 0x12492493) != 306783378, changed1 & 1)) {
            // The defaults group wraps default computation so values read from composition, such
            // as theme colours, are kept or recomputed together.
            restartComposer.startDefaults();
            // Forced restart with defaults still valid: the restart lambda passed back the values
            // resolved last time, so they are used as given and default computation is skipped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Clearing the colors and iconTint slots leaves their state unknown, so later
                // comparisons check the values instead of relying on the "same" mark set above for
                // an omitted argument.
                if ((defaults & 2) != 0) {
                    changed1 &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    changed1 &= ~0x1c00;
                }
                icon1 = icon;
                onClick1 = onClick;
                onButtonClick1 = onButtonClick;
                buttonText1 = buttonText;
                onActionClick1 = onActionClick;
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default colours come from CardDefaults, which reads the current theme,
                    // so the slot is cleared rather than marked fixed.
                    colors = CardDefaults.INSTANCE.cardColors(restartComposer, CardDefaults.$stable);
                    changed1 &= ~0x70;
                }
                if (defaultIcon != 0) {
                    icon1 = null;
                } else {
                    icon1 = icon;
                }
                if ((defaults & 8) != 0) {
                    // The default tint is the current LocalContentColor, unboxed to its packed
                    // long.
                    iconTint = restartComposer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
                    changed1 &= ~0x1c00;
                }
                if (defaultSubtitle != 0) {
                    subtitle = null;
                }
                if (defaultButtonText != 0) {
                    buttonText1 = null;
                } else {
                    buttonText1 = buttonText;
                }
                if (defaultActionClick != 0) {
                    onActionClick1 = null;
                } else {
                    onActionClick1 = onActionClick;
                }
                if (defaultButtonClick != 0) {
                    // The no-op callback is stored in the composition on first use and read back
                    // afterwards, so every later composition passes the same instance and identity
                    // checks further down see no change.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> SuggestionCard_hkzSW1g$lambda$0$0();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    onButtonClick1 = (Function0) remembered;
                } else {
                    onButtonClick1 = onButtonClick;
                }
                if (defaultClick != 0) {
                    // Remembered values are matched by the order in which they are read, so this
                    // read must stay after the onButtonClick one whenever both run.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> SuggestionCard_hkzSW1g$lambda$1$0();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    onClick1 = (Function0) remembered;
                } else {
                    onClick1 = onClick;
                }
            }
            // Closes the defaults group opened by startDefaults; the group must be closed on both
            // branches before the layout is emitted.
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1569203392,
                        changed1,
                        -1,
                        "com.jallevo.widget.SuggestionCard (SuggestionCard.kt:93)");
            }
            // Clicks anywhere on the card go to onClick1. Mask 15 sets the low four bits, so the
            // four values before onClick1 are replaced by the library's defaults.
            Modifier clickable =
                    ClickableKt.clickable-XHw0xAI$default(
                            modifier,
                            false,
                            null,
                            null,
                            null,
                            onClick1,
                            15,
                            null);
            // The resolved icon and tint are copied into locals the icon lambda can capture.
            ImageVector icon2 = icon1;
            long iconTint2 = iconTint;
            // The icon slot lambda is remembered under its own key: its captured icon and tint are
            // refreshed each composition while the remembered instance keeps its identity, so the
            // layout's changedInstance check on it does not see a new lambda.
            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(
                    -349189926,
                    true,
                    (Function3<BoxScope, Composer, Integer, Unit>) (
                            boxScope,
                            composer2,
                            i) -> SuggestionCard_hkzSW1g$lambda$2(
                            icon2,
                            iconTint2,
                            boxScope,
                            composer2,
                            (int) i),
                    restartComposer,
                    54);
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(
                    -339419365,
                    true,
                    (Function3<BoxScope, Composer, Integer, Unit>) (
                            boxScope,
                            composer2,
                            i) -> SuggestionCard_hkzSW1g$lambda$3(
                            title,
                            boxScope,
                            composer2,
                            (int) i),
                    restartComposer,
                    54
            );
            // A null subtitle gives no supporting content. The two branches use different
            // replace-group keys, so when subtitle switches between null and text the runtime
            // replaces the old branch's slots instead of reusing them.
            ComposableLambda subtitleContent;
            if (subtitle == null) {
                restartComposer.startReplaceGroup(1715078182);
                restartComposer.endReplaceGroup();
                subtitleContent = null;
            } else {
                restartComposer.startReplaceGroup(1715078183);
                String subtitle2 = subtitle;
                subtitleContent = ComposableLambdaKt.rememberComposableLambda(
                        -740104855,
                        true,
                        (Function3<ColumnScope, Composer, Integer, Unit>) (
                                columnScope,
                                composer2,
                                i) -> SuggestionCard_hkzSW1g$lambda$4$0(
                                subtitle2,
                                columnScope,
                                composer2,
                                (int) i),
                        restartComposer,
                        54
                );
                restartComposer.endReplaceGroup();
            }
            ComposableLambda buttonContent;
            // Without button text no trailing row is drawn and onButtonClick1 is never wired to
            // anything; with text the row holds a tonal button calling onButtonClick1.
            if (buttonText1 == null) {
                restartComposer.startReplaceGroup(1715673661);
                restartComposer.endReplaceGroup();
                buttonContent = null;
            } else {
                restartComposer.startReplaceGroup(1715239941);
                Function0 onButtonClick2 = onButtonClick1;
                String buttonText2 = buttonText1;
                buttonContent = ComposableLambdaKt.rememberComposableLambda(
                        771672010,
                        true,
                        (Function3<RowScope, Composer, Integer, Unit>) (
                                rowScope,
                                composer2,
                                i) -> SuggestionCard_hkzSW1g$lambda$5(
                                onButtonClick2,
                                buttonText2,
                                rowScope,
                                composer2,
                                (int) i),
                        restartComposer,
                        54
                );
                restartComposer.endReplaceGroup();
            }
            // colors stays in slot 1 in both functions. 0xd80 puts 0b11 in slots 2 and 3, marking
            // the remembered icon and title lambdas as fixed. onActionClick moves from slot 7
            // (bits 22-24) to slot 5 (bits 16-18) by shifting 6. The clickable modifier is rebuilt
            // on each run, so its slot is left at zero. Defaults mask 0 means all seven arguments,
            // nulls included, are used as given.
            SuggestionCard(
                    clickable,
                    colors,
                    (Function3) iconContent,
                    (Function3) titleContent,
                    (Function3) subtitleContent,
                    onActionClick1,
                    (Function3) buttonContent,
                    restartComposer,
                    changed1 & 0x70 | 0xd80 | 0x70000 & changed1 >> 6,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the locals take the raw arguments so the restart lambda below has values to
            // capture.
            restartComposer.skipToGroupEnd();
            icon1 = icon;
            buttonText1 = buttonText;
            onClick1 = onClick;
            onButtonClick1 = onButtonClick;
            onActionClick1 = onActionClick;
        }
        // The restart lambda captures the resolved values together with the original changed and
        // defaults words.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier modifier2 = modifier;
            CardColors colors2 = colors;
            ImageVector icon2 = icon1;
            long iconTint2 = iconTint;
            String subtitle2 = subtitle;
            String buttonText2 = buttonText1;
            Function0 onActionClick2 = onActionClick1;
            Function0 onButtonClick2 = onButtonClick1;
            Function0 onClick2 = onClick1;
            scope.updateScope(
                    (composer2, flags) -> SuggestionCard_hkzSW1g$lambda$6(
                            modifier2,
                            colors2,
                            icon2,
                            iconTint2,
                            title,
                            subtitle2,
                            buttonText2,
                            onActionClick2,
                            onButtonClick2,
                            onClick2,
                            changed,
                            defaults,
                            composer2,
                            (int) flags));
        }
    }

    /**
     * Default onButtonClick: does nothing.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default onClick: does nothing.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Icon slot body. It draws the icon 40 dp square with the fixed content description "Card
     * icon" and the captured tint, and draws nothing when icon is null; each branch has its own
     * replace-group key.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$2(
            final ImageVector icon,
            final long iconTint,
            final BoxScope $this$SuggestionCard,
            final Composer composer,
            final int i) {
        Intrinsics.checkNotNullParameter($this$SuggestionCard, "$this$SuggestionCard");
        // The body runs unless bit 4 (0x10) is set with the force bit 0 clear; the box-scope
        // receiver's slot, bits 1-3, is left out of the mask because the body never reads the
        // receiver.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -349189926,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous> (SuggestionCard.kt:98)");
            }
            if (icon != null) {
                composer.startReplaceGroup(-306235621);
                // 0x1b0 marks the content description (bits 4-5) and the size modifier (bits 7-8)
                // as fixed; mask 0 means every argument is used as given.
                IconKt.Icon-ww6aTOc(icon,
                        "Card icon",
                        SizeKt.size-3ABfNKs(Modifier.Companion, DpKt.getDp(40)),
                        iconTint,
                        composer,
                        ImageVector.$stable | 0x1b0,
                        0);
            } else {
                composer.startReplaceGroup(-309608824);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title slot body: shows title through ShrinkingText_yrwZFoE.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$3(
            final String title,
            final BoxScope $this$SuggestionCard,
            final Composer composer,
            final int i) {
        Intrinsics.checkNotNullParameter($this$SuggestionCard, "$this$SuggestionCard");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -339419365,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous> (SuggestionCard.kt:107)");
            }
            // The second argument is 1; 48 (0x30) marks it fixed, and mask 28 (bits 2, 3 and 4)
            // sends the next three positions to the callee's defaults.
            ShrinkingTextKt.ShrinkingText_yrwZFoE(title, 1, null, null, 0L, composer, 48, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Supporting slot body: shows subtitle through ShrinkingText_yrwZFoE.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$4$0(
            final String subtitle,
            final ColumnScope $this$let,
            final Composer composer,
            final int i) {
        Intrinsics.checkNotNullParameter($this$let, "$this$let");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -740104855,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous>.<anonymous> (SuggestionCard.kt:108)");
            }
            // Same call shape as the title but with 4 as the second argument; the flags 48 and
            // mask 28 have the same meaning.
            ShrinkingTextKt.ShrinkingText_yrwZFoE(subtitle, 4, null, null, 0L, composer, 48, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Button slot body: a filled tonal button that calls onButtonClick and shows buttonText.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$5(
            final Function0 onButtonClick,
            final String buttonText,
            final RowScope $this$SuggestionCard,
            final Composer composer,
            final int i) {
        Intrinsics.checkNotNullParameter($this$SuggestionCard, "$this$SuggestionCard");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        771672010,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous> (SuggestionCard.kt:112)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The theme's primary colour becomes the button's content colour; the container colour
            // is the scheme's background colour.
            long contentColor = materialTheme.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU();
            // Mask 494 (0x1ee) sets bits 1, 2, 3, 5, 6, 7 and 8, so only onClick, the colours and
            // the content lambda are used as given; the false in the third position is replaced by
            // the default. 805306368 is 0x30000000, marking the content lambda in slot 9 fixed. In
            // the colour call, mask 12 defaults the third and fourth colour arguments.
            ButtonKt.FilledTonalButton(
                    onButtonClick,
                    null,
                    false,
                    null,
                    buttonDefaults.filledTonalButtonColors-ro_MJ88(
                            materialTheme.getColorScheme(composer, MaterialTheme.$stable).getBackground-0d7_KjU(),
                            contentColor,
                            0L,
                            0L,
                            composer,
                            ButtonDefaults.$stable << 12,
                            12),
                    null,
                    null,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            727214392,
                            true,
                            (Function3<RowScope, Composer, Integer, Unit>) (
                                    rowScope,
                                    composer2,
                                    i1) -> SuggestionCard_hkzSW1g$lambda$5$0(
                                            buttonText,
                                            rowScope,
                                            composer2,
                                            (int) i1),
                            composer,
                            54),
                    composer,
                    805306368,
                    494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Button label: plain text showing buttonText.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$5$0(
            final String buttonText,
            final RowScope $this$FilledTonalButton,
            final Composer composer,
            final int i) {
        Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        727214392,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous>.<anonymous> (SuggestionCard.kt:119)");
            }
            // Mask 262142 is 0x3fffe, bits 1 to 17, so every argument after the text takes its
            // default.
            TextKt.Text--4IGK_g(
                    buttonText,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SuggestionCard_hkzSW1g: calls it again with the captured resolved values,
     * the original defaults and the original changed word plus the force bit.
     */
    private static final Unit SuggestionCard_hkzSW1g$lambda$6(
            final Modifier modifier,
            final CardColors colors,
            final ImageVector icon,
            final long iconTint,
            final String title,
            final String subtitle,
            final String buttonText,
            final Function0 onActionClick,
            final Function0 onButtonClick,
            final Function0 onClick,
            final int changed,
            final int defaults,
            final Composer composer,
            final int flags) {
        SuggestionCard_hkzSW1g(
                modifier,
                colors,
                icon,
                iconTint,
                title,
                subtitle,
                buttonText,
                onActionClick,
                onButtonClick,
                onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card without a button: forwards to SuggestionCard_hkzSW1g with null buttonText and null
     * onButtonClick, and with their defaults bits set. Slots and defaults bits: modifier 0/1,
     * colors 1/2, icon 2/4, iconTint 3/8, title 4/none, subtitle 5/0x20, onActionClick 6/0x40,
     * onClick 7/0x80. Only title must be non-null.
     */
    public static final void CompactSuggestionCard_8r3B23s(
            Modifier modifier,
            CardColors colors,
            final ImageVector icon,
            long iconTint,
            final String title,
            String subtitle,
            final Function0<Unit> onActionClick,
            final Function0<Unit> onClick,
            Composer composer,
            final int changed,
            final int defaults) {
        int changed1 = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(1754717928);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // As in SuggestionCard_hkzSW1g, an omitted colors counts as the same here and its slot
            // is cleared once the default is computed.
            changed1 |= ((defaults & 2) == 0 && restartComposer.changed(colors)) ? 32 : 16;
        }
        int defaultIcon = defaults & 4;
        if (defaultIcon != 0) {
            changed1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The upper slot bit 0x200 chooses an identity comparison for the icon instead of
            // changed.
            changed1 |= ((changed & 0x200) == 0 ? restartComposer.changed(icon) : restartComposer.changedInstance(icon))
                    ? 0x100
                    : 0x080;
        }
        if ((changed & 0xc00) == 0) {
            changed1 |= (((defaults & 8) != 0 || !restartComposer.changed(iconTint))
                    ? 0x400
                    : 0x800) | changed;
        }
        if ((changed & 0x6000) == 0) {
            changed1 |= (restartComposer.changed(title) ? 0x4000 : 0x2000) | changed;
        }
        int defaultSubtitle = defaults & 0x20;
        if (defaultSubtitle != 0) {
            changed1 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            changed1 |= (restartComposer.changed(subtitle) ? 0x20000 : 0x10000) | changed;
        }
        int defaultActionClick = defaults & 0x40;
        if (defaultActionClick != 0) {
            changed1 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            changed1 |= (restartComposer.changedInstance(onActionClick) ? 0x100000 : 0x080000) | changed;
        }
        int defaultClick = defaults & 0x80;
        if (defaultClick != 0) {
            changed1 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            changed1 |= (restartComposer.changedInstance(onClick) ? 0x800000 : 0x400000) | changed;
        }
        ImageVector icon1;
        Function0 onActionClick1;
        Function0 onClick1;
        // Mask 0x492493 keeps the force bit and the "same" bit of all eight slots; 4793490 is
        // 0x492492, all unchanged and no force.
        if (restartComposer.shouldExecute((changed1 & 0x492493) != 4793490, changed1 & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the captured resolved values are used as
            // passed and only the colour and tint slots are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    changed1 &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    changed1 &= ~0x1c00;
                }
                icon1 = icon;
                onActionClick1 = onActionClick;
                onClick1 = onClick;
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    colors = CardDefaults.INSTANCE.cardColors(restartComposer, CardDefaults.$stable);
                    changed1 &= ~0x70;
                }
                if (defaultIcon != 0) {
                    icon1 = null;
                } else {
                    icon1 = icon;
                }
                if ((defaults & 8) != 0) {
                    iconTint = restartComposer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
                    changed1 &= ~0x1c00;
                }
                if (defaultSubtitle != 0) {
                    subtitle = null;
                }
                if (defaultActionClick != 0) {
                    onActionClick1 = null;
                } else {
                    onActionClick1 = onActionClick;
                }
                if (defaultClick != 0) {
                    // The remembered no-op gives onClick the same instance on every composition.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> CompactSuggestionCard_8r3B23s$lambda$0$0();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    onClick1 = (Function0) remembered;
                } else {
                    onClick1 = onClick;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1754717928,
                        changed1,
                        -1,
                        "com.jallevo.widget.CompactSuggestionCard (SuggestionCard.kt:68)");
            }
            // Slots 0 to 5 line up with the callee and are copied in place, with
            // ImageVector.$stable shifted by 6 also ORed in. onActionClick moves from slot 6 (bits
            // 19-21) to slot 7 (bits 22-24) by shifting 3, and onClick from slot 7 to slot 9 (bits
            // 28-30) by shifting 6. Defaults 0x140 sets bits 6 and 8, so buttonText resolves to
            // null, meaning no button row, and onButtonClick to the callee's remembered no-op.
            SuggestionCard_hkzSW1g(
                    modifier,
                    colors,
                    icon1,
                    iconTint,
                    title,
                    subtitle,
                    null,
                    onActionClick1,
                    null,
                    onClick1,
                    restartComposer,
                    changed1 & 0x7e | (ImageVector.$stable << 6) | changed1 & 0x380 | (changed1
                            & 0x1c00) | changed1 & 0xe000 | (changed1 & 0x70000) | (changed1 << 3
                            & 0x1c00000) | (changed1 << 6 & 0x70000000),
                    0x140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the raw arguments are kept for the restart lambda.
            restartComposer.skipToGroupEnd();
            icon1 = icon;
            onActionClick1 = onActionClick;
            onClick1 = onClick;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier modifier1 = modifier;
            CardColors colors1 = colors;
            ImageVector icon2 = icon1;
            long iconTint1 = iconTint;
            String subtitle1 = subtitle;
            Function0 onActionClick2 = onActionClick1;
            Function0 onClick2 = onClick1;
            scope.updateScope((composer2, flags) -> CompactSuggestionCard_8r3B23s$lambda$1(
                            modifier1,
                            colors1,
                            icon2,
                            iconTint1,
                            title,
                            subtitle1,
                            onActionClick2,
                            onClick2,
                            changed,
                            defaults,
                            composer2,
                            (int) flags));
        }
    }

    private static final Unit CompactSuggestionCard_8r3B23s$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CompactSuggestionCard_8r3B23s: same arguments and defaults, with the force
     * bit added to the original changed word.
     */
    private static final Unit CompactSuggestionCard_8r3B23s$lambda$1(
            final Modifier modifier,
            final CardColors colors,
            final ImageVector icon,
            final long iconTint,
            final String title,
            final String subtitle,
            final Function0 onActionClick,
            final Function0 onClick,
            final int changed,
            final int defaults,
            final Composer composer,
            final int flags) {
        CompactSuggestionCard_8r3B23s(
                modifier,
                colors,
                icon,
                iconTint,
                title,
                subtitle,
                onActionClick,
                onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Layout core: a Card whose body is SuggestionCard$lambda$0. icon and title are required slot
     * lambdas. supportingContent, onActionClick and trailing are optional and become null when
     * defaults bits 0x10, 0x20 and 0x40 are set; colors falls back to the theme's card colours
     * when bit 2 is set.
     */
    private static final void SuggestionCard(Modifier modifier, CardColors colors, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> icon, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> title, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> supportingContent, Function0<Unit> onActionClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> trailing, Composer composer, final int changed, final int defaults) {
        int changed1 = changed;
        Composer restartComposer = composer.startRestartGroup(-950899841);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= ((defaults & 2) == 0 && restartComposer.changed(colors)) ? 32 : 16;
        }
        // icon and title have no defaults bits and are always compared by identity when the caller
        // left their slots empty.
        if ((changed & 0x180) == 0) {
            changed1 |= (restartComposer.changedInstance(icon) ? 0x100 : 0x080) | changed;
        }
        if ((changed & 0xc00) == 0) {
            changed1 |= (restartComposer.changedInstance(title) ? 0x800 : 0x400) | changed;
        }
        int defaultSupporting = defaults & 0x10;
        if (defaultSupporting != 0) {
            changed1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changed1 |= (restartComposer.changedInstance(supportingContent) ? 0x4000 : 0x2000) | changed;
        }
        int defaultAction = defaults & 0x20;
        if (defaultAction != 0) {
            changed1 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            changed1 |= (restartComposer.changedInstance(onActionClick) ? 0x20000 : 0x10000) | changed;
        }
        int defaultTrailing = defaults & 0x40;
        if (defaultTrailing != 0) {
            changed1 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            changed1 |= (restartComposer.changedInstance(trailing) ? 0x100000 : 0x080000) | changed;
        }
        // Mask 0x92493 keeps the force bit and the "same" bit of the seven slots; 0x92492 means
        // all unchanged and no force.
        if (restartComposer.shouldExecute((changed1 & 0x92493) != 0x92492, changed1 & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the values passed back by the restart
            // lambda are used and only the colours slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    changed1 &= ~0x70;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    colors = CardDefaults.INSTANCE.cardColors(restartComposer, CardDefaults.$stable);
                    changed1 &= ~0x70;
                }
                if (defaultSupporting != 0) {
                    supportingContent = null;
                }
                if (defaultAction != 0) {
                    onActionClick = null;
                }
                if (defaultTrailing != 0) {
                    trailing = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -950899841,
                        changed1,
                        -1,
                        "com.jallevo.widget.SuggestionCard (SuggestionCard.kt:135)");
            }
            Function3 supportingContent1 = supportingContent;
            Function0 onActionClick1 = onActionClick;
            Function3 trailing1 = trailing;
            // The Card's content lambda is remembered so the Card gets a stable instance. The
            // flags pass the modifier slot through (bits 1-3), move colors from slot 1 to the
            // Card's slot 2 by shifting 3, and mark the content in slot 5 fixed with 0x30000. Mask
            // 26 (bits 1, 3 and 4) leaves the second, fourth and fifth positions to the Card's
            // defaults.
            CardKt.Card(
                    modifier,
                    null,
                    colors,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            -1255470003,
                            true,
                            (Function3<ColumnScope, Composer, Integer, Unit>) (
                                    $this$Card,
                                    composer2,
                                    i) -> SuggestionCard$lambda$0(
                                    trailing1,
                                    onActionClick1,
                                    icon,
                                    supportingContent1,
                                    title,
                                    $this$Card,
                                    composer2,
                                    (int) i),
                            restartComposer,
                            54),
                    restartComposer,
                    (changed1 & 0xe) | 0x30000 | (changed1 << 3 & 0x380),
                    26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved optional values, and icon and title as passed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier modifier2 = modifier;
            CardColors colors2 = colors;
            Function3 supportingContent2 = supportingContent;
            Function0 onActionClick2 = onActionClick;
            Function3 trailing2 = trailing;
            scope.updateScope(
                    (composer2, flags) -> SuggestionCard$lambda$1(
                            modifier2,
                            colors2,
                            icon,
                            title,
                            supportingContent2,
                            onActionClick2,
                            trailing2,
                            changed,
                            defaults,
                            composer2,
                            (int) flags));
        }
    }

    /**
     * Restart entry for the private SuggestionCard, with the force bit added to the original
     * changed word.
     */
    private static final Unit SuggestionCard$lambda$1(
            final Modifier modifier,
            final CardColors colors,
            final Function3 icon,
            final Function3 title,
            final Function3 supportingContent,
            final Function0 onActionClick,
            final Function3 trailing,
            final int changed,
            final int defaults,
            final Composer composer,
            final int flags) {
        SuggestionCard(
                modifier,
                colors,
                icon,
                title,
                supportingContent,
                onActionClick,
                trailing,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card content: an outer Box weighted to fill the Card's column holds a full-size Row of a
     * padded icon box and a weighted text Column, plus an optional IconButton at the Box's top
     * end; a trailing Row, when present, follows the Box. Nodes are emitted by hand, and each
     * startReusableNode is closed by an endNode in nesting order: title box, text column, row,
     * outer box, then the trailing row on its own.
     */
    private static final Unit SuggestionCard$lambda$0(
            final Function3 trailing,
            final Function0 onActionClick,
            final Function3 icon,
            final Function3 supportingContent,
            final Function3 title,
            final ColumnScope $this$Card,
            final Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // 6 puts 0b11 in slot 0 of a flag word, so the scope passed to the icon and trailing slots
        // is reported as fixed.
        Integer integer = 6;
        // The Card's ColumnScope receiver is read below for weight, so unlike the simpler slot
        // bodies its slot is compared.
        if ((i & 6) == 0) {
            i |= composer.changed($this$Card) ? 4 : 2;
        }
        // Mask 0x13 keeps the force bit, the receiver's "same" bit and bit 4; 18 (0x12) means
        // unchanged and not forced.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1255470003,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous> (SuggestionCard.kt:140)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Weight 1 makes the outer Box take the remaining height of the Card's column; mask 2
            // leaves the fill flag at its default.
            Modifier weighted = ColumnScope.weight$default(
                    $this$Card,
                    modifierCompanion,
                    1.0F,
                    false,
                    2,
                    null);
            Alignment.Companion alignment = Alignment.Companion;
            // Outer box holding the content row and the top-end action button
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // Each node stores the current composite key hash and composition locals so that it
            // resolves locals for its position in the tree.
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composer before the node stores
            // them.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            // A node can be emitted only when an applier is present; invalidApplier reports the
            // case where it is not.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later ones the node already at
            // this position is reused and only the setters below touch it.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructor-impl(composer);
            // Updater.set applies a property only while inserting or when the value differs from
            // the one stored, so an unchanged node is not updated again.
            Updater.set-impl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            // init-impl runs its block only when the node is first inserted.
            Updater.init-impl(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(boxUpdater, boxModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The row fills the outer Box and lays its children out from the start, aligned to the
            // top.
            Modifier rowModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    arrangement.getStart(),
                    alignment.getTop(),
                    composer,
                    0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Icon box: 16 dp padding on every side around the icon slot.
            Modifier iconModifier = PaddingKt.padding-3ABfNKs(
                    modifierCompanion,
                    DpKt.getDp(16));
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int iconKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            Function0<ComposeUiNode> iconFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(iconFactory);
            } else {
                composer.useNode();
            }
            Composer iconUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(iconUpdater, iconPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(iconUpdater, iconLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(iconUpdater, iconKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(iconUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(iconUpdater, iconMaterialized, node.getSetModifier());
            // The icon slot gets the box scope and the fixed flags in integer.
            icon.invoke(boxScope, composer, integer);
            composer.endNode();
            // The text column takes the row's width left over after the icon box.
            Modifier textWeighted = RowScope.weight$default(
                    rowScope,
                    modifierCompanion,
                    1.0F,
                    false,
                    2,
                    null);
            float m = DpKt.getDp(16);
            float m2 = DpKt.getDp(16);
            // Mask 1 leaves the start padding at its default of zero, so the column has 0 dp start
            // and 16 dp top, end and bottom padding.
            Modifier padded = PaddingKt.padding-qDBjuR0$default(
                    textWeighted,
                    0.0F,
                    m,
                    DpKt.getDp(16),
                    m2,
                    1,
                    null);
            // Children of the text column stack from the top and align to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    arrangement.getTop(),
                    alignment.getStart(),
                    composer,
                    0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope $this$Column = ColumnScopeInstance.INSTANCE;
            // Title box with 24 dp end padding; mask 11 (bits 0, 1 and 3) defaults start, top and
            // bottom to zero.
            Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(
                    modifierCompanion,
                    0.0F,
                    0.0F,
                    DpKt.getDp(24),
                    0.0F,
                    11, null);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int titleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            Function0<ComposeUiNode> titleFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(titleUpdater, titleKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(titleUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(titleUpdater, titleMaterialized, node.getSetModifier());
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The title is shown under the theme's titleMedium style; 48 marks the content lambda
            // fixed.
            TextKt.ProvideTextStyle(materialTheme.getTypography(composer, themeStable).getTitleMedium(),
                    (Function2)
                    ComposableLambdaKt.rememberComposableLambda(
                            -1506710698,
                            true,
                            (Function2<Composer, Integer, Unit>) (
                                    composer2,
                                    i1) -> SuggestionCard$lambda$0$0$0$1$0$0(
                                    title,
                                    boxScope,
                                    composer2,
                                    (int) i1),
                            composer,
                            54),
                    composer,
                    48);
            // Closes the title box; the optional supporting content goes after it in the same
            // column.
            composer.endNode();
            // No supporting content: only an empty replace group is recorded, so nothing follows
            // the title.
            if (supportingContent == null) {
                composer.startReplaceGroup(52923401);
            } else {
                composer.startReplaceGroup(52923402);
                // A Spacer with 6 dp top padding alone (mask 13 defaults start, end and bottom)
                // puts a 6 dp gap between title and supporting content.
                SpacerKt.Spacer(PaddingKt.padding-qDBjuR0$default(
                        modifierCompanion,
                        0.0F,
                        DpKt.getDp(6),
                        0.0F,
                        0.0F,
                        13, null),
                        composer, 6);
                // Supporting content is shown under the theme's bodyMedium style.
                TextKt.ProvideTextStyle(materialTheme.getTypography(composer, themeStable).getBodyMedium(),
                        (Function2)
                                ComposableLambdaKt.rememberComposableLambda(
                                        -1492375915,
                                        true,
                                        (Function2<Composer, Integer, Unit>) (
                                                composer2,
                                                i1) -> SuggestionCard$lambda$0$0$0$1$1$0(
                                                supportingContent,
                                                $this$Column,
                                                composer2,
                                                (int) i1),
                                        composer,
                                        54),
                        composer,
                        48);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Closes the text column and then the row; the outer Box stays open so the action
            // button becomes its child.
            composer.endNode();
            composer.endNode();
            // The action button is emitted only when onActionClick is non-null; as a later Box
            // child it is drawn over the row.
            if (onActionClick != null) {
                composer.startReplaceGroup(-1999627880);
                // Positioned inside the outer box through boxScope with alignment.getTopEnd(). 1572864 is
                // 0x180000, 0b011 for the seventh argument, the icon lambda. Mask 60 (bits 2 to 5)
                // defaults the four placeholders.
                IconButtonKt.IconButton(onActionClick,
                        boxScope.align(
                                modifierCompanion,
                                alignment.getTopEnd()),
                        false,
                        null,
                        null,
                        null,
                        ComposableSingletons$SuggestionCardKt.INSTANCE.getLambda$1755612206$common_compose_release(),
                        composer,
                        1572864,
                        60);
            } else {
                composer.startReplaceGroup(-2005330981);
            }
            composer.endReplaceGroup();
            // Closes the outer Box; the trailing row becomes its sibling in the Card's column.
            composer.endNode();
            if (trailing == null) {
                composer.startReplaceGroup(-1130267110);
            } else {
                composer.startReplaceGroup(-1130267109);
                // The trailing row spans the full width and wraps its height; padding mask 2
                // defaults the top, leaving 16 dp start, end and bottom.
                Modifier trailingBase = SizeKt.wrapContentHeight$default(
                        SizeKt.fillMaxWidth$default(
                                modifierCompanion,
                                0.0F,
                                1,
                                null),
                        null,
                        false,
                        3,
                        null);
                float m3 = DpKt.getDp(16);
                float m4 = DpKt.getDp(16);
                Modifier padded2 = PaddingKt.padding-qDBjuR0$default(
                        trailingBase,
                        m3,
                        0.0F,
                        DpKt.getDp(16),
                        m4,
                        2,
                        null);
                // The trailing content is arranged toward the end edge and aligned to the top; 6
                // marks the arrangement argument fixed.
                MeasurePolicy trailingPolicy = RowKt.rowMeasurePolicy(
                        arrangement.getEnd(),
                        alignment.getTop(),
                        composer,
                        6);
                int trailingKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composer, padded2);
                Function0<ComposeUiNode> trailingFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(trailingFactory);
                } else {
                    composer.useNode();
                }
                Composer trailingUpdater = Updater.constructor-impl(composer);
                Updater.set-impl(trailingUpdater, trailingPolicy, node.getSetMeasurePolicy());
                Updater.set-impl(trailingUpdater, trailingLocals, node.getSetResolvedCompositionLocals());
                Updater.set-impl(trailingUpdater, trailingKeyHash, node.getSetCompositeKeyHash());
                Updater.init-impl(trailingUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(trailingUpdater, trailingMaterialized, node.getSetModifier());
                // The trailing slot gets the row scope and the fixed flags in integer.
                trailing.invoke(rowScope, composer, integer);
                composer.endNode();
                Unit unit3 = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the title slot inside ProvideTextStyle. The body runs unless bit 1 is set with the
     * force bit clear, and title is invoked with flags 0 so that it compares its own inputs.
     */
    private static final Unit SuggestionCard$lambda$0$0$0$1$0$0(
            final Function3 title,
            final BoxScope textComposable,
            final Composer composer,
            final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1506710698,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestionCard.kt:153)");
            }
            title.invoke(textComposable, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the supporting-content slot inside ProvideTextStyle with the same skip rule as the
     * title wrapper, invoking it with flags 0.
     */
    private static final Unit SuggestionCard$lambda$0$0$0$1$1$0(
            final Function3 supportingContent,
            final ColumnScope textComposable1,
            final Composer composer,
            final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1492375915,
                        i,
                        -1,
                        "com.jallevo.widget.SuggestionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestionCard.kt:157)");
            }
            supportingContent.invoke(textComposable1, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
