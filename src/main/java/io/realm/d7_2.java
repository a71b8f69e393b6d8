/*
 * Declares read accessors for an id, name, password, OpenMarketOrder list, connection flag, type,
 * priority, error code and timestamp.
 */
package io.realm;

import openmarket.OpenMarketOrder;

import java.util.Date;

public interface d7_2 {
    Date getTimestamp();
    String getId();
    String getName();
    RealmList<OpenMarketOrder> getOrders();
    boolean isConnected();
    int getOpenMarketType();
    int getPriority();
    String getPassword();
    int getErrorCode();
}
