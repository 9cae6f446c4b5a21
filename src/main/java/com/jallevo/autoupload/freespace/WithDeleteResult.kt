/*
 * Lets a type expose the DeleteResult it holds, read through deleteResult.
 */
package com.jallevo.autoupload.freespace

interface WithDeleteResult {
    val deleteResult: DeleteResult
}
