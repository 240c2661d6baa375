/*
 * Read-only record filled by Gson; every field is a String, so any key the JSON lacks comes back
 * null rather than empty.
 */
package com.solrotec.driver.entity;

/**
 * The trailer's registration as stored with a car.
 */
public class TrailerRes {
    String carNumber;
    String type;
    String owner;
    String vehicleNumber;
    /**
     * The three image fields hold image references as strings, and each may be null when the JSON
     * lacks it.
     */
    String frontImage;
    String backImage;
    String threeImage;

    public String getCarNumber() {
        return carNumber;
    }

    public String getType() {
        return type;
    }

    public String getOwner() {
        return owner;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getThreeImage() {
        return threeImage;
    }
}
