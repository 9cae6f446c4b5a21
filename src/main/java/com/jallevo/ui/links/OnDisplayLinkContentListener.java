/*
 * Called with the shared link whose content should be shown.
 */
package com.jallevo.ui.links;

import com.jallevo.links.model.SharedLink;

public interface OnDisplayLinkContentListener {

    void onDisplayLinkContent(SharedLink link);
}
