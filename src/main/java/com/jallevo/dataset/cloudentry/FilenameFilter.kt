/*
 * Holds a set of filename keywords as a Filter whose equality compares the keyword sets.
 */
package com.jallevo.dataset.cloudentry

public data class FilenameFilter(
  public val keywords: Set<String>
) : Filter()
