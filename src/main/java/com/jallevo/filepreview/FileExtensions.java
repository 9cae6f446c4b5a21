/*
 * Reads and stores the list of file extensions treated as supported.
 */
package com.jallevo.filepreview;

import java.util.List;

public interface FileExtensions {
    List<String> getSupportedExtensions();

    void saveSupportedExtensions(List<String> extensions);
}
