package com.jallevo.crypto;

import com.jallevo.file.RemoteFolder;

import java.util.Set;

import rx.Observable;

/**
 * The interface is responsible for loading Crypto folders.
 */
public interface CryptoFolderLoader<T extends RemoteFolder> {

    /**
     * Returns all root crypto folders.
     */
    Set<T> getAllCryptoRootFolders() throws Exception;

    /**
     * May return null when there is no root. CompositeCryptoFolderLoader relies on this to try the
     * next loader.
     */
    T getRootCryptoFolder() throws Exception;

    Observable<Set<T>> loadAllCryptoRootFolders();

    Observable<T> loadRootCryptoFolder();
}
