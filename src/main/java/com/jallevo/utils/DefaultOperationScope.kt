/*
 * Groups tokens into one operation: each token is started, then committed or aborted one by one,
 * and ending the scope either runs every stored commit action and closes each member as COMMITTED
 * with its result, or closes each as ABORTED. Members sit in an insertion-ordered map, so actions
 * run in start order. Through addTo a scope becomes one of its parent's tokens, so its commit
 * actions run only when the parent commits.
 */
package com.jallevo.utils

internal class DefaultOperationScope(val tag: String? = null): OperationScope {

    /**
     * A token aborted on its own is removed here, so the map holds only started or committed
     * members.
     */
    private val members = linkedMapOf<Any, Member<*>>()

    override var status: OperationStatus = OperationStatus.ACTIVE
        private set
    override var parent: OperationScope? = null
        private set
    /**
     * Together with the map size these decide whether end commits: for example, three started
     * members with two committed give 3 != 2, so the scope aborts.
     */
    private var committedMembersCount = 0
    private var abortedMembersCount = 0

    override fun <T> start(
        token: T,
        closeAction: ((token: T, operationStatus: OperationStatus, result: Any?) -> Unit)?
    ) {
        checkIsActive()
        addToken(token, Member(token, OperationStatus.ACTIVE, null, closeAction))
    }

    override fun <T> commit(token: T, commitAction: ((token: T) -> Any?)?) {
        checkIsActive()
        val member = getMember(token)
        requireTokenStatus(member, OperationStatus.ACTIVE)
        member.operationStatus = OperationStatus.COMMITTED
        member.commitAction = commitAction
        committedMembersCount++
    }

    override fun <T> abort(token: T) {
        checkIsActive()
        // The member is removed first, so a later end neither commits nor closes it again; its
        // close action runs at once with a null result.
        val member = removeMember(token)
        requireTokenStatus(member, OperationStatus.ACTIVE)
        member.operationStatus = OperationStatus.ABORTED
        member.close(null)
        abortedMembersCount++
    }

    override fun end() {
        checkIsActive()
        endInternal()
    }

    override fun abort() {
        checkIsActive()
        endInternal(commit = false)
    }

    override fun close() {
        if(!isActive){
            return
        }
        endInternal()
    }

    override fun <T> contains(token: T): Boolean = (token as Any) in members

    override fun addTo(parent: OperationScope) {
        if (parent === this) {
            throw IllegalArgumentException("Scope cannot be added to itself.")
        }
        if (this.parent != null) {
            throw IllegalStateException("Scope already added to:\n $parent")
        }
        this.parent = parent

        // When the parent releases this token, the action detaches it, adopts the parent's final
        // status and closes this scope's own members with that status.
        parent.start(this) { token, operationStatus, _ ->
            token.parent = null
            token.status = operationStatus
            token.releaseAllMembers(operationStatus)
        }
    }

    override fun toString(): String {
        val tagString = if (tag != null) "[$tag]" else ""
        return "OperationScope$tagString(status=$status, parent=$parent, members=${members.size})"
    }

    private fun checkIsActive() {
        if (status != OperationStatus.ACTIVE) {
            throw IllegalStateException("Scope is not active.")
        }
    }

    private fun commitAllMembers() {
        if (members.isNotEmpty()) {
            members.values.forEach { member ->
                member.commit()
                member.operationStatus = OperationStatus.COMMITTED
            }
        }
    }

