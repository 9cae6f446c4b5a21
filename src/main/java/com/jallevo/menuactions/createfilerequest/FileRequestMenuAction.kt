/*
 * Adds the share-file-request entry to a menu in two forms: a contextual item whose id, flags and
 * extra settings the caller may override, and a plain item with a fixed id and no flags.
 */
package com.jallevo.menuactions.createfilerequest

import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.MenuBuilderScope
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

fun <T> ContextualMenuBuilderScope<T>.fileRequestMenuAction(
        id: Any = R.id.mi_share_file_request,
        flags: Set<Any> = emptySet(),
        definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {}
) {
    contextualItem(
            id,
            StringDefinition.Resource(R.string.action_share_file_request),
            null,
            IconDefinition.Resource(R.drawable.ic_upload_link),
            flags,
            definition
    )
}

/**
 * Takes no arguments and passes an empty definition block, so the item carries only its fixed id,
 * label and icon.
 */
fun MenuBuilderScope.fileRequestMenuAction() {
    item(
            R.id.mi_share_file_request,
            StringDefinition.Resource(R.string.action_share_file_request),
            null,
            IconDefinition.Resource(R.drawable.ic_upload_link),
            emptySet()
    ) {

    }
}
