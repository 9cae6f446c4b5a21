/*
 * Declares get and set access for two sort settings, one ordering file requests and one ordering
 * links, and lets listeners observe changes through ObservableContainer.
 */
package com.jallevo.ui;

import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.utils.ObservableContainer;

public interface LinkNavigationSettings extends ObservableContainer<LinkNavigationSettings> {

    SortOptions<RequestsOrderBy> getFileRequestSortOptions();

    SortOptions<LinksOrderBy> getLinkSortOptions();

    void setFileRequestSortOptions(SortOptions<RequestsOrderBy> sortOptions);

    void setLinkSortOptions(SortOptions<LinksOrderBy> sortOptions);
}
