package com.jallevo.ui;

import com.jallevo.dismissal.DismissMode;
import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalUtilsKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.widget.SuggestionCardKt;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.bx1;
import unnamed.elb;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.l4d;
import unnamed.m3f;
import unnamed.ow8;
import unnamed.p38;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pw8;
import unnamed.pwe;
import unnamed.rud;
import unnamed.uaa;
import unnamed.w2d;
import unnamed.wp2;
import unnamed.yh2;
import unnamed.z71;
import unnamed.zce;
import unnamed.zf6;

/**
 * Click and dismiss helpers for suggestion cards on the main home section; every click and dismiss
 * is logged before the caller's action runs.
 */
public final class MainSectionSuggestionsKt {
    /**
     * Returns a click handler that logs "home_suggestion_card_click" for suggestionKey and then
     * runs onClick. The handler is cached in the composer and reused across recompositions.
     */
    public static final zf6<eng> loggingSuggestionOnClick(MainHomeSectionScope scope, String suggestionKey, zf6<eng> onClick, ih2 composer, int changed) {
        po7.h(scope, "<this>");
        po7.h(suggestionKey, "suggestionKey");
        po7.h(onClick, "onClick");
        if (yh2.m()) {
            yh2.q(909063773, changed, -1, "com.jallevo.ui.loggingSuggestionOnClick (MainSectionSuggestions.kt:19)");
        }
        // Bits 0x180 of changed give the caller's knowledge of onClick: 0x100 means known changed,
        // 0x080 known unchanged. composer.X is asked only when neither is set. The cache is
        // rebuilt only on a change of onClick, not of scope or suggestionKey.
        int invalid = ((changed & 0x380) ^ 0x180) > 256 && composer.X(onClick) || (changed & 0x180) == 256 ? 1 : 0;
        Object remembered = composer.F();
        if (invalid != 0 || remembered == ih2.a_4.a()) {
            remembered = (zf6<eng>) () -> loggingSuggestionOnClick$lambda$0$0(scope, suggestionKey, onClick);
            composer.v(remembered);
        }
        zf6 clickAction = (zf6) remembered;
        if (yh2.m()) {
            yh2.p();
        }
        return clickAction;
    }

    /**
     * The event is logged before onClick runs, so it is recorded even if onClick throws.
     */
    private static final eng loggingSuggestionOnClick$lambda$0$0(MainHomeSectionScope scope, String suggestionKey, zf6 onClick) {
        LoggingDecoratorsKt.event("home_suggestion_card_click", zce.d(), pw8.h(), suggestionKey,
                EventsLogger.Companion_2.getDefault());
        onClick.invoke();
        return eng.a;
    }

    /**
     * Non-cached variant of the handler above: logs with origin, then runs action once per call.
     */
    public static final void suggestionCardClickEvent(MainHomeSectionScope scope, String origin, zf6<eng> action) {
        po7.h(scope, "<this>");
        po7.h(origin, "origin");
        po7.h(action, "action");
        LoggingDecoratorsKt.event("home_suggestion_card_click", zce.d(), pw8.h(), origin,
                EventsLogger.Companion_2.getDefault());
        action.invoke();
    }

