/*
 * Maps rows of the three share tables to ShareEntry objects. Each table's converter exposes a
 * 19-column projection in the shared order set by the index constants, and reads its own kind of
 * entry back by index. ShareEntryEntityConverter reads the kind column and passes the row to the
 * matching converter. Reading is by position only, so a projection and the index constants must
 * change together.
 */
package com.jallevo.shares.store

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate
import com.jallevo.database.getStringOrNull
import com.jallevo.shares.BusinessShareEntry
import com.jallevo.shares.DefaultActiveShareEntry
import com.jallevo.shares.DefaultBusinessShareEntry
import com.jallevo.shares.DefaultPendingShareEntry
import com.jallevo.shares.Permissions
import com.jallevo.shares.ShareEntry

/*
 * The three share tables are read through one row layout, so DatabaseShareEntryLoader can join
 * their queries with UNION ALL; the first column tells which table a row comes from, and a
 * column a table lacks is selected as NULL (or 0 for a flag).
 */
private const val KIND = 0
/**
 * The id comes from a different column for each kind: request_id, share_id or business_share_id.
 */
private const val ID = 1
private const val INCOMING = 2
private const val EMAIL = 3
private const val SENDER_ID = 4
/**
 * Pending and active rows use user_id here. Business rows use team_id when it is set, and user_id
 * otherwise.
 */
private const val TARGET_ID = 5
private const val OWNER_ID = 6
private const val FOLDER_ID = 7
private const val NAME = 8
private const val DATE_CREATED = 9
/**
 * Only pending rows select a real value, and only the pending converter reads this column.
 */
private const val DATE_EXPIRES = 10
/**
 * This is computed only for business rows, and the other kinds select 0.
 */
private const val IS_TEAM = 11
/**
 * Only business rows carry a sender email, and the other kinds select NULL.
 */
private const val SENDER_EMAIL = 12
/**
 * Only business rows carry this flag, and the other kinds select 0.
 */
private const val IS_ENCRYPTED = 13
private const val CAN_READ = 14
private const val CAN_CREATE = 15
private const val CAN_DELETE = 16
private const val CAN_MODIFY = 17
/**
 * Pending and active rows select 0, and only the business converter reads this column.
 */
private const val CAN_MANAGE = 18

/**
 * The kinds are selected as literal numbers, so every pending row carries 0 in column 0.
 */
private const val KIND_PENDING = 0
private const val KIND_ACTIVE = 1
private const val KIND_BUSINESS = 2

object DefaultPendingShareEntityConverter : EntityConverter<ShareEntry> {
    @JvmStatic
    val projection: List<String> = listOf(
        "$KIND_PENDING", "request_id", "incoming", "email", "sender_id", "user_id", "owner_id", "folder_id",
        "name", "date_created", "date_expires", "0", "NULL", "0", "can_read", "can_create", "can_delete",
        "can_modify", "0"
    )

    /**
     * Reads the row the cursor is on without moving the cursor. The permission arguments go in the
     * order read, create, modify, delete, which is not the column order, where delete (16) comes
     * before modify (17).
     */
    override fun convert(valueCursor: Cursor): ShareEntry = DefaultPendingShareEntry(
        valueCursor.getLong(ID),
        ShareEntry.Type.fromInt(valueCursor.getInt(INCOMING)),
        valueCursor.getLong(FOLDER_ID),
        valueCursor.getString(NAME),
        valueCursor.getLong(SENDER_ID),
        valueCursor.getLong(OWNER_ID),
        valueCursor.getLong(TARGET_ID),
        valueCursor.getString(EMAIL),
        valueCursor.getDate(DATE_CREATED),
        valueCursor.getDate(DATE_EXPIRES),
        Permissions(
            valueCursor.getBoolean(CAN_READ),
            valueCursor.getBoolean(CAN_CREATE),
            valueCursor.getBoolean(CAN_MODIFY),
            valueCursor.getBoolean(CAN_DELETE),
        )
    )
}

