/*
 * Robolectric shadows that answer the native methods of the app's crypto, codec, size, stream and
 * checksum classes with the androidcrypto objects, and copy a proxy file descriptor's content for
 * the storage manager. Each init creates an androidcrypto object, registers it in Handles and
 * returns a long handle. The app object keeps that handle, and passes it back as pointer on each
 * later call, until destroy or destroyNative removes it. Codec, output and input streams take a
 * crypto object and use its registered androidcrypto.Crypto, which of finds through the crypto's
 * nativePointer field, so that crypto must be initialised first and not yet destroyed.
 */
package com.jallevo;

import androidcrypto.Download;
import androidcrypto.Handles;
import androidcrypto.NameCodec;
import androidcrypto.Sizes;
import androidcrypto.Upload;

import com.jallevo.crypto.CryptoKey;
import com.jallevo.crypto.CryptoKeyStore;
import com.jallevo.crypto.UploadMetadata;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Binds the natives of the app's crypto classes to the stand-in for their native library (stubs/androidcrypto), as
 * a device's runtime binds them to the loaded library; this host has none. robolectric.properties names these shadows and has
 * Robolectric instrument com.jallevo.crypto.
 */
final class HostCrypto {

    private HostCrypto() {
    }

    /** The stand-in's keys behind a PMobileCrypto (or a crypto that wraps one). */
    private static androidcrypto.Crypto of(Object crypto) {
        // Reads the nativePointer field by reflection, so the given object must declare that field
        // and hold a handle that Crypto.init returned and that has not been removed.
        return Handles.INSTANCE.get(ReflectionHelpers.<Long>getField(crypto, "nativePointer"));
    }

    @Implements(className = "com.jallevo.crypto.PMobileCrypto", isInAndroidSdk = false)
    public static class Crypto {

        private static androidcrypto.Crypto crypto(long pointer) {
            return Handles.INSTANCE.get(pointer);
        }

        @Implementation
        protected long init(CryptoKeyStore keyStore, String host) {
            // The new androidcrypto.Crypto is built from host alone, and the handle returned here
            // is the pointer that every other method of this shadow receives.
            return Handles.INSTANCE.add(new androidcrypto.Crypto(host));
        }

        @Implementation
        protected int login(long pointer, String token, String passphrase) {
            return crypto(pointer).login(token, passphrase);
        }

        @Implementation
        protected int getLoginStatus(long pointer, boolean restoreOnError) {
            return crypto(pointer).loginStatus();
        }

        @Implementation
        protected int getPassphraseStrength(long pointer, String passphrase) {
            return crypto(pointer).strength(passphrase);
        }

        @Implementation
        protected void setup(long pointer, String token, String passphrase, String hint) {
            crypto(pointer).setup(token, passphrase, hint);
        }

        @Implementation
        protected int logout(long pointer) {
            return crypto(pointer).logout();
        }

        @Implementation
        protected int loginWithExportedKey(long pointer, String token, byte[] key) {
            return crypto(pointer).loginWithKey(token, key);
        }

        @Implementation
        protected byte[] exportPrivateKey(long pointer, String token, String passphrase) {
            return crypto(pointer).exportKey(token, passphrase);
        }

        @Implementation
        protected byte[] exportPrivateKeyUnlocked(long pointer) {
            // The overload with no token or passphrase backs the unlocked export.
            return crypto(pointer).exportKey();
        }

        @Implementation
        protected int reset(long pointer, String token) {
            return crypto(pointer).reset(token);
        }

        @Implementation
        protected void clearKeyCache(long pointer) {
            crypto(pointer).clearKeys();
        }

        @Implementation
        protected String getHint(long pointer, String token) {
            return crypto(pointer).hint(token);
        }

        @Implementation
        protected void freeCachedConnections(long pointer) {
            // Each call opens its own connection.
        }

        @Implementation
        protected CryptoKey generateCryptoKey(long pointer, String token, String oldPassphrase, String newPassphrase, int flags) {
            return crypto(pointer).newKey(token, oldPassphrase, newPassphrase, flags);
        }

