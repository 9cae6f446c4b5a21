/*
 * Describes two remote calls to the checksumfile method, each returning a ChecksumResponse. One
 * identifies the file by its id, the other by parent folder id plus file name, and both send a
 * hash id.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

public interface ChecksumApi {

      @Method("checksumfile")
      Call<ChecksumResponse> fileChecksum(@Parameter("fileid") long fileId, @Parameter("hash") long hashId);

      @Method("checksumfile")
      Call<ChecksumResponse> fileChecksum(
                                 @Parameter("folderid") long folderId,
                                 @Parameter("name") String fileName,
                                 @Parameter("hash") long hashId
      );
}
