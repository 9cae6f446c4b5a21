package com.jallevo.dataset.cloudentry

/**
 * Keeps the file collections that are local only.
 */
public data object LocalOnly : FileCollectionFilter(null)
