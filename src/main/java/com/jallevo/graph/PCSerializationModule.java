/*
 * Makes the bindings of SerializationModule available wherever this module is included, without
 * adding any of its own.
 */
package com.jallevo.graph;

import com.jallevo.networking.serialization.SerializationModule;

import dagger.Module;

@Module(includes = {SerializationModule.class})
public class PCSerializationModule {

}
