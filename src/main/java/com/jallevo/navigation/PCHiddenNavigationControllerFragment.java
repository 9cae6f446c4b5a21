/*
 * Navigation controller for a hidden folder tree. It supplies a HiddenFolderDataProvider rooted at
 * the folder id given to newInstance, and its reset pops the back stack instead of resetting
 * navigation in place.
 */
package com.jallevo.navigation;

import androidx.annotation.NonNull;

import com.jallevo.graph.Injectable;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCHiddenNavigationControllerFragment extends PCNavigationControllerFragment implements Injectable{
    private static final String TAG = "PCHiddenNavigationControllerFragment";

    public static PCHiddenNavigationControllerFragment newInstance(long folderId){
        PCHiddenNavigationControllerFragment instance = new PCHiddenNavigationControllerFragment();
        initInstance(instance, folderId);
        return instance;
    }

    @Inject
    Provider<HiddenFolderDataProvider> dataProviderProvider;

    @Override
    protected @NonNull DataProvider createDataProvider(int navigationType){
        // navigationType is ignored. Every call takes a provider from the injected Provider and
        // roots it at the initial folder id.
        HiddenFolderDataProvider dataProvider = dataProviderProvider.get();
        dataProvider.setSharedFolderRootId(getInitialFolderId());
        return dataProvider;
    }

    @Override
    public void resetNavigation() {
        // Leaving this controller by popping the back stack returns to whatever was below it.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public String getNavigationViewTag() {
        return TAG;
    }
}
