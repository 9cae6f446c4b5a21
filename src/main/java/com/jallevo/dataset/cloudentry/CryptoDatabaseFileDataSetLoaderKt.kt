/*
 * Column names whose presence in a projection makes the crypto loader decrypt.
 */
package com.jallevo.dataset.cloudentry

internal val ENCRYPTED_COLUMNS =
  setOf("name", "size", "category", "icon", "category")
