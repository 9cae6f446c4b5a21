package com.jallevo.ui;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.utils.State;

import unnamed.l03;
import unnamed.mi2;
import unnamed.uc6;
import unnamed.vq0;
import unnamed.z27;

/**
 * Exposes the auto-upload configuration and its edit state. Changes go through a builder block
 * rather than a replaced configuration.
 */
public interface AutoUploadConfigurationController {
    Companion Companion_2 = Companion.INSTANCE;

    void refreshMediaFolders();

    uc6<AutoUploadConfiguration> getAutoUploadConfiguration();

    void updateConfiguration(mi2<? super AutoUploadConfiguration.Builder, z27> block);

    uc6<State<AutoUploadConfiguration>> getEditState();

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Every call builds a new DefaultAutoUploadConfigurationController bound to the given
         * scope and manager. Nothing is cached or shared between calls.
         */
        public final AutoUploadConfigurationController invoke(vq0 coroutineScope, AutoUploadManager autoUploadManager) {
            l03.g(coroutineScope, "coroutineScope");
            l03.g(autoUploadManager, "autoUploadManager");
            return new DefaultAutoUploadConfigurationController(coroutineScope, autoUploadManager);
        }
    }
}
