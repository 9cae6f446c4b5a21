/*
 * Carries a company name together with a success flag. The constructor is private, so instances
 * come only from forSuccess (name, true) or forFailure (null, false).
 */
package com.jallevo.clients.user.events;

import com.jallevo.clients.EventDriver;

public class CompanyNameEvent {

    private String companyName;
    private boolean success;

    public static CompanyNameEvent forSuccess(String companyName) {
        return new CompanyNameEvent(companyName, true);
    }

    public static CompanyNameEvent forFailure() {
        return new CompanyNameEvent(null, false);
    }

    /**
     * Receives CompanyNameEvent events on the main thread.
     */
    public interface Listener extends EventDriver.EventMainThreadListener<CompanyNameEvent> {

        void onEventMainThread(CompanyNameEvent event);
    }

    private CompanyNameEvent(String companyName, boolean success) {
        this.companyName = companyName;
        this.success = success;
    }

    /**
     * This is null for events from forFailure. forSuccess does not check its argument, so it may
     * be null there as well.
     */
    public String getCompanyName() {
        return companyName;
    }

    public boolean isSuccessful() {
        return success;
    }
}
