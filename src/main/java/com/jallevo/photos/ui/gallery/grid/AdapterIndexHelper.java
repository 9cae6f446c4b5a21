/*
 * Contract for mapping adapter row positions onto positions in an indexed dataset.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.support.annotation.Nullable;

public interface AdapterIndexHelper<T> {

    void index(@Nullable T dataSet);

    int getDatasetPosition(int adapterPosition);
}
