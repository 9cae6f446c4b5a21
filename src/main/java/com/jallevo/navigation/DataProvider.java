/*
 * Contract for loading a folder as a PCFile, by id or as the root.
 */
package com.jallevo.navigation;

import com.jallevo.model.PCFile;

import java.io.IOException;

public interface DataProvider {
    PCFile getFolder(long id) throws IOException;

    PCFile getRootFolder() throws Exception;
}
