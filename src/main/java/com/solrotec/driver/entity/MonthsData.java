package com.solrotec.driver.entity;

import java.util.List;

/**
 * The months that hold waybills, newest first ("yyyy-MM").
 */
public class MonthsData {
    /**
     * Empty or null when the driver has no waybills yet.
     */
    List<String> monthList;

    public List<String> getMonthList() {
        return monthList;
    }
}
