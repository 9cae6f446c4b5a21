/*
 * Runs the upload flows a parent can start: a camera capture into an app-private file, and a
 * multi-select system document picker. Each start method first checks the user's quota and shows
 * an over-quota fragment instead when needed. Between launching an activity and receiving its
 * result, the target folder and camera URI are held in fields, and these are saved and restored if
 * the fragment is recreated. Picked or captured URIs go to an upload dialog when a folder is
 * known, or else to this app's own ACTION_SEND_MULTIPLE handler. Outcomes are reported to the
 * nearest parent implementing FileActionListener, using this fragment's tag.
 */
package com.jallevo.file.uploads

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.account.Plans
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.FileActionListener
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.payments.ui.overquota.OverQuotaFragment
import com.jallevo.payments.ui.overquota.OverquotaPromptStep
import com.jallevo.user.UserViewModel
import com.jallevo.utils.AttachHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE

private const val KEY_CAMERA_FILE_URI = "camera_file_uri"
private const val KEY_STATE_FOLDER_ID = "target_folder_id"
private const val TAG_UPLOAD_DIALOG = "upload_dialog"

class UploadActionFragment : Fragment(), UploadActionDialogFragment.Listener {

    /**
     * Folder chosen when a flow was started. Null sends the results through the send-multiple path
     * instead of the upload dialog.
     */
    private var targetFolderId: Long? = null

    /**
     * Content URI of the pending camera output file. It is set only after the capture intent is
     * launched, and it is read back when the capture succeeds.
     */
    private var targetCameraFile: Uri? = null

    private val userViewModel by lazy(NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(UserViewModel::class.java)
    }

    private val initialLoadingViewModel by lazy(NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(InitialLoadingViewModel::class.java)
    }

    /**
     * On RESULT_OK with no URIs it reports NO_ENTRIES. Result codes other than OK and CANCELED
     * report nothing, and the target folder is cleared in every case.
     */
    private val documentPicketResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Reusing this parser collects both the single data URI and any clip data items
                // that the picker returned.
                val files = ActivityResultContracts.GetMultipleContents().parseResult(result.resultCode, result.data)
                if (!files.isEmpty()) {
                    upload(targetFolderId, files)
                } else {
                    AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                            ?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
                }
            }
            Activity.RESULT_CANCELED -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                        ?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
            }
        }
        targetFolderId = null
    }

    private val takePictureResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // The non-null assertion relies on the URI having been set in startCameraUpload,
                // or restored in onCreate after the activity was recreated while the camera was
                // open.
                upload(targetFolderId, listOf(targetCameraFile!!))
                targetFolderId = null
                targetCameraFile = null
            }
            Activity.RESULT_CANCELED -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                        ?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
            }
        }
    }

    private val sendMultipleResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                        ?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
            }
            Activity.RESULT_CANCELED -> {
                AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                        ?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
            }
        }
    }

    /**
     * Returns without reporting anything when the device has no camera.
     */
    fun startCameraUpload(targetFolderId: Long? = null) {
        if (Plans.isUserOverQuota(userViewModel.user.value)) {
            showOverQuotaDialog()
            return
        }
        val context = requireContext()
        if(context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // The camera app cannot write to this private path directly, so it is exposed through
            // a content URI that the intent grants write access to.
            val targetImageFile = createTemporaryFile()
            val targetImageUri = PCloudContentContract.getUriForInternalFile(context, targetImageFile)

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, targetImageUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The clip data carries the URI permission grants to the camera app.
            intent.clipData = ClipData.newUri(context.contentResolver, "Camera Output", targetImageUri)
            takePictureResultContract.launch(intent)

            // These fields can be set after launch because the result callback is delivered later,
            // not during launch.
            this.targetFolderId = targetFolderId
            this.targetCameraFile = targetImageUri
        }
    }

    fun startFileUpload(targetFolderId: Long? = null) {
        if (Plans.isUserOverQuota(userViewModel.user.value)) {
            showOverQuotaDialog()
            return
        }
        this.targetFolderId = targetFolderId
        // The openable category limits results to streams the app can read. The extra keys ask the
        // system picker to show advanced storage and file sizes.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .putExtra("android.content.extra.SHOW_ADVANCED", true)
                .putExtra("android.content.extra.FANCY", true)
                .putExtra("android.content.extra.SHOW_FILESIZE", true)
                .setType("*/*")
        documentPicketResultContract.launch(intent)
    }

    /**
     * The dialog tag includes the folder id, so folder 42 gives "upload_dialog42" and dialogs for
     * different folders use separate tags.
     */
    fun upload(targetFolderId: Long? = null, files: Collection<Uri>) {
        if (targetFolderId != null) {
            UploadActionDialogFragment
                    .newInstance(files, targetFolderId)
                    .show(childFragmentManager, TAG_UPLOAD_DIALOG + targetFolderId)
        }else{
            startActionSendMultiple(files)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState != null) {
            // getLong returns 0 for a missing key, so containsKey is what tells a null folder
            // apart from folder 0.
            targetFolderId = if (savedInstanceState.containsKey(KEY_STATE_FOLDER_ID)) savedInstanceState.getLong(KEY_STATE_FOLDER_ID) else null
            // From API 33, the typed getParcelable overload is used.
            targetCameraFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelable(KEY_CAMERA_FILE_URI, Uri::class.java) else savedInstanceState.getParcelable(KEY_CAMERA_FILE_URI)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only for a non-null value, which keeps the containsKey check in
        // onCreate meaningful.
        targetFolderId?.let {
            outState.putLong(KEY_STATE_FOLDER_ID, it)
        }
        // A null URI is stored as null and is read back as null.
        outState.putParcelable(KEY_CAMERA_FILE_URI, targetCameraFile)
    }

    override fun onUploadActionComplete(uploadId: Long) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
                ?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
    }

    private fun createTemporaryFile(): File {
        // Names come from the current time, so two captures within the same tenth of a millisecond
        // field would share a file name.
        val fileName = CAMERA_UPLOAD_FILE_FORMAT.format(Date())
        val targetDirectory = File(requireContext().filesDir, Environment.DIRECTORY_PICTURES)
        // mkdirs creates the Pictures subdirectory under filesDir on first use and does nothing
        // once it exists.
        targetDirectory.mkdirs()
        return File(targetDirectory, fileName)
    }

    private fun showOverQuotaDialog() {
        // The tag lookup stops a second over-quota fragment from being added, and commitNow makes
        // the added fragment visible to the next lookup at once.
        if (parentFragmentManager.findFragmentByTag("OverQuotaFragment") == null) {
            initialLoadingViewModel[OverquotaPromptStep] = false
            parentFragmentManager.beginTransaction()
                    .add(OverQuotaFragment.newInstance(), "OverQuotaFragment")
                    .commitNow()
        }
    }

    private fun startActionSendMultiple(files: Collection<Uri>) {
        // setPackage limits the send intent to this app's own activities. The URIs are passed as
        // an ArrayList because the parcelable list extra needs one.
        sendMultipleResultContract.launch(Intent()
                .setAction(Intent.ACTION_SEND_MULTIPLE)
                .setPackage(requireActivity().packageName)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files)))
    }

    companion object {

        /**
         * hh is a 12-hour field and SSSS pads milliseconds to four digits, so a capture at
         * 14:05:09.123 yields "-0205090123.jpg" after the date digits.
         */
        private val CAMERA_UPLOAD_FILE_FORMAT = SimpleDateFormat("yyyyMMdd-hhmmssSSSS'.jpg'", Locale.UK)
    }
}
