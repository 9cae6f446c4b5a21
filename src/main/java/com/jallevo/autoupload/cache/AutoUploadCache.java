/*
 * Declares a store of FileTarget entries with clear, single or bulk add, lookup, and a removal
 * that reports success.
 */
package com.jallevo.autoupload.cache;

import com.jallevo.autoupload.FileTarget;

public interface AutoUploadCache {

    void clear();

    void add(FileTarget fileTarget);

    void add(Iterable<FileTarget> fileTargets);

    boolean contains(FileTarget fileTarget);

    boolean remove(FileTarget fileTarget);

}
