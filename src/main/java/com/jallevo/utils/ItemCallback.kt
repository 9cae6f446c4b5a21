package com.jallevo.utils

interface ItemCallback<T> {
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    fun getChangePayload(oldItem: T, newItem: T): Any? = null

    companion object {

        /**
         * One instance serves every T; default() casts it, which holds because it accepts Any?.
         */
        internal val DEFAULT_DIFF_ITEM_CALLBACK: ItemCallback<Any?> = object : ItemCallback<Any?> {
            override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
                // Identity and content use the same test, so equal items never report changed
                // contents and never produce payloads.
                return defaultEquals(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
                return defaultEquals(oldItem, newItem)
            }

            override fun getChangePayload(oldItem: Any?, newItem: Any?): Any? = null
        }

        @JvmStatic
        fun <T> default(): ItemCallback<T> {
            return (DEFAULT_DIFF_ITEM_CALLBACK as ItemCallback<T>)
        }
    }
}
