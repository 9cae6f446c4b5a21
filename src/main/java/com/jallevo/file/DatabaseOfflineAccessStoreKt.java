/*
 * Holds the SQL text and the bind-and-run steps for a table that maps each entry id to an
 * offline-access status stored as an integer. Each query string is built once through QueryWrapper
 * and cached. Callers compile a string into a SupportSQLiteStatement and pass it to the matching
 * helper, which binds parameters by position, runs the statement and turns the driver's raw result
 * into a boolean or an OfflineAccessState.
 */
package com.jallevo.file;

import android.database.sqlite.SQLiteDoneException;

import com.jallevo.database.QueryWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;

public final class DatabaseOfflineAccessStoreKt {
  private static final String TABLE_NAME = "offline_access";

  private static final String COLUMN_ENTRY_ID = "entry_id";

  private static final String COLUMN_OFFLINE_STATUS = "status";

  /**
   * Each query is held in a Kotlin lazy value, so the builder runs on the first getter call and
   * later calls reuse the same string. The null arguments mark the slots that the helpers below
   * fill by index.
   */
  private static final Lazy<String> SQL_SELECT =
      LazyKt.lazy(() -> new QueryWrapper().select(COLUMN_OFFLINE_STATUS).from(TABLE_NAME).where().isEqualTo(COLUMN_ENTRY_ID, null).getSql());

  private static final Lazy<String> SQL_COUNT_BY_STATUS =
      LazyKt.lazy(() -> new QueryWrapper().selectCount().from(TABLE_NAME).where().isEqualTo(COLUMN_OFFLINE_STATUS, null).getSql());

  private static final Lazy<String> SQL_COUNT_ALL =
      LazyKt.lazy(() -> new QueryWrapper().selectCount().from(TABLE_NAME).getSql());

  private static final Lazy<String> SQL_INSERT =
      LazyKt.lazy(() -> new QueryWrapper().insertOrReplace(TABLE_NAME, COLUMN_ENTRY_ID, COLUMN_OFFLINE_STATUS).getSql());

  /**
   * Uses the literals "status" and "entry_id" instead of the constants, so a column rename has to
   * change both. Parameters are, in order, the new status, the entry id, and the status again for
   * the not-equals test.
   */
  private static final Lazy<String> SQL_UPDATE =
      LazyKt.lazy(() -> new QueryWrapper().update(TABLE_NAME, CollectionsKt.listOf("status"), CollectionsKt.listOf(null)).where().isEqualTo("entry_id", null).and().notEquals("status", null).getSql());

  private static final Lazy<String> SQL_DELETE =
      LazyKt.lazy(() -> new QueryWrapper().delete().from(TABLE_NAME).where().isEqualTo(COLUMN_ENTRY_ID, null).getSql());

  /**
   * Expects a statement compiled from getSQL_DELETE(). Returns true only when a row for the id was
   * removed, and false when none existed.
   */
  static final boolean deleteState(SupportSQLiteStatement statement, String entryId) {
    statement.bindString(1, entryId);
    return statement.executeUpdateDelete() > 0;
  }

  static final String getSQL_COUNT_ALL() {
    return SQL_COUNT_ALL.getValue();
  }

  static final String getSQL_COUNT_BY_STATUS() {
    return SQL_COUNT_BY_STATUS.getValue();
  }

  static final String getSQL_DELETE() {
    return SQL_DELETE.getValue();
  }

  static final String getSQL_INSERT() {
    return SQL_INSERT.getValue();
  }

  static final String getSQL_SELECT() {
    return SQL_SELECT.getValue();
  }

  static final String getSQL_UPDATE() {
    return SQL_UPDATE.getValue();
  }

  /**
   * Binds the id and then the status, matching the column order of SQL_INSERT. executeInsert
   * returns the new row id, or -1 on failure, so only a positive id counts as success.
   */
  static final boolean insertState(SupportSQLiteStatement statement, String entryId, OfflineAccessState state) {
    statement.bindString(1, entryId);
    statement.bindLong(2, state.toInt());
    return statement.executeInsert() > 0L;
  }

  static final OfflineAccessState readState(SupportSQLiteStatement statement, String entryId) {
    statement.bindString(1, entryId);

    int ordinal;
    try {
      ordinal = (int)statement.simpleQueryForLong();
    } catch (SQLiteDoneException error) {
      // No row for this entry
      return OfflineAccessState.NOT_AVAILABLE;
    }

    return OfflineAccessState.Companion.fromInt(ordinal);
  }

  /**
   * The WHERE clause also requires the stored status to differ, so saving the state already stored
   * changes no row and returns false. An id with no row also returns false, because nothing is
   * inserted here.
   */
  static final boolean updateState(SupportSQLiteStatement statement, String entryId, OfflineAccessState state) {
    long ordinal = state.toInt();
    statement.bindLong(1, ordinal);
    statement.bindString(2, entryId);
    statement.bindLong(3, ordinal);
    return statement.executeUpdateDelete() > 0;
  }
}
