package com.jallevo.database

import java.io.Closeable

/**
 * Writes entities to the database one at a time, until closed.
 */
interface CloseableEntityWriter<T> : Closeable {

    /**
     * Returns true when the entity changed a row.
     */
    fun write(entity: T): Boolean
}
