package com.jallevo.login;

/**
 * The login subcomponent of the older application graph (PCloudApplicationComponent
 * .createLoginComponent()). Login screens are injected through dagger-android now, and no caller
 * uses a member of it, so it declares none.
 */
public interface LoginComponent {
}
