/*
 * Read-only row filled by Gson from the ranking list; distance arrives as text, so sorting or
 * arithmetic needs parsing first.
 */
package com.solrotec.driver.entity;

/**
 * One row of the drivers' distance ranking.
 */
public class Ranking {
    String driverName;
    String distance;
    String headPortrait;

    public String getDriverName() {
        return driverName;
    }

    public String getDistance() {
        return distance;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }
}
