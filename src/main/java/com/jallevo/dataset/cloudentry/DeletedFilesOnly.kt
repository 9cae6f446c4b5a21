package com.jallevo.dataset.cloudentry

/**
 * A [FileTreeFilter] that keeps only the deleted entries, those in the trash.
 */
public data object DeletedFilesOnly : FileTreeFilter(null)
