/*
 * Holds the fields read from a licence photo, all kept as text exactly as parsed. Gson fills it by
 * field name, so each field name must match its JSON key.
 */
package com.solrotec.driver.entity;

/**
 * OCR result of a driving licence's front page.
 */
public class VehicleFront {
    String carNumber;
    String owner;
    String nature;
    String type;
    String address;
    String model;
    String engineNumber;
    /**
     * Gson maps this field by its exact name, reisterDate, so renaming it would leave the date
     * null.
     */
    String reisterDate;
    String dateIssue;
    String organizationName;
    String vehicleNumber;

    public String getCarNumber() {
        return carNumber;
    }

    /**
     * carNumber is the only field with a setter, so it alone can be replaced after parsing; every
     * other field stays as read.
     */
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getOwner() {
        return owner;
    }

    public String getNature() {
        return nature;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getModel() {
        return model;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getReisterDate() {
        return reisterDate;
    }

    public String getDateIssue() {
        return dateIssue;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
