/*
 * Declares an empty final class with no members.
 */
package com.jallevo.utils;

public final class MyClass {
}
