/*
 * Contract for the per-user crypto service, which exposes the Crypto session, opens encrypted
 * streams and name encoders, and runs setup, unlock, lock and reset as Rx Completables. Its
 * current state, one of the CryptoState values, is published through RxStateHolder.
 */
package com.jallevo.crypto.model;

import androidx.annotation.NonNull;

import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.io.PMobileInputStream;
import com.jallevo.crypto.io.PMobileOutputStream;
import com.jallevo.file.RemoteFolder;
import com.jallevo.utils.state.RxStateHolder;

import java.io.FileNotFoundException;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface CryptoManager extends RxStateHolder<CryptoManager.CryptoState> {

    /**
     * States exposed through the holder, ranging from no crypto, through setting up, to locked and
     * unlocked.
     */
    enum CryptoState {
        NO_CRYPTO,
        SETTING_UP,
        LOCKED,
        UNLOCKED
    }

    @NonNull
    Crypto getCrypto();

    @NonNull
    Observable<String> getHint();

    @NonNull
    Single<RemoteFolder> createCryptoRootFolder() throws CryptoException;

    @NonNull
    CryptoNameEncoder createNameEncoder(long folderId) throws CryptoException;

    /**
     * Declares FileNotFoundException, the same failure that PMobileInputStream raises when native
     * init reports code 15.
     */
    @NonNull
    PMobileInputStream openEncryptedEntry(long fileId, long fileHash, long size) throws CryptoException, FileNotFoundException;

    @NonNull
    PMobileOutputStream createEncryptedEntry() throws CryptoException;

    boolean isCryptoUnlocked();

    float getPasswordStrength(@NonNull String password);

    /**
     * Sets up crypto for the current account.
     */
    @NonNull
    Completable setupCrypto(@NonNull String password, @NonNull String hint);

    /**
     * Unlocks crypto with the given password.
     */
    @NonNull
    Completable unlockCrypto(@NonNull String password);

    /**
     * Locks crypto.
     */
    @NonNull
    Completable lockCrypto();

    /**
     * Resets crypto for the current account.
     */
    @NonNull
    Completable resetCrypto();
}
