/*
 * Builds the auto-upload splash settings screen with Compose in a portrait and a landscape layout,
 * each a Scaffold with a scroll-aware top bar, a scroll-aware bottom bar of buttons and the media
 * folder list. Each screen remembers one LazyListState and a ScrollSource made from it; the list
 * is driven by that state and both bars receive the source, so the bars react to scrolling of that
 * list. Portrait passes a header builder into the list, while landscape lays HeaderContent beside
 * the list in a row. buttonsVariant picks ButtonsSimpleVariant or ButtonsIconVariant for the
 * bottom bar, and folder selection, search text, settings and dismiss clicks go straight to the
 * caller's callbacks. Every composable here follows one shape: build a dirty mask from the
 * caller's change flags, run or skip the body, then register a restart lambda that calls the same
 * function again.
 */
package com.jallevo.ui.autoupload.splash;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.jallevo.PCloudIllustrations;
import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.imagevectors.CircledCheckKt;
import com.jallevo.ui.autoupload.AutoUploadSplashSettingsVariant;
import com.jallevo.ui.autoupload.R;
import com.jallevo.ui.autoupload.mediafolder.MediaFolderData;
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider;
import com.jallevo.ui.autoupload.mediafolder.MediaFolderUIComponentsKt;
import com.jallevo.utils.State;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Holds only static composables; the two public screens share the private button rows, and only
 * the landscape screen calls HeaderContent directly.
 */
