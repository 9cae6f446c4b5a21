/*
 * Composition local that passes a ViewModelProvider.Factory down the Compose tree. provides
 * installs a factory for a subtree. getCurrent reads the nearest one and, if none was provided,
 * uses the factory of a HasViewModelProviderFactory found from the current Android Context. The
 * result is still null when neither source has a factory.
 */
package com.jallevo.util;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.HasViewModelProviderFactory;
import com.jallevo.graph.UtilKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class LocalViewModelProviderFactory {
    public static final int $stable = 0;
    public static final LocalViewModelProviderFactory INSTANCE = new LocalViewModelProviderFactory();
    /**
     * The default is null, so reading without an enclosing provides always takes the Context
     * fallback in getCurrent.
     */
    private static final ProvidableCompositionLocal<ViewModelProvider.Factory> LocalViewModelProviderFactory = CompositionLocalKt.compositionLocalOf$default(null, () -> defaultViewModelFactory(), 1, null);

    private LocalViewModelProviderFactory() {
    }

    private static final ViewModelProvider.Factory defaultViewModelFactory() {
        return null;
    }

    public final ViewModelProvider.Factory getCurrent(Composer composer, int i) {
        // Trace start and end run only while a Compose trace is in progress and do not affect the
        // result.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-724341738, i, -1, "com.jallevo.util.LocalViewModelProviderFactory.<get-current> (ComposeUtils.kt:198)");
        }
        ViewModelProvider.Factory viewModelFactory = composer.consume(LocalViewModelProviderFactory);
        if (viewModelFactory == null) {
            // Each branch opens and closes its own replace group, keeping the Composer's group
            // structure balanced whichever branch runs.
            composer.startReplaceGroup(-948869380);
            // Nothing provided: fall back to the factory exposed by the current context.
            HasViewModelProviderFactory hasViewModelProviderFactory = UtilKt.findProviderOrNull(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), HasViewModelProviderFactory.class);
            if (hasViewModelProviderFactory != null) {
                viewModelFactory = hasViewModelProviderFactory.getViewModelFactory();
            } else {
                viewModelFactory = null;
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-307707229);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return viewModelFactory;
    }

    public final ProvidedValue<ViewModelProvider.Factory> provides(ViewModelProvider.Factory factory) {
        return LocalViewModelProviderFactory.provides(factory);
    }
}
