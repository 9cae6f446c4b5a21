/*
 * Adds ExifEventBatchResponse under the key exif to the response-type map qualified by
 * DiffEventTypeBindings.
 */
package com.jallevo.subscriptions.api;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
abstract class PhotosSubscriptionSerializationModule {

    @DiffEventTypeBindings
    @Provides
    @IntoMap
    @StringKey("exif")
    static Class<? extends EventBatchResponse> bindExifResponse(){
        return ExifEventBatchResponse.class;
    }
}
