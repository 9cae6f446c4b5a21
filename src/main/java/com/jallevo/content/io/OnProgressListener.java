/*
 * Callback that receives the running byte total from the progress-counting streams.
 */
package com.jallevo.content.io;

public interface OnProgressListener {

    void onProgress(long bytesRead);
}
