/*
 * Declares a controller that exposes the auto-upload configuration and an edit state as state
 * flows, changes the configuration through a block run against a configuration builder, and can
 * refresh media folders; the companion builds the default implementation.
 */
package com.jallevo.ui;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.utils.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public interface AutoUploadConfigurationController {
    Companion Companion_2 = Companion.INSTANCE;

    void refreshMediaFolders();

    StateFlow<AutoUploadConfiguration> getAutoUploadConfiguration();

    void updateConfiguration(Function1<? super AutoUploadConfiguration.Builder, Unit> block);

    StateFlow<State<AutoUploadConfiguration>> getEditState();

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Both arguments are null-checked before construction, so a null scope or manager fails
         * here; each call returns a new controller.
         */
        public final AutoUploadConfigurationController invoke(CoroutineScope coroutineScope, AutoUploadManager autoUploadManager) {
            Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
            Intrinsics.checkNotNullParameter(autoUploadManager, "autoUploadManager");
            return new DefaultAutoUploadConfigurationController(coroutineScope, autoUploadManager);
        }
    }
}
