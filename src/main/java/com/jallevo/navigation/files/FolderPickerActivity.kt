/*
 * Runs a folder-picking flow in one container and hands the chosen folder back to the activity
 * that launched it. Callers build the launch Intent with createIntent, and onCreate reads those
 * extras back, treating any missing option as null, then adds a navigation fragment on first
 * creation only. That fragment reports through the Listener callbacks, which set an OK result
 * holding the folder name and id, or a canceled result, and then finish.
 */
package com.jallevo.navigation.files

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

internal class FolderPickerActivity : AppCompatActivity(), SyncedContentComponent,
    FolderPickerNavigationControllerFragment.Listener {

    /**
     * The callback is enabled from the start and sends every back press to the delegate, so the
     * default finish-on-back does not run.
     */
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    private val onBackPressedDelegate by lazy {
        // Given the same fragment manager and container id that onCreate adds the picker fragment
        // to.
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // After recreation the fragment manager restores its fragments itself, so the picker is
        // only created on a fresh launch.
        if (savedInstanceState == null) {
            // The hasExtra check separates "not given" from false. An intent without this extra
            // gives null, not false.
            val isEncrypted: Boolean? = when (intent.hasExtra(EXTRA_KEY_IS_ENCRYPTED)) {
                true -> intent.getBooleanExtra(EXTRA_KEY_IS_ENCRYPTED, false)
                false -> null
            }
            val rootId: Long? = when (intent.hasExtra(EXTRA_KEY_ROOT_FOLDER_ID)) {
                true -> intent.getLongExtra(EXTRA_KEY_ROOT_FOLDER_ID, -1L)
                false -> null
            }
            // API 33 and later use the typed getSerializable. Older versions use the deprecated
            // untyped call with a cast. The result is null when there are no extras or the key is
            // absent.
            val rule: FileDataSetRule? = intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(EXTRA_BASE_RULE, FileDataSetRule::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable(EXTRA_BASE_RULE) as FileDataSetRule?
                }
            }
            // Skips adding the fragment if one with this tag already sits in the container.
            val fragment = supportFragmentManager.fragments
                .firstOrNull { it.id == R.id.container && it.tag == TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT }

            if (fragment == null) {
                val transaction = supportFragmentManager.beginTransaction()
                // The cast is unchecked because the generic type is erased. It relies on
                // createIntent having stored an ItemPickFilter<ShareableCloudEntry>.
                @Suppress("UNCHECKED_CAST")
                val filter = intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(EXTRA_ITEM_PICKER, ItemPickFilter::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable(EXTRA_ITEM_PICKER) as ItemPickFilter<*>?
                    }
                } as ItemPickFilter<ShareableCloudEntry>?
                transaction.add(
                    R.id.container,
                    FolderPickerNavigationControllerFragment.newInstance(
                        startInEncryptedSpace = isEncrypted,
                        startFolderId = rootId,
                        baseRule = rule,
                        pickFilter = filter
                    ),
                    TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT
                )
                transaction.disallowAddToBackStack()
                // commitNow applies the add synchronously, so the fragment is attached before
                // onCreate returns.
                transaction.commitNow()
            }
        }
        // Runs on every creation, including recreation. With this activity as lifecycle owner, the
        // callback only receives back presses while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onFolderSelected(cloudEntry: CloudEntry) {
        val data = Intent()
        data.putExtra(RESULT_FOLDER_NAME, cloudEntry.name)
        // The raw entry id is converted with getAsFolderId. Callers read name and id under the
        // public RESULT_ keys.
        data.putExtra(RESULT_FOLDER_ID, CloudEntryUtils.getAsFolderId(cloudEntry.id))
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onFolderSelectionCanceled() {
        // No data Intent is attached on cancel.
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val EXTRA_KEY_ROOT_FOLDER_ID =
            "FolderPickerActivity.EXTRA_KEY_ROOT_FOLDER_ID"
        private const val EXTRA_KEY_IS_ENCRYPTED = "FolderPickerActivity.EXTRA_KEY_IS_ENCRYPTED"
        private const val EXTRA_BASE_RULE =
            "FolderPickerActivity.EXTRA_BASE_RULE"
        private const val EXTRA_ITEM_PICKER =
            "FolderPickerActivity.EXTRA_ITEM_PICKER"

        const val RESULT_FOLDER_NAME = "FolderPickerActivity.RESULT_FOLDER_NAME"
        const val RESULT_FOLDER_ID = "FolderPickerActivity.RESULT_FOLDER_ID"

        private const val TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT =
            "FolderPickerActivity.TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT"

        /**
         * JvmOverloads lets Java callers omit trailing options.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            rootEncrypted: Boolean? = null,
            rootId: Long? = null,
            baseSyncRule: FileDataSetRule? = null,
            filter: ItemPickFilter<ShareableCloudEntry>? = null
        ): Intent =
            Intent(context, FolderPickerActivity::class.java).apply {
                // Each option is stored only when non-null, which is what lets onCreate's hasExtra
                // checks read absence as null.
                rootId?.let { putExtra(EXTRA_KEY_ROOT_FOLDER_ID, rootId) }
                rootEncrypted?.let { putExtra(EXTRA_KEY_IS_ENCRYPTED, rootEncrypted) }
                baseSyncRule?.let { putExtra(EXTRA_BASE_RULE, baseSyncRule) }
                filter?.let { putExtra(EXTRA_ITEM_PICKER, filter) }
            }
    }
}
