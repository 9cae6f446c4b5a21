/*
 * Entry point to the application-level object graph, handing out account services and a builder
 * for per-session components.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountStateProvider;

public interface ApplicationComponent {
  UserSessionComponent.Builder userSessionComponentBuilder();

  AccountManager getAccountManager();

  AccountStateProvider accountStateProvider();
}
