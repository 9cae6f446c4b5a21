package com.jallevo.autoupload.scan;

import unnamed.ig8;
import unnamed.n3f;
import unnamed.qc;

/**
 * The two request methods need a host that is both an ig8 and a qc.
 */
public interface FreeSpaceScanner {
    n3f<FreeSpaceState> getState();

    void startScanning();

    void startDeletion();

    void cancel();

    void release();

    <T extends ig8 & qc> void getRequestResultIn(DeleteRequest request, T host);

    <T extends ig8 & qc> void launchRequestIn(DeleteRequest dr, T t);
}
