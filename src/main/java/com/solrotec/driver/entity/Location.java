/*
 * Mutable holder of one position: coordinates as doubles, plus address text split into province,
 * city and area. Every field starts unset (0.0 or null) until its setter runs.
 */
package com.solrotec.driver.entity;

/**
 * The last device fix; also posted on EventBus on every new fix.
 */
public class Location {
    /**
     * Coordinates are plain degrees with no range check, and a stored 0.0 cannot be told apart
     * from a value that was never set.
     */
    double lat;
    double lon;
    String address;
    String province;
    String city;
    String area;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
