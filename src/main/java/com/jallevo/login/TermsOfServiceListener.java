package com.jallevo.login;

/**
 * Asks the host to show the terms of service. RegisterFragment and FacebookRegisterFragment
 * extend their Listener with it and call onTermsOfServicesRequest() from the terms link; no file
 * held this interface (LoginActivity and RegisterResultListener carry the same method).
 */
interface TermsOfServiceListener {

    void onTermsOfServicesRequest();
}
