package com.solrotec.driver.entity;

import java.util.List;

/**
 * Waybills whose receipts are not uploaded yet.
 */
public class WaitUploadOrder {
    Integer countNumber;
    List<Integer> orderIds;

    public Integer getCountNumber() {
        return countNumber;
    }

    public List<Integer> getOrderIds() {
        return orderIds;
    }
}
