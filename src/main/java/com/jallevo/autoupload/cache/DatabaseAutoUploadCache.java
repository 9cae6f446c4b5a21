/*
 * Keeps a table of FileTarget records in SQLite and obtains the database from databaseProvider on
 * every call. The SQL text is built once into static strings. Each method compiles a statement
 * from one of them, binds values by position and runs it, and try-with-resources closes the
 * statement. Adds write four values per target, contains requires all four to match, and remove
 * goes by id alone.
 */
package com.jallevo.autoupload.cache;

import com.jallevo.autoupload.FileTarget;
import com.jallevo.database.QueryWrapper;

import java.io.IOException;

import androidx.media3.database.DatabaseProvider;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DatabaseAutoUploadCache implements AutoUploadCache {
  private static final String SQL_CLEAR_STATEMENT =
          new StringBuilder()
                  .append("DELETE FROM UploadCache")
                  .toString();

  private static final String SQL_ADD_STATEMENT =
          new QueryWrapper()
                  .insertOrReplace(
                          "UploadCache"
                          , "id"
                          , "size"
                          , "date_modified"
                          , "file_path"
                  )
                  .toString();

  private static final String SQL_REMOVE_STATEMENT =
          new QueryWrapper()
          .delete()
          .from("UploadCache")
          .where()
          .isEqualTo("id", null)
          .toString();

  /**
   * The null values given to isEqualTo are filled later by positional binds 1 to 4, in the order
   * id, size, date_modified, file_path.
   */
  private static final String SQL_CONTAINS_STATEMENT =
          new QueryWrapper()
                  .selectCount()
                  .from("UploadCache")
                  .where()
                  .isEqualTo("id", null)
                  .and()
                  .isEqualTo("size", null)
                  .and()
                  .isEqualTo("date_modified", null)
                  .and()
                  .isEqualTo("file_path", null)
                  .limit(1)
                  .toString();

  private DatabaseProvider databaseProvider;

  public DatabaseAutoUploadCache(DatabaseProvider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void add(FileTarget uris) {
      try (SQLiteStatement statement = databaseProvider.getWritableDatabase().compileStatement(SQL_ADD_STATEMENT)) {
        statement.bindLong(1, uris.id());
        statement.bindLong(2, uris.fileSize());
        statement.bindLong(3, uris.dateModified());
        statement.bindString(4, uris.contentType());
        statement.execute();
      } catch (IOException e) {
        // An IOException here is treated as impossible and rethrown as an AssertionError instead
        // of being declared.
        throw new AssertionError(e);
      }
  }

  @Override
  public void clear() {
    databaseProvider.getWritableDatabase().execSQL(SQL_CLEAR_STATEMENT);
  }

  @Override
  public boolean contains(FileTarget uris) {
      try (SQLiteStatement statement = databaseProvider.getReadableDatabase().compileStatement(SQL_CONTAINS_STATEMENT)) {
        statement.bindLong(1, uris.id());
        statement.bindLong(2, uris.fileSize());
        statement.bindLong(3, uris.dateModified());
        statement.bindString(4, uris.contentType());

        // Every column must match, so a cached entry with the same id whose size later changes
        // from 100 to 200 reads as not cached.
        return statement.simpleQueryForLong() > 0;
      } catch (IOException e) {
        throw new AssertionError(e);
      }

  }

  @Override
  public boolean remove(FileTarget uris) {
    int rowsAffected = 0;
    try (SQLiteStatement statement = databaseProvider.getWritableDatabase().compileStatement(SQL_REMOVE_STATEMENT)) {
      statement.bindLong(1, uris.id());
      rowsAffected = statement.executeUpdateDelete();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    // Deletes by id only and returns true only when exactly one row went, so an id with no row
    // gives false.
    return rowsAffected == 1;
  }

  @Override
  public void add(Iterable<FileTarget> fileTargets) {
    SQLiteDatabase database = databaseProvider.getWritableDatabase();
    // One compiled statement is reused for every target, and clearBindings at each step keeps the
    // previous target's values from carrying over.
    try(SQLiteStatement statement = database.compileStatement(SQL_ADD_STATEMENT)) {
      database.beginTransactionNonExclusive();
      try {
        for(FileTarget fileTarget : fileTargets) {
          statement.clearBindings();
          statement.bindLong(1, fileTarget.id());
          statement.bindLong(2, fileTarget.fileSize());
          statement.bindLong(3, fileTarget.dateModified());
          statement.bindString(4, fileTarget.contentType());
          statement.execute();
          // When another thread is waiting, this ends and reopens the transaction, so rows written
          // before a yield stay committed even if a later target throws.
          database.yieldIfContendedSafely();
        }
        // Reached only when every target was written. If the loop throws, endTransaction rolls
        // back the rows written since the last yield. An empty iterable commits an empty
        // transaction.
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } catch (IOException e) {
      throw new AssertionError(e);
    }

  }
}
