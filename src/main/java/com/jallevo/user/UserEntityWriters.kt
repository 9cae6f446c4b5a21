/*
 * Writes User rows into the Accounts table and holds shared queries for deleting accounts and for
 * reading or updating a folder size in files_metadata. createInsertUpdateUserWriter picks one of
 * two lazily built insert-or-replace statements and compiles it on a writable database. It returns
 * a writer whose write binds each User field in projection order and reports whether any row
 * changed. In the variant that keeps the stored quota, usedquota comes from a subquery, so the
 * fourth parameter is the user id instead of the used quota.
 */
package com.jallevo.user

import android.database.sqlite.SQLiteConstraintException
import android.os.Build
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.account.User
import com.jallevo.database.CloseableEntityWriter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.StatementEntityWriter
import com.jallevo.database.bindBoolean
import com.jallevo.database.bindBooleanOrNull
import com.jallevo.database.bindDate
import com.jallevo.database.bindStringOrNull
import com.jallevo.database.snapshot

/**
 * Bind order in write follows this list, so a field's 1-based parameter index equals its position
 * here; reordering columns means reordering binds.
 */
private val projection = listOf(
    "userid",
    "email",
    "quota",
    "usedquota",
    "emailverified",
    "premium",
    "language",
    "premiumexpires",
    "cryptoexpires",
    "cryptosetup",
    "cryptosubscription",
    "isbusiness",
    "plan",
    "msisdn",
    "freequota",
    "vivacom",
    "premium_lifetime",
    "isfamilyowner",
    "efh_active",
    "efh_expiration",
    "trash_retention",
    "collaboration",
    "is_business_owner",
    "is_crypto_sharing_active",
)

/**
 * Every column gets a "?" placeholder except usedquota, which reads the stored value for the
 * matching userid and falls back to 0 when no row exists yet.
 */
private val SQL_INSERT_UPDATE_STATEMENT_WITHOUT_QUOTA by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .insertOrReplace("Accounts", projection) { it, wrapper ->
            when (it) {
                // Keeps the already stored used quota, or 0 if there is none
                "usedquota" -> {
                    wrapper.ifNull(
                        QueryWrapper().also {
                            it.select("usedquota").from("Accounts").where().isEqualTo("userid", null)
                        },
                        QueryWrapper().rawString("0")
                    )
                }

                else -> wrapper.rawString("?")
            }
        }
        .sql
}

/**
 * Every column, usedquota included, is a plain parameter, so the caller's used quota overwrites
 * the stored one.
 */
private val SQL_INSERT_UPDATE_STATEMENT by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .insertOrReplace("Accounts", projection)
        .sql
}

/**
 * No where condition is added here.
 */
val SQL_DELETE_USER_STATEMENT by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .delete()
        .from("Accounts")
        .snapshot()
}

val SQL_SELECT_ROOT_FOLDER_SIZE by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper().apply {
        select("size")
        from("files_metadata")
        where()
        isEqualTo("id", null)
    }
}

val SQL_UPDATE_ROOT_FOLDER_SIZE by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper().apply {
        update(
            "files_metadata",
            listOf("size")
        )
        where()
        isEqualTo("id", null)
    }
}

fun SupportSQLiteDatabase.createInsertUpdateUserWriter(ignoreUsedQuota: Boolean = true): CloseableEntityWriter<User> {
    val query = if (ignoreUsedQuota) {
        SQL_INSERT_UPDATE_STATEMENT_WITHOUT_QUOTA
    } else {
        SQL_INSERT_UPDATE_STATEMENT
    }

    // Runs before compileStatement, so a read-only database fails with IllegalArgumentException
    // before any statement is created.
    if (isReadOnly) {
        throw IllegalArgumentException("Provided database is read-only.")
    }

    val statement = this.compileStatement(query)
    return object : StatementEntityWriter<User>(statement) {

        override fun write(element: User): Boolean {
            // SQLite parameters are 1-based and each bind advances the index, so the bind sequence
            // must match projection exactly.
            var index = 1
            // Clears the previous element's values; for a non-business user, parameters 23 and 24
            // stay unbound and are written as NULL.
            statement.clearBindings()
            statement.bindLong(index++, element.id())
            statement.bindString(index++, element.name())
            statement.bindLong(index++, element.totalQuota())
            // Both branches fill parameter 4, either with the used quota or with the user id the
            // usedquota subquery matches on.
            if (!ignoreUsedQuota) {
                statement.bindLong(index++, element.usedQuota())
            } else {
                // Binds the user id of the used quota subquery
                statement.bindLong(index++, element.id())
            }
            statement.bindBoolean(index++, element.isVerified())
            statement.bindBoolean(index++, element.premiumUser())
            statement.bindString(index++, element.languageCode())
            statement.bindDate(index++, element.premiumExpiration())
            statement.bindDate(index++, element.cryptoExpiration())
            statement.bindBoolean(index++, element.cryptoIsConfigured())
            statement.bindBoolean(index++, element.cryptoUser())
            statement.bindBoolean(index++, element.businessUser())
            statement.bindLong(index++, element.planId().toLong())
            statement.bindStringOrNull(index++, element.mobileNumber())
            statement.bindLong(index++, element.freeQuota())
            statement.bindBoolean(index++, element.vivaUser())
            statement.bindBoolean(index++, element.premiumLifetime())
            statement.bindBooleanOrNull(index++, element.familyPlanOptions()?.isFamilyPlanOwner())
            statement.bindBoolean(index++, element.extendedFileHistoryUser())
            statement.bindDate(index++, element.extendedFileHistoryExpiration())
            statement.bindLong(index++, element.trashFolderRetentionDays())
            statement.bindBoolean(index++, element.collaborationEnabled())
            // Only business users supply the last two columns, is_business_owner and
            // is_crypto_sharing_active.
            if (element.businessUser()) {
                val element = element.asBusinessUser()
                statement.bindBooleanOrNull(index++, element.isBusinessAccountOwner)
                statement.bindBooleanOrNull(index++, element.isCryptoSharingActive)
            }

            // On JELLY_BEAN and newer, a SQLiteConstraintException propagates to the caller; on
            // older versions it is caught and write returns false.
            val changes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                statement.executeUpdateDelete()
            } else {
                var changes = 0
                try {
                    changes = statement.executeUpdateDelete()
                } catch (ignored: SQLiteConstraintException) {
                    return false
                }
                changes
            }
            // True when at least one row was inserted or replaced.
            return changes > 0
        }
    }
}
