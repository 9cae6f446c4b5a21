/*
 * Dagger factory for SearchSortViewModel, which needs no dependencies. create returns one shared
 * factory, while get and newInstance each build a new view model.
 */
package com.jallevo.ui.files.search;

import dagger.internal.Factory;

public final class SearchSortViewModel_Factory implements Factory<SearchSortViewModel> {
  @Override
  public SearchSortViewModel get() {
    return newInstance();
  }

  public static SearchSortViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSortViewModel newInstance() {
    return new SearchSortViewModel();
  }

  /**
   * The holder's static field is initialised on the first call to create, giving a single factory
   * without locking.
   */
  public static final class InstanceHolder {
    static final SearchSortViewModel_Factory INSTANCE = new SearchSortViewModel_Factory();

    private InstanceHolder() {}
  }
}
