package com.solrotec.driver.ui.activity.unload;

import android.util.Log;

import com.solrotec.driver.api.Api;
import com.solrotec.driver.api.ApiCallback;
import com.solrotec.driver.entity.HttpEntity;
import com.solrotec.driver.entity.Location;
import com.solrotec.driver.entity.UpFile;
import com.solrotec.driver.ui.dialog.ProgressDialog;
import com.solrotec.driver.ui.mvp.BasePresenterImpl;
import com.solrotec.driver.utils.DialogUtil;
import com.solrotec.driver.utils.FileSizeUtil;
import com.solrotec.driver.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 卸货上传页面 Presenter 实现类
 * 负责处理卸货上传页面的业务逻辑
 *
 * 核心功能：
 * 1. 压缩并上传凭证图片
 * 2. 提交装货单、卸货单、回单
 */
public class UnloadPresenter extends BasePresenterImpl<UnloadContract.View> implements UnloadContract.Presenter {

  /**
   * 压缩并上传凭证图片
   * 功能：
   * 1. 大于 200KB 的图片先压缩
   * 2. 上传图片
   *
   * @param imgUrl 本地图片路径
   */
  @Override
  public void upImg(String imgUrl, int flag) {
    // 显示上传进度对话框
    ProgressDialog dialog = DialogUtil.getProgressDialog(mView.getContext());
    // Every path below has to dismiss this dialog; a path that does not leaves it on screen.
    dialog.show();
    // Files of 200 KB or less are sent unchanged. A 350 KB file is compressed first, while a 150
    // KB file is uploaded as it is.
    File imgFile = new File(imgUrl);
    // 2 表示以 KB 为单位
    if (FileSizeUtil.getFileOrFilesSize(imgUrl, 2) > 200) {
      // 文件大于 200KB，进行压缩后再上传
      Luban.with(mView.getContext())
        .load(imgFile)
        .ignoreBy(100)
        .setTargetDir(imgFile.getParent())
        .setCompressListener(new OnCompressListener() {
          // ignoreBy(100) makes Luban skip files under 100 KB. Output is written beside the
          // source, so the directory must be writable.
          @Override
          public void onStart() {

          }

          // The file received here is the compressed copy, and that copy is what gets uploaded,
          // not the original.
          @Override
          public void onSuccess(int index, File file) {
            // 压缩成功，上传压缩后的文件
            Api.upFile(mView.getContext(), file, new ApiCallback<UpFile>() {
              @Override
              public void onSuccess(UpFile data, HttpEntity<UpFile> entity) {
                // 关闭进度对话框
                dialog.dismiss();
                // 通知 View 上传成功
                mView.upFile(data);
              }

              // The failure is shown only as a toast, so the View never receives a callback and
              // keeps its previous image state.
              @Override
              public void onFail(int code, String msg) {
                // 打印错误信息
                Log.e("错误码" + code, "错误信息" + msg);
                // 显示错误提示
                ToastUtil.show("上传图片失败，请重试" + code + msg);
                // 关闭进度对话框
                dialog.dismiss();
              }
            });
          }

          // A compression error ends the flow without uploading the original file.
          @Override
          public void onError(int index, Throwable e) {
            // 压缩失败，显示错误提示
            ToastUtil.show("压缩失败" + e.getMessage());
            dialog.dismiss();
          }
        }).launch();
    } else {
      // 文件不大于 200KB，直接上传
      Api.upFile(mView.getContext(), imgFile, new ApiCallback<UpFile>() {
        @Override
        public void onSuccess(UpFile data, HttpEntity<UpFile> entity) {
          // 关闭进度对话框
          dialog.dismiss();
          // 通知 View 上传成功
          mView.upFile(data);
        }

        @Override
        public void onFail(int code, String msg) {
          // 打印错误信息
          Log.e("错误码" + code, "错误信息" + msg);
          // 显示错误提示
          ToastUtil.show("上传图片失败，请重试" + code + msg);
          // 关闭进度对话框
          dialog.dismiss();
        }
      });
    }
  }

