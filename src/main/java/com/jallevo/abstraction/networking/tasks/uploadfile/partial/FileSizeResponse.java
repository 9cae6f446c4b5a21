package com.jallevo.abstraction.networking.tasks.uploadfile.partial;

import com.jallevo.abstraction.networking.PCloudAPI;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The reply of "file_size": how many bytes the opened file already holds.
 */
class FileSizeResponse {

    private final long size;

    private FileSizeResponse(long size) {
        this.size = size;
    }

    /**
     * Reads size; a refused request (non-zero result) or a reply without it is an IOException.
     */
    static FileSizeResponse fromHashtable(Hashtable<String, Object> response) throws IOException {
        Long result = PCloudAPI.resultOptLong(response, "result");
        if (result == null || result != 0) {
            throw new IOException("file_size failed: " + result + " " + PCloudAPI.resultOptString(response, "error"));
        }
        Long size = PCloudAPI.resultOptLong(response, "size");
        if (size == null) {
            throw new IOException("file_size reply without size");
        }
        return new FileSizeResponse(size);
    }

    long getSize() {
        return size;
    }
}
