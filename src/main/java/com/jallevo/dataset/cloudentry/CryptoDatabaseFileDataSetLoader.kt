/*
 * Reads cloud entries from a SQLite database whose name, size, category and icon columns may hold
 * encrypted values, and decrypts them before entries are built. canLoad limits which rules this
 * loader accepts. The query-modifier hooks supply SQL filters, and the execute hooks wrap each
 * result cursor in CryptoCodecCursor when decryption applies. onReadEntries then converts rows and
 * runs the filtering and sorting that depend on decrypted values in memory. The CryptoManager is
 * taken from its provider on each query, and crypto root ids are computed at most once per cursor,
 * and only when the root predicate is first called.
 */
package com.jallevo.dataset.cloudentry

import android.database.Cursor
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.GroupInfo
import com.jallevo.crypto.CryptoManager
import com.jallevo.database.EntityConverter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.asSequence
import com.jallevo.database.isEmpty
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFolder
import com.jallevo.file.internal.CryptoCodecCursor
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode
import kotlin.sequences.Sequence

public open class CryptoDatabaseFileDataSetLoader<T : CloudEntry, R : FileDataSetRule>(
  sqLiteOpenHelper: SupportSQLiteOpenHelper,
  itemProjection: List<String>,
  entityConverter: EntityConverter<out T>,
  private val cryptoManager: Provider<CryptoManager>,
) : DatabaseFileDataSetLoader<T, R>(sqLiteOpenHelper, itemProjection, entityConverter) {

  /**
   * True when any projected column is in ENCRYPTED_COLUMNS. For example, ["id", "name"] gives true
   * and ["id", "parent_folder_id"] gives false. When true, isDecryptingNeeded returns true for
   * every rule.
   */
  private val usingEncryptedProperties: Boolean =
      itemProjection.firstOrNull { it in ENCRYPTED_COLUMNS } != null

  /**
   * Recomputed from the current crypto-roots state on each access, with no caching, so callers
   * wrap it in lazy.
   */
  private val cryptoRootFolderIds: Set<String>
    get() = cryptoManager.get().cryptoRoots().state.map(RemoteFolder::id).toSet()

  /**
   * Grouped rules are rejected, which matches onReadGroups always throwing. Paged children and the
   * non-encrypted-only and deleted-only filters are also refused.
   */
  override fun canLoad(rule: R): Boolean {
    return !rule.groupEntries
        && rule.targetMode != FileDataSetRule.TargetMode.ENTRY_CHILDREN_PAGED
        && !rule.filters.contains(NonEncryptedFilesOnly)
        && !rule.filters.contains(DeletedFilesOnly)
  }

  protected override fun getEntryProjection(rule: R): List<String> {
    val projection = super.getEntryProjection(rule)
    // In ENTRY_PARENTS mode, parent_folder_id is appended at most once because the decrypting
    // cursor is told to read that column.
    val modifiedProjection = if (rule.targetMode == FileDataSetRule.TargetMode.ENTRY_PARENTS
        && !projection.contains("parent_folder_id")) {
      projection + "parent_folder_id"
    } else {
      projection
    }
    return modifiedProjection
  }

  protected override fun getTargetQueryModifiers(
    rule: R,
  ): Sequence<QueryWrapper.() -> Unit> {
    // Target queries get only the encryption and system-file filters; the entries query below adds
    // type, date, offline, mount and crypto-root filters.
    return sequenceOf(
      rule.filterEncryptedFiles(),
      rule.filterSystemFiles()
    )
  }

  protected override fun getEntriesQueryModifiers(
    rule: R,
  ): Sequence<QueryWrapper.() -> Unit> {
    return sequenceOf(
      rule.filterEncryptedFiles(),
      rule.filterFilesOrFolders(),
      rule.filterByCreationDate(),
      rule.filterByModificationDate(),
      rule.filterByOfflineStatus(),
      rule.filterSystemFiles(),
      rule.filterFolderMounts(),
      rule.filterCryptoRoots(),
    )
  }

  protected override fun onExecuteEntriesQuery(
    rule: R,
    db: SupportSQLiteDatabase,
    query: SupportSQLiteQuery,
    signal: CancellationSignal,
  ): Cursor {
    val cursor = super.onExecuteEntriesQuery(rule, db, query, signal)
    try {
      // A non-empty cursor is always wrapped, while an empty one is wrapped only when decryption
      // is needed. For example, an empty result with no encrypted columns and no name, size or
      // category filter is returned raw.
      return if (!cursor.isEmpty || isDecryptingNeeded(rule)) {
        val manager = cryptoManager.get()
        // Crypto roots are resolved only when the first entry is checked.
        val rootFolderIds = lazy(LazyThreadSafetyMode.NONE) { cryptoRootFolderIds }
        // Optional columns that are missing from the result are passed as null. Name encoders are
        // built per parent id, and the predicate is true for ids that are not crypto roots.
        CryptoCodecCursor.decrypt(
            cursor,
            { parentId: Long -> manager.createNameEncoder(parentId) },
            { entryId: String -> !rootFolderIds.value.contains(entryId) },
            "id",
            "parent_folder_id",
            "encrypted",
            "name".takeIf { it in cursor.columnNames },
            "size".takeIf { it in cursor.columnNames },
            "content_type".takeIf { it in cursor.columnNames },
            "category".takeIf { it in cursor.columnNames },
            "icon".takeIf { it in cursor.columnNames })
      } else {
        cursor
      }
    } catch (e: Throwable) {
      // On any failure the cursor is closed before rethrowing, with close errors attached as
      // suppressed, so no open cursor escapes.
      try {
        cursor.close()
      } catch (closeError: Throwable) {
        e.addSuppressed(closeError)
      }
      throw e
    }
  }

  protected override fun onExecuteTargetQuery(
    rule: R,
    db: SupportSQLiteDatabase,
    query: SupportSQLiteQuery,
    signal: CancellationSignal,
  ): Cursor {
    val cursor = super.onExecuteEntriesQuery(rule, db, query, signal)
    try {
      // Wrapping here needs both rows and decryption, and every row is decoded with the first
      // row's parent id.
      return if (!cursor.isEmpty && isDecryptingNeeded(rule)) {
        // Read the parent id from the first row, then move back before it.
        cursor.moveToFirst()
        val parentId = cursor.getLong(cursor.getColumnIndex("parent_folder_id"))
        cursor.moveToPrevious()
        val manager = cryptoManager.get()
        val rootFolderIds = lazy(LazyThreadSafetyMode.NONE) { cryptoRootFolderIds }
        CryptoCodecCursor.decryptForFolder(
            cursor,
            parentId,
            { folderId: Long -> manager.createNameEncoder(folderId) },
            { entryId: String -> !rootFolderIds.value.contains(entryId) },
            "id",
            "encrypted",
            "name".takeIf { it in cursor.columnNames },
            "size".takeIf { it in cursor.columnNames },
            "content_type".takeIf { it in cursor.columnNames },
            "category".takeIf { it in cursor.columnNames },
            "icon".takeIf { it in cursor.columnNames })
      } else {
        cursor
      }
    } catch (e: Throwable) {
      try {
        cursor.close()
      } catch (closeError: Throwable) {
        e.addSuppressed(closeError)
      }
      throw e
    }
  }

  protected override fun onReadEntries(rule: R, cursor: Cursor, signal: CancellationSignal):
      Sequence<T> {
    // For ENTRY_ONLY, ENTRY_CHILDREN or no mode, converted entries are filtered by system files,
    // keywords and category, then sorted in memory. ENTRY_PARENTS and non-decrypting rules use the
    // base reader. Any other mode throws.
    return if (isDecryptingNeeded(rule)
        && rule.targetMode != FileDataSetRule.TargetMode.ENTRY_PARENTS) {
      when (rule.targetMode) {
        null, FileDataSetRule.TargetMode.ENTRY_ONLY, FileDataSetRule.TargetMode.ENTRY_CHILDREN -> {
          cursor.asSequence(entityConverter, signal)
              .filterNonSystemFiles(rule)
              .filterBySearchKeywords(rule)
              .filterByCategory(rule)
              .sortWithRuleOptions(rule)
        }
        else -> throw UnsupportedOperationException("Target mode ${rule.targetMode} not supported.")
      }

    } else {
      super.onReadEntries(rule, cursor, signal)
    }
  }

  private fun isDecryptingNeeded(rule: R): Boolean {
    // For example, with no encrypted columns projected, filters [FilenameFilter] give true and an
    // empty filter list gives false.
    return usingEncryptedProperties || rule.filters
        .asSequence()
        .firstOrNull {
          it is FileCategoryFilter
              || it is FilenameFilter
              || it is FileSizeFilter
        } != null
  }

  override fun onReadGroups(rule: R, cursor: Cursor, signal: CancellationSignal): GroupInfo {
    // Groups are never produced by this loader.
    throw UnsupportedOperationException()
  }

  private fun <T : CloudEntry, R : FileDataSetRule> Sequence<T>.sortWithRuleOptions(rule: R): Sequence<T> {
    // Without sort options, the order from the cursor is kept.
    val sortOptions = rule.sortOptions ?: return this
    // Only name, size and type orderings are re-sorted. sortedWith reads the whole sequence before
    // it yields the first entry.
    return when (sortOptions.orderBy) {
      SortOptions.OrderBy.NAME,
      SortOptions.OrderBy.FILE_SIZE,
      SortOptions.OrderBy.FILE_TYPE -> sortedWith(createComparator(sortOptions))
      else -> this
    }
  }
}
