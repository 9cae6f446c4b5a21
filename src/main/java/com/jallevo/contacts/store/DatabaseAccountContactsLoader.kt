/*
 * Builds and runs a contact lookup against a SQLite database by collecting filters through chained
 * calls and turning them into one query. The calls that add filters each return the loader itself.
 * Each contact-type filter becomes its own SELECT, and these SELECTs are joined with UNION ALL. An
 * optional id filter narrows every SELECT. The get, toList, toObservable and toSingle methods run
 * the query and convert rows with ContactEntityConverter. Filters are never cleared, so each of
 * these four methods sees every filter added so far.
 */
package com.jallevo.contacts.store

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.contacts.model.Contact
import com.jallevo.database.QueryWrapper
import com.jallevo.database.toList
import com.jallevo.utils.applyAll
import rx.Observable
import rx.Single
import rx.observables.SyncOnSubscribe

internal class DatabaseAccountContactsLoader: AccountContactsStore.Loader {

    /**
     * With a helper, no database is opened until the first query reads the lazy database property.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) {
        this.openHelper = openHelper
        this.targetDatabase = null
    }

    /**
     * require throws IllegalArgumentException when the database is already closed.
     */
    constructor(database: SupportSQLiteDatabase) {
        require(database.isOpen) {
            "Cannot initialize with a closed database."
        }
        this.targetDatabase = database
        this.openHelper = null
    }

    private val filters = LinkedHashSet<ContactsFilter>()

    /**
     * Exactly one of targetDatabase and openHelper is set by the constructors, so the !! cannot
     * fail. PUBLICATION mode allows concurrent first calls to each run the initializer, but only
     * one result is kept.
     */
    private val database by lazy(LazyThreadSafetyMode.PUBLICATION) {
        targetDatabase ?: openHelper!!.readableDatabase
    }

    private val targetDatabase: SupportSQLiteDatabase?

    private val openHelper: SupportSQLiteOpenHelper?

    override fun get(): Contact? {
        // The check throws before any query runs, so a missing id never reaches the database.
        checkEntryIdSpecified()
        return get(conditionBulkLoadQueryFilters())
    }

    override fun withId(id: Long): DatabaseAccountContactsLoader {
        // Only one id filter is allowed, so a second withId throws even when the id is the same.
        if (filters.any { filter -> filter is ContactIdFilter }) {
            throw IllegalStateException("Target contact id already set.")
        }
        filters.add(ContactIdFilter(id))
        return this
    }

    /**
     * Only the first row of the union is converted. use closes the cursor on both return and
     * exception.
     */
    private operator fun get(contactsFilters: Set<ContactsFilter>): Contact? {
        val query = getQuery(contactsFilters)
        val cursor = database.query(query)
        return cursor.use {
            if(it.moveToFirst()) {
                ContactEntityConverter.convert(it)
            } else {
                null
            }
        }
    }

    /**
     * Team rows must be active. With an id, they must also match it on the id column.
     */
    private fun businessTeamContactsQuery(entryId: Long?): (QueryWrapper.() -> Unit) = {
        select(BusinessTeamContactEntityConverter.unionProjection)
                .from("business_teams")
                .applyAll(
                        sequenceOf(
                                filterByContactId("id", entryId),
                                filterByStatus("active", true)
                        ).filterNotNull(),
                        QueryWrapper::where, QueryWrapper::and)
    }

    /**
     * Same as teams, but frozen users are also excluded.
     */
    private fun businessUserContactsQuery(entryId: Long?): (QueryWrapper.() -> Unit)  = {
        select(BusinessUserContactEntityConverter.projection)
                .from("business_users")
                .applyAll(
                        sequenceOf(
                                filterByContactId("id", entryId),
                                filterByStatus("active", true),
                                filterByStatus("frozen", false)
                        ).filterNotNull(),
                        QueryWrapper::where, QueryWrapper::and)
    }

    private fun checkEntryIdSpecified() {
        if (filters.firstOrNull { it is ContactIdFilter } == null) {
            throw IllegalStateException("Contact id not set.")
        }
    }

    /**
     * Works on a copy so the defaults are not written back into the loader. For example, withId(5)
     * alone yields the id filter plus all four type filters.
     */
    private fun conditionBulkLoadQueryFilters(): Set<ContactsFilter> {
        val filters = filters.toMutableSet()
        // Without an explicit contact type, all contact types are loaded.
        if(!filters.any { it is ContactTypeFilter }) {
            filters.add(BusinessUserContactFilter)
            filters.add(BusinessTeamContactFilter)
            filters.add(RegularContactsFilter)
            filters.add(ShareContactsFilter)
        }
        return filters
    }

