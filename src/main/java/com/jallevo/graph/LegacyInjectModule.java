/*
 * Dagger module with no bindings; including it adds nothing to a component.
 */
package com.jallevo.graph;

@dagger.Module
public abstract class LegacyInjectModule {

}
