package com.jallevo.shares;

import com.jallevo.shares.model.AcceptShareOperationData;
import com.jallevo.shares.model.CancelShareOperation;
import com.jallevo.shares.model.CreateShareOperation;
import com.jallevo.shares.model.UpdateShareOperationData;
import com.jallevo.utils.operationresult.OperationResult;

import unnamed.d0b;

public interface ShareOperationsManager {
  /**
   * Each call maps a d0b of operations to a d0b of results. Each result is typed by the operation
   * it reports on.
   */
  public d0b<OperationResult<CreateShareOperation>> create(d0b<CreateShareOperation> operations);
  
  public d0b<OperationResult<UpdateShareOperationData>> update(d0b<UpdateShareOperationData> operations);

  /**
   * Stopping takes the share entry itself rather than a separate operation model.
   */
  public d0b<OperationResult<ShareEntry>> stop(d0b<ShareEntry> operations);

  public d0b<OperationResult<AcceptShareOperationData>> accept(d0b<AcceptShareOperationData> operations);

  public d0b<OperationResult<CancelShareOperation>> cancel(d0b<CancelShareOperation> operations);

}
