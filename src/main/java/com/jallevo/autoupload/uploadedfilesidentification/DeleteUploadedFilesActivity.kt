/*
 * Drives a screen that scans for media already uploaded and deletes it from the device, showing
 * one view for each state that the FreeSpaceViewModel's controller emits. Control runs in a loop.
 * onCreate observes the controller's state, and each state either shows exactly one of
 * stateLayouts or launches a permission or system consent screen. User taps, dialog clicks and
 * activity results then call back into the controller through startScanning, startDeletion, cancel
 * or handleDeleteUserConsent. Views are wired in setupViews before observation starts, because the
 * observer and the error handlers rely on errorDisplayView and the layouts. The last consent
 * PendingIntent is kept across recreation so the same request is never launched twice.
 */
package com.jallevo.autoupload.uploadedfilesidentification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jallevo.R
import com.jallevo.account.AuthenticatedActivity
import com.jallevo.autoupload.freespace.FreeSpaceState
import com.jallevo.autoupload.freespace.FreeSpaceViewModel
import com.jallevo.autoupload.freespace.ScanResult
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.autoupload.uploadedfilesidentification.layouts.DeleteFilesLayout
import com.jallevo.autoupload.uploadedfilesidentification.layouts.FilesDeletedLayout
import com.jallevo.autoupload.uploadedfilesidentification.layouts.LoadingLayout
import com.jallevo.autoupload.uploadedfilesidentification.layouts.NotSetupLayout
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.graph.Injectable
import com.jallevo.permissions.PermissionsActivity
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.widget.AccessDeniedErrorLayoutView
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.widget.OnDialogClickListener

import rx.exceptions.CompositeException

import androidx.appcompat.app.AppCompatActivity

