/*
 * Abstract serializable filter whose subclasses supply an entry id and an inclusive flag.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.Filter

public abstract class CursorFilter : Filter {

    public abstract val id: String

    public abstract val inclusive: Boolean
}
