/*
 * Registers a Dagger subcomponent that injects WebViewFragment. Its builder is bound into the map
 * of fragment injector factories under the WebViewFragment class key, so a dagger.android injector
 * can find that builder and use it when such a fragment asks to be injected.
 */
package com.jallevo.graph;

import androidx.fragment.app.Fragment;

import com.jallevo.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class
)
public abstract class WebModule_ContributeWebViewFragment {

    /**
     * The private constructor stops instances from being made; Dagger only reads the abstract
     * binding and the nested subcomponent.
     */
    private WebModule_ContributeWebViewFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
        }
    }
}
