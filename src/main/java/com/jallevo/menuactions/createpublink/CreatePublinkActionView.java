/*
 * Contract for a shared-link screen: loading and error display, plus a callback that delivers the
 * generated SharedLink.
 */
package com.jallevo.menuactions.createpublink;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.links.model.SharedLink;
import com.jallevo.base.views.LoadingStateView;

public interface CreatePublinkActionView extends LoadingStateView, ErrorDisplayView {

    void onLinkGenerated(SharedLink link);
}
