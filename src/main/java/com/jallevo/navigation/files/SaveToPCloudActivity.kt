/*
 * Receives content shared from other apps, lets the user pick a destination folder and uploads the
 * content there. onCreate checks the intent, extracts its URIs, places the folder picker and may
 * ask for media permissions. The picker calls onFolderSelected, which either starts the upload at
 * once or, for a text-only share, first asks for a file name; confirming that dialog in onClick
 * writes the text to a temporary file and uploads it. A headless UploadActionFragment runs the
 * upload and reports through onActionResult, which sets the result and finishes. targetFolderId
 * survives recreation through the saved state bundle.
 */
package com.jallevo.navigation.files

import android.Manifest
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.file.CloudEntry
import com.jallevo.file.FileActionListener
import com.jallevo.file.uploads.UploadActionFragment
import com.jallevo.graph.Injectable
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.permissions.RequestPermissions
import com.jallevo.permissions.shouldAskForNotificationPermissions
import com.jallevo.tracking.Screen
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.FileUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import java.io.File
import java.io.IOException

@Screen("Files - Import 3rd party")
class SaveToPCloudActivity : AppCompatActivity(),
    SyncedContentComponent,
    FolderPickerNavigationControllerFragment.Listener,
    OnDialogClickListener,
    FileActionListener,
    Injectable {

    /**
     * Holds the temporary files made from shared text; it is lateinit and only read in onClick, so
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    @TempUploadFileDirectory
    lateinit var tempUploadDirectory: File

    /**
     * Assigned in onCreate only after hasValidData passes; when that check fails, onCreate returns
     * before assigning it.
     */
    private lateinit var filesForUpload: List<Uri>
    /**
     * Stays 0 until a folder is picked, and is restored after recreation so that confirming the
     * name dialog uploads into the chosen folder.
     */
    private var targetFolderId = 0L

    /**
     * Evaluated at first use in requestNeededPermissions; the notification permission is added
     * only when shouldAskForNotificationPermissions allows it.
     */
    private val allPermissions by lazy {
        if (shouldAskForNotificationPermissions(this)) {
            setOf(Manifest.permission.POST_NOTIFICATIONS) + REQUIRED_PERMISSIONS
        } else {
            REQUIRED_PERMISSIONS
        }
    }

    /**
     * Routes back presses to the fragment stack in R.id.container.
     */
    internal val onBackPressedDelegate: OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }
    /**
     * Created enabled and registered in onCreate with this activity as lifecycle owner.
     */
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            onBackPressedDelegate.onBackPressed()
        }
    }
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts. Denying only notifications is tolerated, but denying any required
     * permission ends the share: denied {POST_NOTIFICATIONS} keeps the activity open, while denied
     * {ACCESS_MEDIA_LOCATION} sets RESULT_CANCELED and finishes.
     */
    private val permissionsCallback =
        registerForActivityResult(RequestPermissions) { result ->
            if (result is RequestPermissions.Result.NotGranted) {
                if (result.deniedPermissions.any { it in REQUIRED_PERMISSIONS }) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    @Suppress("DEPRECATION") // The typed getters are only available from API 33
    private fun Intent.extractUploadUris(): List<Uri> {
        // Tries the sources in order: EXTRA_STREAM read for the given action, then the distinct
        // clip item URIs, then the intent data, else an empty list. A clip holding no URI items
        // gives an empty list, not null, so intent data is then not consulted. Example:
        // ACTION_SEND without a stream extra but with a clip holding the same URI twice gives a
        // one-element list.
        return when (action) {
            Intent.ACTION_SEND_MULTIPLE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                }
            }
            Intent.ACTION_SEND -> extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    extras.getParcelable<Uri>(Intent.EXTRA_STREAM)
                }
            }?.let { listOf(it) }
            else -> null
        } ?: clipData?.asSequence()?.mapNotNull { it.uri }?.distinct()?.toList() ?: data?.let { listOf(it) }
        ?: emptyList()
    }

    // Lazily yields every item of the clip.
    fun ClipData.asSequence(): Sequence<ClipData.Item> = sequence {
        // With itemCount 0 the loop never runs and the sequence is empty.
        for (index in 0 until itemCount) {
            yield(getItemAt(index))
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestNeededPermissions(uris: List<Uri>) {
        // Asks only when some URI has an authority of "media" or one starting with "media"; a URI
        // with a null authority never triggers a request.
        val shouldRequestPermissions = uris.any {
            it.authority == "media" || it.authority?.let { authority ->
                authority.startsWith(
                    "media"
                )
            } == true
        }
        // Nothing is shown when every permission in allPermissions is already granted.
        if (shouldRequestPermissions && !ContextUtils.arePermissionsGranted(this, allPermissions)) {
            requestPermissions(allPermissions)
        }
    }

    /**
     * Puts every permission into one request, each with the message from defaultDenialMessageRes.
     */
    private fun requestPermissions(permissions: Iterable<String>) {
        permissionsCallback.launch(RequestPermissions.PermissionsRequest().apply {
            permissions.forEach {
                addPermission(it, defaultDenialMessageRes(it), true)
            }
        })
    }

    /**
     * Looks the dialog up by tag first, so a dialog restored after recreation is not shown a
     * second time.
     */
    private fun showChooseNameDialog() {
        val existingDialog =
            supportFragmentManager.fragments.firstOrNull { it.tag == TAG_CHOOSE_NAME_DIALOG_FRAGMENT }
        if (existingDialog == null) {
            TextInputDialogFragment.Builder()
                .setTitle(R.string.action_enter_new_file_name)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(DEFAULT_FILE_NAME)
                .isFileNamePrefill(true)
                .create()
                .show(supportFragmentManager, TAG_CHOOSE_NAME_DIALOG_FRAGMENT)
        }
    }

    /**
     * Common exit for unusable intents: short toast, RESULT_CANCELED, finish.
     */
    private fun showErrorAndFinish() {
        Toast.makeText(this, R.string.error_not_file_chosen, Toast.LENGTH_SHORT).show()
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Reuses the fragment found by tag, so repeated calls never add a second upload fragment; its
     * outcome returns through onActionResult under this same tag.
     */
    private fun startUriUpload(uris: List<Uri>, destinationFolderId: Long) {
        var uploadFragment =
            supportFragmentManager.findFragmentByTag(TAG_UPLOAD_ACTION_FRAGMENT) as UploadActionFragment?
        if (uploadFragment == null) {
            uploadFragment = UploadActionFragment()
            supportFragmentManager.beginTransaction()
                .add(uploadFragment, TAG_UPLOAD_ACTION_FRAGMENT)
                .commit()
        }
        uploadFragment.upload(destinationFolderId, uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)

        // Rejects intents that are not SEND or SEND_MULTIPLE, carry nothing, or lack the read
        // grant flag, before anything else runs.
        if (!hasValidData(intent)) {
            showErrorAndFinish()
            return
        }

        filesForUpload = intent.extractUploadUris()
        // A text-only share has no URIs but still passes, because its text later becomes a file.
        if (!intent.hasExtra(Intent.EXTRA_TEXT) && filesForUpload.isEmpty()) {
            showErrorAndFinish()
        }

        // Done only on first creation; after recreation the fragment manager restores the picker
        // and only targetFolderId must be read back. The lookup by container and tag keeps a
        // second picker from being added.
        if (savedInstanceState == null) {
            val containerId = R.id.container
            var existingFragment =
                supportFragmentManager.fragments.firstOrNull { fragment ->
                    fragment.id == containerId && fragment.tag == TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT
                }
            if (existingFragment == null) {
                existingFragment = FolderPickerNavigationControllerFragment
                    .newInstance(
                        hideAddNewFolderFAB = false,
                        excludedFolder = 0L,
                        controllerFilter = NoBackupsFilter
                    )
                supportFragmentManager.beginTransaction()
                    .replace(containerId, existingFragment, TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT)
                    .commit()
            }
        } else {
            targetFolderId = savedInstanceState.getLong(EXTRA_KEY_TARGET_FOLDER_ID)
        }

        // Binding to this lifecycle removes the callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // requestNeededPermissions is marked for Q and above, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestNeededPermissions(filesForUpload)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when savedInstanceState is non-null.
        outState.putLong(EXTRA_KEY_TARGET_FOLDER_ID, targetFolderId)
    }

    override fun onFolderSelected(cloudEntry: CloudEntry) {
        targetFolderId = cloudEntry.asFolder().folderId
        // Shared text with no stream needs a file name first; everything else goes straight to
        // upload with the URIs extracted in onCreate.
        if (!intent.hasExtra(Intent.EXTRA_STREAM) && intent.hasExtra(Intent.EXTRA_TEXT)) {
            showChooseNameDialog()
        } else {
            startUriUpload(filesForUpload, targetFolderId)
        }
    }

    override fun onFolderSelectionCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Only the name dialog is handled; clicks carrying other tags are ignored.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            TAG_CHOOSE_NAME_DIALOG_FRAGMENT -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    val dialogFragment =
                        supportFragmentManager.findFragmentByTag(TAG_CHOOSE_NAME_DIALOG_FRAGMENT) as TextInputDialogFragment
                    try {
                        // The typed name becomes the file name inside tempUploadDirectory and the
                        // shared text its content; the resulting file URI is uploaded like any
                        // shared URI.
                        val newFileName = dialogFragment.text.toString()
                        val fileContent = intent.getStringExtra(Intent.EXTRA_TEXT)
                        startUriUpload(
                            listOf(
                                Uri.fromFile(
                                    FileUtils.writeToFile(
                                        tempUploadDirectory,
                                        newFileName,
                                        fileContent
                                    )
                                )
                            ),
                            targetFolderId
                        )
                    } catch (ex: IOException) {
                        // If writing fails the activity stays open, so the user can try again.
                        Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Any non-positive button cancels the whole share.
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    /**
     * Any result other than SUCCESS reports RESULT_CANCELED, and both cases close the activity;
     * results under other tags are ignored.
     */
    override fun onActionResult(tag: String?, result: FileActionListener.ActionResult) {
        if (tag == TAG_UPLOAD_ACTION_FRAGMENT) {
            if (result == FileActionListener.ActionResult.SUCCESS) {
                setResult(RESULT_OK)
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }
    }

    /**
     * Accepts when any of four sources is present (stream extra, non-empty clip, data URI, text
     * extra), and in every case also requires the read grant flag. Example: ACTION_SEND carrying
     * only EXTRA_TEXT and no FLAG_GRANT_READ_URI_PERMISSION returns false.
     */
    private fun hasValidData(intent: Intent): Boolean {
        if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE) {
            val dataIsValid = if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                true
            } else if (intent.clipData?.let { it.itemCount > 0 } == true) {
                true
            } else if (intent.data != null) {
                true
            } else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                true
            } else {
                false
            }
            return dataIsValid && intent.hasGrantedReadPermission
        }
        return false
    }

    companion object {
        /**
         * A bit mask test: true whenever the read grant bit is set, whatever other flags accompany
         * it.
         */
        private val Intent.hasGrantedReadPermission get() = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION == Intent.FLAG_GRANT_READ_URI_PERMISSION

        private const val DEFAULT_FILE_NAME = "file.txt"

        private const val EXTRA_KEY_TARGET_FOLDER_ID = "SaveToPCloudActivity.EXTRA_KEY_TARGET_FOLDER_ID"
        private const val TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT = "SaveToPCloudActivity.TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT"
        private const val TAG_CHOOSE_NAME_DIALOG_FRAGMENT = "SaveToPCloudActivity.TAG_CHOOSE_NAME_DIALOG_FRAGMENT"
        private const val TAG_UPLOAD_ACTION_FRAGMENT = "SaveToPCloudActivity.TAG_UPLOAD_ACTION_FRAGMENT"
        /**
         * Denying any of these ends the share in permissionsCallback; they are always part of
         * allPermissions.
         */
        private val REQUIRED_PERMISSIONS = setOf(
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    }
}
