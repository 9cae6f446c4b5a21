/*
 * Declares the music player's injection bindings: injectors for two activities and the service,
 * plus user-scoped settings and a database helper.
 */
package com.jallevo.musicplayer;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MusicPlayerModule {

    @ContributesAndroidInjector
    abstract ListSongsActivity contributeListSongsActivity();

    @ContributesAndroidInjector
    abstract PlaylistDetailsActivity contributePlaylistDetailsActivity();

    @ContributesAndroidInjector
    abstract MusicPlayerService contributeMusicPlayerService();

    /**
     * UserScope keeps one SharedPrefMusicPlayerSettings per user-scoped component, shared by every
     * request for MusicPlayerSettings.
     */
    @UserScope
    @Binds
    abstract MusicPlayerSettings bindMusicPlayerSettings(SharedPrefMusicPlayerSettings settings);

    @UserScope
    @Provides
    static DBHelper provideDBHelper(SupportSQLiteOpenHelper openHelper) {
        return new DBHelper(openHelper);
    }


}
