package com.jallevo.dataset;

import com.jallevo.links.model.SharedLink;

/**
 * Grouped data set of shared links.
 */
public interface SharedLinkDataSet extends GroupedDataSet<SharedLink, SharedLinkDataSetRule> {
}
