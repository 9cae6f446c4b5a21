package com.jallevo.ui.links.share;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * This is a function reference to Fragment.requireView, which ViewScopedProperty uses to reach the
 * current view. It throws when no view exists.
 */
final class RequireViewFunction extends FunctionReference implements Function1<Fragment, View> {
    public static final RequireViewFunction INSTANCE = new RequireViewFunction();

    @Override
    public final View invoke(Fragment p0) {
        return p0.requireView();
    }

    RequireViewFunction() {
        super(1, Fragment.class, "requireView", "requireView()Landroid/view/View;", 0);
    }
}
