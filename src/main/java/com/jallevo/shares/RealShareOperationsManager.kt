/*
 * Turns streams of share operations into streams of per-operation results by calling the shares
 * API. Each public method maps its operation type to one request through the private execute
 * extension. execute runs the call for each operation, checks the response and wraps the outcome
 * in an OperationResult that carries the operation. create first looks up the target folder
 * through cloudEntryLoader. update and stop choose between business and plain share requests from
 * the entry's flags. stop and cancel both use cancelOrDecline for requests that are still pending.
 */
package com.jallevo.shares

import com.jallevo.contacts.model.Contact
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.shares.api.SharesApi
import com.jallevo.shares.api.requests.AcceptShareRequest
import com.jallevo.shares.api.requests.BusinessShareModifyRequest
import com.jallevo.shares.api.requests.ShareFolderRequest
import com.jallevo.shares.api.requests.TeamShareFolderRequest
import com.jallevo.shares.model.AcceptShareOperationData
import com.jallevo.shares.model.CancelShareOperation
import com.jallevo.shares.model.CreateShareOperation
import com.jallevo.shares.model.UpdateShareOperationData
import com.jallevo.utils.operationresult.OperationResult
import rx.Observable
import javax.inject.Provider

/**
 * The ShareOperationsManager that sends each operation to the API, one call per operation and in
 * order; a failed call gives an OperationResult holding the error and the next operation goes on.
 * The API is taken from its provider on first use.
 */
class RealShareOperationsManager(
    private val apiProvider: Provider<SharesApi>,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
) : ShareOperationsManager {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still take a single
     * instance from apiProvider.
     */
    private val api: SharesApi by lazy { apiProvider.get() }

    /**
     * The folder lookup runs inside the deferred call. A missing entry therefore raises
     * CloudEntryNotFoundException into that operation's failed result instead of ending the
     * stream.
     */
    override fun create(operations: Observable<CreateShareOperation>): Observable<OperationResult<CreateShareOperation>> =
        operations.execute { operation ->
            val folderId = (cloudEntryLoader.getEntry(operation.targetEntryId)
                ?: throw CloudEntryNotFoundException(operation.targetEntryId)).asFolder().folderId
            val contact = operation.contact
            // Team contacts are shared by team id through the business endpoint, and every other
            // contact type is invited by email.
            if (contact.type() == Contact.Type.BUSINESS_TEAM) {
                // requireNotNull throws IllegalArgumentException for a team contact without an id.
                // Because this also happens inside the deferred call, it becomes the operation's
                // failed result.
                api.teamShareFolder(
                    TeamShareFolderRequest(
                        folderId = folderId,
                        teamId = requireNotNull(contact.id()),
                        permissions = operation.permissions,
                        name = operation.name,
                        message = operation.message,
                    )
                )
            } else {
                api.shareFolder(
                    ShareFolderRequest(
                        folderId = folderId,
                        email = contact.email(),
                        permissions = operation.permissions,
                        name = operation.name,
                        message = operation.message,
                    )
                )
            }
        }

    override fun update(operations: Observable<UpdateShareOperationData>): Observable<OperationResult<UpdateShareOperationData>> =
        operations.execute { operation ->
            val target = operation.target
            // A business entry needs the split user/team request, and any other entry is modified
            // by share id alone.
            if (target.business) {
                // The id and the permissions go into either the user slots or the team slots, and
                // the other pair stays null. For example, a TEAM entry with id 42 sends
                // teamShareId=42 and teamPermissions=operation.permissions.
                val isTeam = target.asBusiness().recipientType == BusinessShareEntry.RecipientType.TEAM
                api.modifyBusinessShare(
                    BusinessShareModifyRequest(
                        userShareId = if (isTeam) null else target.id,
                        teamShareId = if (isTeam) target.id else null,
                        userPermissions = if (isTeam) null else operation.permissions,
                        teamPermissions = if (isTeam) operation.permissions else null,
                    )
                )
            } else {
                api.modifyShare(target.id, operation.permissions)
            }
        }

    override fun stop(operations: Observable<ShareEntry>): Observable<OperationResult<ShareEntry>> =
        operations.execute { entry ->
            when {
                // The branches are checked in order, so an entry that reports business is stopped
                // through the business endpoint before its pending flag is looked at.
                entry.business -> {
                    // This uses the same user/team split as update, but no permissions are sent
                    // when stopping.
                    val isTeam = entry.asBusiness().recipientType == BusinessShareEntry.RecipientType.TEAM
                    api.stopBusinessShare(
                        BusinessShareModifyRequest(
                            userShareId = if (isTeam) null else entry.id,
                            teamShareId = if (isTeam) entry.id else null,
                        )
                    )
                }
                // A pending entry is a request that has not been accepted yet, so it is cancelled
                // or declined by its direction instead of stopped.
                entry.pending -> cancelOrDecline(entry.id, entry.type)
                else -> api.stopShare(entry.id)
            }
        }

    /**
     * The share request id, target folder id and folder name are taken unchanged from the
     * operation.
     */
    override fun accept(operations: Observable<AcceptShareOperationData>): Observable<OperationResult<AcceptShareOperationData>> =
        operations.execute { operation ->
            api.acceptShare(
                AcceptShareRequest(
                    shareRequestId = operation.shareId,
                    folderId = operation.folderId,
                    name = operation.folderName,
                )
            )
        }

    /**
     * The operation's type alone decides between cancelling and declining.
     */
    override fun cancel(operations: Observable<CancelShareOperation>): Observable<OperationResult<CancelShareOperation>> =
        operations.execute { operation -> cancelOrDecline(operation.shareId, operation.type) }

    /**
     * A request the user sent is cancelled, one the user received is declined.
     */
    private fun cancelOrDecline(shareRequestId: Long, type: ShareEntry.Type): Observable<ApiResponse> =
        when (type) {
            // The when covers both enum values with no else branch, so adding a Type value will
            // not compile until it gets a branch here.
            ShareEntry.Type.OUTGOING -> api.cancelShareRequest(shareRequestId)
            ShareEntry.Type.INCOMING -> api.declineShareRequest(shareRequestId)
        }

    /**
     * concatMap subscribes to one operation's call only after the previous call completes, which
     * keeps requests sequential and results in input order. defer delays call(operation),
     * including anything it throws, until subscription, so such a throw reaches onErrorReturn.
     * Each response item passes through throwIfUnsuccessful, and last() then waits for the final
     * item; last() fails with NoSuchElementException if the stream emits nothing. Success maps to
     * OperationResult(operation), and any error maps to OperationResult(operation, error).
     */
    private inline fun <T : Any> Observable<T>.execute(
        crossinline call: (T) -> Observable<out ApiResponse>
    ): Observable<OperationResult<T>> = concatMap { operation ->
        Observable.defer { call(operation) }
            .map { it.throwIfUnsuccessful() }
            .last()
            .map { OperationResult(operation) }
            .onErrorReturn { OperationResult(operation, it) }
    }
}
