package com.jallevo.task

import com.jallevo.utils.BitwiseOperation
import java.util.Comparator
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class DefaultCategorizedTaskRecordHolder<T : Any>(
        override val selector: (TaskRecord) -> T,
        private val comparator: Comparator<TaskRecord>,
        typeContainer: () -> ConcurrentMap<T, TaskRecordHolder> = { ConcurrentHashMap() }
) : CategorizedTaskRecordHolder<T>, BaseTaskRecordHolder() {

    private val holdersByType = typeContainer()

    // Holds the type of every record in the child holders. It is written only by
    // childHoldersListener, so size, contains and id lookups follow the children's events.
    private val idToSelectorCache = ConcurrentHashMap<UUID, T>()

    // Keeps the id-to-type cache in sync with the child holders and forwards their events.
    private val childHoldersListener: (TaskRecord.Event, TaskRecord?, TaskRecord?) -> Unit = { event, old, new ->
        when (event) {
            TaskRecord.Event.UPDATE,
            TaskRecord.Event.ADD -> idToSelectorCache[new!!.id] = new.let(selector)
            TaskRecord.Event.REMOVE -> idToSelectorCache.remove(old!!.id)
        }

        notifyForEvent(event, old, new)
    }

    private val flattenedIterable: Iterable<TaskRecord> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The sequence re-reads values on each iteration, so holders created later are included.
        holdersByType.values.asSequence().flatten().asIterable()
    }

    override fun getByType(type: T): TaskRecordHolder {
        return holdersByType.computeIfAbsent(type) {
            TaskRecordHolder(comparator).apply {
                // Registers the listener that fills idToSelectorCache. Without it, records added
                // here stay invisible to get, remove and size.
                add(null, listener = childHoldersListener)
            }
        }
    }

    private fun getHolder(type: T): TaskRecordHolder = getByType(type)

    override fun getSize(): Int =
        idToSelectorCache.size

    override fun iterator(): MutableIterator<TaskRecord> = flattenedIterable.iterator().let { records -> object : MutableIterator<TaskRecord>, Iterator<TaskRecord> by records { override fun remove() = throw UnsupportedOperationException() } }

    override fun add(taskRecord: TaskRecord): Boolean {
        val type = taskRecord.let(selector)
        return getByType(type).add(taskRecord)
    }

    override fun clear(): Boolean {
        // Each holder's clear() runs as an argument before OR, so every holder is cleared. The
        // result is true if any holder changed.
        return holdersByType.values.fold(false) { acc, holder ->
            BitwiseOperation.OR.invoke(acc, holder.clear())
        }
    }

    override fun contains(taskId: UUID) = idToSelectorCache.containsKey(taskId)

    override fun get(taskId: UUID): TaskRecord? {
        val type = idToSelectorCache[taskId] ?: return null
        return getHolder(type)[taskId]
    }

    override fun put(taskRecord: TaskRecord): TaskRecord? {
        val type = verifyTypeNotChanged(taskRecord)
        return getHolder(type).put(taskRecord)
    }

    override fun remove(taskId: UUID): TaskRecord? {
        val type = idToSelectorCache[taskId] ?: return null
        return getHolder(type).remove(taskId)
    }

    override fun remove(taskId: UUID, taskRecord: TaskRecord): Boolean {
        val type = idToSelectorCache[taskId] ?: return false
        return getHolder(type).remove(taskId, taskRecord)
    }

    override fun update(taskRecord: TaskRecord): TaskRecord? {
        val type = verifyTypeNotChanged(taskRecord)
        return getHolder(type).update(taskRecord)
    }

    override fun <U> update(taskId: UUID, argument: U, updateAction: (TaskRecord, U) -> TaskRecord?): TaskRecord? {
        val type = idToSelectorCache[taskId] ?: return null
        return getHolder(type).update(taskId, argument, updateAction)
    }

    override fun update(taskId: UUID, updateAction: (TaskRecord) -> TaskRecord?): TaskRecord? {
        val type = idToSelectorCache[taskId] ?: return null
        return getHolder(type).update(taskId, updateAction)
    }

    private fun verifyTypeNotChanged(taskRecord: TaskRecord): T {
        val oldType = idToSelectorCache[taskRecord.id]
        val newType = taskRecord.let(selector)
        // A record whose selector result differs from its cached type throws
        // IllegalArgumentException, so put and update never move a record to another type. An id
        // not yet cached passes.
        require(oldType == null || oldType == newType)
        return newType
    }
}
