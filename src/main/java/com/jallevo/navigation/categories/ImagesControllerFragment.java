/*
 * Navigation controller fragment for one media category. The category number stored in its
 * arguments configures each data provider it creates and is passed on to the ImageFolderFragment
 * it creates. It also selects the title, while the data set rule is built with no extra settings.
 */
package com.jallevo.navigation.categories;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jallevo.dataset.DataSetRule;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImagesControllerFragment extends PCNavigationControllerFragment implements Injectable {
    public static final String TAG = "ImagesControllerFragment";

    /**
     * createDataProvider, createNavigationFragmentInstance and getTitle all read this key, so all
     * three see the category given to newInstance.
     */
    private static final String KEY_CATEGORY = "key_category";

    /**
     * Data provider for displaying files in the different image categories.
     */
    @Inject
    Provider<CategoryDbDataProvider> dataProviderProvider;

    public static ImagesControllerFragment newInstance(int category){
        Bundle args = new Bundle();
        args.putInt(KEY_CATEGORY, category);
        ImagesControllerFragment fragment = new ImagesControllerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    protected DataProvider createDataProvider(int dsKey) {
        // A provider instance is requested from the injected Provider on each call, and its
        // category is set before it is returned.
        CategoryDbDataProvider dataProvider = dataProviderProvider.get();
        dataProvider.setCategory(getArguments().getInt(KEY_CATEGORY));
        return dataProvider;
    }

    @Override
    protected FolderFragment createNavigationFragmentInstance() {
        return ImageFolderFragment.newInstance(getArguments().getInt(KEY_CATEGORY));
    }

    @Override
    public String getTitle() {
        return CategoryDbDataProvider.getTitleForCategory(getArguments().getInt(KEY_CATEGORY), getContext());
    }

    @Override
    public DataSetRule buildDataSetRuleForContext() {
        // Returns a rule built with nothing set on the builder.
        return DataSetRule.create().build();
    }

    @Override
    public String getNavigationViewTag() {
        return TAG;
    }
}
