package androidx.security.crypto;

import com.google.crypto.tink.StreamingAead;

import java.io.File;

/**
 * Read accessors for the file and streaming AEAD held by EncryptedFile. Nothing is encrypted or decrypted
 * here.
 */
public final class EncryptedFileExtensionsKt {
   public static final File getFile(EncryptedFile encryptedFile) {
      return encryptedFile.mFile;
   }

   public static final StreamingAead getStreamingAead(EncryptedFile encryptedFile) {
      return encryptedFile.mStreamingAead;
   }
}
