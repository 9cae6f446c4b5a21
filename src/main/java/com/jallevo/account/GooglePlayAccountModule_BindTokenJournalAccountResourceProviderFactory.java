package com.jallevo.account;

import android.content.Context;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Each get() asks GooglePlayAccountModule for a new provider using the current Context; the result
 * is passed through jv3.e before being returned.
 */
public final class GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory implements gv3<ResourceProvider<AccountEntry, PushTokenJournal>> {
  private final mv3<Context> contextProvider;

  public GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory(
      mv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourceProvider<AccountEntry, PushTokenJournal> bindTokenJournalAccountResourceProvider(
      Context context) {
    return jv3.e(GooglePlayAccountModule.bindTokenJournalAccountResourceProvider(context));
  }

  public static GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory create(
      mv3<Context> contextProvider) {
    return new GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory(contextProvider);
  }

  @Override
  public ResourceProvider<AccountEntry, PushTokenJournal> get() {
    return bindTokenJournalAccountResourceProvider(contextProvider.get());
  }
}