@Screen("Auto Upload - Free Space")
class DeleteUploadedFilesActivity : AppCompatActivity(),
        AuthenticatedActivity,
        OnDialogClickListener,
        Injectable {

    private var errorDisplayView: ErrorDisplayView? = null

    /**
     * Must be assigned before onCreate reaches the observer. The lazy viewModel reads it on first
     * access, and an unassigned lateinit throws UninitializedPropertyAccessException there.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The consent request most recently handed to the system. It is compared against each
     * Delete.UserConsentRequired state so that a re-delivered state, such as the one a new
     * observer receives after recreation, does not open the system dialog a second time.
     */
    private var lastDeleteRequest: PendingIntent? = null

    /**
     * NONE skips synchronization, which only holds because every access is on the main thread:
     * onCreate, click listeners and activity results.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FreeSpaceViewModel::class.java)
    }

    /**
     * Holds every view that showLayoutExclusively switches between. Being lazy defers the
     * findViewById calls until after setContentView, when these ids can first be found.
     */
    private val stateLayouts by lazy {
        listOf(
                findViewById<DeleteFilesLayout>(R.id.deleteFilesLayout),
                findViewById<LoadingLayout>(R.id.containerLoading),
                findViewById<ErrorLayout>(R.id.errorLayout),
                findViewById<NotSetupLayout>(R.id.notSetupLayout),
                findViewById<LinearLayout>(R.id.nothingToDeleteLayout),
                findViewById<FilesDeletedLayout>(R.id.filesDeletedLayout)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delete_files_activity)
        setupViews()

        // The saved request is restored before observing, so the first state delivered is already
        // checked against a consent request launched before recreation.
        savedInstanceState?.also {
            lastDeleteRequest = it.getParcelable(KEY_LAST_DELETE_REQUEST)
        }

        viewModel.freeSpaceController.state.observe(this, Observer { state ->
            when {
                // An idle controller means nothing has run yet, so opening the screen starts a
                // scan without any user action.
                state == FreeSpaceState.Idle -> {
                    viewModel.freeSpaceController.startScanning()
                }

                state == FreeSpaceState.Connecting ||
                        state is FreeSpaceState.Delete.InProgress ||
                        state is FreeSpaceState.Scan.InProgress -> {
                    showLayoutExclusively(findViewById<LoadingLayout>(R.id.containerLoading))
                }

                state == FreeSpaceState.AutomaticUploadNotEnabled -> {
                    showLayoutExclusively(findViewById<NotSetupLayout>(R.id.notSetupLayout))
                }

                state is FreeSpaceState.Scan.Error -> {
                    showErrorState(state.error)
                }

                state is FreeSpaceState.Delete.Error -> {
                    showErrorState(state.error)
                }

                state is FreeSpaceState.Scan.Completed -> {
                    // A completed scan with zero targets shows the nothing-to-delete view instead
                    // of a list with a count of 0.
                    if (state.scanResult.targets.isNotEmpty()) {
                        showFilesForDeletionState(state.scanResult)
                    } else {
                        showLayoutExclusively(findViewById<LinearLayout>(R.id.nothingToDeleteLayout))
                    }
                }

                state is FreeSpaceState.Scan.PermissionsRequired -> {
                    requestRequiredPermissions(state.requiredPermissions)
                }

                state is FreeSpaceState.Delete.PermissionsRequired -> {
                    requestRequiredPermissions(state.requiredPermissions)
                }

                state is FreeSpaceState.Delete.UserConsentRequired -> {
                    // For example, if the activity is recreated while the system dialog is open,
                    // the same request arrives again and is skipped. A new request from a later
                    // deletion differs and is launched.
                    if (state.request != lastDeleteRequest) {
                        lastDeleteRequest = state.request
                        // The user's answer comes back in onActivityResult under
                        // DELETE_REQUEST_CODE.
                        startIntentSenderForResult(state.request.intentSender, DELETE_REQUEST_CODE, null, 0, 0, 0)
                    }
                }

                state is FreeSpaceState.Delete.Completed -> {
                    showFilesDeletedState(state.deleteResult.deletedfileCount)
                }

                // Both cancel buttons call controller.cancel(), and the screen closes only when
                // the resulting Cancelled state arrives here.
                state == FreeSpaceState.Cancelled -> {
                    finish()
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written while no consent request has been launched, so the restore in
        // onCreate then leaves the field null.
        lastDeleteRequest?.also {
            outState.putParcelable(KEY_LAST_DELETE_REQUEST, it)
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On grant, the step that asked for permissions is retried: scanning for
                        // Scan.PermissionsRequired, deletion for Delete.PermissionsRequired. Any
                        // other current state is left as is.
                        viewModel.freeSpaceController.state.value.also { state ->
                            when (state) {
                                is FreeSpaceState.Scan.PermissionsRequired -> viewModel.freeSpaceController.startScanning()
                                is FreeSpaceState.Delete.PermissionsRequired -> viewModel.freeSpaceController.startDeletion()
                            }
                        }
                    }
                    // 200 is the result reported when the permissions were denied
                    Activity.RESULT_CANCELED, 200 -> {
                        // Any open confirmation dialog is dismissed, so it does not sit on top of
                        // the permissions error view.
                        FragmentUtils.removeFragment(supportFragmentManager, TAG_CONFIRM_DELETION_DIALOG, false)
                        // A permissions screen left with Back returns no data; the permissions that
                        // the current state asks for are shown then.
                        val deniedPermissions = data?.getStringArrayExtra(PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS)?.asList()
                            ?: when (val state = viewModel.freeSpaceController.state.value) {
                                is FreeSpaceState.Scan.PermissionsRequired -> state.requiredPermissions
                                is FreeSpaceState.Delete.PermissionsRequired -> state.requiredPermissions
                                else -> return
                            }
                        // Replaces whatever the error layout showed with the permissions message,
                        // and its button asks again for the same list.
                        showPermissionsDeniedErrorLayout(deniedPermissions)
                    }
                }
            }

            DELETE_REQUEST_CODE -> {
                // The raw result code is passed through, and the controller decides whether
                // consent was given.
                viewModel.freeSpaceController.handleDeleteUserConsent(resultCode)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onClick(dialog: DialogInterface, fragmentId: String?, buttonId: Int) {
        if (TAG_CONFIRM_DELETION_DIALOG == fragmentId) {
            if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                viewModel.freeSpaceController.startDeletion()
            }
        }
    }

    /**
     * The result comes back in onActivityResult under PERMISSION_REQUEST_CODE, with the requested
     * permissions in the extras when the screen reports a denial.
     */
    private fun requestRequiredPermissions(requiredPermissions: List<String>) {
        val intent = PermissionsActivity.createIntent(this,
                requiredPermissions.toTypedArray(),
                null)

        startActivityForResult(intent, PERMISSION_REQUEST_CODE)
    }

    /**
     * Runs once, right after setContentView and before the state observer is attached, so
     * errorDisplayView is already set when the first error state arrives.
     */
    private fun setupViews() {
        findViewById<Toolbar>(R.id.toolbar).also {
            it.setTitle(R.string.auto_delete_title)
            it.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            it.setNavigationOnClickListener {
                finish()
            }
        }

        findViewById<LoadingLayout>(R.id.containerLoading).also {
            it.setOnCancelClickListener {
                viewModel.freeSpaceController.cancel()
            }
        }

        errorDisplayView = CompositeErrorDisplayView(
                AccessDeniedErrorLayoutView(findViewById<ErrorLayout>(R.id.errorLayout)),
                NoInternetErrorLayoutView(findViewById<ErrorLayout>(R.id.errorLayout)) {
                    // This retry always restarts scanning, even if the network failure happened
                    // during deletion.
                    viewModel.freeSpaceController.startScanning()
                },
                AutoDeleteErrorLayoutView(findViewById<ErrorLayout>(R.id.errorLayout)) {
                    // This retry picks the phase that failed from the current state: a rescan for
                    // a scan error, a new deletion for a delete error, and nothing for any other
                    // state.
                    viewModel.freeSpaceController.state.value.also { state ->
                        when (state) {
                            is FreeSpaceState.Scan.Error -> viewModel.freeSpaceController.startScanning()
                            is FreeSpaceState.Delete.Error -> viewModel.freeSpaceController.startDeletion()
                        }
                    }
                }
        )

        findViewById<NotSetupLayout>(R.id.notSetupLayout).also {
            it.setButtonClickListener {
                startActivity(Intent(this, AutoUploadSettingsActivity::class.java))
            }
        }
    }

    /**
     * The tag lookup stops a second dialog from stacking over one that is already showing, for
     * example after recreation.
     */
    private fun showConfirmDeletionDialog(knownTargets: Int) {
        if (supportFragmentManager.fragments.firstOrNull { it.tag == TAG_CONFIRM_DELETION_DIALOG } == null) {
            MessageDialogFragment.Builder(this)
                    .setMessage(getString(R.string.auto_delete_confirm_message, knownTargets))
                    .setPositiveButtonText(getString(R.string.label_delete))
                    .setNegativeButtonText(getString(R.string.cancel_label))
                    .create()
                    .show(supportFragmentManager, TAG_CONFIRM_DELETION_DIALOG)
        }
    }

    private fun showErrorState(error: Throwable) {
        // 2 marks a network error, 1 any other error
        var errorLayoutViewType = when {
            PCloudIOUtils.isNetworkError(error) -> {
                2
            }
            else -> {
                1
            }
        }

        // For a CompositeException only the first inner exception decides the type, replacing the
        // result above. For example, a composite whose first entry is a network error gives 2 even
        // if the wrapper itself was not classified as one.
        if (error is CompositeException) {
            val cause = error.exceptions[0]
            errorLayoutViewType = when {
                PCloudIOUtils.isNetworkError(cause) -> {
                    2
                }
                else -> {
                    1
                }
            }
        }

        // Network failures are expected, so they are not logged. Every other error is reported.
        if (errorLayoutViewType != 2) {
            EventsLogger.default.logException(error)
        }

        // The non-null assertion relies on setupViews having run in onCreate before any state
        // could be observed.
        errorDisplayView!!.displayError(errorLayoutViewType, emptyMap())
        showLayoutExclusively(findViewById<ErrorLayout>(R.id.errorLayout))
    }

    private fun showFilesDeletedState(deletedFileCount: Int) {
        findViewById<FilesDeletedLayout>(R.id.filesDeletedLayout).also {
            it.showDeletionSuccessState(deletedFileCount)
            showLayoutExclusively(findViewById<FilesDeletedLayout>(R.id.filesDeletedLayout))
        }
    }

    private fun showFilesForDeletionState(scanResult: ScanResult) {
        findViewById<DeleteFilesLayout>(R.id.deleteFilesLayout).also {
            it.displayFilesForDeletion(scanResult.targets.size, scanResult.totalSpace)
            // The debounce wrapper drops repeated taps that arrive close together, so deletion or
            // the dialog is not triggered twice.
            it.setOnConfirmClickListener(DebounceOnClickListener(View.OnClickListener {
                EventsLogger.default.logEvent("delete_uploaded_files")
                // Up to API level 29 the user confirms in this app's own dialog. On newer versions
                // deletion starts at once, and any system consent is handled through the
                // UserConsentRequired branch.
                if (Build.VERSION.SDK_INT <= 29) {
                    showConfirmDeletionDialog(scanResult.targets.size)
                } else {
                    viewModel.freeSpaceController.startDeletion()
                }
            }, 500))

            it.setOnCancelClickListener {
                viewModel.freeSpaceController.cancel()
            }

            showLayoutExclusively(it)
        }
    }

    /**
     * Views are compared by identity. A view that is not in stateLayouts would leave all six
     * hidden.
     */
    private fun showLayoutExclusively(exclusive: View) {
        stateLayouts.forEach {
            it.visibility = if (it == exclusive) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reuses the same error layout that errorDisplayView fills, overwriting its image, title, text
     * and action so that the button requests the denied permissions again.
     */
    private fun showPermissionsDeniedErrorLayout(requiredPermissions : List<String>) {
        findViewById<ErrorLayout>(R.id.errorLayout).also {
            it.setErrorDrawable(R.drawable.photos_general_error_graphic)
        }

        findViewById<ErrorLayout>(R.id.errorLayout).also {
            it.setErrorTitle(R.string.title_missing_permissions)
        }

        findViewById<ErrorLayout>(R.id.errorLayout).also {
            it.setErrorText(R.string.label_cannot_access_photos_videos)
        }

        findViewById<ErrorLayout>(R.id.errorLayout).also {
            it.setActionButtonText(R.string.enable)
            it.setActionButtonClickListener {
                requestRequiredPermissions(requiredPermissions)
            }
        }

        showLayoutExclusively(findViewById<ErrorLayout>(R.id.errorLayout))
    }

    companion object {
        private const val KEY_LAST_DELETE_REQUEST = "last_delete_request"
        private const val TAG_CONFIRM_DELETION_DIALOG = "ConfirmDeletionDialog"

        /**
         * The two request codes must stay distinct, because onActivityResult routes on them alone.
         */
        private const val PERMISSION_REQUEST_CODE = 1

        private const val DELETE_REQUEST_CODE = 2
    }
}
