// Stand-in for android.support.multidex.MultiDex (com.android.support:multidex, not served): the
// older application class calls install(Context) first thing. The host's runtime loads every class
// from one class path, as a runtime with native multidex does, so install has nothing to load, the
// same as the library's install on such a runtime.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
