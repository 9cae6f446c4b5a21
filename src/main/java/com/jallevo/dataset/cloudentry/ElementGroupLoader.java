/*
 * Loads the date groups of file entries that match a FileDataSetRule. It configures a
 * DatabaseLoader that accepts every rule and queries through toGroupsQuery. The loader converts
 * the cursor with toElementGroups, using the grouping that getDateGroupBy derives from the same
 * rule. That keeps the columns the converter expects in step with the query that produced them.
 * The public methods only forward to the delegate after null checks on the rule.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.ElementGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class ElementGroupLoader implements DataSetLoader<List<ElementGroup>, FileDataSetRule> {
   private final DatabaseLoader<List<ElementGroup>, FileDataSetRule> delegate;

   public ElementGroupLoader(SupportSQLiteOpenHelper openHelper) {
      Intrinsics.checkNotNullParameter(openHelper, "openHelper");
      this.delegate = new DatabaseLoader<>(openHelper,
            (Function1<FileDataSetRule, Boolean>) rule -> true,
            (Function1<FileDataSetRule, SupportSQLiteQuery>) rule -> FileDataSetQueriesKt.toGroupsQuery(rule),
            null,
            (Function3<FileDataSetRule, Cursor, CancellationSignal, List>) (rule, cursor, signal) ->
                  ElementGroupLoaderKt.toElementGroups(cursor, FileDataSetQueriesKt.getDateGroupBy(rule), signal),
            8, null);
   }

   public boolean canLoad(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.canLoad(dataSpec);
   }

   public DataSetLoader.Call<List<ElementGroup>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.defer(dataSpec);
   }

   public List<ElementGroup> get(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return (List)this.delegate.get(dataSpec);
   }

   public Object load(FileDataSetRule dataSpec, Continuation<? super List<ElementGroup>> completion) {
      return this.delegate.load(dataSpec, completion);
   }
}
