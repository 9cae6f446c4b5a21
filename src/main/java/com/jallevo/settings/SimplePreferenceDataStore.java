/*
 * Supplies a PreferenceDataStore whose writes all do nothing and whose reads return fixed values:
 * null for strings and string sets, zero for numbers and false for booleans. The default passed to
 * each getter is not consulted, so a preference bound to this store sees those fixed values rather
 * than its own default.
 */
package com.jallevo.settings;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceDataStore;

import java.util.Set;

public class SimplePreferenceDataStore
 extends PreferenceDataStore {

  @Override
  public void putString(String key, @Nullable String value) {

  }

  @Override
  public void putStringSet(String key, @Nullable Set<String> values) {

  }

  @Override
  public void putInt(String key, int value) {

  }

  @Override
  public void putLong(String key, long value) {

  }

  @Override
  public void putFloat(String key, float value) {

  }

  @Override
  public void putBoolean(String key, boolean value) {

  }

  @Nullable
  @Override
  public String getString(String key, @Nullable String defValue) {
    return null;
  }

  @Nullable
  @Override
  public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
    return null;
  }

  @Override
  public int getInt(String key, int defValue) {
    return 0;
  }

  @Override
  public long getLong(String key, long defValue) {
    return 0;
  }

  @Override
  public float getFloat(String key, float defValue) {
    return 0;
  }

  @Override
  public boolean getBoolean(String key, boolean defValue) {
    return false;
  }
}
