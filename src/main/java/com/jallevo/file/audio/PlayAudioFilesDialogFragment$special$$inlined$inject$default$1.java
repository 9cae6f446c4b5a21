/*
 * Supplies the lazily built NavigationSettingsViewModel for PlayAudioFilesDialogFragment: invoke()
 * scopes a ViewModelProvider to one fragment and uses the factory found for the other.
 */
package com.jallevo.file.audio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.settings.NavigationSettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class PlayAudioFilesDialogFragment$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    final Fragment $factoryFragment;
    final Fragment $this_inject;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.$this_inject;
        // ViewModelProvider hands back the instance already held for this owner and class when one
        // exists, so repeated calls share one view model.
        return new ViewModelProvider(fragment, ViewModelUtilsKt.getViewModelFactory(this.$factoryFragment)).get(NavigationSettingsViewModel.class);
    }

    /**
     * The first argument is the factory source and the second the owner.
     */
    public PlayAudioFilesDialogFragment$special$$inlined$inject$default$1(Fragment fragment, Fragment fragment2) {
        super(0);
        this.$factoryFragment = fragment;
        this.$this_inject = fragment2;
    }
}
