/*
 * Sets up a menu-action controller for one DetailedCloudEntry. Lambdas passed to the base class
 * fill the header from the entry, supply the action list, open a details screen and build the
 * action sheet. The showDetails flag is stored in the fragment arguments by the companion invoke
 * and read lazily from there.
 */
package com.jallevo.navigation.actions

import com.jallevo.R
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.details.CloudEntryDetailsActivity
import com.jallevo.file.details.CryptoCloudEntryDetailsActivity
import com.jallevo.navigation.actions.menuactions.SingleMenuAction
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.getFileIconDrawable

class CloudEntryMenuActionsControllerFragment :
    MenuActionsControllerFragment<DetailedCloudEntry, CloudEntryMenuActionsControllerFragment>(
        { context, target, configuration ->
            configuration.title = target.name
            /**
             * The header shows the entry's file-type icon and a visible info action icon.
             */
            configuration.icon = target.getFileIconDrawable(context)
            configuration.showAction = true
            configuration.actionIcon = context.getDrawable(R.drawable.ic_info)
        },
        { menuActions },
        { entry ->
            if (!entry.isEncrypted) {
                CloudEntryDetailsActivity.start(requireContext(), entry.id)
            } else {
                CryptoCloudEntryDetailsActivity.start(requireContext(), entry.id)
            }
        },
        {
            CloudEntryActionsSheetFragment().apply {
                // Reading showDetails here needs the fragment's arguments, so the sheet is built
                // correctly only after invoke has stored them.
                detailsIconEnabled = showDetails
            }
        },
    ), ActionTargetProvider<String> {

    // There is no synchronization, and requireArguments throws if this is read before any
    // arguments are set.
    val showDetails by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_DETAILS)
    }

    val menuActions: kotlin.collections.List<SingleMenuAction> by lazy {
        // Each action gets this lambda rather than a fixed entry, so it reads the target current
        // when it runs, which may be null.
        val entry = { target }
        listOf(
            InviteToFolderMenuAction(this, entry),
            ShareLinkMenuAction(this, entry),
            UploadLinkMenuAction(this, entry),
            AddOfflineAccessMenuAction(this, entry),
            RemoveOfflineAccessMenuAction(this, entry),
            PlayMenuAction(this, entry),
            AddToPlaylistMenuAction(this, entry),
            AddToQueueMenuAction(this, entry),
            OpenWithMenuAction(this, entry),
            EditMenuAction(this, entry),
            ExportMenuAction(this, entry),
            RenameMenuAction(this, entry),
            CopyMenuAction(this, entry),
            MoveMenuAction(this, entry),
            DownloadMenuAction(this, entry),
            PrintMenuAction(this, entry),
            AddToHomeMenuAction(this),
            DeleteMenuAction(this, entry)
        )
    }

    override val actionTargets: Set<String>
        get() = setOfNotNull(target?.id).ifEmpty { emptySet() }

    companion object {
        operator fun invoke(
            showDetails: Boolean = true,
        ): CloudEntryMenuActionsControllerFragment {
            return CloudEntryMenuActionsControllerFragment().apply {
                // The flag is written before the fragment is returned, so showDetails can later
                // read it back from the arguments.
                FragmentUtils.ensureArguments(this).putBoolean(ARG_SHOW_DETAILS, showDetails)
            }
        }

        private const val ARG_SHOW_DETAILS = "show_details"
    }
}
