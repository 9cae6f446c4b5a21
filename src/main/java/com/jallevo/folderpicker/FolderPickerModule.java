/*
 * Declares one dagger.android injector-contributing method for each of the two folder picker
 * fragments.
 */
package com.jallevo.folderpicker;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FolderPickerModule {

    @ContributesAndroidInjector
    abstract FolderPickerControllerFragment contributeFolderPickerControllerFragment();

    @ContributesAndroidInjector
    abstract FolderPickerViewFragment contributeFolderPickerViewFragment();
}
