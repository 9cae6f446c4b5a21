/*
 * Abstract class with no members, methods or constructor code.
 */
package com.jallevo.ui.shares;

public abstract class SharesModule {
}
