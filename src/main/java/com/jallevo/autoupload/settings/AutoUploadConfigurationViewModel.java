/*
 * View model for auto-upload settings. It hands every AutoUploadConfigurationController call to a
 * delegate created on its own viewModelScope, and also exposes the manager's auto-upload folder as
 * a StateFlow. Configuration edits go in through updateConfiguration and come back through
 * getEditState and getAutoUploadConfiguration, all served by the delegate.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.file.RemoteFolder;
import com.jallevo.ui.AutoUploadConfigurationController;
import com.jallevo.utils.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class AutoUploadConfigurationViewModel extends ViewModel implements AutoUploadConfigurationController {
    public static final int $stable = 8;
    private final StateFlow<RemoteFolder> autoUploadFolder;
    private final AutoUploadConfigurationController delegate;

    public AutoUploadConfigurationViewModel(AutoUploadManager autoUploadManager) {
        Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
        // The delegate is built on viewModelScope, so any coroutines it launches there are
        // cancelled when this view model is cleared. It must be built in the constructor, because
        // every interface method reads this field.
        this.delegate = AutoUploadConfigurationController.Companion_2.invoke(ViewModelKt.getViewModelScope(this), autoUploadManager);
        // Read once at construction. Later changes reach callers only through the returned StateFlow,
        // never by replacing this field.
        this.autoUploadFolder = autoUploadManager.getAutoUploadFolder();
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public void updateConfiguration(Function1<? super AutoUploadConfiguration.Builder, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.updateConfiguration(action);
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public StateFlow<State<AutoUploadConfiguration>> getEditState() {
        return this.delegate.getEditState();
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public StateFlow<AutoUploadConfiguration> getAutoUploadConfiguration() {
        return this.delegate.getAutoUploadConfiguration();
    }

    @Override // com.jallevo.ui.AutoUploadConfigurationController
    public void refreshMediaFolders() {
        this.delegate.refreshMediaFolders();
    }

    /**
     * Returns the flow captured at construction, not a fresh read from the manager.
     */
    public final StateFlow<RemoteFolder> getAutoUploadFolder() {
        return this.autoUploadFolder;
    }
}
