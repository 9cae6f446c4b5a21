/*
 * Fills the accountEntry field of MarketingPromotionFragment for Dagger: injectMembers asks the
 * stored provider for an AccountEntry and passes it to injectAccountEntry, which writes the field.
 */
package com.jallevo.ui.promotion;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketingPromotionFragment_MembersInjector implements MembersInjector<MarketingPromotionFragment> {
  private final Provider<AccountEntry> accountEntryProvider;

  private MarketingPromotionFragment_MembersInjector(Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<MarketingPromotionFragment> create(
      Provider<AccountEntry> accountEntryProvider) {
    return new MarketingPromotionFragment_MembersInjector(accountEntryProvider);
  }

  @Override
  public void injectMembers(MarketingPromotionFragment instance) {
    injectAccountEntry(instance, accountEntryProvider.get());
  }

  public static void injectAccountEntry(MarketingPromotionFragment instance,
      AccountEntry accountEntry) {
    // Assigns the field directly from this class, so the field must stay visible within the
    // package; making it private would break this line.
    instance.accountEntry = accountEntry;
  }
}
