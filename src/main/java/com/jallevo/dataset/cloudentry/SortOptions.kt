/*
 * Describes how file listings are sorted: the column, the direction, and whether folders come
 * before files. Instances are Serializable and compared by value. Changes go through a mutable
 * Builder that copies the current fields, and build yields a new instance.
 */
package com.jallevo.dataset.cloudentry

import java.io.Serializable

public data class SortOptions(
  public val orderBy: OrderBy,
  public val descending: Boolean,
  public val foldersFirst: Boolean
) : Serializable {

  public fun newBuilder() : Builder = Builder(orderBy, descending, foldersFirst)

  public enum class OrderBy(public val value: Int) {
    NAME(1),
    DATE_CREATED(2),
    DATE_MODIFIED(3),
    FILE_SIZE(4),
    FILE_TYPE(5);

    public companion object {
      /**
       * Reverses value, so any number outside 1 to 5, such as 0, throws IllegalArgumentException.
       */
      public fun fromValue(value: Int): OrderBy {
        return when (value) {
          1 -> NAME
          2 -> DATE_CREATED
          3 -> DATE_MODIFIED
          4 -> FILE_SIZE
          5 -> FILE_TYPE
          else -> throw IllegalArgumentException()
        }
      }
    }
  }

  public class Builder(
    sortColumn: OrderBy,
    public var descending: Boolean,
    public var foldersFirst: Boolean
  ) {
    /**
     * Stored from sortColumn so that build copies it into the new SortOptions.
     */
    public var orderBy: OrderBy = sortColumn

    public fun orderBy(orderBy: OrderBy): Builder {
      this.orderBy = orderBy
      return this
    }

    public fun descending(descending: Boolean): Builder {
      this.descending = descending
      return this
    }

    public fun foldersFirst(foldersFirst: Boolean): Builder {
      this.foldersFirst = foldersFirst
      return this
    }

    public fun build(): SortOptions {
      return SortOptions(orderBy, descending, foldersFirst)
    }
  }

  public companion object {
    private const val serialVersionUID = -2792914024815425413L

    @JvmField
    public val DEFAULT: SortOptions = SortOptions(OrderBy.NAME, false, true);

    @JvmStatic
    public fun create(): Builder {
      return DEFAULT.newBuilder()
    }
  }
}
