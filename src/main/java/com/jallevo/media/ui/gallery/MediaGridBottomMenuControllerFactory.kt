package com.jallevo.media.ui.gallery

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.jallevo.ui.selection.BottomMenuController
import com.jallevo.widget.MediaBottomMenuView

import androidx.lifecycle.lifecycleScope

class MediaGridBottomMenuControllerFactory<T : MediaBottomMenuView, A>(
    private val menuActionsProvider: ((A) -> Any?)?,
    @IdRes
    private val menuViewId: Int,
    private val fragment: MediaGridFragment
) : Function3<Fragment, LifecycleOwner, View, BottomMenuController<A>?> {

    override fun invoke(
        viewScopedProperty: Fragment,
        owner: LifecycleOwner,
        v: View
    ): BottomMenuController<A>? {
        owner.lifecycleScope
        // Each call builds a new controller bound to the view model's selection.
        return BottomMenuController<A>(menuActionsProvider).apply {
            setSelection(fragment.viewModel.itemSelection)
            // Searched only inside v; an id absent from v gives a null view.
            setMenuView(v.findViewById<T>(menuViewId))
        }
    }
}
