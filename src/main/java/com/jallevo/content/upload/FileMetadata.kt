package com.jallevo.content.upload

import java.util.Date

/**
 * Metadata of a file.
 *
 * @param totalSize The total size of the file.
 * @param filename The name of the file.
 * @param dateModified The date when the file data was last modified.
 */
public data class FileMetadata(val dateModified: Date, val filename: String, val totalSize: Long)
