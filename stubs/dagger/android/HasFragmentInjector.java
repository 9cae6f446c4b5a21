// Stands for dagger-android's dagger.android.HasFragmentInjector (dagger 2.10-2.23), the per-kind injector contract that older
// application classes implement; the served dagger-android 2.51.1 no longer holds it (it has
// dagger.android.HasAndroidInjector).
package dagger.android;

import dagger.android.AndroidInjector;

public interface HasFragmentInjector {
    AndroidInjector<android.app.Fragment> fragmentInjector();
}
