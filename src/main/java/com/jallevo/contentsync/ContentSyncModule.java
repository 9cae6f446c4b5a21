/*
 * Abstract Dagger module method that exposes ContentSyncViewModel as a ViewModel under a
 * ViewModelKey of its own class.
 */
package com.jallevo.contentsync;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class ContentSyncModule {
    public static final int $stable = 0;

    @ViewModelKey(ContentSyncViewModel.class)
    public abstract ViewModel provideContentSyncViewModel(ContentSyncViewModel viewModel);
}
