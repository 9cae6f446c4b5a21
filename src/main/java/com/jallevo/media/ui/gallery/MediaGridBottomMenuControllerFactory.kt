/*
 * Builds the bottom-menu helper for a fragment view. It looks up the menu view by id, turns the
 * provider's result into menu actions, and binds the view model's item selection to the helper.
 */
package com.jallevo.media.ui.gallery

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.jallevo.ui.menuactions.MenuAction
import com.jallevo.ui.selection.MediaBottomMenuViewHelper
import com.jallevo.ui.selection.Selection
import com.jallevo.widget.MediaBottomMenuView

import androidx.lifecycle.lifecycleScope

class MediaGridBottomMenuControllerFactory<T : MediaBottomMenuView, A : Selection<*>>(
    private val menuActionsProvider: ((A) -> Any?)?,
    @IdRes
    private val menuViewId: Int,
    private val fragment: MediaGridFragment
) : Function3<Fragment, LifecycleOwner, View, MediaBottomMenuViewHelper<A>?> {

    override fun invoke(
        viewScopedProperty: Fragment,
        owner: LifecycleOwner,
        v: View
    ): MediaBottomMenuViewHelper<A>? {
        owner.lifecycleScope
        // A null provider, or a provider result that is not a Collection, yields an empty action
        // list. The selection cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return MediaBottomMenuViewHelper<A>(
            v.findViewById<T>(menuViewId)
        ) { selection -> (menuActionsProvider?.invoke(selection) as? Collection<MenuAction>).orEmpty() }.apply {
            setSelection(fragment.viewModel.itemSelection as A)
        }
    }
}
