/*
 * Holds the settings of one upload task (target folder, file name, dates, task parameters and
 * progress state) and runs the blocking calls of an upload channel from coroutines. commit and
 * uploadInfo each move their call onto the IO dispatcher through runInterruptible, so cancelling
 * the calling coroutine interrupts the blocked thread. Any exception the channel throws reaches
 * the caller unchanged.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;
import com.jallevo.content.upload.UploadConflictResolution;
import com.jallevo.content.upload.UploadInfo;
import com.jallevo.file.RemoteFile;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

final class DefaultUploadScope implements UploadScope {
   /**
    * Channel that commit and uploadInfo call. getUpload returns the separate upload field instead,
    * so the two may be different objects.
    */
   private final UploadChannel uploadChannel;
   private final long folderId;
   private final Data parameters;
   private final String filename;
   private final MutableExecutionState progress;
   private final UploadChannel upload;
   /**
    * Both dates may be null, because unlike the other references they are not checked in the
    * constructor.
    */
   private final Date dateModified;
   private final Date dateCreated;

   public DefaultUploadScope(UploadChannel uploadChannel, long folderId, Data parameters, String filename,
                             MutableExecutionState progress, UploadChannel upload, Date dateModified, Date dateCreated) {
      Intrinsics.checkNotNullParameter(uploadChannel, "uploadChannel");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Intrinsics.checkNotNullParameter(filename, "filename");
      Intrinsics.checkNotNullParameter(progress, "progress");
      Intrinsics.checkNotNullParameter(upload, "upload");
      this.uploadChannel = uploadChannel;
      this.folderId = folderId;
      this.parameters = parameters;
      this.filename = filename;
      this.progress = progress;
      this.upload = upload;
      this.dateModified = dateModified;
      this.dateCreated = dateCreated;
   }

   public UploadChannel getUpload() {
      return this.upload;
   }

   /**
    * Folder, name, dates and conflict rule come from the arguments, not from the values this scope
    * stores. The return value is either the committed RemoteFile or the coroutine suspension
    * marker.
    */
   public Object commit(long folderId, String destinationName, Date dateModified, Date dateCreated, UploadConflictResolution conflictResolution, Continuation<? super RemoteFile> continuation) {
      return InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> {
         try {
            return this.uploadChannel.commit(folderId, destinationName, dateCreated, dateModified, conflictResolution);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }, continuation);
   }

   public Object uploadInfo(Continuation<? super UploadInfo> continuation) {
      return InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> {
         try {
            return this.uploadChannel.getUploadInfo();
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }, continuation);
   }

   public MutableExecutionState getProgress() {
      return this.progress;
   }

   public long getFolderId() {
      return this.folderId;
   }

   public String getFilename() {
      return this.filename;
   }

   public Date getDateModified() {
      return this.dateModified;
   }

   public Date getDateCreated() {
      return this.dateCreated;
   }

   public Data getParameters() {
      return this.parameters;
   }

   // Lets checked exceptions of the blocking calls pass through the interruptible block unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast checks nothing at run time and the original throwable is
      // thrown as it is. The RuntimeException return type only lets callers write throw
      // rethrow(...) so the compiler sees that branch end.
      throw (T) thrown;
   }
}
