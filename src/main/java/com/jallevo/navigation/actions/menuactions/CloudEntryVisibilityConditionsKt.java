package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.OfflineAccessible;
import com.jallevo.file.ShareableCloudEntry;

import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;

/**
 * Factories that wrap each entry condition in a VisibilityCondition. Each condition calls
 * entryLambda again on every evaluation, so it reflects the current entry rather than one captured
 * at creation.
 */
public final class CloudEntryVisibilityConditionsKt {
   public static final VisibilityCondition availableOffline(ki2<? extends OfflineAccessible> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new AvailableOfflineCondition(entryLambda));
   }

   public static final VisibilityCondition canDelete(ki2<? extends ShareableCloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanDeleteCondition(entryLambda));
   }

   public static final VisibilityCondition canManage(ki2<? extends ShareableCloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanManageCondition(entryLambda));
   }

   public static final VisibilityCondition canModify(ki2<? extends ShareableCloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanModifyCondition(entryLambda));
   }

   public static final VisibilityCondition canRead(ki2<? extends ShareableCloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new CanReadCondition(entryLambda));
   }

   /**
    * This condition is defined locally. It checks only the entry's own backup flag, while
    * isBackupEntry also accepts a folder flagged as a backup folder.
    */
   public static final VisibilityCondition isBackup(final ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      final class IsBackupCondition extends m93<Boolean> implements ki2<Boolean> {
         IsBackupCondition() {
            super(0);
         }

         @Override
         public final Boolean invoke() {
            CloudEntry entry = entryLambda.invoke();
            // A null entry yields false, so the item stays hidden when there is no entry.
            return entry != null ? entry.isBackup() : false;
         }
      }
      return new VisibilityCondition(new IsBackupCondition());
   }

   public static final VisibilityCondition isBackupEntry(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsBackupEntryCondition(entryLambda));
   }

   public static final VisibilityCondition isBackupFolder(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsBackupFolderCondition(entryLambda));
   }

   public static final VisibilityCondition isEncrypted(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsEncryptedCondition(entryLambda));
   }

   public static final VisibilityCondition isFile(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsFileCondition(entryLambda));
   }

   public static final VisibilityCondition isFolder(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsFolderCondition(entryLambda));
   }

   /**
    * This is ownership alone. canManage also passes for owned entries, so it is the wider of the
    * two.
    */
   public static final VisibilityCondition isMine(ki2<? extends ShareableCloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsMineCondition(entryLambda));
   }

   public static final VisibilityCondition isMount(ki2<? extends ShareableCloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsMountCondition(entryLambda));
   }

   public static final VisibilityCondition isPublicEntry(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsPublicEntryCondition(entryLambda));
   }

   public static final VisibilityCondition isPublicRoot(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new IsPublicRootCondition(entryLambda));
   }

   /**
    * This is not the opposite of isEncrypted. For a null entry both conditions return false.
    */
   public static final VisibilityCondition notEncrypted(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new NotEncryptedCondition(entryLambda));
   }

   /**
    * This is true for any non-null entry, whatever its type or permissions.
    */
   public static final VisibilityCondition notNull(ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new NotNullCondition(entryLambda));
   }

   /**
    * Only files can match a category. Folders and null entries always fail, whatever value is
    * passed.
    */
   public static final VisibilityCondition ofCategory(int category, ki2<? extends CloudEntry> entryLambda) {
      l03.g(entryLambda, "entryLambda");
      return new VisibilityCondition(new OfCategoryCondition(entryLambda, category));
   }
}
