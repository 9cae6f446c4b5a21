package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.FileCollection;
import com.jallevo.file.OfflineAccessible;

import unnamed.ki2;
import unnamed.l03;

/**
 * Each condition calls its entry lambda on every evaluation, so the result follows the current
 * entry rather than the one present when the condition was built. A null entry always makes a
 * condition false.
 */
public final class FileCollectionVisibilityConditionsKt {

   public static final VisibilityCondition isCollectionMine(ki2<? extends FileCollection<?>> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new ki2<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection<?> collection = entryLambda.invoke();
            return collection != null ? collection.isMine() : false;
         }
      });
   }

   public static final VisibilityCondition isLocalOnly(ki2<? extends FileCollection<?>> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new ki2<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection<?> collection = entryLambda.invoke();
            return collection != null ? collection.getLocalOnly() : false;
         }
      });
   }

   public static final VisibilityCondition isOfType(final FileCollection.Type type, final ki2<? extends FileCollection<?>> entryLambda) {
      l03.g(type, "type");
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new ki2<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection fileCollection = (FileCollection)entryLambda.invoke();
            // A null collection gives null here, and null never equals the checked type, so the
            // result is false.
            return Boolean.valueOf((fileCollection != null ? fileCollection.getType() : null) == type);
         }
      });
   }

   public static final VisibilityCondition isOfflineAccessible(ki2<? extends OfflineAccessible> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new ki2<Boolean>() {
         @Override
         public final Boolean invoke() {
            OfflineAccessible accessible = entryLambda.invoke();
            // Short-circuit: a null entry is never asked for its offline state.
            return accessible != null && accessible.getAvailableOffline();
         }
      });
   }

   public static final VisibilityCondition isReadOnly(ki2<? extends FileCollection<?>> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new ki2<Boolean>() {
         @Override
         public final Boolean invoke() {
            FileCollection<?> collection = entryLambda.invoke();
            return collection != null ? collection.getReadOnly() : false;
         }
      });
   }
}
