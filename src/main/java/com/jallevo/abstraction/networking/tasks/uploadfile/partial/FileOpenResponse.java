package com.jallevo.abstraction.networking.tasks.uploadfile.partial;

import com.jallevo.abstraction.networking.PCloudAPI;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The reply of "file_open": the descriptor of the opened file and its file id.
 */
class FileOpenResponse {

    private final long fd;
    private final long fileid;

    private FileOpenResponse(long fd, long fileid) {
        this.fd = fd;
        this.fileid = fileid;
    }

    /**
     * Reads fd and fileid; a refused open (non-zero result) or a reply without them is an
     * IOException, as the upload cannot go on.
     */
    static FileOpenResponse fromHashtable(Hashtable<String, Object> response) throws IOException {
        Long result = PCloudAPI.resultOptLong(response, "result");
        if (result == null || result != 0) {
            throw new IOException("file_open failed: " + result + " " + PCloudAPI.resultOptString(response, "error"));
        }
        Long fd = PCloudAPI.resultOptLong(response, "fd");
        Long fileid = PCloudAPI.resultOptLong(response, "fileid");
        if (fd == null || fileid == null) {
            throw new IOException("file_open reply without fd or fileid");
        }
        return new FileOpenResponse(fd, fileid);
    }

    long getFd() {
        return fd;
    }

    long getFileid() {
        return fileid;
    }
}
