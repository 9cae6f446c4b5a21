/*
 * Function object that returns a fragment's view through requireView, which throws
 * IllegalStateException when no view exists. MenuActionSheetFragment passes its INSTANCE for the
 * container property.
 */
package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerRequireView implements Function1<Fragment, View> {
    public static final ContainerRequireView INSTANCE = new ContainerRequireView();

    public ContainerRequireView() {
    }

    @Override
    public final View invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "p0");
        return fragment.requireView();
    }
}
