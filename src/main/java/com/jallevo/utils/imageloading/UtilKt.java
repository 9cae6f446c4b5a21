package com.jallevo.utils.imageloading;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.PCloudIOUtils;

import java.io.FileNotFoundException;
import java.util.Set;

import unnamed.c60;
import unnamed.f50;
import unnamed.f81;
import unnamed.ff0;
import unnamed.jp0;
import unnamed.l03;
import unnamed.m03;
import unnamed.n03;
import unnamed.pw2;
import unnamed.sx5;
import unnamed.ug5;
import unnamed.z27;

public final class UtilKt {
   private static final Set<String> SupportedImageMimeTypes;

   static {
      // getCanBeLoadedAsImage accepts a file without a thumbnail only when its content type is one
      // of these entries.
      Set mimeTypes = sx5.b();
      mimeTypes.add("image/gif");
      mimeTypes.add("image/jpe");
      mimeTypes.add("image/jpg");
      mimeTypes.add("image/jpeg");
      mimeTypes.add("image/png");
      mimeTypes.add("image/svg+xml");
      mimeTypes.add("image/bmp");
      mimeTypes.add("image/x-ms-bmp");
      mimeTypes.add("image/webp");
      mimeTypes.add("image/heic");
      mimeTypes.add("image/heif");
      SupportedImageMimeTypes = sx5.a(mimeTypes);
   }

   /**
    * Order matters: FileNotFoundException is checked first, so it maps to NOT_FOUND even if
    * isNetworkError would also accept it.
    */
   public static final ImageLoader.Error asError(Throwable throwable) {
      l03.g(throwable, "<this>");
      ImageLoader.Error error;
      if (throwable instanceof FileNotFoundException) {
         error = ImageLoader.Error.NOT_FOUND;
      } else if (PCloudIOUtils.isNetworkError(throwable)) {
         error = ImageLoader.Error.NETWORK;
      } else if (!(throwable instanceof OutOfMemoryError) && (!(throwable instanceof RuntimeException) || throwable.getCause() == null || !(throwable.getCause() instanceof OutOfMemoryError))) {
         error = ImageLoader.Error.UNKNOWN;
      } else {
         error = ImageLoader.Error.NOT_ENOUGH_MEMORY;
      }

      return error;
   }

   /**
    * The same callback receives the call's result and is passed to cancellable.i. Its invoke
    * cancels the call, and failures while cancelling are ignored.
    */
   public static final Object await(f50 call, jp0<? super ug5> continuation) {
      c60 cancellable = new c60(m03.c(continuation), 1);
      cancellable.A();
      ContinuationCallback callback = new ContinuationCallback(call, cancellable);
      call.F(callback);
      cancellable.i(callback);
      Object result = cancellable.w();
      if (result == n03.e()) {
         f81.c(continuation);
      }

      return result;
   }

   /**
    * Mirrors await step for step, so changes to one must be made to both.
    */
   private static final Object await$$forInline(f50 call, jp0<? super ug5> continuation) {
      pw2.c(0);
      c60 cancellable = new c60(m03.c(continuation), 1);
      cancellable.A();
      ContinuationCallback callback = new ContinuationCallback(call, cancellable);
      call.F(callback);
      cancellable.i(callback);
      z27 unit = z27.a;
      Object result = cancellable.w();
      if (result == n03.e()) {
         f81.c(continuation);
      }

      pw2.c(1);
      return result;
   }

   /**
    * True only for an unencrypted file that has a thumbnail or a listed content type. An
    * unencrypted "image/png" file without a thumbnail gives true. Folders and encrypted files
    * always give false.
    */
   public static final boolean getCanBeLoadedAsImage(CloudEntry entry) {
      l03.g(entry, "<this>");
      boolean isFile = entry.isFile();
      boolean notLoadable = false;
      boolean canBeLoaded = notLoadable;
      if (isFile) {
         RemoteFile file = entry.asFile();
         canBeLoaded = notLoadable;
         if (!file.isEncrypted()) {
            canBeLoaded = notLoadable;
            if (!file.getHasThumb()) {
               canBeLoaded = notLoadable;
               if (!ff0.b0(SupportedImageMimeTypes, file.getContentType())) {
                  return canBeLoaded;
               }
            }

            canBeLoaded = true;
         }
      }

      return canBeLoaded;
   }

   public static final Set<String> getSupportedImageMimeTypes() {
      return SupportedImageMimeTypes;
   }
}
