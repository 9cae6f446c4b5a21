package com.jallevo.file

/**
 * Stores cloud entries: loads them and edits them.
 */
interface CloudEntryStore<T : CloudEntry> {

    fun load(): CloudEntryLoader<T>

    fun edit(): CloudEntryStoreEditor<T>
}
