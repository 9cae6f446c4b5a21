/*
 * Provides four database-backed data providers, each created at most once per user scope. All of
 * them use the shared DBHelper, and three also take the @Global Context and UserSettings.
 */
package com.jallevo.graph;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.HiddenFolderDataProvider;
import com.jallevo.navigation.categories.CategoryDbDataProvider;
import com.jallevo.navigation.favorites.FavoritesDataProvider;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PCDataProviderModule {

    /**
     * The category provider takes the global context, the database helper and the user settings,
     * in that order.
     */
    @Provides
    @UserScope
    static CategoryDbDataProvider provideCategoryDbDataProvider(@Global Context context,
                                                                DBHelper dbHelper,
                                                                UserSettings userSettings){
        return new CategoryDbDataProvider(context, dbHelper, userSettings);
    }

    /**
     * The hidden-folder provider depends only on the database helper.
     */
    @Provides
    @UserScope
    static HiddenFolderDataProvider provideHiddenFolderDataProvider(DBHelper dbHelper){
        return new HiddenFolderDataProvider(dbHelper);
    }

    /**
     * The constructor takes userSettings before dbDataProvider, which differs from the parameter
     * order here, so any reordering must follow the constructor.
     */
    @Provides
    @UserScope
    static SearchDataProvider provideSearchDataProvider(@Global Context context,
                                                        DBHelper dbHelper,
                                                        DBDataProvider dbDataProvider,
                                                        UserSettings userSettings){
        return new SearchDataProvider(context, dbHelper, userSettings, dbDataProvider);
    }

    /**
     * The favorites provider takes the same three dependencies as the category provider, in the
     * same order.
     */
    @Provides
    @UserScope
    static FavoritesDataProvider provideFavoritesDataProvider(@Global Context context,
                                                              DBHelper dbHelper,
                                                              UserSettings userSettings){
        return new FavoritesDataProvider(context, dbHelper, userSettings);
    }
}
