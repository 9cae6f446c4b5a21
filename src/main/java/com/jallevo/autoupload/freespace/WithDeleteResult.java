/*
 * Implemented by types that carry a DeleteResult, read through getDeleteResult().
 */
package com.jallevo.autoupload.freespace;

public interface WithDeleteResult {
    DeleteResult getDeleteResult();
}
