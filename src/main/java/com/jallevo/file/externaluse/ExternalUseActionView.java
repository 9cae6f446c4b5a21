/*
 * Contract for a view that shows loading state and errors and receives either the loaded
 * RemoteFile or the Throwable that stopped the load.
 */
package com.jallevo.file.externaluse;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.file.RemoteFile;

public interface ExternalUseActionView extends LoadingStateView, ErrorDisplayView {
    void onFileLoaded(RemoteFile file);

    void onLoadError(Throwable error);

}
