/*
 * Dagger members injector that fills the activity's temporary upload directory field.
 * injectMembers fetches a File from the provider on each call. It passes that File to the static
 * injectTempUploadDirectory, which generated component code can also call directly.
 */
package com.jallevo.navigation.files;

import com.jallevo.content.cache.TempUploadFileDirectory;

import java.io.File;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SaveToPCloudActivity_MembersInjector implements MembersInjector<SaveToPCloudActivity> {
    /**
     * Supplies the File bound to the TempUploadFileDirectory qualifier; get() is called once per
     * injection.
     */
    private final Provider<File> tempUploadDirectoryProvider;

    public SaveToPCloudActivity_MembersInjector(Provider<File> tempUploadDirectoryProvider) {
        this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
    }

    public static MembersInjector<SaveToPCloudActivity> create(Provider<File> tempUploadDirectoryProvider) {
        return new SaveToPCloudActivity_MembersInjector(tempUploadDirectoryProvider);
    }

    @TempUploadFileDirectory
    public static void injectTempUploadDirectory(SaveToPCloudActivity saveToPCloudActivity, File tempUploadDirectory) {
        // Writes the field directly, so it must stay non-private for this injector to compile.
        saveToPCloudActivity.tempUploadDirectory = tempUploadDirectory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SaveToPCloudActivity saveToPCloudActivity) {
        injectTempUploadDirectory(saveToPCloudActivity, this.tempUploadDirectoryProvider.get());
    }
}
