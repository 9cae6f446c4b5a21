/*
 * Finds encrypted folders in files_metadata whose parent folder is not encrypted, treating them as
 * crypto roots. One lazily built query serves every method: the synchronous getters run it on the
 * readable database and convert rows with the entity converter, while the Observable variants wrap
 * that same work.
 */
package com.jallevo.crypto

import com.jallevo.database.EntityConverter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.toSet
import com.jallevo.file.RemoteFolder
import com.jallevo.file.internal.RemoteFolderEntityConverter
import com.jallevo.rx.CursorMapperOnSubscribe
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import rx.Observable

internal class DatabaseCryptoFolderLoader(private val databaseOpenHelper: SupportSQLiteOpenHelper,
                                          private val entityConverter: EntityConverter<out RemoteFolder>,
                                          entityProjection: List<String>) : CryptoFolderLoader<RemoteFolder> {

    // Encrypted folders whose parent folder is not encrypted
    private val cryptoRootQuery: SupportSQLiteQuery by lazy {
        // The inner select of unencrypted folder ids is built first, then handed through let as
        // the subquery for the parent_folder_id IN clause.
        QueryWrapper()
                .select("folder_id")
                .from("files_metadata")
                .where()
                    .isEqualTo("is_folder", 1).and()
                    .isEqualTo("encrypted", 0).let {
                    QueryWrapper()
                            .select(entityProjection)
                            .from("files_metadata")
                            .where()
                                .isEqualTo("is_folder", 1).and()
                                .isEqualTo("encrypted", 1).and()
                                .`in`("parent_folder_id", it)
                }
    }

    /**
     * Defaults to RemoteFolderEntityConverter together with its own projection for the selected
     * columns.
     */
    constructor(databaseOpenHelper: SupportSQLiteOpenHelper) : this(databaseOpenHelper,
            RemoteFolderEntityConverter, RemoteFolderEntityConverter.projection)

    override fun getAllCryptoRootFolders(): Set<RemoteFolder> {
        databaseOpenHelper.readableDatabase
                .query(cryptoRootQuery)
                .use { cursor -> return cursor.toSet(entityConverter) }
    }

    override fun getRootCryptoFolder(): RemoteFolder? {
        databaseOpenHelper.readableDatabase
                .query(cryptoRootQuery)
                .use { cursor ->
                    if (cursor.moveToNext()) {
                        return entityConverter.convert(cursor)
                    } else {
                        return null
                    }
                }
    }

    override fun loadAllCryptoRootFolders(): Observable<Set<RemoteFolder>> {
        // fromCallable runs the query again on each subscription rather than once here.
        return Observable.fromCallable { getAllCryptoRootFolders() }
    }

    override fun loadRootCryptoFolder(): Observable<RemoteFolder> {
        // Both lambdas are passed through, so the query runs only when CursorMapperOnSubscribe
        // invokes them.
        return Observable.unsafeCreate(CursorMapperOnSubscribe.create(
                { databaseOpenHelper.readableDatabase.query(cryptoRootQuery) },
                { entityConverter.convert(it) }))
    }

}
