package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import unnamed.h9c;
import unnamed.llb;
import unnamed.llc;
import unnamed.pi5;

/**
 * Factory declaring the main home section component as a ComponentKey-to-ComponentDescription
 * entry, built from a Context.
 */
public final class HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory implements pi5<llb<ComponentKey, ComponentDescription>> {
  private final llc<Context> contextProvider;

  private HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public llb<ComponentKey, ComponentDescription> get() {
    // The Context provider is asked on every call, so each get() builds the declaration anew.
    return declareMainHomeSectionComponent(contextProvider.get());
  }

  public static HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory create(
      llc<Context> contextProvider) {
    // Each call returns a new factory around the given Context provider.
    return new HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory(contextProvider);
  }

  public static llb<ComponentKey, ComponentDescription> declareMainHomeSectionComponent(
      Context context) {
    return h9c.e(HomeUIModule.Companion.declareMainHomeSectionComponent(context));
  }
}
