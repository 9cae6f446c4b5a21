package com.jallevo.ui.files.documents;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.compose.ErrorStateSpecsKt;
import com.jallevo.ui.files.R;
import com.jallevo.util.MissingPermissionErrorSpecProvider;
import com.jallevo.util.OverQuotaErrorSpecProvider;

import unnamed.eng;
import unnamed.ih2;
import unnamed.m3f;
import unnamed.po7;
import unnamed.pwe;
import unnamed.v8f;
import unnamed.yh2;
import unnamed.zf6;

public final class CreateDocumentErrorSpecProviderKt {
    /**
     * Returns one cached provider that is rebuilt only when context, the outer provider or the
     * upgrade label changes.
     */
    public static final ErrorStateSpec.Provider rememberCreateDocumentErrorSpecProvider(final zf6<eng> onUpgradeClick, ih2 composer, final int i) {
        po7.h(onUpgradeClick, "onUpgradeClick");
        if (yh2.m()) {
            yh2.q(-303633609, i, -1, "com.jallevo.ui.files.documents.rememberCreateDocumentErrorSpecProvider (CreateDocumentErrorSpecProvider.kt:28)");
        }
        final Context context = (Context) composer.p(AndroidCompositionLocals_androidKt.d());
        final ErrorStateSpec.Provider provider = (ErrorStateSpec.Provider) composer.p(ErrorStateSpecsKt.getLocalErrorSpecProvider());
        final String upgradeLabel = v8f.a(R.string.upgrade, composer, 0);
        // The callback is read through state at click time. A new onUpgradeClick lambda therefore
        // takes effect without rebuilding the provider, which is why it is left out of the change
        // check.
        final m3f<? extends zf6<eng>> onUpgradeClickState = pwe.q(onUpgradeClick, composer, i & 14);
        // Uses | instead of ||, so X() runs on all three values on every pass even when an earlier
        // one already changed.
        boolean changed = composer.X(context) | composer.X(provider) | composer.X(upgradeLabel);
        Object cached = composer.F();
        if (changed || cached == ih2.a_4.a()) {
            // Providers are passed in this order: missing permission, over-quota with an upgrade
            // action added, then the outer provider.
            Object obj = ErrorStateSpecsKt.compose(new MissingPermissionErrorSpecProvider(context), ErrorStateSpecsKt.map(new OverQuotaErrorSpecProvider(context), spec -> {
                po7.h(spec, "spec");
                ErrorStateSpec.Companion companion = ErrorStateSpec.Companion;
                return companion.withActionOrIgnore(spec, upgradeLabel, () -> {
                    onUpgradeClickState.getValue().invoke();
                    return eng.a;
                });
            }), provider);
            composer.v(obj);
            cached = obj;
        }
        ErrorStateSpec.Provider provider2 = (ErrorStateSpec.Provider) cached;
        if (yh2.m()) {
            yh2.p();
        }
        return provider2;
    }
}
