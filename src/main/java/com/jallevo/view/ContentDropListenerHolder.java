/*
 * Lets an object take the ContentDropListener that receives drops.
 */
package com.jallevo.view;

public interface ContentDropListenerHolder {
   void setContentDropListener(ContentDropListener listener);
}
