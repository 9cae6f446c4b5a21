package com.jallevo.dataset.cloudentry

/**
 * Keeps the file collections that are not read-only.
 */
public data object NonReadOnly : FileCollectionFilter(null)
