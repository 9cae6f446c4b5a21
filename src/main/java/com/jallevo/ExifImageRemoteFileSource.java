package com.jallevo;

import java.util.List;

public interface ExifImageRemoteFileSource {
    public List<ExifImageRemoteFile> getItems();

    /**
     * A separate call from getItems(); nothing here ties it to that list's size.
     */
    public int getTotalItems();
}
