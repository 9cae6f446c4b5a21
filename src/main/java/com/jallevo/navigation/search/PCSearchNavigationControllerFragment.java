package com.jallevo.navigation.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.navigation.MenuDelegateFolderFragment;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.PCFileFolderFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.TrackingUtils;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hosts search results as a navigation screen. The query travels in the fragment arguments:
 * newInstance stores it, onCreate reads it back and hands it to a SearchDataProvider, and search()
 * rewrites it and has the presenter reload. The floating action button stays disabled. Opening any
 * folder other than the search results folder goes to an OnDisplayFolderRequestListener. While the
 * results folder is loaded, the data set rule filters entries by names like the query.
 */
public class PCSearchNavigationControllerFragment extends PCNavigationControllerFragment implements Injectable
{
	private static final String SEARCH_QUERY="search_query";

	public static final String TAG = "PCSearchNavigationControllerFragment";

	public static PCSearchNavigationControllerFragment newInstance(String query){
		PCSearchNavigationControllerFragment fragment = new PCSearchNavigationControllerFragment();
		Bundle args=new Bundle();
		args.putString(SEARCH_QUERY,query);
		fragment.setArguments(args);
		return fragment;
	}

	@Inject Provider<SearchDataProvider> dataProviderProvider;
	/**
	 * Set only in createNavigationPresenter. search() dereferences it, so search() must not run
	 * before the presenter has been created.
	 */
	private PCSearchNavigationPresenter presenter;
	/**
	 * Read by buildDataSetRuleForContext; it stays null if the fragment was created without a
	 * query.
	 */
	private String searchQuery;
	@Inject
	Provider<PCSearchNavigationPresenter> presenterProvider;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The query is read from the arguments on every creation, so a restore keeps it too.
		// search() writes each new query back into the arguments.
		if (getArguments().get(SEARCH_QUERY)!=null) {
			searchQuery=getArguments().getString(SEARCH_QUERY);
			dataProviderProvider.get().setSearchQuery(searchQuery);
		}
		TrackingUtils.sendScreen("Search",savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Because enableFab is overridden below, this always disables the button.
		enableFab(false);
	}

	@Override
	protected void enableFab(boolean enabled)
	{
		// The argument is ignored, so any call from anywhere, including the base class, leaves the
		// button disabled.
		super.enableFab(false);
	}

	@Override
	protected FolderFragment createNavigationFragmentInstance()
	{
		PCFileFolderFragment pcFileFolderFragment = MenuDelegateFolderFragment.newInstance();
		// The empty state shows a no-result message instead of the usual empty-folder text.
		pcFileFolderFragment.setEmptyStateTextId(R.string.error_no_result);
		return pcFileFolderFragment;
	}

	@NonNull
	@Override
	protected NavigationPresenter createNavigationPresenter(@NonNull DataProvider dataProvider, @Nullable String viewTag)
	{
		// Each call takes a new value from the provider and keeps it in presenter, so search()
		// targets the most recently created presenter.
		presenter = presenterProvider.get();
		presenter.setViewTag(viewTag);
		presenter.setDataProvider(dataProvider);
		return presenter;
	}

	@NonNull
	@Override
	protected DataProvider createDataProvider(int presenterType)
	{
		return dataProviderProvider.get();
	}

	@Override
	public void search(String query){
		this.searchQuery = query;
		// The argument is updated before the presenter reloads, so the new query is kept even if
		// the reload fails.
		getArguments().putString(SEARCH_QUERY,query);
		presenter.search(query);
	}

	@Override
	public void openFolder(long folderId)
	{
		// -5 is the search results folder
		if (folderId!= -5L)
			AttachHelper.parentAsListener(this, OnDisplayFolderRequestListener.class).onDisplayFolderRequest(folderId);
		else
			super.openFolder(folderId);
	}

	@Override
	public DataSetRule buildDataSetRuleForContext()
	{
		// Only while the results folder (-5) is loaded does the rule restrict entries to names
		// like the current query; every other folder uses the parent's rule.
		if (getNavigationPresenter().getCurrentlyLoadedFolder().folderId==-5L)
			return DataSetRule.create()
					.namedLike(searchQuery)
					.build();
		else
			return super.buildDataSetRuleForContext();
	}

	@Override
	public String getNavigationViewTag()
	{
		return TAG;
	}

	@Override
	protected int getNavigationPresenterType()
	{
		return 100;
	}
}
