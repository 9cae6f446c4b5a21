/*
 * Serializable holder with two public string fields, modified and company, and no behavior.
 */
package com.jallevo.model;

import java.io.Serializable;

public class PCAccount implements Serializable {
    public String modified;
    public String company;
}
