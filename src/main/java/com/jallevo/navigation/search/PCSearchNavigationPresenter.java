package com.jallevo.navigation.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.FolderLoadingExecutor;
import com.jallevo.navigation.PCNavigationPresenter;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Presenter for search results. It hands all its dependencies to PCNavigationPresenter and also
 * keeps its data provider typed as a SearchDataProvider. That lets search() set a new query and
 * then reload the current folder.
 */
public class PCSearchNavigationPresenter extends PCNavigationPresenter
{
	private SearchDataProvider searchDataProvider;

	@Inject
	PCSearchNavigationPresenter(@Global Context context, EventDriver eventDriver,
	                            @FolderLoadingExecutor ExecutorService executorService,
	                            Provider<CryptoManager> cryptoManagerProvider,
	                            DBHelper dbHelper,
	                            FoldersClient foldersClient,
	                            SubscriptionManager subscriptionManager)
	{
		// The super call takes the arguments in a different order from this constructor: the
		// folders client and subscription manager come before the crypto manager provider and the
		// database helper.
		super(context, eventDriver, executorService, foldersClient, subscriptionManager, cryptoManagerProvider, dbHelper);
	}

	@Override
	public void setDataProvider(@NonNull DataProvider dataProvider)
	{
		// Any DataProvider that is not a SearchDataProvider throws ClassCastException here. The
		// cast runs before super, so a failed cast leaves the base presenter's provider unchanged.
		this.searchDataProvider = (SearchDataProvider) dataProvider;
		super.setDataProvider(dataProvider);
	}

	public void search(String query){
		// The query is set before the reload so that the reload uses it. Calling search() before
		// setDataProvider fails, because searchDataProvider is still null.
		searchDataProvider.setSearchQuery(query);
		reloadCurrentFolder();
	}
}
