/*
 * Adds a "create document" entry to a contextual menu of cloud entries and opens a creation dialog
 * from it. A click turns the chosen entry into a TargetFolder, or uses the root folder when there
 * is no entry, and logs the action. It then goes through the Fragment extension to the host's
 * child FragmentManager, which adds the dialog under a tag.
 */
package com.jallevo.ui.files.documents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.jallevo.content.documents.EnableFileCollaboration
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.files.R
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun Fragment.launchCreateDocumentAction(
    tag: String = "create_document",
    targetFolder: TargetFolder,
    origin: String? = null
) {
    childFragmentManager.launchCreateDocumentAction(tag, targetFolder, origin)
}

fun FragmentManager.launchCreateDocumentAction(
    tag: String = "create_document",
    targetFolder: TargetFolder,
    origin: String? = null
) {
    // A dialog already added under this tag is left in place, so repeated clicks open no second
    // dialog.
    if (findFragmentByTag(tag) == null) {
        val instance = CreateDocumentDialogFragment.newInstance(targetFolder, origin)
        commit { add(instance, tag) }
    }
}

public fun ContextualMenuBuilderScope<ShareableCloudEntry>.createDocumentMenuItem(
    host: Fragment,
    origin: Any? = null
) {
    // The flag is read once, when the menu item is built, so later changes do not reach the
    // visibility check below.
    val collaborationEnabled = with(PropertyProvider) { RuntimeProperties[EnableFileCollaboration] }
    contextualItem(
        R.id.action_create_document,
        StringDefinition.Resource(R.string.mi_create_file),
        null,
        IconDefinition.Resource(R.drawable.ic_documents_outlined_24),
        emptySet(),
    ) {
        // A null entry means no entry was chosen; an entry must allow creating or uploading and
        // must not be encrypted.
        isVisible { collaborationEnabled && (it == null || it.canCreateOrUpload && !it.isEncrypted) }
        onClickOrDefault { cloudEntry ->
            val targetFolder = if (cloudEntry != null) {
                TargetFolder(cloudEntry.asFolder().folderId, cloudEntry.name, cloudEntry.isEncrypted)
            } else {
                TargetFolder.root
            }
            // The log names origin when one is given and falls back to the host fragment
            // otherwise.
            logFileAction("create_document", entry = cloudEntry, host = origin ?: host)
            host.launchCreateDocumentAction(targetFolder = targetFolder, origin = origin?.toString())
            true
        }
    }
}
