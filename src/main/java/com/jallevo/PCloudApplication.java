package com.jallevo;

import android.support.annotation.NonNull;

import com.alexfu.phoenix.Phoenix;
import com.jallevo.graph.DaggerMainApplicationComponent;
import com.jallevo.graph.MainApplicationComponent;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.BaseApplicationComponent;

public class PCloudApplication extends MainApplication implements MainApplicationComponent.Holder, Phoenix.Callback {

    @NonNull
    @Override
    protected BaseApplicationComponent onCreateComponent() {
        // Each call builds a new component; the module receives this application and its state
        // provider.
        return DaggerMainApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this, getApplicationStateProvider()))
                .build();
    }
}
