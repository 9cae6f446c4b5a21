/*
 * Picks which page component shows a CloudEntry: each page is indexed once by its
 * CloudEntryPageKey id, and get derives a key from the entry's file category and capabilities,
 * then looks it up.
 */
package com.jallevo.ui.files.preview

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import com.jallevo.component.ScopedUIComponent
import com.jallevo.content.documents.isPDFPreviewSupported
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.images.canBeLoadedAsImage

abstract class CloudEntryPageProvider<S>(pages: Set<ScopedUIComponent<S>>) : PageProvider<CloudEntry, S> {
    private val keysToPages: Map<CloudEntryPageKey, ScopedUIComponent<S>>

    init {
        // Any page whose id is not a CloudEntryPageKey throws IllegalArgumentException; with
        // duplicate keys, associateBy keeps the last page.
        require(pages.all { it.id is CloudEntryPageKey })
        keysToPages = pages.associateBy { it.id as CloudEntryPageKey }
    }

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun get(target: CloudEntry): ScopedUIComponent<S> {
        val key = determineKey(target)
        // Throws when no page was supplied for the derived key.
        return requireNotNull(keysToPages[key]) { "Page for key '$key' has not been provided" }
    }

    private fun determineKey(entry: CloudEntry): CloudEntryPageKey {
        if (entry.isFile) {
            val file: RemoteFile? = entry.asFile()
            if (file != null) {

                // Category 1 gives Image only if the file can be loaded as an image; 2 and 3 give
                // Video; any other category gives Document only when PDF preview is supported, and
                // General otherwise.
                return when (file.category) {
                    1 -> {
                        if (file.canBeLoadedAsImage) CloudEntryPageKey.Image else CloudEntryPageKey.General
                    }
                    2, 3 -> CloudEntryPageKey.Video
                    else -> {
                        val support = file.isPDFPreviewSupported
                        if (support) CloudEntryPageKey.Document else CloudEntryPageKey.General
                    }
                }
            }
        }

        // Folders and entries with no file fall back to General.
        return CloudEntryPageKey.General
    }
}
