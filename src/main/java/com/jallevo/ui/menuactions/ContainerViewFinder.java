/*
 * Factory function for the sheet's container property. From the fragment, its view lifecycle owner
 * and the root view, it returns the child with the stored id. MenuActionSheetFragment builds one
 * with R.id.container.
 */
package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

// Looks up the view with the given id in the fragment's view, failing when it is absent.
public final class ContainerViewFinder implements Function3 {
    /**
     * The resource id, fixed at construction; it is also resolved to a resource name for the error
     * message.
     */
    final int $viewId$inlined;

    public ContainerViewFinder(int $viewId) {
        this.$viewId$inlined = $viewId;
    }

    public final View invoke(Fragment $this$ViewScopedProperty, LifecycleOwner a, View v) {
        Intrinsics.checkNotNullParameter($this$ViewScopedProperty, "$this$ViewScopedProperty");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(v, "v");
        LifecycleOwnerKt.getLifecycleScope(a);
        View it = v.findViewById($viewId$inlined);
        // A layout without this id fails here with IllegalArgumentException naming the resource
        // entry, instead of returning null.
        if (it == null) {
            throw new IllegalArgumentException(("No view with id " + v.getResources().getResourceName($viewId$inlined)).toString());
        }
        return it;
    }

    @Override
    public Object invoke(Object fragment, Object owner, Object view) {
        // Untyped entry point; it casts the three arguments to the types of the typed overload.
        return invoke((Fragment) fragment, (LifecycleOwner) owner, (View) view);
    }
}