    /**
     * By default the scope commits only when nothing was aborted and every remaining member was
     * committed; abort passes false to force the other branch.
     */
    private fun endInternal(commit: Boolean = abortedMembersCount == 0 && members.size == committedMembersCount) {
        if (commit) {
            val parentScope = parent
            if (parentScope != null) {
                // Inside a parent the commit actions are deferred: they run as this member's
                // commit action when the parent commits, and this scope's status is left unchanged
                // here.
                parentScope.commit(this) { token ->
                    token.commitAllMembers()
                }
            } else {
                try {
                    commitAllMembers()
                    status = OperationStatus.COMMITTED
                } catch (e: Exception) {
                    // If a commit action fails, every member is closed as ABORTED instead; a
                    // failure while closing is attached to the original exception, which is
                    // rethrown.
                    try {
                        releaseAllMembers(OperationStatus.ABORTED)
                    } catch (e2: Exception) {
                        e.addSuppressed(e2)
                    }
                    status = OperationStatus.ABORTED
                    throw e
                } finally {
                    // Members have already been released as aborted if committing failed.
                    if (status != OperationStatus.ABORTED) {
                        // Close actions receive each member's stored commit result; failures here
                        // are swallowed so a completed commit does not turn into an error.
                        try {
                            releaseAllMembers(OperationStatus.COMMITTED)
                        } catch (e: Exception) {
                            // Ignore exception.
                        }
                        status = OperationStatus.COMMITTED
                    }
                }
            }
        } else {
            status = OperationStatus.ABORTED
            // With a parent, aborting this token there runs the close action registered in addTo,
            // which releases the members; without one they are released directly.
            parent?.abort(this) ?: releaseAllMembers(OperationStatus.ABORTED)
        }
        parent = null
    }

    private fun releaseAllMembers(operationStatus: OperationStatus) {
        if (members.isNotEmpty()) {
            var exceptions: MutableList<Exception>? = null
            members.keys.iterator().let {
                for (key in it) {
                    val member = members[key]
                    try {
                        member?.also {
                            it.operationStatus = operationStatus
                            it.close(result = if (operationStatus == OperationStatus.COMMITTED) it.result else null)
                        }
                    } catch (e: Exception) {
                        if (exceptions == null) {
                            exceptions = mutableListOf()
                        }
                        exceptions.add(e)
                    }
                    // Each entry is removed through the iterator even when its close action threw,
                    // so the map ends empty and later members still get closed.
                    it.remove()
                }
            }
            // A single failure is wrapped in a RuntimeException; several are grouped in a
            // CompositeException.
            exceptions?.let { suppressedExceptions ->
                if (suppressedExceptions.size == 1) {
                    throw RuntimeException(suppressedExceptions.first())
                }
                throw CompositeException(suppressedExceptions)
            }
        }
    }

    private fun <T> getMember(token: T): Member<T> {
        val member = members[token as Any] ?: throw IllegalArgumentException("$token has not been added.")
        @Suppress("UNCHECKED_CAST")
        return member.also {
            check(it.token == token)
        } as Member<T>
    }

    private fun <T> addToken(token: T, member: Member<T>) {
        // The token is checked by identity here, while the map uses equals; casting a null token
        // to Any throws, so null tokens cannot be stored.
        check(member.token === token)
        // A duplicate token throws and leaves the stored member in place.
        val previousValue = members.putIfAbsent(token as Any, member)
        if (previousValue != null) {
            throw IllegalArgumentException("$token has already been added.")
        }
    }

    private fun <T> removeMember(token: T): Member<T> {
        val member =
            members.remove(token as Any) ?: throw IllegalArgumentException("$token is not a member of the scope.")
        @Suppress("UNCHECKED_CAST")
        return member.also {
            check(it.token == token)
        } as Member<T>
    }

    private fun <T> requireTokenStatus(member: Member<T>, status: OperationStatus) {
    }

    class Member<T>(
        val token: T,
        var operationStatus: OperationStatus = OperationStatus.ACTIVE,
        var commitAction: ((token: T) -> Any?)? = null,
        val closeAction: ((token: T, operationStatus: OperationStatus, result: Any?) -> Unit)?
    ) {
        var result: Any? = null
            set(value) {
                if (resultSet) {
                    throw IllegalStateException("Result already set.")
                }
                field = value
            }

        private var resultSet: Boolean = false

        fun close(result: Any? = this.result){
            closeAction?.invoke(token, operationStatus, result)
        }

        fun commit(): Any?{
            val res = commitAction?.invoke(token)
            this.result = res
            return res
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Member<*>) {
                return false
            }
            return token == other.token
        }

        override fun hashCode(): Int = token?.hashCode() ?: 0

        override fun toString(): String =
            "Member(token=$token, operationStatus=$operationStatus, commitAction=$commitAction, " +
                "closeAction=$closeAction, result=$result)"
    }
}
