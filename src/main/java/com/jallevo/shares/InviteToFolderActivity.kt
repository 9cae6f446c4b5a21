/*
 * Runs the invite-to-folder flow for one folder id taken from the launching intent, showing one
 * fragment at a time in a single container. The fragment is picked each time the invitation view
 * model publishes its request group statuses: input, in progress, request list, or done. At the
 * same time the folder itself is loaded through a file data set filtered to that id. If the user
 * may not manage the folder, or it no longer exists, a toast is shown and the screen closes.
 * Invitation state is restored in onCreate before observing and saved in onSaveInstanceState.
 */
package com.jallevo.shares

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.R
import com.jallevo.account.UserSessionComponent
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.DataSetSource.Companion.getRule
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.files.FileDataSetViewModel
import com.jallevo.tracking.Screen
import com.jallevo.utils.State
import kotlinx.coroutines.launch

@Screen("Invite To Folder")
class InviteToFolderActivity : AppCompatActivity(R.layout.layout_fragment_container), UserSessionComponent {

    /**
     * Read lazily from the launching intent; the `!!` throws if the extra is missing, so start
     * this screen through createIntent.
     */
    private val targetEntryId: String by lazy { intent.getStringExtra(EXTRA_FOLDER_ID)!! }

    private val invitationViewModel: InviteToFolderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(InviteToFolderViewModel::class.java)
    }

    private val targetFolderViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(FileDataSetViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring before the observer is attached means the first emission already carries the
        // saved requests.
        if (savedInstanceState != null) {
            invitationViewModel.restoreState(savedInstanceState)
        }

        val invitationRequestGroups = invitationViewModel.invitationRequestGroups

        invitationRequestGroups.observe(this) {
            // Branch order matters: empty goes to input, all-success goes to done, all
            // pending-or-success (so at least one pending) goes to progress, and anything else
            // goes to the request list; for example [PENDING, SUCCESS] fails the second test and
            // matches the third.
            when {
                it.isEmpty() -> {
                    // If the tagged fragment is already in the container, nothing is replaced, so
                    // repeated emissions or a recreated activity keep the current fragment and its
                    // state.
                    supportFragmentManager.fragments.firstOrNull { fragment ->
                        fragment.id == R.id.container && fragment.tag == TAG_INPUT_SCREEN
                    }?.also {
                        //already on this screen
                        return@observe
                    }

                    val contentFragment = InviteToFolderInputFragment.newInstance(targetEntryId)
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, contentFragment, TAG_INPUT_SCREEN)
                            .commit()
                }
                it.all { status -> status == RequestGroup.GROUP_SUCCESS } -> {
                    val existingFragment = supportFragmentManager.fragments.firstOrNull { fragment ->
                        fragment.id == R.id.container && fragment.tag == TAG_INVITATION_DONE
                    }

                    // Unlike the other branches, this one does not return early when the fragment
                    // exists, so the result below is still set on every all-success emission.
                    if (existingFragment == null) {
                        val contentFragment = InvitationDoneFragment()
                        supportFragmentManager.beginTransaction()
                                .replace(R.id.container, contentFragment, TAG_INVITATION_DONE)
                                .commit()
                    }
                    setResult(Activity.RESULT_OK)
                }
                it.all { status -> status == RequestGroup.GROUP_PENDING || status == RequestGroup.GROUP_SUCCESS } -> {
                    supportFragmentManager.fragments.firstOrNull { fragment ->
                        fragment.id == R.id.container && fragment.tag == TAG_IN_PROGRESS_SCREEN
                    }?.also {
                        //already on this screen
                        return@observe
                    }

                    val contentFragment = InvitationInProgressFragment()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, contentFragment, TAG_IN_PROGRESS_SCREEN)
                            .commit()
                }
                else -> {
                    supportFragmentManager.fragments.firstOrNull { fragment ->
                        fragment.id == R.id.container && fragment.tag == TAG_REQUEST_LIST_SCREEN
                    }?.also {
                        //already on this screen
                        return@observe
                    }

                    val contentFragment = InvitationRequestsFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, contentFragment, TAG_REQUEST_LIST_SCREEN)
                            .commit()
                }
            }
        }

        // The rule is set only when none exists, so a view model kept across recreation keeps its
        // current rule.
        if (targetFolderViewModel.getRule() == null) {
            targetFolderViewModel.setRule(FileDataSetRule.create().apply {
                filters.add(WithId(targetEntryId))
            }.build())
        }

        lifecycleScope.launch {
            targetFolderViewModel.dataSetState.collect {
                when (it) {
                    is State.Loaded -> {
                        val target = it.value.target
                        // A null target, the user's own folder or manage rights leave the screen
                        // open; only a foreign folder without manage rights ends it.
                        if (target == null || target.isMine || target.canManage) {
                            return@collect
                        }

                        Toast.makeText(this@InviteToFolderActivity,
                                getString(R.string.error_insufficient_permissions_to_invite, target.name),
                                Toast.LENGTH_LONG).show()
                        finish()
                    }
                    is State.Error -> {
                        // Other errors are ignored here; only a missing folder closes the screen.
                        if (it.error is CloudEntryNotFoundException) {
                            Toast.makeText(this@InviteToFolderActivity,
                                    R.string.folder_not_exits_message,
                                    Toast.LENGTH_LONG).show()
                            finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model state is written before super so it goes into the same bundle that
        // onCreate later restores from.
        invitationViewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_FOLDER_ID = "InviteToFolderActivity.EXTRA_FOLDER_ID"
        private const val TAG_INPUT_SCREEN = "Invitation Input"
        private const val TAG_IN_PROGRESS_SCREEN = "Invitation progress"
        private const val TAG_REQUEST_LIST_SCREEN = "Invitation requests list"
        private const val TAG_INVITATION_DONE = "Invitation summary"

        /**
         * The id goes through CloudEntryUtils.checkIsFolderId before it is stored under the
         * private extra key read by targetEntryId.
         */
        @JvmStatic
        fun createIntent(context: Context, targetFolderId: String): Intent = Intent(context, InviteToFolderActivity::class.java)
                .putExtra(EXTRA_FOLDER_ID, CloudEntryUtils.checkIsFolderId(targetFolderId))
    }

}
