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

import unnamed.Arrangement;
import unnamed.Unit;
import unnamed.DefaultConstructorMarker;
import unnamed.Alignment;
import unnamed.ComposedModifierKt;
import unnamed.SurfaceKt;
import unnamed.Composer;
import unnamed.ComposableLambdaKt;
import unnamed.SizeKt;
import unnamed.MaterialTheme;
import unnamed.CompositionLocalMap;
import unnamed.Updater;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.ColumnKt;
import unnamed.MeasurePolicy;
import unnamed.ComposablesKt;
import unnamed.ComposeUiNode;
import unnamed.ColumnScope;
import unnamed.Modifier;
import unnamed.ColumnScopeInstance;
import unnamed.ComposerKt;
import unnamed.Function0;

/*
This class is useful to display a Composable Dialog to the user.
It makes use of a ComposeView as the root view of the dialog's view hierarchy.
 */
public abstract class ComposeDialogFragment
extends DialogFragment {
    public static final int $stable = 8;
    private final ViewCompositionStrategy viewCompositionStrategy;

    /**
     * A fragment needs a no-argument constructor to be recreated. This one passes mask 1, which
     * selects the default strategy.
     */
    public ComposeDialogFragment() {
        this(null, 1, null);
    }

    public ComposeDialogFragment(ViewCompositionStrategy viewCompositionStrategy) {
        Intrinsics.h(viewCompositionStrategy, "viewCompositionStrategy");
        this.viewCompositionStrategy = viewCompositionStrategy;
    }

    public ComposeDialogFragment(ViewCompositionStrategy viewCompositionStrategy, int defaultMask,
            DefaultConstructorMarker marker) {
        // With mask bit 1 set, ViewCompositionStrategy.c.b replaces the argument, so the null from
        // the no-argument constructor never reaches the checked constructor.
        this((defaultMask & 1) != 0 ? ViewCompositionStrategy.c.b : viewCompositionStrategy);
    }

    /**
     * Called inside a Column whose width is bounded by the dialog minimum and maximum width,
     * placed on a tonal Surface. The scope's slot is passed as 6.
     */
    public abstract void content(ColumnScope columnScope, Composer composer, int changed);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.h(layoutInflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.g(context, "requireContext(...)");
        return new ComposeView(context, null, 0, 6, null);
    }

    @Override
    public void onStart() {
        // Without a transparent window background, the window's own background would show around
        // the Surface's shape.
        super.onStart();
        Dialog dialog = this.getDialog();
        // Either may be null, for example when the fragment is not shown as a dialog. Then nothing
        // is changed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.h(view, "view");
        ComposeDialogFragment fragment = this;
        ComposeUtilsKt.setupContent((ComposeView) view, this.viewCompositionStrategy, (Function2) ComposableLambdaKt.c(1966676001, true, new Function2<Composer, Integer, Unit>() {

            public Unit invoke(Composer composer, Integer changed) {
                if (composer.r((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.m()) {
                        ComposerKt.q(1966676001, changed, -1, "com.jallevo.ui.ComposeDialogFragment.onViewCreated.<anonymous> (ComposeDialogFragment.kt:54)");
                    }
                    MaterialTheme theme = MaterialTheme.a;
                    int themeFlags = MaterialTheme.b;
                    // Mask 105 (bits 0, 3, 5, 6) defaults the first, fourth, sixth and seventh
                    // arguments. Only shape, color and tonal elevation are given.
                    SurfaceKt.c(null, theme.d(composer, themeFlags).b(), theme.a(composer, themeFlags).d0(), 0L, BasicDialogKt.getDefaultDialogTonalElevation(), 0.0f, null, (Function2) ComposableLambdaKt.e(1635929382, true, new Function2<Composer, Integer, Unit>() {

                        public Unit invoke(Composer composer, Integer changed) {
                            if (composer.r((changed & 3) != 2, changed & 1)) {
                                if (ComposerKt.m()) {
                                    ComposerKt.q(1635929382, changed, -1, "com.jallevo.ui.ComposeDialogFragment.onViewCreated.<anonymous>.<anonymous> (ComposeDialogFragment.kt:59)");
                                }
                                // Mask 10 (bits 1 and 3) defaults the second and fourth arguments.
                                // The dialog minimum and maximum width are the only bounds given.
                                Modifier modifier = SizeKt.v(Modifier.a_4, BasicDialogKt.getDefaultDialogMinWidth(), 0.0f, BasicDialogKt.getDefaultDialogMaxWidth(), 0.0f, 10, null);
                                MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.k(), Alignment.a_4.k(), composer, 0);
                                int keyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                                CompositionLocalMap localMap = composer.t();
                                Modifier materialized = ComposedModifierKt.e(composer, modifier);
                                ComposeUiNode.a node = ComposeUiNode.e_3;
                                Function0<ComposeUiNode> factory = node.b();
                                if (composer.l() == null) {
                                    ComposablesKt.d();
                                }
                                composer.L();
                                if (composer.h()) {
                                    composer.I(factory);
                                } else {
                                    composer.u();
                                }
                                Composer updater = Updater.c(composer);
                                Updater.i(updater, measurePolicy, node.d());
                                Updater.i(updater, localMap, node.f());
                                Updater.f(updater, keyHash, node.c());
                                Updater.g(updater, node.a());
                                Updater.i(updater, materialized, node.e());
                                fragment.content(ColumnScopeInstance.a, composer, 6);
                                composer.y();
                                if (ComposerKt.m()) {
                                    ComposerKt.p();
                                }
                            } else {
                                composer.O();
                            }
                            return Unit.a;
                        }
                    }, composer, 54), composer, 12582912, 105);
                    if (ComposerKt.m()) {
                        ComposerKt.p();
                    }
                } else {
                    composer.O();
                }
                return Unit.a;
            }
        }));
    }
}
