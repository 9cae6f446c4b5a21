/*
 * Shows a full-screen error state in Compose from one of three inputs, each overload narrowing
 * toward the last. A list of throwables or a single throwable is turned into an ErrorStateSpec
 * through a provider and a transform, and that spec is remembered. The spec overload derives a
 * tint filter and an optional vector painter, then calls the plain-value overload. That overload
 * lays everything out through StatusScreen, with optional vertical scrolling and up to two action
 * buttons. Each overload builds a dirty bitmask from changed and defaults, skips when nothing
 * changed, and registers a restart lambda that replays the call.
 */
package com.jallevo.screen;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;
import com.jallevo.imagevectors.WarningKt;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions and the private lambda bodies they capture; there are no
 * fields, so every piece of state lives in the Composer's remembered slots.
 */
public final class ErrorMessageScreenKt {
    /**
     * Finds the first throwable in the list that the provider can describe, runs that spec through
     * the transform and shows the result. An empty list, a list of nulls, a list the provider
     * cannot describe, or a transform returning null all throw IllegalStateException. Defaults
     * bits: 1 modifier, 2 padding, 8 scrollable, 0x10 provider, 0x20 transform; bit 4 is never
     * tested because the list has no default.
     */
    public static final void ErrorMessageScreen(Modifier modifier, PaddingValues paddingValues, List<? extends Throwable> list, boolean scrollable,
            ErrorStateSpec.Provider provider, Function1<? super ErrorStateSpec, ErrorStateSpec> transform, Composer composer, int changed,
            int defaults) {
        // dirty starts as the caller's changed mask and gains a three-bit slot per parameter: 4
        // when the Composer reports a new value, 2 when it reports the same one, and 6 when the
        // parameter is defaulted; slots the caller already filled are kept.
        int dirty = changed;
        // A null list throws here, before any group is opened on the Composer.
        Intrinsics.checkNotNullParameter(list, "throwables");
        // Opens the restart group that endRestartGroup closes; both the executing and the skipping
        // path must reach that call to keep groups balanced.
        Composer startedComposer = composer.startRestartGroup(944149654);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultPadding = defaults & 2;
        PaddingValues currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x30;
            currentPadding = paddingValues;
        } else if ((changed & 0x30) == 0) {
            currentPadding = paddingValues;
            dirty |= startedComposer.changed(paddingValues) ? 32 : 16;
        } else {
            currentPadding = paddingValues;
        }
        // The list slot (0x180) uses changedInstance, so it is compared by identity: a new list
        // with equal contents still marks the slot changed.
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changedInstance(list) ? 256 : 128;
        }
        int defaultScrollable = defaults & 8;
        if (defaultScrollable != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(scrollable) ? 2048 : 1024;
        }
        ErrorStateSpec.Provider currentProvider;
        // A defaulted provider never reads as changed here: its slot gets 8192, and its value is
        // read later from the composition local.
        if ((changed & 0x6000) == 0) {
            int providerFlag;
            if ((defaults & 0x10) == 0) {
                currentProvider = provider;
                if (startedComposer.changedInstance(provider)) {
                    providerFlag = 16384;
                } else {
                    providerFlag = 8192;
                }
            } else {
                currentProvider = provider;
                providerFlag = 8192;
            }
            dirty |= providerFlag;
        } else {
            currentProvider = provider;
        }
        int defaultTransform = defaults & 0x20;
        Function1<? super ErrorStateSpec, ErrorStateSpec> currentTransform;
        if (defaultTransform != 0) {
            dirty |= 0x30000;
            currentTransform = transform;
        } else if ((0x30000 & changed) == 0) {
            currentTransform = transform;
            dirty |= startedComposer.changedInstance(transform) ? 131072 : 65536;
        } else {
            currentTransform = transform;
        }
        // 0x12493 keeps bit 0 plus the low unchanged bit of all six slots, and 74898 is 0x12492.
        // The body is skipped only when every slot reads 2 or 6 and the force bit is clear. If the
        // list slot holds 256 instead of 128, bit 0x80 is clear, the test fails and the body runs.
        if (startedComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // On a restart, bit 0 of changed is set. If the defaults are still valid, the group is
            // skipped and the resolved values captured by the restart lambda are kept instead of
            // being recomputed.
            startedComposer.startDefaults();
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // The provider slot is reset to zero, meaning unknown, because a defaulted
                    // provider was not a caller argument whose change state is known.
                    dirty &= ~0xe000;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (defaultPadding != 0) {
                    // Default padding is zero dp on every side, and scrolling defaults to on.
                    currentPadding = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0));
                }
                if (defaultScrollable != 0) {
                    scrollable = true;
                }
                if ((defaults & 0x10) != 0) {
                    // A defaulted provider comes from the LocalErrorSpecProvider composition
                    // local, so the nearest value provided above this call supplies the specs.
                    currentProvider = startedComposer.consume(ErrorStateSpecsKt.getLocalErrorSpecProvider());
                    dirty &= ~0xe000;
                }
                if (defaultTransform != 0) {
                    // The default transform is the identity in lambda$0$0. It is created only
                    // while the stored value equals Composer.Companion.getEmpty(), so later passes reuse the same
                    // instance.
                    Object cachedTransform = startedComposer.rememberedValue();
                    if (cachedTransform == Composer.Companion.getEmpty()) {
                        cachedTransform = (Function1<ErrorStateSpec, ErrorStateSpec>) it -> ErrorMessageScreen$lambda$0$0(it);
                        startedComposer.updateRememberedValue(cachedTransform);
                    }
                    currentTransform = (Function1) cachedTransform;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(944149654, dirty, -1, "com.jallevo.screen.ErrorMessageScreen (ErrorMessageScreen.kt:31)");
            }
            // The spec is keyed only on the list, through changed, which compares with equals. A
            // new provider or transform alone keeps the stored spec until the list changes or the
            // slot is empty. changed must run before rememberedValue so both read the same slot
            // positions on every pass.
            boolean listChanged = startedComposer.changed(list);
            Object errorSpec = startedComposer.rememberedValue();
            if (listChanged || errorSpec == Composer.Companion.getEmpty()) {
                // Uses the spec of the first throwable the provider can describe.
                Iterator<? extends Throwable> iterator = list.iterator();
                // errorSpec still holds the old remembered value, so it is cleared; if no element
                // matches it stays null and the check below throws.
                errorSpec = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Throwable throwable = iterator.next();
                    // Null elements are skipped without calling the provider, and a null result
                    // moves on to the next element. For the list [null, A, B], where only B is
                    // known to the provider, the loop passes over two elements and keeps B's spec.
                    ErrorStateSpec candidate = throwable != null ? currentProvider.invoke(throwable) : null;
                    if (candidate != null) {
                        errorSpec = candidate;
                        break;
                    }
                }
                ErrorStateSpec errorStateSpec = (ErrorStateSpec) errorSpec;
                // Only the transformed spec is stored. A null from the provider search or from the
                // transform aborts composition before anything is remembered.
                if (errorStateSpec == null || (errorSpec = currentTransform.invoke(errorStateSpec)) == null) {
                    throw new IllegalStateException("No ErrorStateSpec provided.");
                }
                startedComposer.updateRememberedValue(errorSpec);
            }
            // 0x7e passes the modifier and padding slots as they are, and dirty >> 3 & 0x380 moves
            // the scrollable slot from 0xc00 to 0x180, its position in the spec overload. The spec
            // slot is left at zero. Example: dirty 0x4b2 becomes 0x32 | 0x80 = 0xb2.
            ErrorMessageScreen(currentModifier, currentPadding, scrollable, (ErrorStateSpec) errorSpec, startedComposer,
                    dirty & 0x7e | dirty >> 3 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // otherwise the lambda registered here is how Compose reruns only this function.
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved values rather than the raw arguments, together
            // with the original changed and defaults, so a rerun sees the same defaulted slots.
            Modifier finalModifier = currentModifier;
            PaddingValues finalPadding = currentPadding;
            boolean finalScrollable = scrollable;
            ErrorStateSpec.Provider finalProvider = currentProvider;
            Function1 finalTransform = currentTransform;
            restartScope.updateScope((nextComposer, updatedFlags) -> ErrorMessageScreen$lambda$2(finalModifier, finalPadding, list,
                    finalScrollable, finalProvider, finalTransform, changed, defaults, nextComposer, (int) updatedFlags));
        }
    }

    /**
     * Identity function used as the default transform; it returns its argument after the null
     * check.
     */
    private static final ErrorStateSpec ErrorMessageScreen$lambda$0$0(ErrorStateSpec it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    /**
     * Restart body. It sets bit 0 of changed so the rerun is forced past the skip test and the
     * defaults group, and it ignores updatedFlags.
     */
    private static final Unit ErrorMessageScreen$lambda$2(Modifier modifier, PaddingValues paddingValues, List list, boolean scrollable,
            ErrorStateSpec.Provider provider, Function1 transform, int changed, int defaults, Composer composer, int updatedFlags) {
        ErrorMessageScreen(modifier, paddingValues, list, scrollable, provider, transform, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same flow as the list overload for one non-null throwable. The provider must map
     * it to a spec, otherwise IllegalStateException is thrown, and the transformed spec is
     * remembered with the throwable as its key.
     */
    public static final void ErrorMessageScreen(Modifier modifier, PaddingValues paddingValues, Throwable throwable, boolean scrollable,
            ErrorStateSpec.Provider provider, Function1<? super ErrorStateSpec, ErrorStateSpec> transform, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Composer startedComposer = composer.startRestartGroup(-1171379310);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultPadding = defaults & 2;
        PaddingValues currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x30;
            currentPadding = paddingValues;
        } else if ((changed & 0x30) == 0) {
            currentPadding = paddingValues;
            dirty |= startedComposer.changed(paddingValues) ? 32 : 16;
        } else {
            currentPadding = paddingValues;
        }
        if ((changed & 0x180) == 0) {
            // The throwable slot uses changedInstance, so a different exception object counts as
            // changed even when it equals the previous one.
            dirty |= startedComposer.changedInstance(throwable) ? 256 : 128;
        }
        int defaultScrollable = defaults & 8;
        if (defaultScrollable != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(scrollable) ? 2048 : 1024;
        }
        ErrorStateSpec.Provider currentProvider;
        if ((changed & 0x6000) == 0) {
            int providerFlag;
            if ((defaults & 0x10) == 0) {
                currentProvider = provider;
                if (startedComposer.changedInstance(provider)) {
                    providerFlag = 16384;
                } else {
                    providerFlag = 8192;
                }
            } else {
                currentProvider = provider;
                providerFlag = 8192;
            }
            dirty |= providerFlag;
        } else {
            currentProvider = provider;
        }
        int defaultTransform = defaults & 0x20;
        Function1<? super ErrorStateSpec, ErrorStateSpec> currentTransform;
        if (defaultTransform != 0) {
            dirty |= 0x30000;
            currentTransform = transform;
        } else if ((0x30000 & changed) == 0) {
            currentTransform = transform;
            dirty |= startedComposer.changedInstance(transform) ? 131072 : 65536;
        } else {
            currentTransform = transform;
        }
        // Uses the same skip rule as the list overload: the body is skipped only when all six
        // slots read unchanged and no restart forces it.
        if (startedComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            startedComposer.startDefaults();
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (defaultPadding != 0) {
                    currentPadding = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0));
                }
                if (defaultScrollable != 0) {
                    scrollable = true;
                }
                if ((defaults & 0x10) != 0) {
                    currentProvider = startedComposer.consume(ErrorStateSpecsKt.getLocalErrorSpecProvider());
                    dirty &= ~0xe000;
                }
                if (defaultTransform != 0) {
                    // The default is remembered inside the defaults group, so a restart that skips
                    // the group reuses the captured instance instead of creating another.
                    Object cachedTransform = startedComposer.rememberedValue();
                    if (cachedTransform == Composer.Companion.getEmpty()) {
                        cachedTransform = (Function1<ErrorStateSpec, ErrorStateSpec>) it -> ErrorMessageScreen$lambda$3$0(it);
                        startedComposer.updateRememberedValue(cachedTransform);
                    }
                    currentTransform = (Function1) cachedTransform;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1171379310, dirty, -1, "com.jallevo.screen.ErrorMessageScreen (ErrorMessageScreen.kt:60)");
            }
            // The stored spec is keyed on the throwable through equals; a change to the provider
            // or transform alone does not recompute it.
            boolean throwableChanged = startedComposer.changed(throwable);
            Object errorSpec = startedComposer.rememberedValue();
            if (throwableChanged || errorSpec == Composer.Companion.getEmpty()) {
                // The provider gets the throwable with no further null test, since the entry check
                // already rejected null; only the provider's result is checked before the
                // transform runs.
                ErrorStateSpec providedSpec = currentProvider.invoke(throwable);
                if (providedSpec == null) {
                    throw new IllegalStateException("No ErrorStateSpec provided.");
                }
                errorSpec = (ErrorStateSpec) currentTransform.invoke(providedSpec);
                startedComposer.updateRememberedValue(errorSpec);
            }
            ErrorStateSpec errorStateSpec = (ErrorStateSpec) errorSpec;
            // Forwards the modifier and padding slots unchanged and moves the scrollable slot down
            // to 0x180, as the list overload does.
            ErrorMessageScreen(currentModifier, currentPadding, scrollable, errorStateSpec, startedComposer,
                    dirty & 0x7e | dirty >> 3 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            PaddingValues finalPadding = currentPadding;
            boolean finalScrollable = scrollable;
            ErrorStateSpec.Provider finalProvider = currentProvider;
            Function1 finalTransform = currentTransform;
            restartScope.updateScope((nextComposer, updatedFlags) -> ErrorMessageScreen$lambda$5(finalModifier, finalPadding, throwable,
                    finalScrollable, finalProvider, finalTransform, changed, defaults, nextComposer, (int) updatedFlags));
        }
    }

    private static final ErrorStateSpec ErrorMessageScreen$lambda$3$0(ErrorStateSpec it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    private static final Unit ErrorMessageScreen$lambda$5(Modifier modifier, PaddingValues paddingValues, Throwable throwable, boolean scrollable,
            ErrorStateSpec.Provider provider, Function1 transform, int changed, int defaults, Composer composer, int updatedFlags) {
        ErrorMessageScreen(modifier, paddingValues, throwable, scrollable, provider, transform, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Turns a spec into display values: a remembered tint filter, a remembered vector painter when
     * the spec has an image, and the title, message and both action label/click pairs taken
     * directly from the spec. Defaults bits: 1 modifier, 2 padding, 4 scrollable. The spec has no
     * default and must not be null.
     */
    public static final void ErrorMessageScreen(Modifier modifier, PaddingValues paddingValues, boolean scrollable, ErrorStateSpec errorStateSpec,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(errorStateSpec, "errorSpec");
        Composer startedComposer = composer.startRestartGroup(1817292236);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultPadding = defaults & 2;
        PaddingValues currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x30;
            currentPadding = paddingValues;
        } else if ((changed & 0x30) == 0) {
            currentPadding = paddingValues;
            dirty |= startedComposer.changed(paddingValues) ? 32 : 16;
        } else {
            currentPadding = paddingValues;
        }
        // Here scrollable is the third parameter, so its slot is 0x180 and its default bit is 4,
        // not 0xc00 and 8 as in the throwable overloads.
        int defaultScrollable = defaults & 4;
        if (defaultScrollable != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(scrollable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The spec slot uses changed, so a spec equal to the previous one counts as unchanged.
            dirty |= startedComposer.changed(errorStateSpec) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of four slots, and 1170 is 0x492. The body is
        // skipped only when all four slots read unchanged and nothing forces a rerun. This
        // overload has no defaults group, so defaults are resolved again on every pass that runs.
        if (startedComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            currentModifier = defaultModifier != 0 ? Modifier.Companion : currentModifier;
            if (defaultPadding != 0) {
                currentPadding = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0));
            }
            if (defaultScrollable != 0) {
                scrollable = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1817292236, dirty, -1, "com.jallevo.screen.ErrorMessageScreen (ErrorMessageScreen.kt:82)");
            }
            // The theme's primary color is read on every pass; it is also a key of the filter
            // below, so a theme change rebuilds the filter.
            long tintColor = MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable).getPrimary-0d7_KjU();
            boolean useTintChanged = startedComposer.changed(errorStateSpec.getUseImageTint()) | startedComposer.changed(tintColor);
            Object cachedFilter = startedComposer.rememberedValue();
            // The stored filter is keyed on getUseImageTint() and tintColor. A change of either
            // rebuilds the filter.
            if (useTintChanged || cachedFilter == Composer.Companion.getEmpty()) {
                // The image is tinted with the theme color only when the spec asks for it.
                if (errorStateSpec.getUseImageTint()) {
                    // The tint is the primary color at 0.7 alpha; a spec that asks for no tint
                    // stores null, and the image keeps its own colors.
                    cachedFilter = ((ColorFilter.Companion) null).tint-xETnrds$default(ColorFilter.Companion, Color.copy-wmQWz5c$default(tintColor, 0.7F, 0.0F, 0.0F, 0.0F, 14, null), 0, 2, null);
                } else {
                    cachedFilter = null;
                }
                startedComposer.updateRememberedValue(cachedFilter);
            }
            ColorFilter colorFilter = (ColorFilter) cachedFilter;
            // painter stays null when the spec has no image. Because the call below passes
            // defaults as 0, the null is forwarded as it is and is not replaced by the default
            // warning image.
            VectorPainter painter = null;
            String title = errorStateSpec.getTitle();
            String message = errorStateSpec.getMessage();
            ImageVector imageVector = errorStateSpec.getImageVector();
            // The two branches use separate replace groups, so the painter's remembered state
            // exists only while the spec has an image and is dropped when the image goes away.
            if (imageVector == null) {
                startedComposer.startReplaceGroup(890873492);
            } else {
                startedComposer.startReplaceGroup(890873493);
                painter = VectorPainterKt.rememberVectorPainter(imageVector, startedComposer, 0);
            }
            startedComposer.endReplaceGroup();
            // dirty & 0x3fe forwards the modifier, padding and scrollable slots, which sit in the
            // same positions in both overloads, and VectorPainter stability is shifted into the
            // painter's slot. With defaults at 0, every value here, nulls included, is used as
            // given.
            ErrorMessageScreen(currentModifier, currentPadding, scrollable, title, painter, colorFilter, message,
                    errorStateSpec.getActionName(), errorStateSpec.getOnActionClick(), errorStateSpec.getSecondaryActionName(),
                    errorStateSpec.getOnSecondaryActionClick(), startedComposer, dirty & 0x3fe | VectorPainter.$stable << 12, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            PaddingValues finalPadding = currentPadding;
            boolean finalScrollable = scrollable;
            // The spec is captured as received; only the modifier, padding and scrollable may
            // differ from the raw arguments.
            restartScope.updateScope((nextComposer, updatedFlags) -> ErrorMessageScreen$lambda$8(finalModifier, finalPadding,
                    finalScrollable, errorStateSpec, changed, defaults, nextComposer, (int) updatedFlags));
        }
    }

    /**
     * Restart body for the spec overload; it forces the rerun through bit 0 and ignores
     * updatedFlags.
     */
    private static final Unit ErrorMessageScreen$lambda$8(Modifier modifier, PaddingValues paddingValues, boolean scrollable,
            ErrorStateSpec errorStateSpec, int changed, int defaults, Composer composer, int updatedFlags) {
        ErrorMessageScreen(modifier, paddingValues, scrollable, errorStateSpec, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the error screen from plain values. Ten parameter slots plus the force bit fill 31
     * bits of changed, so the slot for the eleventh parameter, onSecondaryActionClick, is the
     * lowest slot of changed1. Defaults bits 1 through 0x400 follow the parameter order.
     */
    public static final void ErrorMessageScreen(Modifier modifier, PaddingValues paddingValues, boolean scrollable, String title, Painter painter,
            ColorFilter colorFilter, String message, String actionName, Function0<Unit> onActionClick, String secondaryActionName,
            Function0<Unit> onSecondaryActionClick, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(174507776);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultPadding = defaults & 2;
        PaddingValues currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x30;
            currentPadding = paddingValues;
        } else if ((changed & 0x30) == 0) {
            currentPadding = paddingValues;
            dirty |= startedComposer.changed(paddingValues) ? 32 : 16;
        } else {
            currentPadding = paddingValues;
        }
        int defaultScrollable = defaults & 4;
        if (defaultScrollable != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(scrollable) ? 256 : 128;
        }
        int defaultTitle = defaults & 8;
        String currentTitle;
        if (defaultTitle != 0) {
            dirty |= 0xc00;
            currentTitle = title;
        } else if ((changed & 0xc00) == 0) {
            currentTitle = title;
            dirty |= startedComposer.changed(title) ? 2048 : 1024;
        } else {
            currentTitle = title;
        }
        if ((changed & 0x6000) == 0) {
            // For the painter, bit 0x8000 in the caller's flags selects changedInstance, which
            // compares by identity, over changed, which uses equals. A defaulted painter, and
            // likewise a defaulted filter below, always reads as unchanged here.
            dirty |= (defaults & 0x10) == 0
                    && ((0x8000 & changed) == 0 ? startedComposer.changed(painter) : startedComposer.changedInstance(painter)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && startedComposer.changed(colorFilter) ? 131072 : 65536;
        }
        int defaultMessage = defaults & 0x40;
        if (defaultMessage != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.changed(message) ? 1048576 : 524288;
        }
        int defaultActionName = defaults & 0x80;
        if (defaultActionName != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.changed(actionName) ? 8388608 : 4194304;
        }
        int defaultOnActionClick = defaults & 0x100;
        if (defaultOnActionClick != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startedComposer.changedInstance(onActionClick) ? 67108864 : 33554432;
        }
        int defaultSecondaryActionName = defaults & 0x200;
        if (defaultSecondaryActionName != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startedComposer.changed(secondaryActionName) ? 536870912 : 268435456;
        }
        int defaultOnSecondaryActionClick = defaults & 0x400;
        int dirty1;
        if (defaultOnSecondaryActionClick != 0) {
            // changed1 holds only the secondary click's slot, under mask 6, and it is handled like
            // the modifier slot in changed.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startedComposer.changedInstance(onSecondaryActionClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        String currentSecondaryActionName;
        String currentActionName;
        Function0<Unit> currentOnActionClick;
        String currentMessage;
        Painter currentPainter;
        Function0<Unit> currentOnSecondaryActionClick;
        ColorFilter currentColorFilter;
        // 306783378 is 0x12492492, the unchanged bit of all ten slots in changed, and the low two
        // bits of changed1 must equal 2. If only the message changed, its slot holds 0x100000
        // instead of 0x80000, the first test differs and the body runs.
        if (startedComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            startedComposer.startDefaults();
            ComposableLambda actions = null;
            // On a forced restart the arguments are already resolved and are copied as they are;
            // the painter and filter slots are cleared when defaulted, because those values were
            // computed during composition.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentPainter = painter;
                currentColorFilter = colorFilter;
                currentMessage = message;
                currentActionName = actionName;
                currentOnActionClick = onActionClick;
                currentSecondaryActionName = secondaryActionName;
                currentOnSecondaryActionClick = onSecondaryActionClick;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                currentPadding = defaultPadding != 0 ? PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0)) : currentPadding;
                if (defaultScrollable != 0) {
                    scrollable = true;
                }
                // The title falls back to the literal string. The message and both actions fall
                // back to null, and null action labels remove their buttons below.
                currentTitle = defaultTitle != 0 ? "Title" : currentTitle;
                if ((defaults & 0x10) != 0) {
                    // A defaulted painter is the warning vector, passed through
                    // rememberVectorPainter so the same painter is reused across passes.
                    currentPainter = VectorPainterKt.rememberVectorPainter(WarningKt.getWarning(PCloudIllustrations.INSTANCE), startedComposer, 0);
                    dirty &= ~0xe000;
                } else {
                    currentPainter = painter;
                }
                if ((defaults & 0x20) != 0) {
                    // A defaulted filter tints with the primary color at full opacity; the spec
                    // overload uses 0.7 alpha or no filter at all.
                    currentColorFilter = ((ColorFilter.Companion) null).tint-xETnrds$default(ColorFilter.Companion, MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable).getPrimary-0d7_KjU(), 0, 2, null);
                    dirty = ~0x70000 & dirty;
                } else {
                    currentColorFilter = colorFilter;
                }
                currentMessage = defaultMessage != 0 ? null : message;
                if (defaultActionName != 0) {
                    currentActionName = null;
                } else {
                    currentActionName = actionName;
                }
                if (defaultOnActionClick != 0) {
                    currentOnActionClick = null;
                } else {
                    currentOnActionClick = onActionClick;
                }
                if (defaultSecondaryActionName != 0) {
                    currentSecondaryActionName = null;
                } else {
                    currentSecondaryActionName = secondaryActionName;
                }
                if (defaultOnSecondaryActionClick != 0) {
                    currentOnSecondaryActionClick = null;
                } else {
                    currentOnSecondaryActionClick = onSecondaryActionClick;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(174507776, dirty, dirty1, "com.jallevo.screen.ErrorMessageScreen (ErrorMessageScreen.kt:116)");
            }
            Modifier contentModifier;
            if (scrollable) {
                startedComposer.startReplaceGroup(198267461);
                // The scroll state starts at 0 and lives inside this replace group. Turning
                // scrollable off discards the position, and turning it back on starts from the
                // top.
                contentModifier = ScrollKt.verticalScroll$default(currentModifier, ScrollKt.rememberScrollState(0, startedComposer, 0, 1), false, null, false, 14, null);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(198268808);
                startedComposer.endReplaceGroup();
                contentModifier = currentModifier;
            }
            // The action buttons are only shown when at least one action label is set.
            if (currentActionName == null && currentSecondaryActionName == null) {
                startedComposer.startReplaceGroup(1852575869);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(1851601106);
                // The values are copied into locals captured by the content lambda.
                // rememberComposableLambda keeps one instance under its key and swaps in the new
                // block, so the buttons follow new labels and callbacks.
                String buttonActionName = currentActionName;
                Function0 buttonOnActionClick = currentOnActionClick;
                String buttonSecondaryActionName = currentSecondaryActionName;
                Function0 buttonOnSecondaryActionClick = currentOnSecondaryActionClick;
                actions = ComposableLambdaKt.rememberComposableLambda(-803327048, true,
                        (Function3<ColumnScope, Composer, Integer, Unit>) (statusScope, actionsComposer, actionsFlags) -> ErrorMessageScreen$lambda$9(
                        buttonActionName, buttonOnActionClick, buttonSecondaryActionName, buttonOnSecondaryActionClick,
                        statusScope, actionsComposer, (int) actionsFlags), startedComposer, 54);
                startedComposer.endReplaceGroup();
            }
            // Maps this overload's slots onto StatusScreen's parameter positions. Padding stays at
            // 0x70, the title moves from 0x1c00 to 0x380 and the message moves from 0x380000 to
            // 0xe000. The modifier slot is not forwarded, because contentModifier may add a scroll
            // to it.
            int statusFlags = dirty & 0x70 | dirty >> 3 & 0x380 | dirty >> 6 & 0xe000 | Painter.$stable << 18;
            // Shifting left by six moves the painter slot from 0xe000 to 0x380000 and the filter
            // slot from 0x70000 to 0x1c00000, StatusScreen's seventh and eighth parameters.
            int shiftedFlags = dirty << 6;
            // Defaults mask 808 has bits 3, 5, 8 and 9 set, matching the arguments null, null,
            // 0.0F and null, so StatusScreen uses its own values for those. actions is null when
            // neither label is set.
            StatusScreenKt.StatusScreen_Wu8B24Y(contentModifier, currentPadding, currentTitle, null, currentMessage, null,
                    currentPainter, currentColorFilter, 0.0F, null, (Function3) actions, startedComposer,
                    statusFlags | 0x380000 & shiftedFlags | shiftedFlags & 0x1c00000, 0, 808);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
            // When the body is skipped, the raw arguments become the values captured for the
            // restart.
            currentPainter = painter;
            currentMessage = message;
            currentActionName = actionName;
            currentSecondaryActionName = secondaryActionName;
            currentColorFilter = colorFilter;
            currentOnActionClick = onActionClick;
            currentOnSecondaryActionClick = onSecondaryActionClick;
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            PaddingValues finalPadding = currentPadding;
            boolean finalScrollable = scrollable;
            String finalTitle = currentTitle;
            Painter finalPainter = currentPainter;
            ColorFilter finalColorFilter = currentColorFilter;
            String finalMessage = currentMessage;
            String finalActionName = currentActionName;
            Function0 finalOnActionClick = currentOnActionClick;
            String finalSecondaryActionName = currentSecondaryActionName;
            Function0 finalOnSecondaryActionClick = currentOnSecondaryActionClick;
            restartScope.updateScope((nextComposer, updatedFlags) -> ErrorMessageScreen$lambda$10(finalModifier, finalPadding,
                    finalScrollable, finalTitle, finalPainter, finalColorFilter, finalMessage, finalActionName,
                    finalOnActionClick, finalSecondaryActionName, finalOnSecondaryActionClick, changed, changed1, defaults,
                    nextComposer, (int) updatedFlags));
        }
    }

    /**
     * Restart body for the plain-value overload. Only changed gets the force bit, because bit 0 is
     * not a slot of changed1, which is still passed through updateChangedFlags.
     */
    private static final Unit ErrorMessageScreen$lambda$10(Modifier modifier, PaddingValues paddingValues, boolean scrollable, String title,
            Painter painter, ColorFilter colorFilter, String message, String actionName, Function0 onActionClick, String secondaryActionName,
            Function0 onSecondaryActionClick, int changed, int changed1, int defaults, Composer composer, int updatedFlags) {
        ErrorMessageScreen(modifier, paddingValues, scrollable, title, painter, colorFilter, message, actionName, onActionClick,
                secondaryActionName, onSecondaryActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Fills StatusScreen's action area. The primary label gets a filled Button and the secondary
     * label a FilledTonalButton, each present only when its label is not null.
     */
    private static final Unit ErrorMessageScreen$lambda$9(String actionName, Function0 onActionClick, String secondaryActionName,
            Function0 onSecondaryActionClick, ColumnScope $this$StatusScreen, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$StatusScreen, "$this$StatusScreen");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-803327048, changed, -1, "com.jallevo.screen.ErrorMessageScreen.<anonymous> (ErrorMessageScreen.kt:125)");
            }
            if (actionName != null) {
                composer.startReplaceGroup(-358211881);
                // The button gets 8 dp of top padding and fills the available width up to a 420 dp
                // cap. Defaults masks 13 and 1 leave the other padding sides and the minimum width
                // at their defaults.
                Modifier buttonModifier = SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1,
                        null), 0.0F, 1, null);
                Function0 onClick;
                // Without a callback the button gets a no-op click handler.
                if (onActionClick == null) {
                    composer.startReplaceGroup(-357977304);
                    // The no-op handler is remembered in its own replace group, so one instance is
                    // reused for as long as the callback stays null.
                    Object cachedClick = composer.rememberedValue();
                    if (cachedClick == Composer.Companion.getEmpty()) {
                        cachedClick = (Function0<Unit>) () -> ErrorMessageScreen$lambda$9$0$0();
                        composer.updateRememberedValue(cachedClick);
                    }
                    onClick = (Function0) cachedClick;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1096830475);
                    composer.endReplaceGroup();
                    onClick = onActionClick;
                }
                // The label is drawn by a remembered composable lambda that shows actionName as
                // Text.
                ButtonKt.Button(onClick, buttonModifier, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-601191603, true,
                        (Function3<RowScope, Composer, Integer, Unit>) (rowScope, buttonComposer, buttonFlags) -> ErrorMessageScreen$lambda$9$1(
                        actionName, rowScope, buttonComposer, (int) buttonFlags), composer, 54), composer, 805306416, 508);
            } else {
                // The empty branch still opens a group, so the shared endReplaceGroup below
                // balances both paths.
                composer.startReplaceGroup(-362702262);
            }
            composer.endReplaceGroup();
            if (secondaryActionName != null) {
                composer.startReplaceGroup(-357753670);
                Modifier buttonModifier = SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1,
                        null), 0.0F, 1, null);
                Function0 onClick;
                // Uses the same remembered no-op fallback as the primary button, under its own
                // group key.
                if (onSecondaryActionClick == null) {
                    composer.startReplaceGroup(-357500152);
                    Object cachedClick = composer.rememberedValue();
                    if (cachedClick == Composer.Companion.getEmpty()) {
                        cachedClick = (Function0<Unit>) () -> ErrorMessageScreen$lambda$9$2$0();
                        composer.updateRememberedValue(cachedClick);
                    }
                    onClick = (Function0) cachedClick;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1096845588);
                    composer.endReplaceGroup();
                    onClick = onSecondaryActionClick;
                }
                // The secondary action uses the tonal button style with the same width rule and a
                // remembered label lambda.
                ButtonKt.FilledTonalButton(onClick, buttonModifier, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1215651092, true,
                        (Function3<RowScope, Composer, Integer, Unit>) (rowScope, buttonComposer, buttonFlags) -> ErrorMessageScreen$lambda$9$3(
                        secondaryActionName, rowScope, buttonComposer, (int) buttonFlags), composer, 54), composer, 805306416,
                        508);
            } else {
                // Opens an empty group so the shared endReplaceGroup below also balances this
                // path.
                composer.startReplaceGroup(-362702262);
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
     * No-op click handler used when a primary label has no callback.
     */
    private static final Unit ErrorMessageScreen$lambda$9$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the primary button's label. Mask 262142 sets every default bit except the text's, so
     * font, color and style come from the surrounding theme.
     */
    private static final Unit ErrorMessageScreen$lambda$9$1(String text, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-601191603, changed, -1,
                        "com.jallevo.screen.ErrorMessageScreen.<anonymous>.<anonymous> (ErrorMessageScreen.kt:133)");
            }
            TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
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
     * No-op click handler used when a secondary label has no callback.
     */
    private static final Unit ErrorMessageScreen$lambda$9$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the secondary button's label the same way, leaving every Text parameter except the
     * string at its default.
     */
    private static final Unit ErrorMessageScreen$lambda$9$3(String text, RowScope $this$FilledTonalButton, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1215651092, changed, -1,
                        "com.jallevo.screen.ErrorMessageScreen.<anonymous>.<anonymous> (ErrorMessageScreen.kt:144)");
            }
            TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
