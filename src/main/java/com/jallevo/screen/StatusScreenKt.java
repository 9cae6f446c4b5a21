/*
 * Builds a full-screen status layout in Jetpack Compose: a surface in the theme background color
 * holds a centered column with a caller-supplied top block, optional middle and bottom blocks, and
 * weighted spacers that keep the bottom block at the foot of the screen. The first StatusScreen
 * takes the three blocks as composable lambdas, while StatusScreen_Wu8B24Y fills omitted arguments
 * from MaterialTheme, builds the top block itself from an optional icon, a title and an optional
 * subtitle, and then delegates to the first. Each public entry records per-parameter change bits
 * in a dirty int and skips its body when every slot reads unchanged. Each also registers a restart
 * lambda that calls it again with the values it resolved.
 */
package com.jallevo.screen;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class StatusScreenKt {
    /**
     * $default marks omitted arguments: 1 modifier, 2 padding, 8 middleContent, 16 bottomContent;
     * topContent has no default bit and must be non-null. $changed holds three bits per parameter
     * from bit 1 upward (modifier 1-3, padding 4-6, topContent 7-9, middleContent 10-12,
     * bottomContent 13-15), and bit 0 forces the body to run.
     */
    public static final void StatusScreen(Modifier modifier, PaddingValues padding,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> topContent,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> middleContent,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> bottomContent, Composer $composer, int $changed,
            int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(topContent, "topContent");
        // The key 1010854444 matches the one given to ComposerKt.traceEventStart below.
        Composer composer = $composer.startRestartGroup(1010854444);
        // An omitted modifier gets both slot bits (6) here and is replaced by Modifier.Companion
        // only inside the body; a caller slot of 0 lets composer.changed choose 4 (changed) or 2
        // (unchanged), and any other caller value is kept as sent. The same pattern follows for
        // padding.
        int modifierDefaulted = $default & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefaulted = $default & 2;
        PaddingValues currentPadding;
        if (paddingDefaulted != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if (($changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= composer.changed(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        // topContent is compared by instance rather than by equality, as are the other two content
        // lambdas below.
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(topContent) ? 256 : 128;
        }
        int middleDefaulted = $default & 8;
        Function3 currentMiddle;
        if (middleDefaulted != 0) {
            dirty |= 0xc00;
            currentMiddle = middleContent;
        } else if (($changed & 0xc00) == 0) {
            currentMiddle = middleContent;
            dirty |= composer.changedInstance(middleContent) ? 2048 : 1024;
        } else {
            currentMiddle = middleContent;
        }
        int bottomDefaulted = $default & 0x10;
        Function3 currentBottom;
        if (bottomDefaulted != 0) {
            dirty |= 0x6000;
            currentBottom = bottomContent;
        } else if (($changed & 0x6000) == 0) {
            currentBottom = bottomContent;
            dirty |= composer.changedInstance(bottomContent) ? 16384 : 8192;
        } else {
            currentBottom = bottomContent;
        }
        // 0x2493 selects bit 0 and the low, unchanged bit of each of the five slots; 9362 is
        // 0x2492, so the body runs when bit 0 is set or any slot lacks that bit. Example: a
        // modifier reported changed puts 4 in slot 0, bit 1 is clear, and the body runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // Defaults are substituted only inside the executed body; middle and bottom
                // default to null, which the column treats as absent.
                currentModifier = Modifier.Companion;
            }
            if (paddingDefaulted != 0) {
                // Omitted padding is zero on every side.
                currentPadding = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0));
            }
            if (middleDefaulted != 0) {
                currentMiddle = null;
            }
            if (bottomDefaulted != 0) {
                currentBottom = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1010854444, dirty, -1, "com.jallevo.screen.StatusScreen (StatusScreen.kt:42)");
            }
            // Providing null as the overscroll factory means scrollable content inside this screen
            // creates no overscroll effect.
            ProvidedValue providedValue = OverscrollKt.getLocalOverscrollFactory().provides(null);
            Modifier contentModifier = currentModifier;
            PaddingValues contentPadding = currentPadding;
            Function3 contentMiddle = currentMiddle;
            Function3 contentBottom = currentBottom;
            // The surface lambda captures the resolved locals, not the raw arguments, so the
            // defaults chosen above reach the surface and column.
            CompositionLocalKt.CompositionLocalProvider(providedValue,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2117398252, true,
                    (Function2<Composer, Integer, Unit>) (surfaceComposer, surfaceChanged) -> statusScreenSurface(contentModifier,
                    contentPadding, topContent, contentMiddle, contentBottom, surfaceComposer, (int) surfaceChanged),
                    composer, 54), composer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composed content from the last pass stays and the current locals
            // still hold the raw arguments, which the restart lambda below captures.
            composer.skipToGroupEnd();
        }
        // Registers the restart callback used when this group is recomposed
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            PaddingValues restartPadding = currentPadding;
            Function3 restartMiddle = currentMiddle;
            Function3 restartBottom = currentBottom;
            // Captures the values after default substitution together with the caller's original
            // $changed and $default; topContent is captured as passed since it has no default.
            scope.updateScope((restartComposer, restartChanged) -> restartStatusScreen(restartModifier, restartPadding,
                    topContent, restartMiddle, restartBottom, $changed, $default, restartComposer,
                    (int) restartChanged));
        }
    }

    /**
     * Body of the provider lambda: it runs unless changed & 3 equals 2, that is bit 0 clear and
     * bit 1 set, then draws a Surface filling the screen with the column inside.
     */
    private static final Unit statusScreenSurface(Modifier modifier, PaddingValues padding, Function3 topContent, Function3 middleContent,
            Function3 bottomContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2117398252, changed, -1, "com.jallevo.screen.StatusScreen.<anonymous> (StatusScreen.kt:44)");
            }
            // Read from the current MaterialTheme color scheme on each execution of this body, so
            // a theme change recolors the surface.
            long backgroundColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground-0d7_KjU();
            // fillMaxSize comes before the caller's modifier in the chain, so caller modifiers act
            // on the already full-size surface. Mask 122 (bits 1, 3, 4, 5, 6) leaves shape,
            // content color, both elevations and border at their defaults; only the color and
            // content come from here.
            SurfaceKt.Surface-T9BRK9s(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null).then(modifier), null, backgroundColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1220581511, true,
                    (Function2<Composer, Integer, Unit>) (columnComposer, columnChanged) -> statusScreenColumn(padding,
                    topContent, middleContent, bottomContent, columnComposer, (int) columnChanged),
                    composer, 54), composer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the column as one layout node with children in this order: weighted spacer, top block,
     * optional middle column, weighted spacer, optional bottom column. Both spacers use weight 1
     * with fill, so leftover height is split evenly: with 800 dp available, 300 dp of top and
     * middle content and 100 dp of bottom content, each spacer gets 200 dp, the top block starts
     * at 200 dp and the bottom block ends at 800 dp.
     */
    private static final Unit statusScreenColumn(PaddingValues padding, Function3 topContent, Function3 middleContent, Function3 bottomContent,
            Composer composer, int changed) {
        // Passed as changed to each content lambda: 6 sets both bits of the scope slot, so a
        // lambda built like statusScreenHeader does not call composer.changed on the column scope.
        Integer scopeChanged = 6;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1220581511, changed, -1,
                        "com.jallevo.screen.StatusScreen.<anonymous>.<anonymous> (StatusScreen.kt:50)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The caller's padding is applied inside the full-size area, then a further 24 dp on
            // every side.
            Modifier columnModifier = PaddingKt.padding-3ABfNKs(PaddingKt.padding(SizeKt.fillMaxSize$default(companion, 0.0F, 1, null), padding), Dp.constructor-impl(24));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are centered horizontally; vertical centering acts only on height the
            // weighted spacers leave over.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getCenterHorizontally(), composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            // A null applier means there is no node tree to attach to, and invalidApplier stops
            // with an error.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node is created on first insertion and reused afterwards; it has to be started
            // before its properties are set and its children composed, and endNode near the end of
            // this method closes it after all children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Updater.set writes only when a value differs from the one stored for this node, so a
            // recomposition with equal policy, locals, key hash and modifier leaves the node as it
            // is.
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materializedModifier, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composer, 0);
            // topContent is invoked on every execution; in the other overload it carries the icon,
            // title and subtitle header.
            topContent.invoke(columnScope, composer, scopeChanged);
            // Different replace-group keys for the null and non-null branches keep the slot table
            // consistent when middleContent switches between absent and present.
            if (middleContent == null) {
                composer.startReplaceGroup(-226182145);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-226182144);
                // The middle block is its own column that wraps its content height and stacks its
                // children from the top, centered horizontally.
                Modifier middleModifier = SizeKt.wrapContentHeight$default(companion, null, false, 3, null);
                Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                MeasurePolicy middlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 54);
                int middleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                CompositionLocalMap middleLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier middleMaterialized = ComposedModifierKt.materializeModifier(composer, middleModifier);
                Function0<ComposeUiNode> middleFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(middleFactory);
                } else {
                    composer.useNode();
                }
                Composer middleUpdater = Updater.constructor-impl(composer);
                Updater.set-impl(middleUpdater, middlePolicy, node.getSetMeasurePolicy());
                Updater.set-impl(middleUpdater, middleLocalMap, node.getSetResolvedCompositionLocals());
                Updater.set-impl(middleUpdater, middleKeyHash, node.getSetCompositeKeyHash());
                Updater.init-impl(middleUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(middleUpdater, middleMaterialized, node.getSetModifier());
                // Middle children are emitted inside the nested node, and endNode closes that node
                // before the replace group ends.
                middleContent.invoke(columnScope, composer, scopeChanged);
                composer.endNode();
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composer, 0);
            // Unlike the middle branch, both bottom branches share the one endReplaceGroup after
            // the if, so the group closes whichever key was started.
            if (bottomContent == null) {
                composer.startReplaceGroup(-225716804);
            } else {
                composer.startReplaceGroup(-225716803);
                Modifier bottomModifier = SizeKt.wrapContentHeight$default(companion, null, false, 3, null);
                Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                // The bottom block mirrors the middle one but arranges its children toward the
                // bottom of its wrapped height.
                MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(arrangement.getBottom(), horizontalAlignment, composer, 54);
                int bottomKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                CompositionLocalMap bottomLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                Function0<ComposeUiNode> bottomFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(bottomFactory);
                } else {
                    composer.useNode();
                }
                Composer bottomUpdater = Updater.constructor-impl(composer);
                Updater.set-impl(bottomUpdater, bottomPolicy, node.getSetMeasurePolicy());
                Updater.set-impl(bottomUpdater, bottomLocalMap, node.getSetResolvedCompositionLocals());
                Updater.set-impl(bottomUpdater, bottomKeyHash, node.getSetCompositeKeyHash());
                Updater.init-impl(bottomUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set-impl(bottomUpdater, bottomMaterialized, node.getSetModifier());
                bottomContent.invoke(columnScope, composer, scopeChanged);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column node opened by the first startReusableNode; it has to follow
            // every child.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives the values resolved in the last pass with the caller's original default mask, so
     * omitted arguments are substituted again on the restarted call.
     */
    private static final Unit restartStatusScreen(Modifier modifier, PaddingValues padding, Function3 topContent, Function3 middleContent,
            Function3 bottomContent, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Bit 0 is set on the passed changed value before RecomposeScopeImplKt.updateChangedFlags; the defaults flags pass through
        // unchanged.
        StatusScreen(modifier, padding, topContent, middleContent, bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default bits: 1 modifier, 2 padding, 8 titleStyle, 0x10 subtitle, 0x20 subtitleStyle, 0x40
     * icon, 0x80 iconTint, 0x100 iconHeight, 0x200 middleContent, 0x400 bottomContent; title is
     * required. Ten three-bit slots reach bit 30 of $changed, so bottomContent's change bits
     * travel in bits 1-3 of $changed1.
     */
    public static final void StatusScreen_Wu8B24Y(Modifier modifier, PaddingValues padding, String title, TextStyle titleStyle,
            String subtitle, TextStyle subtitleStyle, Painter icon, ColorFilter iconTint, float iconHeight,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> middleContent,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> bottomContent, Composer $composer, int $changed,
            int $changed1, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        // The key -209579838 matches the one given to ComposerKt.traceEventStart below.
        Composer composer = $composer.startRestartGroup(-209579838);
        int modifierDefaulted = $default & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefaulted = $default & 2;
        PaddingValues currentPadding;
        if (paddingDefaulted != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if (($changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= composer.changed(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        TextStyle currentTitleStyle;
        // titleStyle is compared with composer.changed only when it was passed; an omitted style
        // is marked 1024 (unchanged) because its value comes from the theme further down.
        if (($changed & 0xc00) == 0) {
            int titleStyleFlag;
            if (($default & 8) == 0) {
                currentTitleStyle = titleStyle;
                if (composer.changed(titleStyle)) {
                    titleStyleFlag = 2048;
                } else {
                    titleStyleFlag = 1024;
                }
            } else {
                currentTitleStyle = titleStyle;
                titleStyleFlag = 1024;
            }
            dirty |= titleStyleFlag;
        } else {
            currentTitleStyle = titleStyle;
        }
        int subtitleDefaulted = $default & 0x10;
        String currentSubtitle;
        if (subtitleDefaulted != 0) {
            dirty |= 0x6000;
            currentSubtitle = subtitle;
        } else if (($changed & 0x6000) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        } else {
            currentSubtitle = subtitle;
        }
        TextStyle currentSubtitleStyle;
        if (($changed & 0x30000) == 0) {
            currentSubtitleStyle = subtitleStyle;
            // Same rule as titleStyle: an omitted subtitleStyle is marked 65536 (unchanged)
            // without calling composer.changed.
            dirty |= ($default & 0x20) == 0 && composer.changed(subtitleStyle) ? 131072 : 65536;
        } else {
            currentSubtitleStyle = subtitleStyle;
        }
        int iconDefaulted = $default & 0x40;
        // 0x180000 sets both bits of the icon slot (bits 19-20) and is used when the icon is
        // omitted. When the icon is passed, bit 21 of $changed picks the test: clear uses
        // composer.changed, set uses composer.changedInstance.
        int iconFlag = 1572864;
        if (iconDefaulted == 0) {
            if (($changed & 0x180000) == 0) {
                iconFlag = (($changed & 0x200000) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 1048576 : 524288;
                dirty |= iconFlag;
            }
        } else {
            dirty |= iconFlag;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= ($default & 0x80) == 0 && composer.changed(iconTint) ? 8388608 : 4194304;
        }
        int iconHeightDefaulted = $default & 0x100;
        if (iconHeightDefaulted != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.changed(iconHeight) ? 67108864 : 33554432;
        }
        int middleDefaulted = $default & 0x200;
        if (middleDefaulted != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(middleContent) ? 536870912 : 268435456;
        }
        int bottomDefaulted = $default & 0x400;
        int dirty1;
        if (bottomDefaulted != 0) {
            // bottomContent is tracked in dirty1 since dirty has no room left for an eleventh
            // slot.
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changedInstance(bottomContent) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        ColorFilter currentIconTint;
        Painter currentIcon;
        Function3 currentBottom;
        Function3 currentMiddle;
        // 0x12492493 selects bit 0 and the unchanged bit of slots 0-9. The body is skipped only
        // when that equals 306783378 (0x12492492) and dirty1's bottom slot reads 2, so a change to
        // any single parameter, bottomContent included, runs it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of $changed is set and composer.R() is false, the passed values are kept
            // and no default expression is re-evaluated. The restart path always passes $changed |
            // 1 through RecomposeScopeImplKt.updateChangedFlags.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Slots 3 (titleStyle), 5 (subtitleStyle) and 7 (iconTint, cleared through the
                // inverted mask 0xfe3fffff) are zeroed, so the flags make no claim about values
                // that came from defaults.
                if (($default & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if (($default & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                currentIconTint = iconTint;
                currentMiddle = middleContent;
                currentIcon = icon;
                currentBottom = bottomContent;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (paddingDefaulted != 0) {
                    currentPadding = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0));
                }
                if (($default & 8) != 0) {
                    // An omitted title style is the theme's titleLarge; an omitted subtitle style
                    // below is bodyMedium.
                    currentTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                    dirty &= ~0x1c00;
                }
                // Starts as null and is replaced by bottomContent further down unless bit 0x400
                // marks it omitted.
                currentBottom = null;
                if (subtitleDefaulted != 0) {
                    currentSubtitle = null;
                }
                if (($default & 0x20) != 0) {
                    currentSubtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    dirty &= ~0x70000;
                }
                if (iconDefaulted != 0) {
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
                if (($default & 0x80) != 0) {
                    // Default tint only applies when an icon is shown
                    if (currentIcon == null) {
                        composer.startReplaceGroup(1289875579);
                        composer.endReplaceGroup();
                        currentIconTint = null;
                    } else {
                        composer.startReplaceGroup(457251625);
                        // The default tint is the theme's primary color; mask 2 leaves the blend
                        // mode at its default.
                        currentIconTint = ColorFilter.Companion.tint-xETnrds$default(ColorFilter.Companion, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), 0, 2, null);
                        composer.endReplaceGroup();
                    }
                    dirty &= 0xfe3fffff;
                } else {
                    currentIconTint = iconTint;
                }
                if (iconHeightDefaulted != 0) {
                    // The default icon height is Dp(96).
                    iconHeight = Dp.constructor-impl(96);
                }
                if (middleDefaulted != 0) {
                    currentMiddle = null;
                } else {
                    currentMiddle = middleContent;
                }
                if (bottomDefaulted == 0) {
                    currentBottom = bottomContent;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-209579838, dirty, dirty1, "com.jallevo.screen.StatusScreen (StatusScreen.kt:105)");
            }
            Painter contentIcon = currentIcon;
            TextStyle contentTitleStyle = currentTitleStyle;
            String contentSubtitle = currentSubtitle;
            float contentIconHeight = iconHeight;
            ColorFilter contentIconTint = currentIconTint;
            TextStyle contentSubtitleStyle = currentSubtitleStyle;
            // Moves change bits into StatusScreen's layout: modifier (0xe) and padding (0x70) keep
            // their positions, and the header lambda gets 0x180, so StatusScreen skips
            // changedInstance for it. middleContent shifts from bits 28-30 down by 18 to 10-12,
            // and bottomContent shifts from dirty1 bits 1-3 up by 12 to 13-15. Example: an
            // unchanged middleContent sets 0x10000000, which becomes 0x400, StatusScreen's
            // unchanged bit for that slot. $default is 0 because every argument is already
            // resolved.
            StatusScreen(currentModifier, currentPadding,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1200817093, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, headerComposer, headerChanged) -> statusScreenHeader(
                    contentIcon, title, contentTitleStyle, contentSubtitle, contentIconHeight, contentIconTint,
                    contentSubtitleStyle, columnScope, headerComposer, (int) headerChanged), composer, 54),
                    currentMiddle, currentBottom, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty >> 18 & 0x1c00 | dirty1 << 12 & 0xe000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the icon, tint and content locals take the raw arguments so the restart
            // lambda has values to capture.
            composer.skipToGroupEnd();
            currentIconTint = iconTint;
            currentIcon = icon;
            currentMiddle = middleContent;
            currentBottom = bottomContent;
        }
        TextStyle restartSubtitleStyle = currentSubtitleStyle;
        String restartSubtitle = currentSubtitle;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            PaddingValues restartPadding = currentPadding;
            TextStyle restartTitleStyle = currentTitleStyle;
            Painter restartIcon = currentIcon;
            ColorFilter restartIconTint = currentIconTint;
            float restartIconHeight = iconHeight;
            Function3 restartMiddle = currentMiddle;
            Function3 restartBottom = currentBottom;
            // The restart passes the resolved locals with the original $default; bit 0, set in
            // restartStatusScreenWithIcon, sends the next run into the branch that keeps them
            // while defaults stay valid.
            scope.updateScope((restartComposer, restartChanged) -> restartStatusScreenWithIcon(restartModifier,
                    restartPadding, title, restartTitleStyle, restartSubtitle, restartSubtitleStyle, restartIcon,
                    restartIconTint, restartIconHeight, restartMiddle, restartBottom, $changed, $changed1,
                    $default, restartComposer, (int) restartChanged));
        }
    }

    /**
     * Header passed as StatusScreen's topContent, showing an optional icon, a centered title and
     * an optional subtitle in that order. It runs unless the bits under mask 0x13 (bits 0, 1 and
     * 4) equal 18, that is bit 0 clear with bits 1 and 4 set.
     */
    private static final Unit statusScreenHeader(Painter icon, String title, TextStyle titleStyle, String subtitle,
            float iconHeight, ColorFilter iconTint, TextStyle subtitleStyle, ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$StatusScreen");
        // The scope is tested only when the caller left its slot at 0; statusScreenColumn passes
        // 6, so no test happens there.
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200817093, changed, -1, "com.jallevo.screen.StatusScreen.<anonymous> (StatusScreen.kt:110)");
            }
            if (icon == null) {
                composer.startReplaceGroup(759442877);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(759442878);
                Modifier.Companion companion = Modifier.Companion;
                float iconPadding = 16;
                // The icon is a square with sides of iconHeight (96 dp when omitted) and 16 dp of
                // start, end and bottom padding; padding mask 2 leaves the top at its default. It
                // has no content description, and Image mask 56 leaves alignment, content scale
                // and alpha at their defaults, so only iconTint is applied.
                ImageKt.Image(icon, null,
                        columnScope.align(SizeKt.size-3ABfNKs(PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(iconPadding), 0.0F, Dp.constructor-impl(iconPadding),
                        Dp.constructor-impl(iconPadding), 2, null), iconHeight), Alignment.Companion.getCenterHorizontally()),
                        null, null, 0.0F, iconTint, composer, Painter.$stable | 0x30, 56);
                composer.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            // The title gets Dp(8) in the fourth padding position, with mask 7 marking the
            // first three as defaulted.
            Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(columnScope.align(companion, alignment.getCenterHorizontally()), 0.0F, 0.0F, 0.0F, Dp.constructor-impl(8), 7, null);
            TextAlign.Companion textAlign = TextAlign.Companion;
            // Mask 130044 has bits 0, 1 and 10 clear, so the text, modifier and center alignment
            // are taken from here and the rest stay at their defaults, except titleStyle, which is
            // passed as the style.
            TextKt.Text--4IGK_g(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlign.getCenter-e0LSkKk()), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 130044);
            if (subtitle == null) {
                composer.startReplaceGroup(760162542);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(760162543);
                // Reads the content color currently provided, which inside the enclosing Surface
                // is that surface's content color.
                long contentColor = composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
                boolean colorChanged = composer.changed(contentColor);
                Object remembered = composer.rememberedValue();
                // Subtitle color is the content color at reduced alpha, remembered per content color
                if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                    // Copy mask 14 keeps red, green and blue from the content color and sets only
                    // alpha to 0.38, so an opaque content color becomes the same color at 38%
                    // opacity.
                    remembered = Color.box-impl(Color.copy-wmQWz5c$default(contentColor, 0.38F, 0.0F, 0.0F, 0.0F, 14, null));
                    composer.updateRememberedValue(remembered);
                }
                long subtitleColor = ((Color) remembered).unbox-impl();
                // Mask 130040 differs from the title's 130044 only in bit 2, so the subtitle
                // passes its own color while the title keeps the default.
                TextKt.Text--4IGK_g(subtitle, columnScope.align(companion, alignment.getCenterHorizontally()), subtitleColor, null, 0L, null, null, null,
                        0L, null, TextAlign.box-impl(textAlign.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                        130040);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the resolved locals, so a restart with valid defaults reuses the theme-derived
     * styles and tint from the last pass rather than reading the theme again.
     */
    private static final Unit restartStatusScreenWithIcon(Modifier modifier, PaddingValues padding, String title, TextStyle titleStyle,
            String subtitle, TextStyle subtitleStyle, Painter icon, ColorFilter iconTint, float iconHeight, Function3 middleContent,
            Function3 bottomContent, int changed, int changed1, int defaults, Composer composer, int ignoredChanged) {
        // Bit 0 is set on changed before RecomposeScopeImplKt.updateChangedFlags; changed1 and defaults are passed as received.
        StatusScreen_Wu8B24Y(modifier, padding, title, titleStyle, subtitle, subtitleStyle, icon, iconTint,
                iconHeight, middleContent, bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
