/*
 * Contract for viewing and editing the auto-upload configuration: callers observe the current
 * configuration and an edit state as StateFlows, send changes as actions applied to a
 * configuration builder, and can request a media folder refresh. The Factory constant exposes the
 * Companion, whose invoke builds the default implementation over a coroutine scope and an
 * AutoUploadManager.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.utils.State;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public interface AutoUploadConfigurationController {

    StateFlow<AutoUploadConfiguration> getAutoUploadConfiguration();

    StateFlow<State<AutoUploadConfiguration>> getEditState();

    void updateConfiguration(Function1<? super AutoUploadConfiguration.Builder, Unit> action);

    void refreshMediaFolders();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {
        }

        /**
         * Both arguments are null-checked and throw before any construction happens.
         */
        public final AutoUploadConfigurationController invoke(CoroutineScope coroutineScope, AutoUploadManager autoUploadManager) {
            Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
            Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
            return new DefaultAutoUploadConfigurationController(coroutineScope, autoUploadManager);
        }
    }

    Companion Factory = Companion.INSTANCE;
}
