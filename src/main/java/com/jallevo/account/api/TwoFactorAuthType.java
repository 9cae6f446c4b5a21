/*
 * The kinds of second factor; the adapter in this package reads any unmapped code as OTHER.
 */
package com.jallevo.account.api;

public enum TwoFactorAuthType {
    MSISDN,
    GOOGLE_AUTH,
    OTHER
}
