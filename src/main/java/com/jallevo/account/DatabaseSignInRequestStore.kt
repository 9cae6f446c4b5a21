/*
 * Stores sign-in requests in the `sign_in_requests` SQLite table and runs every operation on
 * Dispatchers.IO through a lazily obtained open helper. Writes bind the six `Projection` columns
 * in order. Reads map each row back by the same column positions in `toSignInRequest`, so
 * `Projection`, the `values` list in `addOrUpdate` and the cursor indices must stay aligned. The
 * companion builds each query once and reuses it. Expired requests are deleted by comparing the
 * stored expiration with the database clock in epoch seconds.
 */
package com.jallevo.account

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.bind
import com.jallevo.database.getLongOrNull
import com.jallevo.database.snapshot
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.utils.SLog
import javax.inject.Provider
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DatabaseSignInRequestStore(
    @Global private val openHelper: Lazy<SupportSQLiteOpenHelper>,
) : SignInRequestStore {

    override suspend fun addOrUpdate(request: SignInRequest): Boolean {
        val target = request.target
        // Order must match `Projection`. A null target binds three nulls, so the row can be read
        // back without a target.
        val values = listOf(
            request.requestId,
            request.state,
            request.expiration,
            target?.id(),
            target?.name(),
            target?.location()?.id,
        )
        return withContext(context = Dispatchers.IO) {
            // Statement parameters are 1-based, so list index 0 binds to parameter 1. The
            // statement is closed by `use` even if binding or the insert throws.
            openHelper.get().writableDatabase.compileStatement(
                SQL_INSERT_OR_REPLACE_REQUEST.sql
            ).use { statement ->
                values.forEachIndexed { index, value ->
                    statement.bind(index + 1, value)
                }
                // `executeInsert` returns -1 when no row was written. Because the SQL is
                // insert-or-replace, an existing request id overwrites the old row instead of
                // failing.
                val stored = statement.executeInsert() != -1L
                if (!stored) {
                    SLog.w(
                        "SignInRequestStore",
                        "The sign-in request `${request.requestId}` was not stored."
                    )
                }
                stored
            }
        }
    }

    /**
     * Returns null when no row has this id. The id fills the first parameter, which `isEqualTo` in
     * `SQL_SELECT_REQUEST` leaves as a placeholder.
     */
    override suspend fun get(requestId: String): SignInRequest? {
        return withContext(context = Dispatchers.IO) {
            openHelper.get().readableDatabase.query(SQL_SELECT_REQUEST.mutate().apply {
                set(0, requestId)
            }).use { cursor ->
                val count = cursor.count
                // More than one matching row is reported as an error rather than silently taking
                // the first.
                if (count > 1) {
                    throw IllegalStateException("Too many rows in cursor, expected 1, but was $count.")
                }
                if (cursor.moveToFirst()) cursor.toSignInRequest() else null
            }
        }
    }

    override suspend fun getAll(): List<SignInRequest> {
        return withContext(context = Dispatchers.IO) {
            openHelper.get().readableDatabase.query(
                SQL_SELECT_ALL_REQUESTS
            ).use { cursor ->
                val requests = ArrayList<SignInRequest>()
                // The cursor starts before the first row, so `moveToNext` visits every row. An
                // empty table yields an empty list.
                while (cursor.moveToNext()) {
                    requests.add(cursor.toSignInRequest())
                }
                requests
            }
        }
    }

    override suspend fun remove(requestId: String): Boolean {
        return withContext(context = Dispatchers.IO) {
            openHelper.get().writableDatabase.compileStatement(
                SQL_DELETE_REQUEST.sql
            ).use { statement ->
                statement.bindString(1, requestId)
                // True only if a row was deleted, so an unknown id returns false.
                statement.executeUpdateDelete() > 0
            }
        }
    }

    override suspend fun removeExpired(): Boolean {
        // True when at least one expired row was deleted, false when none had expired.
        return withContext(context = Dispatchers.IO) {
            openHelper.get().writableDatabase.compileStatement(
                SQL_DELETE_EXPIRED_REQUESTS.sql
            ).use { statement ->
                statement.executeUpdateDelete() > 0
            }
        }
    }

    /**
     * Indices 0 to 5 follow `Projection`. A target is built only when `target_user_id` is
     * non-null. For example, a row with 42, "x" and 3 in the last three columns gives
     * `DefaultAccountEntry(42, "x", ServiceLocation.withId(3))`.
     */
    private fun Cursor.toSignInRequest(): SignInRequest {
        return SignInRequest(
            requestId = getString(0),
            state = getString(1),
            expiration = getLong(2),
            target = getLongOrNull(3)?.let {
                DefaultAccountEntry(
                    it,
                    getString(4),
                    ServiceLocation.withId(getLong(5))
                )
            },
        )
    }

    private companion object {
        /**
         * SQLite evaluates this when the statement runs. `strftime('%s','now')` yields text
         * seconds, and the cast makes the comparison numeric.
         */
        const val CurrentEpochSeconds = "CAST(strftime('%s','now') AS INTEGER)"
        val Projection = listOf(
            "request_id",
            "state",
            "expiration",
            "target_user_id",
            "target_user_name",
            "target_location_id"
        )

        /**
         * With PUBLICATION, concurrent first accesses may each build the query, but every caller
         * then sees the first stored value.
         */
        val SQL_INSERT_OR_REPLACE_REQUEST: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
            QueryWrapper().insertOrReplace("sign_in_requests", Projection).snapshot()
        }

        /**
         * The null value leaves a parameter slot that `get` fills per call.
         */
        val SQL_SELECT_REQUEST: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
            QueryWrapper().select(Projection)
                .from("sign_in_requests")
                .where()
                .isEqualTo("request_id", null)
                .limit(1)
                .snapshot()
        }

        val SQL_SELECT_ALL_REQUESTS: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
            QueryWrapper().select(Projection)
                .from("sign_in_requests")
                .snapshot()
        }

        val SQL_DELETE_REQUEST: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
            QueryWrapper().apply {
                delete()
                from("sign_in_requests")
                where()
                isEqualTo("request_id", null)
            }.snapshot()
        }

        val SQL_DELETE_EXPIRED_REQUESTS: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
            QueryWrapper().apply {
                delete()
                from("sign_in_requests")
                where()
                // `lessOrEqual` means a request whose expiration equals the current second already
                // counts as expired.
                lessOrEqual(
                    "expiration",
                    QueryWrapper().rawString(CurrentEpochSeconds)
                )
            }.snapshot()
        }
    }
}
