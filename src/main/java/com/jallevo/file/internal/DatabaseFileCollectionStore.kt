/*
 * Stores a file collection in SQLite: editors from edit() push a Unit signal after each update
 * into the flow that observeChanges() returns, and load() returns one lazily built loader; both
 * use the same projection and converter.
 */
package com.jallevo.file.internal

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.EntityConverter
import com.jallevo.file.FileCollectionStore
import com.jallevo.file.RemoteFile
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

internal class DatabaseFileCollectionStore<T: RemoteFile>(openHelper: SupportSQLiteOpenHelper,
                                                          private val fileEntryProjection: List<String>,
                                                          private val fileEntityConverter: EntityConverter<T>,
) : FileCollectionStore<T> {

    /**
     * Built on the first load() call, then shared by every caller.
     */
    private val loader by lazy {
        DatabaseFileCollectionStoreLoader(
            openHelper,
            null,
            entityProjection =  fileEntryProjection,
            entityConverter = fileEntityConverter
        )
    }

    private val openHelper: SupportSQLiteOpenHelper = openHelper
    /**
     * A replay of 1 hands new collectors the latest signal; with DROP_OLDEST, tryEmit never fails,
     * so slow collectors just miss duplicate Unit signals.
     */
    private val changesChannel = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Each call returns a fresh editor on the writable database, and its update callback feeds
     * observeChanges().
     */
    override fun edit(): FileCollectionStore.Editor<T> = DatabaseFileCollectionStoreEditor(
        openHelper.writableDatabase,
        entityProjection = fileEntryProjection,
        entityConverter = fileEntityConverter,
        onUpdatedListener = {
                runBlocking {
                    changesChannel.tryEmit(Unit)
                }
            }
    )

    override fun load(): FileCollectionStore.Loader<T> = loader

    override fun observeChanges(): Flow<Unit> = changesChannel

}
