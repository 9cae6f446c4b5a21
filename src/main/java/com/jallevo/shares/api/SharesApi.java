/*
 * Declares the remote share calls, each mapped by @Method to a server method name and returning an
 * Observable of the raw ApiResponse. Arguments are sent either as named @Parameter values or as a
 * whole @RequestBody object. SharesOperationsModule turns this interface into a working client
 * through ApiComposer.
 */
package com.jallevo.shares.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;
import com.jallevo.shares.Permissions;
import com.jallevo.shares.api.requests.AcceptShareRequest;
import com.jallevo.shares.api.requests.BusinessShareModifyRequest;
import com.jallevo.shares.api.requests.ShareFolderRequest;
import com.jallevo.shares.api.requests.TeamShareFolderRequest;

import rx.Observable;

public interface SharesApi {
  @Method("sharefolder")
  Observable<ApiResponse> shareFolder(@RequestBody ShareFolderRequest request);

  /**
   * Pending share requests are addressed by sharerequestid, while existing shares in changeshare
   * and removeshare use shareid.
   */
  @Method("cancelsharerequest")
  Observable<ApiResponse> cancelShareRequest(@Parameter("sharerequestid") long shareRequestId);
  
  @Method("declineshare")
  Observable<ApiResponse> declineShareRequest(@Parameter("sharerequestid") long shareRequestId);
  
  @Method("acceptshare")
  Observable<ApiResponse> acceptShare(@RequestBody AcceptShareRequest request);

  /**
   * The PermissionsTypeAdapter registered in SharesOperationsModule writes a Permissions value as
   * a single bit-flag number.
   */
  @Method("changeshare")
  Observable<ApiResponse> modifyShare(@Parameter("shareid") long shareId, @Parameter("permissions") Permissions permissions);

  @Method("removeshare")
  Observable<ApiResponse> stopShare(@Parameter("shareid") long shareId);

  /**
   * The account_ calls take request bodies, and stop and modify share one request type.
   */
  @Method("account_teamshare")
  Observable<ApiResponse> teamShareFolder(@RequestBody TeamShareFolderRequest request);

  @Method("account_stopshare")
  Observable<ApiResponse> stopBusinessShare(@RequestBody BusinessShareModifyRequest request);

  @Method("account_modifyshare")
  Observable<ApiResponse> modifyBusinessShare(@RequestBody BusinessShareModifyRequest request);
}
