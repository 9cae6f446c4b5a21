/*
 * Fragment extensions that take the user from the home screen to other screens. Most start
 * activities, either resolved by class name from string resources or built from explicit intents.
 * Two attach headless child fragments by tag through childFragmentManager, which keeps repeated
 * calls from stacking duplicates. The requireActivity and requireContext calls throw if the
 * fragment is not attached.
 */
package com.jallevo.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.jallevo.autoupload.freespace.DeleteUploadedFilesActivity
import com.jallevo.autoupload.settings.AutoUploadToggleFragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.appnavigation.DrawerLayoutProvider
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.navigation.actions.CloudEntryMenuActionsControllerFragment
import com.jallevo.navigation.files.startOpenFileAction
import com.jallevo.navigation.search.SearchActivity
import com.jallevo.pcloud.R
import com.jallevo.utils.AttachHelper

fun Fragment.displayCloudEntryOptions(entry: DetailedCloudEntry, allowActions: Boolean = true) {
    val tag = "entry_actions_controller"
    // Reuses a controller already added under this tag, and only a newly created one receives
    // allowActions. commitNow attaches it synchronously, so it exists before the menu is shown.
    val actionsController = (childFragmentManager.findFragmentByTag(tag)
        ?: CloudEntryMenuActionsControllerFragment(allowActions).also {
            childFragmentManager.commitNow { add(it, tag) }
        }) as CloudEntryMenuActionsControllerFragment

    actionsController.target = entry
    actionsController.showActionsMenu()
}

fun Fragment.displayOfflineFilesNavigation() {
    startActivity(Intent().setClassName(requireActivity(), getString(R.string.activity_favorites)))
}

fun Fragment.navigateToAccountSettings() {
    startActivity(
        Intent().setClassName(
            requireActivity(),
            getString(R.string.activity_account_settings)
        )
    )
}

fun Fragment.navigateToFileSearch() {
    startActivity(SearchActivity.createIntent(requireContext()))
}

fun Fragment.navigateToNotifications() {
    startActivity(Intent().setClassName(requireActivity(), getString(R.string.activity_notifications)))
}

fun Fragment.openCryptoFolder() {
    val context = requireContext()
    startActivity(
        Intent()
            .setClassName(context, context.getString(R.string.activity_crypto))
    )
}

/**
 * Files are opened through startOpenFileAction with the optional rule. Folders open
 * FileNavigationActivity by folder id, and the rule is not used for them.
 */
fun Fragment.openEntry(it: DetailedCloudEntry, rule: FileDataSetRule? = null) {
    if (it.isFile) {
        startOpenFileAction(it.asFile(), rule)
    } else {
        val context = requireContext()
        startActivity(FileNavigationActivity.createIntent(context, it.asFolder().folderId))
    }
}

fun Fragment.openNavigationDrawer() {
    // Asks AttachHelper for a parent acting as a DrawerLayoutProvider and opens that provider's
    // drawer.
    AttachHelper.anyParentAs(this, DrawerLayoutProvider::class.java).drawerLayout.open()
}

fun Fragment.startAutoUploadStateChange(enabled: Boolean) {
    val fragmentManager = childFragmentManager
    // The tag includes the requested state, so a repeated request for the same state adds nothing
    // while its fragment is still present. A request for the opposite state gets its own fragment.
    val tag = "auto_upload_State_change_${enabled}"
    if (fragmentManager.findFragmentByTag(tag) == null) {
        fragmentManager.commitNow {
            add(AutoUploadToggleFragment.newInstance(enabled = enabled), tag)
        }
    }
}

fun Fragment.startFreeDeviceFlow() {
    val context = requireContext()
    startActivity(Intent(context, DeleteUploadedFilesActivity::class.java))
}
