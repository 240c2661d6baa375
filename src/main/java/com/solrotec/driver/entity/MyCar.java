package com.solrotec.driver.entity;

/**
 * A car bound to the driver; add marks the trailing "add car" tile, select the highlighted one.
 */
public class MyCar {
    String carId;
    String carNumber;
    String carImage;
    /**
     * The add tile is built locally, so carId, carNumber and carImage are null on it. Check isAdd
     * before reading them.
     */
    boolean add;
    boolean select;

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarImage() {
        return carImage;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
