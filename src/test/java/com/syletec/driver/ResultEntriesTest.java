/*
 * Checks that the three result screens broadcast each SDK response inside the app and close. It
 * also checks that a screen launched with an intent its SDK does not take closes without
 * broadcasting. One receiver, registered before each test, collects every result broadcast, and
 * onlyResult demands exactly one with the right action and package. Responses are read back
 * through each SDK's Bundle constructor, so the round trip through toBundle and putExtras is what
 * gets checked.
 */
package com.syletec.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.autonavi.minimap.Manifest;
import com.autonavi.minimap.ddshare.DDShareActivityUtil;
import com.autonavi.minimap.wxpay.WxPayEntryActivityUtil;
import com.syletec.driver.ddshare.DDShareActivity;
import com.syletec.driver.wxapi.WXEntryActivity;
import com.syletec.driver.wxapi.WXEntryHelper;
import com.syletec.driver.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat and DingTalk can't run here: each test plays their part by calling onReq/onResp as their
 * SDK does once it has read their intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultEntriesTest {

    /** What the app's own receivers that hold INNER_BROADCAST get. */
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void listen() {
        // Once the app asks for no permission, Robolectric hands a receiver registered for
        // INNER_BROADCAST only what is sent with that very permission.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
                new String[0];
        // One filter for all three actions, so a broadcast of the wrong kind still lands in
        // received and fails the action check.
        IntentFilter filter = new IntentFilter(WxPayEntryActivityUtil.ACTION_PAY_RESULT);
        filter.addAction(WXEntryHelper.ACTION_ENTRY_RESULT);
        filter.addAction(DDShareActivityUtil.ACTION_SHARE_RESULT);
        // Only broadcasts sent with INNER_BROADCAST reach this receiver, and RECEIVER_NOT_EXPORTED
        // keeps other apps out, so a result sent without that permission never arrives.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter, Manifest.permission.INNER_BROADCAST, null, Context.RECEIVER_NOT_EXPORTED);
    }

    private Intent onlyResult(String action) {
        // Broadcasts are delivered on the main looper, so it is idled first; without this,
        // received would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        Intent result = received.get(0);
        assertEquals(action, result.getAction());
        // Confirms that handOn set the app's package on the intent.
        assertEquals("com.syletec.driver", result.getPackage());
        return result;
    }

    @Test
    public void payResultIsHandedOnAndTheScreenCloses() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "prepay-1";
        // Played as WeChat's SDK would after reading a pay intent.
        activity.onResp(resp);

        Intent result = onlyResult(WxPayEntryActivityUtil.ACTION_PAY_RESULT);
        // Rebuilt from the extras, so every field that toBundle wrote must survive the broadcast.
        PayResp handedOn = new PayResp(result.getExtras());
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, handedOn.errCode);
        assertEquals("prepay-1", handedOn.prepayId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentsThatAreNotTheirsCloseTheScreensWithNoResult() {
        List<Activity> screens = new ArrayList<>();
        // Built with Robolectric's default intent, which carries nothing the SDKs take, so each
        // onCreate finishes the screen.
        screens.add(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get());
        screens.add(Robolectric.buildActivity(WXEntryActivity.class).setup().get());
        screens.add(Robolectric.buildActivity(DDShareActivity.class).setup().get());
        // Idled so any stray broadcast is delivered before received is checked as empty.
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity screen : screens) {
            // The class name labels which screen failed to close.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        assertTrue(received.isEmpty());
    }

    @Test
    public void loginResultIsHandedOnAndTheScreenCloses() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        // Goes through the helper, since it is the handler this screen gives the SDK and so the
        // place onResp is handled.
        activity.helper.onResp(resp);

        Intent result = onlyResult(WXEntryHelper.ACTION_ENTRY_RESULT);
        SendAuth.Resp handedOn = new SendAuth.Resp(result.getExtras());
        assertEquals("auth-code", handedOn.code);
        assertEquals(SendAuth.Resp.ErrCode.ERR_OK, handedOn.errCode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareResultFromDingTalkIsHandedOnAndTheScreenCloses() {
        DDShareActivity activity = Robolectric.buildActivity(DDShareActivity.class).setup().get();
        SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
        resp.mErrCode = -2;
        activity.onResp(resp);

        Intent result = onlyResult(DDShareActivityUtil.ACTION_SHARE_RESULT);
        // Reading mErrCode back shows it survived toBundle and the broadcast.
        assertEquals(-2, new SendMessageToDD.Resp(result.getExtras()).mErrCode);
        assertTrue(activity.isFinishing());
    }
}
