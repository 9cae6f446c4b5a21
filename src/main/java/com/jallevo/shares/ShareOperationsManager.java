package com.jallevo.shares;

import com.jallevo.shares.model.AcceptShareOperationData;
import com.jallevo.shares.model.CancelShareOperation;
import com.jallevo.shares.model.CreateShareOperation;
import com.jallevo.shares.model.UpdateShareOperationData;
import com.jallevo.utils.operationresult.OperationResult;

import rx.Observable;

public interface ShareOperationsManager {
  /**
   * Each call maps an Observable of operations to an Observable of results. Each result is typed by the operation
   * it reports on.
   */
  public Observable<OperationResult<CreateShareOperation>> create(Observable<CreateShareOperation> operations);
  
  public Observable<OperationResult<UpdateShareOperationData>> update(Observable<UpdateShareOperationData> operations);

  /**
   * Stopping takes the share entry itself rather than a separate operation model.
   */
  public Observable<OperationResult<ShareEntry>> stop(Observable<ShareEntry> operations);

  public Observable<OperationResult<AcceptShareOperationData>> accept(Observable<AcceptShareOperationData> operations);

  public Observable<OperationResult<CancelShareOperation>> cancel(Observable<CancelShareOperation> operations);

}
