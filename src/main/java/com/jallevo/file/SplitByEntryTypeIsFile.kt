/*
 * Predicate that tells files from folders by reading CloudEntry.isFile.
 */
package com.jallevo.file

private val splitByEntryTypeIsFile: (CloudEntry) -> Boolean = CloudEntry::isFile