        @Implementation
        protected CryptoKey generateCryptoKeyUnlocked(long pointer, String newPassphrase, int flags) {
            // Uses the same newKey as generateCryptoKey, with null for both the token and the old
            // passphrase.
            return crypto(pointer).newKey(null, null, newPassphrase, flags);
        }

        @Implementation
        protected int cryptoFlags(long pointer) {
            return crypto(pointer).getFlags();
        }

        @Implementation
        protected String generateFolderKey(long pointer) {
            return crypto(pointer).newFolderKey();
        }

        @Implementation
        protected void setEndpoint(long pointer, String endpoint) {
            crypto(pointer).setEndpoint(endpoint);
        }

        @Implementation
        protected String getEndpoint(long pointer) {
            return crypto(pointer).getEndpoint();
        }

        /**
         * Static, like the native it shadows. After removal, the pointer must not be passed to any
         * method here again.
         */
        @Implementation
        protected static void destroyNative(long pointer) {
            Handles.INSTANCE.remove(pointer);
        }
    }

    @Implements(className = "com.jallevo.crypto.PMobileCryptoCodec", isInAndroidSdk = false)
    public static class Codec {

        @Implementation
        protected long init(com.jallevo.crypto.Crypto crypto, String token, long folderId) {
            // The codec keeps the androidcrypto.Crypto that of resolves now, together with the
            // token and folder id.
            return Handles.INSTANCE.add(new NameCodec(of(crypto), token, folderId));
        }

        @Implementation
        protected String encodeName(long pointer, String name) {
            return Handles.INSTANCE.<NameCodec>get(pointer).encode(name);
        }

        @Implementation
        protected String decodeName(long pointer, String name) {
            return Handles.INSTANCE.<NameCodec>get(pointer).decode(name);
        }

        @Implementation
        protected static void destroyNative(long pointer) {
            Handles.INSTANCE.remove(pointer);
        }
    }

    @Implements(className = "com.jallevo.crypto.PMobileCryptoSizeCalculator", isInAndroidSdk = false)
    public static class SizeCalculator {

        /**
         * Needs no handle: both sizes come from the Sizes singleton.
         */
        @Implementation
        public long getEncryptedSize(long size) {
            return Sizes.INSTANCE.encrypted(size);
        }

        @Implementation
        public long getDecryptedFileSize(long size) {
            return Sizes.INSTANCE.decrypted(size);
        }
    }

    @Implements(className = "com.jallevo.crypto.PMobileOutputStream", isInAndroidSdk = false)
    public static class Output {

        /**
         * Robolectric injects the shadowed PMobileOutputStream here, so the progress lambda below
         * can call back into it.
         */
        @RealObject
        private Object stream;

        @Implementation
        protected long init(com.jallevo.crypto.Crypto crypto, String token, boolean encrypted, String endpoint) {
            // Upload reports progress as (sent, acknowledged). Each report calls the stream's
            // onProgress(long, long) by reflection, and returns Unit as a Kotlin function type
            // needs.
            return Handles.INSTANCE.add(new Upload(of(crypto), token, (sent, acknowledged) -> {
                ReflectionHelpers.callInstanceMethod(stream, "onProgress",
                        ReflectionHelpers.ClassParameter.from(long.class, sent), ReflectionHelpers.ClassParameter.from(long.class, acknowledged));
                return kotlin.Unit.INSTANCE;
            }));
        }

        @Implementation
        protected int write(long pointer, byte[] buffer, int offset, int count) {
            // The count that Upload.write returns goes back to the caller unchanged.
            return Handles.INSTANCE.<Upload>get(pointer).write(buffer, offset, count);
        }

        @Implementation
        protected long bytesUploaded(long pointer) {
            return Handles.INSTANCE.<Upload>get(pointer).uploaded();
        }

        @Implementation
        protected void cancel(long pointer) {
            Handles.INSTANCE.<Upload>get(pointer).cancel();
        }

        @Implementation
        protected UploadMetadata saveStreamContent(long pointer, long folderId, String name, long modified, long created,
                boolean overwrite, long overwriteIfHash, boolean failIfExists) {
            // Saving passes every argument to Upload.save and returns its UploadMetadata.
            return Handles.INSTANCE.<Upload>get(pointer).save(folderId, name, modified, created, overwrite, overwriteIfHash, failIfExists);
        }

