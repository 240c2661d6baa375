package com.solrotec.driver.ui.activity.unload;

import com.solrotec.driver.entity.Location;
import com.solrotec.driver.entity.OCRCarName;
import com.solrotec.driver.entity.UpFile;
import com.solrotec.driver.ui.mvp.BasePresenter;
import com.solrotec.driver.ui.mvp.BaseView;

import java.util.ArrayList;

/**
 * 卸货上传页面的 MVP 契约接口
 * 定义了 View 和 Presenter 之间的交互契约
 */
public class UnloadContract {
  /**
   * 卸货上传页面视图接口
   * 定义 UI 层需要的功能
   */
  interface View extends BaseView {
    /**
     * 提交凭证成功回调
     */
    void upSuccess();

    /**
     * 图片上传成功回调
     *
     * @param file 上传结果
     */
    void upFile(UpFile file);

    /**
     * OCR 识别结果回调
     *
     * @param ocr OCR 识别结果
     */
    void upFile(OCRCarName ocr);

  }

  /**
   * 卸货上传 Presenter 接口
   * 定义业务层提供的功能
   */
  interface Presenter extends BasePresenter<View> {
    /**
     * 上传图片文件
     *
     * @param path 图片本地路径
     * @param flag 标记
     */
    void upImg(String path,int flag);

    /**
     * 提交凭证（装货单 / 卸货单 / 回单）
     *
     * @param imgs 图片id列表
     * @param type 提交类型
     * @param waybillId 运单id
     * @param location 驾驶员当前位置
     */
    void upload(ArrayList<Integer> imgs, int type, long waybillId, Location location);

  }
}