    private fun getQuery(contactFilters: Set<ContactsFilter>): SupportSQLiteQuery {
        // singleOrNull gives null when no id was set, and then no SELECT gets an id condition.
        val contactId: Long? = (contactFilters.singleOrNull { it is ContactIdFilter } as? ContactIdFilter)?.contactId
        return QueryWrapper().applyAll(
                contactFilters
                        .asSequence()
                        .filter { it is ContactTypeFilter }
                        .map {
                            // The filter step above leaves only type filters, so the else branch
                            // is never reached from this call. The SELECTs follow LinkedHashSet
                            // insertion order, so the union order follows the order the filters
                            // were added.
                            when(it) {
                                is BusinessUserContactFilter -> businessUserContactsQuery(contactId)
                                is BusinessTeamContactFilter -> businessTeamContactsQuery(contactId)
                                is RegularContactsFilter -> regularContactsQuery(contactId)
                                is ShareContactsFilter -> shareContactsQuery(contactId)
                                else -> throw IllegalStateException()
                            }
                        },
                between = QueryWrapper::unionAll
        )
    }

    /**
     * Here the id is compared with the name column, not an id column.
     */
    private fun regularContactsQuery(entryId: Long?): (QueryWrapper.() -> Unit) = {
        select(EmailContactEntityConverter.unionProjection)
                .from("contacts")
                .applyAll(
                        sequenceOf(filterByContactId("name", entryId)).filterNotNull(),
                        QueryWrapper::where)
    }

    /**
     * Shares are matched on owner_id and read from shares_active.
     */
    private fun shareContactsQuery(entryId: Long?): QueryWrapper.() -> Unit = {
        select(ShareContactEntityConverter.unionProjection)
                .from("shares_active")
                .applyAll(
                        sequenceOf(filterByContactId("owner_id", entryId)).filterNotNull(),
                        QueryWrapper::where)
    }

    /**
     * Equivalent to calling businessUserContacts then businessTeamContacts. Adding a filter twice
     * has no effect because filters is a set.
     */
    override fun businessContacts(): AccountContactsStore.Loader {
        businessUserContacts()
        businessTeamContacts()
        return this
    }

    override fun businessTeamContacts(): AccountContactsStore.Loader {
        filters.add(BusinessTeamContactFilter)
        return this
    }

    override fun businessUserContacts(): AccountContactsStore.Loader {
        filters.add(BusinessUserContactFilter)
        return this
    }

    /**
     * Regular contacts always bring share contacts with them.
     */
    override fun regularContacts(): AccountContactsStore.Loader {
        filters.add(RegularContactsFilter)
        filters.add(ShareContactsFilter)
        return this
    }

    override fun toList(): List<Contact> {
        val query = getQuery(conditionBulkLoadQueryFilters())
        database.query(query).use {
            // Only toList removes duplicates. get, toObservable and toSingle return rows as they
            // are.
            return it.toList(ContactEntityConverter).filterDuplicates()
        }
    }

    override fun toObservable(): Observable<Contact> {
        val filters = conditionBulkLoadQueryFilters()
        // The filters are fixed when toObservable is called, but the query runs only on
        // subscription. Each request emits at most one row, and the third lambda closes the
        // cursor.
        return Observable.create(SyncOnSubscribe.createSingleState(
                { database.query(getQuery(filters)) },
                { cursor, observer ->
                    if(cursor.moveToNext()) {
                        observer.onNext(ContactEntityConverter.convert(cursor))
                    } else {
                        observer.onCompleted()
                    }
                },
                { cursor ->
                    cursor.close()
                }
        ))
    }

    override fun toSingle(): Single<Contact> {
        // A missing id throws here at call time, not through the Single's onError.
        checkEntryIdSpecified()
        val filters = conditionBulkLoadQueryFilters()
        return Single.create {
            try {
                get(filters)?.apply {
                    it.onSuccess(this)
                } ?: it.onError(NoSuchElementException())
            } catch (e: Throwable) {
                it.onError(e)
            }
        }
    }


}

/**
 * The value in pending is what the status column is compared against.
 */
internal fun filterByStatus(status: String, pending: Boolean): QueryWrapper.() -> Unit = {
    isEqualTo(status, pending)
}

/**
 * A null id yields a null filter, meaning no id condition.
 */
internal fun filterByContactId(contactIdColumn: String, contactId: Long?): (QueryWrapper.() -> Unit)? =
    contactId?.let { id -> { isEqualTo(contactIdColumn, id) } }

/**
 * Keeps the first contact for each key. The key is the email, or the id when the email is null.
 * Two contacts with the same email but ids 1 and 2 leave only id 1. Contacts with both values null
 * share the key null, so only the first of them is kept.
 */
internal fun List<Contact>.filterDuplicates(): List<Contact> {
    val encountered = HashSet<Any?>()
    return filter { contact -> encountered.add(contact.email() ?: contact.id()) }
}
