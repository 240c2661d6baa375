package com.solrotec.driver.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the business list on the identity screen: type 0 a blank card, 1 the search row.
 */
public class Bussiness implements MultiItemEntity {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // The adapter's view type equals type, so a new row type needs a matching layout
        // registered.
        return getType();
    }
}
