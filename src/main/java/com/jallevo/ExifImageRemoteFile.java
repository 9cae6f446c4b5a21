package com.jallevo;

import com.jallevo.file.DetailedCloudEntry;

public interface ExifImageRemoteFile
extends DetailedCloudEntry {
    /**
     * Unit is taken from the name's Sec suffix; convert before passing to millisecond-based APIs.
     */
    public long getExifCreationTimestampSec();
}
