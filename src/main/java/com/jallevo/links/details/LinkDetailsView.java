/*
 * View contract for one download link's details, with loading state and link error display.
 */
package com.jallevo.links.details;

import com.jallevo.base.views.LoadingStateView;
import com.jallevo.links.model.DownloadLink;

public interface LinkDetailsView extends LoadingStateView, LinksErrorDisplayView {

    void displayDetails(DownloadLink link);
}
