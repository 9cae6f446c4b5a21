package com.jallevo.graph;

import com.jallevo.account.PCloudAccountManager;
import com.jallevo.login.LoginComponent;

public interface PCloudApplicationComponent extends MainApplicationComponent {

    LoginComponent createLoginComponent();

    PCloudAccountManager getAccountManager();

    /**
     * Holder giving access to this wider component type. It also extends the
     * MainApplicationComponent holder.
     */
    interface Holder extends MainApplicationComponent.Holder{

        PCloudApplicationComponent getApplicationComponent();
    }
}
