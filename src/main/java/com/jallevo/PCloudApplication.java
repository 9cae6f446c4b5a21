package com.jallevo;

import androidx.annotation.NonNull;

import com.alexfu.phoenix.Phoenix;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.graph.MainApplicationComponent;
import com.jallevo.graph.BaseApplicationComponent;

public class PCloudApplication extends MainApplication implements MainApplicationComponent.Holder, Phoenix.Callback {

    @NonNull
    protected BaseApplicationComponent onCreateComponent() {
        // Each call builds a new component; the module receives this application and its state
        // provider.
        // The older generated graph (DaggerMainApplicationComponent) stays out of the build: the
        // component comes from the factory registered for its type.
        return provide(PCloudApplicationComponent.class);
    }

    private PCloudApplicationComponent applicationComponent;

    /**
     * Built on first use by onCreateComponent() and kept for the life of the process.
     */
    @Override
    public PCloudApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = (PCloudApplicationComponent) onCreateComponent();
        }
        return applicationComponent;
    }

    public FlavorSpecificComponentsFactory getFlavorSpecificComponentsFactory() {
        return getApplicationComponent().getFlavorSpecificComponentsFactory();
    }

    public com.jallevo.library.networking.NetworkStateObserver getNetworkStateObserver() {
        return getApplicationComponent().getNetworkStateObserver();
    }

    public com.jallevo.flavors.FlavorSettings getFlavorSettings() {
        return getApplicationComponent().getFlavorSettings();
    }

    public com.jallevo.clients.user.UserClient getUserClient() {
        return getApplicationComponent().getUserClient();
    }

    public com.jallevo.utils.ErrorListener getErrorListener() {
        return getApplicationComponent().getErrorListener();
    }

    public com.jallevo.clients.EventDriver getDefaultEventDriver() {
        return getApplicationComponent().getDefaultEventDriver();
    }

    /**
     * Switches the app's resources to the given language (the login screens call it when the
     * configuration changes).
     *
     * @return true when the language changed
     */
    public boolean setLocale(String lang) {
        if (lang == null || lang.length() == 0) {
            return false;
        }
        android.content.res.Resources resources = getResources();
        android.content.res.Configuration current = resources.getConfiguration();
        if (current.locale != null && lang.equals(current.locale.getLanguage())) {
            return false;
        }
        java.util.Locale locale = new java.util.Locale(lang);
        java.util.Locale.setDefault(locale);
        android.content.res.Configuration configuration = new android.content.res.Configuration(current);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
