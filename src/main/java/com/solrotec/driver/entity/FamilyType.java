package com.solrotec.driver.entity;

/**
 * A roadside-service category tile: drawable resource and label.
 */
public class FamilyType {
    /**
     * A drawable resource id, not a URL; 0 means none has been set.
     */
    int img;
    String name;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
