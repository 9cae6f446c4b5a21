/*
 * Holds three composable lambdas, created when the class loads, that render WebLoginScreen in a
 * fixed error state for the previews in SignInScreenKt. Each lambda builds a SignInError with a
 * null first argument and a different exception: SignInRequestExpiredException, a plain
 * RuntimeException or SocketTimeoutException. WebLoginScreen's error-spec chain then chooses the
 * page from that exception. The retry callbacks do nothing and are remembered in the composition,
 * so each recomposition passes the same instance.
 */
package com.jallevo.ui.account.signin;

import com.jallevo.account.SignInRequestExpiredException;

import java.net.SocketTimeoutException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SignInScreenKt {
    public static final ComposableSingletons$SignInScreenKt INSTANCE = new ComposableSingletons$SignInScreenKt();
    /**
     * The int key names this lambda's group to the Compose runtime and matches the trace key used
     * in signInExpiredContent$lambda$0.
     */
    private static Function2<Composer, Integer, Unit> signInExpiredLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1868411858, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$SignInScreenKt.signInExpiredContent$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> genericErrorLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-101227730, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$SignInScreenKt.genericErrorContent$lambda$2((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> noConnectionLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-888521541, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$SignInScreenKt.noConnectionContent$lambda$4((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * The accessor names carry the lambda keys, with the minus sign written as an underscore. This
     * one returns the -101227730 lambda, which shows the generic error.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_101227730$account_release() {
        return genericErrorLambda;
    }

    /**
     * Returns the -888521541 lambda, which shows the SocketTimeoutException error.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_888521541$account_release() {
        return noConnectionLambda;
    }

    /**
     * Returns the 1868411858 lambda, which shows the SignInRequestExpiredException error.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1868411858$account_release() {
        return signInExpiredLambda;
    }

    /**
     * Body of the sign-in-expired preview. It runs unless (i & 3) equals 2, the value a caller
     * passes when nothing changed, and in that case the composer may skip to the group end.
     */
    private static final Unit signInExpiredContent$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868411858, i, -1, "com.jallevo.ui.account.signin.ComposableSingletons$SignInScreenKt.lambda$1868411858.<anonymous> (SignInScreen.kt:79)");
            }
            // Only the exception type matters for the page shown. The message string is not read
            // by the code here.
            WebSignInState.SignInError state = new WebSignInState.SignInError(null, new SignInRequestExpiredException("1"));
            // rememberedValue returns Composer.Empty on the first composition only. The no-op
            // callback is then created and stored, so recompositions reuse one instance.
            Object onRetryClick = composer.rememberedValue();
            if (onRetryClick == Composer.Companion.getEmpty()) {
                onRetryClick = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return ComposableSingletons$SignInScreenKt.signInExpiredContent$lambda$0$lambda$1();
                    }
                };
                composer.updateRememberedValue(onRetryClick);
            }
            // 48 sets the callback's changed bits (16 + 32), so WebLoginScreen skips its
            // changedInstance check. The state's bits stay 0, so it is compared with changed().
            SignInScreenKt.WebLoginScreen(state, (Function0) onRetryClick, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op retry handler for the expired preview.
     */
    private static final Unit signInExpiredContent$lambda$0$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Same steps as signInExpiredContent$lambda$0. Only the key and the exception differ: a plain
     * RuntimeException.
     */
    private static final Unit genericErrorContent$lambda$2(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-101227730, i, -1, "com.jallevo.ui.account.signin.ComposableSingletons$SignInScreenKt.lambda$-101227730.<anonymous> (SignInScreen.kt:88)");
            }
            WebSignInState.SignInError state = new WebSignInState.SignInError(null, new RuntimeException("Oops"));
            Object onRetryClick = composer.rememberedValue();
            if (onRetryClick == Composer.Companion.getEmpty()) {
                onRetryClick = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return ComposableSingletons$SignInScreenKt.genericErrorContent$lambda$2$lambda$3();
                    }
                };
                composer.updateRememberedValue(onRetryClick);
            }
            SignInScreenKt.WebLoginScreen(state, (Function0) onRetryClick, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op retry handler for the generic-error preview.
     */
    private static final Unit genericErrorContent$lambda$2$lambda$3() {
        return Unit.INSTANCE;
    }

    /**
     * Same steps again, with a SocketTimeoutException as the error shown.
     */
    private static final Unit noConnectionContent$lambda$4(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-888521541, i, -1, "com.jallevo.ui.account.signin.ComposableSingletons$SignInScreenKt.lambda$-888521541.<anonymous> (SignInScreen.kt:97)");
            }
            WebSignInState.SignInError state = new WebSignInState.SignInError(null, new SocketTimeoutException("Oops"));
            Object onRetryClick = composer.rememberedValue();
            if (onRetryClick == Composer.Companion.getEmpty()) {
                onRetryClick = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        return ComposableSingletons$SignInScreenKt.noConnectionContent$lambda$4$lambda$5();
                    }
                };
                composer.updateRememberedValue(onRetryClick);
            }
            SignInScreenKt.WebLoginScreen(state, (Function0) onRetryClick, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op retry handler for the SocketTimeoutException preview.
     */
    private static final Unit noConnectionContent$lambda$4$lambda$5() {
        return Unit.INSTANCE;
    }
}
