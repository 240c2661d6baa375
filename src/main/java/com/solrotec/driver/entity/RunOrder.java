package com.solrotec.driver.entity;

import java.util.ArrayList;

/**
 * The driver's current waybill: its id, platform numbers and its load (type 1) and unload points
 * in route order.
 */
public class RunOrder {
    int id;
    String shippingNoteNumber;
    String driverCode;
    /**
     * May be null or empty. The list order is the route order, so don't re-sort it.
     */
    ArrayList<OrderPoint> points;

    public int getId() {
        return id;
    }

    public String getShippingNoteNumber() {
        return shippingNoteNumber;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public ArrayList<OrderPoint> getPoints() {
        return points;
    }
}
