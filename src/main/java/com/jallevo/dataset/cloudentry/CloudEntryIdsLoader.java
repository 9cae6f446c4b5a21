/*
 * Loads the id of every file entry that matches a FileDataSetRule. It does this by configuring a
 * DatabaseLoader once in the constructor and forwarding each public method to it. The loader
 * accepts every rule and builds its query with toQuery using a projection of only the id column.
 * It then maps the cursor into a list of strings. canLoad, defer, get and load add no logic beyond
 * null checks on the rule.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.DataSetLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CloudEntryIdsLoader implements DataSetLoader<List<String>, FileDataSetRule> {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final List<String> PROJECTION = CollectionsKt.listOf("id");
   private final DatabaseLoader<List<String>, FileDataSetRule> delegate;

   public CloudEntryIdsLoader(SupportSQLiteOpenHelper openHelper) {
      Intrinsics.checkNotNullParameter(openHelper, "openHelper");
      // Because PROJECTION holds a single column, index 0 in the row mapper below is always the
      // id.
      this.delegate = new DatabaseLoader<>(openHelper,
            (Function1<FileDataSetRule, Boolean>) rule -> true,
            (Function1<FileDataSetRule, SupportSQLiteQuery>) rule -> FileDataSetQueriesKt.toQuery(rule, PROJECTION, false),
            null,
            (Function3<FileDataSetRule, Cursor, CancellationSignal, List>) (rule, cursor, signal) -> {
               // Reads the id column of every row, stopping when the load is cancelled.
               List<String> ids = new ArrayList<>();
               // An empty result gives an empty list.
               while (cursor.moveToNext()) {
                  if(signal != null) {
                     // Cancellation is checked before each row, and it throws here rather than
                     // returning the ids read so far.
                     signal.throwIfCanceled();
                  }
                  ids.add(cursor.getString(0));
               }
               return ids;
            }, 8, null);
   }

   public boolean canLoad(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.canLoad(dataSpec);
   }

   public DataSetLoader.Call<List<String>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.defer(dataSpec);
   }

   public List<String> get(FileDataSetRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return (List)this.delegate.get(dataSpec);
   }

   public Object load(FileDataSetRule dataSpec, Continuation<? super List<String>> completion) {
      return this.delegate.load(dataSpec, completion);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
