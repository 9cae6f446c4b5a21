/*
 * Builds VisibilityCondition objects from a supplier of the current entry. Each factory wraps a
 * Function0 that calls the supplier on every evaluation rather than capturing the entry once. The
 * condition therefore follows whatever the supplier returns at the moment it is checked. A null
 * result from the supplier makes every one of these conditions false.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.FileCollection;
import com.jallevo.file.OfflineAccessible;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FileCollectionVisibilityConditionsKt {

   public static final VisibilityCondition isCollectionMine(Function0<? extends FileCollection<?>> entryLambda) {
      // The supplier itself is null-checked when the condition is created. Only its result is
      // checked at evaluation time.
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new Function0<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection<?> collection = entryLambda.invoke();
            // A null collection counts as not mine, so the condition is false rather than
            // throwing.
            return collection != null ? collection.isMine() : false;
         }
      });
   }

   public static final VisibilityCondition isLocalOnly(Function0<? extends FileCollection<?>> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new Function0<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection<?> collection = entryLambda.invoke();
            // Reads the collection's local-only flag. A missing collection is treated as not
            // local-only.
            return collection != null ? collection.getLocalOnly() : false;
         }
      });
   }

   public static final VisibilityCondition isOfType(final FileCollection.Type type, final Function0<? extends FileCollection<?>> entryLambda) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new Function0<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection fileCollection = (FileCollection)entryLambda.invoke();
            // Compares by identity with ==. A null collection yields null, which can never equal
            // the type, because type was checked non-null above.
            return Boolean.valueOf((fileCollection != null ? fileCollection.getType() : null) == type);
         }
      });
   }

   public static final VisibilityCondition isOfflineAccessible(Function0<? extends OfflineAccessible> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new Function0<Boolean>() {
         @Override
         public final Boolean invoke() {
            OfflineAccessible accessible = entryLambda.invoke();
            // Short-circuits, so getAvailableOffline is only read on a non-null entry.
            return accessible != null && accessible.getAvailableOffline();
         }
      });
   }

   public static final VisibilityCondition isReadOnly(Function0<? extends FileCollection<?>> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new Function0<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection<?> collection = entryLambda.invoke();
            // A missing collection counts as writable here, because the condition returns false.
            return collection != null ? collection.getReadOnly() : false;
         }
      });
   }
}
