// Stand-in for com.alexfu.phoenix.Phoenix of the Phoenix app-update library (com.alexfu:phoenix), which the
// registry does not serve. The app only names the callback type (the older PCloudApplication implements it) and
// calls nothing on the library, so the stand-in holds just that type.
package com.alexfu.phoenix;

public final class Phoenix {

    private Phoenix() {
    }

    /**
     * Implemented by whoever wants to hear of an app update.
     */
    public interface Callback {
    }
}
