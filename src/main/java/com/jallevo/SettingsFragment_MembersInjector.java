/*
 * Fills the ten injectable fields of a SettingsFragment from Providers given at construction.
 * injectMembers checks the instance, then takes one value from each provider in a fixed order and
 * writes it straight into the fragment. Because of that direct write, those fields must be visible
 * from this package. The static inject methods set one field the same way for callers that inject
 * fields one at a time. Nothing is cached here, so whether two injections share an object depends
 * only on each Provider.
 */
package com.jallevo;

import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.subscribe.SubscriptionManager;
import com.jallevo.library.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Provider for the fragment's DB_link field; the constructor parameter DB_linkProvider is stored
   * here.
   */
  private final Provider<DBHelper> dB_linkProvider;
  private final Provider<UserClient> userClientProvider;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<EventDriver> defaultEventDriverProvider;
  private final Provider<FlavorSpecificComponentsFactory> flavorSpecificComponentsFactoryProvider;
  private final Provider<AutoUploadController> autoUploadControllerProvider;
  private final Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider;
  private final Provider<UserNameViewModel> userNameViewModelProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * Each parameter has a different Provider element type, so passing arguments in the wrong order
   * fails to compile rather than mixing up dependencies.
   */
  public SettingsFragment_MembersInjector(
      Provider<DBHelper> DB_linkProvider, 
      Provider<UserClient> userClientProvider, 
      Provider<UserSettings> userSettingsProvider, 
      Provider<ErrorHandler> errorHandlerProvider, 
      Provider<EventDriver> defaultEventDriverProvider, 
      Provider<FlavorSpecificComponentsFactory> flavorSpecificComponentsFactoryProvider, 
      Provider<AutoUploadController> autoUploadControllerProvider, 
      Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider, 
      Provider<UserNameViewModel> userNameViewModelProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) { 
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException on the first injectMembers call.
    assert DB_linkProvider != null;
    this.dB_linkProvider = DB_linkProvider;
    assert userClientProvider != null;
    this.userClientProvider = userClientProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert defaultEventDriverProvider != null;
    this.defaultEventDriverProvider = defaultEventDriverProvider;
    assert flavorSpecificComponentsFactoryProvider != null;
    this.flavorSpecificComponentsFactoryProvider = flavorSpecificComponentsFactoryProvider;
    assert autoUploadControllerProvider != null;
    this.autoUploadControllerProvider = autoUploadControllerProvider;
    assert cryptoClickBehaviorProvider != null;
    this.cryptoClickBehaviorProvider = cryptoClickBehaviorProvider;
    assert userNameViewModelProvider != null;
    this.userNameViewModelProvider = userNameViewModelProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order, so adding a dependency means
   * changing both parameter lists and the call below.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DBHelper> DB_linkProvider, 
      Provider<UserClient> userClientProvider, 
      Provider<UserSettings> userSettingsProvider, 
      Provider<ErrorHandler> errorHandlerProvider, 
      Provider<EventDriver> defaultEventDriverProvider, 
      Provider<FlavorSpecificComponentsFactory> flavorSpecificComponentsFactoryProvider, 
      Provider<AutoUploadController> autoUploadControllerProvider, 
      Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider, 
      Provider<UserNameViewModel> userNameViewModelProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) { 
    return new SettingsFragment_MembersInjector(
        DB_linkProvider, 
        userClientProvider, 
        userSettingsProvider, 
        errorHandlerProvider, 
        defaultEventDriverProvider, 
        flavorSpecificComponentsFactoryProvider, 
        autoUploadControllerProvider, 
        cryptoClickBehaviorProvider, 
        userNameViewModelProvider, 
        subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The null check comes before any provider is called, so a null fragment consumes no provider
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs exactly once per call, in this order. If one throws, the fields
    // before it are already set and the ones after keep their old values; for example, if
    // userSettingsProvider throws, DB_link and userClient are updated but the remaining seven are
    // not.
    instance.DB_link = dB_linkProvider.get();
    instance.userClient = userClientProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.defaultEventDriver = defaultEventDriverProvider.get();
    instance.flavorSpecificComponentsFactory = 
        flavorSpecificComponentsFactoryProvider.get();
    instance.autoUploadController = autoUploadControllerProvider.get();
    instance.cryptoClickBehavior = cryptoClickBehaviorProvider.get();
    instance.userNameViewModel = userNameViewModelProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  /**
   * Takes the provider rather than a value and calls get() once. There is no null check on
   * instance: by Java's assignment evaluation order, get() still runs before the
   * NullPointerException from the field write.
   */
  public static void injectDB_link(SettingsFragment instance, Provider<DBHelper> DB_linkProvider) {
    instance.DB_link = DB_linkProvider.get();
  }

  public static void injectUserClient(
      SettingsFragment instance, Provider<UserClient> userClientProvider) {
    instance.userClient = userClientProvider.get();
  }

  public static void injectUserSettings(
      SettingsFragment instance, Provider<UserSettings> userSettingsProvider) {
    instance.userSettings = userSettingsProvider.get();
  }

  public static void injectErrorHandler(
      SettingsFragment instance, Provider<ErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectDefaultEventDriver(
      SettingsFragment instance, Provider<EventDriver> defaultEventDriverProvider) {
    instance.defaultEventDriver = defaultEventDriverProvider.get();
  }

  /**
   * injectMembers does not call these single-field setters. It assigns the fields itself, so a
   * change to the field list must be made in both places.
   */
  public static void injectFlavorSpecificComponentsFactory(
      SettingsFragment instance,
      Provider<FlavorSpecificComponentsFactory> flavorSpecificComponentsFactoryProvider) {
    instance.flavorSpecificComponentsFactory = flavorSpecificComponentsFactoryProvider.get();
  }

  public static void injectAutoUploadController(
      SettingsFragment instance, Provider<AutoUploadController> autoUploadControllerProvider) {
    instance.autoUploadController = autoUploadControllerProvider.get();
  }

  public static void injectCryptoClickBehavior(
      SettingsFragment instance, Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider) {
    instance.cryptoClickBehavior = cryptoClickBehaviorProvider.get();
  }

  public static void injectUserNameViewModel(
      SettingsFragment instance, Provider<UserNameViewModel> userNameViewModelProvider) {
    instance.userNameViewModel = userNameViewModelProvider.get();
  }

  public static void injectSubscriptionManager(
      SettingsFragment instance, Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Same pattern as the other setters: one get() call, then a direct field write.
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
