package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.ig8;
import unnamed.jg8;
import unnamed.po7;
import unnamed.rg6;

// Looks up the view with the given id in the fragment's view, failing when it is absent.
public final class ContainerViewFinder implements rg6 {
    /**
     * The id is fixed when the finder is constructed.
     */
    final int $viewId$inlined;

    public ContainerViewFinder(int $viewId) {
        this.$viewId$inlined = $viewId;
    }

    public final View invoke(Fragment $this$ViewScopedProperty, ig8 a, View v) {
        po7.h($this$ViewScopedProperty, "$this$ViewScopedProperty");
        po7.h(a, "a");
        po7.h(v, "v");
        jg8.a(a);
        View it = v.findViewById($viewId$inlined);
        if (it == null) {
            // Throws instead of returning null, so a missing view fails on first access. The
            // message gives the resource name of the id.
            throw new IllegalArgumentException(("No view with id " + v.getResources().getResourceName($viewId$inlined)).toString());
        }
        return it;
    }

    @Override
    public Object invoke(Object fragment, Object owner, Object view) {
        return invoke((Fragment) fragment, (ig8) owner, (View) view);
    }
}
