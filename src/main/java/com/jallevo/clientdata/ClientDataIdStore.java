/*
 * Declares storage for a single long client data id: set it, read it back, or clear stored data.
 */
package com.jallevo.clientdata;

public interface ClientDataIdStore {

    void setLastClientDataId(long id);

    long getLastClientDataId();

    void clearData();
}
