package com.jallevo.dataset.cloudentry

/**
 * Keeps the file collections that are read-only.
 */
public data object ReadOnly : FileCollectionFilter(null)
