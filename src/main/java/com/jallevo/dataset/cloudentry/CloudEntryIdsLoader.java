package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.DataSetLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.bg6;
import unnamed.dp1;
import unnamed.et2;
import unnamed.fu3;
import unnamed.po7;
import unnamed.rg6;
import unnamed.udf;
import unnamed.wdf;

/**
 * Loads only the id column of the entries a file data set rule matches, in cursor order.
 */
public final class CloudEntryIdsLoader implements DataSetLoader<List<? extends String>, FileDataSetRule> {
   public static final Companion Companion = new Companion((fu3)null);
   private static final List<String> PROJECTION = dp1.e("id");
   private final DatabaseLoader<List<String>, FileDataSetRule> delegate;

   public CloudEntryIdsLoader(udf openHelper) {
      po7.h(openHelper, "openHelper");
      // Every rule is accepted and only the id column is queried, so index 0 in the reader below
      // is that id.
      this.delegate = new DatabaseLoader<>(openHelper,
            (bg6<FileDataSetRule, Boolean>) rule -> true,
            (bg6<FileDataSetRule, wdf>) rule -> FileDataSetQueriesKt.toQuery(rule, PROJECTION, false),
            null,
            (rg6<FileDataSetRule, Cursor, CancellationSignal, List>) (rule, cursor, signal) -> {
               // Reads the id column of every row, stopping when the load is cancelled.
               List<String> ids = new ArrayList<>();
               while (cursor.moveToNext()) {
                  // Without a signal the whole cursor is always read. With a signal, cancellation
                  // is checked before each row is added.
                  if(signal != null) {
                     signal.throwIfCanceled();
                  }
                  ids.add(cursor.getString(0));
               }
               return ids;
            }, 8, null);
   }

   public boolean canLoad(FileDataSetRule dataSpec) {
      po7.h(dataSpec, "dataSpec");
      // Always true, since the delegate accepts every rule.
      return this.delegate.canLoad(dataSpec);
   }

   public DataSetLoader.Call<List<String>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
      po7.h(dataSpec, "dataSpec");
      return this.delegate.defer(dataSpec);
   }

   public List<String> get(FileDataSetRule dataSpec) {
      po7.h(dataSpec, "dataSpec");
      return (List)this.delegate.get(dataSpec);
   }

   public Object load(FileDataSetRule dataSpec, et2<? super List<? extends String>> completion) {
      return this.delegate.load(dataSpec, completion);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(fu3 marker) {
         this();
      }
   }
}
