/*
 * Builds and remembers an error-spec provider for document creation by chaining three providers.
 * The first is a missing-permission provider, the second an over-quota provider whose specs gain
 * an upgrade action, and the third the provider already supplied through the composition. The
 * chain is rebuilt only when the context, the ambient provider or the upgrade label changes. The
 * click callback is kept in state, so a new lambda passed on recomposition is still used without a
 * rebuild.
 */
package com.jallevo.ui.files.documents;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;
import com.jallevo.ui.files.R;
import com.jallevo.util.MissingPermissionErrorSpecProvider;
import com.jallevo.util.OverQuotaErrorSpecProvider;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class CreateDocumentErrorSpecProviderKt {
    public static final ErrorStateSpec.Provider rememberCreateDocumentErrorSpecProvider(final Function0<Unit> onUpgradeClick, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(onUpgradeClick, "onUpgradeClick");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-303633609, i, -1, "com.jallevo.ui.files.documents.rememberCreateDocumentErrorSpecProvider (CreateDocumentErrorSpecProvider.kt:28)");
        }
        final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final ErrorStateSpec.Provider provider = composer.consume(ErrorStateSpecsKt.getLocalErrorSpecProvider());
        final String upgradeLabel = StringResources_androidKt.stringResource(R.string.upgrade, composer, 0);
        // The mask i & 14 passes this parameter's change bits; the state always holds the newest
        // onUpgradeClick.
        final State<? extends Function0<Unit>> onUpgradeClickState = SnapshotStateKt.rememberUpdatedState(onUpgradeClick, composer, i & 14);
        // Uses | instead of ||, so changed() runs on all three values on every pass even when an earlier
        // one already changed.
        boolean changed = composer.changed(context) | composer.changed(provider) | composer.changed(upgradeLabel);
        Object cached = composer.rememberedValue();
        // The chain is rebuilt when any key changed or when nothing is cached yet, as on the first
        // composition.
        if (changed || cached == Composer.Companion.getEmpty()) {
            Object composedProvider = ErrorStateSpecsKt.compose(new MissingPermissionErrorSpecProvider(context), ErrorStateSpecsKt.map(new OverQuotaErrorSpecProvider(context), spec -> {
                Intrinsics.checkNotNullParameter(spec, "spec");
                ErrorStateSpec.Companion companion = ErrorStateSpec.Companion;
                // The action reads the state at click time, so it calls the current callback
                // rather than the one seen when the chain was built.
                return companion.withActionOrIgnore(spec, upgradeLabel, () -> {
                    onUpgradeClickState.getValue().invoke();
                    return Unit.INSTANCE;
                });
            }), provider);
            composer.updateRememberedValue(composedProvider);
            cached = composedProvider;
        }
        // On passes where nothing changed, the cached object from an earlier composition is
        // returned unchanged.
        ErrorStateSpec.Provider provider2 = (ErrorStateSpec.Provider) cached;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return provider2;
    }
}
