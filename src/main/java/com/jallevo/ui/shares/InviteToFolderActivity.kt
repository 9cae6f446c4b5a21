/*
 * Shows the invite-to-folder flow for one folder and picks which screen fills the container from
 * the request groups the view model reports. The folder id comes from the launch intent. It is
 * used to build the first input screen and to set a data-set rule that narrows the view model's
 * data source to that folder. A coroutine watches that source and closes the activity if the
 * folder is gone or the user may not manage it. Request state is passed through the saved-instance
 * bundle by the view model's restoreState and saveState.
 */
package com.jallevo.ui.shares

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.UserSessionComponent
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.Screen
import com.jallevo.BaseActivity
import com.jallevo.utils.State
import kotlinx.coroutines.launch

/**
 * Activity that handles inviting users to a folder.
 *
 * Shows the input, progress, request list or summary screen depending on the request groups
 * reported by the {@link InviteToFolderViewModel}, and closes itself when the target folder
 * is missing or cannot be managed by the user.
 */
@Screen("Invite To Folder")
class InviteToFolderActivity : BaseActivity(R.layout.layout_fragment_container),
    UserSessionComponent {

    /**
     * The `!!` throws if the activity was started without this extra, so it should be launched
     * with the intent from createIntent.
     */
    private val targetEntryId by lazy {
        intent.getStringExtra(EXTRA_FOLDER_ID)!!
    }

    /**
     * Unsynchronised lazy is enough because it is only read from lifecycle callbacks and from the
     * lifecycleScope coroutine, which runs on the main thread.
     */
    private val invitationViewModel: InviteToFolderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(InviteToFolderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restoring before observing means the first emission already reflects the saved request
        // groups.
        savedInstanceState?.let {
            invitationViewModel.restoreState(it)
        }

        // The screen is chosen like this: an empty list shows input, [PENDING, SUCCESS] shows
        // progress, any other group such as [PENDING, X] shows the request list, and [SUCCESS,
        // SUCCESS] shows the summary.
        invitationViewModel.invitationRequestGroups
            .observe(this) { requestGroups ->
                if (requestGroups.isEmpty()) {
                    supportFragmentManager.findOrCreateFragment(
                        id = R.id.container,
                        tag = TAG_INPUT_SCREEN,
                    ) {
                        InviteToFolderInputFragment.newInstance(targetEntryId)
                    }
                } else if (requestGroups.any { it != RequestGroup.GROUP_SUCCESS }) {
                    // Any group that is neither pending nor successful moves the flow to the
                    // request list, even while other requests are still pending.
                    if (requestGroups.any { it != RequestGroup.GROUP_PENDING && it != RequestGroup.GROUP_SUCCESS }) {
                        supportFragmentManager.findOrCreateFragment(
                            id = R.id.container,
                            tag = TAG_REQUEST_LIST_SCREEN,
                        ) {
                            InvitationRequestsFragment.newInstance()
                        }
                    } else {
                        supportFragmentManager.findOrCreateFragment(
                            id = R.id.container,
                            tag = TAG_IN_PROGRESS_SCREEN,
                        ) {
                            InvitationInProgressFragment()
                        }
                    }

                } else {
                    supportFragmentManager.findOrCreateFragment(
                        id = R.id.container,
                        tag = TAG_INVITATION_DONE,
                    ) {
                        InvitationDoneFragment()
                    }
                    // RESULT_OK is set only once every group has succeeded.
                    setResult(Activity.RESULT_OK)
                }
            }

        // The rule is set only when the source has none, so a recreated activity keeps the rule
        // already attached to the view model's source.
        if (DataSetSource.getRule(invitationViewModel.dataSetSource) == null) {
            DataSetSource.setRule(
                invitationViewModel.dataSetSource,
                FileDataSetRule.create().apply {
                    filters.add(WithId(targetEntryId))
                }.build()
            )
        }

        lifecycleScope.launch {
            invitationViewModel.dataSetSource.dataSetState.collect {
                if (it is State.Loaded) {
                    val target = it.value.target
                    // A null target does nothing here; the screen stays if the user owns the
                    // folder or can manage it.
                    if (target != null && !target.isMine && !target.canManage) {
                        Toast.makeText(
                            this@InviteToFolderActivity,
                            getString(R.string.error_insufficient_permissions_to_invite, target.name),
                            Toast.LENGTH_LONG
                        ).show()
                        finish()
                    }
                } else if (it is State.Error && it.error is CloudEntryNotFoundException) {
                    Toast.makeText(
                        this@InviteToFolderActivity,
                        R.string.folder_not_exits_message,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state before the superclass saves the rest of the bundle.
        invitationViewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_FOLDER_ID: String = "InviteToFolderActivity.EXTRA_FOLDER_ID"
        private const val TAG_INPUT_SCREEN: String = "Invitation Input"
        private const val TAG_REQUEST_LIST_SCREEN: String = "Invitation requests list"
        private const val TAG_IN_PROGRESS_SCREEN: String = "Invitation progress"
        private const val TAG_INVITATION_DONE: String = "Invitation summary"

        /**
         * The extra stores whatever CloudEntryUtils.checkIsFolderId returns for the given id.
         */
        @JvmStatic
        fun createIntent(context: Context, targetFolderId: String): Intent =
            Intent(context, InviteToFolderActivity::class.java)
                .putExtra(EXTRA_FOLDER_ID, CloudEntryUtils.checkIsFolderId(targetFolderId))
    }
}

/**
 * Returns the fragment with the given tag in the given container, replacing the
 * container's content with a newly created one if no such fragment exists.
 */
private inline fun FragmentManager.findOrCreateFragment(
    id: Int,
    tag: String,
    factory: () -> Fragment,
): Fragment {
    // The match needs both the container id and the tag, so a fragment with another tag in the
    // same container is replaced. The commit is asynchronous, so the new fragment is returned
    // before it is attached.
    return fragments.firstOrNull { it.id == id && it.tag == tag }
        ?: factory().also {
            beginTransaction().replace(id, it, tag).commit()
        }
}
