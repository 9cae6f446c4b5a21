/*
 * Decides whether a stored secret can be used or must be regenerated, and generates new secrets.
 * resolveSecret returns a readable secret. It regenerates when no secret is stored or the data is
 * malformed, and also for an I/O failure that leaves nothing to recover. Any other failure is
 * rethrown. An I/O failure leaves nothing to recover when its cause chain holds a
 * GeneralSecurityException, or when it started inside Tink while the raw file still reads, which
 * points to decryption rather than file access.
 */
package com.jallevo.security;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.text.StringsKt;

public final class EncryptedSecretFileKt {
    private static final String InvalidSecretDataMessage = "Invalid secret data.";
    public static final int DefaultSecretLength = 50;
    /**
     * Codes 33 to 126 inclusive are printable ASCII without the space, '!' through '~', so every
     * secret byte is a visible character.
     */
    private static final IntRange SecretCharCodepointRange = new IntRange(33, 126);
    private static final String TinkPackagePrefix = "com.google.crypto.tink.";

    public static final byte[] generateSecret(int length) {
        // Zero or a negative length throws IllegalArgumentException.
        if (!(length > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // SecureRandom is wrapped as a Kotlin Random, and each byte is drawn uniformly from the 94
        // allowed codes; length 50 gives 50 such characters.
        Random random = PlatformRandomKt.asKotlinRandom(new SecureRandom());
        byte[] secret = new byte[length];
        for (int i = 0; i < length; i++) {
            secret[i] = (byte) RandomKt.nextInt(random, SecretCharCodepointRange);
        }
        return secret;
    }

    public static final IntRange getSecretCharCodepointRange() {
        return SecretCharCodepointRange;
    }

    /**
     * Checks only the top stack frame of each throwable in the cause chain, up to 32 of them.
     * Throwables with empty stack traces or null class names are skipped.
     */
    private static final boolean isThrownByTink(Throwable throwable) {
        Iterator it = CauseChainKt.causeChain(throwable).iterator();
        while (it.hasNext()) {
            StackTraceElement[] stackTrace = ((Throwable) it.next()).getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            StackTraceElement stackTraceElement = ArraysKt.firstOrNull(stackTrace);
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                if (className == null) {
                    continue;
                }
                if (StringsKt.startsWith$default(className, TinkPackagePrefix, false, 2, (Object) null)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final boolean leavesNoSecretToRecover(IOException e, Function0<byte[]> readSecretFileBytes) {
        // Example: an IOException thrown inside Tink while the raw bytes still read means
        // decryption failed, so the secret is replaced. If the raw read also fails, the file
        // itself is unreadable and the error is kept.
        return CauseChainKt.hasCauseOfType(e, GeneralSecurityException.class) || (isThrownByTink(e) && secretFileStillReads(readSecretFileBytes));
    }

    public static final byte[] resolveSecret(Function0<byte[]> readStoredSecret, Function0<byte[]> readSecretFileBytes, Function1<? super Throwable, byte[]> generateSecret) {
        Intrinsics.checkNotNullParameter(readStoredSecret, "readStoredSecret");
        Intrinsics.checkNotNullParameter(readSecretFileBytes, "readSecretFileBytes");
        Intrinsics.checkNotNullParameter(generateSecret, "generateSecret");
        try {
            byte[] storedSecret;
            Throwable failure;
            try {
                // The reader throws these undeclared; this lets the catch clauses below compile.
                if (false) {
                    throw (MalformedSecretFileException) null;
                }
                // Returns null when no secret file exists.
                storedSecret = readStoredSecret.invoke();
                failure = null;
            } catch (MalformedSecretFileException e) {
                storedSecret = null;
                failure = e;
            } catch (IOException e) {
                // An I/O failure that does not meet those conditions, such as an ordinary read
                // error outside Tink, propagates unchanged and no new secret is written.
                if (!leavesNoSecretToRecover(e, readSecretFileBytes)) {
                    throw e;
                }
                storedSecret = null;
                failure = e;
            }
            if (storedSecret == null) {
                // failure is null for a missing file, or the caught exception otherwise, and reset
                // attaches it to any error it raises.
                return generateSecret.invoke(failure);
            }
            return storedSecret;
        } catch (Throwable thrown) {
            // Rethrows unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only an IOException counts as unreadable; any other exception from the reader propagates out
     * of this check.
     */
    private static final boolean secretFileStillReads(Function0<byte[]> readSecretFileBytes) {
        try {
            // The reader throws IOException undeclared; this lets the catch clause below compile.
            if (false) {
                throw (IOException) null;
            }
            readSecretFileBytes.invoke();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
