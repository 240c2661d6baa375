/*
 * Keeps a Baidu location client running while the service is started and shares each fix with the
 * rest of the app. The first start command builds the client, registers the inner listener,
 * applies high-accuracy options with bd09ll coordinates and a one-second span, and starts it. The
 * listener then saves every received location through LocationUtil and posts the stored last
 * location on the default EventBus. The client is held in one field: onStartCommand checks it,
 * initLocationOption fills it, and onDestroy stops and clears it.
 */
package com.solrotec.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solrotec.driver.utils.LocationUtil;

import org.greenrobot.eventbus.EventBus;

public class BDLocactionService extends Service {
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /** The one running client of this service, stopped when the service is destroyed. */
    private LocationClient locationClient;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The first start request builds and starts the LocationClient with its listener; later
        // ones keep it, and onDestroy stops it.
        if (locationClient == null) {
            initLocationOption();
        }
        // Returns Service's default start mode, which decides whether Android recreates the
        // service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 初始化定位
     */
    private void initLocationOption() {

        //声明LocationClient类
        LocationClient client = new LocationClient(getApplicationContext());
        // Options are filled in first and passed to the client only once, just before start.
        LocationClientOption option = new LocationClientOption();

        //注册监听函数
        client.registerLocationListener(new MyLocationListener());

//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度;
//LocationMode. Battery_Saving：低功耗;
//LocationMode. Device_Sensors：仅使用设备;
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");

//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000);

//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”，可以用作地址信息的补充，默认false
// 需返回位置（位置详细信息或位置POI），设定为true，则获取地址描述信息，默认false。
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
//可选，设置是否当卫星定位有效时按照1S/1次频率输出卫星定位结果，默认false
        option.setLocationNotify(true);

//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);

        option.setIsNeedLocationDescribe(true);

//可选，是否需要周边POI信息，默认为不需要，即参数为false
//如果开发者需要得到当前点的周边POI信息，请将此参数置为true
        option.setIsNeedLocationPoiList(true);

//如果设置了该接口，首次启动定位时，会先判断当前WIFI是否超出有效期，若超出有效期，会先重新扫描WIFI，然后定位
        option.SetIgnoreCacheException(false);

//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);

//可选，是否需要海拔信息
        option.setIsNeedAltitude(false);

//设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者，该模式下开发者无需再关心定位间隔是多少，定位SDK本身发现位置变化就会及时回调给开发者
        option.setOpenAutoNotifyMode();

//设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者
        option.setOpenAutoNotifyMode(3000, 1, 1);


//需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        client.setLocOption(option);

        //启动定位SDK，异步调用里面的回调函数
        client.start();
        // The field is set only after start returns without throwing, so if construction or start
        // throws, the next start command tries again from scratch.
        locationClient = client;
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            // Stopping ends the SDK's callbacks to MyLocationListener, and clearing the field
            // keeps onStartCommand's null check meaningful for this instance.
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused by returning null, so the service works only through startService.
        return null;
    }
    /**
     * As an inner class, each callback has access to the service; one instance is created per
     * client in initLocationOption.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location){
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息

            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longtitude = location.getLongitude();
            //获取定位精度，默认值为0.0f
            float radius = location.getRadius();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码
            int errorCode = location.getLocType();
            // The event carries whatever LocationUtil.getLastLoc returns after the save, not the
            // BDLocation itself, so saving must come before posting.
            LocationUtil.saveLoc(location);
            EventBus.getDefault().post(LocationUtil.getLastLoc());
            // Uses String.valueOf, so a missing address prints as the text null instead of
            // throwing.
            Log.e("baiduloc ",String.valueOf(location.getAddrStr()));
        }
    }
}
