/*
 * Adds a document-scan item to contextual menus. The cloud-entry overload reads camera
 * availability from the host's context, and shows the item only when a camera exists and there is
 * either no entry or the entry allows creating or uploading. On click it logs the action and
 * starts a scan from the host activity into the target folder. The generic overload supplies the
 * item's id, label and icon, and passes the caller's definition block through.
 */
package com.jallevo.menuactions.docscanner

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.menuactions.logFileAction
import com.jallevo.pcloud.R
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.files.launchDocumentScan
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.menuactions.uploads.hasCamera

fun ContextualMenuBuilderScope<ShareableCloudEntry>.scanDocumentMenuAction(host: Fragment, origin: Any? = null) {

    host.requireContext().apply {
        val hasCamera = this.hasCamera

        scanDocumentMenuAction {
            // The camera flag is captured once when the menu is built, so the visibility check
            // does not re-read it.
            isVisible {hasCamera && (it == null || it.canCreateOrUpload)}
            onClickOrDefault {
                // Without a selected entry the scan goes to the root folder
                val targetFolder = it?.let { entry -> TargetFolder(entry.asFolder().folderId, entry.name, entry.isEncrypted) } ?: TargetFolder.root

                logFileAction("document_scan", host = origin)
                host.requireActivity()
                    .launchDocumentScan(
                        targetFolder = targetFolder,
                        documentName = host.getString(R.string.suggestion_document),
                        origin = origin?.toString()
                    )
                // Returning true reports the click as handled.
                true
            }
        }
    }
}

fun <T> ContextualMenuBuilderScope<T>.scanDocumentMenuAction(
    id: Any = R.id.action_scan_document,
    flags: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
        id,
        StringDefinition.Resource(R.string.mi_scan_document),
        null,
        IconDefinition.Resource(R.drawable.ic_scan_document),
        flags,
        definition
    )
}
