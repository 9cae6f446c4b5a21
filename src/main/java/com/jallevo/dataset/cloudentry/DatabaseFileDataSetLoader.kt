/*
 * Loads a file dataset from the SQLite metadata tables as an RxJava Observable that emits one
 * DefaultFileDataSet per subscription. When a subscriber arrives, the rule is turned into up to
 * three SQL queries (target, entries, groups), held in a State together with a CancellationSignal.
 * These run in a fixed order on the readable database, and the rows are converted into entities.
 * Subclasses shape the result through the open hooks for query modifiers, projection, query
 * execution and cursor reading, and cancelling the subscription cancels the running queries
 * through the shared signal.
 */
package com.jallevo.dataset.cloudentry

import android.database.Cursor
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.os.SystemClock
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.GroupInfo
import com.jallevo.database.DatabaseContract
import com.jallevo.database.EntityConverter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.asSequence
import com.jallevo.database.isNotEmpty
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.cloudentry.FileDataSetRule.TargetMode
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.rx.BackpressureAwareOnSubscribe
import com.jallevo.utils.SLog
import com.jallevo.utils.applyAll
import java.util.Collections
import rx.Observable
import rx.Observer

private const val LOG_TAG = "FileDataSetLoader"

/**
 * Subclasses supply canLoad and may override the protected hooks; itemProjection decides the
 * selected columns and whether the offline_access join is added, and entityConverter turns each
 * cursor row into a T.
 */
