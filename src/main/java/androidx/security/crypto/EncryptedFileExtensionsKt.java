package androidx.security.crypto;

import androidx.security.crypto.EncryptedFile;
import com.google.crypto.tink.StreamingAead;

import java.io.File;

/**
 * Read accessors for the file and streaming AEAD held by EncryptedFile. Nothing is encrypted or decrypted
 * here.
 */
public final class EncryptedFileExtensionsKt {
   public static final File getFile(EncryptedFile encryptedFile) {
      File file = encryptedFile.mFile;
      return file;
   }

   public static final StreamingAead getStreamingAead(EncryptedFile encryptedFile) {
      StreamingAead streamingAead = encryptedFile.mStreamingAead;
      return streamingAead;
   }
}
