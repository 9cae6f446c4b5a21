/*
 * Wraps Fragment.requireView as a reusable Kotlin function, which the share fragment's view-scoped
 * error display uses to reach the current view.
 */
package com.jallevo.ui.links.share;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

final class RequireViewFunction implements Function1<Fragment, View> {
    public static final RequireViewFunction INSTANCE = new RequireViewFunction();

    @Override
    public final View invoke(Fragment p0) {
        return p0.requireView();
    }

    RequireViewFunction() {
    }
}
