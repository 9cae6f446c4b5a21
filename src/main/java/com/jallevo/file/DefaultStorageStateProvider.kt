/*
 * Keeps a StateFlow holding the app's storage roots: the internal files directory plus each
 * mounted external app directory. The companion `invoke` builds the provider. Its init registers a
 * media broadcast receiver and posts a first read, both on `updatesHandler`, so `updateState`
 * always runs on that handler's thread. Collectors see `initial` until that first posted read
 * runs. Each read replaces the whole StorageState rather than patching it.
 */
package com.jallevo.file

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.Handler
import android.os.storage.StorageManager
import androidx.core.content.ContextCompat
import com.jallevo.ComputationLooper
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Lets callers write `StorageStateProvider(context)`. By default, updates run on the computation
 * handler and the flow starts at UNINITIALIZED.
 */
public operator fun StorageStateProvider.Companion.invoke(
    context: Context,
    updatesHandler: Handler = ComputationLooper.computationHandler(),
    initial: StorageState = DefaultStorageStateProvider.UNINITIALIZED
): StorageStateProvider {
    return DefaultStorageStateProvider(context, updatesHandler, initial)
}

/**
 * Reads the app's storage roots (the internal files directory and the app directories on the
 * external volumes) and reads them again each time a volume is mounted, unmounted or removed.
 */
internal class DefaultStorageStateProvider(
    context: Context,
    updatesHandler: Handler,
    initial: StorageState
) : StorageStateProvider {

    /**
     * The application context is kept so that the long-lived receiver registration does not hold
     * on to an Activity or other short-lived context.
     */
    private val context: Context = context.applicationContext
    private val stateFlow = MutableStateFlow(initial)

    init {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_MEDIA_MOUNTED)
            addAction(Intent.ACTION_MEDIA_UNMOUNTED)
            addAction(Intent.ACTION_MEDIA_REMOVED)
            addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
            addAction(Intent.ACTION_MEDIA_EJECT)
            // Media broadcasts carry the mount point as a file: URI. An IntentFilter with no data
            // scheme only matches intents without data, so without this line none of these actions
            // would arrive.
            addDataScheme("file")
        }
        // Passing `updatesHandler` makes `onReceive` run on the same thread as the posted initial
        // read, so the two never write the state concurrently.
        ContextCompat.registerReceiver(
            this.context,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    updateState()
                }
            },
            filter,
            null,
            updatesHandler,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The first read is posted rather than called here, so it runs on the handler thread and
        // not in whichever thread constructs the provider.
        updatesHandler.post { updateState() }
    }

    override val storageRoots: StateFlow<StorageState> = stateFlow

    /**
     * `getExternalFilesDirs` returns null entries for volumes that are not available, so they are
     * dropped. Volumes that are present but not MEDIA_MOUNTED are also skipped. The internal root
     * is always reported as neither emulated nor removable.
     */
    private fun updateState() {
        val internalRoot = context.filesDir
        val externalRoots = context.getExternalFilesDirs(null)
            .filterNotNull()
            .filter { Environment.getExternalStorageState(it) == Environment.MEDIA_MOUNTED }
            .map { root ->
                StorageRoot(
                    root = root,
                    name = storageName(root),
                    isEmulated = Environment.isExternalStorageEmulated(root),
                    isRemovable = Environment.isExternalStorageRemovable(root)
                )
            }
        stateFlow.value = StorageState(
            internalStorageRoot = StorageRoot(
                root = internalRoot,
                name = storageName(internalRoot),
                isEmulated = false,
                isRemovable = false
            ),
            externalStorageRoots = externalRoots
        )
    }

    /**
     * Uses the volume's user-visible description and falls back to the absolute path when there is
     * no StorageManager or the path lies on no known volume.
     */
    private fun storageName(root: File): String {
        val storageManager = ContextCompat.getSystemService(context, StorageManager::class.java)
        return storageManager?.getStorageVolume(root)?.getDescription(context) ?: root.absolutePath
    }

    companion object {
        /**
         * The state before the roots are first read: no external roots, and an internal root
         * with an empty path.
         */
        val UNINITIALIZED = StorageState(
            internalStorageRoot = StorageRoot(File(""), "", isEmulated = false, isRemovable = false),
            externalStorageRoots = emptyList()
        )
    }
}
