/*
 * Serializable, chainable holder for a dialog's title and cancelable flag; the title starts null,
 * cancelable starts true, and each setter returns this.
 */
package com.jallevo.utils;

import java.io.Serializable;

public class DialogDataHolder implements Serializable {

    /**
     * A fixed serialVersionUID keeps saved instances readable as long as it stays unchanged.
     */
    private static final long serialVersionUID = 1666534047315317798L;
    private String title;
    private boolean cancelable = true;

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public DialogDataHolder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogDataHolder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
}
