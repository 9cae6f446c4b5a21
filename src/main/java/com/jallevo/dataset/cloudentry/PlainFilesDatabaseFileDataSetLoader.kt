/*
 * Database loader for rules that ask for non-encrypted, non-deleted files, with no grouping and no
 * paged listing of a folder's children. It also supplies the query modifiers for those rules.
 * Target queries get only the encryption and system-file filters, while entry queries get the full
 * chain, from file/folder type through crypto roots.
 */
package com.jallevo.dataset.cloudentry

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.EntityConverter
import com.jallevo.database.QueryWrapper
import com.jallevo.file.CloudEntry

public open class PlainFilesDatabaseFileDataSetLoader<T : CloudEntry, R : FileDataSetRule> constructor(
  sqLiteOpenHelper: SupportSQLiteOpenHelper,
  itemProjection: List<String>,
  entityConverter: EntityConverter<out T>
) : DatabaseFileDataSetLoader<T, R>(sqLiteOpenHelper, itemProjection, entityConverter) {

  /**
   * A rule is accepted only when NonEncryptedFilesOnly is present and DeletedFilesOnly is absent,
   * so a rule holding both is refused.
   */
  override fun canLoad(rule: R): Boolean {
    return !rule.groupEntries
      && rule.targetMode != FileDataSetRule.TargetMode.ENTRY_CHILDREN_PAGED
      && (rule.filters.contains(NonEncryptedFilesOnly))
      && !rule.filters.contains(DeletedFilesOnly)
  }

  override fun getTargetQueryModifiers(rule: R): Sequence<(QueryWrapper) -> Unit> {
    return sequenceOf(
      filterEncryptedFiles(rule),
      filterSystemFiles(rule),
    )
  }

  /**
   * Each modifier receives the rule and edits the same QueryWrapper.
   */
  override fun getEntriesQueryModifiers(rule: R): Sequence<(QueryWrapper) -> Unit> {
    return sequenceOf(
      filterFilesOrFolders(rule),
      filterEncryptedFiles(rule),
      filterCategories(rule),
      filterOfflineRoot(rule),
      filterByCreationDate(rule),
      filterByModificationDate(rule),
      filterByFilesize(rule),
      filterByOfflineStatus(rule),
      filterSystemFiles(rule),
      filterBySearchKeywords(rule),
      filterFolderMounts(rule),
      filterCryptoRoots(rule),
    )
  }
}
