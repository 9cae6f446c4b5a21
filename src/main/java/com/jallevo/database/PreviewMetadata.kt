@file:JvmName("PreviewMetadataKt")

package com.jallevo.database

import com.jallevo.file.Metadata

/**
 * A sample entry for Compose previews: a file or folder (by the form of [id]) named [name], of
 * the given [category] (1 for images), with every other field at its default.
 */
fun createMetadata(id: String, name: String, category: Int): Metadata =
    Metadata(id = id, name = name, category = category)
