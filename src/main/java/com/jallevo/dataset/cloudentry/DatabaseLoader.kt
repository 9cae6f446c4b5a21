/*
 * Loads a T for a data spec from a SQLite database: defer checks the spec and returns a Call,
 * which builds its query from the spec, opens a cursor on the readable database and hands it to
 * the adapter, closing the cursor afterwards. get runs this blocking on the caller's thread; load
 * runs it on the IO dispatcher with a cancellation signal.
 */
package com.jallevo.dataset.cloudentry

import android.database.Cursor
import android.os.CancellationSignal
import androidx.core.os.OperationCanceledException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.dataset.DataSetLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class DatabaseLoader<T, R>(
    private val openHelper: SupportSQLiteOpenHelper,
    private val loadSelector: (R) -> Boolean,
    private val queryLoader: (R) -> SupportSQLiteQuery,
    private val cursorFactory: (R, SupportSQLiteDatabase, SupportSQLiteQuery, CancellationSignal?) -> Cursor =
        defaultQueryFactory(),
    private val adapter: (R, Cursor, CancellationSignal?) -> T,
) : DataSetLoader<T, R> {

    override fun canLoad(dataSpec: R): Boolean {
        return loadSelector(dataSpec)
    }

    /**
     * Specs that canLoad refuses raise IllegalArgumentException, so a Call is only built for
     * accepted specs.
     */
    override fun defer(dataSpec: R): DataSetLoader.Call<T, R> {
        if (!canLoad(dataSpec)) {
            throw IllegalArgumentException("Invalid `dataspec` provided.")
        }
        return Call(dataSpec, openHelper, queryLoader, cursorFactory, adapter)
    }

    class Call<T, R>(
        override val dataSpec: R,
        private val openHelper: SupportSQLiteOpenHelper,
        private val queryLoader: (R) -> SupportSQLiteQuery,
        private val cursorFactory: (R, SupportSQLiteDatabase, SupportSQLiteQuery, CancellationSignal?) -> Cursor,
        private val adapter: (R, Cursor, CancellationSignal?) -> T
    ) : DataSetLoader.Call<T, R> {
        /**
         * Built at most once per Call, on the first execute, so repeated get or load calls reuse
         * the same query.
         */
        private val query: SupportSQLiteQuery by lazy {
            queryLoader(dataSpec)
        }

        private fun execute(signal: CancellationSignal? = null): T {
            return cursorFactory(dataSpec, openHelper.readableDatabase, query, signal)
                .use { cursor ->
                    adapter(dataSpec, cursor, signal)
                }
        }

        override fun get(): T {
            return execute()
        }

        override suspend fun load(): T = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                val signal = CancellationSignal()
                // Cancelling the coroutine cancels the signal, which the default cursor factory
                // passes to db.query so a running query can abort.
                cont.invokeOnCancellation {
                    signal.cancel()
                }
                try {
                    cont.resume(execute(signal)) {

                    }
                } catch (ce: OperationCanceledException) {
                    // A query aborted through the signal ends as coroutine cancellation rather
                    // than as an error.
                    cont.cancel()
                } catch (e: Exception) {
                    cont.resumeWithException(e)
                }
            }
        }
    }

    companion object {
        /**
         * Default cursor factory: ignores the spec and runs the query with the signal on the given
         * database.
         */
        private fun <T> defaultQueryFactory():
            (T, SupportSQLiteDatabase, SupportSQLiteQuery, CancellationSignal?) -> Cursor =
            { _, db, query, signal -> db.query(query, signal) }
    }
}
