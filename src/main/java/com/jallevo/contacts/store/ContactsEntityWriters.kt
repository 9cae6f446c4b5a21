/*
 * Builds insert writers for three contact tables: business teams, business users and email
 * contacts. Each SQL text is derived once from a converter's projection and cached. Each extension
 * function checks that the database is writable, compiles that SQL into one statement and wraps it
 * in a StatementEntityWriter. Every write clears the previous bindings, binds the entity's fields
 * by position, executes, and reports true when a row changed and false on a constraint violation.
 * The returned writers are closeable, so the caller owns the compiled statement.
 */
package com.jallevo.contacts.store

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.contacts.model.BusinessTeamContact
import com.jallevo.contacts.model.BusinessUserContact
import com.jallevo.contacts.model.Contact
import com.jallevo.database.CloseableEntityWriter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.StatementEntityWriter
import com.jallevo.database.bindBoolean
import com.jallevo.database.bindDate
import com.jallevo.database.bindStringOrNull

/**
 * The column list follows the converter's projection, so the positional bind indexes in the
 * matching writer must follow the same order. PUBLICATION may run this builder more than once
 * under contention, but only one result is kept.
 */
private val SQL_INSERT_BUSINESS_TEAM_CONTACT_STATEMENT by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .insert("business_teams", *BusinessTeamContactEntityConverter.projection.toTypedArray())
        .sql
}
private val SQL_INSERT_BUSINESS_USER_CONTACT_STATEMENT by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .insert("business_users", *BusinessUserContactEntityConverter.projection.toTypedArray())
        .sql
}
private val SQL_INSERT_EMAIL_CONTACT_STATEMENT by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .insert("contacts", *EmailContactEntityConverter.projection.toTypedArray())
        .sql
}

/**
 * Throws IllegalArgumentException before compiling anything when the database is read-only. The
 * returned writer reuses one compiled statement for every entity.
 */
internal fun SupportSQLiteDatabase.writerForBusinessTeamContactInsert(): CloseableEntityWriter<BusinessTeamContact> {
    val sql = SQL_INSERT_BUSINESS_TEAM_CONTACT_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<BusinessTeamContact>(compileStatement(sql)) {
        override fun write(entity: BusinessTeamContact): Boolean {
            // Clearing first keeps values from the previously written entity out of this insert.
            statement.clearBindings()
            with(statement) {
                bindLong(1, entity.type.toInt().toLong())
                // A null id throws here, before the statement runs, so nothing is inserted for
                // that entity.
                bindLong(2, entity.id!!)
                bindString(3, entity.name)
                bindDate(4, entity.modified)
                bindDate(5, entity.created)
                bindBoolean(6, entity.canShare)
                bindBoolean(7, entity.canModify)
                bindBoolean(8, entity.canInvite)
                bindBoolean(9, entity.isActive)
                bindLong(10, entity.invites.toLong())
            }
            val useReplaceOnConflict = false
            return if (useReplaceOnConflict) {
                statement.executeUpdateDelete() > 0
            } else {
                // Constraint violations (e.g. duplicates) are reported as "not written".
                try {
                    statement.executeUpdateDelete() > 0
                } catch (e: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

internal fun SupportSQLiteDatabase.writerForBusinessUserContactInsert(): CloseableEntityWriter<BusinessUserContact> {
    val sql = SQL_INSERT_BUSINESS_USER_CONTACT_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<BusinessUserContact>(compileStatement(sql)) {
        override fun write(entity: BusinessUserContact): Boolean {
            with(statement) {
                // Clearing matters here because position 3 is skipped when email is null. For
                // example, writing a user with an email and then one without inserts NULL for the
                // second user, not the first user's email.
                clearBindings()
                bindLong(1, entity.type.toInt().toLong())
                bindLong(2, entity.id!!)
                entity.email?.let {
                    bindString(3, it)
                }
                bindDate(4, entity.assigned)
                bindDate(5, entity.lastActivity)
                bindString(6, entity.position)
                bindString(7, entity.firstName)
                bindString(8, entity.lastName)
                bindBoolean(9, entity.isOwner)
                bindBoolean(10, entity.canModify)
                bindBoolean(11, entity.canShare)
                bindBoolean(12, entity.canRestPassword)
                bindBoolean(13, entity.canModifySettings)
                bindBoolean(14, entity.isActive)
                bindBoolean(15, entity.isFrozen)
            }

            val useReplaceOnConflict = false
            return if (useReplaceOnConflict) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    // Only constraint failures become false. Any other exception is not caught and
                    // reaches the caller.
                    statement.executeUpdateDelete() > 0
                } catch (e: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * Same contract for the contacts table, binding three columns: type, name and optional email.
 */
internal fun SupportSQLiteDatabase.writerForEmailContactInsert(): CloseableEntityWriter<Contact> {
    val sql = SQL_INSERT_EMAIL_CONTACT_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<Contact>(compileStatement(sql)) {
        override fun write(entity: Contact): Boolean {
            with(statement) {
                clearBindings()
                bindLong(1, entity.type.toInt().toLong())
                bindStringOrNull(2, entity.name)
                // As in the user writer, a null email leaves position 3 unbound, so the
                // clearBindings call above makes it NULL.
                entity.email?.let {
                    bindString(3, it)
                }
            }
            val useReplaceOnConflict = false
            return if (useReplaceOnConflict) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    // True when the insert changed at least one row. A duplicate or other
                    // constraint violation yields false instead of an exception.
                    statement.executeUpdateDelete() > 0
                } catch (e: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}
