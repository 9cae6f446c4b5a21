/*
 * Holds an immutable pair of the previous and the new connection code. Equality is by value, so
 * distinctUntilChanged in getStateObservable drops repeated pairs.
 */
package com.jallevo.library.networking;

public class NetworkState {
    private final int oldState;
    private final int newState;

    public NetworkState(int oldState, int newState) {
        this.oldState = oldState;
        this.newState = newState;
    }

    public int oldState() {
        return oldState;
    }

    public int newState() {
        return newState;
    }

    /**
     * Looks only at the new state; for example, a move from WIFI to NONE reports false.
     */
    public boolean isConnected() {
        return newState == NetworkStateObserver.WIFI ||
                newState == NetworkStateObserver.MOBILE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkState networkState = (NetworkState) o;

        if (oldState != networkState.oldState) return false;
        return newState == networkState.newState;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based hash; for example, WIFI to MOBILE gives 31*1+2 = 33.
        int result = oldState;
        result = 31 * result + newState;
        return result;
    }

    @Override
    public String toString() {
        return "NetworkState{" +
                "oldState=" + stateName(oldState) +
                ", newState=" + stateName(newState) +
                '}';
    }

    private static String stateName(@NetworkStateObserver.ConnectionState int connectionState) {
        // Any code other than the three constants falls through to "(unknown state)".
        switch (connectionState) {
            case NetworkStateObserver.NONE:
                return "Not Connected";
            case NetworkStateObserver.WIFI:
                return "Wi-Fi Connection";
            case NetworkStateObserver.MOBILE:
                return "Cellular Connection";
        }
        return "(unknown state)";
    }

}
