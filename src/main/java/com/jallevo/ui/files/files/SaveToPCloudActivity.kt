/*
 * Takes files or text that other apps share through send intents, lets the user pick a cloud
 * folder and uploads the content there. onCreate checks the intent, pulls out readable URIs that
 * do not belong to this app on the IO dispatcher, then shows the folder picker. onFolderSelected
 * either hands those URIs to a headless UploadActionFragment or, for shared text alone, asks for a
 * file name, writes the text into the temp upload directory and uploads that file. The chosen
 * folder id survives recreation through the saved-state bundle, and upload results, cancellations
 * and some errors set the activity result and finish.
 */
package com.jallevo.ui.files.files

import android.content.ClipData
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jallevo.account.SyncedContentComponent
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.file.CloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.menuactions.logFileAction
import com.jallevo.tracking.Screen
import com.jallevo.BaseActivity
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.ui.files.NoBackupsFilter
import com.jallevo.ui.files.R
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.uploads.UploadActionFragment
import com.jallevo.utils.FileUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

@Screen("Files - Import 3rd party")
class SaveToPCloudActivity : BaseActivity(), SyncedContentComponent,
    FolderPickerNavigationControllerFragment.Listener, OnDialogClickListener,
    FileActionListener, Injectable {

    /**
     * Assigned inside the onCreate coroutine once extraction finishes; onFolderSelected reads it,
     * so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var filesForUpload: List<Uri>

    /**
     * Stays 0 until a folder is picked; onSaveInstanceState stores it and onCreate restores it
     * when the activity is recreated.
     */
    private var targetFolderId: Long = 0

    /**
     * Folder where shared text is written as a file before upload; it must be set before the name
     * dialog's positive button is handled.
     */
    @TempUploadFileDirectory
    lateinit var tempUploadDirectory: File

    /**
     * Passes back presses to the fragments shown in R.id.container, so the folder picker can step
     * back through folders.
     */
    private val onBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    /**
     * Created on first access, which is the addCallback call in onCreate, and only reached when
     * there is data to upload.
     */
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    /**
     * Sources are tried in order: EXTRA_STREAM for the send actions, then the clip items, then
     * intent.data, else an empty list. For example, ACTION_SEND carrying one stream URI gives a
     * one-item list and skips the fallbacks. The result is then filtered for app-private and
     * unreadable URIs.
     */
    private suspend fun extractUploadUris(intent: Intent): List<Uri> {
        return withContext(Dispatchers.IO) {
            var result: List<Uri>? = null
            when (intent.action) {
                Intent.ACTION_SEND_MULTIPLE -> {
                    // API 33 added the type-checked getter; older releases use the deprecated
                    // untyped one.
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        Uri::class.java
                    )
                    else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                }
                Intent.ACTION_SEND -> {
                    val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.extras?.getParcelable(
                        Intent.EXTRA_STREAM,
                        Uri::class.java
                    )
                    else @Suppress("DEPRECATION") intent.extras?.getParcelable<Uri>(Intent.EXTRA_STREAM)
                    if (uri != null) {
                        result = listOf(uri)
                    }
                }
            }

            // Just in case there was no action
            if (result == null) {
                // Clip items that carry only text have a null uri and are dropped here.
                result = intent.clipData?.asSequence()?.map { it.uri }?.filterNotNull()?.toList()
                if (result == null) {
                    val data = intent.data
                    result = if (data != null) {
                        listOf(data)
                    } else {
                        emptyList()
                    }
                }
            }

            // Filter out every URI pointing to this app's own data
            result = result?.filterNot { isAppPrivateUri(this@SaveToPCloudActivity, it) }

            // Filter out every URI, to which temporary permissions have not been granted
            if (intent.hasGrantedReadPermission) {
                // When the intent grants read access as a whole, the URIs are kept without
                // checking each one.
                return@withContext result ?: emptyList()
            } else {
                // Without that flag, each URI is checked on its own against this process's pid and
                // uid.
                return@withContext result?.filter { checkUriReadPermission(this@SaveToPCloudActivity, it) }
                    ?: emptyList()
            }
        }
    }

    /**
     * A quick check that something is present: any one of a stream extra, clip items, a data URI
     * or a text extra is enough, and only for the two send actions. Whether any URI can actually
     * be used is decided later in onCreate.
     */
    private fun hasValidData(intent: Intent): Boolean {
        if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE) {
            if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                return true
            }
            if ((intent.clipData?.itemCount ?: 0) > 0) {
                return true
            }
            if (intent.data != null) {
                return true
            }
            if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // Runs in a coroutine because extraction suspends; the picker appears only after
        // extraction returns.
        lifecycleScope.launch {
            val intent = intent
            if (!hasValidData(intent)) {
                showErrorAndFinish()
                return@launch
            }
            filesForUpload = extractUploadUris(getIntent())
            // hasValidData may pass while filtering empties the list, for example when every
            // shared URI is private or unreadable; the activity then fails unless text was shared.
            if (getIntent().hasExtra(Intent.EXTRA_TEXT) || !filesForUpload.isEmpty()) {
                // On first creation the picker is added unless one is already tagged in the
                // container. On recreation the fragment manager restores the picker itself, so
                // only the folder id is read back.
                if (savedInstanceState == null) {
                    var folderPickerNavigationControllerFragment = supportFragmentManager.fragments.firstOrNull {
                        it.id == R.id.container && it.tag == TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT
                    }
                    if (folderPickerNavigationControllerFragment == null) {
                        folderPickerNavigationControllerFragment =
                            FolderPickerNavigationControllerFragment.newInstance(
                                false,
                                0L,
                                pickFilter = NoBackupsFilter
                            )
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.container,
                                folderPickerNavigationControllerFragment,
                                TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT
                            )
                            .commit()
                    }
                } else {
                    // getLong returns 0 when the key is absent.
                    targetFolderId = savedInstanceState.getLong(
                        EXTRA_KEY_TARGET_FOLDER_ID
                    )
                }
                // The back callback is registered only on the success path; error paths finish
                // right away.
                onBackPressedDispatcher
                    .addCallback(this@SaveToPCloudActivity, onBackPressedCallback)
            } else {
                showErrorAndFinish()
                return@launch
            }
        }
    }

    private fun showChooseNameDialog() {
        val fragmentManager = supportFragmentManager
        // Looks up the dialog by tag so that a dialog restored after rotation is reused and no
        // second copy is shown.
        var fragment =
            fragmentManager.fragments.firstOrNull { it.tag == TAG_CHOOSE_NAME_DIALOG_FRAGMENT } as DialogFragment?
        if (fragment == null) {
            fragment = TextInputDialogFragment.Builder()
                .setTitle(R.string.action_enter_new_file_name)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(DEFAULT_FILE_NAME)
                .isFileNamePrefill(true)
                .create()
            fragment.show(fragmentManager, TAG_CHOOSE_NAME_DIALOG_FRAGMENT)
        }
    }

    private fun showErrorAndFinish() {
        Toast.makeText(
            this@SaveToPCloudActivity,
            R.string.error_not_file_chosen,
            Toast.LENGTH_SHORT
        ).show()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun startUriUpload(uris: List<Uri>, folderId: Long) {
        val fragmentManager = supportFragmentManager
        // The upload fragment has no view and is found by tag; commitNow attaches it at once, so
        // upload can be called on it in the same step.
        var fragment: Fragment? = fragmentManager.findFragmentByTag(TAG_UPLOAD_ACTION_FRAGMENT)
        if (fragment == null) {
            fragment = UploadActionFragment.newInstance()
            fragmentManager.beginTransaction().add(fragment, TAG_UPLOAD_ACTION_FRAGMENT).commitNow()
        }
        (fragment as UploadActionFragment).upload(folderId, uris)
    }

    override fun onFolderSelected(cloudEntry: CloudEntry) {
        // Example: a share with only EXTRA_TEXT shows the name dialog; a share with one image plus
        // text uploads the image and ignores the text.
        targetFolderId = cloudEntry.asFolder().folderId
        // Text goes through the name dialog only when no URI was extracted. Otherwise the
        // extracted URIs are uploaded directly.
        if (filesForUpload.isEmpty() && intent.hasExtra(Intent.EXTRA_TEXT)) {
            showChooseNameDialog()
        } else {
            logFileAction("upload_file", host = this)
            startUriUpload(filesForUpload, targetFolderId)
        }
    }

    override fun onFolderSelectionCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Reacts only to results from the upload fragment's tag; SUCCESS maps to RESULT_OK and any
     * other result to RESULT_CANCELED.
     */
    override fun onActionResult(tag: String?, result: ActionResult) {
        if (TAG_UPLOAD_ACTION_FRAGMENT == tag) {
            if (result === ActionResult.SUCCESS) {
                setResult(RESULT_OK)
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_CHOOSE_NAME_DIALOG_FRAGMENT == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                logFileAction("upload_file", host = this)
                // The typed name is read back from the dialog fragment found by its tag.
                val fileName =
                    (supportFragmentManager.findFragmentByTag(TAG_CHOOSE_NAME_DIALOG_FRAGMENT) as TextInputDialogFragment).text.toString()
                try {
                    val fileText = intent.getStringExtra(Intent.EXTRA_TEXT)
                    // The text is saved under the chosen name in the temp directory and its file
                    // URI goes through the same upload path as shared URIs.
                    val file = FileUtils.writeToFile(tempUploadDirectory, fileName, fileText)
                    startUriUpload(listOf(file.toUri()), targetFolderId)
                } catch (ignored: IOException) {
                    // On a write failure the activity stays open and shows only a toast.
                    Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_LONG).show()
                }
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(EXTRA_KEY_TARGET_FOLDER_ID, targetFolderId)
    }

    /**
     * Yields clip items one by one by index, so the URI extraction can map and filter them lazily.
     */
    fun ClipData.asSequence(): Sequence<ClipData.Item> {
        return sequence {
            for (i in 0 until itemCount) {
                yield(getItemAt(i))
            }
        }
    }

    companion object {
        private const val DEFAULT_FILE_NAME = "file.txt"
        private const val TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT =
            "SaveToPCloudActivity.TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT"
        private const val TAG_UPLOAD_ACTION_FRAGMENT =
            "SaveToPCloudActivity.TAG_UPLOAD_ACTION_FRAGMENT"
        private const val EXTRA_KEY_TARGET_FOLDER_ID =
            "SaveToPCloudActivity.EXTRA_KEY_TARGET_FOLDER_ID"
        private const val TAG_CHOOSE_NAME_DIALOG_FRAGMENT =
            "SaveToPCloudActivity.TAG_CHOOSE_NAME_DIALOG_FRAGMENT"

        /**
         * True only when this process, identified by its own pid and uid, holds read permission
         * for the URI.
         */
        private fun checkUriReadPermission(context: Context, uri: Uri): Boolean =
            context.checkUriPermission(
                uri,
                Process.myPid(),
                Process.myUid(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED

        /**
         * Content URIs count as private when their authority resolves to a provider in this
         * package; a missing authority also counts as private. File URIs, and URIs with no scheme,
         * count as private when their canonical path lies under the app's data directory or, from
         * API 24, its device-protected data directory. Canonicalizing resolves ".." and symbolic
         * links, so a path that climbs out of the data directory and back into it still matches.
         * Any other scheme counts as not private.
         */
        private fun isAppPrivateUri(context: Context, uri: Uri): Boolean {
            return when (uri.scheme?.lowercase()) {
                ContentResolver.SCHEME_CONTENT -> {
                    val authority = uri.authority ?: return true
                    context.packageManager.resolveContentProvider(authority, 0)?.packageName == context.packageName
                }
                ContentResolver.SCHEME_FILE, null -> {
                    val path = uri.path ?: return true
                    try {
                        val file = File(path).canonicalFile
                        val dataDirs = mutableListOf(context.applicationInfo.dataDir)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            dataDirs.add(context.applicationInfo.deviceProtectedDataDir)
                        }
                        dataDirs.filterNotNull().any { file.startsWith(File(it).canonicalFile) }
                    } catch (e: IOException) {
                        // If the path cannot be canonicalized, the URI is treated as private and
                        // dropped.
                        true
                    }
                }
                else -> false
            }
        }

        /**
         * Requires the read-grant bit in the intent's flags; the other flag bits do not matter.
         */
        private val Intent.hasGrantedReadPermission: Boolean
            get() = (flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) == Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
}
