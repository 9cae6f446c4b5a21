/*
 * Builds the application component through the subclass and arranges for it to be cleared on the
 * first account transition away from AUTHORIZED. It also publishes the component's
 * PCloudApiFactory as the process-wide default.
 */
package com.jallevo.library.graph.components;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jallevo.account.AccountState;
import com.jallevo.library.graph.BaseApplicationComponent;
import com.jallevo.library.networking.api.PCloudApiFactory;

public abstract class AppComponentHolder<T extends BaseApplicationComponent> extends ComponentInstanceHolder<T> {

    private Application application;

    protected AppComponentHolder(Application application) {
        this.application = application;
    }

    @Override
    @NonNull
    protected T createComponent() {
        T component = createAppComponent(application);
        // When the session is about to end clear the component
        component.accountStateProvider().getAccountStateObservable()
                .takeFirst(stateThenState -> stateThenState.second != AccountState.AUTHORIZED)
                .subscribe(stateThenState -> clear());

        // Each newly created component overwrites the static default, so the default follows the
        // current component.
        PCloudApiFactory.setDefaultInstance(component.getPcloudApiFactory());
        return component;
    }

    @NonNull
    protected abstract T createAppComponent(Application application);

}
