package com.jallevo.file

import com.jallevo.networking.await
import com.jallevo.networking.api.Call
import com.jallevo.utils.FileUtils

private suspend fun executeFileCollectionOperationWhileCollectionNameIsNotInUse(
        collectionName: String,
        createCall: (name: String) -> Call<FileCollectionResponse>
): FileCollectionResponse {
    var name = collectionName
    var fileCollectionResultResponse = createCall(name).await()
    // Result code 2073: the collection name is already in use, retry with a numbered name
    while (fileCollectionResultResponse.resultCode() == 2073L) {
        // Each retry numbers the last tried name. Nothing caps the number of retries.
        name = FileUtils.addNumber(name)
        fileCollectionResultResponse = createCall(name).await()
    }
    // Any result other than 2073 is returned as is, including other error codes.
    return fileCollectionResultResponse
}
