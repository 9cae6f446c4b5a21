/*
 * Renders a scrollable status screen for a failed connection to a third-party backup provider,
 * turning the failure into a title, a message, an icon and buttons. The main composable maps the
 * throwable to an ErrorStateSpec by chaining a local adapter, which is built from two error
 * providers, with the caller's provider. It then attaches a try-again action and a cancel
 * secondary action wired to the caller's callbacks, and remembers the result per throwable. That
 * spec feeds StatusScreen, and a private lambda draws a filled button and a text button for
 * whichever action names the spec carries. name and getFallbackName derive a display name for the
 * provider behind a backup entry.
 */
package com.jallevo.ui;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jallevo.backups.ServiceProviderId;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;
import com.jallevo.screen.StatusScreenKt;
import com.jallevo.ui.backups.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Dp;

public final class ThirdPartyBackupsConnectErrorScreenKt {

    /**
     * changed holds a slot of bits for each parameter recording what the caller already knows
     * about that argument, plus bit 0, which forces execution; in defaults, bit 0 asks for the
     * default modifier and bit 3 for the default errorSpecProvider.
     */
    public static final void ThirdPartyBackupsConnectErrorScreen(Modifier modifier,
            Throwable throwable,
            BackupEntry entry,
            ErrorStateSpec.Provider errorSpecProvider,
            Function0<Unit> onRetryClick,
            Function0<Unit> onCancelClick,
            Composer composer,
            int changed,
            int defaults) {
        // dirty starts from the caller's flags, and each parameter whose slot is still empty gets
        // its slot filled from the composer's own comparison.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");

        // Opens the restart group that endRestartGroup closes on both the run path and the skip
        // path.
        Composer composer2 = composer.startRestartGroup(474299806);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits (6); the skip test reads this slot as
            // unchanged.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // For each unfilled slot the higher bit (4, 32, 256, 2048, 16384, 131072) records a
            // changed argument and the lower bit (2, 16, 128, 1024, 8192, 65536) records an
            // unchanged one.
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(throwable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(entry) ? 256 : 128;
        }
        ErrorStateSpec.Provider provider;
        if ((changed & 0xc00) == 0) {
            int providerFlag;
            // When the provider is to be defaulted, its slot is marked unchanged here; the actual
            // value is read from the composition local further down.
            if ((defaults & 8) == 0) {
                provider = errorSpecProvider;
                if (composer2.changedInstance(errorSpecProvider)) {
                    providerFlag = 2048;
                } else {
                    providerFlag = 1024;
                }
            } else {
                provider = errorSpecProvider;
                providerFlag = 1024;
            }
            dirty |= providerFlag;
        } else {
            provider = errorSpecProvider;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onRetryClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onCancelClick) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the low slot bit of all six parameters. If every argument
        // reported no change, dirty holds 2+16+128+1024+8192+65536 = 74898, so the comparison is
        // false and, unless bit 0 forces a run, the body is skipped and skipToGroupEnd reuses the
        // previous output.
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer2.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the defaults group is skipped. The
            // restart lambda below already passes the resolved modifier and provider back in, and
            // clearing the provider's slot bits drops any claim about that value.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // On the first composition, or when defaults are invalid, Modifier.Companion
                // replaces the default modifier and the provider is read from
                // LocalErrorSpecProvider.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    provider = composer2.consume(ErrorStateSpecsKt.getLocalErrorSpecProvider());
                    dirty &= ~0x1c00;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(474299806, dirty, -1,
                        "com.jallevo.ui.ThirdPartyBackupsConnectErrorScreen (ThirdPartyBackupsConnectErrorScreen.kt:39)");
            }
            // The context supplies the button labels and is handed to both local error providers.
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean throwableChanged = composer2.changed(throwable);
            Object rememberedSpec = composer2.rememberedValue();
            // The effective spec is recomputed only when the throwable changes
            computeSpec: {
                // Runs on the first composition, when the remembered slot is empty, or whenever
                // the throwable differs from the one seen last time.
                if (throwableChanged || rememberedSpec == Composer.Companion.getEmpty()) {
                    // The local adapter is composed with provider and applied to the throwable.
                    // The adapter's action callback forwards BackupErrorAction values to
                    // lambda$0$0, which turns Retry into onRetryClick.
                    ErrorStateSpec adaptedSpec = ErrorStateSpecsKt.compose(thirdPartyBackupsErrorAdapter(context, entry,
                            action -> ThirdPartyBackupsConnectErrorScreen$lambda$0$0(onRetryClick, action)), provider).invoke(throwable);
                    // Each of the three steps may yield null. The labelled break is reached only
                    // when all three produce a spec, so the remembered value is updated only on
                    // full success.
                    if (adaptedSpec != null) {
                        ErrorStateSpec.Companion companion = ErrorStateSpec.Companion;
                        String string = context.getString(R.string.action_try_again);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ErrorStateSpec specWithAction = companion.withActionOrIgnore(adaptedSpec, string,
                                () -> ThirdPartyBackupsConnectErrorScreen$lambda$0$1(onRetryClick));
                        if (specWithAction != null) {
                            // The cancel label and onCancelClick become the secondary action on
                            // top of the spec that already carries the try-again action.
                            String string2 = context.getString(R.string.cancel_label);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            rememberedSpec = companion.withSecondaryActionOrIgnore(specWithAction, string2,
                                    () -> ThirdPartyBackupsConnectErrorScreen$lambda$0$2(onCancelClick));
                            if (rememberedSpec != null) {
                                composer2.updateRememberedValue(rememberedSpec);
                                break computeSpec;
                            }
                        }
                    }
                    // Reached when the providers give no spec for this throwable or either action
                    // step returns null; nothing is written to the remembered slot in that case.
                    throw new IllegalStateException("No ErrorStateSpec provided.");
                }
            }
            // This slot is written only by the block above, so it holds the spec for the current
            // throwable.
            ErrorStateSpec spec = (ErrorStateSpec) rememberedSpec;
            // The scroll state starts at offset 0 and is remembered, so the scroll position
            // survives recomposition; mask 14 leaves the enabled, fling-behaviour and
            // reverse-direction arguments at their defaults.
            Modifier verticalScroll = ScrollKt.verticalScroll$default(modifier2, ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null);
            String title = spec.getTitle();
            String message = spec.getMessage();
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.failure_cross_mark, composer2, 0);
            ComposableLambda composableLambda;
            // With no action names, the actions slot is null. Both branches still open and close a
            // replace group, so the group structure stays aligned when successive compositions
            // take different branches.
            if (spec.getActionName() == null && spec.getSecondaryActionName() == null) {
                composer2.startReplaceGroup(-574661089);
                composer2.endReplaceGroup();
                composableLambda = null;
            } else {
                composer2.startReplaceGroup(-575612788);
                // The actions content is remembered under a fixed key, captures spec, and draws
                // its buttons through lambda$1.
                composableLambda = ComposableLambdaKt.rememberComposableLambda(1594071207, true,
                        (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer3, changed3) -> ThirdPartyBackupsConnectErrorScreen$lambda$1(spec,
                        scope, composer3, (int) changed3), composer2, 54);
                composer2.endReplaceGroup();
            }
            // StatusScreen receives the scrolling modifier, title, message, failure icon and the
            // optional actions content; the other arguments keep its defaults.
            StatusScreenKt.StatusScreen_Wu8B24Y(verticalScroll, null, title, null, message, null, painterResource, null, 0.0F, null,
                    (Function3) composableLambda, composer2, Painter.$stable << 18 | 0xc00000, 0, 810);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. Its lambda replays the
        // call with the resolved modifier and provider and the original changed and defaults
        // flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            ErrorStateSpec.Provider provider2 = provider;
            endRestartGroup.updateScope((composer3, changed3) -> ThirdPartyBackupsConnectErrorScreen$lambda$2(modifier3, throwable, entry,
                    provider2, onRetryClick, onCancelClick, changed, defaults, composer3, (int) changed3));
        }
    }

    /**
     * Maps the adapter's actions to the caller's callbacks: Retry invokes onRetryClick, and any
     * other value throws NoWhenBranchMatchedException.
     */
    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$0$0(Function0 onRetryClick, BackupErrorAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it) {
            case Retry:
                {
                    onRetryClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$0$1(Function0 onRetryClick) {
        onRetryClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$0$2(Function0 onCancelClick) {
        onCancelClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Actions content for StatusScreen. Each button is drawn only when its name is non-null, and
     * both use a modifier with 8 dp top padding, a 420 dp width cap and full width up to that cap.
     */
    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$1(ErrorStateSpec spec, ColumnScope $this$StatusScreen,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$StatusScreen, "$this$StatusScreen");
        // The body runs unless (changed & 0x11) is exactly 16, meaning bit 0 is clear and bit 4 is
        // set; in that case the earlier output is reused.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1594071207, changed, -1,
                        "com.jallevo.ui.ThirdPartyBackupsConnectErrorScreen.<anonymous> (ThirdPartyBackupsConnectErrorScreen.kt:63)");
            }
            if (spec.getActionName() != null) {
                composer.startReplaceGroup(-477979379);
                Modifier buttonModifier = SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1, null),
                        0.0F, 1, null);
                Function0 onActionClick = spec.getOnActionClick();
                // A spec with an action name but no handler still gets a button. It is wired to a
                // remembered no-op, so the same lambda instance is passed on every recomposition.
                if (onActionClick == null) {
                    composer.startReplaceGroup(-477734727);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> ThirdPartyBackupsConnectErrorScreen$lambda$1$0$0();
                        composer.updateRememberedValue(remembered);
                    }
                    onActionClick = (Function0) remembered;
                } else {
                    // Distinct group keys per branch keep the remembered no-op in its own group,
                    // apart from the branch that has a real handler.
                    composer.startReplaceGroup(-1400884956);
                }
                composer.endReplaceGroup();
                // The label is drawn by lambda$1$1, remembered under its own key and capturing
                // spec.
                ButtonKt.Button(onActionClick, buttonModifier, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1278775630, true,
                        (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer1, changed1) -> ThirdPartyBackupsConnectErrorScreen$lambda$1$1(spec,
                        rowScope, composer1, (int) changed1), composer, 54), composer, 805306416, 508);
            } else {
                composer.startReplaceGroup(-480622501);
            }
            composer.endReplaceGroup();
            // The secondary action mirrors the primary one but uses a TextButton; when both names
            // are set, the primary button comes first.
            if (spec.getSecondaryActionName() != null) {
                composer.startReplaceGroup(-477516425);
                Modifier buttonModifier = SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, Dp.constructor-impl(8), 0.0F, 0.0F, 13, null), 0.0F, Dp.constructor-impl(420), 1, null),
                        0.0F, 1, null);
                Function0 onSecondaryActionClick = spec.getOnSecondaryActionClick();
                // The same no-op fallback applies as for the primary action, under a separate
                // group key.
                if (onSecondaryActionClick == null) {
                    composer.startReplaceGroup(-477259559);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> ThirdPartyBackupsConnectErrorScreen$lambda$1$2$0();
                        composer.updateRememberedValue(remembered);
                    }
                    onSecondaryActionClick = (Function0) remembered;
                } else {
                    composer.startReplaceGroup(-1400869907);
                }
                composer.endReplaceGroup();
                ButtonKt.TextButton(onSecondaryActionClick, buttonModifier, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1771209462, true,
                        (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer1, changed1) -> ThirdPartyBackupsConnectErrorScreen$lambda$1$3(spec,
                        rowScope, composer1, (int) changed1), composer, 54), composer, 805306416, 508);
            } else {
                composer.startReplaceGroup(-480622501);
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

    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$1$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$1$1(ErrorStateSpec spec, RowScope $this$Button,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // This uses the same skip rule as the actions content: exactly 16 after masking with 0x11
        // reuses the earlier output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1278775630, changed, -1,
                        "com.jallevo.ui.ThirdPartyBackupsConnectErrorScreen.<anonymous>.<anonymous> (ThirdPartyBackupsConnectErrorScreen.kt:71)");
            }
            String actionName = spec.getActionName();
            // This lambda is created only after actionName tested non-null; a null here would
            // throw.
            Intrinsics.checkNotNull(actionName);
            TextKt.Text--4IGK_g(actionName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$1$2$0() {
        return Unit.INSTANCE;
    }

    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$1$3(ErrorStateSpec spec, RowScope $this$TextButton,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1771209462, changed, -1,
                        "com.jallevo.ui.ThirdPartyBackupsConnectErrorScreen.<anonymous>.<anonymous> (ThirdPartyBackupsConnectErrorScreen.kt:82)");
            }
            String secondaryActionName = spec.getSecondaryActionName();
            // This lambda is created only after secondaryActionName tested non-null; a null here
            // would throw.
            Intrinsics.checkNotNull(secondaryActionName);
            TextKt.Text--4IGK_g(secondaryActionName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. Bit 0 is added to changed, so the replayed call runs its body instead
     * of skipping.
     */
    private static final Unit ThirdPartyBackupsConnectErrorScreen$lambda$2(Modifier modifier, Throwable throwable, BackupEntry entry,
            ErrorStateSpec.Provider errorSpecProvider, Function0 onRetryClick, Function0 onCancelClick, int changed, int defaults,
            Composer composer, int force) {
        ThirdPartyBackupsConnectErrorScreen(modifier, throwable, entry, errorSpecProvider, onRetryClick, onCancelClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Returns a fixed display name for each known provider id, and the business and standard
     * variants of one provider share a name. Other yields null, and an unlisted id, including
     * null, reaches the throw.
     */
    private static final String getFallbackName(final ServiceProviderId serviceProviderId) {
        if (!Intrinsics.areEqual((Object)serviceProviderId, (Object)ServiceProviderId.DropboxBusiness.INSTANCE)) {
            if (!Intrinsics.areEqual((Object)serviceProviderId, (Object)ServiceProviderId.Dropbox.INSTANCE)) {
                if (Intrinsics.areEqual((Object)serviceProviderId, (Object)ServiceProviderId.GoogleDrive.INSTANCE)) {
                    return "Google Drive";
                }
                if (Intrinsics.areEqual((Object)serviceProviderId, (Object)ServiceProviderId.Facebook.INSTANCE)) {
                    return "Facebook";
                }
                if (Intrinsics.areEqual((Object)serviceProviderId, (Object)ServiceProviderId.OneDrive.INSTANCE)) {
                    return "OneDrive";
                }
                if (Intrinsics.areEqual((Object)serviceProviderId, (Object)ServiceProviderId.GooglePhotos.INSTANCE)) {
                    return "Google Photos";
                }
                if (serviceProviderId instanceof ServiceProviderId.Other) {
                    return null;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        return "Dropbox";
    }

    /**
     * Gives a name only when entry belongs to serviceProviderId; a null entry or a different
     * provider gives null. The entry state's own name wins unless it is blank: for example, a name
     * of "   " counts as missing, so the provider's fallback is used, and for Other that is null
     * again.
     */
    static final String name(final BackupEntry backupEntry, final ServiceProviderId serviceProviderId) {
        if (backupEntry == null || !Intrinsics.areEqual((Object)backupEntry.getProviderId(), (Object)serviceProviderId)) {
            return null;
        }
        String s = backupEntry.getState().getName();
        if (StringsKt.isBlank((CharSequence)s)) {
            s = null;
        }
        String s2;
        if ((s2 = s) == null) {
            s2 = getFallbackName(serviceProviderId);
        }
        return s2;
    }

    /**
     * Builds this screen's local error providers: a RequiredScopesErrorSpecProvider labelled with
     * the try-again string that reports Retry through onAction, and a
     * BackupsApiExceptionErrorSpecProvider tied to backupEntry, which may be null.
     */
    private static final ErrorStateSpec.Provider thirdPartyBackupsErrorAdapter
            (final Context context,
                    final BackupEntry backupEntry,
                    final Function1<? super BackupErrorAction, Unit> onAction) {
        return ErrorStateSpecsKt.compose(
                new RequiredScopesErrorSpecProvider(context,
                        context.getString(R.string.action_try_again),
                        () -> thirdPartyBackupsErrorAdapter$lambda$0(onAction)
                ),
                new BackupsApiExceptionErrorSpecProvider(context, backupEntry)
        );
    }

    /**
     * Adapts the no-argument callback into a Retry action for onAction.
     */
    private static final Unit thirdPartyBackupsErrorAdapter$lambda$0(Function1 onAction) {
        onAction.invoke(BackupErrorAction.Retry);
        return Unit.INSTANCE;
    }
}