    /**
     * Renders a dismissible suggestion card unless key is already dismissed. defaults bit i marks
     * argument i (scope excluded) as omitted: 1 modifier, 4 group, 8 titleColor, 0x10
     * titleTextStyle, 0x20 iconColor, 0x100 dismissMode, 0x200 fallbackClickAction, 0x400
     * onClickAction. key, title and description have no default.
     */
    public static final void SuggestionCard_d92BTKI(MainHomeSectionScope scope, uaa modifier, String key, ElementGroup group,
            long titleColor, elb titleTextStyle, long iconColor, String title, String description, DismissMode dismissMode,
            zf6<eng> fallbackClickAction, zf6<eng> onClickAction, ih2 parentComposer, int changed, int changed1,
            int defaults) {
        int dirty = changed;
        po7.h(scope, "$this$SuggestionCard");
        po7.h(key, "key");
        po7.h(title, "title");
        po7.h(description, "description");
        ih2 composer = parentComposer.j(-619652689);
        // Each argument owns a 3-bit slot of dirty, starting at bit 1. In each slot, value 4 means
        // changed and 2 means unchanged. Example: key is slot 2, so it sets 256 (4<<6) or 128
        // (2<<6).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.X(scope) : composer.H(scope)) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.X(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.X(key) ? 256 : 128;
        }
        int defaultGroup = defaults & 4;
        ElementGroup currentGroup;
        if (defaultGroup != 0) {
            dirty |= 0xc00;
            currentGroup = group;
        } else if ((changed & 0xc00) == 0) {
            currentGroup = group;
            dirty |= composer.X(group) ? 2048 : 1024;
        } else {
            currentGroup = group;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 8) == 0 && composer.d(titleColor) ? 16384 : 8192;
        }
        int defaultTextStyle = defaults & 0x10;
        int textStyleBits = 196608;
        if (defaultTextStyle == 0) {
            if ((changed & 0x30000) == 0) {
                textStyleBits = ((changed & 0x40000) == 0 ? composer.X(titleTextStyle) : composer.H(titleTextStyle)) ? 131072 : 65536;
                dirty |= textStyleBits;
            }
        } else {
            dirty |= textStyleBits;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.d(iconColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.X(title) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.X(description) ? 67108864 : 33554432;
        }
        DismissMode currentMode;
        if ((changed & 0x30000000) == 0) {
            int modeBits;
            if ((defaults & 0x100) == 0) {
                currentMode = dismissMode;
                if (composer.H(dismissMode)) {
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
            // The second group of flags holds the two click actions: fallbackClickAction in bits
            // 1–3, onClickAction in bits 4–6.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.H(fallbackClickAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultClickAction = defaults & 0x400;
        if (defaultClickAction != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.H(onClickAction) ? 32 : 16;
        }
        pg6 restartBlock;
        rud scopeUpdate;
        uaa finalModifier;
        zf6 finalFallbackAction;
        elb finalTextStyle;
        zf6 finalClickAction;
        // The body is skipped only when bit 0 is clear and every slot holds just its "unchanged"
        // bit. That is 0x12492492 for the ten slots of dirty and 0x12 for the two slots of dirty1.
        if (composer.r((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.J();
            zf6 dismissAction = null;
            uaa resolvedModifier;
            zf6 resolvedClickAction;
            elb resolvedTextStyle;
            // On a restart, the arguments already carry the values resolved on the last run,
            // because both restart blocks pass the resolved values back. So defaults are not
            // computed again here.
            if ((changed & 1) != 0 && !composer.R()) {
                composer.O();
                if ((defaults & 8) != 0) {
                    // Defaults for colors and mode are computed in this body, so their slots are
                    // cleared and no longer claim "unchanged".
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                resolvedClickAction = onClickAction;
                // 0x8fffffff clears bits 28–30, the dismissMode slot.
                dirty = (defaults & 0x100) != 0 ? dirty & 0x8fffffff : dirty;
                resolvedTextStyle = titleTextStyle;
                finalFallbackAction = fallbackClickAction;
            } else {
                // Omitted arguments resolve to: uaa.a_4, the default group, colors read through
                // the composer, a null text style, Persistent dismissal, and cached no-op actions.
                resolvedModifier = defaultModifier != 0 ? uaa.a_4 : modifier;
                currentGroup = defaultGroup != 0 ? ElementGroup.Companion.getDefault() : currentGroup;
                if ((defaults & 8) != 0) {
                    titleColor = k09.a.a(composer, k09.b).m0();
                    dirty &= ~0xe000;
                }
                resolvedTextStyle = defaultTextStyle != 0 ? null : titleTextStyle;
                if ((defaults & 0x20) != 0) {
                    iconColor = composer.p(wp2.a()).x();
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x100) != 0) {
                    currentMode = DismissMode.Persistent.INSTANCE;
                    dirty &= 0x8fffffff;
                }
                if (defaultFallbackAction != 0) {
                    Object remembered = composer.F();
                    if (remembered == ih2.a_4.a()) {
                        remembered = (zf6<eng>) () -> SuggestionCard_d92BTKI$lambda$0$0();
                        composer.v(remembered);
                    }
                    finalFallbackAction = (zf6) remembered;
                } else {
                    finalFallbackAction = fallbackClickAction;
                }
                if (defaultClickAction != 0) {
                    Object remembered = composer.F();
                    if (remembered == ih2.a_4.a()) {
                        remembered = (zf6<eng>) () -> SuggestionCard_d92BTKI$lambda$1$0();
                        composer.v(remembered);
                    }
                    resolvedClickAction = (zf6) remembered;
                } else {
                    resolvedClickAction = onClickAction;
                }
            }
            composer.z();
            boolean tracing = yh2.m();
            uaa modifierForRestart = resolvedModifier;
            if (tracing) {
                yh2.q(-619652689, dirty, dirty1, "com.jallevo.ui.SuggestionCard (MainSectionSuggestions.kt:49)");
            }
            p38 dismissalController = DismissalControllerViewModelKt.dismissalController(composer, 0);
            // The dismissed flag is read as state, so a change in it reruns this function.
            if (SuggestionCard_d92BTKI$lambda$3(DismissalUtilsKt.isDismissedState(SuggestionCard_d92BTKI$lambda$2(dismissalController), key,
                    composer, dirty >> 3 & 0x70))) {
                // Already dismissed cards render nothing
                if (yh2.m()) {
                    yh2.p();
                }
                // A restart block is still registered while the card is hidden, so a change in the
                // dismissed state can bring the card back.
                scopeUpdate = composer.m();
                if (scopeUpdate != null) {
                    ElementGroup restartGroup = currentGroup;
                    long restartTitleColor = titleColor;
                    elb restartTextStyle = resolvedTextStyle;
                    long restartIconColor = iconColor;
                    DismissMode restartMode = currentMode;
                    zf6 restartFallbackAction = finalFallbackAction;
                    zf6 restartClickAction = resolvedClickAction;
                    restartBlock = (pg6<ih2, Integer, eng>) (nextComposer, force) -> SuggestionCard_d92BTKI$lambda$4(scope, modifierForRestart, key, restartGroup,
                            restartTitleColor, restartTextStyle, restartIconColor, title, description, restartMode, restartFallbackAction, restartClickAction, changed, changed1, defaults, nextComposer, (int) force);
                    scopeUpdate.a(restartBlock);
                    return;
                }
                return;
            }
            uaa cardModifier = modifierForRestart;
            elb cardTextStyle = resolvedTextStyle;
            zf6 cardClickAction = resolvedClickAction;
            // The fallback is read through this holder when a dismiss fires. A new
            // fallbackClickAction therefore reaches the cached dismiss action without rebuilding
            // it.
            m3f currentFallbackAction = pwe.q(finalFallbackAction, composer, dirty1 & 0xe);
            boolean modeChanged = composer.X(currentMode);
            Object remembered = composer.F();
            // The dismiss action is rebuilt only when currentMode changes or nothing is cached.
            // key and the controller stay as captured.
            if (modeChanged || remembered == ih2.a_4.a()) {
                // Non-dismissible cards get no dismiss action
                DismissMode dismissibleMode;
                // A NonDismissible card gets a null onDismiss, so getLogLabel never receives
                // NonDismissible from here.
                if (!po7.c(currentMode, DismissMode.NonDismissible.INSTANCE)) {
                    dismissibleMode = currentMode;
                } else {
                    dismissibleMode = null;
                }
                if (dismissibleMode != null) {
                    DismissMode modeToDismiss = dismissibleMode;
                    dismissAction = () -> SuggestionCard_d92BTKI$lambda$6$1$0(scope, modeToDismiss, key, dismissalController, currentFallbackAction);
                }
                composer.v(dismissAction);
                remembered = dismissAction;
            }
            zf6 onDismiss = (zf6) remembered;
            Dimension.Unspecified unspecified = Dimension.Unspecified.INSTANCE;
            uaa contentModifier = cardModifier;
            long contentTitleColor = titleColor;
            long contentIconColor = iconColor;
            pg6 cardContent = (pg6<ih2, Integer, eng>) (contentComposer, contentChanged) -> SuggestionCard_d92BTKI$lambda$7(contentModifier, contentTitleColor, cardTextStyle, contentIconColor, title, description,
                    onDismiss, cardClickAction, contentComposer, (int) contentChanged);
            finalModifier = contentModifier;
            finalTextStyle = cardTextStyle;
            iconColor = contentIconColor;
            finalClickAction = cardClickAction;
            titleColor = contentTitleColor;
            bx1 composableContent = ix1.e(545249922, true, cardContent, composer, 54);
            // Shifting by 6 moves key's slot from bits 7–9 to bits 1–3, and group's slot from bits
            // 10–12 to bits 4–6. These match the first two arguments of Element.
            int shiftedDirty = dirty >> 6;
            scope.Element(key, currentGroup, unspecified, unspecified, (pg6) composableContent, composer,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6d80) | dirty << 15 & 0x70000);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
            finalModifier = modifier;
            finalTextStyle = titleTextStyle;
            finalFallbackAction = fallbackClickAction;
            finalClickAction = onClickAction;
        }
        scopeUpdate = composer.m();
        if (scopeUpdate == null) {
            return;
        }
        uaa restartModifier = finalModifier;
        ElementGroup restartGroup = currentGroup;
        long restartTitleColor = titleColor;
        elb restartTextStyle = finalTextStyle;
        long restartIconColor = iconColor;
        DismissMode restartMode = currentMode;
        zf6 restartFallbackAction = finalFallbackAction;
        zf6 restartClickAction = finalClickAction;
        restartBlock = (pg6<ih2, Integer, eng>) (nextComposer, force) -> SuggestionCard_d92BTKI$lambda$8(scope, restartModifier, key, restartGroup, restartTitleColor, restartTextStyle,
                restartIconColor, title, description, restartMode, restartFallbackAction, restartClickAction, changed, changed1, defaults, nextComposer, (int) force);
        scopeUpdate.a(restartBlock);
    }

    private static final eng SuggestionCard_d92BTKI$lambda$0$0() {
        return eng.a;
    }

    private static final eng SuggestionCard_d92BTKI$lambda$1$0() {
        return eng.a;
    }

    private static final DismissalController SuggestionCard_d92BTKI$lambda$2(p38<? extends DismissalController> dismissalController) {
        return dismissalController.getValue();
    }

    private static final boolean SuggestionCard_d92BTKI$lambda$3(m3f<Boolean> dismissedState) {
        return dismissedState.getValue().booleanValue();
    }

    private static final zf6<eng> SuggestionCard_d92BTKI$lambda$5(m3f<? extends zf6<eng>> fallbackClickActionState) {
        return fallbackClickActionState.getValue();
    }

    /**
     * Order is fixed: log the dismissal with mode and key, mark key dismissed in the controller,
     * then run the latest fallback action.
     */
    private static final eng SuggestionCard_d92BTKI$lambda$6$1$0(MainHomeSectionScope scope, DismissMode mode, String key,
            p38 dismissalController, m3f fallbackClickActionState) {
        Map properties = ow8.c();
        properties.put("mode", getLogLabel(mode));
        properties.put("key", key);
        Map builtProperties = ow8.b(properties);
        LoggingDecoratorsKt.event("home_suggestion_card_dismiss", zce.d(), builtProperties, l4d.b(scope.getClass()).g(),
                EventsLogger.Companion_2.getDefault());
        SuggestionCard_d92BTKI$lambda$2(dismissalController).dismiss(key, mode);
        SuggestionCard_d92BTKI$lambda$5(fallbackClickActionState).invoke();
        return eng.a;
    }

    private static final eng SuggestionCard_d92BTKI$lambda$7(uaa modifier, long titleColor, elb titleTextStyle, long iconColor, String title, String description, zf6 onDismiss, zf6 onClickAction, ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(545249922, changed, -1, "com.jallevo.ui.SuggestionCard.<anonymous> (MainSectionSuggestions.kt:71)");
            }
            SuggestionCardKt.CompactSuggestionCard_8r3B23s(jre.f(modifier, 0.0F, 1, null),
                    z71.a.b(titleColor, 0L, 0L, 0L, composer, z71.b << 12, 14), titleTextStyle, iconColor, title, description, onDismiss, onClickAction, composer, elb.l << 6, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng SuggestionCard_d92BTKI$lambda$4(MainHomeSectionScope scope, uaa modifier, String key, ElementGroup group, long titleColor, elb titleTextStyle, long iconColor, String title, String description, DismissMode dismissMode, zf6 fallbackClickAction, zf6 onClickAction, int changed, int changed1, int defaults, ih2 composer, int updateChanged) {
        // changed | 1 sets bit 0, so the rerun takes the restart path and does not skip.
        SuggestionCard_d92BTKI(scope, modifier, key, group, titleColor, titleTextStyle, iconColor, title, description, dismissMode, fallbackClickAction, onClickAction, composer, w2d.a(changed | 1), w2d.a(changed1), defaults);
        return eng.a;
    }

    /**
     * Maps a mode to its log label. Every Until instance logs as "timed". NonDismissible throws
     * IllegalStateException, because such cards have no dismiss action. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    private static final String getLogLabel(DismissMode mode) {
        if (po7.c(mode, DismissMode.NonDismissible.INSTANCE)) {
            throw new IllegalStateException();
        }
        if (po7.c(mode, DismissMode.ForSession.INSTANCE)) {
            return "session";
        }
        if (po7.c(mode, DismissMode.Persistent.INSTANCE)) {
            return "persistent";
        }
        if (!(mode instanceof DismissMode.Until)) {
            throw new NoWhenBranchMatchedException();
        }
        return "timed";
    }

    private static final eng SuggestionCard_d92BTKI$lambda$8(MainHomeSectionScope scope, uaa modifier, String key, ElementGroup group, long titleColor, elb titleTextStyle, long iconColor, String title, String description, DismissMode dismissMode, zf6 fallbackClickAction, zf6 onClickAction, int changed, int changed1, int defaults, ih2 composer, int updateChanged) {
        SuggestionCard_d92BTKI(scope, modifier, key, group, titleColor, titleTextStyle, iconColor, title, description, dismissMode, fallbackClickAction, onClickAction, composer, w2d.a(changed | 1), w2d.a(changed1), defaults);
        return eng.a;
    }
}
