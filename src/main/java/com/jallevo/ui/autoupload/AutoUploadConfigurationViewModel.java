/*
 * Android ViewModel that serves the auto-upload configuration screen by forwarding each
 * AutoUploadConfigurationController call to a delegate obtained from the controller's Factory, and
 * additionally exposes the manager's auto-upload folder flow. The delegate is built over
 * viewModelScope, so coroutines it launches in that scope are cancelled when the ViewModel is
 * cleared.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.file.RemoteFolder;
import com.jallevo.utils.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class AutoUploadConfigurationViewModel extends ViewModel implements AutoUploadConfigurationController {

  public static final int $stable = 8;
  private final AutoUploadConfigurationController delegate;
  private final StateFlow<RemoteFolder> autoUploadFolder;
  public AutoUploadConfigurationViewModel(AutoUploadManager autoUploadManager) {
    Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
        // Passing this ViewModel's own scope ties the controller's work to the ViewModel lifetime;
        // the delegate is created once and reused by every forwarding method below.
        this.delegate = AutoUploadConfigurationController.Factory.invoke(ViewModelKt.getViewModelScope(this), autoUploadManager);
        // Read once at construction; getAutoUploadFolder returns this same flow each time.
        this.autoUploadFolder = autoUploadManager.getAutoUploadFolder();
    }
    

    public final StateFlow<RemoteFolder> getAutoUploadFolder() {
        return this.autoUploadFolder;
    }

    @Override
    public StateFlow<AutoUploadConfiguration> getAutoUploadConfiguration() {
        return this.delegate.getAutoUploadConfiguration();
    }

    @Override
    public StateFlow<State<AutoUploadConfiguration>> getEditState() {
        return this.delegate.getEditState();
    }

    @Override
    public void updateConfiguration(Function1<? super AutoUploadConfiguration.Builder, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.updateConfiguration(action);
    }

    @Override
    public void refreshMediaFolders() {
        this.delegate.refreshMediaFolders();
    }
}
