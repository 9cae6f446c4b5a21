package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.bg6;
import unnamed.fh6;
import unnamed.po7;

/**
 * Supplies the view for the container property. requireView throws when the fragment has no view.
 */
public final class ContainerRequireView extends fh6 implements bg6<Fragment, View> {
    public static final ContainerRequireView INSTANCE = new ContainerRequireView();

    public ContainerRequireView() {
        super(1, Fragment.class, "requireView", "requireView()Landroid/view/View;", 0);
    }

    @Override
    public final View invoke(Fragment fragment) {
        po7.h(fragment, "p0");
        return fragment.requireView();
    }
}
