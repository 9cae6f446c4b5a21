/*
 * Loads the ids of folders that match a FileDataSetRule from a SQLite database. It configures one
 * DatabaseLoader with three functions: a check that the rule holds the FoldersOnly filter, a query
 * builder that selects only the folder_id column, and a row reader that collects that column as
 * Longs. Every public call is forwarded to that delegate. The Object overloads required by
 * DataSetLoader cast their argument to FileDataSetRule and call the typed versions, so any other
 * argument type fails with ClassCastException.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.DataSetLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class FolderIdsIdsLoader implements DataSetLoader {
  public static final Companion Companion = new Companion(null);

  /**
   * One-column projection. readIds reads column index 0, so folder_id must stay the first and only
   * column.
   */
  private static final List<String> PROJECTION = CollectionsKt.listOf("folder_id");

  private final DatabaseLoader<List<Long>, FileDataSetRule> delegate;

  public FolderIdsIdsLoader(SupportSQLiteOpenHelper openHelper) {
    Intrinsics.checkNotNullParameter(openHelper, "openHelper");
    // Kotlin default-argument calling form: the mask 8 marks the fourth argument, passed as null,
    // to take its default value.
    this.delegate = new DatabaseLoader<>(openHelper,
        (Function1<FileDataSetRule, Boolean>) FolderIdsIdsLoader::canLoadRule,
        (Function1<FileDataSetRule, SupportSQLiteQuery>) FolderIdsIdsLoader::createQuery, null,
        (Function3<FileDataSetRule, Cursor, CancellationSignal, List>) FolderIdsIdsLoader::readIds, 8, null);
  }

  /**
   * The delegate decides using canLoadRule, which requires FoldersOnly among the rule's filters.
   */
  public boolean canLoad(FileDataSetRule dataSpec) {
    Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
    return this.delegate.canLoad(dataSpec);
  }

  /**
   * Returns the delegate's call object for this rule, which the caller can run later.
   */
  public DataSetLoader.Call<List<Long>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
    Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
    return this.delegate.defer(dataSpec);
  }

  public List<Long> get(FileDataSetRule dataSpec) {
    Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
    return this.delegate.get(dataSpec);
  }

  /**
   * Continuation-passing entry point for a suspending load; the result is returned as Object,
   * following Kotlin's coroutine calling form.
   */
  public Object load(FileDataSetRule dataSpec, Continuation<List<Long>> completion) {
    return this.delegate.load(dataSpec, completion);
  }

  @Override
  public boolean canLoad(Object dataSpec) {
    return canLoad((FileDataSetRule) dataSpec);
  }

  @Override
  public DataSetLoader.Call defer(Object dataSpec) {
    return defer((FileDataSetRule) dataSpec);
  }

  @Override
  public Object get(Object dataSpec) {
    return get((FileDataSetRule) dataSpec);
  }

  @Override
  public Object load(Object dataSpec, Continuation completion) {
    return load((FileDataSetRule) dataSpec, (Continuation<List<Long>>) completion);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }

  private static final boolean canLoadRule(FileDataSetRule it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Matched by equality with the FoldersOnly singleton. FolderMountsOnly does not satisfy it
    // even though both carry the flag true.
    return it.getFilters().contains(FoldersOnly.INSTANCE);
  }

  private static final SupportSQLiteQuery createQuery(FileDataSetRule it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Builds the SQL from the rule's filters and sorting, restricted to PROJECTION.
    return FileDataSetQueriesKt.toQuery(it, PROJECTION, false);
  }

  private static final List readIds(FileDataSetRule dataSetRule, Cursor cursor, CancellationSignal signal) {
    Intrinsics.checkNotNullParameter(dataSetRule, "<unused var>");
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Collection destination = new ArrayList();
    // The null check sits outside the loop. When a signal is given, it is checked before each row
    // is added, so a cancelled load throws OperationCanceledException instead of returning a
    // partial list.
    if (signal != null) {
      while (cursor.moveToNext()) {
        signal.throwIfCanceled();
        destination.add(Long.valueOf(cursor.getLong(0)));
      } 
    } else {
      while (cursor.moveToNext())
        destination.add(Long.valueOf(cursor.getLong(0)));
    } 
    // An empty cursor gives an empty list, not null.
    return (List)destination;
  }
}
