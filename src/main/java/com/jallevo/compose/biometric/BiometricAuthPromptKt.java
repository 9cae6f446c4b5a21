/*
 * Shows a system biometric prompt from Compose, tied to the lifecycle of the FragmentActivity that
 * hosts the composition. BiometricAuthPrompt finds that activity from the local Context with
 * findActivityOrNull and remembers a BiometricPrompt and its PromptInfo across recompositions. It
 * then installs a DisposableEffect that registers a lifecycle observer on the activity. The
 * observer starts authentication when the activity resumes and reports an error to the caller's
 * callback when it stops, and disposal removes the observer. Results reach the caller only through
 * the AuthenticationCallback it passes in, delivered on the main executor.
 */
package com.jallevo.compose.biometric;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class BiometricAuthPromptKt {
    /**
     * Composable with no return value. Bit 16 of $default marks cryptoObject as omitted, and null
     * is then used. Throws IllegalStateException during composition if the Context does not lead
     * to a FragmentActivity.
     */
    public static final void BiometricAuthPrompt(final String title, final String subtitle, final String negativeButtonText, final BiometricPrompt.AuthenticationCallback authCallback, BiometricPrompt.CryptoObject cryptoObject, Composer $composer, final int $changed, final int $default) {
        BiometricPrompt.CryptoObject cryptoObject2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(authCallback, "authCallback");
        Composer $composer2 = $composer.startRestartGroup(1803379582);
        // $dirty holds two flag bits per parameter. When the caller's $changed leaves a
        // parameter's slot empty, the Composer compares the parameter with its last value and sets
        // the higher bit if it changed or the lower bit if not.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(negativeButtonText) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(authCallback) ? 2048 : 1024;
        }
        int cryptoObjectDefault = $default & 16;
        // An omitted cryptoObject gets both of its bits, so it is treated as fixed and never
        // forces the body to run.
        if (cryptoObjectDefault != 0) {
            $dirty |= 24576;
            cryptoObject2 = cryptoObject;
        } else if (($changed & 24576) == 0) {
            cryptoObject2 = cryptoObject;
            $dirty |= $composer2.changedInstance(cryptoObject2) ? 16384 : 8192;
        } else {
            cryptoObject2 = cryptoObject;
        }
        // The body is skipped only when every parameter reports unchanged and bit 0 is clear. Five
        // unchanged parameters give 2 + 16 + 128 + 1024 + 8192 = 9362, so the masked value equals
        // 9362 and the Composer may reuse the previous output.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            BiometricPrompt.CryptoObject cryptoObject3 = cryptoObjectDefault != 0 ? null : cryptoObject2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1803379582, $dirty, -1, "com.jallevo.compose.biometric.BiometricAuthPrompt (BiometricAuthPrompt.kt:26)");
            }
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid$iv = $composer2.changed(context);
            Object it$iv = $composer2.rememberedValue();
            // The activity lookup reruns only when the Context changes or nothing is stored yet,
            // so the ContextWrapper walk happens once per Context.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Activity hostingActivity = BiometricAuthPromptKt.findActivityOrNull(context);
                if (hostingActivity == null) {
                    throw new IllegalStateException("No hosting activity found.".toString());
                }
                // The BiometricPrompt constructor used below takes a FragmentActivity, so a plain
                // Activity host is rejected, with its class name in the message.
                FragmentActivity activity = hostingActivity instanceof FragmentActivity ? (FragmentActivity) hostingActivity : null;
                if (activity == null) {
                    String message = "Host Activity(" + hostingActivity.getLocalClassName() + ") is not a subclass of FragmentActivity.";
                    throw new IllegalStateException(message.toString());
                }
                $composer2.updateRememberedValue(activity);
                it$iv = activity;
            }
            FragmentActivity activity2 = (FragmentActivity) it$iv;
            boolean invalid$iv2 = $composer2.changed(activity2) | $composer2.changed(authCallback);
            Object it$iv2 = $composer2.rememberedValue();
            // A new BiometricPrompt is created when the activity or the callback changes, and it
            // delivers callbacks through the activity's main executor.
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new BiometricPrompt(activity2, ContextCompat.getMainExecutor(activity2), authCallback);
                $composer2.updateRememberedValue(it$iv2);
            }
            BiometricPrompt biometricPrompt = (BiometricPrompt) it$iv2;
            boolean invalid$iv3 = $composer2.changed(biometricPrompt);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setNegativeButtonText(negativeButtonText).build();
                $composer2.updateRememberedValue(it$iv3);
            }
            BiometricPrompt.PromptInfo promptInfo = (BiometricPrompt.PromptInfo) it$iv3;
            Intrinsics.checkNotNull(promptInfo);
            // The effect lambda is rebuilt when any value it captures differs by identity from the
            // one stored at the previous composition.
            boolean invalid$iv4 = $composer2.changedInstance(cryptoObject3) | $composer2.changedInstance(biometricPrompt) | $composer2.changedInstance(promptInfo) | $composer2.changedInstance(authCallback) | $composer2.changedInstance(context) | $composer2.changedInstance(activity2);
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                final BiometricPrompt.CryptoObject cryptoObject4 = cryptoObject3;
                final BiometricPrompt.PromptInfo promptInfo2 = promptInfo;
                final BiometricPrompt biometricPrompt2 = biometricPrompt;
                final FragmentActivity fragmentActivity = activity2;
                final BiometricPrompt.AuthenticationCallback authenticationCallback = authCallback;
                final Context context2 = context;
                Function1<DisposableEffectScope, DisposableEffectResult> function1 = DisposableEffect -> {
                    Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                    // Shows the prompt whenever the host resumes and reports a cancellation once it stops
                    DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                        @Override
                        public void onResume(LifecycleOwner owner) {
                            // This runs on every resume, so coming back to the activity from
                            // elsewhere shows the prompt again.
                            if (cryptoObject4 != null) {
                                biometricPrompt2.authenticate(promptInfo2, cryptoObject4);
                                return;
                            }
                            biometricPrompt2.authenticate(promptInfo2);
                        }

                        @Override
                        public void onStop(LifecycleOwner owner) {
                            // Code 10 is sent with a generic message from this module's string
                            // resources, looked up through the composition's Context when the stop
                            // happens.
                            authenticationCallback.onAuthenticationError(10, context2.getString(R.string.biometric_unlock_description_error_general));
                        }
                    };
                    // If the activity is already resumed when the observer is added, the lifecycle
                    // replays events up to its current state. The prompt therefore appears right
                    // after the first composition, not only on the next resume.
                    fragmentActivity.getLifecycle().addObserver(observer);
                    return new DisposableEffectResult() {
                        @Override
                        public void dispose() {
                            // Removing the observer keeps later resumes from showing the prompt
                            // after this composable leaves composition.
                            fragmentActivity.getLifecycle().removeObserver(observer);
                        }
                    };
                };
                $composer2.updateRememberedValue(function1);
                it$iv4 = function1;
            }
            // Keyed only on the activity, so the observer is registered once per host activity and
            // removed when that key changes or the composable is disposed.
            EffectsKt.DisposableEffect(activity2, (Function1) it$iv4, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            cryptoObject2 = cryptoObject3;
        } else {
            $composer2.skipToGroupEnd();
        }
        final BiometricPrompt.CryptoObject cryptoObject5 = cryptoObject2;
        // When the group can be recomposed, the stored lambda calls this function again with the
        // same arguments. $changed | 1 sets bit 0, which forces the body to run instead of
        // skipping.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(($composer3, changedFlags) -> {
                BiometricAuthPromptKt.BiometricAuthPrompt(title, subtitle, negativeButtonText, authCallback, cryptoObject5, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Follows the chain of ContextWrapper base contexts until it reaches an Activity. Reaching a
     * Context that is neither ends the walk with null, which the caller turns into an exception.
     */
    private static final Activity findActivityOrNull(Context $this$findActivityOrNull) {
        Context it$iv = $this$findActivityOrNull;
        while (!(it$iv instanceof Activity)) {
            if (it$iv instanceof ContextWrapper) {
                it$iv = ((ContextWrapper) it$iv).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(it$iv, "getBaseContext(...)");
            } else {
                return null;
            }
        }
        return (Activity) it$iv;
    }
}
