/*
 * Downloads either one file id passed in the arguments or the targets supplied by a parent
 * ActionTargetHolder into the public Downloads directory, using a fragment that has no layout of
 * its own. When REQUIRE_STORAGE_PERMISSIONS is set, a child PermissionsFragment asks for storage
 * access first: a grant starts the download, and a denial either ends the action or shows a dialog
 * that leads to the app settings. Once the download is started, the presenter drives the loading
 * dialog and reports either a completed count or an error. Each of these outcomes, and each cancel
 * path, ends in finishAction, which reports an ActionResult to any parent FileActionListener and
 * removes this fragment.
 */
package com.jallevo.ui.menuactions.download

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.REQUIRED_STORAGE_PERMISSIONS
import com.jallevo.file.REQUIRE_STORAGE_PERMISSIONS
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.permissions.PermissionsFragment
import com.jallevo.ui.tasks.TaskMonitorContract
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlin.LazyThreadSafetyMode
import com.elsalix.mvp.support.ViewFragment

/**
 * Lets the permission callbacks ignore results that belong to other requests.
 */
private const val REQUEST_CODE_WRITE_PERMISSION = 19010
private const val ARG_TARGET_ID = "DownloadActionFragment.TargetId"

private const val TAG_PERMISSIONS = "DownloadActionFragment.TAG_PERMISSIONS"
private const val TAG_MISSING_PERMISSION_DIALOG = "DownloadActionFragment.TAG_MISSING_PERMISSION_DIALOG"

