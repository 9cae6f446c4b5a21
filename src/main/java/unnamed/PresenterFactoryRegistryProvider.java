package unnamed;

import com.elsalix.mvp.PresenterFactoryRegistry;

/**
 * Implemented by the object (the application) that holds the presenter factory registry.
 */
public interface PresenterFactoryRegistryProvider {

    PresenterFactoryRegistry getPresenterFactoryRegistry();
}
