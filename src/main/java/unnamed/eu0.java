package unnamed;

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
public class eu0 implements IWXAPIEventHandler {

    /** The app's broadcast of a login or share result, the response as BaseResp.toBundle writes it. */
    public static final String ACTION_ENTRY_RESULT = "com.syletec.driver.action.WX_ENTRY_RESULT";

    private Activity activity;
    private ju0 callback;

    public void ooo00o0o0oo00o0(Bundle bundle, Activity activity, ju0 callback) {
        o0oo00oo(activity.getIntent(), activity, callback);
    }

    public void o0oo00oo(Intent intent, Activity activity, ju0 callback) {
        this.activity = activity;
        this.callback = callback;
        if (!WxPayEntryActivityUtil.handleIntent(intent, activity, this)) {
            callback.o00oo();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        callback.o0o0o();
    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle result = new Bundle();
        resp.toBundle(result);
        WxPayEntryActivityUtil.handOn(activity, ACTION_ENTRY_RESULT, result);
        callback.o00oo();
    }

    public void finish(Activity activity) {
        WxPayEntryActivityUtil.finish(activity);
    }
}
