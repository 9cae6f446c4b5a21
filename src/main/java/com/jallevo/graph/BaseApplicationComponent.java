/*
 * Lists what an application-wide injection component must hand out, including a builder for
 * per-user session components.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountStateProvider;

public interface BaseApplicationComponent {

    AccountManager getAccountManager();

    AccountStateProvider accountStateProvider();

    UserSessionComponent.Builder userSessionComponentBuilder();

}
