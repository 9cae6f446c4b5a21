/*
 * Models the loading status of service locations as a closed set of subtypes. Idle and Loading are
 * singletons, Loaded carries the list and Error carries the throwable. The private constructor
 * limits subclasses to the nested types here.
 */
package com.jallevo.login;

import com.jallevo.networking.location.ServiceLocation;

import java.util.List;

/**
 * Represents the state of the {@link ServiceLocationViewModel}
 */
public abstract class ServiceLocationsState {
    private ServiceLocationsState() {
    }

    // States are equal when they are of the same concrete type.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() keeps equality symmetric across subtypes. No payload is checked, so
        // two Loaded states with different lists compare equal, and so do any two Error states.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // Hashing only the class keeps hashCode consistent with equals: every instance of one
        // subtype yields the same hash.
        return getClass().hashCode();
    }

    public static final class Idle extends ServiceLocationsState {
        public static final ServiceLocationsState.Idle INSTANCE = new ServiceLocationsState.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Loading extends ServiceLocationsState {
        public static final ServiceLocationsState.Loading INSTANCE = new ServiceLocationsState.Loading();

        private Loading() {
            super();
        }
    }

    public static final class Loaded extends ServiceLocationsState {
        private final List<ServiceLocation> serviceLocations;

        public Loaded(List<ServiceLocation> serviceLocations) {
            super();
            this.serviceLocations = serviceLocations;
        }

        public final List<ServiceLocation> getServiceLocations() {
            return serviceLocations;
        }
    }

    public static final class Error extends ServiceLocationsState {
        private final Throwable throwable;

        public Error(Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }
}
