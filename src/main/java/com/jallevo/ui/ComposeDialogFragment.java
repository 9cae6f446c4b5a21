/*
 * Base class for dialog fragments whose whole UI is written in Compose. onCreateView supplies a
 * bare ComposeView, onStart makes the dialog window's background transparent, and onViewCreated
 * installs a composition that draws a themed Surface holding a width-bounded Column. Subclasses
 * provide only the column's children through content, which receives the ColumnScope. The
 * composition is disposed according to the ViewCompositionStrategy chosen at construction, which
 * by default disposes it when the view tree's lifecycle is destroyed. Because onCreateView and
 * onViewCreated are final, the view is always a ComposeView when onViewCreated casts it.
 */
package com.jallevo.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.DialogFragment;

import com.jallevo.compose.material3.BasicDialogKt;
import com.jallevo.util.ComposeUtilsKt;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/*
This class is useful to display a Composable Dialog to the user.
It makes use of a ComposeView as the root view of the dialog's view hierarchy.
 */
public abstract class ComposeDialogFragment
extends DialogFragment {
    public static final int $stable = 8;
    /**
     * Decides when the ComposeView disposes its composition; it is fixed at construction.
     */
    private final ViewCompositionStrategy viewCompositionStrategy;

    /**
     * Android recreates fragments through this public no-argument constructor. It routes through
     * the default-argument constructor with mask 1, which selects
     * DisposeOnViewTreeLifecycleDestroyed.
     */
    public ComposeDialogFragment() {
        this(null, 1, null);
    }

    public ComposeDialogFragment(ViewCompositionStrategy viewCompositionStrategy) {
        Intrinsics.checkNotNullParameter(viewCompositionStrategy, "viewCompositionStrategy");
        this.viewCompositionStrategy = viewCompositionStrategy;
    }

    /**
     * This is Kotlin's default-argument constructor: when bit 0 of defaultMask is set, the passed
     * strategy (null from the no-argument constructor) is replaced by the default.
     */
    public ComposeDialogFragment(ViewCompositionStrategy viewCompositionStrategy, int defaultMask,
            DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE : viewCompositionStrategy);
    }

    /**
     * Draws the dialog body inside the Column. The caller passes 6 as changed, which marks the
     * scope argument as static.
     */
    public abstract void content(ColumnScope columnScope, Composer composer, int changed);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return new ComposeView(context, null, 0, 6, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComposeDialogFragment fragment = this;
        // The composition is attached to the view using the configured strategy; the outer lambda
        // is created once per view by composableLambdaInstance.
        ComposeUtilsKt.setupContent((ComposeView) view, this.viewCompositionStrategy, (Function2) ComposableLambdaKt.composableLambdaInstance(1966676001, true, new Function2<Composer, Integer, Unit>() {

            public Unit invoke(Composer composer, Integer changed) {
                // Skips when the flags report no change and nothing is forced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1966676001, changed, -1, "com.jallevo.ui.ComposeDialogFragment.onViewCreated.<anonymous> (ComposeDialogFragment.kt:54)");
                    }
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    // The dialog surface uses the theme's extraLarge shape and surface color, with
                    // the shared dialog tonal elevation. The mask 105 sets bits 0, 3, 5 and 6, so
                    // the modifier, content color, shadow elevation and border stay at their
                    // defaults.
                    SurfaceKt.Surface-T9BRK9s(null, theme.getShapes(composer, themeFlags).getExtraLarge(), theme.getColorScheme(composer, themeFlags).getSurface-0d7_KjU(), 0L, BasicDialogKt.getDefaultDialogTonalElevation(), 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1635929382, true, new Function2<Composer, Integer, Unit>() {

                        public Unit invoke(Composer composer, Integer changed) {
                            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1635929382, changed, -1, "com.jallevo.ui.ComposeDialogFragment.onViewCreated.<anonymous>.<anonymous> (ComposeDialogFragment.kt:59)");
                                }
                                // The width is bounded by the shared dialog minimum and maximum.
                                // Mask 10 sets bits 1 and 3, which leaves minHeight and maxHeight
                                // at their defaults, so height is not constrained here.
                                Modifier modifier = SizeKt.sizeIn-qDBjuR0$default(Modifier.Companion, BasicDialogKt.getDefaultDialogMinWidth(), 0.0f, BasicDialogKt.getDefaultDialogMaxWidth(), 0.0f, 10, null);
                                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> factory = node.getConstructor();
                                if (composer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                // The Column node is created on the first composition and reused
                                // afterwards; Updater writes only the values that changed.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Composer updater = Updater.constructor-impl(composer);
                                Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
                                Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
                                Updater.set-impl(updater, keyHash, node.getSetCompositeKeyHash());
                                Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
                                Updater.set-impl(updater, materialized, node.getSetModifier());
                                // The subclass's content runs here, as the Column's children.
                                fragment.content(ColumnScopeInstance.INSTANCE, composer, 6);
                                composer.endNode();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, 12582912, 105);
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
