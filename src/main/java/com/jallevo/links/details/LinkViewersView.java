/*
 * Receives the list of a link's viewers, plus loading state and link error display; it also
 * defines the NO_DATA_ERROR code.
 */
package com.jallevo.links.details;

import com.jallevo.base.views.LoadingStateView;
import com.jallevo.links.model.LinkViewer;

import java.util.List;

public interface LinkViewersView extends LinksErrorDisplayView, LoadingStateView {

    int NO_DATA_ERROR = 123;

    void displayViewers(List<LinkViewer> viewers);
}
