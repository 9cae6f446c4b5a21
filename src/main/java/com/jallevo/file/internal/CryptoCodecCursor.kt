/*
 * Wraps a cursor in a decrypting cursor, either for rows from many folders or for rows from one
 * known folder. The multi-folder wrappers get a parent folder column index, while decryptForFolder
 * passes a fixed folderId instead. The name-based overloads first resolve column names on the
 * wrapped cursor; the index-based overload takes positions the caller already knows.
 */
@file:JvmName("CryptoCodecCursor")

package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.crypto.CryptoCodec

internal fun Cursor.decrypt(
    codecFactory: (folderId: Long) -> CryptoCodec,
    entryIdFilter: ((String) -> Boolean)? = null,
    entryIdColumnName: String,
    parentFolderIdColumnName: String,
    encryptedColumnName: String,
    filenameColumnName: String? = null,
    fileSizeColumnName: String? = null,
    contentTypeColumnName: String? = null,
    categoryColumnName: String? = null,
    iconColumnName: String? = null,
): Cursor {

    // Required columns go through getColumnIndex, which yields -1 for an absent name, while
    // optional columns that were not requested become Int.MIN_VALUE, so the two cases get
    // different values.
    return MultiFolderCryptoCodecCursor(
        this,
        codecFactory,
        entryIdFilter,
        getColumnIndex(entryIdColumnName),
        getColumnIndex(parentFolderIdColumnName),
        getColumnIndex(encryptedColumnName),
        getColumnIndexOrInvalid(filenameColumnName),
        getColumnIndexOrInvalid(fileSizeColumnName),
        getColumnIndexOrInvalid(contentTypeColumnName),
        getColumnIndexOrInvalid(categoryColumnName),
        getColumnIndexOrInvalid(iconColumnName)
    )
}

internal fun Cursor.decrypt(
    codecFactory: (folderId: Long) -> CryptoCodec,
    entryIdFilter: ((String) -> Boolean)? = null,
    entryIdIndex: Int,
    parentFolderIdIndex: Int,
    encryptedIndex: Int,
    filenameIndex: Int = -1,
    fileSizeIndex: Int = -1,
    contentTypeIndex: Int = -1,
    categoryIndex: Int = -1,
    iconIndex: Int = -1,
): Cursor {

    // Unlike the name-based overload, an optional column left out here defaults to -1 rather than
    // Int.MIN_VALUE.
    return MultiFolderCryptoCodecCursor(
        this,
        codecFactory,
        entryIdFilter,
        entryIdIndex,
        parentFolderIdIndex,
        encryptedIndex,
        filenameIndex,
        fileSizeIndex,
        contentTypeIndex,
        categoryIndex,
        iconIndex
    )
}

internal fun Cursor.decryptForFolder(
    folderId: Long,
    codecFactory: (folderId: Long) -> CryptoCodec,
    entryIdFilter: ((String) -> Boolean)? = null,
    entryIdColumnName: String,
    encryptedColumnName: String,
    filenameColumnName: String? = null,
    fileSizeColumnName: String? = null,
    contentTypeColumnName: String? = null,
    categoryColumnName: String? = null,
    iconColumnName: String? = null,
): Cursor {
    // No parent folder column is resolved here; folderId is passed on as is.
    return SingleFolderCryptoCodecCursor(
        this,
        codecFactory,
        entryIdFilter,
        folderId,
        getColumnIndex(entryIdColumnName),
        getColumnIndex(encryptedColumnName),
        getColumnIndexOrInvalid(filenameColumnName),
        getColumnIndexOrInvalid(fileSizeColumnName),
        getColumnIndexOrInvalid(contentTypeColumnName),
        getColumnIndexOrInvalid(categoryColumnName),
        getColumnIndexOrInvalid(iconColumnName)
    )
}

/**
 * For example, null gives Int.MIN_VALUE, while a name such as "size" that the cursor lacks gives
 * -1 from getColumnIndex.
 */
private fun Cursor.getColumnIndexOrInvalid(columnName: String?): Int {
    return when (columnName) {
        null -> Int.MIN_VALUE
        else -> getColumnIndex(columnName)
    }
}
