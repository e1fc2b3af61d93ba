/*
 * Acts as the WeChat event handler for one entry screen. onCreate and onNewIntent store the
 * activity and callback, then pass the intent to WxPayEntryActivityUtil.handleIntent with this as
 * handler, reusing that class's per-activity API. A rejected intent ends in onDone, a request in
 * onRequest, and a response in onDone once it has been broadcast.
 */
package com.syletec.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.autonavi.minimap.wxpay.WxPayEntryActivityUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Reads WeChat's login and share results for one WXEntryActivity and hands them on to the app.
 */
public class WXEntryHelper implements IWXAPIEventHandler {

    /** The app's broadcast of a login or share result, the response as BaseResp.toBundle writes it. */
    public static final String ACTION_ENTRY_RESULT = "com.syletec.driver.action.WX_ENTRY_RESULT";

    private Activity activity;
    private WXEntryCallback callback;

    public void onCreate(Bundle bundle, Activity activity, WXEntryCallback callback) {
        onNewIntent(activity.getIntent(), activity, callback);
    }

    public void onNewIntent(Intent intent, Activity activity, WXEntryCallback callback) {
        // Stored before the intent is handled, so onReq and onResp, reached through this handler,
        // use the current activity and callback.
        this.activity = activity;
        this.callback = callback;
        if (!WxPayEntryActivityUtil.handleIntent(intent, activity, this)) {
            callback.onDone();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        callback.onRequest();
    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle result = new Bundle();
        resp.toBundle(result);
        WxPayEntryActivityUtil.handOn(activity, ACTION_ENTRY_RESULT, result);
        callback.onDone();
    }

    public void finish(Activity activity) {
        WxPayEntryActivityUtil.finish(activity);
    }
}
