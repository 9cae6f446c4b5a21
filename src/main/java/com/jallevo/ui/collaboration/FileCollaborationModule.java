/*
 * Declares the bindings for file collaboration. The link view model is exposed as a ViewModel
 * keyed by its class, and the fragment is contributed for Android injection.
 */
package com.jallevo.ui.collaboration;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class FileCollaborationModule {
    public static final int $stable = 0;

    @ViewModelKey(FileCollaborationLinkViewModel.class)
    public abstract ViewModel bindFileCollaborationLinkViewModel$files_collaboration_release(FileCollaborationLinkViewModel viewModel);

    public abstract FileCollaborationFragment contributeFileCollaborationFragment();
}
