/*
 * Keeps a generated secret in a file encrypted with androidx.security EncryptedFile, with a marker
 * string written before the secret bytes. getOrCreate runs readOrCreate inside
 * KeyStoreRecovery.withRecovery. readOrCreate gives resolveSecret three callbacks: decrypt and
 * check the stored secret (null when no file exists), read the raw file bytes, and reset to a new
 * secret. read rejects data whose leading bytes are not the marker. reset deletes the file and
 * writes the marker plus a fresh secret. Checked exceptions leave undeclared through sneakyThrow.
 */
package com.jallevo.security;

import android.content.Context;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import okio.BufferedSource;
import okio.ByteString;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.security.crypto.EncryptedFile;
import kotlin.ExceptionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.security.crypto.MasterKey;
import okio.Okio;

public final class EncryptedSecretFile {
    private final Context context;
    private final File file;
    private final KeyStoreRecovery keyStoreRecovery;
    private final ByteString markerBytes;
    private final String marker;
    private final int secretLength;

    /**
     * A missing file is not an error; this throws only when the file exists and cannot be deleted.
     */
    private final void deleteFile() throws IOException {
        if (this.file.exists() && !this.file.delete()) {
            throw new IOException("Cannot delete the secret file `" + this.file.getName() + "`.");
        }
    }

    private final EncryptedFile encryptedFile() throws IOException, GeneralSecurityException {
        // The master key and the EncryptedFile are rebuilt on every call, using the alias and
        // keyset names that KeyStoreRecovery supplies.
        MasterKey build = new MasterKey.Builder(this.context, this.keyStoreRecovery.getMasterKeyAlias()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        EncryptedFile build2 = new EncryptedFile.Builder(this.context, this.file, build, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).setKeysetPrefName(this.keyStoreRecovery.getKeysetPrefName()).setKeysetAlias(this.keyStoreRecovery.getKeysetAlias()).build();
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        return build2;
    }

    private final ByteString read() {
        try {
            FileInputStream openFileInput = encryptedFile().openFileInput();
            Intrinsics.checkNotNullExpressionValue(openFileInput, "openFileInput(...)");
            BufferedSource buffer = Okio.buffer(Okio.source(openFileInput));
            ByteString secret;
            try {
                ByteString storedMarker;
                try {
                    // Reads exactly as many bytes as the UTF-8 marker has. A file shorter than
                    // that throws EOFException, which is reported as malformed.
                    storedMarker = buffer.readByteString(this.markerBytes.size());
                } catch (EOFException e) {
                    throw new MalformedSecretFileException("Invalid secret data.", e);
                }
                if (!Intrinsics.areEqual(storedMarker, this.markerBytes)) {
                    throw new MalformedSecretFileException("Invalid secret data.", null, 2, null);
                }
                // Everything after the marker is the secret, whatever its length, including zero
                // bytes.
                secret = buffer.readByteString();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(buffer, e);
                }
            }
            CloseableKt.closeFinally(buffer, null);
            return secret;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    private final byte[] readOrCreate() {
        return EncryptedSecretFileKt.resolveSecret(() -> readOrCreate$lambda$0(this), () -> readOrCreate$lambda$1(this),
                cause -> readOrCreate$lambda$2(this, cause));
    }

    private static final byte[] readOrCreate$lambda$0(EncryptedSecretFile this$0) {
        // Returning null when the file is absent makes resolveSecret generate a new secret with a
        // null failure.
        if (this$0.file.exists()) {
            return this$0.read().toByteArray();
        }
        return null;
    }

    private static final byte[] readOrCreate$lambda$1(EncryptedSecretFile this$0) {
        // Raw, still-encrypted bytes. They are only used to test whether the file itself is
        // readable when decryption fails.
        return FilesKt.readBytes(this$0.file);
    }

    private static final byte[] readOrCreate$lambda$2(EncryptedSecretFile this$0, Throwable cause) {
        return this$0.reset(cause);
    }

    /**
     * Generates the new secret before touching the file. If deleting or writing fails, the earlier
     * failure that led to the reset is attached as suppressed.
     */
    private final byte[] reset(Throwable cause) {
        try {
            byte[] secret = EncryptedSecretFileKt.generateSecret(this.secretLength);
            try {
                deleteFile();
                write(secret);
                return secret;
            } catch (IOException e) {
                // cause is null when no file existed, so nothing is attached then.
                if (cause != null) {
                    ExceptionsKt.addSuppressed(e, cause);
                }
                throw e;
            } catch (GeneralSecurityException e) {
                if (cause != null) {
                    ExceptionsKt.addSuppressed(e, cause);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void write(byte[] secret) throws IOException, GeneralSecurityException {
        FileOutputStream stream = encryptedFile().openFileOutput();
        try {
            // Writes the marker and then the secret, the layout read expects. A 50-byte secret
            // behind a 6-byte marker makes 56 plaintext bytes.
            this.markerBytes.write(stream);
            stream.write(secret);
            stream.flush();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        CloseableKt.closeFinally(stream, null);
    }

    public final byte[] getOrCreate() {
        KeyStoreRecovery keyStoreRecovery = this.keyStoreRecovery;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only this file is handed to withRecovery, wrapped in a one-element list.
        return keyStoreRecovery.withRecovery(context, CollectionsKt.listOf(this.file), () -> getOrCreate$lambda$0(this));
    }

    private static final byte[] getOrCreate$lambda$0(EncryptedSecretFile this$0) {
        return this$0.readOrCreate();
    }

    public EncryptedSecretFile(Context context, File file, KeyStoreRecovery keyStoreRecovery, String marker, int secretLength) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(keyStoreRecovery, "keyStoreRecovery");
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.file = file;
        this.keyStoreRecovery = keyStoreRecovery;
        this.marker = marker;
        this.secretLength = secretLength;
        // Keeps the application context, not the passed one, so this object does not hold on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        // The marker is compared as UTF-8 bytes, so a non-ASCII marker is longer in bytes than in
        // characters.
        this.markerBytes = ByteString.Companion.encodeUtf8(marker);
    }

    public EncryptedSecretFile(Context context, File file, KeyStoreRecovery keyStoreRecovery, String marker, int secretLength, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument entry point: when mask bit 16 marks secretLength as omitted, 50 is
        // used, which matches DefaultSecretLength.
        this(context, file, keyStoreRecovery, marker, (mask & 16) != 0 ? 50 : secretLength);
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
