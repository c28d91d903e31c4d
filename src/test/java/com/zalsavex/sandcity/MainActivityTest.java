/*
 * Checks through Robolectric that the launcher opens MainActivity, and how its WeChat pay call
 * behaves with and without WeChat installed. Each test builds a fresh activity through the shared
 * pay helper or the launch intent. Results are read from the shadow package manager, the started
 * intents, the toasts and the "Unity" log.
 */
package com.zalsavex.sandcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Taken from the test application, so packages installed through its shadow are visible to the
     * activity built in the same test.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    /**
     * setup() drives the activity through create, start and resume before wxpay runs; the order
     * fields after the first argument reappear as the extras checked in payHandsTheOrderToWeChat.
     */
    private static MainActivity pay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.wxpay("gold", "wx01", "1900", "wx02", "Sign=WXPay", "n0nce", "1765900000", "5ign");
        return activity;
    }

    @Test
    public void launcherIntentStartsMainActivity() {
        // Comes from the merged manifest; if no launcher entry exists this is null and the next
        // line throws.
        Intent launch = pm.getLaunchIntentForPackage("com.zalsavex.sandcity");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        // The player's static currentActivity must point at this activity once setup has run.
        assertEquals(activity, UnityPlayer.currentActivity);
        ApplicationInfo app = activity.getApplicationInfo();
        assertEquals("SandCity", app.loadLabel(pm).toString());
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }

    @Test
    public void payHandsTheOrderToWeChat() throws Exception {
        // The SDK's private signature string is read by reflection, so the fake WeChat package
        // carries exactly that signature.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "Pay");
        shadowOf(pm).installPackage(wechat);

        // The pay request travels as extras on the next started activity's intent.
        Bundle sent = shadowOf(pay()).getNextStartedActivity().getExtras();
        String[][] expected = {{"appid", "wx01"}, {"partnerid", "1900"}, {"prepayid", "wx02"},
                {"packagevalue", "Sign=WXPay"}, {"noncestr", "n0nce"}, {"timestamp", "1765900000"},
                {"sign", "5ign"}, {"sign_type", "MD5"}};
        for (String[] extra : expected) {
            assertEquals(extra[1], sent.getString("_wxapi_payreq_" + extra[0]));
        }
    }

    @Test
    public void payWithoutWeChatToastsAndReportsFailedToUnity() {
        MainActivity activity = pay();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // UnitySendMessage logs object.method(message), so this is "PayResult" on "Utils" with
        // "failed"; it must be the first line under the tag.
        assertEquals("Utils.PayResult(failed)", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
