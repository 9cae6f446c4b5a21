/*
 * Holds image-loading helpers. There is a fixed set of supported image MIME types, a mapping from
 * exceptions to ImageLoader.Error values, and a suspending wait on an OkHttp call through
 * ContinuationCallback. There is also a check of whether a cloud entry can be shown as an image.
 * The MIME set is built once when the class loads and is read by getCanBeLoadedAsImage.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.PCloudIOUtils;

import java.io.FileNotFoundException;
import java.util.Set;

import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Call;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.InlineMarker;
import kotlin.collections.SetsKt;
import okhttp3.Response;
import kotlin.Unit;

public final class UtilKt {
   /**
    * Read-only after the static block. Membership is an exact, case-sensitive string match, so
    * "image/PNG" is not found.
    */
   private static final Set<String> SupportedImageMimeTypes;

   static {
      Set mimeTypes = SetsKt.createSetBuilder();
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
      SupportedImageMimeTypes = SetsKt.build(mimeTypes);
   }

   /**
    * The first matching check wins. FileNotFoundException gives NOT_FOUND before the network test
    * is run, then network errors give NETWORK, then memory errors, and UNKNOWN otherwise.
    */
   public static final ImageLoader.Error asError(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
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
    * Suspends until the enqueued call answers, and the callback then resumes with the response or
    * the failure. getResult returns either COROUTINE_SUSPENDED or a value that is already
    * available.
    */
   public static final Object await(Call call, Continuation<? super Response> continuation) {
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      ContinuationCallback callback = new ContinuationCallback(call, cancellable);
      call.enqueue(callback);
      // If the coroutine is cancelled, the callback cancels the call. The onFailure that follows
      // sees isCanceled and does not resume, so the continuation's own cancellation stands.
      cancellable.invokeOnCancellation(callback);
      Object result = cancellable.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   /**
    * Performs the same steps as await, wrapped in InlineMarker marks. Any change to await's order
    * of steps has to be copied here.
    */
   private static final Object await$$forInline(Call call, Continuation<? super Response> continuation) {
      InlineMarker.mark(0);
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      ContinuationCallback callback = new ContinuationCallback(call, cancellable);
      call.enqueue(callback);
      cancellable.invokeOnCancellation(callback);
      Unit unit = Unit.INSTANCE;
      Object result = cancellable.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      InlineMarker.mark(1);
      return result;
   }

   /**
    * True only for an unencrypted file that has a thumbnail or a supported content type. For
    * example, an unencrypted file with no thumbnail and type image/png gives true, while the same
    * file typed application/pdf gives false.
    */
   public static final boolean getCanBeLoadedAsImage(CloudEntry entry) {
      Intrinsics.checkNotNullParameter(entry, "<this>");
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
               // This is reached only when the file has no thumbnail, so a thumbnail alone makes
               // any content type loadable.
               if (!CollectionsKt.contains(SupportedImageMimeTypes, file.getContentType())) {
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
