/*
 * Builds and runs share-entry queries on a SQLite database. Chained builder calls add criteria to
 * one mutable filter set and return the same loader. Each terminal call copies that set and turns
 * it into one sub-query per entry-type filter, joined by UNION ALL. Cursor rows are converted with
 * ShareEntryEntityConverter. Single-entry loads need exactly one entry-type filter and an entry
 * id.
 */
package com.jallevo.shares.store

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.database.QueryWrapper
import com.jallevo.database.toList
import com.jallevo.shares.ShareEntry
import com.jallevo.utils.applyAll
import rx.Observable
import rx.Single
import rx.observables.SyncOnSubscribe

class DatabaseShareEntryLoader : ShareEntryStore.Loader {
    /**
     * Shared by every builder and terminal call; nothing here removes entries, so criteria persist
     * for the loader's lifetime.
     */
    private val filters: MutableSet<Filter>
    /**
     * Not resolved until the first query. PUBLICATION mode may run the initializer more than once
     * under concurrent first access, but all callers see the first stored value. Exactly one of
     * targetDatabase and openHelper is non-null, depending on the constructor used.
     */
    private val database: SupportSQLiteDatabase by lazy(LazyThreadSafetyMode.PUBLICATION) {
        targetDatabase?: openHelper!!.readableDatabase
    }

    private val targetDatabase: SupportSQLiteDatabase?
    private val openHelper: SupportSQLiteOpenHelper?

    constructor(openHelper: SupportSQLiteOpenHelper){
        this.filters = mutableSetOf()
        this.targetDatabase = null
        this.openHelper = openHelper
    }

    constructor(database: SupportSQLiteDatabase) {
        // Fails at construction rather than handing a closed instance to the first query through
        // the lazy property.
        if(!database.isOpen){
            throw IllegalArgumentException("Cannot initialize with a closed database.")
        }
        this.filters = mutableSetOf()
        this.targetDatabase = database
        this.openHelper = null
    }

    override fun get(): ShareEntry? {
        checkEntryTypeSpecified()
        checkEntryIdSpecified()
        return get(filters.toSet())
    }

    override fun activeShares(): DatabaseShareEntryLoader {
        filters.add(ActiveSharesFilter)
        return this
    }

    override fun businessShares(): DatabaseShareEntryLoader {
        filters.add(BusinessSharesFilter)
        return this
    }

    override fun forFolder(folderId: Long): DatabaseShareEntryLoader {
        // Two FolderFilter values with different ids would both stay in the set, so singleOrNull
        // in getQuery would yield null and silently drop the folder condition.
        if(filters.any { it is FolderFilter }){
            throw IllegalStateException("Target folder already set.")
        }
        filters.add(FolderFilter(folderId))
        return this
    }

    override fun incoming(): DatabaseShareEntryLoader {
        filters.add(IncomingEntriesFilter)
        return this
    }

    override fun outgoing(): DatabaseShareEntryLoader {
        filters.add(OutgoingEntriesFilter)
        return this
    }

    override fun pendingShares(): DatabaseShareEntryLoader {
        filters.add(RequestsFilter)
        return this
    }

    override fun withId(entryId: Long): DatabaseShareEntryLoader {
        // Same reason as the folder guard: with a second id, singleOrNull returns null and the
        // query would match every id.
        if(filters.any { it is EntryIdFilter }){
            throw IllegalStateException("Target entry id already set.")
        }
        filters.add(EntryIdFilter(entryId))
        return this
    }

    private fun get(filters: Set<Filter>): ShareEntry? {
        database.query(getQuery(filters)).use {
            // Only the first row is converted; use closes the cursor on every path.
            return if(it.moveToFirst()) {
                ShareEntryEntityConverter.convert(it)
            }else null
        }
    }

    private fun checkEntryIdSpecified() {
        if(!filters.any { it is EntryIdFilter }){
            throw IllegalStateException("Entry id not set.")
        }
    }

    private fun checkEntryTypeSpecified() {
        val typesCount = filters.count { it is EntryTypeFilter }
        if(typesCount != 1){
            throw IllegalStateException("Entry type not set or more than one type specified.")
        }
    }

    // Without an entry type filter, entries of all types are loaded.
    private fun conditionBulkLoadQueryFilters(): Set<Filter> {
        // Works on a copy so the default type filters added here never leak into the loader's own
        // set and later single-entry checks.
        val result = filters.toMutableSet()
        if(result.none { it is EntryTypeFilter }){
            result.add(RequestsFilter)
            result.add(ActiveSharesFilter)
            result.add(BusinessSharesFilter)
        }
        return result
    }

    private fun getQuery(filters: Set<Filter>): SupportSQLiteQuery {
        // If both directions are requested, this set has two elements, so the sub-queries'
        // singleOrNull yields null and no incoming condition is added.
        val typeFilters: Set<ShareEntry.Type> = filters
                .filterIsInstance<TypeFilter>()
                .map { it.direction }
                .toSet()
        val folderId: Long? = filters
                .filterIsInstance<FolderFilter>()
                .singleOrNull()?.folderId
        val entryId: Long? = filters
                .filterIsInstance<EntryIdFilter>()
                .singleOrNull()?.targetId

        // One sub-query per entry type, joined with UNION ALL.
        val queryParts = filters
                .asSequence()
                .filter { it is EntryTypeFilter }
                .map {
                    when(it){
                        is RequestsFilter -> shareRequestsQuery(typeFilters, entryId, folderId)
                        is ActiveSharesFilter -> activeSharesQuery(typeFilters, entryId, folderId)
                        is BusinessSharesFilter -> businessSharesQuery(typeFilters, entryId, folderId)
                        else -> throw IllegalStateException()
                    }
                }

        return QueryWrapper().applyAll(queryParts, null, { it.unionAll() })
    }

    override fun toList(): List<ShareEntry> {
        val filters = conditionBulkLoadQueryFilters()
        database.query(getQuery(filters)).use {
            return it.toList(ShareEntryEntityConverter)
        }
    }

    override fun toObservable(): Observable<ShareEntry> {
        // Filters are fixed when the Observable is built. Each subscriber then gets its own
        // cursor, opened in the state factory, read one row per request and closed when the
        // subscription ends.
        val filters = conditionBulkLoadQueryFilters()
        return Observable.create(SyncOnSubscribe.createSingleState<Cursor, ShareEntry>({
            database.query(getQuery(filters))
        }, { cursor, emitter ->
            if(cursor.moveToNext()){
                emitter.onNext(ShareEntryEntityConverter.convert(cursor))
            } else {
                emitter.onCompleted()
            }
        }, {
            it.close()
        }))
    }

    override fun toSingle(): Single<ShareEntry> {
        // These checks throw directly at call time, not through the Single. The query runs only on
        // subscription, and an absent row is reported as NoSuchElementException.
        checkEntryTypeSpecified()
        checkEntryIdSpecified()
        val filters = filters.toSet()
        return Single.create<ShareEntry> { emitter ->
            try {
                val result = get(filters)
                if(result != null){
                    emitter.onSuccess(result)
                }  else {
                    emitter.onError(NoSuchElementException())
                }
            } catch (t: Throwable){
                emitter.onError(t)
            }
        }
    }
}
