/*
 * Screen contract for showing one cloud entry, plus the loading and error display it inherits.
 */
package com.jallevo.file.download;

import androidx.annotation.NonNull;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.file.CloudEntry;

public interface CloudEntryView extends LoadingStateView, ErrorDisplayView {
    void displayCloudEntry(@NonNull CloudEntry entry);
}
