package com.solrotec.driver.entity;

import java.util.ArrayList;

/**
 * One page of the driver's waybills with the month's count and total freight.
 */
public class MyOrderData {
    ArrayList<MyOrder> list;
    int num;
    /**
     * Kept as a string, so the amount is shown as sent, without parsing.
     */
    String totalFreight;

    public ArrayList<MyOrder> getList() {
        return list;
    }

    public int getNum() {
        return num;
    }

    public String getTotalFreight() {
        return totalFreight;
    }
}
