package com.jallevo.dataset.cloudentry

/**
 * Keeps the file collections that are not local only.
 */
public data object RemoteOnly : FileCollectionFilter(null)
