/*
 * Builds the app's injection graph in two layers held by one InjectorProvider: an application
 * component from the subclass's onCreateComponent, and a user session component built from it for
 * the default account. All six Android injectors come from the session component. Account state
 * changes drop the session component the provider holds, and provide gives other code the same
 * lookup.
 */
package com.jallevo.graph;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.annotation.NonNull;

import com.jallevo.BaseApplication;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.graph.components.ComponentProvider;

import dagger.android.AndroidInjector;

public abstract class BaseInjectionApplication extends BaseApplication implements ComponentProvider, CompositeAndroidInjector {

    /**
     * Runs during instance construction, before onCreate; it registers callbacks and wires
     * factories but does not call onCreateComponent itself.
     */
    private final InjectorProvider injectorProvider = createInjectorProvider();

    @NonNull
    private InjectorProvider createInjectorProvider() {
        registerActivityLifecycleCallbacks(new ActivityInjectionHelper());

        ApplicationComponentFactory componentFactory = new ApplicationComponentFactory<BaseApplicationComponent>() {
            @Override
            @NonNull
            protected BaseApplicationComponent instantiate(InjectorProvider provider) {
                return onCreateComponent();
            }
        };

        // Handles only UserSessionComponent and its subtypes, returning null otherwise. It reads
        // the default account at build time, so a session component built after a clear uses
        // whichever account is default then.
        InjectorProvider.ComponentFactory sessionComponentFactory = (type, provider) -> {
            if(!UserSessionComponent.class.isAssignableFrom(type)){
                return null;
            }
            BaseApplicationComponent applicationComponent = provider.provide(BaseApplicationComponent.class);
            return applicationComponent.userSessionComponentBuilder()
                    .userSessionModule(new UserSessionModule(applicationComponent.getAccountManager().getDefaultAccount(), applicationComponent.accountStateProvider()))
                    .build();
        };

        return new InjectorProvider(componentFactory, sessionComponentFactory);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getAndroidInjector().activityInjector();
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return getAndroidInjector().fragmentInjector();
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return getAndroidInjector().supportFragmentInjector();
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return getAndroidInjector().serviceInjector();
    }

    @Override
    public AndroidInjector<ContentProvider> contentProviderInjector() {
        return getAndroidInjector().contentProviderInjector();
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return getAndroidInjector().broadcastReceiverInjector();
    }

    private CompositeAndroidInjector getAndroidInjector(){
        // Looks the session component up on every call instead of keeping it, so the injectors
        // follow whatever component the provider holds after an account change.
        return injectorProvider.provide(UserSessionComponent.class).androidInjector();
    }

    @NonNull
    @Override
    public <T> T provide(@NonNull Class<T> componentType) {
        return injectorProvider.provide(componentType);
    }

    @NonNull
    protected abstract BaseApplicationComponent onCreateComponent();

    private abstract class ApplicationComponentFactory<T extends BaseApplicationComponent> implements InjectorProvider.ComponentFactory<T> {
        @Override
        public T create(@NonNull Class<?> type, @NonNull InjectorProvider provider) {
            if(!BaseApplicationComponent.class.isAssignableFrom(type)){
                return null;
            }
            T component = instantiate(provider);
            // startWith emits the current state at subscription, then each update, and
            // distinctUntilChanged drops repeats: for current state A and updates A, A, B the
            // handler runs for A, then B. The first run clears any session component already held.
            final AccountStateProvider accountStateController = component.accountStateProvider();
            // Drop the current user session component whenever the account state changes
            accountStateController.getAccountStateObservable()
                    .map(accountStatePair -> accountStatePair.second)
                    .startWith(accountStateController.getAccountState())
                    .distinctUntilChanged()
                    .forEach(accountState -> {
                        // Locking the provider makes get and clear one step against other code
                        // synchronizing on it; null means nothing is held to clear.
                        synchronized (provider) {
                            UserSessionComponent sessionComponent = provider.get(UserSessionComponent.class);
                            if (sessionComponent != null) {
                                provider.clear(sessionComponent);
                            }
                        }
                    });
            return component;
        }

        @NonNull
        protected abstract T instantiate(InjectorProvider provider);
    }
}