        @Implementation
        protected static void destroy(long pointer) {
            Handles.INSTANCE.remove(pointer);
        }
    }

    @Implements(className = "com.jallevo.crypto.PMobileInputStream", isInAndroidSdk = false)
    public static class Input {

        @Implementation
        protected long init(com.jallevo.crypto.Crypto crypto, String token, long fileId, long fileHash, long offset, boolean encrypted, String endpoint) {
            // The Download starts at the given offset, and the encrypted flag decides how its
            // bytes are read.
            return Handles.INSTANCE.add(new Download(of(crypto), token, fileId, fileHash, offset, encrypted));
        }

        @Implementation
        protected int read(long pointer, byte[] destination, int offset, int length) {
            // Returns what Download.read returns, so end of stream is signalled however Download
            // signals it.
            return Handles.INSTANCE.<Download>get(pointer).read(destination, offset, length);
        }

        @Implementation
        protected long getContentLength(long pointer, boolean encrypted) {
            return Handles.INSTANCE.<Download>get(pointer).size();
        }

        @Implementation
        protected void cancel(long pointer) {
            Handles.INSTANCE.<Download>get(pointer).cancel();
        }

        @Implementation
        protected static void destroy(long pointer) {
            Handles.INSTANCE.remove(pointer);
        }
    }

    @Implements(className = "com.jallevo.autoupload.scan.NativeChecksumProvider", isInAndroidSdk = false)
    public static class Checksum {

        @Implementation
        protected String sha1FileDescriptor(int fd) throws java.io.IOException {
            // Hashes the open descriptor with the androidcrypto sha1 function, and an IOException
            // from it reaches the caller.
            return androidcrypto.AndroidCryptoKt.sha1(fd);
        }
    }

    /**
     * The device's storage service opens a proxy file descriptor (FUSE) whose reads the app's callback answers; the host has
     * none (the rest is Robolectric's storage shadow). Here the callback's content is read on its handler's thread into a file that
     * the descriptor reads.
     */
    @org.robolectric.annotation.Implements(android.os.storage.StorageManager.class)
    public static class HostStorage extends org.robolectric.shadows.ShadowStorageManager {
        @org.robolectric.annotation.Implementation
        protected android.os.ParcelFileDescriptor openProxyFileDescriptor(int mode, android.os.ProxyFileDescriptorCallback callback, android.os.Handler handler) throws Exception {
            // The copy is written to the application's cache directory under a fresh temp name, so
            // calls do not share a file.
            java.io.File copy = java.io.File.createTempFile("proxy", null, org.robolectric.RuntimeEnvironment.getApplication().getCacheDir());
            java.util.concurrent.CompletableFuture<Void> done = new java.util.concurrent.CompletableFuture<>();
            // The callback is read on the handler's thread while this thread blocks below. The
            // handler's looper must therefore be able to run the task while the caller waits, or
            // the wait times out.
            handler.post(() -> {
                try (java.io.OutputStream out = java.nio.file.Files.newOutputStream(copy.toPath())) {
                    byte[] buffer = new byte[8192];
                    // Reads in chunks of at most 8192 bytes. For example, a size of 20000 is read
                    // as 8192, 8192 and 3616, and each write uses n, the count onRead returned.
                    for (long at = 0, size = callback.onGetSize(); at < size; ) {
                        int n = callback.onRead(at, (int) Math.min(buffer.length, size - at), buffer);
                        out.write(buffer, 0, n);
                        at += n;
                    }
                    done.complete(null);
                } catch (Exception e) {
                    done.completeExceptionally(e);
                } finally {
                    // Release runs whether the copy finished or threw, as it would when the
                    // descriptor closes.
                    callback.onRelease();
                }
            });
            // A failure inside the task surfaces here as an ExecutionException, and a copy that
            // takes longer than 30 seconds surfaces as a TimeoutException.
            done.get(30, java.util.concurrent.TimeUnit.SECONDS);
            // The descriptor reads the finished copy, so it holds the callback's content as it was
            // when the copy was made.
            return android.os.ParcelFileDescriptor.open(copy, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
