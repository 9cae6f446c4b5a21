/*
 * Registers MultiImagePickerFragment for member injection through a dagger-android contributed
 * subcomponent.
 */
package com.jallevo.filepicker;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FilePickerModule {

	@ContributesAndroidInjector()
	abstract MultiImagePickerFragment contributeMultiImagePickerFragment();
}
