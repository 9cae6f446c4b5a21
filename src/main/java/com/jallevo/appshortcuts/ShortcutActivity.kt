/*
 * Handles taps on the app's launcher shortcuts by turning the action extra into a screen: search,
 * upload a file, take a photo, scan a document, or open a folder or file whose id is the action
 * itself. Before dispatching, it reports the usage and rejects a shortcut pinned for an account
 * other than the current default one. Search and open requests start the file navigation screen
 * and finish at once. The three capture actions keep the activity alive until their result arrives
 * through onActionResult or the scan launcher, which open the app's launch screen on success and
 * then finish.
 */
package com.jallevo.appshortcuts

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.AppShortcutManager
import com.jallevo.account.AccountManager
import com.jallevo.account.SyncedContentComponent
import com.jallevo.account.userUid
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.Injectable
import com.jallevo.menuactions.logFileAction
import com.jallevo.pcloud.R
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.getScreenName
import com.jallevo.ui.files.DocumentScanContract
import com.jallevo.ui.files.DocumentScanContract.ScanRequest
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.launch
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.uploads.launchTakePhotoAction
import com.jallevo.ui.menuactions.uploads.launchUploadFileAction
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

internal const val EXTRA_SHORTCUT_ACTION = "DefaultAppShortcutManager.EXTRA_SHORTCUT_ACTION"

internal const val EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER =
    "DefaultAppShortcutManager.EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER"

/**
 * One tag serves both the upload-file and take-photo fragments, so onActionResult recognises
 * either result.
 */
private const val TAG_UPLOAD_ACTION_FRAGMENT = "ShortcutActivity.TAG_UPLOAD_ACTION_FRAGMENT"

public class ShortcutActivity : AppCompatActivity(), SyncedContentComponent,
    FileActionListener, Injectable {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var shortcutManager: AppShortcutManager

    /**
     * Registering in a field initializer happens before the activity starts, as
     * registerForActivityResult requires. Any result other than Success, including a cancel, only
     * finishes the activity.
     */
    private val scanDocumentLauncher: ActivityResultLauncher<ScanRequest> =
        registerForActivityResult(DocumentScanContract) { result ->
            when (result) {
                DocumentScanContract.ScanResult.Success -> launchHomeScreen()
                else -> {}
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent with no extras closes the activity right away.
        if (intent.extras == null) {
            finish()
            return
        }
        // Dispatch runs only on first creation; after recreation, the pending fragment or scan
        // result drives finishing.
        if (savedInstanceState == null) {
            // A bundle without the action extra throws here.
            val action = intent.extras!!.getString(EXTRA_SHORTCUT_ACTION)!!
            val accountIdentifier =
                intent.extras!!.getString(EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER)
            val currentAccount = accountManager.defaultAccount?.userUid
            shortcutManager.reportShortcutUsage(action)
            // Only pinned shortcuts carry an account id, so the dynamic ones always pass this
            // check. For example, a shortcut pinned for uid "a" while the default account is "b"
            // shows the toast and finishes. With no default account, currentAccount is null and
            // every pinned shortcut is rejected.
            if (accountIdentifier != null && accountIdentifier != currentAccount) {
                val message = getString(R.string.label_no_permission_to_access_item)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                finish()
                return
            }
            if (action == KEY_SEARCH_ACTION) {
                val request = FileNavigationContract.Request.OpenSearch()
                startActivity(FileNavigationContract.createIntent(this, request))
                EventsLogger.default.logEvent("file_search", target = "shortcut_action")
                finish()
                return
            }
            if (action == KEY_UPLOAD_FILE_ACTION) {
                logFileAction("upload_file", host = "shortcut_action")
                // The method returns without finishing; the activity stays open until
                // onActionResult receives TAG_UPLOAD_ACTION_FRAGMENT.
                supportFragmentManager.launchUploadFileAction(TAG_UPLOAD_ACTION_FRAGMENT)
                return
            }
            if (action == KEY_UPLOAD_PHOTO_ACTION) {
                logFileAction("upload_photo", host = "shortcut_action")
                supportFragmentManager.launchTakePhotoAction(TAG_UPLOAD_ACTION_FRAGMENT)
                return
            }
            if (action == KEY_SCAN_DOCUMENT_ACTION) {
                logFileAction("document_scan", host = "shortcut_action")
                scanDocumentLauncher.launch(
                    documentName = getString(R.string.suggestion_document),
                    origin = getScreenName()
                )
                return
            }
            // Any other action is treated as a cloud entry id from a pinned shortcut, with folder
            // ids checked before file ids.
            if (CloudEntryUtils.isFolderId(action)) {
                val request = FileNavigationContract.Request.OpenFolder(CloudEntryUtils.getAsFolderId(action))
                startActivity(FileNavigationContract.createIntent(this, request))
                EventsLogger.default.logEvent("open_folder ", target = "shortcut_action")
                finish()
                return
            }
            if (CloudEntryUtils.isFileId(action)) {
                // The data set is limited to the single entry with this id, so the preview has
                // only that file.
                val fileDataSetRule: FileDataSetRule = FileDataSetRule.create().apply {
                    filters.add(WithId(action))
                    sortOptions = FileSortOptionsCompanion.DEFAULT
                }.build()
                val request: FileNavigationContract.Request = FileNavigationContract.Request.OpenPreview(
                    action,
                    fileDataSetRule
                )
                startActivity(FileNavigationContract.createIntent(this, request))
                EventsLogger.default.logEvent("open_file ", target = "shortcut_action")
                finish()
                return
            }
            // An action that matches nothing finishes without showing any screen.
            finish()
        }
    }

    override fun onActionResult(actionTag: String?, result: ActionResult) {
        // Results under other tags are ignored, and the activity stays open.
        when (actionTag) {
            TAG_UPLOAD_ACTION_FRAGMENT -> {
                if (result == ActionResult.SUCCESS) {
                    launchHomeScreen()
                }
                finish()
            }

            else -> {}
        }
    }

    private fun launchHomeScreen() {
        // This starts the app's own launch activity; if the package has none, nothing opens.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            startActivity(intent)
        }
    }
}
