/*
 * Starts a WeChat in-app payment for this Unity game activity, using order parameters passed in by
 * the game. wxpay builds a WeChat API for the current Unity activity. If WeChat is installed, it
 * sends a signed PayReq. If not, it shows a toast and sends "failed" to the Unity object "Utils".
 * getActivity and callUnity reach UnityPlayer only through reflection, so each returns null or
 * false instead of throwing when that fails.
 */
package com.zalsavex.sandcity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainActivity extends UnityPlayerActivity {

    private static final String TIP_PAY_SUCCESS = "支付成功";
    private static final String TIP_PAY_FAILED = "支付失败";

    private static final String TIP_NOT_INSTALL_WX = "未安装微信";

    private Activity _unityActivity;

    private String _item_name = "";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("wxpay:", "OnCreate Called!");
    }

    /**
     * Caches UnityPlayer.currentActivity on first use. A reflection failure is swallowed and null
     * is returned, so a later call tries again.
     */
    Activity getActivity() {

        if (_unityActivity == null) {
            try {
                Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
                _unityActivity = (Activity) classtype.getDeclaredField("currentActivity").get(classtype);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            }
        }
        return _unityActivity;
    }

    public void wxpay(String buy_id, String appid, String partnerid, String prepayid,
                      String packagestr, String noncestr, String timestamp, String sign) {
        Log.e("wxpay:", appid + " | "
                + partnerid + " | "
                + prepayid + " | "
                + packagestr + " | "
                + noncestr + " | " + timestamp);

        PayReq request = new PayReq();
        _item_name = buy_id;

        // Each payment call creates and registers a new API object and replaces the one held in
        // api.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Stops before any request field is set; this failure is the only result this method sends
        // to Unity itself.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getActivity(), TIP_NOT_INSTALL_WX, Toast.LENGTH_SHORT).show();
            callUnity("Utils", "PayResult", "failed");
            return;
        }

        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packagestr;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        // The signature type is fixed to MD5 whatever the caller passes.
        request.signType = "MD5";
        api.sendReq(request);
    }

    /**
     * Calls the static UnityPlayer.UnitySendMessage by reflection. Returns false if the class or
     * method is missing or the call throws, otherwise true.
     */
    boolean callUnity(String gameObjectName, String functionName, String args) {
        try {
            Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
            Method method = classtype.getMethod("UnitySendMessage", String.class, String.class, String.class);
            method.invoke(classtype, gameObjectName, functionName, args);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
        return true;
    }
}
