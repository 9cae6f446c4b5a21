package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import unnamed.h9c;
import unnamed.llb;
import unnamed.llc;
import unnamed.pi5;

public final class MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory implements pi5<llb<ComponentKey, ComponentDescription>> {
  private final llc<Context> contextProvider;

  private MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public llb<ComponentKey, ComponentDescription> get() {
    return declareExploreMemoriesComponent(contextProvider.get());
  }

  public static MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory create(
      llc<Context> contextProvider) {
    return new MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory(contextProvider);
  }

  public static llb<ComponentKey, ComponentDescription> declareExploreMemoriesComponent(
      Context context) {
    return h9c.e(MemoriesUiModule.Companion.declareExploreMemoriesComponent(context));
  }
}
