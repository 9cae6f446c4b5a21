/*
 * Drives a screen that scans the device for media already uploaded and deletes those local copies
 * to free space, showing one of four layouts that matches the current free-space state. All work
 * goes through viewModel.freeSpaceController: the activity calls it to scan, delete or cancel, and
 * collects its state flow in onCreate. Each state is mapped to the intro, file-list, error or
 * files-deleted layout, and showLayoutExclusively keeps exactly one of them visible. Permission
 * gaps send the user to the system app-details settings, and the result callback re-checks the
 * permissions before resuming the scan or the deletion. A second collector feeds the count of
 * pending upload_media tasks into the file-list layout.
 */
package com.jallevo.ui.freespace

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.SyncedContentComponent
import com.jallevo.autoupload.scan.FreeSpaceState
import com.jallevo.autoupload.scan.ScanResult
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.BaseActivity
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.noIntro
import com.jallevo.ui.tasks.TaskRecordsViewModel
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.widget.AccessDeniedErrorLayoutView
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.widget.OnDialogClickListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import rx.exceptions.CompositeException

@Screen("Auto Upload - Free Space")
class DeleteUploadedFilesActivity : BaseActivity(), OnDialogClickListener,
    SyncedContentComponent {

    companion object {
        /**
         * Fragment tag for the deletion confirmation dialog; it is used to avoid showing the
         * dialog twice, to match its button clicks in onClick, and to remove it when permissions
         * are still missing.
         */
        private const val TAG_CONFIRM_DELETION_DIALOG = "DeleteUploadedFilesActivity.TAG_CONFIRM_DELETION_DIALOG"
    }

    private val viewModel: FreeSpaceViewModel by viewModels()
    /**
     * LazyThreadSafetyMode.NONE skips locking; it is read only from onCreate on the main thread.
     * It is obtained through the app's view model factory rather than viewModels().
     */
    private val backgroundTasksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, this.getViewModelFactory()).get(
            TaskRecordsViewModel::class.java
        )
    }
    private val deleteFilesLayout: FreeSpaceDeleteFilesLayout by lazy { findViewById(R.id.deleteFilesLayout) }
    private val errorLayout: ErrorLayout by lazy { findViewById(R.id.errorLayout) }
    private val introLayout: FreeSpaceIntroLayout by lazy { findViewById(R.id.introLayout) }
    private val filesDeletedLayout: FreeSpaceScanFilesDeletedLayout by lazy {
        findViewById(
            R.id.filesDeletedLayout
        )
    }
    /**
     * Every layout listed here is hidden by showLayoutExclusively except the one passed in, so a
     * new state layout must be added here or it will stay visible over the others.
     */
    private val stateLayouts by lazy<List<View>> {
        listOf(
            deleteFilesLayout,
            errorLayout,
            introLayout,
            filesDeletedLayout,
        )
    }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. This runs when the user comes back from the app
     * settings screen, and the state is read at that moment, not when the screen was launched.
     */
    private val appSettingsCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val freeSpaceState = viewModel.freeSpaceController.state.value
            // An empty permission list counts as granted, so the scan restarts. The Delete branch
            // below works the same way and restarts deletion.
            if (freeSpaceState is FreeSpaceState.Scan.PermissionsRequired &&
                (freeSpaceState.requiredPermissions.isEmpty() || freeSpaceState.requiredPermissions.all {
                    ContextUtils.isPermissionGranted(
                        this,
                        it
                    )
                })
            ) {
                viewModel.freeSpaceController.startScanning()
            } else if (freeSpaceState is FreeSpaceState.Delete.PermissionsRequired) {
                if (freeSpaceState.requiredPermissions.isEmpty() || freeSpaceState.requiredPermissions.all {
                        ContextUtils.isPermissionGranted(
                            this,
                            it
                        )
                    }) {
                    viewModel.freeSpaceController.startDeletion()
                } else {
                    // Permissions are still denied, so any open confirmation dialog is dismissed
                    // rather than left over the error layout.
                    FragmentUtils.removeFragment(
                        supportFragmentManager,
                        TAG_CONFIRM_DELETION_DIALOG,
                        false
                    )
                }
            } else {
                FragmentUtils.removeFragment(
                    supportFragmentManager,
                    TAG_CONFIRM_DELETION_DIALOG,
                    false
                )
            }
        }

    @SuppressLint("MissingPermission")
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_CONFIRM_DELETION_DIALOG == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                viewModel.freeSpaceController.startDeletion()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delete_files_activity)
        setupViews()
        // Set before the collector below starts, so that only upload_media tasks are counted in
        // the file-list layout.
        backgroundTasksViewModel.targetTaskTypes = setOf("upload_media")
        lifecycleScope.launch {
            backgroundTasksViewModel.backgroundTasks.collect {
                deleteFilesLayout.displayRemainingTasks(it.value)
            }
        }
        // scan turns the state flow into (previous, current) pairs and is seeded with the current
        // value twice. For example, moving from AutomaticUploadNotEnabled to Idle emits
        // (AutomaticUploadNotEnabled, Idle), which starts a scan on its own once the user has
        // enabled auto upload and returned.
        lifecycleScope.launch {
            viewModel.freeSpaceController.state
                .scan(
                    Pair(
                        first = viewModel.freeSpaceController.state.value,
                        second = viewModel.freeSpaceController.state.value
                    )
                ) { accumulator, value ->
                    Pair(first = accumulator.second, second = value)
                }
                .collect { (oldState, state) ->
                    when {
                        (state == FreeSpaceState.Idle ||
                                state == FreeSpaceState.Connecting ||
                                state == FreeSpaceState.AutomaticUploadNotEnabled ||
                                state is FreeSpaceState.Scan.InProgress ||
                                state is FreeSpaceState.Delete.DeletingFiles).not() -> {
                            // States that carry a result or need the user go to their own layout.
                            // Idle, Connecting, AutomaticUploadNotEnabled, scanning and deleting
                            // fall through to the intro layout, which shows the progress or the
                            // start button.
                            when (state) {
                                is FreeSpaceState.Scan.PermissionsRequired -> showPermissionsDeniedErrorLayout(
                                    state.requiredPermissions
                                )

                                is FreeSpaceState.Scan.Error -> showErrorState(state.error)
                                is FreeSpaceState.Scan.Completed -> showFilesForDeletionState(state.scanResult)
                                is FreeSpaceState.Delete.PermissionsRequired -> showPermissionsDeniedErrorLayout(
                                    state.requiredPermissions
                                )

                                is FreeSpaceState.Delete.PendingDeleteRequest -> {
                                    // The intro layout stays visible while the controller launches
                                    // its delete request against this activity.
                                    // WaitingForRequestResult below then asks the controller for
                                    // that request's result.
                                    displayIntroLayout(state)
                                    viewModel.freeSpaceController.launchRequestIn(
                                        state.request,
                                        this@DeleteUploadedFilesActivity
                                    )
                                }

                                is FreeSpaceState.Delete.WaitingForRequestResult -> {
                                    displayIntroLayout(state)
                                    viewModel.freeSpaceController.getRequestResultIn(
                                        state.request,
                                        this@DeleteUploadedFilesActivity
                                    )
                                }

                                is FreeSpaceState.Delete.Completed -> {
                                    showFilesDeletedState(
                                        state.deleteResult.totalFreedSpace,
                                        state.deleteResult.deletedFileCount
                                    )
                                }

                                is FreeSpaceState.Delete.Error -> showErrorState(state.error)
                                // A cancelled run closes the screen rather than returning to the
                                // intro.
                                FreeSpaceState.Cancelled -> finish()
                                else -> {}
                            }
                        }

                        // Only the AutomaticUploadNotEnabled to Idle transition scans on its own.
                        // Reaching Idle from any other state just shows the intro button.
                        oldState is FreeSpaceState.AutomaticUploadNotEnabled &&
                                state == FreeSpaceState.Idle -> {
                            viewModel.freeSpaceController.startScanning()
                        }

                        else -> displayIntroLayout(state)
                    }
                }
        }
    }

    fun displayIntroLayout(state: FreeSpaceState) {
        // The listener is replaced on every call and captures this state. A click after a later
        // state change still acts on the state from when this was called, and states other than
        // Idle and AutomaticUploadNotEnabled make the button do nothing.
        introLayout.setButtonOnClickListener {
            if (state is FreeSpaceState.Idle) {
                EventsLogger.default.logEvent("free_space_start_scan")
                viewModel.freeSpaceController.startScanning()
            } else if (state is FreeSpaceState.AutomaticUploadNotEnabled) {
                startActivity(
                    AutoUploadContract.createIntent(
                        this,
                        AutoUploadContract.Request.noIntro(true, "free_space")
                    )
                )
            }
        }
        introLayout.displayFreeSpaceState(state)
        showLayoutExclusively(introLayout)
    }

    fun showFilesForDeletionState(result: ScanResult) {
        deleteFilesLayout.displayFilesForDeletion(result.targets.size, result.totalSpace)
        deleteFilesLayout.setOnConfirmClickListener(
            DebounceOnClickListener({
                EventsLogger.default.logEvent(
                    "free_space_start_deleting",
                    properties = mapOf("count" to result.targets.size, "size" to result.totalSpace)
                )
                // On API 29 (Q) and lower the user confirms in an in-app dialog, and deletion
                // starts from onClick. Newer versions call startDeletion straight away.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    showConfirmDeletionDialog(result.targets.size)
                } else {
                    viewModel.freeSpaceController.startDeletion()
                }
            }, 500L)
        )
        deleteFilesLayout.setOnRefreshClickListener { viewModel.freeSpaceController.startScanning() }
        showLayoutExclusively(deleteFilesLayout)
    }

    fun showConfirmDeletionDialog(filesCount: Int) {
        // The dialog is looked up by tag first, so repeated confirm clicks do not stack a second
        // dialog on top of one that is already shown.
        val existingFragment = supportFragmentManager.fragments.find {
            it.tag == TAG_CONFIRM_DELETION_DIALOG
        } as DialogFragment?
        if (existingFragment == null) {
            MessageDialogFragment.Builder(this)
                .setMessage(getString(R.string.auto_delete_confirm_message, filesCount))
                .setPositiveButtonText(getString(R.string.label_delete))
                .setNegativeButtonText(getString(R.string.cancel_label))
                .create()
                .show(supportFragmentManager, TAG_CONFIRM_DELETION_DIALOG)
        }
    }

    private fun setupViews() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.free_device_space)
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { this@DeleteUploadedFilesActivity.finish() }
        }
        introLayout.setLoadingCancelClickListener { viewModel.freeSpaceController.cancel() }
        filesDeletedLayout.setButtonOnClickListener { this@DeleteUploadedFilesActivity.finish() }

        // Builds the view that showErrorState uses to fill errorLayout for each error code. The
        // auto-delete retry reads the state when clicked, so it retries a scan after a scan error
        // or deletion after a delete error, and does nothing in any other state.
        errorDisplayView = CompositeErrorDisplayView(
            AccessDeniedErrorLayoutView(errorLayout),
            NoInternetErrorLayoutView(
                errorLayout,
                Runnable { viewModel.freeSpaceController.startScanning() }
            ),
            AutoDeleteErrorLayoutView(
                errorLayout,
                Runnable {
                    val freeSpaceState = viewModel.freeSpaceController.state.value
                    if (freeSpaceState is FreeSpaceState.Scan.Error) {
                        viewModel.freeSpaceController.startScanning()
                    } else if (freeSpaceState is FreeSpaceState.Delete.Error) {
                        viewModel.freeSpaceController.startDeletion()
                    }
                }
            )
        )
    }

    /**
     * Stays null until setupViews runs in onCreate. showErrorState dereferences it with !!, so it
     * must not be called before then.
     */
    private var errorDisplayView: ErrorDisplayView? = null

    fun showPermissionsDeniedErrorLayout(requiredPermissions: Collection<String>) {
        errorLayout.apply {
            setErrorDrawable(R.drawable.photos_general_error_graphic)
            setErrorDrawableTintList(null)
            setErrorTitle(R.string.title_missing_permissions)
            setErrorText(R.string.label_cannot_access_photos_videos)
            setActionButtonText(R.string.enable)
            // Opens this app's page in the system settings; the outcome arrives in
            // appSettingsCallback.
            setActionButtonClickListener {
                appSettingsCallback.launch(
                    Intent()
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", packageName, null))
                )
            }
        }
        showLayoutExclusively(errorLayout)
    }

    fun showFilesDeletedState(totalSpaceFree: Long, deletedFilesCount: Int) {
        filesDeletedLayout.showDeletionSuccessState(totalSpaceFree, deletedFilesCount)
        showLayoutExclusively(filesDeletedLayout)
    }

    /**
     * Shows the error layout for a scan or delete error, choosing the error code from the kind of
     * exception.
     */
    fun showErrorState(error: Throwable) {
        // Network errors are reported with error code 2, everything else with 1.
        var errorType = if (PCloudIOUtils.isNetworkError(error)) {
            2
        } else {
            1
        }

        // A CompositeException is classified by its first inner exception only. For example, if
        // the wrapper itself is not a network error but its first inner exception is, errorType
        // ends up as 2.
        if (error is CompositeException) {
            errorType = if (PCloudIOUtils.isNetworkError(error.exceptions[0])) {
                2
            } else 1
        }

        // Network errors and coroutine cancellations are not sent to the exception log; every
        // other error is.
        if (errorType != 2 && error !is CancellationException) {
            EventsLogger.default.logException(error)
        }

        errorDisplayView!!.displayError(
            errorType,
            emptyMap<String, Any?>()
        )
        showLayoutExclusively(errorLayout)
    }

    private fun showLayoutExclusively(toShow: View) {
        // Layouts are compared by identity, so a view that is not in stateLayouts hides all of
        // them.
        stateLayouts.forEach { it.isVisible = it === toShow }
    }
}
