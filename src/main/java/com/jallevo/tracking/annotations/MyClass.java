/*
 * Declares an empty public class that has no members of its own.
 */
package com.jallevo.tracking.annotations;

public class  MyClass {
}
