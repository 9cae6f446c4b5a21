/*
 * Application for this flavor that builds its Dagger component from an ApplicationModule holding
 * the application and its state provider. It also exposes the user-session component by looking it
 * up by type through provide.
 */
package com.jallevo;

import android.support.annotation.NonNull;

import com.jallevo.graph.ApplicationModule;
import com.jallevo.graph.DaggerPCloudFlavorApplicationComponent;
import com.jallevo.graph.GooglePlayUserSessionComponent;
import com.jallevo.graph.PCloudFlavorApplicationComponent;

public class PCloudFlavorApplication extends MainApplication{
    @Override
    protected @NonNull PCloudFlavorApplicationComponent onCreateComponent() {
        return DaggerPCloudFlavorApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this, getApplicationStateProvider()))
                .build();
    }
    @NonNull
    @Override
    public GooglePlayUserSessionComponent getUserComponent() {
        // The lookup is keyed by the GooglePlayUserSessionComponent class, so the returned
        // component has that type.
        return provide(GooglePlayUserSessionComponent.class);
    }
}
