package com.jallevo.dataset;

import com.jallevo.links.model.FileRequest;

/**
 * Grouped data set of file requests.
 */
public interface FileRequestDataSet extends GroupedDataSet<FileRequest, FileRequestDataSetRule> {
}
