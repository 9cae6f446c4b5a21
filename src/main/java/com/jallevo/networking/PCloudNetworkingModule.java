/*
 * Groups the networking, serialization and endpoint modules so that one include pulls in all
 * three.
 */
package com.jallevo.networking;

import com.jallevo.networking.endpoint.EndpointModule;
import com.jallevo.networking.serialization.SerializationModule;

import dagger.Module;

@Module(includes={NetworkingModule.class, SerializationModule.class, EndpointModule.class})
public abstract class PCloudNetworkingModule {
}
