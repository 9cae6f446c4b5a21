/*
 * Reports each media scan state, with its error argument, to an implementer.
 */
package com.jallevo.autoupload.media;

import com.jallevo.autoupload.ScanningState;

public interface MediaScanningNotifier {
    void notifyForState(ScanningState state, Throwable scanError);
}