  /**
   * 提交凭证
   *
   * @param imgs 图片id列表
   * @param type 提交类型（0：装货单，1：回单，2：卸货单，其他：回单，按类型 2 提交）
   * @param orderId 运单id
   */
  @Override
  public void upload(ArrayList<Integer> imgs,int type, long orderId, Location location) {
    // Type 1 is sent as receipt type 1, and any other unknown value is sent as receipt type 2.
    if (type == 0) {
      // 上传装货单
      loadingBill(imgs, orderId, location);
    } else if (type == 2) {
      // 上传卸货单
      unloadingBill(imgs, orderId, location);
    } else if (type == 1) {
      // 上传回单
      unloadReceipt(imgs, orderId, location,type);
    } else {
      // 上传回单
      unloadReceipt(imgs, orderId, location,2);
    }

  }

  /**
   * 上传装货单
   *
   * @param imgs 图片id
   * @param orderId 运单id
   *
   */
  public void loadingBill(ArrayList<Integer> imgs, long orderId, Location location) {
    // 构建请求参数
    HashMap<String,Object> loadingParam = new HashMap<>();
    // 图片id
    loadingParam.put("imageId", imgs);
    // 运单ID
    loadingParam.put("waybillId", orderId);
    // 纬度
    loadingParam.put("latitude", location.getLat());
    // 经度
    loadingParam.put("longitude", location.getLon());
    // 定位地址
    loadingParam.put("locationAddress", location.getAddress());
    // 发送请求
    Api.loading(mView.getContext(),
      loadingParam, new ApiCallback<String>() {
        @Override
        public void onSuccess(String data, HttpEntity<String> entity) {
          // 通知 View 提交完成
          mView.upSuccess();
        }

        @Override
        public void onFail(int code, String msg) {
          // 显示错误提示
          ToastUtil.show(msg);
        }
      });
  }

  /**
   * 上传卸货单
   *
   * @param imgs 图片id
   * @param orderId 运单id
   *
   */
  public void unloadingBill(ArrayList<Integer> imgs, long orderId, Location location) {
    // 构建请求参数
    HashMap<String,Object> unloadingParam = new HashMap<>();
    // 图片id
    unloadingParam.put("imageId", imgs);
    // 运单ID
    unloadingParam.put("waybillId", orderId);
    // 纬度
    unloadingParam.put("latitude",location.getLat());
    // 经度
    unloadingParam.put("longitude", location.getLon());
    // 定位地址
    unloadingParam.put("locationAddress", location.getAddress());
    // 发送请求
    Api.unloading(mView.getContext(),
      unloadingParam, new ApiCallback<String>() {
        @Override
        public void onSuccess(String data, HttpEntity<String> entity) {
          // 通知 View 提交完成
          mView.upSuccess();
        }

        // A failure shows its message; the screen stays for another try.
        @Override
        public void onFail(int code, String msg) {
          ToastUtil.show(msg);
        }
      });
  }

  /**
   * 上传回单
   *
   * @param imgs 图片id
   * @param orderId 运单id
   * @param type 回单类型
   */
  public void unloadReceipt(ArrayList<Integer> imgs, long orderId, Location location,int type) {
    // 构建请求参数
    HashMap<String,Object> unloadReceiptParam = new HashMap<>();
    // 回单图片id
    unloadReceiptParam.put("receiptId", imgs);
    // 运单ID
    unloadReceiptParam.put("waybillId", orderId);
    // 纬度
    unloadReceiptParam.put("latitude",location.getLat());
    // 经度
    unloadReceiptParam.put("longitude", location.getLon());
    // 定位地址
    unloadReceiptParam.put("locationAddress", location.getAddress());
    // 回单类型
    unloadReceiptParam.put("type", type);
    // 发送请求
    Api.unloadReceipt(mView.getContext(),
      unloadReceiptParam, new ApiCallback<String>() {
        @Override
        public void onSuccess(String data, HttpEntity<String> entity) {
          // 通知 View 提交完成
          mView.upSuccess();
        }

        // A failure shows its message; the screen stays for another try.
        @Override
        public void onFail(int code, String msg) {
          ToastUtil.show(msg);
        }
      });
  }




}
