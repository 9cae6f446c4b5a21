package com.jallevo.autoupload.settings;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.file.RemoteFolder;
import com.jallevo.ui.AutoUploadConfigurationController;
import com.jallevo.utils.State;

import unnamed.l03;
import unnamed.mi2;
import unnamed.nb7;
import unnamed.qb7;
import unnamed.uc6;
import unnamed.z27;

/**
 * Exposes AutoUploadConfigurationController by passing every call to a delegate. The view model
 * adds only the auto-upload folder.
 */
public final class AutoUploadConfigurationViewModel extends nb7 implements AutoUploadConfigurationController {
    public static final int $stable = 8;
    private final uc6<RemoteFolder> autoUploadFolder;
    private final AutoUploadConfigurationController delegate;

    public AutoUploadConfigurationViewModel(AutoUploadManager autoUploadManager) {
        l03.g(autoUploadManager, "autoUploadManager");
        // The delegate is created with a value derived from this view model, so it is tied to this
        // instance and is never shared.
        this.delegate = AutoUploadConfigurationController.Companion_2.invoke(qb7.a(this), autoUploadManager);
        // Read once at construction. Later changes reach callers only through the returned uc6,
        // never by replacing this field.
        this.autoUploadFolder = autoUploadManager.getAutoUploadFolder();
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public void updateConfiguration(mi2<? super AutoUploadConfiguration.Builder, z27> action) {
        l03.g(action, "action");
        // The builder action is passed on as is. When and how it is applied is up to the delegate.
        this.delegate.updateConfiguration(action);
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public uc6<State<AutoUploadConfiguration>> getEditState() {
        return this.delegate.getEditState();
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public uc6<AutoUploadConfiguration> getAutoUploadConfiguration() {
        return this.delegate.getAutoUploadConfiguration();
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public void refreshMediaFolders() {
        this.delegate.refreshMediaFolders();
    }

    public final uc6<RemoteFolder> getAutoUploadFolder() {
        return this.autoUploadFolder;
    }
}
