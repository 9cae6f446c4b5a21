/*
 * Dagger factory for ElementPositionViewModel, which takes no dependencies. get and newInstance
 * build a new view model on each call, while create returns one shared factory that InstanceHolder
 * creates on first access.
 */
package com.jallevo.ui;

import dagger.internal.Factory;

public final class ElementPositionViewModel_Factory implements Factory<ElementPositionViewModel> {
  @Override
  public ElementPositionViewModel get() {
    return newInstance();
  }

  public static ElementPositionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElementPositionViewModel newInstance() {
    return new ElementPositionViewModel();
  }

  public static final class InstanceHolder {
    static final ElementPositionViewModel_Factory INSTANCE = new ElementPositionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
