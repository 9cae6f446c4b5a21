/*
 * Contract for a file-request screen: loading and error display, plus a callback that receives the
 * generated FileRequest.
 */
package com.jallevo.menuactions.createfilerequest;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.links.model.FileRequest;
import com.jallevo.base.views.LoadingStateView;

public interface FileRequestActionView extends LoadingStateView, ErrorDisplayView {

    void onLinkGenerated(FileRequest request);
}
