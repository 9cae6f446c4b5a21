/*
 * Builds the NotificationHandler by taking one handler from each of three providers and passing
 * them to HandlersModule's static provider method. A null result is rejected.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.ui.FileLinksNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlersModule_ProvideNotificationHandlerFactory
    implements Factory<NotificationHandler> {
  private final Provider<SharesNotificationHandler> sharesNotificationHandlerProvider;

  private final Provider<FileLinksNotificationHandler> linksHandlerProvider;

  private final Provider<MarketingNotificationHandler> marketingNotificationHandlerProvider;

  /**
   * The providers are kept so that every get() call can pull fresh handlers; the asserts run only
   * with assertions enabled.
   */
  public HandlersModule_ProvideNotificationHandlerFactory(
      Provider<SharesNotificationHandler> sharesNotificationHandlerProvider,
      Provider<FileLinksNotificationHandler> linksHandlerProvider,
      Provider<MarketingNotificationHandler> marketingNotificationHandlerProvider) {
    assert sharesNotificationHandlerProvider != null;
    this.sharesNotificationHandlerProvider = sharesNotificationHandlerProvider;
    assert linksHandlerProvider != null;
    this.linksHandlerProvider = linksHandlerProvider;
    assert marketingNotificationHandlerProvider != null;
    this.marketingNotificationHandlerProvider = marketingNotificationHandlerProvider;
  }

  @Override
  public NotificationHandler get() {
    // No module instance is held because the provider method is static. The handlers are requested
    // in shares, links, marketing order, which matches the composite's constructor arguments. A
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        HandlersModule.provideNotificationHandler(
            sharesNotificationHandlerProvider.get(),
            linksHandlerProvider.get(),
            marketingNotificationHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create method forwards the three providers unchanged to the constructor.
   */
  public static Factory<NotificationHandler> create(
      Provider<SharesNotificationHandler> sharesNotificationHandlerProvider,
      Provider<FileLinksNotificationHandler> linksHandlerProvider,
      Provider<MarketingNotificationHandler> marketingNotificationHandlerProvider) {
    return new HandlersModule_ProvideNotificationHandlerFactory(
        sharesNotificationHandlerProvider,
        linksHandlerProvider,
        marketingNotificationHandlerProvider);
  }

  /**
   * Proxies {@link HandlersModule#provideNotificationHandler(SharesNotificationHandler,
   * FileLinksNotificationHandler, MarketingNotificationHandler)}.
   */
  public static NotificationHandler proxyProvideNotificationHandler(
      Object sharesNotificationHandler,
      Object linksHandler,
      Object marketingNotificationHandler) {
    // The arguments arrive as Object and are cast here. Passing the wrong type throws a
    // ClassCastException, and the result is not null-checked.
    return HandlersModule.provideNotificationHandler(
        (SharesNotificationHandler) sharesNotificationHandler,
        (FileLinksNotificationHandler) linksHandler,
        (MarketingNotificationHandler) marketingNotificationHandler);
  }
}
