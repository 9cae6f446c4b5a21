/*
 * Creates download task workers for the task type "download". The workers are configured by a set
 * of Data keys for the file id, hash, name, encryption flag and destination, plus a function that
 * turns the finished File into output Data. The one-argument constructor routes through the
 * default-mask constructor, so every key except the destination comes from FileTasks and the
 * output is stored under OutputFile. Each create call builds a new worker that shares the same
 * ContentLoader provider.
 */
package com.jallevo.task;

import com.jallevo.content.ContentLoader;
import com.jallevo.graph.UserScope;

import java.io.File;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@UserScope
public final class FilesDownloadTaskWorkerFactory implements TaskWorker.Factory {
   /**
    * Kept as a Provider and handed to each worker, so no ContentLoader is resolved while this
    * factory is built.
    */
   private final Provider<ContentLoader> contentLoaderProvider;
   private final Data.Key<File> destinationKey;
   private final Function1<File, Data> outputExtractor;
   private final Data.Key<Long> remoteFileIdKey;
   private final Data.Key<Long> fileHashKey;
   private final Data.Key<String> filenameKey;
   private final Data.Key<Boolean> isEncryptedKey;

   public FilesDownloadTaskWorkerFactory(Provider<ContentLoader> contentLoaderProvider, Data.Key<File> destinationKey, Function1<? super File, ? extends Data> outputExtractor, Data.Key<Long> remoteFileIdKey, Data.Key<Long> fileHashKey, Data.Key<String> filenameKey, Data.Key<Boolean> isEncryptedKey) {
      Intrinsics.checkNotNullParameter(contentLoaderProvider, "contentLoaderProvider");
      Intrinsics.checkNotNullParameter(destinationKey, "destinationKey");
      Intrinsics.checkNotNullParameter(outputExtractor, "outputExtractor");
      Intrinsics.checkNotNullParameter(remoteFileIdKey, "remoteFileIdKey");
      Intrinsics.checkNotNullParameter(fileHashKey, "fileHashKey");
      Intrinsics.checkNotNullParameter(filenameKey, "filenameKey");
      Intrinsics.checkNotNullParameter(isEncryptedKey, "isEncryptedKey");
      this.contentLoaderProvider = contentLoaderProvider;
      this.destinationKey = destinationKey;
      this.outputExtractor = (Function1<File, Data>) outputExtractor;
      this.remoteFileIdKey = remoteFileIdKey;
      this.fileHashKey = fileHashKey;
      this.filenameKey = filenameKey;
      this.isEncryptedKey = isEncryptedKey;
   }

   // Each bit set in the mask replaces the matching argument with its default.
   public FilesDownloadTaskWorkerFactory(Provider contentLoaderProvider, Data.Key destinationKey, Function1 outputExtractor, Data.Key remoteFileIdKey, Data.Key fileHashKey, Data.Key filenameKey, Data.Key isEncryptedKey, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 2 selects the destination key, 4 the output function, 8 the file id, 16 the hash, 32
      // the name and 64 the encryption key. The provider has no default and is always passed
      // through.
      this(contentLoaderProvider,
              (defaultsMask & 2) != 0 ? FileTasks.TargetFolder.INSTANCE : destinationKey,
              (defaultsMask & 4) != 0 ? (file -> createOutputData(file)) : outputExtractor,
              (defaultsMask & 8) != 0 ? FileTasks.FileId.INSTANCE : remoteFileIdKey,
              (defaultsMask & 16) != 0 ? FileTasks.FileHash.INSTANCE : fileHashKey,
              (defaultsMask & 32) != 0 ? FileTasks.FileName.INSTANCE : filenameKey,
              (defaultsMask & 64) != 0 ? FileTasks.Encrypted.INSTANCE : isEncryptedKey);
   }

   public FilesDownloadTaskWorkerFactory(Provider<ContentLoader> contentLoaderProvider) {
      // 124 is 4+8+16+32+64, so all five null arguments take their defaults. Bit 2 is clear, and
      // the destination key is passed explicitly as TargetFolder, which is the same as its
      // default.
      this(contentLoaderProvider, FileTasks.TargetFolder.INSTANCE, null, null, null, null, null, 124, null);
   }

   public TaskWorker create(String type, Data parameters) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      // Any other type gives null. The parameters are checked for null but do not affect the
      // worker, and the output operator is always the shared default.
      return (TaskWorker)(!Intrinsics.areEqual(type, "download") ? null : new DownloadTaskWorker(this.contentLoaderProvider, this.destinationKey, FileOutputOperator.Companion.getDefault(), this.outputExtractor, this.remoteFileIdKey, this.fileHashKey, this.filenameKey, this.isEncryptedKey));
   }

   /**
    * Default output extractor: it returns a new MutableData holding only the downloaded file under
    * the OutputFile key.
    */
   private static MutableData createOutputData(File it) {
      Intrinsics.checkNotNullParameter(it, "it");
      MutableData data = new MutableData();
      data.set(FileTasks.OutputFile.INSTANCE, it);
      return data;
   }
}
