/*
 * Callback that receives a search request described as a PhotosDataSetRule.
 */
package com.jallevo.photos.ui.base;

import com.jallevo.photos.model.PhotosDataSetRule;

public interface SearchRequestListener {

    void onSearchRequest(PhotosDataSetRule searchRule);
}
