/*
 * Declares the file-task bindings for dependency injection. The abstract methods map the download
 * and upload worker factories and the over-quota monitor to the interfaces the task system
 * consumes, and the companion supplies concrete values. The companion methods are called by the
 * FileTasksModule_Companion_* factories, each of which wraps one method with a null check. The
 * serializer methods register the OverQuota and RequiresStoragePermissions constraints for
 * polymorphic serialization under Constraint, and the key set lists the Data keys that file tasks
 * use.
 */
package com.jallevo.task;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public abstract class FileTasksModule {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * Both worker factories are exposed under the BackgroundTasks qualifier.
    */
   @BackgroundTasks
   public abstract TaskWorker.Factory addDownloadsTaskFactory$files(FilesDownloadTaskWorkerFactory downloadTaskWorkerFactory);

   /**
    * The qualifier ties this monitor to the OverQuota constraint type.
    */
   @ConstraintType(OverQuota.class)
   public abstract ConstraintMonitor<?> provideOverQuotaMonitor$files(OverQuotaConstraintMonitor monitor);

   @BackgroundTasks
   public abstract TaskWorker.Factory bindFileUploadTaskWorkerFactory$files(FileUploadTaskWorkerFactory factory);


   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /**
       * Each call builds a new module in which Constraint is the polymorphic base and the
       * OverQuota singleton is its only registered subclass. Without this registration, a
       * Constraint holding OverQuota could not be encoded or decoded polymorphically.
       */
      public final SerializersModule provideOverQuotaSerializerModule() {
         SerializersModuleBuilder builder = new SerializersModuleBuilder();
         KClass baseClass = Reflection.getOrCreateKotlinClass(Constraint.class);
         PolymorphicModuleBuilder polymorphicBuilder = new PolymorphicModuleBuilder<>(baseClass, null);
         polymorphicBuilder.subclass(Reflection.getOrCreateKotlinClass(OverQuota.class), OverQuota.INSTANCE.serializer());
         polymorphicBuilder.buildTo(builder);
         return builder.build();
      }

      /**
       * Same pattern for RequiresStoragePermissions, built as a separate module.
       */
      public final SerializersModule provideRequiresStoragePermissionsSerializerModule() {
         SerializersModuleBuilder builder = new SerializersModuleBuilder();
         KClass baseClass = Reflection.getOrCreateKotlinClass(Constraint.class);
         PolymorphicModuleBuilder polymorphicBuilder = new PolymorphicModuleBuilder<>(baseClass, null);
         polymorphicBuilder.subclass(Reflection.getOrCreateKotlinClass(RequiresStoragePermissions.class), RequiresStoragePermissions.INSTANCE.serializer());
         polymorphicBuilder.buildTo(builder);
         return builder.build();
      }

      public final Set<Constraint> provideDownloadConstraints$files() {
         return FileTasks.INSTANCE.getDOWNLOAD_TASK_CONSTRAINTS$files();
      }

      public final Set<Constraint> provideUploadConstraints$files() {
         return FileTasks.INSTANCE.getUPLOAD_TASK_CONSTRAINTS$files();
      }

      /**
       * Twelve distinct keys, with a new set built on every call.
       */
      public final Set<Data.Key<?>> registerDownloadTaskKeys() {
         return SetsKt.setOf(new Data.Key<?>[]{FileTasks.FileName.INSTANCE, FileTasks.FileId.INSTANCE, FileTasks.DestinationFolderId.INSTANCE, FileTasks.FileHash.INSTANCE, FileTasks.Encrypted.INSTANCE, FileTasks.UploadId.INSTANCE, FileTasks.TargetFolder.INSTANCE, FileTasks.OutputFile.INSTANCE, FileTasks.SourceFile.INSTANCE, FileTasks.DateModified.INSTANCE, FileTasks.DateCreated.INSTANCE, FileTasks.RelativePath.INSTANCE});
      }

      /**
       * Both methods return shared singleton instances, cast to the interface that the bindings
       * expect.
       */
      public final TaskCleanupAction providePartialFileDownloadTaskCleanupAction$files() {
         return (TaskCleanupAction)PartialFileDownloadTaskCleanupAction.Default.INSTANCE;
      }

      public final TaskFailureInterceptor provideRemoteFileErrorInterceptor$files() {
         return (TaskFailureInterceptor)RemoteFileErrorInterceptor.INSTANCE;
      }
   }
}
