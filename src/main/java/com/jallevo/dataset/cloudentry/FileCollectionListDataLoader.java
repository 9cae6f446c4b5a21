/*
 * Loads lists of file collections from SQLite by forwarding every DataSetLoader call to a
 * DatabaseLoader built in the constructor. That delegate accepts any rule and builds each query
 * with FileDataSetQueriesKt.toQuery and the given column projection. It maps the resulting cursor
 * to a List through the EntityConverter and passes the cancellation signal along. Apart from that
 * delegate, the class keeps no state.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileCollectionListDataLoader<T extends FileCollection<R>, R extends RemoteFile> implements DataSetLoader<List<T>, FileCollectionRule> {
   private final DatabaseLoader<List<T>, FileCollectionRule> delegate;

   /**
    * The answer comes from the delegate, which was given canLoadAnyRule as its predicate.
    */
   public boolean canLoad(FileCollectionRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.canLoad(dataSpec);
   }

   public Call<List<T>, FileCollectionRule> defer(FileCollectionRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.defer(dataSpec);
   }

   public List<T> get(FileCollectionRule dataSpec) {
      Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
      return this.delegate.get(dataSpec);
   }

   /**
    * The Continuation makes this the suspending form of load seen from Java, so the Object result
    * is either the list or the coroutine suspension marker.
    */
   public Object load(FileCollectionRule rule, Continuation continuation) {
      return this.delegate.load(rule, continuation);
   }

   public FileCollectionListDataLoader(SupportSQLiteOpenHelper openHelper, EntityConverter<T> converter, List<String> projection) {
      Intrinsics.checkNotNullParameter(openHelper, "openHelper");
      Intrinsics.checkNotNullParameter(converter, "converter");
      Intrinsics.checkNotNullParameter(projection, "projection");
      this.delegate = new DatabaseLoader<>(openHelper, (Function1<FileCollectionRule, Boolean>) FileCollectionListDataLoader::canLoadAnyRule, new Function1<FileCollectionRule, SupportSQLiteQuery>() {
         public final SupportSQLiteQuery invoke(FileCollectionRule it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // A fresh query is built for each rule from the rule and the projection captured from
            // the constructor.
            return FileDataSetQueriesKt.toQuery(it, projection);
         }
      }, null, new Function3<FileCollectionRule, Cursor, CancellationSignal, List<T>>() {
         public final List<T> invoke(FileCollectionRule rule, Cursor cursor, CancellationSignal signal) {
            // The rule is not used, but this check still rejects a null one.
            Intrinsics.checkNotNullParameter(rule, "<unused var>");
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Only the cursor, the converter and the cancellation signal go to toList to produce
            // the result.
            return SupportSQLiteDatabaseUtils.toList(cursor, converter, signal);
         }
      }, 8, (DefaultConstructorMarker) null);
   }

   // Every rule can be loaded from the database.
   private static boolean canLoadAnyRule(FileCollectionRule it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return true;
   }
}
