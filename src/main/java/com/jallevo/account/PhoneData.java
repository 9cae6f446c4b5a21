/*
 * Read-only holder for a phone number, with the country code under "countrycode" and the number
 * under "msisdn". Nothing in the class assigns the fields, so they stay 0 and null unless set
 * through the @ParameterValue mapping.
 */
package com.jallevo.account;

import com.jallevo.networking.serialization.ParameterValue;

public class PhoneData {
    @ParameterValue("countrycode")
    private long countryCode;
    @ParameterValue("msisdn")
    private String msisdn;

    public long countryCode() {
        return countryCode;
    }

    public String msisdn() {
        return msisdn;
    }
}
