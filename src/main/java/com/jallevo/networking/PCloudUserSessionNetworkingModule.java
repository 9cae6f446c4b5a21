/*
 * Empty Dagger module whose only effect is to pull in UserSessionNetworkingModule's bindings
 * through its includes list.
 */
package com.jallevo.networking;

@dagger.Module(includes = UserSessionNetworkingModule.class)
public class PCloudUserSessionNetworkingModule {

}
