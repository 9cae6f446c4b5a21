/*
 * Shows favourites in the navigation screen. It supplies FavoritesDataProvider as the data source,
 * keeps the floating button off, and narrows data-set rules to favourites.
 */
package com.jallevo.navigation.favorites;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.navigation.MenuDelegateFolderFragment;
import com.jallevo.navigation.PCFileFolderFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.utils.TrackingUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCFavoritesControllerFragment extends PCNavigationControllerFragment implements Injectable {
    public static final String TAG = "PCFavoritesControllerFragment";

    @Inject
    Provider<FavoritesDataProvider> dataProviderProvider;

    @NonNull
    @Override
    protected DataProvider createDataProvider(int arrangement) {
        // The arrangement argument is ignored. Each call takes a fresh get() from the injected
        // provider, which injection must have set first.
        return dataProviderProvider.get();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableFab(false);
    }

    @Override
    protected void enableFab(boolean enable) {
        // Always passes false, so the button stays off whatever any caller requests, including the
        // call in onViewCreated.
        super.enableFab(false);
    }

    @Override
    protected FolderFragment createNavigationFragmentInstance() {
        // A screen hit is sent each time a folder fragment is created.
        TrackingUtils.sendScreen("Favorites", null);
        PCFileFolderFragment folderFragment = MenuDelegateFolderFragment.newInstance();
        folderFragment.setEmptyStateTextId(R.string.empty_fav);
        return folderFragment;
    }

    @Override
    public DataSetRule buildDataSetRuleForContext() {
        // At the root (-6) a fresh rule limited to favourites is used. In a sub-folder, the
        // parent's contextual rule is copied and then limited to favourites. A folder must already
        // be loaded.
        if (getNavigationPresenter().getCurrentlyLoadedFolder().folderId == -6) {
            return DataSetRule.create().limitToFavourites(true).build();
        }
        DataSetRule contextualRule = super.buildDataSetRuleForContext();
        return DataSetRule.from(contextualRule).limitToFavourites(true).build();
    }

    @Override
    public String getNavigationViewTag() {
        return TAG;
    }
}
