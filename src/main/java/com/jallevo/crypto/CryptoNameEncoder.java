package com.jallevo.crypto;

import com.jallevo.library.crypto.CryptoManager;

/** A wrapper class that encapsulates the invocation of pCloudSDK Name Encrypt/Decrypt.
 * It requires the Crypto SDK to be unlocked. */
public class CryptoNameEncoder {

    /**
     * Native encoder handle from init; it stays usable until destroy is called.
     */
    private final long pMobileEncDecPointer;

    /**
     * Requires unlocked crypto, because it reads the SDK crypto object's native pointer. Each
     * encoder is bound to one access token and one folder id.
     */
    public CryptoNameEncoder(CryptoManager cryptoManager, String accessToken, long folderId) throws CryptoIOException {
        long cryptoPointer = cryptoManager.getCrypto().getNativePointer();
        pMobileEncDecPointer = init(cryptoPointer, accessToken, folderId);
        // Checks the native encoder's status against 1 right after init.
        checkStatus(pMobileEncDecPointer, 1);
    }

    /** This MUST be called to destroy the EncoderDecoder pointer.
        Otherwise there may be a memory leak. */
    public void destroy() {
        destroyNative(pMobileEncDecPointer);
    }

    /**
     * Encoding and decoding go through the native handle and must not be called after destroy.
     */
    public String encodeName(String name) {
        return encodeName(pMobileEncDecPointer, name);
    }

    public String decodeName(String encodedName) {
        return decodeName(pMobileEncDecPointer, encodedName);
    }

    private native long init(long cryptoPointer, String accessToken, long folderId) throws CryptoIOException;

    /** This MUST be called to deInit the pCloudSDK Crypto Encoder/Decoder and avoid memory leaks. **/
    private native void destroyNative(long pointer);

    private native String encodeName(long pointer, String name);

    private native String decodeName(long pointer, String encodedName);
    
    private native int checkStatus(long pointer, int expectedStatus);
}
