/*
 * Remote trash endpoints, each named by its Method annotation. list sends the folder id as the
 * "folderid" parameter and returns a Call. restore and clear send a list of requests as the body
 * and return rx Observables.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;
import com.jallevo.networking.response.FileApiResponse;

import java.util.List;

import rx.Observable;

public interface TrashApi {

    @com.jallevo.networking.api.Method("trash_list")
    Call<TrashListResponse> list(@Parameter("folderid") long folderId);

    @com.jallevo.networking.api.Method("trash_restore")
    Observable<FileApiResponse> restore(@RequestBody List<TrashRestoreRequest> request);

    @com.jallevo.networking.api.Method("trash_clear")
    Observable<ApiResponse> clear(@RequestBody List<TrashClearRequest> request);
}
