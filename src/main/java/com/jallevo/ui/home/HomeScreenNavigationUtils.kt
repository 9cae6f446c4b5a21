/*
 * Fragment extension functions that take the home screen to other destinations. Some start
 * activities by class, some name the activity through a string resource with setClassName, and
 * favourites, files and offline files use navigation-controller routes. Entry options and home
 * customization go through the child fragment manager and reuse or skip fragments that are already
 * present. No state is kept between calls.
 */
package com.jallevo.ui.home

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.localDate
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.menuactions.startOpenFileAction
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.HomeCustomizationFragment
import com.jallevo.ui.MemoriesActivity
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.noIntro
import com.jallevo.ui.encryption.CryptoNavigationScreens
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.freespace.DeleteUploadedFilesActivity
import com.jallevo.ui.navigation.DrawerLayoutProvider
import com.jallevo.utils.AttachHelper

internal fun Fragment.displayMemories() {
    startActivity(Intent(context, MemoriesActivity::class.java))
}

internal fun Fragment.previewMemoryWithNavigation(entry: CloudEntry) {
    startActivity(MemoriesActivity.createIntent(requireContext(), entry.localDate))
}

internal fun Fragment.displayFavouritesNavigation() {
    findNavController().navigate("favourites")
}

internal fun Fragment.displayFilesNavigation() {
    findNavController().navigate("files")
}

internal fun Fragment.displayOfflineFilesNavigation() {
    findNavController().navigate("offline_files")
}

/**
 * The drawer comes from a parent that implements DrawerLayoutProvider, found by
 * AttachHelper.anyParentAs.
 */
internal fun Fragment.openNavigationDrawer() {
    AttachHelper.anyParentAs(this, DrawerLayoutProvider::class.java).drawerLayout.open()
}

/**
 * Files go to startOpenFileAction with the optional filter rule. Anything else is treated as a
 * folder and opened by its folderId in the file navigation activity.
 */
internal fun Fragment.openEntry(it: DetailedCloudEntry, filterRule: FileDataSetRule? = null) {
    if (it.isFile) {
        startOpenFileAction(it.asFile(), filterRule)
    } else {
        startActivity(
            FileNavigationContract.createIntent(
                requireContext(),
                FileNavigationContract.Request.OpenFolder(it.asFolder().folderId)
            )
        )
    }
}

/**
 * The home activity is named by a string resource and receives the crypto deeplink. A null
 * folderId is passed to openCrypto as it is.
 */
internal fun Fragment.openCryptoFolder(folderId: String? = null) {
    startActivity(
        Intent()
            .setClassName(
                requireContext(),
                getString(R.string.activity_home)
            )
            .setData(CryptoNavigationScreens.Deeplinks.openCrypto(folderId))
    )
}

internal fun Fragment.startHomeCustomization() {
    with(childFragmentManager) {
        // A customization dialog is shown only when no untagged child fragment exists. Because the
        // dialog itself is shown with a null tag, repeated calls do not stack dialogs.
        if ((fragments.find { it.tag == null } as DialogFragment?) == null) {
            HomeCustomizationFragment().show(this, null)
        }
    }
}

internal fun Fragment.displayCloudEntryOptions(entry: DetailedCloudEntry, showEditActions: Boolean = true) {
    childFragmentManager.run {
        val fragmentTag = "entry_actions_controller"
        // A controller already added under the fixed tag is reused, so showEditActions only takes
        // effect when a new controller is created and added.
        val controller = (findFragmentByTag(fragmentTag)
            ?: CloudEntryMenuActionsControllerFragment(showEditActions)
                .also { fragment -> beginTransaction().add(fragment, fragmentTag).commit() })
                as CloudEntryMenuActionsControllerFragment

        // The entry is set as the action context before showActionsMenu, so the menu acts on this
        // entry.
        controller.actionContext = entry
        controller.showActionsMenu()
    }
}

internal fun Fragment.navigateToAccountSettings() {
    startActivity(
        Intent()
            .setClassName(
                requireActivity(),
                getString(R.string.activity_account_settings)
            )
    )
}

internal fun Fragment.navigateToFileSearch() {
    // The file_search event is logged, tagged with "home", before the search activity starts.
    event("file_search", emptySet(), emptyMap(), "home", EventsLogger.default)
    startActivity(FileNavigationContract.createIntent(requireContext(), FileNavigationContract.Request.OpenSearch()))
}

internal fun Fragment.navigateToNotifications() {
    startActivity(
        Intent()
            .setClassName(
                requireActivity(),
                getString(R.string.activity_notifications)
            )
    )
}

internal fun Fragment.startFreeDeviceFlow() {
    startActivity(Intent(requireContext(), DeleteUploadedFilesActivity::class.java))
}


internal fun Fragment.startMediaUploadMigration() {
    startActivity(Intent(requireContext(), MediaUploadMigrationActivity::class.java))
}


internal fun Fragment.startAutoUploadStateChange(
    bypassConfirmation: Boolean,
    action: Any?) {
    val request = AutoUploadContract.Request
        .noIntro(bypassConfirmation, action)
    startActivity(AutoUploadContract.createIntent(requireContext(), request))
}
