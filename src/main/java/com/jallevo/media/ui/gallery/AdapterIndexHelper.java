/*
 * Converts between data set positions and adapter positions and gives the adapter's item count.
 */
package com.jallevo.media.ui.gallery;

public interface AdapterIndexHelper {
    int getAdapterPosition(int datasetPosition);
    int getDatasetPosition(int adapterPosition);
    int getAdapterItemCount();
}
