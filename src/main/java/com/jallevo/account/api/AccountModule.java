/*
 * Declares the account bindings: abstract methods map DefaultSignInController,
 * DefaultAccountManager and MutableAccountStateProvider to the interfaces consumers ask for, and
 * declare the qualified sets of logout and accounts update actions. The companion supplies type
 * adapter factories under the @TypeAdapterFactories qualifier, two of them as ResourceContainers
 * that build factories from a ServiceLocation.
 */
package com.jallevo.account.api;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountLogoutActions;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.AccountsUpdateActions;
import com.jallevo.account.DefaultAccountManager;
import com.jallevo.account.DefaultSignInController;
import com.jallevo.account.MutableAccountStateProvider;
import com.jallevo.account.ResourceContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.SignInController;
import com.jallevo.accounts.UserTypeAdapterFactory;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationTypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class AccountModule {

    public static final Companion Companion = new Companion(null);

    public abstract SignInController bindSignInController$operations(DefaultSignInController signInController);

    public abstract AccountManager bindAccountManager$operations(DefaultAccountManager accountManager);

    public abstract AccountStateProvider bindAccountStateProvider(MutableAccountStateProvider accountStateProvider);

    @AccountLogoutActions
    public abstract Set<Function1<AccountEntry, Unit>> declareAccountLogoutActions();

    @AccountsUpdateActions
    public abstract Set<Function2<AccountEntry, AccountState, Unit>> declareAccountsUpdateActions();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @TypeAdapterFactories
        public final TypeAdapterFactory provideServiceLocationTypeAdapterFactory$operations() {
            // Builds a new ServiceLocationTypeAdapterFactory on each call, independent of any
            // location.
            return new ServiceLocationTypeAdapterFactory();
        }

        // Mask 7: the first three container arguments take their default values.
        @TypeAdapterFactories
        public final ResourceProvider<ServiceLocation, TypeAdapterFactory> bindLoginResponseAdapterFactory() {
            // The creation lambda ignores the location and returns a fresh
            // LoginResponseAdapterFactory, so every location gets the same kind of factory.
            return new ResourceContainer<>(false, false, null,
                    (Function2<ResourceContainer, ServiceLocation, TypeAdapterFactory>) (container, location) -> new LoginResponseAdapterFactory(),
                    7, null);
        }

        @TypeAdapterFactories
        public final ResourceProvider<ServiceLocation, TypeAdapterFactory> bindUserTypeAdapterFactory() {
            // Unlike the login adapter, the creation lambda passes the ServiceLocation into
            // UserTypeAdapterFactory, so the resulting factory depends on the location it was
            // created for.
            return new ResourceContainer<>(false, false, null,
                    (Function2<ResourceContainer, ServiceLocation, TypeAdapterFactory>) (container, location) -> new UserTypeAdapterFactory(location),
                    7, null);
        }
    }
}
