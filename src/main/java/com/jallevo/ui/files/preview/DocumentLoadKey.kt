/*
 * Bundles a file id, a hash and a reload key into one value, compared field by field.
 */
package com.jallevo.ui.files.preview

internal data class DocumentLoadKey(
    val fileId: String,
    val hash: Long,
    val reloadKey: Int)
