/*
 * Draws the initial-sync progress screen with Jetpack Compose: a themed Surface holding a column
 * whose weighted upper part centres an animated percentage indicator, a title and the account
 * email, with a width-capped button below it. InitialSyncProgressScreen fills in defaults for the
 * modifier and the button callback, decides from its change flags whether it may skip, and hands
 * the progress value and its change slot down to ProgressIndicator. ProgressIndicator stacks a
 * cloud image, a spinning circular indicator and a row showing a number and a percent sign, and
 * animates that number towards each new progress value. Each composable registers a restart lambda
 * that calls itself again with the same arguments when its scope must recompose, and the preview
 * renders the screen at 100 with a sample address.
 */
package com.jallevo.initialsync;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.Density;

public final class InitialSyncProgressScreenKt {
    /**
     * Bits of defaultMask mark omitted arguments in declaration order (1 modifier, 2 email, 4
     * progress, 8 onInBackgroundClick), while changed carries a 3-bit change slot per argument
     * starting at bit 1 (masks 14, 112, 896 and 7168); dirty merges both into the state used to
     * decide skipping and to forward slots to children.
     */
    public static final void InitialSyncProgressScreen(Modifier modifierParam, final String email, final int progress, Function0<Unit> onInBackgroundClick, Composer parentComposer, final int changed, final int defaultMask) {
        int dirty;
        Modifier modifier;
        // A null email throws here, before any group is started, so the composer is left
        // untouched.
        Intrinsics.checkNotNullParameter(email, "email");
        Composer composer = parentComposer.startRestartGroup(-1643379810);
        int defaultsStarted = defaultMask & 1;
        // A defaulted modifier gets slot value 6, which the skip mask 5851 reduces to the
        // unchanged bit 2, so an omitted argument never by itself forces recomposition.
        if (defaultsStarted != 0) {
            dirty = changed | 6;
            modifier = modifierParam;
        } else if ((changed & 14) == 0) {
            modifier = modifierParam;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier = modifierParam;
            dirty = changed;
        }
        // The same pattern repeats for each later slot, three bits higher each time: email uses 16
        // or 32, progress 128 or 256, the callback 1024 or 2048.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(email) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // changedInstance compares the callback by identity, so a caller that creates a new
            // lambda object on every pass counts as a change even if it behaves the same.
            dirty |= composer.changedInstance(onInBackgroundClick) ? 2048 : 1024;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            // Example: with all four arguments unchanged dirty is 2 + 16 + 128 + 1024 = 1170,
            // which the mask keeps intact; if only progress changed its slot holds 256 instead of
            // 128, 256 is outside 5851, and the masked value 1042 fails the test.
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path; when skipped, modifier stays as passed, and
            // the restart lambda resolves them again from the same defaultMask.
            if (defaultsStarted != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaultMask & 8) != 0) {
                // Using the shared singleton means every defaulted call passes the same instance,
                // so changedInstance reports no change between passes.
                onInBackgroundClick = InitialSyncProgressScreenKt$InitialSyncProgressScreen$1.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1643379810, dirty, -1, "com.jallevo.initialsync.InitialSyncProgressScreen (InitialSyncProgressScreen.kt:48)");
            }
            // Final copies let the anonymous Surface content capture the resolved callback and the
            // merged change flags.
            final Function0<Unit> onInBackgroundClick2 = onInBackgroundClick;
            final int dirtyFlags = dirty;
            // The Surface paints the theme's background colour behind everything and receives the
            // body as a composableLambda; dirty & 14 forwards the modifier's slot as the Surface's
            // own first slot.
            SurfaceKt.Surface-T9BRK9s(modifier, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground-0d7_KjU(), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1318675655, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                // Builds the body inside the Surface; a value of 2 in the masked low bits means
                // the Surface reported nothing changed, so the body can be skipped when the
                // composer allows it.
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1318675655, innerChanged, -1, "com.jallevo.initialsync.InitialSyncProgressScreen.<anonymous> (InitialSyncProgressScreen.kt:53)");
                    }
                    // systemBarsPadding insets the outer column so neither the content nor the
                    // button is laid out under the system bars.
                    Modifier fillModifier = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                    int progressValue = progress;
                    String emailText = email;
                    // Opens the outer column; the groups started from here must be closed in
                    // reverse order by the four end calls after the button, or the composer's
                    // group structure will not match on the next pass.
                    innerComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, innerComposer, 48);
                    innerComposer.startReplaceableGroup(-1323940314);
                    Density density = (Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(fillModifier);
                    // Layout nodes can only be emitted through an Applier; anything else aborts
                    // through invalidApplier.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // On first composition a new layout node is created; on later passes the node
                    // already at this position is reused and only the properties set below are
                    // applied to it.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(nodeConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    // Pushes the measure policy and the three composition locals read above onto
                    // the node; this must happen between startReusableNode and the matching
                    // endNode.
                    Composer updater = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(updater, columnPolicy, uiNode.getSetMeasurePolicy());
                    Updater.set-impl(updater, density, uiNode.getSetDensity());
                    Updater.set-impl(updater, layoutDirection, uiNode.getSetLayoutDirection());
                    Updater.set-impl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    // Applies fillModifier to the node through its materializer.
                    skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    // Weight 1 gives this inner column all height the button leaves, so the
                    // indicator and texts are centred in the remaining space and the button sits
                    // below them.
                    Modifier contentModifier = SizeKt.fillMaxWidth$default(ColumnScope.weight$default(ColumnScopeInstance.INSTANCE, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null);
                    Alignment.Horizontal contentAlignment = alignment.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical contentArrangement = Arrangement.INSTANCE.getCenter();
                    innerComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentArrangement, contentAlignment, innerComposer, 54);
                    innerComposer.startReplaceableGroup(-1323940314);
                    Density contentDensity = (Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection contentLayoutDirection = (LayoutDirection) innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration contentViewConfiguration = (ViewConfiguration) innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> contentNodeConstructor = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentSkippableUpdate = LayoutKt.materializerOf(contentModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(contentNodeConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    Composer contentUpdater = Updater.constructor-impl(innerComposer);
                    Updater.set-impl(contentUpdater, contentPolicy, uiNode.getSetMeasurePolicy());
                    Updater.set-impl(contentUpdater, contentDensity, uiNode.getSetDensity());
                    Updater.set-impl(contentUpdater, contentLayoutDirection, uiNode.getSetLayoutDirection());
                    Updater.set-impl(contentUpdater, contentViewConfiguration, uiNode.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    contentSkippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    // Shifting dirtyFlags right by 6 moves the progress slot into the first slot:
                    // 256 (changed) becomes 4 and 128 (unchanged) becomes 2, which lets
                    // ProgressIndicator skip when progress is the same.
                    InitialSyncProgressScreenKt.ProgressIndicator(progressValue, innerComposer, (dirtyFlags >> 6) & 14);
                    // Only the top padding is set, putting the title 32dp below the indicator; the
                    // email below gets 8dp the same way.
                    Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0f, Dp.constructor-impl(32), 0.0f, 0.0f, 13, null);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    TextStyle titleStyle = theme.getTypography(innerComposer, themeFlags).getTitleLarge();
                    String title = StringResources_androidKt.stringResource(com.jallevo.R.string.label_syncing_your_account, innerComposer, 0);
                    TextAlign.Companion textAlign = TextAlign.Companion;
                    TextKt.Text-fLXpl1I(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlign.getCenter-e0LSkKk()), 0L, 0, false, 0, null, titleStyle, innerComposer, 48, 0, 32252);
                    TextStyle emailStyle = theme.getTypography(innerComposer, themeFlags).getBodyMedium();
                    Modifier emailModifier = PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0f, Dp.constructor-impl(8), 0.0f, 0.0f, 13, null);
                    // The colour lookup is wrapped in its own replaceable group because the
                    // composition local is read on only one branch, keeping the group layout
                    // stable whichever branch runs.
                    innerComposer.startReplaceableGroup(-2041929576);
                    long emailColor = emailStyle.getColor-0d7_KjU();
                    // If the style carries the Color.Unspecified colour, the value from ContentColorKt.getLocalContentColor() is used
                    // instead. Either way, 0.38f is then applied to the result.
                    if (!(emailColor != Color.Companion.getUnspecified-0d7_KjU())) {
                        emailColor = ((Color) innerComposer.consume(ContentColorKt.getLocalContentColor())).unbox-impl();
                    }
                    innerComposer.endReplaceableGroup();
                    // (dirtyFlags >> 3) & 14 moves the email slot into the text's first slot, so
                    // Text can skip when the address is unchanged.
                    TextKt.Text-fLXpl1I(emailText, emailModifier, Color.copy-wmQWz5c$default(emailColor, 0.38f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlign.getCenter-e0LSkKk()), 0L, 0, false, 0, null, emailStyle, innerComposer, ((dirtyFlags >> 3) & 14) | 48, 0, 32248);
                    // Closes the inner column in reverse of its opening: content group, node,
                    // locals group, column group.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // The button fills the width up to a 400dp cap, and the padding applied after
                    // it sits inside that cap, leaving 24dp on each side and 32dp below.
                    Modifier buttonModifier = SizeKt.widthIn-VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.constructor-impl(400), 1, null);
                    // Clicking invokes onInBackgroundClick2; the button content comes from a
                    // shared composable lambda, and (dirtyFlags >> 9) & 14 forwards the callback
                    // slot as the button's first slot.
                    ButtonKt.Button(onInBackgroundClick2, PaddingKt.padding-qDBjuR0$default(buttonModifier, Dp.constructor-impl(24), 0.0f, Dp.constructor-impl(24), Dp.constructor-impl(32), 2, null), false, null, null, null, null, null, null, ComposableSingletons$InitialSyncProgressScreenKt.INSTANCE.getLambda_1$pcloud_ui_release(), innerComposer, ((dirtyFlags >> 9) & 14) | 805306368, 508);
                    // Closes the outer column in the same reverse order.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composer, (dirty & 14) | 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured for the restart lambda so recomposition calls the function again with the same
        // arguments this pass received.
        final Modifier modifierFinal = modifier;
        final Function0<Unit> onInBackgroundClickFinal = onInBackgroundClick;
        // endRestartGroup returns null when nothing in this group needs restarting, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Reruns the whole function with the captured arguments and the original
                    // defaultMask, passing changed with its lowest bit set through
                    // updateChangedFlags.
                    InitialSyncProgressScreenKt.InitialSyncProgressScreen(modifierFinal, email, progress, onInBackgroundClickFinal, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            });
        }
    }

    /**
     * Design-time preview that shows the screen at progress 100 with a sample email; it takes no
     * parameters, so it only skips when changed is 0 and the composer is skipping.
     */
    private static final void InitialSyncProgressScreenPreview(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1048848367);
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1048848367, changed, -1, "com.jallevo.initialsync.InitialSyncProgressScreenPreview (InitialSyncProgressScreen.kt:38)");
            }
            // changed 432 puts 48 into the email slot and 384 into the progress slot, so neither
            // value is compared with an earlier one; defaultMask 9 (1 | 8) marks the modifier and
            // callback as omitted, which is why both are passed as null.
            InitialSyncProgressScreen(null, "preview.user@mail.example", 100, null, composer, 432, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    InitialSyncProgressScreenKt.InitialSyncProgressScreenPreview(innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Draws the indicator block for one progress value and animates the displayed number; its
     * change flags use a single slot, with 4 for changed and 2 for unchanged.
     */
    private static final void ProgressIndicator(final int progress, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(1901526658);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1901526658, dirty, -1, "com.jallevo.initialsync.ProgressIndicator (InitialSyncProgressScreen.kt:96)");
            }
            composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            // TopEnd is the box's alignment for children without their own align, so the image
            // lands at the top end while the spinner and the text row are explicitly centred.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopEnd(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, density, uiNode.getSetDensity());
            Updater.set-impl(updater, layoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            skippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image fixes the box's size from its drawable; the content description is a fixed
            // English string rather than a resource.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.jallevo.R.drawable.initial_sync_cloud, composer, 0), "Progress screen image.", null, null, null, 0.0f, null, composer, 56, 124);
            // This overload takes no progress value, so the spinner turns independently of
            // progress; it is centred in the box at 64dp with a 2dp stroke.
            ProgressIndicatorKt.CircularProgressIndicator-aM-cp0Q(SizeKt.fillMaxHeight$default(SizeKt.size-3ABfNKs(boxScope.align(companion, alignment.getCenter()), Dp.constructor-impl(64)), 0.0f, 1, null), 0L, Dp.constructor-impl(2), composer, 384, 2);
            // The shown number moves linearly to each new value over 2000ms: going from 40 to 60
            // passes through 20 intermediate integers, about one every 100ms; a new value
            // mid-animation starts a new run from the current number.
            State<Integer> animatedProgress = AnimateAsStateKt.animateIntAsState(progress, AnimationSpecKt.tween$default(2000, 0, EasingKt.getLinearEasing(), 2, null), "Sync Progress Value", null, composer, (dirty & 14) | 384, 8);
            // The row is centred in the box and wraps its width so the number and percent sign
            // stay together as one unit.
            Modifier rowModifier = SizeKt.wrapContentWidth$default(boxScope.align(companion, alignment.getCenter()), alignment.getStart(), false, 2, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowNodeConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippableUpdate = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer rowUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowDensity, uiNode.getSetDensity());
            Updater.set-impl(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
            Updater.set-impl(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            rowSkippableUpdate.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Converting 22dp and 14dp to sp through the current density divides out the font
            // scale, so the number and percent sign keep a fixed on-screen size whatever text size
            // the user has chosen.
            Density textDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle valueStyle = theme.getTypography(composer, themeFlags).getTitleLarge();
            // Shows the animated value, not progress itself, and nothing clamps it, so an input of
            // 150 would display as 150%.
            TextKt.Text-fLXpl1I(String.valueOf(ProgressIndicator$lambda$4$lambda$0(animatedProgress)), null, 0L, textDensity.toSp-0xMU5do(Dp.constructor-impl(22)), null, null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composer, 0, 0, 32758);
            TextStyle percentStyle = theme.getTypography(composer, themeFlags).getTitleSmall();
            TextKt.Text-fLXpl1I("%", null, 0L, textDensity.toSp-0xMU5do(Dp.constructor-impl(14)), null, null, null, 0L, null, null, 0L, 0, false, 0, null, percentStyle, composer, 6, 0, 32758);
            // Closes the row's content group, node, locals group and row group, then the same four
            // for the box, in reverse of their opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    InitialSyncProgressScreenKt.ProgressIndicator(progress, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Reading the State during composition subscribes the calling scope, so each animation frame
     * that changes the integer recomposes ProgressIndicator.
     */
    private static final int ProgressIndicator$lambda$4$lambda$0(State<Integer> animatedProgress) {
        return animatedProgress.getValue().intValue();
    }
}
