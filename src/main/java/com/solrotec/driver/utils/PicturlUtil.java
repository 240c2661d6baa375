package com.solrotec.driver.utils;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrotec.driver.base.PermissionTipEnums;
import com.solrotec.driver.ui.dialog.CommDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Opens the PictureSelector image gallery behind a storage-permission check; every path reports
 * back to the activity under request code 188.
 */
public class PicturlUtil {
    /**
     * Holds the latest tip dialog so the permission callback can dismiss it; a second call
     * replaces it, and only the newest dialog is dismissed. Held weakly, so a closed dialog and
     * its activity are not kept.
     */
    public static WeakReference<CommDialog> dialog;

    /**
     * Multi-select gallery, 1 to max images, with camera entry and compression for images of 100
     * KB and up; imgs preselects the current choice.
     */
    public static void selectPicter(FragmentActivity activity, List<LocalMedia> imgs, int max, PermissionTipEnums permissionTipEnums) {
        RxPermissions rxPermission = new RxPermissions(activity);
        // With write-storage already granted the gallery opens at once and no dialog is shown.
        if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(max)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .compress(true)// 是否压缩
                    .isCamera(true)// 是否显示拍照按钮
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(imgs)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // Without the permission a tip dialog shows permissionTipEnums' text first; the system
            // request only starts when the user clicks it.
            dialog = new WeakReference<>(DialogUtil.showCommDialog(activity.getSupportFragmentManager(), permissionTipEnums.getDesc(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // requestEach emits one result for the single permission asked; the
                    // subscription is not disposed here.
                    rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(permission -> {
                        // On denial nothing opens and the dialog stays open, so the user can click
                        // again to retry.
                        if (permission.granted) {
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(max)// 最大图片选择数量 int
                                    .minSelectNum(1)// 最小选择数量 int
                                    .imageSpanCount(4)// 每行显示个数 int
                                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                    .previewImage(true)// 是否可预览图片
                                    .compress(true)// 是否压缩
                                    .isCamera(true)// 是否显示拍照按钮
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .selectionMedia(imgs)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            // Dismissed after the gallery is launched, so the tip closes only once
                            // access is granted.
                            if (dialog.get() != null) dialog.get().dismiss();
                        }
                    });
                }
            }));
        }
    }


    /**
     * Same flow as selectPicter but with cropping at aspect ratio width:height, e.g. 1 and 1 for
     * square crops, and thumbnails at half size.
     */
    public static void selectPicterCute(FragmentActivity activity, List<LocalMedia> imgs, int max, int width, int height, PermissionTipEnums permissionTipEnums) {
        RxPermissions rxPermission = new RxPermissions(activity);
        if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(max)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .compress(true)// 是否压缩
                    .isCamera(true)// 是否显示拍照按钮
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(imgs)
                    .enableCrop(true)
                    .sizeMultiplier(0.5f)
                    .withAspectRatio(width, height)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            dialog = new WeakReference<>(DialogUtil.showCommDialog(activity.getSupportFragmentManager(), permissionTipEnums.getDesc(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(permission -> {
                        if (permission.granted) {
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(max)// 最大图片选择数量 int
                                    .minSelectNum(1)// 最小选择数量 int
                                    .imageSpanCount(4)// 每行显示个数 int
                                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                    .previewImage(true)// 是否可预览图片
                                    .compress(true)// 是否压缩
                                    .isCamera(true)// 是否显示拍照按钮
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .selectionMedia(imgs)
                                    .enableCrop(true)
                                    .sizeMultiplier(0.5f)
                                    .withAspectRatio(width, height)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            if (dialog.get() != null) dialog.get().dismiss();
                        }
                    });
                }
            }));
        }
    }

    /**
     * Opens the camera directly with no permission check or tip dialog, unlike the gallery
     * methods; results also come back under request code 188.
     */
    public static void selectCamera(Activity activity, List<LocalMedia> imgs, int maxNum) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(imgs)
                .enableCrop(false)
                .sizeMultiplier(0.5f)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
