package com.solrotec.driver.Event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Posted after photos of a load/unload point were confirmed: the unload screen's type, the
 * waybill id, the first photo's path and all photos taken.
 */
public class UpOrderImgEvent {
    private int type;
    private long id;
    private String path;
    /**
     * Fields keep their defaults (0 and null) until set, so listeners must expect null when a
     * setter was skipped.
     */
    private List<LocalMedia> imgList;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImgList(List<LocalMedia> imgList) {
        this.imgList = imgList;
    }
}
