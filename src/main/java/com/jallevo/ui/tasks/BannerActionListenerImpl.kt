/*
 * Routes taps and toggles on constraint banners to the task list fragment. A button tap opens the
 * screen that resolves the blocking constraint. A checkbox change updates metered-network use
 * through the fragment's background tasks view model. Constraint kinds that neither when block
 * matches are ignored.
 */
package com.jallevo.ui.tasks

import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint
import com.jallevo.file.REQUIRED_STORAGE_PERMISSIONS
import com.jallevo.task.Constraint
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint
import com.jallevo.task.OverQuota
import com.jallevo.task.RequiresCrypto
import com.jallevo.task.RequiresMediaPermissions
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.RequiresStoragePermissions
import com.jallevo.ui.files.MediaStoragePermissionsContract
import com.jallevo.ui.permissions.RequestPermissions

internal class BannerActionListenerImpl(private val listFragment: TaskRecordListFragment)
    : TaskConstraintsBannerAdapter.BannerActionListener {

    /**
     * Each constraint subtype maps to one fragment action. Media permissions launch the contract's
     * intent with no input, while storage permissions build one request that lists every entry of
     * REQUIRED_STORAGE_PERMISSIONS.
     */
    override fun buttonClickListener(constraint: Constraint) {
        when (constraint){
            is RequiresNetwork -> listFragment.openNetworkSettings()
            is OverQuota -> listFragment.displayOverQuotaDialog()
            is RequiresCrypto -> listFragment.displayCryptoUnlockScreen()
            is RequiresMediaPermissions -> listFragment.startActivity(MediaStoragePermissionsContract.INSTANCE.createIntent(listFragment.requireContext(), Unit))
            is RequiresStoragePermissions -> listFragment.startActivity(
                RequestPermissions.createIntent(
                    listFragment.requireContext(),
                    RequestPermissions.PermissionsRequest().apply {
                        REQUIRED_STORAGE_PERMISSIONS.forEach {
                            // Each permission is added with its own default denial message and the
                            // same true flag.
                            val denialMessageRes = defaultDenialMessageRes(it)
                            addPermission(it, denialMessageRes, true)
                        }
                    }
                )
            )
        }
    }

    /**
     * The checked state is passed straight through, so unchecking an auto-upload banner calls
     * toggleMobileDataUsageForAutoUploads(false).
     */
    override fun checkChangeListener(constraint: Constraint, checked: Boolean) {
        when (constraint) {
            is AutoUploadMeteredNetworkConstraint -> listFragment.backgroundTasksOperationsViewModel.toggleMobileDataUsageForAutoUploads(
                checked
            )
            is OfflineTasksMeteredNetworkConstraint -> listFragment.backgroundTasksOperationsViewModel.toggleMobileDataUsageForOfflineDownloads(
                checked
            )
        }
    }
}
