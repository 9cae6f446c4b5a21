package com.jallevo.dataset.cloudentry

/**
 * A [FileTreeFilter] variant for filtering out all but encrypted entries.
 */
public data object EncryptedFilesOnly : EncryptedFilesFilter(true)
