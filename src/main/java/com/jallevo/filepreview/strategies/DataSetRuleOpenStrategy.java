/*
 * Base for strategies that open a file in PreviewActivity: a subclass supplies the DataSetRule for
 * the set of files the preview pages through and decides when to open, then calls startPreview,
 * which starts the activity with that rule and the requested file's id and logs it.
 */
package com.jallevo.filepreview.strategies;

import android.app.Activity;

import com.jallevo.dataset.DataSetRule;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.model.PCFile;
import com.jallevo.utils.SLog;

public abstract class DataSetRuleOpenStrategy {
    private static final String TAG = DataSetRuleOpenStrategy.class.getSimpleName();

    protected void startPreview(Activity activity, DataSetRule rule, PCFile file) {
        activity.startActivity(PreviewActivity.getStartingIntent(activity, rule, file.fileId()));
        SLog.i(TAG, "starting preview for : " + file.name + " with rule : " + rule.toString());
    }

    protected abstract void open(Activity activity, PCFile file);

    /**
     * The rule of the files the preview pages through, given the file(s) being opened.
     */
    protected abstract DataSetRule buildRule(PCFile... files);

}
