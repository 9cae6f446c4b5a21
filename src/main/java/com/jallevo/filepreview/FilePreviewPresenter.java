/*
 * Presenter contract for the preview screen: load the files that match a given rule.
 */
package com.jallevo.filepreview;

import com.jallevo.base.presenter.Presenter;
import com.jallevo.dataset.DataSetRule;

public interface FilePreviewPresenter extends Presenter<FilePreviewContainerView>{

    void loadDataSet(DataSetRule rule);
}
