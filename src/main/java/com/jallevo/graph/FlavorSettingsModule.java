/*
 * Provides FlavorSettings backed by AndroidXmlFlavorSettings built from the Application, kept as
 * one instance within the user scope.
 */
package com.jallevo.graph;

import android.app.Application;

import com.jallevo.flavors.AndroidXmlFlavorSettings;
import com.jallevo.flavors.FlavorSettings;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class FlavorSettingsModule {

    @Provides
    @UserScope
    static FlavorSettings provideFlavorSettings(Application context) {
        return new AndroidXmlFlavorSettings(context);
    }
}
