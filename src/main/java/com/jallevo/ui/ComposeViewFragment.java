/*
 * Base class for fragments whose view is a single ComposeView that fills its container by default.
 * onCreateView builds the view with layout params from an overridable hook. onViewCreated installs
 * a composition that exposes an AppBarConfigurationProvider, found among the fragment's parents,
 * through LocalAppBarConfigurationProvider, and then calls the subclass's content. The
 * composition's lifetime follows the strategy chosen at construction, which by default disposes it
 * when the view tree's lifecycle is destroyed.
 */
package com.jallevo.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import com.jallevo.ui.navigation.AppBarConfigurationProvider;
import com.jallevo.ui.navigation.NavControllerComposeUtilsKt;
import com.jallevo.util.ComposeUtilsKt;
import com.jallevo.utils.AttachHelper;

import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposeViewFragment
extends Fragment {
    public static final int $stable = 8;
    private final ViewCompositionStrategy viewCompositionStrategy;

    public ComposeViewFragment() {
        // Goes through the default-argument constructor with mask 1, which selects
        // DisposeOnViewTreeLifecycleDestroyed.
        this(null, 1, null);
    }

    public ComposeViewFragment(ViewCompositionStrategy viewCompositionStrategy) {
        Intrinsics.checkNotNullParameter(viewCompositionStrategy, "viewCompositionStrategy");
        this.viewCompositionStrategy = viewCompositionStrategy;
    }

    public ComposeViewFragment(ViewCompositionStrategy viewCompositionStrategy, int defaultMask,
            DefaultConstructorMarker marker) {
        // When bit 0 of defaultMask is set, the passed strategy (null from the no-argument
        // constructor) is replaced by the default.
        this((defaultMask & 1) != 0 ? ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE : viewCompositionStrategy);
    }

    /**
     * The subclass's UI. It is called with changed 0, so it gets no change information from the
     * caller and must compare its own state.
     */
    public abstract void content(Composer composer, int changed);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (container != null) {
            Context context = container.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            View view = new ComposeView(context, null, 0, 6, null);
            view.setLayoutParams(this.onProvideLayoutParameters(container, bundle));
            return view;
        }
        return null;
    }

    /**
     * By default both dimensions are MATCH_PARENT (-1). Override this to size the view from the
     * container or the saved state instead.
     */
    public ViewGroup.LayoutParams onProvideLayoutParameters(ViewGroup viewGroup, Bundle bundle) {
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComposeViewFragment fragment = this;
        ComposeUtilsKt.setupContent((ComposeView) view, this.viewCompositionStrategy, (Function2) ComposableLambdaKt.composableLambdaInstance(-1412859071, true, new Function2<Composer, Integer, Unit>() {

            public Unit invoke(Composer composer, Integer changed) {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1412859071, changed, -1, "com.jallevo.ui.ComposeViewFragment.onViewCreated.<anonymous> (ComposeViewFragment.kt:35)");
                    }
                    ProvidableCompositionLocal localAppBarConfigurationProvider = NavControllerComposeUtilsKt.getLocalAppBarConfigurationProvider();
                    // The parent lookup runs only on the first composition, and later
                    // recompositions reuse the remembered result. A different parent is therefore
                    // not seen until the composition is recreated.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (AppBarConfigurationProvider) AttachHelper.tryAnyParentAs(fragment, AppBarConfigurationProvider.class);
                        composer.updateRememberedValue(remembered);
                    }
                    // The found provider is exposed to everything that content draws.
                    CompositionLocalKt.CompositionLocalProvider(localAppBarConfigurationProvider.provides((AppBarConfigurationProvider) remembered), (Function2) ComposableLambdaKt.rememberComposableLambda(162131585, true, new Function2<Composer, Integer, Unit>() {

                        public Unit invoke(Composer composer, Integer changed) {
                            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(162131585, changed, -1, "com.jallevo.ui.ComposeViewFragment.onViewCreated.<anonymous>.<anonymous> (ComposeViewFragment.kt:38)");
                                }
                                fragment.content(composer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, ProvidedValue.$stable | 0x30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }));
    }
}
