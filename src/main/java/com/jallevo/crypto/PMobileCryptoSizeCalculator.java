/*
 * Converts file sizes between plain and encrypted form through two native methods on one shared
 * instance; the static block loads the native library first.
 */
package com.jallevo.crypto;

import com.jallevo.jni.NativeLinker;

public final class PMobileCryptoSizeCalculator implements CryptoSizeCalculator {
    public static final PMobileCryptoSizeCalculator INSTANCE = new PMobileCryptoSizeCalculator();

    @Override
    public native long getEncryptedSize(long originalFilesize);

    @Override
    public native long getDecryptedFileSize(long encryptedFilesize);

    private PMobileCryptoSizeCalculator() {

    }

    static {
        NativeLinker.INSTANCE.loadLibrary("AndroidCrypto");
    }
}
