/*
 * Called with a URI to share and a title to go with it.
 */
package com.jallevo.ui.links;

import android.net.Uri;

public interface OnShareRequestListener {

    void onShareRequest(Uri shareUri, String title);
}
