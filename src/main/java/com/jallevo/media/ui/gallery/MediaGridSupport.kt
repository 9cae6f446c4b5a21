package com.jallevo.media.ui.gallery

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.media.model.MediaFile
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.menuactions.MenuAction
import com.jallevo.ui.selection.MediaBottomMenuViewHelper
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.widget.MediaBottomMenuView

/*
 * Forms the media grid (MediaGridFragment and its written-out lambdas) calls, over the current APIs.
 */

/**
 * The grid's bottom selection menu, living as long as the view: a MediaBottomMenuViewHelper over the
 * MediaBottomMenuView [menuViewId] that shows [menuActions] for the grid's item selection; it lets go of
 * the selection when the view is destroyed.
 */
internal fun MediaGridFragment.bottomSelectionMenuController(
    @IdRes menuViewId: Int,
    menuActions: (OfflineAccessSelection<MediaFile>) -> Collection<MenuAction>
): ViewScopedProperty<Fragment, MediaBottomMenuViewHelper<OfflineAccessSelection<MediaFile>>> =
    ViewScopedProperty(
        this,
        this,
        { it.requireView() },
        { it.viewLifecycleOwnerLiveData },
        { _, view ->
            MediaBottomMenuViewHelper<OfflineAccessSelection<MediaFile>>(
                requireNotNull(view.findViewById<MediaBottomMenuView>(menuViewId)) {
                    "No view with id " + view.resources.getResourceName(menuViewId)
                },
                menuActions
            ).apply { selection = viewModel.itemSelection }
        },
        { helper -> helper.selection = null }
    )

/** An event of the named screen, without tags or attributes. */
internal fun EventsLogger.logEvent(name: String, screenName: String) =
    logEvent(name, emptySet(), emptyMap(), screenName)

/** Whether auto upload of media is on. */
internal val AutoUploadConfiguration.isEnabled: Boolean
    get() = mediaUploadEnabled
