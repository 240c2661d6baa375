package com.solrotec.driver.entity;

import java.util.ArrayList;

/**
 * One page of open freight orders.
 */
public class HomeData {
    /**
     * Null when the answer has no records field; check before iterating.
     */
    ArrayList<Home> records;

    public ArrayList<Home> getRecords() {
        return records;
    }
}
