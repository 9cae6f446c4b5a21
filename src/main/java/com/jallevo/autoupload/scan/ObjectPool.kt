/*
 * Reuses objects. obtain takes a pooled one or builds a new one, and recycle resets an object
 * through the callback before putting it back.
 */
package com.jallevo.autoupload.scan

import java.util.concurrent.ConcurrentLinkedDeque

internal data class ObjectPool<T>(
  private val factory: () -> T,
  private val recycle: (T) -> Unit,
) {
  private val pool = ConcurrentLinkedDeque<T>()

  fun obtain(): T {
    return pool.pollFirst() ?: factory.invoke()
  }

  fun recycle(obj: T) {
    pool.apply {
      recycle.invoke(obj)
      add(obj)
    }
  }
}
