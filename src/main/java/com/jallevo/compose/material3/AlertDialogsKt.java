/*
 * Composes Material 3 alert dialogs for error and progress states. An error starts as a Throwable
 * that a provider, passed in or read from a composition local, turns into an ErrorStateSpec. The
 * result is transformed, remembered, and reduced to plain strings, a painter and callbacks. Those
 * reach AlertDialog_bZJ3_2A, which wraps each optional part in a composable lambda or null for the
 * Material AlertDialog. ProgressDialog resolves resource ids and hands off to
 * ProgressDialog_yrwZFoE. Each function opens a restart group, packs per-parameter change flags
 * into a dirty word, runs or skips its body, and registers a lambda that recomposes it with the
 * resolved arguments.
 */
package com.jallevo.compose.material3;

import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * Holds only static composable functions; no fields, so every piece of dialog state lives in the
 * composer's slot table through remember calls.
 */
public final class AlertDialogsKt {
    /**
     * Entry point for an error dialog built from a Throwable. After resolving defaults it computes
     * the ErrorStateSpec once per distinct throwable, provider and transform, then delegates to
     * the ErrorDialog overload that takes a spec. Defaults bits: 1 modifier, 4 properties, 8
     * provider, 0x10 transform; throwable, dismissButtonText and onDismissRequest have no default.
     */
    public static final void ErrorDialog(Modifier modifier, Throwable throwable, DialogProperties properties,
            ErrorStateSpec.Provider provider, Function1<? super ErrorStateSpec, ErrorStateSpec> messageColorTransform,
            String dismissButtonText, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaults) {
        // dirty packs one 3-bit slot per parameter starting at bit 1, with bit 0 as the force
        // flag. In the modifier slot, 2 means unchanged, 4 means changed and 6 means defaulted or
        // static. Later slots use the same pattern shifted by 3 per parameter, e.g. throwable uses
        // 16 or 32.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(dismissButtonText, "dismissButtonText");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Everything up to endRestartGroup must run between these two calls. The key identifies
        // this call site's group, so the runtime can skip or restart exactly this function.
        Composer composerStartRestartGroup = composer.startRestartGroup(-105500710);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // A defaulted modifier is marked static (6). Otherwise the composer is only asked about it
        // when the caller passed an uncertain slot; e.g. changed = 0 and a new modifier gives
        // dirty = 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            // Compared with changedInstance, so a different Throwable object counts as changed
            // even if it is equal to the old one.
            dirty |= composerStartRestartGroup.changedInstance(throwable) ? 32 : 16;
        }
        int propertiesDefault = defaults & 4;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            dirty |= 0x180;
            properties2 = properties;
        } else if ((changed & 0x180) == 0) {
            properties2 = properties;
            dirty |= composerStartRestartGroup.changed(properties) ? 256 : 128;
        } else {
            properties2 = properties;
        }
        ErrorStateSpec.Provider provider2;
        // When the provider is defaulted, its slot is first marked unchanged (1024) and cleared
        // again later, because the real value comes from a composition local that can change
        // independently of the caller.
        if ((changed & 0xc00) == 0) {
            int providerFlag;
            if ((defaults & 8) == 0) {
                provider2 = provider;
                if (composerStartRestartGroup.changedInstance(provider)) {
                    providerFlag = 2048;
                } else {
                    providerFlag = 1024;
                }
            } else {
                provider2 = provider;
                providerFlag = 1024;
            }
            dirty |= providerFlag;
        } else {
            provider2 = provider;
        }
        int transformDefault = defaults & 0x10;
        Function1<? super ErrorStateSpec, ErrorStateSpec> transform2;
        if (transformDefault != 0) {
            // A defaulted transform is marked static (0x6000), so it never counts as changed in
            // the spec key below.
            dirty |= 0x6000;
            transform2 = messageColorTransform;
        } else if ((changed & 0x6000) == 0) {
            transform2 = messageColorTransform;
            dirty |= composerStartRestartGroup.changedInstance(messageColorTransform) ? 16384 : 8192;
        } else {
            transform2 = messageColorTransform;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(dismissButtonText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus the low bit of each of the seven slots. The body is skipped
        // only if the force bit is clear and every slot shows unchanged or static; any slot
        // holding "changed" makes the sum differ from 599186 and the body runs.
        if (composerStartRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a forced restart with still-valid defaults, the restart lambda already passed the
            // resolved default values, so the defaults group is skipped and those values are
            // reused.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // The provider slot is cleared to uncertain so it is never read as unchanged
                    // when it came from the composition local.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (propertiesDefault != 0) {
                    // Remembering keeps one DialogProperties instance across recompositions, so
                    // downstream equality checks don't see a new object each time.
                    Object rememberedProperties = composerStartRestartGroup.rememberedValue();
                    if (rememberedProperties == Composer.Companion.getEmpty()) {
                        rememberedProperties = new DialogProperties(false, false, false, 7, null);
                        composerStartRestartGroup.updateRememberedValue(rememberedProperties);
                    }
                    properties2 = (DialogProperties) rememberedProperties;
                }
                if ((defaults & 8) != 0) {
                    // Reading the local here also subscribes this group to it, so a new provider
                    // further up the tree recomposes this dialog.
                    provider2 = composerStartRestartGroup.consume(ErrorStateSpecsKt.getLocalErrorSpecProvider());
                    dirty &= ~0x1c00;
                }
                if (transformDefault != 0) {
                    // Identity transform by default.
                    Object rememberedTransform = composerStartRestartGroup.rememberedValue();
                    if (rememberedTransform == Composer.Companion.getEmpty()) {
                        rememberedTransform = (Function1<ErrorStateSpec, ErrorStateSpec>) it -> {
                            Intrinsics.checkNotNullParameter(it, "it");
                            return it;
                        };
                        composerStartRestartGroup.updateRememberedValue(rememberedTransform);
                    }
                    transform2 = (Function1<? super ErrorStateSpec, ErrorStateSpec>) rememberedTransform;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-105500710, dirty, -1, "com.jallevo.compose.material3.ErrorDialog (AlertDialogs.kt:40)");
            }
            // The spec is rebuilt when the throwable or provider differs from the last composition
            // or when the transform slot reads changed (16384). A defaulted transform is static
            // and never triggers a rebuild.
            boolean specInvalid = composerStartRestartGroup.changed(throwable) | composerStartRestartGroup.changed(provider2)
                    | ((dirty & 0xe000) == 16384);
            Object rememberedSpec = composerStartRestartGroup.rememberedValue();
            if (specInvalid || rememberedSpec == Composer.Companion.getEmpty()) {
                // A provider returning null for this throwable is treated as a hard error, not as
                // "show nothing".
                ErrorStateSpec providedSpec = provider2.invoke(throwable);
                if (providedSpec == null) {
                    throw new IllegalStateException("No ErrorStateSpec provided.");
                }
                // The transform always runs on the provided spec, and the remembered value is the
                // transformed one, so the transform is not re-applied on each recomposition.
                rememberedSpec = (ErrorStateSpec) transform2.invoke(providedSpec);
                composerStartRestartGroup.updateRememberedValue(rememberedSpec);
            }
            ErrorStateSpec errorSpec = (ErrorStateSpec) rememberedSpec;
            int shifted = dirty >> 6;
            // Remaps slots for the spec overload: modifier stays in bits 1-3, properties shift
            // from slot 2 to slot 1 (>> 3), dismissButtonText and onDismissRequest shift from
            // slots 5 and 6 to slots 3 and 4 (>> 6). The errorSpec slot is left uncertain, since
            // the spec was just computed here.
            ErrorDialog(modifier2, properties2, errorSpec, dismissButtonText, onDismissRequest, composerStartRestartGroup,
                    dirty & 0xe | dirty >> 3 & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        final ErrorStateSpec.Provider provider3 = provider2;
        final Function1<? super ErrorStateSpec, ErrorStateSpec> transform3 = transform2;
        // The runtime returns null when this group needs no restart scope; the restart lambda is
        // registered only otherwise.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final DialogProperties properties3 = properties2;
            // Recomposes with the resolved modifier, properties, provider and transform. changed |
            // 1 sets the force flag, and defaults are passed unchanged, so the defaults block sees
            // a forced restart and keeps these values.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                ErrorDialog(modifier3, throwable, properties3, provider3, transform3, dismissButtonText, onDismissRequest,
                        restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps an ErrorStateSpec onto button labels, callbacks and an optional icon, and passes them
     * to the string-based ErrorDialog. Defaults bits: 1 modifier, 2 properties, 8
     * dismissButtonText; errorSpec and onDismissRequest are required.
     */
    public static final void ErrorDialog(Modifier modifier, DialogProperties properties, ErrorStateSpec errorSpec,
            String dismissButtonText, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaults) {
        // Slots: modifier 0, properties 1, errorSpec 2, dismissButtonText 3, onDismissRequest 4.
        // The skip mask 0x2493 covers the force bit and these five slots.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(errorSpec, "errorSpec");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composerStartRestartGroup = composer.startRestartGroup(911988524);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int propertiesDefault = defaults & 2;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            properties2 = properties;
        } else if ((changed & 0x30) == 0) {
            properties2 = properties;
            dirty |= composerStartRestartGroup.changed(properties) ? 32 : 16;
        } else {
            properties2 = properties;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(errorSpec) ? 256 : 128;
        }
        String dismissText;
        // A defaulted dismiss text is recorded as unchanged (1024) here and cleared after the
        // resource string is read, because that string is looked up during composition.
        if ((changed & 0xc00) == 0) {
            int dismissTextFlag;
            if ((defaults & 8) == 0) {
                dismissText = dismissButtonText;
                if (composerStartRestartGroup.changed(dismissButtonText)) {
                    dismissTextFlag = 2048;
                } else {
                    dismissTextFlag = 1024;
                }
            } else {
                dismissText = dismissButtonText;
                dismissTextFlag = 1024;
            }
            dirty |= dismissTextFlag;
        } else {
            dismissText = dismissButtonText;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                // Same forced-restart rule as the throwable overload: the restart lambda passed
                // the resolved text, so the dismiss-text slot is only cleared.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (propertiesDefault != 0) {
                    Object rememberedProperties = composerStartRestartGroup.rememberedValue();
                    if (rememberedProperties == Composer.Companion.getEmpty()) {
                        DialogProperties newProperties = new DialogProperties(false, false, false, 7, null);
                        composerStartRestartGroup.updateRememberedValue(newProperties);
                        rememberedProperties = newProperties;
                    }
                    properties2 = (DialogProperties) rememberedProperties;
                }
                if ((defaults & 8) != 0) {
                    // Falls back to the platform's cancel string, read through the composer so it
                    // follows the current resources.
                    dismissText = StringResources_androidKt.stringResource(android.R.string.cancel, composerStartRestartGroup, 6);
                    dirty &= ~0x1c00;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(911988524, dirty, -1, "com.jallevo.compose.material3.ErrorDialog (AlertDialogs.kt:64)");
            }
            String title = errorSpec.getTitle();
            String message = errorSpec.getMessage();
            String actionName = errorSpec.getActionName();
            // If the spec names no action, the confirm button shows the dismiss text and calls
            // onDismissRequest. For example, a spec without an action and the default text gives
            // one cancel button that closes the dialog.
            if (actionName == null) {
                actionName = dismissText;
            }
            Function0<Unit> onActionClick = errorSpec.getOnActionClick();
            if (onActionClick == null) {
                onActionClick = onDismissRequest;
            }
            // A separate dismiss button is only shown when the spec supplies its own action.
            String secondaryButtonText;
            if (errorSpec.getActionName() != null) {
                // With an action present, the dialog has two buttons: the spec's action as confirm
                // and the dismiss text as the second button. Without one, the null text suppresses
                // the dismiss button downstream.
                secondaryButtonText = dismissText;
            } else {
                secondaryButtonText = null;
            }
            VectorPainter iconPainter = null;
            // The two group keys differ, so the remembered vector painter only exists in the slot
            // table while an ImageVector is present. Switching between having and not having an
            // icon replaces the group instead of misreading stored state.
            ImageVector imageVector = errorSpec.getImageVector();
            if (imageVector == null) {
                composerStartRestartGroup.startReplaceableGroup(-912270828);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-912270827);
                iconPainter = VectorPainterKt.rememberVectorPainter(imageVector, composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Only modifier and properties (mask 0x7e) and onDismissRequest (slot 4 shifted left
            // by 12 into slot 8) keep their flags. The strings, icon and onActionClick were
            // derived here and stay uncertain. The icon slot carries only the painter's stability
            // bit.
            ErrorDialog(modifier2, properties2, actionName, secondaryButtonText, iconPainter, title, message, onActionClick,
                    onDismissRequest, composerStartRestartGroup,
                    dirty << 12 & 0xe000000 | (dirty & 0x7e | VectorPainter.$stable << 12), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final DialogProperties properties3 = properties2;
            final String dismissText2 = dismissText;
            // Captures the resolved dismiss text, so a forced restart with valid defaults reuses
            // it instead of reading the resource again.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                ErrorDialog(modifier3, properties3, errorSpec, dismissText2, onDismissRequest, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * String-level error dialog that fills its own defaults and forwards to AlertDialog_bZJ3_2A
     * with no custom content and the theme's icon tint. Defaults bits: 1 modifier, 2 properties,
     * 0x10 icon, 0x20 title, 0x40 message, 0x80 onConfirmRequest; confirm text, dismiss text and
     * onDismissRequest are always supplied.
     */
    public static final void ErrorDialog(Modifier modifier, DialogProperties properties, String confirmButtonText,
            String dismissButtonText, Painter icon, String title, String message, Function0<Unit> onConfirmRequest,
            Function0<Unit> onDismissRequest, Composer composer, int changed, int defaults) {
        // Nine slots: modifier 0, properties 1, confirm text 2, dismiss text 3, icon 4, title 5,
        // message 6, onConfirmRequest 7, onDismissRequest 8. The last reaches bits 25-27, matching
        // mask 0x2492493.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(confirmButtonText, "confirmButtonText");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1698665170);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int propertiesDefault = defaults & 2;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            properties2 = properties;
        } else if ((changed & 0x30) == 0) {
            properties2 = properties;
            dirty |= composerStartRestartGroup.changed(properties) ? 32 : 16;
        } else {
            properties2 = properties;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(confirmButtonText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(dismissButtonText) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The top bit of the icon slot (0x8000) chooses the comparison: clear uses changed,
            // which compares by equality; set uses changedInstance, which compares by identity.
            dirty |= ((0x8000 & changed) == 0 ? composerStartRestartGroup.changed(icon)
                    : composerStartRestartGroup.changedInstance(icon)) ? 16384 : 8192;
        }
        int titleDefault = defaults & 0x20;
        String title2;
        if (titleDefault != 0) {
            dirty |= 0x30000;
            title2 = title;
        } else if ((0x30000 & changed) == 0) {
            title2 = title;
            dirty |= composerStartRestartGroup.changed(title) ? 131072 : 65536;
        } else {
            title2 = title;
        }
        int messageDefault = defaults & 0x40;
        String message2;
        if (messageDefault != 0) {
            dirty |= 0x180000;
            message2 = message;
        } else {
            message2 = message;
            if ((changed & 0x180000) == 0) {
                dirty |= composerStartRestartGroup.changed(message) ? 1048576 : 524288;
            }
        }
        int onConfirmDefault = defaults & 0x80;
        if (onConfirmDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onConfirmRequest) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 67108864 : 33554432;
        }
        Painter icon2;
        Function0<Unit> onConfirmRequest2;
        // Unlike the overloads above, there is no startDefaults block here. Whenever the body
        // runs, defaults are recomputed directly, and the remembered values keep them stable.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (propertiesDefault != 0) {
                Object rememberedProperties = composerStartRestartGroup.rememberedValue();
                if (rememberedProperties == Composer.Companion.getEmpty()) {
                    rememberedProperties = new DialogProperties(false, false, false, 7, null);
                    composerStartRestartGroup.updateRememberedValue(rememberedProperties);
                }
                properties2 = (DialogProperties) rememberedProperties;
            }
            if (iconDefault != 0) {
                icon2 = null;
            } else {
                icon2 = icon;
            }
            if (titleDefault != 0) {
                title2 = null;
            }
            if (messageDefault != 0) {
                message2 = null;
            }
            if (onConfirmDefault != 0) {
                // A no-op confirm callback is remembered, so the confirm button keeps the same
                // lambda instance and doesn't register as changed.
                Object rememberedOnConfirm = composerStartRestartGroup.rememberedValue();
                if (rememberedOnConfirm == Composer.Companion.getEmpty()) {
                    rememberedOnConfirm = (Function0<Unit>) () -> Unit.INSTANCE;
                    composerStartRestartGroup.updateRememberedValue(rememberedOnConfirm);
                }
                onConfirmRequest2 = (Function0<Unit>) rememberedOnConfirm;
            } else {
                onConfirmRequest2 = onConfirmRequest;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1698665170, dirty, -1, "com.jallevo.compose.material3.ErrorDialog (AlertDialogs.kt:89)");
            }
            // Both shifts by 9 move three slots each: title 5 to 2 and message 6 to 3 go right;
            // confirm text 2 to 5 and dismiss text 3 to 6 go left. The rest pass straight:
            // onConfirm stays in 7; icon 4 moves by 12 into 8; onDismiss from bits 25-27 becomes
            // slot 0 of the second word (>> 24 & 0xe). Defaults 528 sets bits 0x10 and 0x200,
            // selecting the default content and default tint.
            int shiftedRight = dirty >> 9;
            int shiftedLeft = dirty << 9;
            AlertDialog_bZJ3_2A(modifier2, properties2, title2, message2, null, confirmButtonText, dismissButtonText,
                    onConfirmRequest2, icon2, 0L, onDismissRequest, composerStartRestartGroup,
                    dirty & 0x7e | shiftedRight & 0x380 | shiftedRight & 0x1c00 | 0x70000 & shiftedLeft
                    | shiftedLeft & 0x380000 | 0x1c00000 & dirty | Painter.$stable << 24 | dirty << 12 & 0xe000000,
                    dirty >> 24 & 0xe, 528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the incoming arguments are kept as-is, so a later restart passes the
            // caller's raw values together with the same defaults mask.
            composerStartRestartGroup.skipToGroupEnd();
            icon2 = icon;
            onConfirmRequest2 = onConfirmRequest;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final DialogProperties properties3 = properties2;
            final Painter icon3 = icon2;
            final String title3 = title2;
            final String message3 = message2;
            final Function0<Unit> onConfirmRequest3 = onConfirmRequest2;
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                ErrorDialog(modifier3, properties3, confirmButtonText, dismissButtonText, icon3, title3, message3,
                        onConfirmRequest3, onDismissRequest, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * General alert dialog that turns optional strings and a painter into Material AlertDialog
     * slots. Each null or defaulted part becomes a null lambda and is not shown. Eleven parameters
     * need two flag words: changed holds modifier through iconTint in slots 0-9, changed1 holds
     * onDismissRequest in slot 0. Defaults bits: 1 modifier, 2 properties, 4 title, 8 text, 0x10
     * content, 0x40 dismiss text, 0x80 onConfirm, 0x100 icon, 0x200 tint.
     */
    public static final void AlertDialog_bZJ3_2A(Modifier modifier, DialogProperties properties, String title,
            String text, Function2<? super Composer, ? super Integer, Unit> contentLayout, String confirmButtonText,
            String dismissButtonText, Function0<Unit> onConfirmRequest, Painter icon, long iconTint,
            Function0<Unit> onDismissRequest, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(confirmButtonText, "confirmButtonText");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1866997884);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int propertiesDefault = defaults & 2;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            properties2 = properties;
        } else if ((changed & 0x30) == 0) {
            properties2 = properties;
            dirty |= composerStartRestartGroup.changed(properties) ? 32 : 16;
        } else {
            properties2 = properties;
        }
        int titleDefault = defaults & 4;
        String title2;
        if (titleDefault != 0) {
            dirty |= 0x180;
            title2 = title;
        } else if ((changed & 0x180) == 0) {
            title2 = title;
            dirty |= composerStartRestartGroup.changed(title) ? 256 : 128;
        } else {
            title2 = title;
        }
        int textDefault = defaults & 8;
        if (textDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 2048 : 1024;
        }
        Function2<? super Composer, ? super Integer, Unit> contentLayout2;
        if ((changed & 0x6000) == 0) {
            int contentFlag;
            if ((defaults & 0x10) == 0) {
                contentLayout2 = contentLayout;
                if (composerStartRestartGroup.changedInstance(contentLayout)) {
                    contentFlag = 16384;
                } else {
                    contentFlag = 8192;
                }
            } else {
                contentLayout2 = contentLayout;
                contentFlag = 8192;
            }
            dirty |= contentFlag;
        } else {
            contentLayout2 = contentLayout;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.changed(confirmButtonText) ? 131072 : 65536;
        }
        int dismissTextDefault = defaults & 0x40;
        String dismissButtonText2;
        if (dismissTextDefault != 0) {
            dirty |= 0x180000;
            dismissButtonText2 = dismissButtonText;
        } else {
            dismissButtonText2 = dismissButtonText;
            if ((changed & 0x180000) == 0) {
                dirty |= composerStartRestartGroup.changed(dismissButtonText) ? 1048576 : 524288;
            }
        }
        int onConfirmDefault = defaults & 0x80;
        if (onConfirmDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onConfirmRequest) ? 8388608 : 4194304;
        }
        int iconDefault = defaults & 0x100;
        // Starts as the static value for the icon slot (0x6000000), which is used as-is when the
        // icon is defaulted.
        int iconFlag = 100663296;
        if (iconDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                iconFlag = ((changed & 0x8000000) == 0 ? composerStartRestartGroup.changed(icon)
                        : composerStartRestartGroup.changedInstance(icon)) ? 67108864 : 33554432;
                dirty |= iconFlag;
            }
        } else {
            dirty |= iconFlag;
        }
        if ((changed & 0x30000000) == 0) {
            // A defaulted tint is recorded as unchanged and cleared once the theme color is read;
            // a passed tint is compared by value.
            dirty |= (defaults & 0x200) == 0 && composerStartRestartGroup.changed(iconTint) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word only tracks onDismissRequest, compared by identity.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changedInstance(onDismissRequest) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        String text2;
        Function0<Unit> onConfirmRequest2;
        Painter icon2;
        // Runs the body if any slot of the first word or onDismissRequest's slot of the second
        // differs from "unchanged", or if the force bit is set. For example, a new dismiss
        // callback sets 4 in dirty1, so (dirty1 & 3) is 0 and the body runs.
        if (composerStartRestartGroup.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                text2 = text;
                // 0x8fffffff clears bits 28-30, the tint slot, because a theme-derived tint may
                // change without the caller passing anything new.
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                icon2 = icon;
                onConfirmRequest2 = onConfirmRequest;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (propertiesDefault != 0) {
                    Object rememberedProperties = composerStartRestartGroup.rememberedValue();
                    if (rememberedProperties == Composer.Companion.getEmpty()) {
                        rememberedProperties = new DialogProperties(false, false, false, 7, null);
                        composerStartRestartGroup.updateRememberedValue(rememberedProperties);
                    }
                    properties2 = (DialogProperties) rememberedProperties;
                }
                if (titleDefault != 0) {
                    title2 = null;
                }
                if (textDefault != 0) {
                    text2 = null;
                } else {
                    text2 = text;
                }
                if ((defaults & 0x10) != 0) {
                    // Without an explicit content, the text is shown as the dialog body.
                    boolean textChanged = (dirty & 0x1c00) == 2048;
                    Object rememberedContent = composerStartRestartGroup.rememberedValue();
                    if (textChanged || rememberedContent == Composer.Companion.getEmpty()) {
                        if (text2 != null) {
                            String contentText = text2;
                            rememberedContent = ComposableLambdaKt.composableLambdaInstance(701197076, true,
                                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
                                        if (contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(701197076, contentChanged, -1,
                                                        "com.jallevo.compose.material3.AlertDialog.<anonymous>.<anonymous>.<anonymous> (AlertDialogs.kt:167)");
                                            }
                                            TextKt.Text--4IGK_g(contentText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, null, contentComposer, 0, 0, 262142);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        } else {
                                            contentComposer.skipToGroupEnd();
                                        }
                                        return Unit.INSTANCE;
                                    });
                        } else {
                            // With no text and no explicit content, the remembered content is null
                            // and the dialog gets no body.
                            rememberedContent = null;
                        }
                        composerStartRestartGroup.updateRememberedValue(rememberedContent);
                    }
                    contentLayout2 = (Function2<? super Composer, ? super Integer, Unit>) rememberedContent;
                    // The content slot is cleared because it now holds a remembered lambda built
                    // here, not the caller's argument.
                    dirty &= ~0xe000;
                }
                if (dismissTextDefault != 0) {
                    dismissButtonText2 = null;
                }
                if (onConfirmDefault != 0) {
                    Object rememberedOnConfirm = composerStartRestartGroup.rememberedValue();
                    if (rememberedOnConfirm == Composer.Companion.getEmpty()) {
                        rememberedOnConfirm = (Function0<Unit>) () -> Unit.INSTANCE;
                        composerStartRestartGroup.updateRememberedValue(rememberedOnConfirm);
                    }
                    onConfirmRequest2 = (Function0<Unit>) rememberedOnConfirm;
                } else {
                    onConfirmRequest2 = onConfirmRequest;
                }
                if (iconDefault != 0) {
                    icon2 = null;
                } else {
                    icon2 = icon;
                }
                if ((defaults & 0x200) != 0) {
                    // The default icon tint is the theme's secondary color, read on every run of
                    // the defaults block so theme changes apply.
                    iconTint = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).getSecondary-0d7_KjU();
                    dirty &= 0x8fffffff;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866997884, dirty, dirty1, "com.jallevo.compose.material3.AlertDialog (AlertDialogs.kt:174)");
            }
            ComposableLambda iconContent;
            // Each optional part gets two group keys, one per branch. Toggling a part between
            // present and absent replaces the group, so the remembered lambda of the other branch
            // is never reused by mistake.
            if (icon2 == null) {
                composerStartRestartGroup.startReplaceableGroup(93142879);
                composerStartRestartGroup.endReplaceableGroup();
                iconContent = null;
            } else {
                composerStartRestartGroup.startReplaceableGroup(93142880);
                Painter iconPainter = icon2;
                long tint = iconTint;
                // rememberComposableLambda keeps one lambda object across recompositions and
                // updates its captured painter and tint, so the dialog can skip redrawing the icon
                // when nothing else changed.
                iconContent = ComposableLambdaKt.rememberComposableLambda(-2085564139, true,
                        (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> {
                            if (iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-2085564139, iconChanged, -1,
                                            "com.jallevo.compose.material3.AlertDialog.<anonymous>.<anonymous> (AlertDialogs.kt:180)");
                                }
                                // Icon fixed at 24 dp with no content description. The flags mark
                                // the description and modifier arguments static (0x1b0), and the
                                // painter slot carries only its stability bit.
                                IconKt.Icon-ww6aTOc(iconPainter, null, SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24)), tint, iconComposer,
                                        Painter.$stable | 0x1b0, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                iconComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composerStartRestartGroup, 54);
                composerStartRestartGroup.endReplaceableGroup();
            }
            ComposableLambda titleContent;
            // Title text uses the theme's headlineSmall style; a null title leaves the dialog
            // without a title slot.
            if (title2 == null) {
                composerStartRestartGroup.startReplaceableGroup(93414098);
                composerStartRestartGroup.endReplaceableGroup();
                titleContent = null;
            } else {
                composerStartRestartGroup.startReplaceableGroup(93414099);
                String titleText = title2;
                titleContent = ComposableLambdaKt.rememberComposableLambda(1617904233, true,
                        (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> {
                            if (titleComposer.shouldExecute((titleChanged & 3) != 2, titleChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1617904233, titleChanged, -1,
                                            "com.jallevo.compose.material3.AlertDialog.<anonymous>.<anonymous> (AlertDialogs.kt:188)");
                                }
                                TextKt.Text--4IGK_g(titleText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, MaterialTheme.INSTANCE.getTypography(titleComposer, MaterialTheme.$stable).getHeadlineSmall(),
                                        titleComposer, 0, 0, 131070);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                titleComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composerStartRestartGroup, 54);
                composerStartRestartGroup.endReplaceableGroup();
            }
            ComposableLambda dismissButton;
            // No dismiss button is passed when the text is null. The ErrorDialog overloads rely on
            // this to show a single button when the spec has no action.
            if (dismissButtonText2 == null) {
                composerStartRestartGroup.startReplaceableGroup(93558310);
                composerStartRestartGroup.endReplaceableGroup();
                dismissButton = null;
            } else {
                composerStartRestartGroup.startReplaceableGroup(93558311);
                String dismissText = dismissButtonText2;
                dismissButton = ComposableLambdaKt.rememberComposableLambda(1501133956, true,
                        (Function2<Composer, Integer, Unit>) (dismissComposer, dismissChanged) -> {
                            if (dismissComposer.shouldExecute((dismissChanged & 3) != 2, dismissChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1501133956, dismissChanged, -1,
                                            "com.jallevo.compose.material3.AlertDialog.<anonymous>.<anonymous> (AlertDialogs.kt:192)");
                                }
                                // Flag 805306368 marks the content lambda static. Defaults 510
                                // sets bits 1 to 8, so every TextButton argument between onClick
                                // and content uses its own default.
                                ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null, null, null,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1587667839, true,
                                        (Function3<RowScope, Composer, Integer, Unit>) (rowScope, buttonComposer, buttonChanged) -> {
                                            Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                                            if (buttonComposer.shouldExecute((buttonChanged & 0x11) != 16, buttonChanged & 1)) {
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(-1587667839, buttonChanged, -1,
                                                            "com.jallevo.compose.material3.AlertDialog.<anonymous>.<anonymous>.<anonymous> (AlertDialogs.kt:195)");
                                                }
                                                TextKt.Text--4IGK_g(dismissText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                                                        0, false, 0, 0, null, null, buttonComposer, 0, 0, 262142);
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                            } else {
                                                buttonComposer.skipToGroupEnd();
                                            }
                                            return Unit.INSTANCE;
                                        }, dismissComposer, 54), dismissComposer, 805306368, 510);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                dismissComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composerStartRestartGroup, 54);
                composerStartRestartGroup.endReplaceableGroup();
            }
            Function0<Unit> onConfirmAction = onConfirmRequest2;
            // The confirm button is always present; it shows confirmButtonText and calls the
            // resolved onConfirm, which is a remembered no-op when defaulted.
            ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-638351924, true,
                    (Function2<Composer, Integer, Unit>) (confirmComposer, confirmChanged) -> {
                        if (confirmComposer.shouldExecute((confirmChanged & 3) != 2, confirmChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-638351924, confirmChanged, -1,
                                        "com.jallevo.compose.material3.AlertDialog.<anonymous> (AlertDialogs.kt:200)");
                            }
                            ButtonKt.TextButton(onConfirmAction, null, false, null, null, null, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(1265374281, true,
                                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, buttonComposer, buttonChanged) -> {
                                        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                                        if (buttonComposer.shouldExecute((buttonChanged & 0x11) != 16, buttonChanged & 1)) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(1265374281, buttonChanged, -1,
                                                        "com.jallevo.compose.material3.AlertDialog.<anonymous>.<anonymous> (AlertDialogs.kt:203)");
                                            }
                                            TextKt.Text--4IGK_g(confirmButtonText, null, 0L, null, 0L, null, null, null, 0L, null, null,
                                                    0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 262142);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        } else {
                                            buttonComposer.skipToGroupEnd();
                                        }
                                        return Unit.INSTANCE;
                                    }, confirmComposer, 54), confirmComposer, 805306368, 510);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            confirmComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerStartRestartGroup, 54);
            // Shifting by 6 moves modifier from slot 0 to slot 2, content from slot 4 to slot 6
            // and properties from slot 1 to slot 3 of the second word. onDismissRequest keeps its
            // flag from dirty1, and the confirm button is marked static (0x30). Defaults 8064 sets
            // bits 7 to 12, so the six arguments passed as null, 0L and 0.0F take the library's
            // defaults.
            int shifted = dirty << 6;
            AndroidAlertDialog_androidKt.AlertDialog-Oix01E0(onDismissRequest, (Function2) confirmButton, modifier2, (Function2) dismissButton,
                    (Function2) iconContent, (Function2) titleContent, contentLayout2, null, 0L, 0L, 0L, 0L, 0.0F,
                    properties2, composerStartRestartGroup, dirty1 & 0xe | 0x30 | shifted & 0x380 | 0x380000 & shifted,
                    shifted & 0x1c00, 8064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, text, onConfirm and icon keep the incoming values so the restart lambda
            // has something to capture. Title, content and dismiss text already hold them.
            composerStartRestartGroup.skipToGroupEnd();
            text2 = text;
            onConfirmRequest2 = onConfirmRequest;
            icon2 = icon;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final DialogProperties properties3 = properties2;
            final String title3 = title2;
            final String text3 = text2;
            final Function2<? super Composer, ? super Integer, Unit> contentLayout3 = contentLayout2;
            final String dismissButtonText3 = dismissButtonText2;
            final Function0<Unit> onConfirmRequest3 = onConfirmRequest2;
            final Painter icon3 = icon2;
            final long iconTint3 = iconTint;
            // Captures every resolved value, including the theme tint, so a forced restart with
            // valid defaults reproduces this call without reading defaults again. Both flag words
            // are adjusted for the restart.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                AlertDialog_bZJ3_2A(modifier3, properties3, title3, text3, contentLayout3, confirmButtonText,
                        dismissButtonText3, onConfirmRequest3, icon3, iconTint3, onDismissRequest, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Resource-based progress dialog: turns an optional drawable id into a painter and a string id
     * into text, then delegates to ProgressDialog_yrwZFoE with the default tint. Defaults bits: 1
     * modifier, 8 properties; iconRes may be null.
     */
    public static final void ProgressDialog(Modifier modifier, Integer iconRes, int textRes, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        // Slots: modifier 0, iconRes 1, textRes 2, properties 3; mask 0x493 covers them and the
        // force bit.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-792905526);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(textRes) ? 256 : 128;
        }
        int propertiesDefault = defaults & 8;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            dirty |= 0xc00;
            properties2 = properties;
        } else if ((changed & 0xc00) == 0) {
            properties2 = properties;
            dirty |= composerStartRestartGroup.changed(properties) ? 2048 : 1024;
        } else {
            properties2 = properties;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (propertiesDefault != 0) {
                // A new DialogProperties is built each time the body runs with defaulted
                // properties, since there is no remember call here.
                properties2 = new DialogProperties(false, false, false, 7, null);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-792905526, dirty, -1, "com.jallevo.compose.material3.ProgressDialog (AlertDialogs.kt:109)");
            }
            Painter icon;
            // Keyed groups around painterResource keep its remembered state out of the slot table
            // when iconRes is null.
            if (iconRes == null) {
                composerStartRestartGroup.startReplaceableGroup(871860700);
                composerStartRestartGroup.endReplaceableGroup();
                icon = null;
            } else {
                composerStartRestartGroup.startReplaceableGroup(871860701);
                icon = PainterResources_androidKt.painterResource(iconRes.intValue(), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // stringResource gets the textRes slot moved down to slot 0 (>> 6 & 0xe). The callee
            // keeps modifier and properties flags in place, marks the painter with only its
            // stability bit, and treats the resolved text as uncertain. Defaults 16 selects the
            // default tint.
            ProgressDialog_yrwZFoE(modifier2, icon,
                    StringResources_androidKt.stringResource(textRes, composerStartRestartGroup, dirty >> 6 & 0xe),
                    properties2, 0L, composerStartRestartGroup, dirty & 0xe | Painter.$stable << 3 | dirty & 0x1c00, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final DialogProperties properties3 = properties2;
            // Recomposes with the original resource ids, so the painter and string are resolved
            // again on restart.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                ProgressDialog(modifier3, iconRes, textRes, properties3, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a progress dialog whose title is the text and whose icon is the optional painter.
     * Defaults bits: 1 modifier, 2 icon, 4 text, 8 properties, 0x10 tint; none of the parameters
     * is required.
     */
    public static final void ProgressDialog_yrwZFoE(Modifier modifier, Painter icon, String text,
            DialogProperties properties, long iconTint, Composer composer, int changed, int defaults) {
        Painter icon2 = icon;
        // Slots: modifier 0, icon 1, text 2, properties 3, tint 4; the skip mask 0x2493 covers
        // these five and the force bit.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1068380397);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int iconDefault = defaults & 2;
        if (iconDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The icon slot's top bit (0x40) chooses equality comparison via changed when clear
            // and identity comparison via changedInstance when set.
            dirty |= ((changed & 0x40) == 0 ? composerStartRestartGroup.changed(icon)
                    : composerStartRestartGroup.changedInstance(icon)) ? 32 : 16;
        }
        int textDefault = defaults & 4;
        String text2;
        if (textDefault != 0) {
            dirty |= 0x180;
            text2 = text;
        } else if ((changed & 0x180) == 0) {
            text2 = text;
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        } else {
            text2 = text;
        }
        int propertiesDefault = defaults & 8;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            dirty |= 0xc00;
            properties2 = properties;
        } else if ((changed & 0xc00) == 0) {
            properties2 = properties;
            dirty |= composerStartRestartGroup.changed(properties) ? 2048 : 1024;
        } else {
            properties2 = properties;
        }
        if ((changed & 0x6000) == 0) {
            int tintFlag;
            // A defaulted tint is marked unchanged here and cleared once the theme color is read.
            if ((defaults & 0x10) == 0 && composerStartRestartGroup.changed(iconTint)) {
                tintFlag = 16384;
            } else {
                tintFlag = 8192;
            }
            dirty |= tintFlag;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the restart lambda has passed the resolved
            // tint, so the defaults group is skipped and only the tint slot is cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (iconDefault != 0) {
                    icon2 = null;
                }
                if (textDefault != 0) {
                    text2 = "";
                }
                if (propertiesDefault != 0) {
                    properties2 = new DialogProperties(false, false, false, 7, null);
                }
                if ((defaults & 0x10) != 0) {
                    // Same default as the alert dialog: the theme's secondary color.
                    iconTint = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).getSecondary-0d7_KjU();
                    dirty &= ~0xe000;
                }
            }
            long tint = iconTint;
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1068380397, dirty, -1, "com.jallevo.compose.material3.ProgressDialog (AlertDialogs.kt:125)");
            }
            // The progress dialog cannot be dismissed by the user.
            Object rememberedOnDismiss = composerStartRestartGroup.rememberedValue();
            if (rememberedOnDismiss == Composer.Companion.getEmpty()) {
                rememberedOnDismiss = (Function0<Unit>) () -> Unit.INSTANCE;
                composerStartRestartGroup.updateRememberedValue(rememberedOnDismiss);
            }
            // Remembered so the same no-op callback instance is passed on each recomposition,
            // keeping the onDismissRequest slot stable.
            Function0 onDismissRequest = (Function0) rememberedOnDismiss;
            // The confirm button, dismiss button and body come from
            // ComposableSingletons$AlertDialogsKt and are not built here.
            ComposableSingletons$AlertDialogsKt composableSingletons$AlertDialogsKt = ComposableSingletons$AlertDialogsKt.INSTANCE;
            Function2 confirmButton = composableSingletons$AlertDialogsKt.getLambda$_1222647973$material3_release();
            Function2 dismissButton = composableSingletons$AlertDialogsKt.getLambda$_796093475$material3_release();
            Painter iconPainter = icon2;
            // The icon lambda is always supplied, even with no painter; its inner keyed groups
            // decide whether anything is drawn, so the slot stays present.
            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1564667422, true,
                    (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> {
                        if (iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1564667422, iconChanged, -1,
                                        "com.jallevo.compose.material3.ProgressDialog.<anonymous> (AlertDialogs.kt:129)");
                            }
                            if (iconPainter == null) {
                                iconComposer.startReplaceableGroup(-272867777);
                                iconComposer.endReplaceableGroup();
                            } else {
                                iconComposer.startReplaceableGroup(-272867776);
                                IconKt.Icon-ww6aTOc(iconPainter, null, SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24)), tint, iconComposer,
                                        Painter.$stable | 0x1b0, 0);
                                iconComposer.endReplaceableGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            iconComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerStartRestartGroup, 54);
            String titleText = text2;
            // Flags 0x1b6c36 mark onDismiss, both buttons, icon, title and text lambdas static (3
            // in their slots). Only the modifier's flags are moved from slot 0 to slot 2 (<< 6),
            // and properties pass into slot 3 of the second word. Defaults 8064 leaves shape,
            // colors and elevation to the library.
            AndroidAlertDialog_androidKt.AlertDialog-Oix01E0(onDismissRequest, confirmButton, modifier2, dismissButton, (Function2) iconContent,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-369538977, true,
                    (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> {
                        if (titleComposer.shouldExecute((titleChanged & 3) != 2, titleChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-369538977, titleChanged, -1,
                                        "com.jallevo.compose.material3.ProgressDialog.<anonymous> (AlertDialogs.kt:134)");
                            }
                            TextKt.Text--4IGK_g(titleText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    MaterialTheme.INSTANCE.getTypography(titleComposer, MaterialTheme.$stable).getHeadlineSmall(),
                                    titleComposer, 0, 0, 131070);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            titleComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerStartRestartGroup, 54),
                    composableSingletons$AlertDialogsKt.getLambda$1991221920$material3_release(), null, 0L, 0L, 0L, 0L,
                    0.0F, properties2, composerStartRestartGroup, dirty << 6 & 0x380 | 0x1b6c36, dirty & 0x1c00, 8064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved tint back into the parameter so the restart lambda captures the
            // theme color, not the unset value.
            iconTint = tint;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final Painter icon3 = icon2;
            final String text3 = text2;
            final DialogProperties properties3 = properties2;
            final long iconTint3 = iconTint;
            // Restarts with the resolved modifier, icon, text, properties and tint; with the force
            // bit set and valid defaults, these values are kept rather than recomputed.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                ProgressDialog_yrwZFoE(modifier3, icon3, text3, properties3, iconTint3, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
