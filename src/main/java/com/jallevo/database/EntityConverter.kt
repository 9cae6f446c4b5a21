package com.jallevo.database

import android.database.Cursor

/**
 * Turns the current row of a cursor into an entity.
 */
fun interface EntityConverter<T> {

    fun convert(valueCursor: Cursor): T
}
