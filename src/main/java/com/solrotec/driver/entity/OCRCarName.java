package com.solrotec.driver.entity;

/**
 * Upload result of a vehicle photo with the plate read from it ("" when none was read).
 */
public class OCRCarName {
    int id;
    /**
     * Check for empty, not only null, before using a read plate.
     */
    String number;

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
