/*
 * Builds the encryption step of onboarding as a UIComponent. The shared EncryptionScreenContent
 * function takes an onComplete callback and returns a component keyed "OnboardingEncryptionStep".
 * Its composable body draws EncryptionOnboardingScreen, which passes a title, description and
 * image from resources into OnboardingScreen, plus a column of two buttons. Setup opens the home
 * activity with a crypto deeplink and then calls onComplete; skip calls onComplete directly. Each
 * composable follows the Compose restart and skip protocol, so it can be re-run with the same
 * onComplete when recomposed.
 */
package com.jallevo.ui.encryption.onboarding;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.component.UIComponent;
import com.jallevo.ui.encryption.CryptoNavigationScreens;
import com.jallevo.ui.encryption.R;
import com.jallevo.ui.onboarding.OnboardingScreenKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class EncryptionScreenContentKt {
    /**
     * A single function object shared by every caller; each invocation builds a new UIComponent
     * around the given callback.
     */
    private static final Function1<Function0<Unit>, UIComponent> EncryptionScreenContent = onComplete -> EncryptionScreenContent$lambda$0(onComplete);

    private static final void EncryptionOnboardingScreen(Function0<Unit> onComplete, Composer composer, int i) {
        int i2;
        Composer startedComposer = composer.startRestartGroup(-468857396);
        // When the caller gives no change information for onComplete (bits under mask 6 clear),
        // the composer is asked. For example, with i = 0 and the same onComplete instance as last
        // time, i2 becomes 2, so (2 & 3) != 2 is false and the body may be skipped. A new instance
        // gives i2 = 4, which forces the body to run.
        if ((i & 6) == 0) {
            if (startedComposer.changedInstance(onComplete)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if (startedComposer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-468857396, i2, -1, "com.jallevo.ui.encryption.onboarding.EncryptionOnboardingScreen (EncryptionScreenContent.kt:29)");
            }
            // The Android Context is read from the composition locals here, outside the button
            // lambda, and captured so that the setup callback can start an activity.
            final Context context = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            OnboardingScreenKt.OnboardingScreen(null, StringResources_androidKt.stringResource(R.string.title_onboarding_encryption, startedComposer, 0), StringResources_androidKt.stringResource(R.string.description_onboarding_encryption, startedComposer, 0), PainterResources_androidKt.painterResource(R.drawable.onboarding_encryption_screen, startedComposer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-245345708, true,
                            (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, composer2, i3) -> EncryptionOnboardingScreen$lambda$0(context, onComplete, columnScope, composer2, (int) i3),
                            startedComposer, 54),
                    startedComposer, (Painter.$stable << 9) | 0x6000, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if this group may be recomposed on its own; the
        // registered lambda calls the function again with the same onComplete, and i | 1 forces
        // that call to run rather than skip.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, i3) -> EncryptionOnboardingScreen$lambda$1(onComplete, i, composer2, (int) i3));
        }
    }

    // Buttons of the onboarding screen: set up encryption or skip the step
    private static final Unit EncryptionOnboardingScreen$lambda$0(Context context, Function0 onComplete, ColumnScope $this$OnboardingScreen,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$OnboardingScreen, "$this$OnboardingScreen");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-245345708, i, -1, "com.jallevo.ui.encryption.onboarding.EncryptionOnboardingScreen.<anonymous> (EncryptionScreenContent.kt:36)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The mask 13 leaves start, end and bottom padding at their defaults, so only the 8 dp
            // top padding applies. The width is then capped at 420 dp and filled up to that cap,
            // so on wide screens the button stops at 420 dp.
            Modifier paddedModifier = PaddingKt.padding-qDBjuR0$default(companion, 0.0f, Dp.constructor-impl((float) 8), 0.0f, 0.0f, 13, null);
            Modifier buttonModifier = SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(paddedModifier, 0.0f, Dp.constructor-impl((float) 420), 1, null), 0.0f, 1, null);
            // The click callback is rebuilt only when context or onComplete has changed or nothing
            // has been remembered yet; otherwise the remembered lambda is reused, so Button sees
            // an equal onClick and can skip.
            boolean changed = composer.changedInstance(context) | composer.changed(onComplete);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> EncryptionOnboardingScreen$lambda$0$0$0(context, onComplete);
                composer.updateRememberedValue(remembered);
            }
            // Button's content is the shared setup label from the singleton, not a new lambda, so
            // this argument is stable across recompositions.
            ButtonKt.Button((Function0) remembered, buttonModifier, false, null, null, null, null, null, null, ComposableSingletons$EncryptionScreenContentKt.INSTANCE.getLambda$_1851109820$encryption_release(), composer, 805306416, 508);
            // The skip button uses onComplete itself as its click handler and rebuilds the same
            // padding, width cap and fill chain used for the setup button.
            ButtonKt.TextButton(onComplete, SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(PaddingKt.padding-qDBjuR0$default(companion, 0.0f, Dp.constructor-impl((float) 8), 0.0f, 0.0f, 13, null), 0.0f, Dp.constructor-impl((float) 420), 1, null), 0.0f, 1, null), false, null, null, null, null, null, null, ComposableSingletons$EncryptionScreenContentKt.INSTANCE.getLambda$_917459247$encryption_release(), composer, 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Opens the crypto screen from onboarding, then completes the step
    private static final Unit EncryptionOnboardingScreen$lambda$0$0$0(Context context, Function0 onComplete) {
        // The activity class name comes from a string resource, and the Intent's data is the
        // crypto deeplink built with the "onboarding" argument.
        Intent deeplink = new Intent().setClassName(context, context.getString(R.string.activity_home)).setData(CryptoNavigationScreens.Deeplinks.INSTANCE.openCrypto("onboarding"));
        context.startActivity(deeplink);
        // onComplete runs only after startActivity returns; if startActivity throws, the step is
        // not completed.
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit EncryptionOnboardingScreen$lambda$1(Function0 onComplete, int i, Composer composer, int i1) {
        // Re-entry point for recomposition: updateChangedFlags adjusts the stored flags before
        // EncryptionOnboardingScreen is called again.
        EncryptionOnboardingScreen(onComplete, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final UIComponent EncryptionScreenContent$lambda$0(Function0 onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // The content lambda is created with tracked set to true under a fixed key; a null
        // onComplete is rejected by the check above before any component is built.
        return new UIComponent("OnboardingEncryptionStep", (Function2) ComposableLambdaKt.composableLambdaInstance(-1839194383, true,
                (Function2<Composer, Integer, Unit>) (composer, i) -> EncryptionScreenContent$lambda$0$0(onComplete, composer, (int) i)));
    }

    private static final Unit EncryptionScreenContent$lambda$0$0(Function0 onComplete, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1839194383, i, -1, "com.jallevo.ui.encryption.onboarding.EncryptionScreenContent.<anonymous>.<anonymous> (EncryptionScreenContent.kt:24)");
            }
            // Passing 0 as the flags leaves the onComplete change check to
            // EncryptionOnboardingScreen itself.
            EncryptionOnboardingScreen(onComplete, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Function1<Function0<Unit>, UIComponent> getEncryptionScreenContent() {
        return EncryptionScreenContent;
    }
}
