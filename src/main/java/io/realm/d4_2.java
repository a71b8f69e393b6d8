/*
 * Declares getters only, with no setters: several String fields, price and rate as doubles, an
 * active flag, and start, expiry, begin and end Dates.
 */
package io.realm;

import java.util.Date;

public interface d4_2 {
    String getSubtitle();
    String getDescription();
    String getImageUrl();
    double getPrice();
    String getCategory();
    String getTitle();
    String getOwner();
    boolean isActive();
    String getStatus();
    Date getStartedAt();
    Date getExpiresAt();
    String getCode();
    String getNickname();
    double getRate();
    String getLabel();
    Date getEndDate();
    String getRegion();
    Date getBeginDate();
}
