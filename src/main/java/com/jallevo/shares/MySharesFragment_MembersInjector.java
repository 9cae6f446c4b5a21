/*
 * Dagger members injector that fills MySharesFragment's two @Inject fields. injectMembers takes
 * one value from each provider per call and assigns the fields directly, which needs the fields to
 * be non-private in the same package. The static inject methods allow setting a single field.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySharesFragment_MembersInjector implements MembersInjector<MySharesFragment> {
  private final Provider<SharesClient> sharesClientProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public MySharesFragment_MembersInjector(Provider<SharesClient> sharesClientProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.sharesClientProvider = sharesClientProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<MySharesFragment> create(
      Provider<SharesClient> sharesClientProvider, Provider<DBHelper> dbHelperProvider) {
    return new MySharesFragment_MembersInjector(sharesClientProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(MySharesFragment instance) {
    injectSharesClient(instance, sharesClientProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectSharesClient(MySharesFragment instance, SharesClient sharesClient) {
    instance.sharesClient = sharesClient;
  }

  public static void injectDbHelper(MySharesFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
