package com.jallevo.file;

import unnamed.y21;

public interface ChecksumResult {
    /**
     * component1 to component3 allow destructuring into entry, SHA-1 and SHA-256, in that order.
     */
    default RemoteFile component1() {
        return getEntry();
    }

    default y21 component2() {
        return getSha1();
    }

    default y21 component3() {
        return getSha256();
    }

    RemoteFile getEntry();

    y21 getSha1();

    y21 getSha256();
}
