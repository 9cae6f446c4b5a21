package unnamed;

import com.google.crypto.tink.StreamingAead;

import java.io.File;

/**
 * Read accessors for the file and streaming AEAD held by d35. Nothing is encrypted or decrypted
 * here.
 */
public final class EncryptedFileExtensionsKt {
   public static final File getFile(d35 encryptedFile) {
      File file = encryptedFile.a;
      return file;
   }

   public static final StreamingAead getStreamingAead(d35 encryptedFile) {
      StreamingAead streamingAead = encryptedFile.d;
      return streamingAead;
   }
}
