/*
 * Opens an editor for one cloud file and then removes itself, acting as a headless fragment.
 * onCreate resolves the target file id and waits for both the signed-in user and the loaded entry.
 * It then calls startEditAction, which either launches the collaboration editor directly or shows
 * a chooser of ACTION_EDIT apps. Each outcome is reported to a FileActionListener parent, if one
 * exists, before the fragment removes itself.
 */
package com.jallevo.menuactions.edit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.account.User
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.documents.EnableFileCollaboration
import com.jallevo.content.documents.isCollaborationSupported
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import com.jallevo.graph.getViewModelFactory
import com.jallevo.menuactions.CloudEntryViewModel
import com.jallevo.tracking.Screen
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Screen("Edit")
class EditActionFragment : Fragment() {

    /**
     * Resolved against this fragment with the graph's factory. Lazy without synchronization
     * because it is only touched from lifecycle callbacks on the main thread.
     */
    private val cloudEntryViewModel: CloudEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CloudEntryViewModel::class.java)
    }

    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The explicit argument wins. Otherwise the first of the parent holder's action targets is
        // cast to String, so an empty target list gives null.
        val targetEntryId = requireArguments().getString(ARG_ENTRY_ID)
            ?: AttachHelper.parentAs(this, ActionTargetHolder::class.java).actionTargets.firstOrNull() as String?
        val useCollaborationEditor = requireArguments().getBoolean(ARG_USE_COLLABORATION_EDITOR, true)

        // With no target, NO_ENTRIES is reported and the early return keeps the collection below
        // from starting. Otherwise a non-file id fails with IllegalArgumentException.
        if (targetEntryId == null) {
            AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        } else require(CloudEntryUtils.isFileId(targetEntryId)) { "Invalid targetEntryId provider $targetEntryId" }

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, and is restarted from
            // scratch on each later start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits only once both sides have produced a value, so a null user holds
                // everything back until a user arrives.
                combine(userViewModel.user.filterNotNull(), cloudEntryViewModel.loadCloudEntry(targetEntryId)) { user, entry -> user to entry }
                    .catch {
                        // catch sees failures of the user flow or the entry load, reports FAIL and
                        // removes the fragment instead of launching anything.
                        AttachHelper.tryParentAs(this@EditActionFragment, FileActionListener::class.java)?.onActionResult(tag, ActionResult.FAIL)
                        FragmentUtils.removeSelf(this@EditActionFragment)
                    }.collect { (user, entry) ->
                        startEditAction(user, entry.asFile(), useCollaborationEditor)
                        // SUCCESS means an activity was started, not that the edit was completed.
                        AttachHelper.tryParentAs(this@EditActionFragment, FileActionListener::class.java)?.onActionResult(tag, ActionResult.SUCCESS)
                        FragmentUtils.removeSelf(this@EditActionFragment)
                    }
            }
        }
    }

    private fun startEditAction(user: User, file: RemoteFile, useCollaborationEditor: Boolean) {
        // A collaboration intent exists only when the runtime flag, the user's setting and the
        // file type all allow it.
        val collaborationEnabled = RuntimeProperties.get(EnableFileCollaboration)
        val collaborationIntent = if (collaborationEnabled && user.collaborationEnabled() && file.isCollaborationSupported()) {
            FileNavigationContract.createIntent(
                requireContext(),
                FileNavigationContract.Request.EditFile(file.id)
            )
        } else null

        // When the caller asked for the collaboration editor and it is available, it opens
        // directly and no chooser is shown.
        if (useCollaborationEditor && collaborationIntent != null) {
            startActivity(collaborationIntent)
            return
        }

        // The content URI is built from the file id, hash and encryption flag.
        val uri: Uri = PCloudContentContract.buildFileContentUri(
            file.fileId,
            file.hash,
            file.isEncrypted,
        )
        // The URI goes in both as data and as EXTRA_STREAM. Read and write grants let the chosen
        // app save changes back through it.
        val executeIntent = Intent.createChooser(
            Intent(Intent.ACTION_EDIT)
                .setDataAndType(
                    uri,
                    file.contentType
                )
                .putExtra(
                    Intent.EXTRA_STREAM,
                    uri
                )
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            getString(R.string.select_application)
        )

        // If the collaboration editor was available but not launched directly, it is still offered
        // as an extra first entry in the chooser.
        if (collaborationIntent != null) {
            executeIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf<Parcelable>(collaborationIntent)
            )
        }
        startActivity(executeIntent)
    }

    companion object {

        private const val ARG_ENTRY_ID = "EditActionFragment.ARG_ENTRY_ID"
        private const val ARG_USE_COLLABORATION_EDITOR = "EditActionFragment.ARG_USE_COLLABORATION_EDITOR"

        /**
         * The id is checked only when given; a null id makes onCreate fall back to the parent's
         * targets. The boolean is always stored, so onCreate's default of true never applies to
         * fragments made here.
         */
        @JvmStatic
        fun newInstance(
            targetEntryId: String? = null,
            useCollaborationEditor: Boolean = false
        ): EditActionFragment {
            val fragment = EditActionFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            if (targetEntryId != null) {
                CloudEntryUtils.checkIsFileId(targetEntryId)
            }
            arguments.putString(ARG_ENTRY_ID, targetEntryId)
            arguments.putBoolean(ARG_USE_COLLABORATION_EDITOR, useCollaborationEditor)
            return fragment
        }
    }
}
