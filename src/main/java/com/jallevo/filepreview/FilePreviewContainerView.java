/*
 * Callbacks the presenter uses to push loading state, loaded file lists and load failures to the
 * preview screen.
 */
package com.jallevo.filepreview;

import com.jallevo.model.PCFile;

import java.util.List;

public interface FilePreviewContainerView {
    void onLoadingError();

    void setLoadingState(boolean loading);

    void display(List<PCFile> list);
}
