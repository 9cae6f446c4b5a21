package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.ElementGroup;

import java.util.List;

import unnamed.bg6;
import unnamed.et2;
import unnamed.po7;
import unnamed.rg6;
import unnamed.udf;
import unnamed.wdf;

/**
 * Loads the groups that a file data set rule's results fall into, each with its start position and
 * element count.
 */
public final class ElementGroupLoader implements DataSetLoader<List<? extends ElementGroup>, FileDataSetRule> {
   private final DatabaseLoader<List<ElementGroup>, FileDataSetRule> delegate;

   public ElementGroupLoader(udf openHelper) {
      po7.h(openHelper, "openHelper");
      this.delegate = new DatabaseLoader<>(openHelper,
            (bg6<FileDataSetRule, Boolean>) rule -> true,
            (bg6<FileDataSetRule, wdf>) rule -> FileDataSetQueriesKt.toGroupsQuery(rule),
            null,
            (rg6<FileDataSetRule, Cursor, CancellationSignal, List>) (rule, cursor, signal) ->
                  ElementGroupLoaderKt.toElementGroups(cursor, FileDataSetQueriesKt.getDateGroupBy(rule), signal),
            8, null);
   }

   public boolean canLoad(FileDataSetRule dataSpec) {
      po7.h(dataSpec, "dataSpec");
      // Always true, since the delegate accepts every rule.
      return this.delegate.canLoad(dataSpec);
   }

   public DataSetLoader.Call<List<ElementGroup>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
      po7.h(dataSpec, "dataSpec");
      return this.delegate.defer(dataSpec);
   }

   public List<ElementGroup> get(FileDataSetRule dataSpec) {
      po7.h(dataSpec, "dataSpec");
      return (List)this.delegate.get(dataSpec);
   }

   public Object load(FileDataSetRule dataSpec, et2<? super List<? extends ElementGroup>> completion) {
      return this.delegate.load(dataSpec, completion);
   }
}
