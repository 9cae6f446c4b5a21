/*
 * Callback that receives the rule describing a requested photo search.
 */
package com.jallevo.media.ui.base;

import com.jallevo.media.model.PhotosDataSetRule;

public interface SearchRequestListener {
    void onSearchRequest(PhotosDataSetRule searchRule);
}