public final class AutoUploadSplashSettingsScreenKt {
    /**
     * Renders the portrait screen. changed packs three bits of change information per parameter,
     * slot i using bits 3i+1 to 3i+3 (modifier bits 1-3, mediaFoldersState bits 4-6 and so on),
     * and bit 0 is the extra bit handed to shouldExecute. defaultBits bit 0 means the caller
     * omitted the modifier. None of the callbacks is called here; they are only passed on to the
     * button rows and to MediaFoldersListContent.
     */
    public static final void PortraitAutoUploadSplashSettingsScreen(Modifier modifier, State<List<MediaFolderData>> mediaFoldersState, MediaFolderThumbnailsProvider thumbnailsProvider, AutoUploadSplashSettingsVariant buttonsVariant, Function0<Unit> onMoreSettingsClick, Function2<? super MediaFolder, ? super Boolean, Unit> onSelectMediaFolder, Function1<? super String, Unit> onSearchTermChanged, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaultBits) {
        // dirty starts as the caller's flags; for every slot the caller left at zero, the checks
        // below add either the "changed" value (upper bit) or the "same" value (lower bit) by
        // comparing with what was stored on the previous run.
        int dirty = changed;
        // Opens the restart group with this function's own key; every path, skipping or not, must
        // reach endRestartGroup below so the composer's groups stay balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(1815400144);
        int modifierDefaulted = defaultBits & 1;
        Modifier modifier2;
        // With the modifier omitted, slot 0 is set to 6 (both bits), so it is never compared; the
        // real default, Modifier.Companion, is only substituted inside the execute branch.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // The State holder is compared by identity, so a new State object counts as changed even
        // with equal content, while the same object always yields 16 here.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(mediaFoldersState) ? 32 : 16;
        }
        // Bit 512 is the top bit of slot 2; when the caller sets it, thumbnailsProvider is
        // compared by identity with changedInstance, otherwise by equality with changed. Either
        // result adds 256 (changed) or 128 (same).
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerStartRestartGroup.changed(thumbnailsProvider) : composerStartRestartGroup.changedInstance(thumbnailsProvider)) ? 256 : 128;
        }
        // The variant is compared through its ordinal, so a null buttonsVariant fails here
        // whenever this check runs, and otherwise at the switch in the bottom bar.
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(buttonsVariant.ordinal()) ? 2048 : 1024;
        }
        // The four callbacks are compared by identity, so a caller that builds a fresh lambda on
        // every run marks them changed every time and the screen never skips.
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onMoreSettingsClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSelectMediaFolder) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSearchTermChanged) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the lower bit of each of the eight slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304), and 4793491 adds bit 0. The body is skipped only when every
        // slot reads same or static and bit 0 is clear. Example: all eight "same" gives dirty &
        // 4793491 = 4793490, so it skips; if onDismissRequest changed, slot 7 holds 8388608
        // instead of 4194304, the masked value differs and the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // The default is applied only after the skip decision, so on a skipped run modifier2
            // stays the raw argument; the restart lambda passes defaultBits again so the default
            // is reapplied next time.
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            // Tracing starts and ends only when a trace is in progress; each traceEventStart here
            // is matched by a traceEventEnd on the same path, and the string is only a label.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1815400144, dirty, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashSettingsScreen (AutoUploadSplashSettingsScreen.kt:61)");
            }
            // Mask 3 leaves both the initial index and the initial offset at their defaults; the
            // remembered state survives recomposition and is shared by the list and the scroll
            // source.
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
            // The scroll source is built from the list state and captured by both bar lambdas, so
            // the top and the bottom bar both follow scrolling of the one list.
            final ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(listState, composerStartRestartGroup, 0);
            // In portrait the caller's modifier is wrapped by WindowInsetsPadding_androidKt.displayCutoutPadding before it is handed on, so its
            // change bits are not forwarded to ScaffoldKt.Scaffold. The landscape screen passes the modifier as
            // is and does forward them.
            ScaffoldKt.Scaffold-TvnljyQ(WindowInsetsPadding_androidKt.displayCutoutPadding(modifier2), (Function2) ComposableLambdaKt.rememberComposableLambda(-1960751980, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer changed3) {
                    int flags = changed3;
                    // This lambda has no parameter slots of its own, so it runs unless the two
                    // lowest flag bits equal the skip pattern 2.
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1960751980, flags, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:68)");
                        }
                        // Mask 3 keeps the default alignment and the default unbounded setting, so
                        // the top bar only wraps its content.
                        Modifier headerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // Arguments: modifier, background colour, surface-container colour, two
                        // 0.0F values left to defaults by mask 24 (bits 3 and 4), the shared
                        // scroll source, Gravity.Top and a fixed content lambda. 14155782 = 6 +
                        // 1572864 + 12582912 marks slots 0, 6 and 7 (modifier, Gravity, content)
                        // static; the colours and the scroll source are left for the callee to
                        // compare.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(headerModifier, materialTheme.getColorScheme(composer3, stable).getBackground-0d7_KjU(), materialTheme.getColorScheme(composer3, stable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, scrollSource, Gravity.Top, ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda$221601654$autoupload_release(), composer3, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(99170517, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer changed3) {
                    int flags = changed3;
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(99170517, flags, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:108)");
                        }
                        // The bottom bar fills the width and wraps its height around the button
                        // row.
                        Modifier bottomModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // Same call shape and flags as the top bar, but with Gravity.Bottom and a
                        // content lambda that builds the buttons; that lambda captures
                        // buttonsVariant and both click callbacks from the enclosing call, so a
                        // change to them reaches it through the remembered lambda.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(bottomModifier, materialTheme.getColorScheme(composer3, stable).getBackground-0d7_KjU(), materialTheme.getColorScheme(composer3, stable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, scrollSource, Gravity.Bottom, (Function4) ComposableLambdaKt.rememberComposableLambda(-2013443145, true, new Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(BoxScope containerScope, ScrollAwareContainerState containerState, Composer composer4, Integer changed4) {
                                int flags4 = changed4;
                                if (composer4.shouldExecute((flags4 & 129) != 128, flags4 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-2013443145, flags4, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashSettingsScreen.<anonymous>.<anonymous> (AutoUploadSplashSettingsScreen.kt:117)");
                                    }
                                    // Each branch is wrapped in its own replaceable group key, so
                                    // switching variants replaces that group's content instead of
                                    // reusing the other variant's nodes.
                                    switch (buttonsVariant) {
                                        case Baseline: {
                                            composer4.startReplaceableGroup(2111392214);
                                            // Full width, then navigation bar inset padding; the
                                            // 24 horizontal and 16 vertical padding added in the
                                            // call below comes after the inset padding in the
                                            // chain, so it lies inside it.
                                            Modifier buttonsModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null));
                                            float vertical = Dp.constructor-impl(16);
                                            // Flags 0 tell the button row nothing about its
                                            // arguments, so it compares each one itself;
                                            // defaultBits 0 means the modifier given here is used.
                                            ButtonsSimpleVariant(PaddingKt.padding-VpY3zN4(buttonsModifier, Dp.constructor-impl(24), vertical), onMoreSettingsClick, onDismissRequest, composer4, 0, 0);
                                            composer4.endReplaceableGroup();
                                            break;
                                        }
                                        case WithSettingsIcon: {
                                            composer4.startReplaceableGroup(2111407988);
                                            Modifier buttonsModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null));
                                            float vertical = Dp.constructor-impl(16);
                                            ButtonsIconVariant(PaddingKt.padding-VpY3zN4(buttonsModifier, Dp.constructor-impl(24), vertical), onMoreSettingsClick, onDismissRequest, composer4, 0, 0);
                                            composer4.endReplaceableGroup();
                                            break;
                                        }
                                        // Any constant other than the two handled ones opens and
                                        // closes an empty group with its own key, keeping groups
                                        // balanced, and then throws NoWhenBranchMatchedException.
                                        default:
                                            composer4.startReplaceableGroup(2111389875);
                                            composer4.endReplaceableGroup();
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer4.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer3, 54), composer3, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-888002529, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PaddingValues contentPadding, Composer composer3, Integer changed3) {
                    int flags = changed3;
                    // contentPadding is the only value with a slot here; when the caller gives no
                    // information it is compared by equality, adding 4 if changed and 2 if the
                    // same.
                    if ((flags & 6) == 0) {
                        flags |= composer3.changed(contentPadding) ? 4 : 2;
                    }
                    // The body is skipped only when flags & 19 equals 18; a changed contentPadding
                    // puts 4 instead of 2 into its slot, so the masked value can no longer be 18
                    // and the body runs.
                    if (composer3.shouldExecute((flags & 19) != 18, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-888002529, flags, -1, "com.jallevo.ui.autoupload.splash.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:86)");
                        }
                        // Fills the whole content area with 8 horizontal padding; mask 2 leaves
                        // the vertical padding at its default.
                        Modifier listModifier = PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), Dp.constructor-impl(8), 0.0F, 2, null);
                        // The header is added as the first item of the list, so it scrolls together with the folders.
                        Object headerItems = composer3.rememberedValue();
                        // rememberedValue returns the Empty marker only while nothing is stored at
                        // this slot, so the builder lambda is created and stored once and every
                        // later run reuses that same instance. The lambda captures nothing from
                        // the call, so one instance serves for the life of this composition.
                        if (headerItems == Composer.Companion.getEmpty()) {
                            headerItems = new Function1<LazyListScope, Unit>() {
                                @Override
                                public Unit invoke(LazyListScope listScope) {
                                    // Key and content type are both "top_header"; the fixed key
                                    // keeps the header item's identity stable when the folder
                                    // items around it change.
                                    listScope.item("top_header", "top_header", ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda$_1709823092$autoupload_release());
                                    return Unit.INSTANCE;
                                }
                            };
                            composer3.updateRememberedValue(headerItems);
                        }
                        // Arguments: modifier, Scaffold's contentPadding, the folders state, null,
                        // the shared list state, null, thumbnailsProvider, the header builder and
                        // the selection and search callbacks. flags << 3 & 112 moves
                        // contentPadding's slot 0 to slot 1, so "changed" 4 becomes 32 and "same"
                        // 2 becomes 16. 12582918 = 6 + 12582912 marks slots 0 and 7 (modifier and
                        // header builder) static, and 40 (bits 3 and 5) sends the two nulls to
                        // their defaults.
                        MediaFolderUIComponentsKt.MediaFoldersListContent(listModifier, contentPadding, mediaFoldersState, null, listState, null, thumbnailsProvider, (Function1) headerItems, onSelectMediaFolder, onSearchTermChanged, composer3, flags << 3 & 112 | 12582918, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the composer may rerun this function on its own; the lambda below
        // is that restart entry.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // A final copy of the possibly defaulted modifier is needed for the restart lambda to
            // capture it.
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer5, Integer changed5) {
                    // The restart passes the caller's original flags, not dirty, with bit 0 set,
                    // and passes defaultBits again so an omitted modifier is once more replaced by
                    // Modifier.Companion.
                    PortraitAutoUploadSplashSettingsScreen(modifier3, mediaFoldersState, thumbnailsProvider, buttonsVariant, onMoreSettingsClick, onSelectMediaFolder, onSearchTermChanged, onDismissRequest, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders the landscape screen with the same parameters and the same change-flag handling as
     * the portrait one. It differs in the Scaffold content, a row holding HeaderContent beside the
     * list, in the top bar's content lambda, and in one padding of the icon button row.
     */
    public static final void LandscapeAutoUploadSplashSettingsScreen(Modifier modifier, State<List<MediaFolderData>> mediaFoldersState, MediaFolderThumbnailsProvider thumbnailsProvider, AutoUploadSplashSettingsVariant buttonsVariant, Function0<Unit> onMoreSettingsClick, Function2<? super MediaFolder, ? super Boolean, Unit> onSelectMediaFolder, Function1<? super String, Unit> onSearchTermChanged, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaultBits) {
        int dirty = changed;
        // This restart group has its own key, distinct from the portrait screen's, so the two
        // layouts never share stored state.
        Composer composerStartRestartGroup = composer.startRestartGroup(2088846540);
        int modifierDefaulted = defaultBits & 1;
        Modifier modifier2;
        // Omitted modifier: slot 0 is marked static (6) and Modifier.Companion is substituted only
        // when the body runs.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Same slot checks as the portrait screen: identity for the state and the callbacks,
        // identity or equality for thumbnailsProvider depending on bit 512, ordinal for the
        // variant.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(mediaFoldersState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerStartRestartGroup.changed(thumbnailsProvider) : composerStartRestartGroup.changedInstance(thumbnailsProvider)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(buttonsVariant.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onMoreSettingsClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSelectMediaFolder) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSearchTermChanged) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        // Same skip test as in portrait: the body is skipped only when all eight slots read same
        // or static and bit 0 is clear.
        if (composerStartRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2088846540, dirty, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashSettingsScreen (AutoUploadSplashSettingsScreen.kt:152)");
            }
            // Mask 3 keeps the default initial index and offset; this list state is shared by the
            // list in the row and by the scroll source.
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
            // Both bar lambdas capture this scroll source, so they follow the list on the right of
            // the row.
            final ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(listState, composerStartRestartGroup, 0);
            // Here the modifier goes to ScaffoldKt.Scaffold unchanged. That is why the call's flags include
            // dirty & 14, modifier's own slot, as ScaffoldKt.Scaffold's slot 0.
            ScaffoldKt.Scaffold-TvnljyQ(modifier2, (Function2) ComposableLambdaKt.rememberComposableLambda(992247688, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer changed3) {
                    int flags = changed3;
                    // Runs unless the two lowest flag bits equal the skip pattern 2.
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(992247688, flags, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:158)");
                        }
                        Modifier headerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // Same colours, defaults and flags as the portrait top bar, but with a
                        // different fixed content lambda.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(headerModifier, materialTheme.getColorScheme(composer3, stable).getBackground-0d7_KjU(), materialTheme.getColorScheme(composer3, stable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, scrollSource, Gravity.Top, ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda$_74266394$autoupload_release(), composer3, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(425335655, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer changed3) {
                    int flags = changed3;
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(425335655, flags, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:206)");
                        }
                        // Full width, wrapped height, as in portrait.
                        Modifier bottomModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // Captures buttonsVariant and both click callbacks, like the portrait
                        // bottom bar; Gravity.Bottom is marked static through slot 6 in 14155782.
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(bottomModifier, materialTheme.getColorScheme(composer3, stable).getBackground-0d7_KjU(), materialTheme.getColorScheme(composer3, stable).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, scrollSource, Gravity.Bottom, (Function4) ComposableLambdaKt.rememberComposableLambda(-641178427, true, new Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(BoxScope containerScope, ScrollAwareContainerState containerState, Composer composer4, Integer changed4) {
                                int flags4 = changed4;
                                if (composer4.shouldExecute((flags4 & 129) != 128, flags4 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-641178427, flags4, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashSettingsScreen.<anonymous>.<anonymous> (AutoUploadSplashSettingsScreen.kt:215)");
                                    }
                                    // The replaceable group keys differ from the portrait ones and
                                    // from each other, so switching variant replaces the button
                                    // row.
                                    switch (buttonsVariant) {
                                        case Baseline: {
                                            composer4.startReplaceableGroup(-1992140956);
                                            // Navigation bar inset padding first, then 24
                                            // horizontal and 16 vertical padding inside it.
                                            Modifier buttonsModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null));
                                            float vertical = Dp.constructor-impl(16);
                                            ButtonsSimpleVariant(PaddingKt.padding-VpY3zN4(buttonsModifier, Dp.constructor-impl(24), vertical), onMoreSettingsClick, onDismissRequest, composer4, 0, 0);
                                            composer4.endReplaceableGroup();
                                            break;
                                        }
                                        case WithSettingsIcon: {
                                            composer4.startReplaceableGroup(-1992125181);
                                            Modifier buttonsModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null));
                                            float vertical = Dp.constructor-impl(16);
                                            // This is the one button placement that passes 32 as
                                            // the first spacing argument to PaddingKt.padding; the other three
                                            // pass 24.
                                            ButtonsIconVariant(PaddingKt.padding-VpY3zN4(buttonsModifier, Dp.constructor-impl(32), vertical), onMoreSettingsClick, onDismissRequest, composer4, 0, 0);
                                            composer4.endReplaceableGroup();
                                            break;
                                        }
                                        // Any other constant closes an empty group with its own
                                        // key and then throws NoWhenBranchMatchedException.
                                        default:
                                            composer4.startReplaceableGroup(-1992143294);
                                            composer4.endReplaceableGroup();
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer4.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer3, 54), composer3, 14155782, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-112257699, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PaddingValues contentPadding, Composer composer3, Integer changed3) {
                    int flags = changed3;
                    // contentPadding is compared by equality when the caller leaves its slot at
                    // zero.
                    if ((flags & 6) == 0) {
                        flags |= composer3.changed(contentPadding) ? 4 : 2;
                    }
                    if (composer3.shouldExecute((flags & 19) != 18, flags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-112257699, flags, -1, "com.jallevo.ui.autoupload.splash.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:176)");
                        }
                        // One companion reference is reused for the row, the header and the list
                        // modifiers.
                        Modifier.Companion companion = Modifier.Companion;
                        // contentPadding is applied to this row and not passed to the list. The
                        // list below gets its own fixed padding from PaddingKt.PaddingValues instead.
                        Modifier rowModifier = PaddingKt.padding-qDBjuR0$default(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize$default(companion, 0.0F, 1, null)), 0.0F, contentPadding.calculateTopPadding-D9Ej5fM(), 0.0F, contentPadding.calculateBottomPadding-D9Ej5fM(), 5, null);
                        // Children are centred vertically in the row.
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Start arrangement packs the header and the list from the left; with both
                        // weighted the row has no free space left to place.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer3, 48);
                        // The composite key is folded from long to int with Long.hashCode before
                        // it is stored on the node.
                        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                        // Without an applier no node can be created, so invalidApplier is called
                        // before the node steps below.
                        if (composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the row's node: a new node is created while inserting, otherwise
                        // the existing one is reused; endNode below must close it.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        // Each set-impl writes the value onto the node while inserting or when it
                        // differs from the stored one, so unchanged measure policy, locals, key
                        // and modifier are not reapplied.
                        Composer updater = Updater.constructor-impl(composer3);
                        Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        Updater.set-impl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
                        Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
                        Updater.set-impl(updater, materializedModifier, uiNode.getSetModifier());
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        // Header takes 2/5 of the width, the folders list the remaining 3/5.
                        Modifier headerModifier = SizeKt.fillMaxHeight$default(RowScope.weight$default(rowScopeInstance, companion, 2.0F, false, 2, null), 0.0F, 1, null);
                        float top = Dp.constructor-impl(32);
                        float f = 24;
                        float bottom = Dp.constructor-impl(f);
                        // Header padding: start 24, top 32, end 24, bottom 24, with f reused for
                        // the three equal sides.
                        HeaderContent(PaddingKt.padding-qDBjuR0(headerModifier, Dp.constructor-impl(f), top, Dp.constructor-impl(f), bottom), composer3, 0, 0);
                        // Weight 3 against the header's 2 gives the list 3 of every 5 units of
                        // width.
                        Modifier listModifier = SizeKt.fillMaxHeight$default(RowScope.weight$default(rowScopeInstance, companion, 3.0F, false, 2, null), 0.0F, 1, null);
                        float f2 = 16;
                        // The padding mask 9 defaults start and bottom, so the list gets 16 top
                        // and 16 end. No header builder is passed, so defaults mask 168 (bits 3, 5
                        // and 7) covers the three nulls, and flags 48 mark slot 1, the padding, as
                        // static.
                        MediaFolderUIComponentsKt.MediaFoldersListContent(listModifier, PaddingKt.PaddingValues-a9UjIt4$default(0.0F, Dp.constructor-impl(f2), Dp.constructor-impl(f2), 0.0F, 9, null), mediaFoldersState, null, listState, null, thumbnailsProvider, null, onSelectMediaFolder, onSearchTermChanged, composer3, 48, 168);
                        // Closes the row node opened above; the Scaffold content group then ends.
                        composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // Reruns the landscape screen with the original flags plus bit 0 and the same
            // defaultBits.
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer changed3) {
                    LandscapeAutoUploadSplashSettingsScreen(modifier3, mediaFoldersState, thumbnailsProvider, buttonsVariant, onMoreSettingsClick, onSelectMediaFolder, onSearchTermChanged, onDismissRequest, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out a column with an illustration, a title and a description, all centred. Its only
     * parameter is the modifier, so slot 0 alone decides skipping; in this file it is called only
     * by the landscape screen, which passes flags 0 and its own padded, weighted modifier.
     */
    static final void HeaderContent(Modifier modifier, Composer composer, int changed, int defaultBits) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1341077460);
        int modifierDefaulted = defaultBits & 1;
        int dirty;
        Modifier modifier2;
        // Omitted modifier: slot 0 becomes static and Modifier.Companion is substituted inside the
        // body.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // The body is skipped only when the modifier reads same or static and bit 0 is clear, that
        // is when dirty & 3 equals 2.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1341077460, dirty, -1, "com.jallevo.ui.autoupload.splash.HeaderContent (AutoUploadSplashSettingsScreen.kt:244)");
            }
            // SpaceEvenly spreads the free height evenly around and between the three children, so
            // the group sits in the vertical middle of whatever height the caller gives.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // The column node needs an applier before it can be created.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node, reusing the existing node when not inserting; the endNode
            // after the description closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.constructor-impl(composerStartRestartGroup);
            Updater.set-impl(updater, measurePolicyColumnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, compositionLocalMapCurrentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, modifierMaterializeModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The vector painter is remembered, so the illustration is not rebuilt on each run.
            // VectorPainter.$stable | 48 marks the painter's stability and the constant content
            // description (slot 1) as static, and 124 (bits 2 to 6) leaves modifier, alignment,
            // content scale, alpha and colour filter at their defaults.
            ImageKt.Image(VectorPainterKt.rememberVectorPainter(CircledCheckKt.getCircledCheck(PCloudIllustrations.INSTANCE), composerStartRestartGroup, 0), "Auto Upload Activated icon", null, null, null, 0.0F, null, composerStartRestartGroup, VectorPainter.$stable | 48, 124);
            Modifier.Companion companion = Modifier.Companion;
            // Mask 13 defaults start, end and bottom, so only a 24 top gap separates the title
            // from the illustration.
            Modifier titleModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-qDBjuR0$default(companion, 0.0F, Dp.constructor-impl(24), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            // Title and description come from string resources, so they follow the device
            // language.
            String title = StringResources_androidKt.stringResource(R.string.label_automatic_upload_on, composerStartRestartGroup, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(composerStartRestartGroup, stable).getTitleLarge();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // Mask 130044 leaves only text, modifier, textAlign (argument 10) and style as given;
            // flags 48 mark the modifier static. The centred alignment only has visible effect
            // because the modifier fills the width.
            TextKt.Text--4IGK_g(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlignCompanion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, 48, 0, 130044);
            // Only an 8 top gap separates the description from the title, against 24 above the
            // title.
            Modifier descriptionModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-qDBjuR0$default(companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            String description = StringResources_androidKt.stringResource(R.string.description_automatic_upload_on, composerStartRestartGroup, 0);
            TextStyle descriptionStyle = materialTheme.getTypography(composerStartRestartGroup, stable).getBodyMedium();
            // Mask 130040 also clears bit 2, so here the outline colour from the theme is used
            // instead of the style's default colour.
            TextKt.Text--4IGK_g(description, descriptionModifier, materialTheme.getColorScheme(composerStartRestartGroup, stable).getOutline-0d7_KjU(), null, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlignCompanion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, descriptionStyle, composerStartRestartGroup, 48, 0, 130040);
            // Closes the column node opened above before tracing ends.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Restarts with the original flags plus bit 0 and the same defaultBits.
                    HeaderContent(modifier4, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out a right-aligned row of a text button bound to onMoreSettingsClick and an outlined
     * button bound to onDismissRequest; both labels are fixed lambdas. Three parameters give three
     * slots: modifier (bits 1-3), onMoreSettingsClick (bits 4-6) and onDismissRequest (bits 7-9).
     */
    private static final void ButtonsSimpleVariant(Modifier modifier, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaultBits) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1251929054);
        int modifierDefaulted = defaultBits & 1;
        Modifier modifier2;
        // Omitted modifier: slot 0 is marked static and Modifier.Companion is substituted inside
        // the body.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Both callbacks are compared by identity, adding 32 or 16 and 256 or 128 respectively.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onMoreSettingsClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128 tests bit 0 and the lower bit of each slot; the body is skipped
        // only when all three slots read same or static, giving 146.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1251929054, dirty, -1, "com.jallevo.ui.autoupload.splash.ButtonsSimpleVariant (AutoUploadSplashSettingsScreen.kt:319)");
            }
            // End arrangement pushes both buttons to the right edge, in the order they are
            // composed.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composerStartRestartGroup, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // A node cannot be created without an applier.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row node; the endNode after the two buttons closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.constructor-impl(composerStartRestartGroup);
            Updater.set-impl(updater, measurePolicyRowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, compositionLocalMapCurrentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, modifierMaterializeModifier, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Mask 11 defaults start, top and bottom, leaving a 4 gap at the end of the text
            // button before the outlined button.
            Modifier buttonModifier = PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, 0.0F, Dp.constructor-impl(4), 0.0F, 11, null);
            ComposableSingletons$AutoUploadSplashSettingsScreenKt composableSingletons$AutoUploadSplashSettingsScreenKt = ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE;
            // dirty >> 3 & 14 moves onMoreSettingsClick's slot (bits 4-6) down to slot 0, matching
            // its position as ButtonKt.TextButton's first argument. For example, a changed callback gives 32,
            // which becomes 4.
            ButtonKt.TextButton(onMoreSettingsClick, buttonModifier, false, null, null, null, null, null, null, composableSingletons$AutoUploadSplashSettingsScreenKt.getLambda$1519088387$autoupload_release(), composerStartRestartGroup, dirty >> 3 & 14 | 805306416, 508);
            // dirty >> 6 & 14 moves onDismissRequest's slot (bits 7-9) to slot 0, so a changed 256
            // becomes 4. 805306368 marks the label lambda (slot 9) static, and 510 (bits 1 to 8)
            // defaults every other argument, the modifier included.
            ButtonKt.OutlinedButton(onDismissRequest, null, false, null, null, null, null, null, null, composableSingletons$AutoUploadSplashSettingsScreenKt.getLambda$454873976$autoupload_release(), composerStartRestartGroup, dirty >> 6 & 14 | 805306368, 510);
            // Closes the row node before tracing ends.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Restarts with the original flags plus bit 0 and the same defaultBits.
                    ButtonsSimpleVariant(modifier3, onMoreSettingsClick, onDismissRequest, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out a row with an icon button bound to onMoreSettingsClick at the start and an inner
     * row at the end holding a text button and an outlined button, both of which are bound to
     * onDismissRequest. Slots and skip logic match ButtonsSimpleVariant.
     */
    private static final void ButtonsIconVariant(Modifier modifier, Function0<Unit> onMoreSettingsClick, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaultBits) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(832479785);
        int modifierDefaulted = defaultBits & 1;
        Modifier modifier2;
        // Omitted modifier: slot 0 is marked static and Modifier.Companion is substituted inside
        // the body.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onMoreSettingsClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Skipped only when all three slots read same or static and bit 0 is clear, the same 147
        // and 146 test as the simple variant.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(832479785, dirty, -1, "com.jallevo.ui.autoupload.splash.ButtonsIconVariant (AutoUploadSplashSettingsScreen.kt:280)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween places the first child at the start and the last at the end, so the
            // icon button and the inner row sit at opposite edges.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composerStartRestartGroup, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // A node cannot be created without an applier.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer row node; it stays open while the inner row is built and is closed
            // by the second endNode at the end.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.constructor-impl(composerStartRestartGroup);
            Updater.set-impl(updater, measurePolicyRowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, compositionLocalMapCurrentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, modifierMaterializeModifier, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            ComposableSingletons$AutoUploadSplashSettingsScreenKt composableSingletons$AutoUploadSplashSettingsScreenKt = ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE;
            // Settings icon button, followed by a nested row holding the action buttons
            IconButtonKt.IconButton(onMoreSettingsClick, null, false, null, null, null, composableSingletons$AutoUploadSplashSettingsScreenKt.getLambda$_468208725$autoupload_release(), composerStartRestartGroup, dirty >> 3 & 14 | 1572864, 62);
            Modifier.Companion companion = Modifier.Companion;
            // The inner row uses Start arrangement and a plain Modifier, so it only wraps its two
            // buttons; its flags 0 differ from the outer row's 6.
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerStartRestartGroup, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The inner row's modifier is Modifier.Companion alone, so it is never affected by the
            // caller's modifier.
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            Function0<ComposeUiNode> constructor2 = uiNode.getConstructor();
            // The inner node needs an applier too.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the inner row node inside the outer one.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater2 = Updater.constructor-impl(composerStartRestartGroup);
            Updater.set-impl(updater2, measurePolicyRowMeasurePolicy2, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater2, compositionLocalMapCurrentCompositionLocalMap2, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(updater2, compositeKeyHash2, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(updater2, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater2, modifierMaterializeModifier2, uiNode.getSetModifier());
            // Mask 11 leaves only a 4 end gap between the text button and the outlined button.
            Modifier buttonModifier = PaddingKt.padding-qDBjuR0$default(companion, 0.0F, 0.0F, Dp.constructor-impl(4), 0.0F, 11, null);
            Function3<RowScope, Composer, Integer, Unit> buttonContent = composableSingletons$AutoUploadSplashSettingsScreenKt.getLambda$1985887982$autoupload_release();
            // Both buttons receive onDismissRequest, so its slot is shifted once (bits 7-9 down to
            // slot 0, e.g. 256 to 4) and reused for both calls.
            int dismissFlags = dirty >> 6 & 14;
            // 805306416 marks the modifier (48) and the label (slot 9) static; 508 defaults
            // arguments 2 to 8.
            ButtonKt.TextButton(onDismissRequest, buttonModifier, false, null, null, null, null, null, null, buttonContent, composerStartRestartGroup, dismissFlags | 805306416, 508);
            // The outlined button takes no modifier: 510 defaults arguments 1 to 8, and only the
            // label slot is marked static.
            ButtonKt.OutlinedButton(onDismissRequest, null, false, null, null, null, null, null, null, composableSingletons$AutoUploadSplashSettingsScreenKt.getLambda$1440252899$autoupload_release(), composerStartRestartGroup, dismissFlags | 805306368, 510);
            // The two endNode calls close the nodes in reverse order of opening, inner row first
            // and then the outer row; swapping or dropping one would leave the node tree
            // unbalanced.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Restarts with the original flags plus bit 0 and the same defaultBits.
                    ButtonsIconVariant(modifier3, onMoreSettingsClick, onDismissRequest, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
