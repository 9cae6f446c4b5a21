/*
 * Predicate that accepts only unencrypted file entries, rejecting folders and encrypted entries.
 */
package com.jallevo.file

private object OfflineContentFilter : (CloudEntry) -> Boolean {
    override fun invoke(entry: CloudEntry): Boolean = entry.isFile && !entry.isEncrypted
}
