package com.solrotec.driver.entity;

/**
 * One tab of the bottom bar: its tag, label and icon resources.
 */
public class TabData {
    String tag;
    String name;
    int icon;
    int pressIcon;

    /**
     * iconUrl and pressIconUrl (network icons) are always "" in this app and are not kept.
     */
    public TabData(String tag, String name, String iconUrl, String pressIconUrl, int icon, int pressIcon) {
        this.tag = tag;
        this.name = name;
        // Both icons are drawable resource ids. A URL passed to the constructor has no effect on
        // them.
        this.icon = icon;
        this.pressIcon = pressIcon;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getPressIcon() {
        return pressIcon;
    }
}
