package com.jallevo.media.ui.gallery

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.jallevo.graph.getViewModelFactory as viewModelFactoryOf
import com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate
import com.jallevo.ui.menuactions.OverflowBottomSheetDialog
import com.jallevo.navigation.getParentBackStackEntry as parentBackStackEntryOf

/*
 * Forms the media preview and activity (MediaPreviewFragment, MediaFilesActivity) call, over the current APIs.
 */

/** Calls [listener] with the position of every newly selected page. */
internal fun ViewPager2.addOnPageSelectedListener(listener: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = listener(position)
    })
}

/** The back stack entry of the graph that holds the current destination of [navController]. */
internal fun getParentBackStackEntry(navController: NavController): NavBackStackEntry =
    navController.parentBackStackEntryOf()

internal fun getViewModelFactory(fragment: Fragment): ViewModelProvider.Factory = fragment.viewModelFactoryOf()

internal fun getViewModelFactory(activity: ComponentActivity): ViewModelProvider.Factory = activity.viewModelFactoryOf()

/** The actions delegate of [actionMenuView] with the default bottom-sheet overflow. */
internal fun ActionMenuViewActionsDelegate(actionMenuView: ActionMenuView): ActionMenuViewActionsDelegate =
    ActionMenuViewActionsDelegate(actionMenuView) { context: Context -> OverflowBottomSheetDialog(context) }

/** The id of the activity's content frame. */
internal fun getContentContainerId(activity: com.jallevo.ui.navigation.NavigationDrawerActivity): Int =
    with(activity) { activity.contentContainerId }

/** The positions of the data set's items. */
internal val com.jallevo.dataset.IndexBasedDataHolder<*>.indices: IntRange
    get() = 0 until totalItemCount
