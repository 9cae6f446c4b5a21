/*
 * Keeps one backup state per service provider in a SQLite table as polymorphic JSON keyed by
 * provider id, and signals writes through a shared flow. Each read and write method switches to
 * one dispatcher, by default a private single-thread context, so those calls run one after
 * another. Writes go through an upsert that leaves rows with identical JSON untouched, and a
 * change signal is emitted only when some row was actually inserted, changed or deleted. Signals
 * carry no payload, so collectors of monitor must reload through loadState or loadStates.
 */
package com.jallevo.backups

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.DatabaseContract.ThirdPartyBackups
import com.jallevo.database.QueryWrapper
import com.jallevo.database.queryAsync
import com.jallevo.database.snapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public class DatabaseBackupsDataSource(
    private val driver: SupportSQLiteOpenHelper,
    private val dispatcher: CoroutineDispatcher
) : MutableBackupsDataSource {

    /**
     * Builds its own one-thread context named backups_data, which serialises every call made
     * through this instance.
     */
    public constructor(driver: SupportSQLiteOpenHelper) : this(
        driver = driver,
        dispatcher = newFixedThreadPoolContext(
            nThreads = 1,
            name = "backups_data"
        )
    )

    /**
     * With encodeDefaults off, properties still at their default value are left out of the stored
     * JSON and restored from the class defaults on decode.
     */
    private val json = Json {
        encodeDefaults = false
        // The states are Java classes, which the serialization plugin can't list under the sealed BackupState.
        serializersModule = kotlinx.serialization.modules.SerializersModule {
            // Registering each state under BackupState makes encodeToString<BackupState> write a
            // type discriminator, which decodeFromString later uses to pick the concrete class.
            polymorphic(BackupState::class, OneTimeBackupState::class, kotlinx.serialization.serializer(OneTimeBackupState::class.java) as kotlinx.serialization.KSerializer<OneTimeBackupState>)
            polymorphic(BackupState::class, OngoingBackupState::class, kotlinx.serialization.serializer(OngoingBackupState::class.java) as kotlinx.serialization.KSerializer<OngoingBackupState>)
            polymorphic(BackupState::class, OtherBackupState::class, kotlinx.serialization.serializer(OtherBackupState::class.java) as kotlinx.serialization.KSerializer<OtherBackupState>)
        }
    }

    // Rows whose stored data is unchanged are not rewritten and do not count as updated.
    private val upsertStatement = """
        INSERT INTO ${ThirdPartyBackups.name}(
            ${ThirdPartyBackups.Columns.Id},
            ${ThirdPartyBackups.Columns.Data}
        ) VALUES(?, ?)
        ON CONFLICT(${ThirdPartyBackups.Columns.Id}) 
        DO UPDATE SET ${ThirdPartyBackups.Columns.Data} = excluded.${ThirdPartyBackups.Columns.Data}
        WHERE ${ThirdPartyBackups.Columns.Data} != excluded.${ThirdPartyBackups.Columns.Data}
    """.trimIndent()

    /**
     * The null is only a placeholder for the Id argument; delete binds the real id at position 1.
     */
    private val deleteStatement = QueryWrapper().apply {
        delete()
            .from(ThirdPartyBackups.name)
            .where().isEqualTo("Id", null)
    }.snapshot()

    /**
     * loadState sets argument 0 to the requested id through mutate before running the query.
     */
    private val selectBackupStatement = QueryWrapper().apply {
        select("Data")
            .from(ThirdPartyBackups.name)
            .where().isEqualTo("Id", null)
    }.snapshot()

    private val listBackupsStatement = QueryWrapper().apply {
        select("Id", "Data")
            .from(ThirdPartyBackups.name)
    }.snapshot()

    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never suspends, a burst of writes
     * collapses into one pending signal, and a collector that subscribes late sees no earlier
     * changes.
     */
    private val _changes = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val changes: SharedFlow<Unit> = _changes.asSharedFlow()

    override suspend fun update(
        id: ServiceProviderId,
        state: BackupState
    ): Boolean = withContext(dispatcher) {
        val database = driver.writableDatabase
        database.beginTransactionNonExclusive()
        val updatedRows = try {
            val result = driver.writableDatabase.compileStatement(upsertStatement).use { statement ->
                statement.clearBindings()
                statement.bindString(1, id.id)
                statement.bindString(2, json.encodeToString<BackupState>(state))
                // Because of the WHERE clause, storing the same state twice reports 1 row the
                // first time and 0 the second, so the second call returns false and emits nothing.
                statement.executeUpdateDelete() > 0
            }
            database.setTransactionSuccessful()
            result
        } finally {
            database.endTransaction()
        }
        if (updatedRows) {
            // Emitting only after endTransaction means a collector that reloads on the signal
            // reads committed data.
            _changes.tryEmit(Unit)
        }
        updatedRows
    }

    /**
     * All entries share one transaction and one compiled statement, so an encode or execute
     * failure on any entry rolls back the whole batch. An empty map returns false without
     * emitting. For three entries where two are unchanged, the count reaches 1 and the call
     * returns true.
     */
    override suspend fun update(states: Map<ServiceProviderId, BackupState>): Boolean = withContext(dispatcher) {
        val database = driver.writableDatabase
        database.beginTransactionNonExclusive()
        val updated = try {
            val result = driver.writableDatabase.compileStatement(upsertStatement).use { statement ->
                var updatedRows = 0
                states.forEach { (id, state) ->
                    statement.clearBindings()
                    statement.bindString(1, id.id)
                    statement.bindString(2, json.encodeToString<BackupState>(state))
                    updatedRows += statement.executeUpdateDelete()
                }
                updatedRows > 0
            }
            database.setTransactionSuccessful()
            result
        } finally {
            database.endTransaction()
        }
        if (updated) {
            _changes.tryEmit(Unit)
        }
        updated
    }

    /**
     * Runs without an explicit transaction; returns true only when a row with this id existed.
     */
    override suspend fun delete(id: ServiceProviderId): Boolean = withContext(dispatcher) {
        driver.writableDatabase.compileStatement(deleteStatement.sql).use { statement ->
            statement.bindString(1, id.id)
            statement.executeUpdateDelete() > 0
        }.also { deletedRows ->
            if (deletedRows) {
                _changes.tryEmit(Unit)
            }
        }
    }

    override suspend fun loadState(id: ServiceProviderId): BackupState? = withContext(dispatcher) {
        driver.readableDatabase.queryAsync(selectBackupStatement.mutate().apply {
            set(0, id.id)
        }).use { cursor ->
            if (cursor.moveToFirst()) {
                // Decoding throws if the stored JSON names a class not registered in the
                // serializers module.
                json.decodeFromString<BackupState>(cursor.getString(0))
            } else {
                null
            }
        }
    }

    /**
     * A null ids argument returns every row. Otherwise the whole table is still read and filtered
     * here rather than in SQL; duplicate ids collapse in the set, ids with no row are simply
     * absent, and an empty iterable yields an empty map.
     */
    override suspend fun loadStates(ids: Iterable<ServiceProviderId>?): Map<ServiceProviderId, BackupState> =
        withContext(dispatcher) {
            val wanted = ids?.toSet()
            driver.readableDatabase.queryAsync(listBackupsStatement).use { cursor ->
                if (cursor.moveToFirst()) {
                    buildMap {
                        do {
                            // The id is built before filtering so unwanted rows skip JSON
                            // decoding.
                            val id = ServiceProviderId.COMPANION.invoke(cursor.getString(0))
                            if (wanted == null || id in wanted) {
                                val state = json.decodeFromString<BackupState>(cursor.getString(1))
                                put(id, state)
                            }
                        } while (cursor.moveToNext())
                    }
                } else {
                    emptyMap()
                }
            }
        }

    override fun monitor(): Flow<Unit> = changes
}
