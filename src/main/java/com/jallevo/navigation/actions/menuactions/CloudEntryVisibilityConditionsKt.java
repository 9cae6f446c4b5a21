/*
 * Builds VisibilityCondition objects from suppliers of the current entry. Each factory rejects a
 * null supplier, wraps it in a Boolean-returning Function0 condition, and passes that to the
 * VisibilityCondition constructor. The supplier is stored, not called, so the entry is looked up
 * again every time the condition is invoked. Every condition answers false when the supplier
 * yields null. Ownership and permission checks take ShareableCloudEntry suppliers, the offline
 * check takes an OfflineAccessible supplier, and the rest take plain CloudEntry suppliers.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.OfflineAccessible;
import com.jallevo.file.ShareableCloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloudEntryVisibilityConditionsKt {
   public static final VisibilityCondition availableOffline(Function0<? extends OfflineAccessible> entryLambda) {
      // checkNotNullParameter throws at once on a null supplier, so the failure surfaces when the
      // condition is built rather than when it is evaluated. Every factory here starts with the
      // same check.
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new AvailableOfflineCondition(entryLambda));
   }

   public static final VisibilityCondition canDelete(Function0<? extends ShareableCloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanDeleteCondition(entryLambda));
   }

   /**
    * The resulting condition also holds for entries where isMine() is true, even without the
    * manage permission.
    */
   public static final VisibilityCondition canManage(Function0<? extends ShareableCloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanManageCondition(entryLambda));
   }

   public static final VisibilityCondition canModify(Function0<? extends ShareableCloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanModifyCondition(entryLambda));
   }

   public static final VisibilityCondition canRead(Function0<? extends ShareableCloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanReadCondition(entryLambda));
   }

   /**
    * This is the only factory whose condition class is local. It reads entryLambda straight from
    * this parameter, which is why the parameter is declared final.
    */
   public static final VisibilityCondition isBackup(final Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      final class IsBackupCondition extends Lambda<Boolean> implements Function0<Boolean> {
         IsBackupCondition() {
            super(0);
         }

         @Override
         public final Boolean invoke() {
            // The null handling matches the named condition classes: a missing entry gives false.
            CloudEntry entry = entryLambda.invoke();
            return entry != null ? entry.isBackup() : false;
         }
      }
      return new VisibilityCondition(new IsBackupCondition());
   }

   /**
    * This is broader than isBackupFolder, because files or folders flagged isBackup also pass.
    */
   public static final VisibilityCondition isBackupEntry(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsBackupEntryCondition(entryLambda));
   }

   public static final VisibilityCondition isBackupFolder(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsBackupFolderCondition(entryLambda));
   }

   public static final VisibilityCondition isEncrypted(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsEncryptedCondition(entryLambda));
   }

   public static final VisibilityCondition isFile(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsFileCondition(entryLambda));
   }

   public static final VisibilityCondition isFolder(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsFolderCondition(entryLambda));
   }

   public static final VisibilityCondition isMine(Function0<? extends ShareableCloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsMineCondition(entryLambda));
   }

   public static final VisibilityCondition isMount(Function0<? extends ShareableCloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsMountCondition(entryLambda));
   }

   /**
    * This reads isPublic() on any entry, whereas isPublicRoot below requires a folder.
    */
   public static final VisibilityCondition isPublicEntry(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsPublicEntryCondition(entryLambda));
   }

   public static final VisibilityCondition isPublicRoot(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsPublicRootCondition(entryLambda));
   }

   /**
    * This is not the negation of isEncrypted: for a null entry, both conditions are false.
    */
   public static final VisibilityCondition notEncrypted(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new NotEncryptedCondition(entryLambda));
   }

   /**
    * This tests presence only; the entry's type and flags are not consulted.
    */
   public static final VisibilityCondition notNull(Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new NotNullCondition(entryLambda));
   }

   /**
    * The category comes first here but second in the OfCategoryCondition constructor, so the
    * arguments are reordered on the way through. Only files can match.
    */
   public static final VisibilityCondition ofCategory(int category, Function0<? extends CloudEntry> entryLambda) {
      Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
      return new VisibilityCondition(new OfCategoryCondition(entryLambda, category));
   }
}
