/*
 * Hosts the file picker flow. On first creation it reads a FilePicker request from the launching
 * intent and adds a navigation fragment built from that request into the container. It then waits
 * for the fragment's listener callbacks. Either callback, or a missing request, ends the activity
 * through setResultAndFinish with a PickerContract result. Back presses go through a callback that
 * hands them to a delegate bound to the same container.
 */
package com.jallevo.ui.files.files

import android.os.Build
import android.os.Bundle
import com.jallevo.account.SyncedContentComponent
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.R
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import androidx.appcompat.app.AppCompatActivity

class FilePickerActivity : AppCompatActivity(),
        SyncedContentComponent,
        FilePickerNavigationControllerFragment.Listener {

    /**
     * This is lazy so supportFragmentManager is only read once the activity is in use. The
     * delegate resolves back presses against the fragment shown in R.id.container.
     */
    private val onBackPressedDelegate: OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    /**
     * The callback is created enabled, so each back press reaching the dispatcher is passed to the
     * delegate instead of the default handling.
     */
    private val onBackPressedCallback: DefaultOnBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    /**
     * The result is stored before finish() so the caller receives it when this activity closes.
     */
    private fun setResultAndFinish(result: PickerContract.Result) {
        with(PickerContract) { setPickerResult(result) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_fragment_container)

        // This is skipped on recreation, where the fragment manager restores the fragment it
        // already holds and the request is not read again.
        if (savedInstanceState == null) {
            try {
                // A null extras bundle, a missing key or a null value all make requireNotNull
                // throw IllegalArgumentException. The catch below turns that into a Failed result.
                val extras = intent.extras
                // The typed getSerializable overload is only available from API 33.
                val request = requireNotNull(
                        if (extras != null) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                extras.getSerializable(
                                        "com.jallevo.files.picker.KEY_EXTRA_REQUEST",
                                        PickerContract.Request.FilePicker::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                extras.getSerializable("com.jallevo.files.picker.KEY_EXTRA_REQUEST") as PickerContract.Request.FilePicker?
                            }
                        } else {
                            null
                        }
                ) {
                    "Missing request extra: $intent"
                }
                val fragmentManager = supportFragmentManager
                // This guards against adding a second navigation fragment when one with this tag
                // is already attached to the container.
                val existingFragment = fragmentManager.fragments.firstOrNull {
                    it.id == R.id.container && it.tag == TAG_FILE_PICKER_NAVIGATION_FRAGMENT
                }
                if (existingFragment == null) {
                    val transaction = fragmentManager.beginTransaction()
                            .add(
                                    R.id.container,
                                    FilePickerNavigationControllerFragment.newInstance(
                                            request.allowMultiple,
                                            request.baseRule,
                                            request.enabledCategories
                                    ),
                                    TAG_FILE_PICKER_NAVIGATION_FRAGMENT
                            )
                    transaction.disallowAddToBackStack()
                    // commitNow applies the add synchronously, and it cannot be used with a back
                    // stack entry, which disallowAddToBackStack rules out.
                    transaction.commitNow()
                }
            } catch (th: IllegalArgumentException) {
                // finish() does not return from onCreate, so execution still falls through to
                // register the back callback below.
                setResultAndFinish(PickerContract.Result.Failed)
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onFileSelectionCanceled() {
        setResultAndFinish(PickerContract.Result.Cancelled)
    }

    /**
     * Each entry is converted with asFile() and reduced to its name, id, hash, encryption flag and
     * content type. An empty collection yields FilesSelected with an empty list.
     */
    override fun onFilesSelected(remoteFiles: Collection<DetailedCloudEntry>) {
        val selectedData = remoteFiles.map {
            val file = it.asFile()
            PickerContract.FilePickerData(file.name, file.fileId, file.hash, file.isEncrypted, file.contentType)
        }
        setResultAndFinish(PickerContract.Result.FilesSelected(selectedData))
    }

    companion object {
        private const val TAG_FILE_PICKER_NAVIGATION_FRAGMENT = "FilePickerActivity.TAG_FILE_PICKER_NAVIGATION_FRAGMENT"
    }
}
