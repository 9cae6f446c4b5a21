/*
 * Fills a GalleryHostFragment with two component-building functions of the same type, one for
 * gallery components and one for explore components. injectMembers reads each provider on every
 * call and writes the results straight into the fragment's fields through the static helpers. Both
 * values have the type Function2<GalleryComponentScope, ComponentKey, UIComponent>, so only the
 * @ExploreComponents qualifier tells the second apart from the first.
 */
package com.jallevo.ui.gallery;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.UIComponent;
import com.jallevo.ui.ExploreComponents;
import com.jallevo.ui.GalleryComponentScope;

import kotlin.jvm.functions.Function2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryHostFragment_MembersInjector implements MembersInjector<GalleryHostFragment> {
    private final Provider<Function2<GalleryComponentScope, ComponentKey, UIComponent>> componentsProvider;
    private final Provider<Function2<GalleryComponentScope, ComponentKey, UIComponent>> exploreComponentsProvider;

    private GalleryHostFragment_MembersInjector(Provider<Function2<GalleryComponentScope, ComponentKey, UIComponent>> componentsProvider, Provider<Function2<GalleryComponentScope, ComponentKey, UIComponent>> exploreComponentsProvider) {
        this.componentsProvider = componentsProvider;
        this.exploreComponentsProvider = exploreComponentsProvider;
    }

    public static MembersInjector<GalleryHostFragment> create(Provider<Function2<GalleryComponentScope, ComponentKey, UIComponent>> componentsProvider, Provider<Function2<GalleryComponentScope, ComponentKey, UIComponent>> exploreComponentsProvider) {
        return new GalleryHostFragment_MembersInjector(componentsProvider, exploreComponentsProvider);
    }

    @Override
    public void injectMembers(GalleryHostFragment instance) {
        injectComponentsProvider(instance, this.componentsProvider.get());
        injectExploreComponentsProvider(instance, this.exploreComponentsProvider.get());
    }

    public static void injectComponentsProvider(GalleryHostFragment instance, Function2<GalleryComponentScope, ComponentKey, UIComponent> function2) {
        // The helper assigns the field directly, so componentsProvider must stay visible to this
        // package.
        instance.componentsProvider = function2;
    }

    /**
     * The qualifier marks this field as taking the explore-components function; binding the
     * gallery function here instead would not be caught by type.
     */
    @ExploreComponents
    public static void injectExploreComponentsProvider(GalleryHostFragment instance, Function2<GalleryComponentScope, ComponentKey, UIComponent> function2) {
        instance.exploreComponentsProvider = function2;
    }
}
