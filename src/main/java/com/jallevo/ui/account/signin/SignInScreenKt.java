/*
 * Renders the web sign-in screen and three previews of its error states. WebLoginScreen shows a
 * loading view for any state except SignInError, which it shows as an error page built from the
 * state's Throwable. To do that it builds, once per composition, an error-spec provider chain and
 * provides it as LocalErrorSpecProvider around an ErrorMessageScreen. The chain holds the
 * invalid-sign-in-request provider plus no-network and general providers that gain a retry action.
 * Each composable here registers a restart scope that calls it again with the same arguments when
 * Compose recomposes it.
 */
package com.jallevo.ui.account.signin;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;
import com.jallevo.screen.ErrorMessageScreenKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.account.R;
import com.jallevo.util.GeneralErrorSpecProvider;
import com.jallevo.util.NoNetworkErrorSpecProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class SignInScreenKt {
    /**
     * Preview of the generic error state. In the theme call, the trailing 1 is a default mask, so
     * the theme's first parameter takes its default and the false passed is not used.
     */
    private static final void GeneralLoginErrorScreenPreview(Composer composer, final int i) {
        Composer groupComposer = composer.startRestartGroup(-2140255298);
        // The preview has no parameters, so a nonzero i, such as the force bit set by the restart
        // lambda, is the only thing that requests a run. Otherwise the composer may skip it.
        if (groupComposer.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2140255298, i, -1, "com.jallevo.ui.account.signin.GeneralLoginErrorScreenPreview (SignInScreen.kt:86)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$SignInScreenKt.INSTANCE.getLambda$_101227730$account_release(), groupComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart is registered.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return SignInScreenKt.GeneralLoginErrorScreenPreview$lambda$5(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit GeneralLoginErrorScreenPreview$lambda$5(int i, Composer composer, int i2) {
        // i | 1 sets the force bit so the re-run is not skipped, and updateChangedFlags adjusts
        // the remaining bits for a restart.
        GeneralLoginErrorScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same structure as GeneralLoginErrorScreenPreview, showing the SocketTimeoutException lambda.
     */
    private static final void NoConnectionLoginErrorScreenPreview(Composer composer, final int i) {
        Composer groupComposer = composer.startRestartGroup(-1201787349);
        if (groupComposer.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1201787349, i, -1, "com.jallevo.ui.account.signin.NoConnectionLoginErrorScreenPreview (SignInScreen.kt:95)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$SignInScreenKt.INSTANCE.getLambda$_888521541$account_release(), groupComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return SignInScreenKt.NoConnectionLoginErrorScreenPreview$lambda$6(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit NoConnectionLoginErrorScreenPreview$lambda$6(int i, Composer composer, int i2) {
        NoConnectionLoginErrorScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same structure again, showing the SignInRequestExpiredException lambda.
     */
    private static final void SignInExpiredScreenPreview(Composer composer, final int i) {
        Composer groupComposer = composer.startRestartGroup(-1774230430);
        if (groupComposer.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774230430, i, -1, "com.jallevo.ui.account.signin.SignInExpiredScreenPreview (SignInScreen.kt:77)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$SignInScreenKt.INSTANCE.getLambda$1868411858$account_release(), groupComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return SignInScreenKt.SignInExpiredScreenPreview$lambda$4(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit SignInExpiredScreenPreview$lambda$4(int i, Composer composer, int i2) {
        SignInExpiredScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void WebLoginScreen(final WebSignInState webSignInState, final Function0<Unit> onSignInRetryClick, Composer composer, final int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(webSignInState, "state");
        Intrinsics.checkNotNullParameter(onSignInRetryClick, "onSignInRetryClick");
        Composer groupComposer = composer.startRestartGroup(-2100587805);
        // Bits 2 and 4 of i describe the state argument. When the caller gives no information (0),
        // the composer compares the state and records 4 if it changed or 2 if it is the same.
        if ((i & 6) == 0) {
            dirty = i | (groupComposer.changed(webSignInState) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Same for the callback in bits 16 and 32, compared by instance: 32 if changed, 16 if the
        // same. A caller that passes 48, as the previews do, skips this comparison.
        if ((i & 48) == 0) {
            dirty |= groupComposer.changedInstance(onSignInRetryClick) ? 32 : 16;
        }
        // dirty & 19 keeps the force bit (1) and the two "same" bits (2 and 16). It equals 18 only
        // when neither argument changed and no force is set, the one case where the body may be
        // skipped. For example, dirty 2 + 16 gives 18 and may skip, while 4 + 16 gives 20 and
        // runs.
        if (groupComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2100587805, dirty, -1, "com.jallevo.ui.account.signin.WebLoginScreen (SignInScreen.kt:30)");
            }
            // The context read from LocalContext is captured by the providers built below.
            final Context context = (Context) groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The chain is built only on the first composition. Later recompositions reuse it, so
            // the context and onSignInRetryClick it holds are those from that first run.
            Object remembered = groupComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Adds a retry action to the network and general error states
                Function1 withRetryAction = new Function1() {
                    @Override // kotlin.jvm.functions.Function1
                    public final Object invoke(Object obj) {
                        return SignInScreenKt.WebLoginScreen$lambda$1$lambda$0(context, onSignInRetryClick, (ErrorStateSpec) obj);
                    }
                };
                // The providers go to compose in this order: invalid sign-in request, no network,
                // general. The first gets onSignInRetryClick directly as its action, with mask 30
                // taking its texts and icon from resources. The other two get the callback through
                // withRetryAction. 14 and 6 are the default masks for their omitted arguments.
                remembered = ErrorStateSpecsKt.compose(new InvalidSignInRequestErrorSpecProvider(context, null, null, null, null, onSignInRetryClick, 30, null), ErrorStateSpecsKt.map(new NoNetworkErrorSpecProvider(context, null, null, null, 14, null), withRetryAction), ErrorStateSpecsKt.map(new GeneralErrorSpecProvider(context, null, null, 6, null), withRetryAction));
                groupComposer.updateRememberedValue(remembered);
            }
            // Everything inside this call, including the ErrorMessageScreen below, reads the chain
            // through LocalErrorSpecProvider.
            CompositionLocalKt.CompositionLocalProvider(ErrorStateSpecsKt.getLocalErrorSpecProvider().provides((ErrorStateSpec.Provider) remembered), (Function2) ComposableLambdaKt.rememberComposableLambda(-805611997, true, new Function2<Composer, Integer, Unit>() {
                @Override // kotlin.jvm.functions.Function2
                public final Unit invoke(Composer composer2, Integer i2) {
                    if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-805611997, i2, -1, "com.jallevo.ui.account.signin.WebLoginScreen.<anonymous> (SignInScreen.kt:49)");
                        }
                        // A full-size surface tagged "WebLoginScreen" for UI tests. Its content
                        // chooses the view from the state.
                        SurfaceKt.Surface-T9BRK9s(TestTagKt.testTag(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), "WebLoginScreen"), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1525186728, true, new Function2<Composer, Integer, Unit>() {
                            @Override // kotlin.jvm.functions.Function2
                            public final Unit invoke(Composer composer3, Integer i3) {
                                if (composer3.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1525186728, i3, -1, "com.jallevo.ui.account.signin.WebLoginScreen.<anonymous>.<anonymous> (SignInScreen.kt:55)");
                                    }
                                    // The two replace groups use distinct keys, so a state change
                                    // replaces one branch's slots with the other's.
                                    if (webSignInState instanceof WebSignInState.SignInError) {
                                        composer3.startReplaceGroup(378873879);
                                        // The error page receives the Throwable itself, and the
                                        // chain provided above turns it into a spec. 58 = 2 + 8 +
                                        // 16 + 32 marks the 2nd, 4th, 5th and 6th arguments as
                                        // defaulted, so the null, false, null and null passed here
                                        // are not used.
                                        ErrorMessageScreenKt.ErrorMessageScreen(WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion), null, ((WebSignInState.SignInError) webSignInState).getError(), false, null, null, composer3, 0, 58);
                                        composer3.endReplaceGroup();
                                    } else {
                                        composer3.startReplaceGroup(379093669);
                                        // 14 = 2 + 4 + 8 defaults the three arguments after the
                                        // modifier.
                                        LoadingScreenKt.LoadingScreen_izGD4Vo(SizeKt.fillMaxSize$default(WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion), 0.0f, 1, null), null, 0L, 0L, composer3, 0, 14);
                                        composer3.endReplaceGroup();
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    composer3.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer2, 54), composer2, 12582918, 126);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, groupComposer, 54), groupComposer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return SignInScreenKt.WebLoginScreen$lambda$4(webSignInState, onSignInRetryClick, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Rebuilds a spec from the no-network or general provider through withActionOrIgnore, using
     * the action_retry string and onSignInRetryClick. This label differs from the invalid-request
     * spec's default, action_try_again.
     */
    private static final ErrorStateSpec WebLoginScreen$lambda$1$lambda$0(Context context, Function0 onSignInRetryClick, ErrorStateSpec errorStateSpec) {
        Intrinsics.checkNotNullParameter(errorStateSpec, "errorSpec");
        ErrorStateSpec.Companion companion = ErrorStateSpec.Companion;
        String string = context.getString(R.string.action_retry);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return companion.withActionOrIgnore(errorStateSpec, string, onSignInRetryClick);
    }

    /**
     * Restart entry: calls WebLoginScreen again with the captured state and callback, with i | 1
     * forcing it to run.
     */
    private static final Unit WebLoginScreen$lambda$4(WebSignInState webSignInState, Function0 onSignInRetryClick, int i, Composer composer, int i2) {
        WebLoginScreen(webSignInState, onSignInRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