abstract class DatabaseFileDataSetLoader<T : CloudEntry, R : FileDataSetRule>(private val sqLiteOpenHelper: SupportSQLiteOpenHelper,
                                                                              val itemProjection: List<String>,
                                                                              val entityConverter: EntityConverter<out T>) : DataSetLoader<FileDataSet<T, R>, R> {

    override fun loadDataSet(rule: R): Observable<FileDataSet<T, R>> {
        // This check runs before any Observable exists, so an unsupported rule throws
        // IllegalArgumentException to the caller directly instead of reaching a subscriber through
        // onError.
        require(canLoad(rule)) { "Cannot load rule." }

        return Observable.unsafeCreate(
                BackpressureAwareOnSubscribe.createSingleState(
                        {
                            // A query is built only when the rule needs it; the others stay null
                            // and the matching load step skips them. For example, a rule with
                            // ENTRY_ONLY mode, a target id and groupEntries false gets only a
                            // target query.
                            State(rule,
                                    entriesQuery = if (rule.targetMode != TargetMode.ENTRY_ONLY) getEntriesSqlQuery(rule) else null,
                                    targetQuery = if (rule.targetCloudEntryId != null) getTargetSqlQuery(rule) else null,
                                    groupsQuery = if (rule.groupEntries) getGroupsSQLQuery(rule) else null)
                        },
                        { state: State<R>, resultConsumer: Observer<in FileDataSet<T, R>> ->
                            try {
                                val start = SystemClock.elapsedRealtime()

                                SLog.d(LOG_TAG, "Creating dataset for rule $rule...")

                                // The target is loaded first, so a missing target throws
                                // CloudEntryNotFoundException before any groups or entries are
                                // read.
                                sqLiteOpenHelper.readableDatabase.let { db ->
                                    val target = loadRuleTarget(state, db)
                                    val groups = loadGroups(state, db)
                                    val entries = loadRuleEntries(state, db)

                                    SLog.d(LOG_TAG, "Created, took ${SystemClock.elapsedRealtime() - start}ms in total for ${entries.size} items.")

                                    // The entries list is wrapped as unmodifiable, so consumers of
                                    // the dataset cannot change it.
                                    resultConsumer.onNext(DefaultFileDataSet(rule, Collections.unmodifiableList(entries), target, groups))
                                }
                            } catch (e: OperationCanceledException) {
                                SLog.d(LOG_TAG, "Dataset loading canceled.")
                                resultConsumer.onError(e)
                            } catch (e: androidx.core.os.OperationCanceledException) {
                                SLog.d(LOG_TAG, "Dataset loading canceled.")
                                resultConsumer.onError(e)
                            } catch (e: CloudEntryNotFoundException) {
                                SLog.d(LOG_TAG, e.message)
                                resultConsumer.onError(e)
                            } catch (e: Throwable) {
                                SLog.w(LOG_TAG, "Error while loading dataset.", e)
                                resultConsumer.onError(e)
                            }
                        }, { it.signal.cancel() }
                )
        )
    }

    private fun loadGroups(state: State<R>, db: SupportSQLiteDatabase): GroupInfo {
        return if (state.groupsQuery != null) {
            // use closes the groups cursor once onReadGroups returns, so the reader must not keep
            // the cursor.
            onExecuteGroupsQuery(state.rule, db, state.groupsQuery, state.signal).use { cursor -> onReadGroups(state.rule, cursor, state.signal) }
        } else GroupInfo.NO_GROUPS
    }

    private fun loadRuleEntries(state: State<R>, db: SupportSQLiteDatabase): List<T> {
        return if (state.entriesQuery != null) {
            // toList reads every row inside use, while the cursor is still open; an empty cursor
            // yields an empty list without calling onReadEntries.
            onExecuteEntriesQuery(state.rule, db, state.entriesQuery, state.signal).use { cursor ->
                if (cursor.isNotEmpty()) onReadEntries(state.rule, cursor, state.signal).toList() else emptyList()
            }
        } else emptyList()
    }

    private fun loadRuleTarget(state: State<R>, db: SupportSQLiteDatabase): T? {
        if (state.targetQuery != null) {
            onExecuteTargetQuery(state.rule, db, state.targetQuery, state.signal).use { cursor ->
                if (cursor.isNotEmpty()) {
                    // onReadTarget is expected to move the cursor onto the target row; the entity
                    // it returns is used as the target.
                    return onReadTarget(state.rule, cursor, state.signal)
                } else {
                    // A target query that returns no rows means the target id is not in the table,
                    // and this ends the whole load with an error.
                    throw CloudEntryNotFoundException(state.rule.targetCloudEntryId)
                }
            }
        }

        return null
    }

    protected open fun onReadTarget(rule: R, cursor: Cursor, signal: CancellationSignal): T {
        // A fresh cursor starts before the first row, so one moveToNext lands on the single row
        // that the limit 1 target query can return.
        cursor.moveToNext()
        return entityConverter.convert(cursor)
    }

    protected open fun onReadEntries(rule: R, cursor: Cursor, signal: CancellationSignal): Sequence<T> {
        return cursor.asSequence(entityConverter)
    }

    protected open fun onReadGroups(rule: R, cursor: Cursor, signal: CancellationSignal): GroupInfo {
        throw UnsupportedOperationException()
    }

    /**
     * Each returned block is applied to the target query after its id condition and joined to it
     * with AND.
     */
    protected open fun getTargetQueryModifiers(rule: R): Sequence<QueryWrapper.() -> Unit> {
        return emptySequence()
    }

    /**
     * Each returned block is applied to the entries query after the mode-specific WHERE condition
     * and joined to it with AND.
     */
    protected open fun getEntriesQueryModifiers(rule: R): Sequence<QueryWrapper.() -> Unit> {
        return emptySequence()
    }

    /**
     * The projection comes from itemProjection, passed through DatabaseContract's offline-files
     * adaptation; it is used by both the target and the entries query.
     */
    protected open fun getEntryProjection(rule: R): List<String> {
        return DatabaseContract.File.adaptProjectionForOfflineFiles(itemProjection)
    }

    /**
     * Called to execute a query and load the target item.
     * This method and the returned [Cursor] are called from a worker thread.
     * @param query The target query.
     * @param signal The cancellation signal of the current load, will cancel if the dataset needs to be discarded.
     */
    protected open fun onExecuteTargetQuery(rule: R, db: SupportSQLiteDatabase, query: SupportSQLiteQuery, signal: CancellationSignal): Cursor {
        // Each execute hook passes the load's signal to the query, so cancelling the subscription
        // can stop it while it runs.
        return db.query(query, signal)
    }

    /**
     * Called to execute a query and load the resulting items.
     * This method and the returned [Cursor] are called from a worker thread.
     * @param query The items query.
     * @param signal The cancellation signal of the current load, will cancel if the dataset needs to be discarded.
     */
    protected open fun onExecuteEntriesQuery(rule: R, db: SupportSQLiteDatabase, query: SupportSQLiteQuery, signal: CancellationSignal): Cursor {
        return db.query(query, signal)
    }

    /**
     * Called to execute a query and load the resulting groups.
     * This method and the returned [Cursor] are called from a worker thread.
     * @param query The groups query.
     * @param signal The cancellation signal of the current load, will cancel if the dataset needs to be discarded.
     */
    protected open fun onExecuteGroupsQuery(rule: R, db: SupportSQLiteDatabase, query: SupportSQLiteQuery, signal: CancellationSignal): Cursor {
        return db.query(query, signal)
    }

    /**
     * Builds a select on files_metadata for the row whose id equals the rule's target id, adds any
     * subclass modifiers, and caps the result at one row.
     */
    private fun getTargetSqlQuery(rule: R): SupportSQLiteQuery {
        val query = QueryWrapper()
                .select(getEntryProjection(rule))
                .from("files_metadata")
                .apply {
                    // The join depends on itemProjection rather than the adapted projection, so it
                    // is added only when the raw projection asks for is_fav.
                    if (itemProjection.contains("is_fav")) {
                        leftJoin("offline_access", "entry_id", "files_metadata", "id")
                    }
                }
                .where().isEqualTo("id", rule.targetCloudEntryId)
                .apply {
                    // Both separator lambdas append and(), so every modifier extends the id
                    // condition instead of replacing it.
                    applyAll(getTargetQueryModifiers(rule)
                            .filterNotNull()
                            .asIterable(), { and() }, { and() })
                }.apply {
                    limit(1)
                }
        return query as SupportSQLiteQuery
    }

    private fun getEntriesSqlQuery(rule: R): SupportSQLiteQuery {
        val query = QueryWrapper()
                .select(getEntryProjection(rule))
                .from("files_metadata")
                .apply {
                    if (itemProjection.contains("is_fav")) {
                        leftJoin("offline_access", "entry_id", "files_metadata", "id")
                    }
                }
                .let { queryWrapper ->
                    return@let when (rule.targetMode) {
                        // With no target mode, every row is selected except the one whose id is
                        // the literal "d0".
                        null -> queryWrapper.where().notEquals("id", "d0")
                        TargetMode.ENTRY_ONLY -> queryWrapper.where().isEqualTo("id", rule.targetCloudEntryId)
                        TargetMode.ENTRY_CHILDREN -> {
                            // ENTRY_CHILDREN needs a target id; a rule without one fails here with
                            // a NullPointerException while the query is built.
                            val targetCloudEntryId = rule.targetCloudEntryId!!
                            queryWrapper.where().isEqualTo("parent_folder_id", CloudEntryUtils.getAsFolderId(targetCloudEntryId))
                        }
                        // The recursive table starts from the target's parent id with 'd'
                        // prepended, for example parent_folder_id 5 gives 'd5'. It then keeps
                        // adding the parent of every row whose id is already in the table, and
                        // UNION stops the recursion once no new ids appear. The outer query then
                        // selects the rows whose id is in parent_ids.
                        TargetMode.ENTRY_PARENTS -> {
                            // Recursively collects the folder ids of all ancestors of the target entry.
                            QueryWrapper()
                                    .withRecursive("parent_ids", "parent_id")
                                    .`as`(
                                            QueryWrapper()
                                                    .select("'d'||parent_folder_id")
                                                    .from("files_metadata")
                                                    .where().isEqualTo("id", rule.targetCloudEntryId)
                                                    .union(
                                                            QueryWrapper()
                                                                    .select("'d'||parent_folder_id")
                                                                    .from("files_metadata", "parent_ids")
                                                                    .where().rawString("id = parent_ids.parent_id ")
                                                            )
                                    )
                                    .appendValues(queryWrapper)
                                    .where().inTable("id", "parent_ids")
                        }
                        else -> throw IllegalStateException()
                    }
                }.apply {
                    // Subclass modifiers go after the mode condition, including inside the outer
                    // select of the recursive parents query.
                    applyAll(getEntriesQueryModifiers(rule)
                            .filterNotNull(), { and() }, { and() })
                }.apply {
                    // Sorting applies only to the listing modes. The non-null clauses from
                    // sortFolderFirst and sortOrderBy are written after " ORDER BY " and separated
                    // by ", ", and no ORDER BY is added when sortOptions is null.
                    if (rule.targetMode == null || rule.targetMode == TargetMode.ENTRY_CHILDREN_PAGED || rule.targetMode == TargetMode.ENTRY_CHILDREN) {
                        rule.sortOptions?.let { sortOptions ->
                            applyAll(sequenceOf(
                                    sortFolderFirst(sortOptions),
                                    sortOrderBy(sortOptions)
                            ).filterNotNull(), { rawString(" ORDER BY ") }, { rawString(", ") })
                        }
                    }
                }.apply {
                    // An explicit rule.limit always wins; ENTRY_ONLY without one falls back to 1,
                    // so at most one entry is returned.
                    if (rule.limit != null || rule.targetMode == TargetMode.ENTRY_ONLY) {
                        limit(rule.limit ?: 1)
                    }
                }

        return query as SupportSQLiteQuery
    }

    /**
     * This is consulted only when rule.groupEntries is true. A subclass that returns a query here
     * must also override onReadGroups, whose default throws.
     */
    protected open fun getGroupsSQLQuery(rule: R): SupportSQLiteQuery? {
        return null
    }

    /**
     * One State is created per subscription. Its CancellationSignal is the object that the execute
     * hooks receive and that the unsubscribe lambda cancels, which is how cancellation reaches the
     * database.
     */
    private data class State<R: FileDataSetRule>(
            val rule: R,
            val entriesQuery: SupportSQLiteQuery?,
            val targetQuery: SupportSQLiteQuery?,
            val groupsQuery: SupportSQLiteQuery?,
            val signal: CancellationSignal = CancellationSignal())
}
