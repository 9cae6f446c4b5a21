/*
 * Supplies DBHelper by passing an open helper from its provider to
 * MusicPlayerModule.provideDBHelper on each get(), without caching.
 */
package com.jallevo.musicplayer;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.database.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicPlayerModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public MusicPlayerModule_ProvideDBHelperFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DBHelper get() {
    return provideDBHelper(openHelperProvider.get());
  }

  public static MusicPlayerModule_ProvideDBHelperFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new MusicPlayerModule_ProvideDBHelperFactory(openHelperProvider);
  }

  public static DBHelper provideDBHelper(SupportSQLiteOpenHelper openHelper) {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being returned. The module builds the helper with new, so the check passes.
    return Preconditions.checkNotNull(
        MusicPlayerModule.provideDBHelper(openHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
