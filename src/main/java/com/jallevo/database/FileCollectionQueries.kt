/*
 * Each function forwards to the same-named function of FileCollectionQueriesKt, passing the
 * receiver QueryWrapper first and returning its result. The JvmName keeps this file's class apart
 * from FileCollectionQueriesKt in the same package; that name would clash.
 */
@file:JvmName("FileCollectionQueries")

package com.jallevo.database

/*
 * The Kotlin forms of the file collection query helpers that FileCollectionQueriesKt holds for
 * Java callers.
 */

fun QueryWrapper.searchByFileCollectionName(keywords: Collection<String>): QueryWrapper =
    FileCollectionQueriesKt.searchByFileCollectionName(this, keywords)

/**
 * Every helper returns a QueryWrapper, so filters can be chained one after another.
 */
fun QueryWrapper.filterCollectionsHavingFile(fileId: Long): QueryWrapper =
    FileCollectionQueriesKt.filterCollectionsHavingFile(this, fileId)

fun QueryWrapper.filterCollectionByName(name: String): QueryWrapper =
    FileCollectionQueriesKt.filterCollectionByName(this, name)

fun QueryWrapper.filterCollectionByReadOnly(readOnly: Boolean): QueryWrapper =
    FileCollectionQueriesKt.filterCollectionByReadOnly(this, readOnly)

fun QueryWrapper.filterCollectionById(collectionId: Long): QueryWrapper =
    FileCollectionQueriesKt.filterCollectionById(this, collectionId)

fun QueryWrapper.filterCollectionByLocal(isLocal: Boolean): QueryWrapper =
    FileCollectionQueriesKt.filterCollectionByLocal(this, isLocal)

/**
 * Not an extension: it builds a query of its own instead of narrowing one.
 */
fun queryCollectionContainsFile(collectionId: Long, fileId: Long): QueryWrapper =
    FileCollectionQueriesKt.queryCollectionContainsFile(collectionId, fileId)
