/*
 * File-private log tag, and table and column names for parent ids.
 */
package com.jallevo.dataset.cloudentry

private const val TAG = "FileDataSetLoader"

private const val TABLE_NAME_PARENT_IDS = "parent_ids"

private const val COLUMN_PARENT_ID = "parent_id"
