/*
 * Runs a file-picking flow and returns the chosen files to the calling activity as its result. On
 * first creation it adds one navigation controller fragment and tells it whether the launching
 * intent allowed multiple selection. After recreation the fragment manager already holds that
 * fragment, so it is not added again. The fragment reports back through the Listener callbacks: a
 * cancel sets RESULT_CANCELED, and a selection becomes an Intent of content URIs with read
 * permission granted; the activity finishes in both cases. Back presses are forwarded to a
 * delegate that works on the container's fragments.
 */
package com.jallevo.navigation.files

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

/**
 * The same tag is used to add the fragment and to find it again after recreation.
 */
private const val TAG_FILE_PICKER_NAVIGATION_FRAGMENT = "FilePickerActivity.TAG_FILE_PICKER_NAVIGATION_FRAGMENT"

class FilePickerActivity : FragmentActivity(), SyncedContentComponent, FilePickerNavigationControllerFragment.Listener {

    private val onBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    /**
     * The callback is enabled from the start and forwards every back press to
     * onBackPressedDelegate; onCreate registers it with this activity as lifecycle owner.
     */
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) { onBackPressedDelegate.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // A match needs both the container id and the tag. A restored instance found here is
        // reused rather than stacked under a second copy.
        val fragment = supportFragmentManager.fragments.firstOrNull {
            it.id == R.id.container && it.tag == TAG_FILE_PICKER_NAVIGATION_FRAGMENT
        }
        if (fragment == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, FilePickerNavigationControllerFragment.newInstance(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)), TAG_FILE_PICKER_NAVIGATION_FRAGMENT)
                // commitNow runs the transaction before onCreate returns, and it cannot be used
                // with back stack entries, so this transaction must stay off the back stack.
                disallowAddToBackStack()
                commitNow()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onFileSelectionCanceled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onFilesSelected(remoteFiles: Collection<DetailedCloudEntry>) {
        // Exactly one entry goes out as data plus its content type. Any other count, including
        // zero, goes through clipDataIntent.
        setResult(Activity.RESULT_OK, if(remoteFiles.size == 1) singleDataIntent(remoteFiles.first().asFile()) else clipDataIntent(remoteFiles))
        finish()
    }

    private fun singleDataIntent(selectedFile: RemoteFile): Intent {
        return Intent().setDataAndType(PCloudContentContract.buildFileContentUri(selectedFile), selectedFile.contentType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    private fun clipDataIntent(filesCollection: Collection<DetailedCloudEntry>): Intent {
        // The wildcard type is used because the picked entries can have different content types.
        return Intent().setType("*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).apply { clipData = constructClipData(filesCollection) }
    }

    /**
     * The first file creates the ClipData through newUri, using its name as the label, and each
     * later file is appended as an item. For example, three files give one newUri call and two
     * addItem calls. An empty collection returns null.
     */
    private fun constructClipData(entriesCollection: Collection<DetailedCloudEntry>): ClipData? {
        var clipData: ClipData? = null
        entriesCollection.map { it.asFile() }.forEach { file ->
            val uri = PCloudContentContract.buildFileContentUri(file)
            // addItem returns Unit, so run executes only while clipData is still null.
            clipData?.addItem(ClipData.Item(uri)) ?: run {
                clipData = ClipData.newUri(contentResolver, file.name, uri)
            }
        }
        return clipData
    }
}
