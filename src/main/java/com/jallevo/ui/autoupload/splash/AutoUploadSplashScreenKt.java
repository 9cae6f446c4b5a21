/*
 * Draws the auto-upload splash screen in two layouts, landscape and portrait, both built from the
 * same two private pieces: an image, and a content column with title, subtitle, a loading "turn
 * on" button and optional dismiss and skip buttons. Each public screen wraps a Surface around a
 * padded, clipped Box and places the image and content in a Row (landscape) or nested Columns
 * (portrait). Both screens forward isLoading and the three callbacks unchanged to the content.
 * Every function follows the Compose runtime protocol: it builds a bitmask of changed parameters,
 * skips its body when nothing changed, and registers itself to be re-run with the same arguments.
 */
package com.jallevo.ui.autoupload.splash;

import com.jallevo.compose.material3.LoadingButtonKt;
import com.jallevo.ui.autoupload.R;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

/**
 * Holds only static composables and no fields; isLoading and the three callbacks are the only
 * inputs, and they flow from the public screens straight down to the buttons in SplashContent.
 */
public final class AutoUploadSplashScreenKt {
    /**
     * Lays the image and content side by side, with the image taking two of five width shares and
     * the content three. In $dirty each parameter has three bits after the force bit 0: modifier
     * at bits 1-3, isLoading 4-6, onActivateAutoUploadClick 7-9, onDismissClick 10-12,
     * onSecondaryClick 13-15. Bit 0 of $default marks an omitted modifier.
     */
    public static final void LandscapeAutoUploadSplashScreen(Modifier modifier, boolean isLoading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissClick, Function0<Unit> onSecondaryClick, Composer $composer, int changed, int $default) {
        int $dirty = changed;
        // Only this callback is null-checked; onDismissClick and onSecondaryClick may be null, and
        // SplashContent chooses which extra buttons to show from that.
        Intrinsics.checkNotNullParameter(onActivateAutoUploadClick, "onActivateAutoUploadClick");
        Composer composer = $composer.startRestartGroup(-1329776451);
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // An omitted modifier is marked static (6 in bits 1-2), so it never counts as changed;
            // Modifier.Companion is substituted only once the body actually runs.
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // When the caller gave no state for the modifier, the composer compares it with the
            // stored value: 4 means different, 2 means same.
            $dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Each mask tests the caller-supplied state bits for one parameter; zero means unknown, so
        // the composer must compare. The lambdas use changedInstance, which compares by identity.
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(onActivateAutoUploadClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onDismissClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onSecondaryClick) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the "same" bit of each of the five parameters; 9362 is the value
        // when all five are same and no recomposition is forced. For example, isLoading changing
        // sets 32 instead of 16, the masked value becomes 9378, and the body runs.
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1329776451, $dirty, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashScreen (AutoUploadSplashScreen.kt:74)");
            }
            // The Surface content is a remembered composable lambda, so Surface sees a stable
            // content argument while the lambda still reads the current isLoading and callbacks.
            SurfaceKt.Surface(modifier2, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(359262978, true, (Function2<Composer, Integer, Unit>) ($composer2, $changed) -> {
                // Bit 1 set with bit 0 clear (value 2) means Surface's own inputs did not change
                // and nothing forces a rerun, so the content can be skipped.
                if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(359262978, $changed, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashScreen.<anonymous> (AutoUploadSplashScreen.kt:76)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Padding is applied before clipping, so anything drawn beyond the area inside
                    // the 24dp inset is cut off.
                    Modifier boxModifier = ClipKt.clipToBounds(PaddingKt.padding(companion, DpKt.getDp(24)));
                    Alignment.Companion alignment = Alignment.Companion;
                    // Box node
                    MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false);
                    // The composite key hash, the current locals and the materialized modifier are
                    // read before the node is opened, because they describe this call site and are
                    // written into the node just below.
                    int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = node.getConstructor();
                    // A layout node can only be emitted under a UI node applier; invalidApplier is
                    // called otherwise.
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // A fresh node is built only while the composer is inserting new content; on
                    // recomposition the existing node is reused and the updater sets only values
                    // that differ.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    // Init runs after the measure policy, locals and key hash are set and before
                    // the modifier, which lets the modifier see a node that is already set up.
                    Composer updater = Updater.constructorImpl($composer2);
                    Updater.set(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
                    Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Updater.setIfDifferent(updater, hash, node.getSetCompositeKeyHash());
                    Updater.init(updater, node.getInitNode());
                    Updater.set(updater, materialized, node.getSetModifier());
                    // Row node centered inside the box
                    Modifier rowModifier = BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter());
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
                    int hash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
                    Function0<ComposeUiNode> constructor2 = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor2);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater2 = Updater.constructorImpl($composer2);
                    Updater.set(updater2, rowMeasurePolicy, node.getSetMeasurePolicy());
                    Updater.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
                    Updater.setIfDifferent(updater2, hash2, node.getSetCompositeKeyHash());
                    Updater.init(updater2, node.getInitNode());
                    Updater.set(updater2, materialized2, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Weight 2 with fill false lets the image take up to, but not necessarily all
                    // of, two fifths of the row width left after fixed-size children.
                    Modifier imageModifier = RowScope.weight$default(rowScope, companion, 2.0f, false, 2, null);
                    float minImageSize = 96;
                    float minWidth = DpKt.getDp(minImageSize);
                    float minHeight = DpKt.getDp(minImageSize);
                    float maxImageSize = 192;
                    // sizeIn runs inside the share that the weight gives: with 500dp of row width
                    // the image share is 200dp, and the image is then held between 96dp and 192dp,
                    // so it ends up 192dp wide. Passing $default 2 makes SplashImage load its own
                    // drawable.
                    SplashImage(SizeKt.sizeIn(imageModifier, minWidth, minHeight, DpKt.getDp(maxImageSize), DpKt.getDp(maxImageSize)), null, $composer2, 0, 2);
                    // Content gets weight 3; the padding mask 14 leaves top, end and bottom at
                    // their defaults, so only the start edge gets 32dp, separating text from
                    // image.
                    SplashContent(PaddingKt.padding$default(RowScope.weight$default(rowScope, companion, 3.0f, false, 2, null), DpKt.getDp(32), 0.0f, 0.0f, 0.0f, 14, null), isLoading, onActivateAutoUploadClick, onDismissClick, onSecondaryClick, $composer2, 0, 0);
                    // The two endNode calls close the Row and then the Box, in reverse order of
                    // opening; every startReusableNode needs exactly one matching endNode.
                    $composer2.endNode();
                    $composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, $dirty & 14 | 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this body was read in a way that can trigger
        // recomposition, so no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope(($composer2, $changed) -> {
                // Setting bit 0 forces the rerun to execute even when all parameters compare
                // equal, since the scope was invalidated for a reason not seen in the arguments.
                LandscapeAutoUploadSplashScreen(finalModifier, isLoading, onActivateAutoUploadClick, onDismissClick, onSecondaryClick, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Stacks the image above the content, with the image centered vertically in whatever height
     * the content leaves free. Uses the same parameter bit layout and skipping rules as the
     * landscape screen.
     */
    public static final void PortraitAutoUploadSplashScreen(Modifier modifier, boolean isLoading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissClick, Function0<Unit> onSecondaryClick, Composer $composer, int changed, int $default) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onActivateAutoUploadClick, "onActivateAutoUploadClick");
        Composer composer = $composer.startRestartGroup(-239190591);
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(onActivateAutoUploadClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onDismissClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onSecondaryClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-239190591, $dirty, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashScreen (AutoUploadSplashScreen.kt:38)");
            }
            SurfaceKt.Surface(modifier2, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-46158116, true, (Function2<Composer, Integer, Unit>) ($composer2, $changed) -> {
                if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-46158116, $changed, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashScreen.<anonymous> (AutoUploadSplashScreen.kt:40)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier boxModifier = ClipKt.clipToBounds(PaddingKt.padding(companion, DpKt.getDp(24)));
                    Alignment.Companion alignment = Alignment.Companion;
                    // Box node
                    MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false);
                    int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater = Updater.constructorImpl($composer2);
                    Updater.set(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
                    Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Updater.setIfDifferent(updater, hash, node.getSetCompositeKeyHash());
                    Updater.init(updater, node.getInitNode());
                    Updater.set(updater, materialized, node.getSetModifier());
                    // Outer column node
                    Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The outer Column starts at the top and centers each child horizontally; its
                    // own modifier is the empty Modifier.Companion, so all sizing comes from the
                    // Box constraints.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, $composer2, 48);
                    int hash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, companion);
                    Function0<ComposeUiNode> constructor2 = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor2);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater2 = Updater.constructorImpl($composer2);
                    Updater.set(updater2, columnMeasurePolicy, node.getSetMeasurePolicy());
                    Updater.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
                    Updater.setIfDifferent(updater2, hash2, node.getSetCompositeKeyHash());
                    Updater.init(updater2, node.getInitNode());
                    Updater.set(updater2, materialized2, node.getSetModifier());
                    // Inner weighted column holding the image between two spacers
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Weight 1 makes the inner column fill all height not used by SplashContent,
                    // which is measured first because it has no weight.
                    Modifier imageColumnModifier = ColumnScope.weight$default(columnScope, companion, 1.0f, false, 2, null);
                    MeasurePolicy imageColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
                    int hash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                    CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, imageColumnModifier);
                    Function0<ComposeUiNode> constructor3 = node.getConstructor();
                    if ($composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor3);
                    } else {
                        $composer2.useNode();
                    }
                    Composer updater3 = Updater.constructorImpl($composer2);
                    Updater.set(updater3, imageColumnMeasurePolicy, node.getSetMeasurePolicy());
                    Updater.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
                    Updater.setIfDifferent(updater3, hash3, node.getSetCompositeKeyHash());
                    Updater.init(updater3, node.getInitNode());
                    Updater.set(updater3, materialized3, node.getSetModifier());
                    // Two equal-weight spacers split the free height evenly above and below the
                    // image; removing either one pins the image to the top or bottom.
                    SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0f, false, 2, null), $composer2, 0);
                    // Full width with 8dp horizontal padding (mask 2 leaves vertical padding at
                    // its default); the 6 in the flags marks this modifier as static for
                    // SplashImage.
                    SplashImage(PaddingKt.paddingSymmetric$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DpKt.getDp(8), 0.0f, 2, null), null, $composer2, 6, 2);
                    SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0f, false, 2, null), $composer2, 0);
                    // Closes the inner image column only, so SplashContent below becomes the
                    // second child of the outer Column rather than a child of the weighted one.
                    $composer2.endNode();
                    // Padding mask 13 leaves start, end and bottom at defaults, so only the top
                    // gets 32dp between image area and text.
                    SplashContent(PaddingKt.padding$default(companion, 0.0f, DpKt.getDp(32), 0.0f, 0.0f, 13, null), isLoading, onActivateAutoUploadClick, onDismissClick, onSecondaryClick, $composer2, 6, 0);
                    $composer2.endNode();
                    // Closes the outer Column and then the Box.
                    $composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, $dirty & 14 | 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope(($composer2, $changed) -> {
                PortraitAutoUploadSplashScreen(finalModifier, isLoading, onActivateAutoUploadClick, onDismissClick, onSecondaryClick, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the text and button column shown by both screens. Which buttons appear depends only
     * on which callbacks are null. No dismiss button without onDismissClick. A text-style dismiss
     * button when both onDismissClick and onSecondaryClick are present. A filled dismiss button
     * when only onDismissClick is present. A filled skip button whenever onSecondaryClick is
     * present.
     */
    private static final void SplashContent(Modifier modifier, boolean isLoading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissClick, Function0<Unit> onSecondaryClick, Composer $composer, int changed, int $default) {
        int $dirty = changed;
        Composer composer = $composer.startRestartGroup(1856988329);
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(onActivateAutoUploadClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onDismissClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onSecondaryClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856988329, $dirty, -1, "com.jallevo.ui.autoupload.splash.SplashContent (AutoUploadSplashScreen.kt:124)");
            }
            // Column node
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Center arrangement stacks the children in the middle of whatever height the caller
            // gives, so in landscape the text block sits vertically centered beside the image.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.set(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.setIfDifferent(updater, hash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getInitNode());
            Updater.set(updater, materialized, node.getSetModifier());
            // Title and subtitle both come from string resources and are centered, using the
            // theme's titleLarge and bodyLarge styles.
            String title = StringResources_androidKt.stringResource(R.string.auto_upload_splash_title_varian2, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(composer, themeStable).getTitleLarge();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextKt.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box(textAlign.getCenter()), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130046);
            String subtitle = StringResources_androidKt.stringResource(R.string.auto_upload_splash_subtitle_varian2, composer, 0);
            TextStyle subtitleStyle = theme.getTypography(composer, themeStable).getBodyLarge();
            TextKt.Text(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box(textAlign.getCenter()), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130046);
            Modifier.Companion companion = Modifier.Companion;
            // Mask 13 leaves only the top edge set, putting 40dp between the subtitle and the main
            // button.
            Modifier buttonModifier = PaddingKt.padding$default(companion, 0.0f, DpKt.getDp(40), 0.0f, 0.0f, 13, null);
            float maxButtonWidth = 400;
            // The flags pass isLoading's bits through unchanged ($dirty & 112, same slot in both
            // functions), mark the modifier static with 6, and shift onActivateAutoUploadClick's
            // bits from 7-9 up by 6 to 13-15, its slot as the fifth LoadingButton parameter. For
            // example, a changed callback's 256 becomes 16384.
            LoadingButtonKt.LoadingButton(TestTagKt.testTag(SizeKt.widthIn$default(buttonModifier, 0.0f, DpKt.getDp(maxButtonWidth), 1, null), "enable_auto_upload_button"), isLoading, StringResources_androidKt.stringResource(R.string.label_turn_on, composer, 0), false, onActivateAutoUploadClick, composer, $dirty & 112 | 6 | $dirty << 6 & 57344, 8);
            // Each branch opens a replace group with its own key, so switching between null and
            // non-null callbacks replaces the remembered state of that branch instead of mixing
            // slots from the other branch.
            if (onDismissClick == null) {
                composer.startReplaceGroup(1937245778);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1937245779);
                // With a skip button also present, dismiss is drawn as a TextButton, otherwise as
                // a filled Button; both carry the "dismiss_button" test tag and a 400dp maximum
                // width.
                if (onSecondaryClick != null) {
                    composer.startReplaceGroup(808639182);
                    Modifier dismissModifier = TestTagKt.testTag(SizeKt.fillMaxWidth$default(SizeKt.widthIn$default(companion, 0.0f, DpKt.getDp(maxButtonWidth), 1, null), 0.0f, 1, null), "dismiss_button");
                    // 7168 masks onDismissClick's bits 10-12, and 2048 means the composer found a
                    // different instance. The wrapper lambda is rebuilt only then or on first
                    // composition, when the remembered slot is still empty.
                    boolean dismissChanged = ($dirty & 7168) == 2048;
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        dismissAction = (Function0<Unit>) () -> {
                            onDismissClick.invoke();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The label comes from a shared lambda in
                    // ComposableSingletons$AutoUploadSplashScreenKt; 805306416 marks that lambda
                    // static and the modifier as known, and 508 lets the button use its own
                    // defaults for the other parameters.
                    ButtonKt.TextButton((Function0) dismissAction, dismissModifier, false, null, null, null, null, null, null, ComposableSingletons$AutoUploadSplashScreenKt.INSTANCE.getLambda$_1895450285$autoupload_release(), composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(809045685);
                    Modifier dismissModifier = TestTagKt.testTag(SizeKt.fillMaxWidth$default(SizeKt.widthIn$default(companion, 0.0f, DpKt.getDp(maxButtonWidth), 1, null), 0.0f, 1, null), "dismiss_button");
                    boolean dismissChanged = ($dirty & 7168) == 2048;
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        dismissAction = (Function0<Unit>) () -> {
                            onDismissClick.invoke();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(dismissAction);
                    }
                    // Same remember and flag scheme as the TextButton branch; only the button type
                    // and label lambda differ.
                    ButtonKt.Button((Function0) dismissAction, dismissModifier, false, null, null, null, null, null, null, ComposableSingletons$AutoUploadSplashScreenKt.INSTANCE.getLambda$375573023$autoupload_release(), composer, 805306416, 508);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (onSecondaryClick == null) {
                composer.startReplaceGroup(1938104974);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1938104975);
                Modifier secondaryModifier = TestTagKt.testTag(SizeKt.fillMaxWidth$default(SizeKt.widthIn$default(companion, 0.0f, DpKt.getDp(maxButtonWidth), 1, null), 0.0f, 1, null), "skip_button");
                // 57344 masks onSecondaryClick's bits 13-15, and 16384 means a different instance,
                // so the skip wrapper is rebuilt only when the callback itself changed.
                boolean secondaryChanged = ($dirty & 57344) == 16384;
                Object secondaryAction = composer.rememberedValue();
                if (secondaryChanged || secondaryAction == Composer.Companion.getEmpty()) {
                    secondaryAction = (Function0<Unit>) () -> {
                        onSecondaryClick.invoke();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(secondaryAction);
                }
                // The skip button is filled and tagged "skip_button", and appears below any
                // dismiss button.
                ButtonKt.Button((Function0) secondaryAction, secondaryModifier, false, null, null, null, null, null, null, ComposableSingletons$AutoUploadSplashScreenKt.INSTANCE.getLambda$_1415956948$autoupload_release(), composer, 805306416, 508);
                composer.endReplaceGroup();
            }
            // Closes the column opened at the top of this function; the button branches emit no
            // nodes of their own beyond their children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope(($composer2, $changed) -> {
                SplashContent(finalModifier, isLoading, onActivateAutoUploadClick, onDismissClick, onSecondaryClick, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the splash drawable scaled with Fit inside the given modifier. Bit 1 of $default means
     * the painter was omitted and must be loaded from resources; bits 1-3 of $dirty track the
     * modifier and bits 4-6 the painter.
     */
    private static final void SplashImage(Modifier modifier, Painter painter, Composer $composer, int changed, int $default) {
        Composer composer = $composer.startRestartGroup(-1931566266);
        int defaultModifier = $default & 1;
        int $dirty;
        if (defaultModifier != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            // An omitted painter is recorded as same (16). Otherwise bit 64 from the caller picks
            // identity comparison through changedInstance over equality through changed.
            $dirty |= (($default & 2) == 0 && ((changed & 64) == 0 ? composer.changed(painter) : composer.changedInstance(painter))) ? 32 : 16;
        }
        // 19 keeps bit 0 and the "same" bits of both parameters; 18 means both same and no forced
        // rerun, the only case that skips.
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            composer.startDefaults();
            // When this scope reruns itself (bit 0 set) and the defaults group is still valid,
            // default values are not recomputed; the painter passed in by the restart lambda is
            // used as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // Clearing bits 4-6 (-113 is the complement of 112) drops any change state for
                    // a defaulted painter, since the caller never supplied it.
                    $dirty &= -113;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    // The resource painter is only loaded here when the caller omitted one; both
                    // screens omit it, so they always show the splash drawable.
                    painter = PainterResources_androidKt.painterResource(R.drawable.auto_upload_splash, composer, 0);
                    $dirty &= -113;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1931566266, $dirty, -1, "com.jallevo.ui.autoupload.splash.SplashImage (AutoUploadSplashScreen.kt:108)");
            }
            // Painter bits are shifted down from 4-6 to Image's first slot, and modifier bits up
            // from 1-3 to its third slot. For example, a changed modifier's 4 becomes 256. 24624
            // marks the fixed description and ContentScale.Fit as static.
            ImageKt.Image(painter, "Auto Upload Splash", modifier, null, ContentScale.Companion.getFit(), 0.0f, null, composer, Painter.$stable | 24624 | $dirty >> 3 & 14 | $dirty << 6 & 896, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier;
            // The captured painter is the one actually drawn, possibly the loaded default, which
            // is why a restart with defaults still valid can skip reloading it.
            Painter finalPainter = painter;
            endRestartGroup.updateScope(($composer2, $changed) -> {
                SplashImage(finalModifier, finalPainter, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }
}
