/*
 * Headless fragment that runs an upload: it gathers source URIs from a document picker, the system
 * photo/video picker or a camera/video capture into a private file, then shows an upload dialog
 * for a destination folder. Each start method first checks the user's quota and opens an
 * over-quota prompt instead of proceeding. When media permissions are missing, or no folder was
 * given, the inputs are parked in the four state fields until the permission or folder-picker
 * result returns, and those fields survive recreation through the instance state. Outcomes go to
 * the nearest parent FileActionListener under this fragment's tag.
 */
package com.jallevo.ui.menuactions.uploads

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.account.Plans
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.ui.account.OverQuotaFragment
import com.jallevo.ui.account.OverquotaPromptStep
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.files.NoBackupDevices
import com.jallevo.ui.files.NoBackupDevicesRoot
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.and
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.permissions.RequestPermissions
import com.jallevo.ui.permissions.shouldAskForNotificationPermissions
import com.jallevo.ui.tasks.TaskMonitorContract
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.FragmentUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements FileActionListener so the upload dialog, which lives in this fragment's child
 * fragment manager, can report back through onActionResult.
 */
class UploadActionFragment : Fragment(), FileActionListener {

    /**
     * Scoped to the activity, so the user and quota state match what other fragments of the same
     * activity see; created on first access, which requires the fragment to be attached.
     */
    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[UserViewModel::class.java]
    }

    private val initialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[InitialLoadingViewModel::class.java]
    }

    /**
     * Null means no destination is chosen yet, which makes handleUpload open the folder picker
     * instead of starting the upload.
     */
    private var targetFolderId: Long? = null
    /**
     * Content URI that the camera app was asked to write into; needed when the capture result
     * arrives because that result carries no URI.
     */
    private var targetCameraFile: Uri? = null
    /**
     * URIs held while a permission request or the folder picker is open; an ArrayList so it can be
     * stored in the saved-state Bundle.
     */
    private var pendingTargetUris: ArrayList<Uri>? = null
    private var pendingFileNames: ArrayList<String>? = null

    /**
     * Notification permission is added only when shouldAskForNotificationPermissions says so,
     * letting a single request cover both.
     */
    private val allPermissions by lazy {
        if (shouldAskForNotificationPermissions(requireContext())) {
            REQUIRED_MEDIA_PERMISSIONS + POST_NOTIFICATIONS
        } else {
            REQUIRED_MEDIA_PERMISSIONS
        }
    }

    /**
     * Only a denied media permission cancels the upload; if only the notification permission is
     * denied, the flow continues. Null pending URIs are reported as FAIL. Both abort branches
     * remove this fragment after notifying the parent.
     */
    private val permissionsCallback = registerForActivityResult(RequestPermissions) {
        when {
            it is RequestPermissions.Result.NotGranted && it.deniedPermissions.any { REQUIRED_MEDIA_PERMISSIONS.contains(it) } -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.CANCEL)
                }
                FragmentUtils.removeSelf(this@UploadActionFragment)
            }
            pendingTargetUris == null -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.FAIL)
                }
                FragmentUtils.removeSelf(this@UploadActionFragment)
            }
            else -> {
                // The previous branch guarantees pendingTargetUris is non-null here; the upload
                // resumes with the folder and names stored by upload().
                handleUpload(targetFolderId, pendingTargetUris!!, pendingFileNames)
            }
        }
    }

    /**
     * GetMultipleContents.parseResult is reused to pull the picked URIs out of the returned
     * intent, whether one file or several were chosen.
     */
    private val documentPickerResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val contentResults = ActivityResultContracts.GetMultipleContents().parseResult(result.resultCode, result.data)
                if (contentResults.isNotEmpty()) {
                    // Routed through upload() so the permission check runs before the dialog or
                    // folder picker.
                    upload(targetFolderId, contentResults)
                } else {
                    targetFolderId = null
                    AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                        onActionResult(tag, ActionResult.NO_ENTRIES)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                targetFolderId = null

                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.CANCEL)
                }
            }
        }
    }

    /**
     * Unlike the document picker, the picked items go straight to handleUpload without passing
     * through the permission check in upload().
     */
    private val visualMediaPickerResultContract = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { result ->
        if (result.isNotEmpty()) {
            handleUpload(targetFolderId, result)
        } else {
            AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                onActionResult(tag, ActionResult.NO_ENTRIES)
            }
        }
    }

    private val targetFolderPickerResultLauncher = registerForActivityResult(PickerContract) { result ->
        when (result) {
            is PickerContract.Result.FolderSelected -> {
                // pendingTargetUris was stored by handleUpload before the picker launched, or
                // restored in onCreate if the fragment was recreated meanwhile.
                startUpload(result.folderId, pendingTargetUris!!, pendingFileNames)
                targetFolderId = null
                pendingTargetUris = null
            }
            is PickerContract.Result.Cancelled -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.CANCEL)
                }
            }
            else -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.FAIL)
                }
            }
        }
    }

    private val cameraCaptureResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // The camera wrote into the URI prepared in startCameraCaptureUpload, so that
                // stored URI is the file to upload; it goes through upload() for the permission
                // check.
                upload(targetFolderId, listOf(targetCameraFile!!))
                targetCameraFile = null
            }
            Activity.RESULT_CANCELED -> {
                targetFolderId = null
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.CANCEL)
                }
            }
            else -> {
                targetFolderId = null
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, ActionResult.FAIL)
                }
            }
        }
    }

    /**
     * Reacts only to the upload dialog's tag. Every result is forwarded to the parent under this
     * fragment's own tag, and only SUCCESS also shows the "starting upload" message.
     */
    override fun onActionResult(actionTag: String?, result: ActionResult) {
        when (actionTag) {
            TAG_UPLOAD_DIALOG -> {
                if (result == ActionResult.SUCCESS) {
                    displayUploadActionCompleteMessage()
                }
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.apply {
                    onActionResult(tag, result)
                }
            }
        }
    }

    /**
     * Restores the pending state so results that arrive after the activity is recreated can still
     * finish the upload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            // containsKey is needed because getLong returns 0 for a missing key, and 0 is a real
            // folder id (the folder picker opens at 0L), so a missing key must map to null.
            targetFolderId = if (containsKey(KEY_STATE_FOLDER_ID)) getLong(KEY_STATE_FOLDER_ID) else null
            // From Android 13, the type-safe getParcelable overload is used; older versions use
            // the untyped one.
            targetCameraFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(KEY_CAMERA_FILE_URI, Uri::class.java)
            } else {
                getParcelable(KEY_CAMERA_FILE_URI)
            }
            pendingTargetUris = getParcelableArrayList(KEY_TARGET_URIS)
            pendingFileNames = getStringArrayList(KEY_FILE_NAMES)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when non-null, so a missing key encodes null on restore.
        targetFolderId?.let {
            outState.putLong(KEY_STATE_FOLDER_ID, it)
        }
        outState.putParcelable(KEY_CAMERA_FILE_URI, targetCameraFile)
        outState.putParcelableArrayList(KEY_TARGET_URIS, pendingTargetUris)
        outState.putStringArrayList(KEY_FILE_NAMES, pendingFileNames)
    }

    /**
     * Photo and video capture share one path and differ only in the capture action and the
     * file-name format (.jpg or .mp4).
     */
    fun startCameraUpload(folderId: Long? = null) {
        startCameraCaptureUpload(MediaStore.ACTION_IMAGE_CAPTURE, folderId, CAMERA_UPLOAD_FILE_FORMAT)
    }

    fun startVideoUpload(folderId: Long? = null) {
        startCameraCaptureUpload(MediaStore.ACTION_VIDEO_CAPTURE, folderId, VIDEO_UPLOAD_FILE_FORMAT)
    }

    fun startFileUpload(folderId: Long? = null) {
        if (Plans.isUserOverQuota(userViewModel.user.value)) {
            showOverQuotaDialog()
            return
        }
        // Stored before launching because the picker result callback reads the folder from this
        // field.
        targetFolderId = folderId
        val chooser = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .putExtra("android.content.extra.SHOW_ADVANCED", true)
                .putExtra("android.content.extra.FANCY", true)
                .putExtra("android.content.extra.SHOW_FILESIZE", true)
                .setType("*/*")

        documentPickerResultContract.launch(chooser)
    }

    fun startVisualMediaUpload(folderId: Long? = null) {
        if (Plans.isUserOverQuota(userViewModel.user.value)) {
            showOverQuotaDialog()
            return
        }
        targetFolderId = folderId
        visualMediaPickerResultContract.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    /**
     * Single-file form: wraps the URI in a one-element list, and the name in one only when given.
     */
    fun upload(folderId: Long, fileUri: Uri, fileName: String? = null) {
        upload(folderId, listOf(fileUri), fileName?.let { arrayListOf(it) })
    }

    fun upload(folderId: Long? = null, fileUris: Collection<Uri>, fileNames: ArrayList<String>? = null) {
        // requestNeededPermissions returns true when it launched a request; the inputs are then
        // parked for permissionsCallback to resume. Otherwise the upload continues at once.
        if (!requestNeededPermissions()) {
            handleUpload(folderId, fileUris, fileNames)
        } else {
            pendingTargetUris = ArrayList(fileUris)
            targetFolderId = folderId
            pendingFileNames = fileNames
        }
    }

    /**
     * The name comes from the current time in the given format, inside a Pictures folder under the
     * app's internal files directory, which is created if it does not exist.
     */
    private fun createTemporaryFile(dateFormat: SimpleDateFormat): File {
        val fileName = dateFormat.format(Date())
        val baseDir = File(requireContext().filesDir, Environment.DIRECTORY_PICTURES)
        baseDir.mkdirs()
        return File(baseDir, fileName)
    }

    private fun displayUploadActionCompleteMessage() {
        // Prefers a parent SnackbarHost, whose "View" action opens the task monitor for uploads;
        // without one, a short toast is shown.
        val snackbarHost = AttachHelper.tryAnyParentAs(this, SnackbarHost::class.java)
        if (snackbarHost != null) {
            snackbarHost.displaySnackbar(SnackbarSpec(
                    message = getString(R.string.label_starting_upload),
                    actionLabel = getString(R.string.label_view),
                    action = { context ->
                        context.startActivity(TaskMonitorContract.createIntent(context, TaskMonitorContract.Request(
                                action = "com.jallevo.task.ACTION_UPLOAD",
                                intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)))
                    }
            ))
        } else {
            Toast.makeText(requireContext(), R.string.label_starting_upload, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With a folder, the dialog opens at once. Without one, the URIs and names are parked and a
     * folder picker opens at id 0, filtered by NoBackupDevicesRoot combined with NoBackupDevices.
     */
    private fun handleUpload(folderId: Long?, uris: Collection<Uri>, fileNames: ArrayList<String>? = null) {
        if (folderId != null) {
            startUpload(folderId, uris, fileNames)
        } else {
            pendingTargetUris = ArrayList(uris)
            pendingFileNames = fileNames
            val request = PickerContract.Request.FolderPicker(
                    0L,
                    false,
                    filter = NoBackupDevicesRoot and NoBackupDevices)
            targetFolderPickerResultLauncher.launch(request)
        }
    }

    private fun startCameraCaptureUpload(action: String, folderId: Long?, dateFormat: SimpleDateFormat) {
        if (Plans.isUserOverQuota(userViewModel.user.value)) {
            showOverQuotaDialog()
            return
        }

        requireContext().apply {
            // On devices without any camera nothing is launched and no result is sent to the
            // parent.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val imageFile = createTemporaryFile(dateFormat)
                val imageFileUri = PCloudContentContract.getUriForInternalFile(this, imageFile)

                val cameraIntent = Intent(action)
                        .putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The ClipData carries the output URI so the read and write grant flags apply to
                // it for the camera app.
                cameraIntent.clipData = ClipData.newUri(contentResolver, "Camera Output", imageFileUri)

                cameraCaptureResultContract.launch(cameraIntent)
                // Set after launch; the result is delivered later, so these fields are already
                // filled when the callback reads them.
                targetFolderId = folderId
                targetCameraFile = imageFileUri
            }
        }

    }

    private fun startUpload(folderId: Long, fileUris: Collection<Uri>, fileNames: Collection<String>? = null) {
        val fragmentManager = childFragmentManager
        // A dialog is added only if none with this tag exists, so repeated calls do not stack
        // dialogs; the pending state is cleared either way, and a duplicate call's URIs are
        // dropped.
        if (fragmentManager.fragments.firstOrNull { it.tag == TAG_UPLOAD_DIALOG } == null) {
            val uploadDialog = UploadActionDialogFragment.newInstance(fileUris, fileNames, folderId)
            uploadDialog.show(fragmentManager, TAG_UPLOAD_DIALOG)
        }
        pendingTargetUris = null
        targetFolderId = null
        pendingFileNames = null
    }

    private fun requestNeededPermissions(): Boolean {
        // Below Android 10, permissions are never requested and false means proceed immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false
        } else {
            val context = requireContext()
            // If any permission in allPermissions is missing, the whole set is requested, so
            // notifications may be asked for again alongside media.
            if (!ContextUtils.arePermissionsGranted(context, allPermissions)) {
                requestPermissions(allPermissions)
                return true
            } else {
                return false
            }
        }
    }

    private fun requestPermissions(permissions: Iterable<String>) {
        permissionsCallback.launch(RequestPermissions.PermissionsRequest().apply {
            permissions.forEach { permission ->
                addPermission(permission, defaultDenialMessageRes(permission), true)
            }
        })
    }

    private fun showOverQuotaDialog() {
        // Looked up by tag in the parent manager so only one over-quota fragment is added; the
        // prompt-step flag is reset to false before adding it. No action result is reported on
        // this path.
        val fragmentManager = parentFragmentManager
        if (fragmentManager.findFragmentByTag("OverQuotaFragment") == null) {
            initialLoadingViewModel[OverquotaPromptStep] = false
            val overQuotaHandlerFragment = OverQuotaFragment.newInstance()
            fragmentManager.beginTransaction().add(overQuotaHandlerFragment, "OverQuotaFragment").commit()
        }
    }

    companion object {
        private const val KEY_STATE_FOLDER_ID = "target_folder_id"
        private const val KEY_CAMERA_FILE_URI = "camera_file_uri"
        private const val KEY_TARGET_URIS = "target_uris"
        private const val KEY_FILE_NAMES = "file_names"
        private const val TAG_UPLOAD_DIALOG = "upload_dialog"
        /**
         * hh is the 12-hour clock and SSSS pads milliseconds to four digits, so 123 ms appears as
         * 0123 and the suffix is a literal extension.
         */
        private val CAMERA_UPLOAD_FILE_FORMAT = SimpleDateFormat("yyyyMMdd-hhmmssSSSS'.jpg'", Locale.UK)
        private val VIDEO_UPLOAD_FILE_FORMAT = SimpleDateFormat("yyyyMMdd-hhmmssSSSS'.mp4'", Locale.UK)

        fun newInstance(): UploadActionFragment {
            return UploadActionFragment()
        }
    }
}
