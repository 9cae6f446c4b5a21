package com.jallevo.media.ui.gallery

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.utils.ViewScopedProperty

/**
 * Delegates for values that live as long as a fragment's view: created when a view lifecycle owner
 * appears (or on first read while the view exists) and dropped when that view is destroyed.
 */

/**
 * A value built from the fragment's root view.
 */
internal fun <V> Fragment.viewScoped(initialize: (View) -> V): ViewScopedProperty<Fragment, V> =
    ViewScopedProperty(
        this,
        this,
        { it.requireView() },
        { it.viewLifecycleOwnerLiveData },
        { _, view -> initialize(view) },
        { }
    )

/**
 * A value built by an initializer that takes the fragment, its view lifecycle owner and its root
 * view (the initializer classes of this package, such as MediaGridLoadingStateDelegate).
 */
@Suppress("UNCHECKED_CAST")
internal fun <V> Fragment.viewScoped(
    initializer: (Fragment, LifecycleOwner, View) -> Any,
    dispose: (V) -> Unit = {}
): ViewScopedProperty<Fragment, V> =
    ViewScopedProperty(
        this,
        this,
        { it.requireView() },
        { it.viewLifecycleOwnerLiveData },
        { owner, view -> initializer(this, owner, view) as V },
        { value -> dispose(value) }
    )

/**
 * The view with the given id in the fragment's view; dispose is called with it when the view is
 * destroyed. A missing id fails naming it.
 */
internal fun <V : View> Fragment.viewScoped(@IdRes viewId: Int, dispose: (V) -> Unit = {}): ViewScopedProperty<Fragment, V> =
    ViewScopedProperty(
        this,
        this,
        { it.requireView() },
        { it.viewLifecycleOwnerLiveData },
        { _, view ->
            requireNotNull(view.findViewById<V>(viewId)) {
                "No view with id " + view.resources.getResourceName(viewId)
            }
        },
        { value -> dispose(value) }
    )
