package com.jallevo.graph;

import com.jallevo.MainApplication;
import com.jallevo.account.PCloudAccountManager;

/**
 * This narrows the base return types so callers get the PCloud-specific account manager and
 * builder.
 */
public interface MainApplicationComponent extends BaseApplicationComponent {

    void inject(final MainApplication application);

    // The older auto-upload settings chooser injects its user and settings through this graph.
    void inject(com.jallevo.autoupload.settings.AutoUploadSettingsChooserDialog dialog);

    @Override
    PCloudAccountManager getAccountManager();

    MainUserSessionComponent.Builder userSessionComponentBuilder();

    /**
     * Implemented by an application that builds this component; sub-interfaces narrow the type.
     */
    interface Holder {
        MainApplicationComponent getApplicationComponent();
    }

}
