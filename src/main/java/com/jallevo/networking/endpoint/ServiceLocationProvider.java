/*
 * Declares an empty class with no fields or methods.
 */
package com.jallevo.networking.endpoint;

public class ServiceLocationProvider {
}
