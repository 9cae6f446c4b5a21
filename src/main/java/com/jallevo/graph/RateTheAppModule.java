/*
 * Declares how the dependency graph builds a RateTheAppController from a global Context, a
 * possibly null current user, the database helper, user settings and the worker pool taken from
 * the API connector.
 */
package com.jallevo.graph;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.rate.RateTheAppController;

import dagger.Provides;

@dagger.Module
public class RateTheAppModule {

	@Provides
	public RateTheAppController provideRateTheAppController(@Global Context context,
	                                                        @Nullable
			                                                        PCUser user,DBHelper dbHelper,
	                                                        PCApiConnector apiConnector,UserSettings userSettings) {
		// Only the connector's worker pool reaches the controller, not the connector itself, and
		// each call makes a new controller.
		return new RateTheAppController(context, user, dbHelper, apiConnector.getWorkersPool(), userSettings);
	}
}
