/*
 * Builds home-section suggestion cards in Compose, along with the click and dismiss actions around
 * them. SuggestionCard resolves any omitted arguments and asks the dismissal controller whether
 * the key is dismissed. If it is, nothing is rendered; otherwise a remembered card-content lambda
 * goes to the scope's Element under the same key and group. Click helpers log a
 * home_suggestion_card_click event before running the caller's action. The dismiss action logs
 * home_suggestion_card_dismiss, dismisses the key through the controller in the chosen mode, then
 * runs the latest fallback action. SuggestionCard registers a restart block that calls it again
 * with the values it resolved.
 */
package com.jallevo.ui;

import com.jallevo.dismissal.DismissMode;
import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalUtilsKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.widget.SuggestionCardKt;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.State;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.CardDefaults;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class MainSectionSuggestionsKt {
    /**
     * Returns a click action held in the composer's remembered slot, so recompositions get back
     * the same lambda instance until the cache is rebuilt. Invoking it logs the click with
     * suggestionKey as the origin and then runs onClick.
     */
    public static final Function0<Unit> loggingSuggestionOnClick(MainHomeSectionScope scope, String suggestionKey, Function0<Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(suggestionKey, "suggestionKey");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(909063773, changed, -1, "com.jallevo.ui.loggingSuggestionOnClick (MainSectionSuggestions.kt:19)");
        }
        // Bits 0x180 of changed give the caller's knowledge of onClick: 0x100 means known changed,
        // 0x080 known unchanged. composer.X is asked only when neither is set. The cache is
        // rebuilt on a change of onClick or suggestionKey, not of scope.
        int invalid = (((changed & 0x380) ^ 0x180) > 256 && composer.changed(onClick) || (changed & 0x180) == 256) | composer.changed(suggestionKey) ? 1 : 0;
        Object remembered = composer.rememberedValue();
        // Empty means this slot has never been written, as on the first composition, so a lambda
        // must be built even when nothing is reported changed.
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> loggingSuggestionOnClick$lambda$0$0(scope, suggestionKey, onClick);
            composer.updateRememberedValue(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return clickAction;
    }

    /**
     * Logging runs before onClick, so the event is recorded even if onClick throws.
     */
    private static final Unit loggingSuggestionOnClick$lambda$0$0(MainHomeSectionScope scope, String suggestionKey, Function0 onClick) {
        LoggingDecoratorsKt.event("home_suggestion_card_click", SetsKt.emptySet(), MapsKt.emptyMap(), suggestionKey,
                EventsLogger.Companion_2.getDefault());
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Non-composable form of the same click logging: nothing is cached, and each call sends the
     * event with origin and then runs action at once.
     */
    public static final void suggestionCardClickEvent(MainHomeSectionScope scope, String origin, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(action, "action");
        LoggingDecoratorsKt.event("home_suggestion_card_click", SetsKt.emptySet(), MapsKt.emptyMap(), origin,
                EventsLogger.Companion_2.getDefault());
        action.invoke();
    }

    /**
     * changed and changed1 carry three bits per parameter from the caller. In defaults, bit n
     * marks the nth argument after scope as omitted, e.g. 1 for modifier, 4 for group, 0x100 for
     * dismissMode. These are merged into dirty and dirty1, and the composer is asked only about
     * slots the caller left at zero.
     */
    public static final void SuggestionCard_d92BTKI(MainHomeSectionScope scope, Modifier modifier, String key, ElementGroup group,
            long titleColor, Painter titleTextStyle, long iconColor, String title, String description, DismissMode dismissMode,
            Function0<Unit> fallbackClickAction, Function0<Unit> onClickAction, Composer parentComposer, int changed, int changed1,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(scope, "$this$SuggestionCard");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Composer composer = parentComposer.startRestartGroup(-619652689);
        if ((changed & 6) == 0) {
            // With this slot of changed at 0, the composer compares scope; bit 8 selects an
            // identity comparison through changedInstance instead. The result is 4 for changed and
            // 2 for unchanged, e.g. changed 0 and an equal scope give dirty 2.
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // An omitted modifier gets both bits of its slot with no comparison, because its value
            // is fixed in the defaults block below.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(key) ? 256 : 128;
        }
        int defaultGroup = defaults & 4;
        ElementGroup currentGroup;
        if (defaultGroup != 0) {
            dirty |= 0xc00;
            currentGroup = group;
        } else if ((changed & 0xc00) == 0) {
            currentGroup = group;
            dirty |= composer.changed(group) ? 2048 : 1024;
        } else {
            currentGroup = group;
        }
        if ((changed & 0x6000) == 0) {
            // An omitted titleColor (defaults & 8) records 8192 without comparing; e.g. defaults 8
            // with changed 0 gives the unchanged code for this slot, whatever the passed value.
            dirty |= (defaults & 8) == 0 && composer.changed(titleColor) ? 16384 : 8192;
        }
        int defaultTextStyle = defaults & 0x10;
        int textStyleBits = 196608;
        if (defaultTextStyle == 0) {
            if ((changed & 0x30000) == 0) {
                // As with scope, bit 0x40000 from the caller switches this comparison to identity
                // through changedInstance.
                textStyleBits = ((changed & 0x40000) == 0 ? composer.changed(titleTextStyle) : composer.changedInstance(titleTextStyle)) ? 131072 : 65536;
                dirty |= textStyleBits;
            }
        } else {
            dirty |= textStyleBits;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.changed(iconColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(title) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(description) ? 67108864 : 33554432;
        }
        DismissMode currentMode;
        if ((changed & 0x30000000) == 0) {
            int modeBits;
            if ((defaults & 0x100) == 0) {
                currentMode = dismissMode;
                // dismissMode is always compared by identity here, never through changed.
                if (composer.changedInstance(dismissMode)) {
                    modeBits = 536870912;
                } else {
                    modeBits = 268435456;
                }
            } else {
                currentMode = dismissMode;
                modeBits = 268435456;
            }
            dirty |= modeBits;
        } else {
            currentMode = dismissMode;
        }
        int defaultFallbackAction = defaults & 0x200;
        int dirty1;
        if (defaultFallbackAction != 0) {
            // An omitted fallback action fills both bits of its slot in dirty1 without a
            // comparison.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(fallbackClickAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultClickAction = defaults & 0x400;
        if (defaultClickAction != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClickAction) ? 32 : 16;
        }
        Function2 restartBlock;
        ScopeUpdateScope scopeUpdate;
        Modifier finalModifier;
        Function0 finalFallbackAction;
        Painter finalTextStyle;
        Function0 finalClickAction;
        // The body runs unless the dirty bits report every parameter unchanged. Otherwise the else
        // branch skips to the group end and keeps the arguments as passed.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            Function0 dismissAction = null;
            Modifier resolvedModifier;
            Function0 resolvedClickAction;
            Painter resolvedTextStyle;
            // Bit 1 of changed is set by the restart blocks, which pass back values already
            // resolved. While the composer's defaults are still valid, the defaults group is
            // skipped and those values are used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Values that came from defaults lose their change bits, since the caller did
                    // not supply them.
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                resolvedClickAction = onClickAction;
                dirty = (defaults & 0x100) != 0 ? dirty & 0x8fffffff : dirty;
                resolvedTextStyle = titleTextStyle;
                finalFallbackAction = fallbackClickAction;
            } else {
                // Omitted arguments resolve to: Modifier.Companion, the default group, colors read through
                // the composer, a null text style, Persistent dismissal, and cached no-op actions.
                resolvedModifier = defaultModifier != 0 ? Modifier.Companion : modifier;
                currentGroup = defaultGroup != 0 ? ElementGroup.Companion.getDefault() : currentGroup;
                if ((defaults & 8) != 0) {
                    // Default titleColor is the theme's surfaceVariant, read through the composer
                    // so it follows the current MaterialTheme.
                    titleColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant-0d7_KjU();
                    dirty &= ~0xe000;
                }
                resolvedTextStyle = defaultTextStyle != 0 ? null : titleTextStyle;
                if ((defaults & 0x20) != 0) {
                    // Default iconColor is the LocalContentColor in scope at this point.
                    iconColor = composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x100) != 0) {
                    currentMode = DismissMode.Persistent.INSTANCE;
                    dirty &= 0x8fffffff;
                }
                if (defaultFallbackAction != 0) {
                    // Each rememberedValue call reads the next slot in order. These reads happen
                    // only when the matching argument is omitted, and they must keep their
                    // position. The no-op lambda is created once and then reused.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> SuggestionCard_d92BTKI$lambda$0$0();
                        composer.updateRememberedValue(remembered);
                    }
                    finalFallbackAction = (Function0) remembered;
                } else {
                    finalFallbackAction = fallbackClickAction;
                }
                if (defaultClickAction != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> SuggestionCard_d92BTKI$lambda$1$0();
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedClickAction = (Function0) remembered;
                } else {
                    resolvedClickAction = onClickAction;
                }
            }
            composer.endDefaults();
            boolean tracing = ComposerKt.isTraceInProgress();
            Modifier modifierForRestart = resolvedModifier;
            if (tracing) {
                ComposerKt.traceEventStart(-619652689, dirty, dirty1, "com.jallevo.ui.SuggestionCard (MainSectionSuggestions.kt:49)");
            }
            // The controller comes back as a Lazy; it is created on the first getValue, here
            // inside the dismissed-state check.
            Lazy dismissalController = DismissalControllerViewModelKt.dismissalController(composer, 0);
            // The key's change bits are shifted from 0x180 down to 0x30, the slot of
            // isDismissedState's second argument. Reading the returned State here ties this scope
            // to it.
            if (SuggestionCard_d92BTKI$lambda$3(DismissalUtilsKt.isDismissedState(SuggestionCard_d92BTKI$lambda$2(dismissalController), key,
                    composer, dirty >> 3 & 0x70))) {
                // Already dismissed cards render nothing
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    ElementGroup restartGroup = currentGroup;
                    long restartTitleColor = titleColor;
                    Painter restartTextStyle = resolvedTextStyle;
                    long restartIconColor = iconColor;
                    DismissMode restartMode = currentMode;
                    Function0 restartFallbackAction = finalFallbackAction;
                    Function0 restartClickAction = resolvedClickAction;
                    // This restart block reruns SuggestionCard with the resolved values and
                    // changed | 1, so a change in the dismissed state read above recomposes the
                    // card through it.
                    restartBlock = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> SuggestionCard_d92BTKI$lambda$4(scope, modifierForRestart, key, restartGroup,
                            restartTitleColor, restartTextStyle, restartIconColor, title, description, restartMode, restartFallbackAction, restartClickAction, changed, changed1, defaults, nextComposer, (int) force);
                    scopeUpdate.updateScope(restartBlock);
                    return;
                }
                return;
            }
            Modifier cardModifier = modifierForRestart;
            Painter cardTextStyle = resolvedTextStyle;
            Function0 cardClickAction = resolvedClickAction;
            // The dismiss lambda reads the fallback through this State, so it runs the newest
            // fallback even though the lambda itself is rebuilt only on a mode or key change.
            State currentFallbackAction = SnapshotStateKt.rememberUpdatedState(finalFallbackAction, composer, dirty1 & 0xe);
            // The non-short-circuit | makes both changed calls run every time, so the key's slot
            // is always recorded and later slot reads keep their order.
            boolean modeChanged = composer.changed(currentMode) | composer.changed(key);
            Object remembered = composer.rememberedValue();
            // The dismiss action is rebuilt only when currentMode or key changes or nothing is
            // cached. The controller stays as captured.
            if (modeChanged || remembered == Composer.Companion.getEmpty()) {
                // Non-dismissible cards get no dismiss action
                DismissMode dismissibleMode;
                // For NonDismissible, null is cached as the action, so the card receives no
                // dismiss handler and getLogLabel is never reached with that mode.
                if (!Intrinsics.areEqual(currentMode, DismissMode.NonDismissible.INSTANCE)) {
                    dismissibleMode = currentMode;
                } else {
                    dismissibleMode = null;
                }
                if (dismissibleMode != null) {
                    DismissMode modeToDismiss = dismissibleMode;
                    // The Lazy controller is captured rather than its value, and the lambda
                    // resolves it on each dismissal.
                    dismissAction = () -> SuggestionCard_d92BTKI$lambda$6$1$0(scope, modeToDismiss, key, dismissalController, currentFallbackAction);
                }
                composer.updateRememberedValue(dismissAction);
                remembered = dismissAction;
            }
            Function0 onDismiss = (Function0) remembered;
            Dimension.Unspecified unspecified = Dimension.Unspecified.INSTANCE;
            Modifier contentModifier = cardModifier;
            long contentTitleColor = titleColor;
            long contentIconColor = iconColor;
            // The content lambda captures the resolved styling, texts and both actions, and
            // forwards the content composer's flags to the card renderer.
            Function2 cardContent = (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> SuggestionCard_d92BTKI$lambda$7(contentModifier, contentTitleColor, cardTextStyle, contentIconColor, title, description,
                    onDismiss, cardClickAction, contentComposer, (int) contentChanged);
            finalModifier = contentModifier;
            finalTextStyle = cardTextStyle;
            iconColor = contentIconColor;
            finalClickAction = cardClickAction;
            titleColor = contentTitleColor;
            // rememberComposableLambda returns the same instance across recompositions and swaps
            // in the new block, so Element sees a stable content argument.
            ComposableLambda composableContent = ComposableLambdaKt.rememberComposableLambda(545249922, true, cardContent, composer, 54);
            int shiftedDirty = dirty >> 6;
            // The key and group change bits move into Element's first two parameter slots, and the
            // scope's bits move up into a higher slot. The fixed 0x6d80 fills the slots of the
            // remaining arguments.
            scope.Element(key, currentGroup, unspecified, unspecified, (Function2) composableContent, composer,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6d80) | dirty << 15 & 0x70000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the arguments are kept exactly as passed, so the restart block below
            // hands the caller's values back unchanged.
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalTextStyle = titleTextStyle;
            finalFallbackAction = fallbackClickAction;
            finalClickAction = onClickAction;
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        Modifier restartModifier = finalModifier;
        ElementGroup restartGroup = currentGroup;
        long restartTitleColor = titleColor;
        Painter restartTextStyle = finalTextStyle;
        long restartIconColor = iconColor;
        DismissMode restartMode = currentMode;
        Function0 restartFallbackAction = finalFallbackAction;
        Function0 restartClickAction = finalClickAction;
        // Registered after every composition or skip, so the card can be recomposed on its own
        // with the same arguments and changed | 1.
        restartBlock = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> SuggestionCard_d92BTKI$lambda$8(scope, restartModifier, key, restartGroup, restartTitleColor, restartTextStyle,
                restartIconColor, title, description, restartMode, restartFallbackAction, restartClickAction, changed, changed1, defaults, nextComposer, (int) force);
        scopeUpdate.updateScope(restartBlock);
    }

    /**
     * Default fallback action; it does nothing, so dismissal alone takes effect.
     */
    private static final Unit SuggestionCard_d92BTKI$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default click action; it does nothing.
     */
    private static final Unit SuggestionCard_d92BTKI$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final DismissalController SuggestionCard_d92BTKI$lambda$2(Lazy<? extends DismissalController> dismissalController) {
        return dismissalController.getValue();
    }

    private static final boolean SuggestionCard_d92BTKI$lambda$3(State<Boolean> dismissedState) {
        return dismissedState.getValue().booleanValue();
    }

    private static final Function0<Unit> SuggestionCard_d92BTKI$lambda$5(State<? extends Function0<Unit>> fallbackClickActionState) {
        return fallbackClickActionState.getValue();
    }

    /**
     * Logs the dismissal with the mode label and key, using the simple class name of scope's
     * runtime class as origin. It then dismisses key in mode through the controller and finally
     * runs the current fallback action.
     */
    private static final Unit SuggestionCard_d92BTKI$lambda$6$1$0(MainHomeSectionScope scope, DismissMode mode, String key,
            Lazy dismissalController, State fallbackClickActionState) {
        Map properties = MapsKt.createMapBuilder();
        properties.put("mode", getLogLabel(mode));
        properties.put("key", key);
        Map builtProperties = MapsKt.build(properties);
        LoggingDecoratorsKt.event("home_suggestion_card_dismiss", SetsKt.emptySet(), builtProperties, Reflection.getOrCreateKotlinClass(scope.getClass()).getSimpleName(),
                EventsLogger.Companion_2.getDefault());
        SuggestionCard_d92BTKI$lambda$2(dismissalController).dismiss(key, mode);
        // The fallback runs only after the controller has been told to dismiss, and it is read
        // fresh from State on every call.
        SuggestionCard_d92BTKI$lambda$5(fallbackClickActionState).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Renders the compact card filling its Element's size, with titleColor passed as cardColors'
     * first argument, the container color, and the other colors left at 0.
     */
    private static final Unit SuggestionCard_d92BTKI$lambda$7(Modifier modifier, long titleColor, Painter titleTextStyle, long iconColor, String title, String description, Function0 onDismiss, Function0 onClickAction, Composer composer, int changed) {
        // Work is skipped only when changed & 3 equals 2, i.e. the parent reports nothing changed
        // and no forced run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(545249922, changed, -1, "com.jallevo.ui.SuggestionCard.<anonymous> (MainSectionSuggestions.kt:71)");
            }
            SuggestionCardKt.CompactSuggestionCard_8r3B23s(SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null),
                    CardDefaults.INSTANCE.cardColors-ro_MJ88(titleColor, 0L, 0L, 0L, composer, CardDefaults.$stable << 12, 14), titleTextStyle, iconColor, title, description, onDismiss, onClickAction, composer, Painter.$stable << 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart adapter for the dismissed path: calls SuggestionCard again, with bit 1 added to
     * changed so the defaults block is skipped while still valid.
     */
    private static final Unit SuggestionCard_d92BTKI$lambda$4(MainHomeSectionScope scope, Modifier modifier, String key, ElementGroup group, long titleColor, Painter titleTextStyle, long iconColor, String title, String description, DismissMode dismissMode, Function0 fallbackClickAction, Function0 onClickAction, int changed, int changed1, int defaults, Composer composer, int updateChanged) {
        SuggestionCard_d92BTKI(scope, modifier, key, group, titleColor, titleTextStyle, iconColor, title, description, dismissMode, fallbackClickAction, onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Maps a mode to its log label: ForSession gives "session", Persistent gives "persistent", and
     * any Until gives "timed". NonDismissible throws IllegalStateException, and any other subtype
     * throws NoWhenBranchMatchedException.
     */
    private static final String getLogLabel(DismissMode mode) {
        if (Intrinsics.areEqual(mode, DismissMode.NonDismissible.INSTANCE)) {
            throw new IllegalStateException();
        }
        if (Intrinsics.areEqual(mode, DismissMode.ForSession.INSTANCE)) {
            return "session";
        }
        if (Intrinsics.areEqual(mode, DismissMode.Persistent.INSTANCE)) {
            return "persistent";
        }
        if (!(mode instanceof DismissMode.Until)) {
            throw new NoWhenBranchMatchedException();
        }
        return "timed";
    }

    /**
     * Restart adapter for the rendered and skipped paths, passing the same arguments and flags as
     * the dismissed-path adapter.
     */
    private static final Unit SuggestionCard_d92BTKI$lambda$8(MainHomeSectionScope scope, Modifier modifier, String key, ElementGroup group, long titleColor, Painter titleTextStyle, long iconColor, String title, String description, DismissMode dismissMode, Function0 fallbackClickAction, Function0 onClickAction, int changed, int changed1, int defaults, Composer composer, int updateChanged) {
        SuggestionCard_d92BTKI(scope, modifier, key, group, titleColor, titleTextStyle, iconColor, title, description, dismissMode, fallbackClickAction, onClickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
