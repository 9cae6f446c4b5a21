/*
 * Holds the application-wide component and builds it through the Dagger builder, giving it an
 * ApplicationModule made from the Application and from the state provider passed to this holder's
 * constructor.
 */
package com.jallevo.graph;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.components.AppComponentHolder;

public class PCloudApplicationComponentHolder extends AppComponentHolder<PCloudApplicationComponent> {
	
	private ApplicationStateProvider applicationStateProvider;
	
	public PCloudApplicationComponentHolder(Application application, ApplicationStateProvider applicationStateProvider) {
		super(application);
		// Kept in a field so createAppComponent can hand it to ApplicationModule together with the
		// application.
		this.applicationStateProvider = applicationStateProvider;
	}
	
	@NonNull
	@Override
	protected PCloudApplicationComponent createAppComponent(Application application) {
		return DaggerPCloudApplicationComponent.builder()
				.applicationModule(new ApplicationModule(application, applicationStateProvider))
				.build();
	}
}