object DefaultActiveShareEntityConverter : EntityConverter<ShareEntry> {
    @JvmStatic
    val projection: List<String> = listOf(
        "$KIND_ACTIVE", "share_id", "incoming", "email", "sender_id", "user_id", "owner_id", "folder_id",
        "name", "date_created", "NULL", "0", "NULL", "0", "can_read", "can_create", "can_delete",
        "can_modify", "0"
    )

    override fun convert(valueCursor: Cursor): ShareEntry = DefaultActiveShareEntry(
        valueCursor.getLong(ID),
        ShareEntry.Type.fromInt(valueCursor.getInt(INCOMING)),
        valueCursor.getLong(FOLDER_ID),
        valueCursor.getString(NAME),
        valueCursor.getLong(SENDER_ID),
        valueCursor.getLong(OWNER_ID),
        valueCursor.getLong(TARGET_ID),
        valueCursor.getString(EMAIL),
        valueCursor.getDate(DATE_CREATED),
        Permissions(
            valueCursor.getBoolean(CAN_READ),
            valueCursor.getBoolean(CAN_CREATE),
            valueCursor.getBoolean(CAN_MODIFY),
            valueCursor.getBoolean(CAN_DELETE),
        )
    )
}

object DefaultBusinessShareEntityConverter : EntityConverter<ShareEntry> {
    /** The target is the team when team_id is set (the writer fills one of team_id and user_id). */
    @JvmStatic
    val projection: List<String> = listOf(
        "$KIND_BUSINESS", "business_share_id", "incoming", "email", "sender_id", "COALESCE(team_id, user_id)",
        "owner_id", "folder_id", "name", "date_created", "NULL", "team_id IS NOT NULL", "sender_email",
        "is_encrypted", "can_read", "can_create", "can_delete", "can_modify", "can_manage"
    )

    /**
     * EMAIL and SENDER_EMAIL can be NULL for business rows, so they use getStringOrNull. A
     * non-null team_id of 7 gives a TEAM recipient with target 7.
     */
    override fun convert(valueCursor: Cursor): ShareEntry = DefaultBusinessShareEntry(
        valueCursor.getLong(ID),
        ShareEntry.Type.fromInt(valueCursor.getInt(INCOMING)),
        valueCursor.getLong(FOLDER_ID),
        valueCursor.getString(NAME),
        valueCursor.getLong(SENDER_ID),
        valueCursor.getLong(OWNER_ID),
        valueCursor.getStringOrNull(SENDER_EMAIL),
        valueCursor.getLong(TARGET_ID),
        valueCursor.getStringOrNull(EMAIL),
        if (valueCursor.getBoolean(IS_TEAM)) BusinessShareEntry.RecipientType.TEAM else BusinessShareEntry.RecipientType.USER,
        valueCursor.getDate(DATE_CREATED),
        valueCursor.getBoolean(IS_ENCRYPTED),
        Permissions(
            valueCursor.getBoolean(CAN_READ),
            valueCursor.getBoolean(CAN_CREATE),
            valueCursor.getBoolean(CAN_MODIFY),
            valueCursor.getBoolean(CAN_DELETE),
            valueCursor.getBoolean(CAN_MANAGE),
        )
    )
}

/**
 * Reads a row of any of the three share tables, by the kind in its first column.
 */
object ShareEntryEntityConverter : EntityConverter<ShareEntry> {
    /**
     * A kind outside 0 to 2 throws IllegalStateException that names the value.
     */
    override fun convert(valueCursor: Cursor): ShareEntry = when (val kind = valueCursor.getInt(KIND)) {
        KIND_PENDING -> DefaultPendingShareEntityConverter.convert(valueCursor)
        KIND_ACTIVE -> DefaultActiveShareEntityConverter.convert(valueCursor)
        KIND_BUSINESS -> DefaultBusinessShareEntityConverter.convert(valueCursor)
        else -> throw IllegalStateException("Unknown share entry kind $kind.")
    }
}
