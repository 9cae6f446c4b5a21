/*
 * Creates the FetchUriTask that fetches a Uri for one file.
 */
package com.jallevo.filepreview.uriprovider;

import com.jallevo.filepreview.FetchUriTask;
import com.jallevo.model.PCFile;

public interface FetchUriTaskFactory {

    FetchUriTask taskForFile(PCFile metadata);
}
