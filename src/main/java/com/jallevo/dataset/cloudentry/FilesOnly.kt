package com.jallevo.dataset.cloudentry

/**
 * A [FileTypeFilter] that keeps only files, leaving folders out.
 */
public data object FilesOnly : FileTypeFilter(false, null)