class DownloadActionFragment : ViewFragment<DownloadActionPresenter>(),
    DownloadActionView,
    PermissionsFragment.Listener,
    OnDialogClickListener,
    OnDialogCancelListener {

        companion object {
            fun newInstance(targetId: String? = null): DownloadActionFragment {
                return DownloadActionFragment().apply {
                    FragmentUtils.ensureArguments(this).also {
                        // A null id is stored as null, which makes beginDownload fall back to the
                        // parent's targets; a non-null id is first passed through
                        // CloudEntryUtils.requireIsFileId.
                        it.putString(ARG_TARGET_ID, targetId?.let { id -> CloudEntryUtils.requireIsFileId(id) })
                    }
                }
            }
        }

    /**
     * Only read by beginDownload when there is no targetId argument, so a parent needs to hold
     * targets only for the multi-target case.
     */
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<String>
    }

    /**
     * Optional: without a listener the outcome goes unreported, but the fragment still removes
     * itself.
     */
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    private val loadingStateView: LoadingStateView by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        LoadingDialogDelegateView(childFragmentManager, getString(R.string.action_loading))
    }

    private val errorDisplayView: ErrorDisplayView by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    /**
     * Arguments never change after newInstance, so a plain unsynchronized lazy is enough and needs
     * no lifecycle binding.
     */
    private val targetId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_TARGET_ID)
    }

    override fun createPresenter(): DownloadActionPresenter {
        return injectPresenter(requireContext(), DownloadActionPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUnbindOnStateSaved(true)
        if (REQUIRE_STORAGE_PERMISSIONS) {
            // After recreation the child manager restores the existing PermissionsFragment, and
            // this check keeps a second one from being added.
            if (childFragmentManager.findFragmentByTag(TAG_PERMISSIONS) == null) {
                childFragmentManager.beginTransaction()
                        .add(PermissionsFragment.newInstance(REQUEST_CODE_WRITE_PERMISSION,
                                REQUIRED_STORAGE_PERMISSIONS), TAG_PERMISSIONS)
                        .commit()
            }

        } else if (savedInstanceState == null) {
            // Without a storage permission requirement, the download starts straight from
            // onCreate on first creation only, not after recreation.
            beginDownload()
        }
    }

    override fun setLoadingState(loading: Boolean) {
        loadingStateView.setLoadingState(loading)
    }

    /**
     * The count is not used, so even zero counts as SUCCESS; that happens when every target fails
     * the presenter's file-id filter.
     */
    override fun displayDownloads(count: Int) {
        displayDownloadActionCompleteSnackbar()
        finishAction(ActionResult.SUCCESS)
    }

    /**
     * Each error is shown and the action ends as FAIL; returning true marks the error as handled
     * here.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        errorDisplayView.displayError(errorCode, args)
        finishAction(ActionResult.FAIL)
        return true
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<out String>, deniedPermissions: Array<out String>, showRationale: BooleanArray) {
        if (requestCode == REQUEST_CODE_WRITE_PERMISSION) {
            // Only the first permission's rationale flag decides the outcome: false leads to the
            // settings dialog, true ends the action as cancelled.
            if (!showRationale[0]) {
                showMissingPermissionDialog()
            } else {
                finishAction(ActionResult.CANCEL)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: Array<out String>) {
        if (requestCode == REQUEST_CODE_WRITE_PERMISSION) {
            beginDownload()
        }
    }

    override fun onPermissionsGrantCancelled(requestCode: Int, permissions: Array<out String>) {
        finishAction(ActionResult.CANCEL)
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_MISSING_PERMISSION_DIALOG == tag) {
            // A positive click opens this app's system details screen, and no result is reported
            // on that path, so the fragment stays attached.
            if (which == BUTTON_POSITIVE) {
                try {
                    val intent = Intent()
                            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package",
                                    requireContext().packageName, null))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    finishAction(ActionResult.CANCEL)
                }

            } else {
                finishAction(ActionResult.CANCEL)
            }
        }
    }

    /**
     * A dismissal by back press or by touching outside the dialog counts as a cancel.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        finishAction(ActionResult.CANCEL)
    }

    private fun beginDownload() {
        // A single targetId from the arguments takes precedence over whatever the parent holder
        // supplies.
        val targets: Collection<String> = if (targetId != null) {
            setOf(targetId!!)
        } else {
            targetProvider.getActionTargets()
        }
        // Empty targets end the action here, because the presenter's checkArgument rejects an
        // empty collection.
        if (targets.isEmpty()) {
            finishAction(ActionResult.NO_ENTRIES)
            return
        }
        val destinationFolder = Uri.fromFile(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))

        // The presenter ignores this call while an earlier submission is still running.
        presenter.submitDownloads(targets, destinationFolder)
    }

    private fun displayDownloadActionCompleteSnackbar() {
        // The snackbar only appears if some ancestor implements SnackbarHost; without one, the
        // action still finishes as SUCCESS.
        val host: SnackbarHost? = AttachHelper.tryAnyParentAs(this, SnackbarHost::class.java)
        host?.displaySnackbar(SnackbarSpec(
                message = getString(R.string.label_starting_download),
                actionLabel = getString(R.string.label_view),
                action = {
                    it.startActivity(TaskMonitorContract.createIntent(it,
                            TaskMonitorContract.Request("com.jallevo.task.ACTION_DOWNLOAD", FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP)))
                }))
    }

    /**
     * The fragment's own tag is passed so a listener serving several actions can tell which one
     * finished.
     */
    private fun finishAction(result: ActionResult) {
        actionListener?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    private fun showMissingPermissionDialog() {
        // Looks the dialog up by tag so a repeated denial callback, for example after recreation,
        // does not stack a second copy.
        val existingDialog = childFragmentManager.fragments
                .firstOrNull { it.tag == TAG_MISSING_PERMISSION_DIALOG } as DialogFragment?
        if (existingDialog == null) {
            val dialog: MessageDialogFragment = MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.title_missing_permissions)
                    .setMessage(R.string.label_missing_download_permission)
                    .setPositiveButtonText(R.string.qa_settings)
                    .setNegativeButtonText(R.string.cancel_label)
                    .create()
            dialog.show(childFragmentManager, TAG_MISSING_PERMISSION_DIALOG)
        }
    }
}
