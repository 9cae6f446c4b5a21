package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no members, so any two uses of this qualifier match.
 */
@Retention(RetentionPolicy.RUNTIME) // Set it to persists at runtime.
public @interface User {

}
