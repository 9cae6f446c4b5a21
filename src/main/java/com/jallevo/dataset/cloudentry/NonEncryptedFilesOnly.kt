/*
 * Data object passing false to EncryptedFilesFilter, where EncryptedFilesOnly passes true.
 */
package com.jallevo.dataset.cloudentry

public data object NonEncryptedFilesOnly : EncryptedFilesFilter(false)
