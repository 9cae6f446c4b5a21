/*
 * Runtime-retained annotation that tags the map from ContentKey class to loader in
 * ContentLoaderModule.
 */
package com.jallevo.content.loaders;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentLoaders {
}
