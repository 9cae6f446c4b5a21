/*
 * Hands out the application's DispatchingAndroidInjector only after the application has injected
 * itself on first demand. androidInjector() runs injectIfNeeded, which uses double-checked locking
 * on the volatile hasBeenInjected flag. The flag is raised by the @Inject method setInjected, and
 * an IllegalStateException is thrown if applicationInjector() did not set it.
 */
package com.jallevo.graph;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class PCloudDaggerApplication extends Application implements HasAndroidInjector {
	@Inject
	DispatchingAndroidInjector<Object> androidInjector;

	private volatile boolean hasBeenInjected;

	private void injectIfNeeded() {
		if (!hasBeenInjected) {
			synchronized (this) {
				if (!hasBeenInjected) {
					((AndroidInjector)applicationInjector()).inject(this);
					if (!hasBeenInjected) {
						throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the "
								+ "PCloudDaggerApplication");
					}
				}
			}
		}
	}

	@Inject
	void setInjected() {
		hasBeenInjected = true;
	}

    /**
     * Clearing the flag makes the next androidInjector() call run injection again.
     */
    protected void requestInjection(){
	    if(hasBeenInjected) {
            synchronized (this) {
                if (hasBeenInjected)
                    hasBeenInjected = false;
            }
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
		injectIfNeeded();
		return androidInjector;
	}

	protected abstract AndroidInjector<? extends PCloudDaggerApplication> applicationInjector();
}
