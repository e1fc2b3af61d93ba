/*
 * Builds a DingTalk share API for the activity in onCreate and lets it read the launch intent,
 * closing the screen at once if the SDK does not take it. The SDK then reports to the handler
 * passed in. onReq only closes the screen, while onResp copies the response into a Bundle,
 * broadcasts it through WxPayEntryActivityUtil.handOn and closes it. finish drops the activity's
 * entry from the API map.
 */
package com.autonavi.minimap.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.autonavi.minimap.wxpay.WxPayEntryActivityUtil;
import com.syletec.driver.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads DingTalk's share result for DDShareActivity, hands it on to the app and closes the screen.
 */
public class DDShareActivityUtil {

	/** The app's broadcast of a share result, the response as BaseResp.toBundle writes it. */
	public static final String ACTION_SHARE_RESULT = "com.syletec.driver.action.DD_SHARE_RESULT";

	/** The DingTalk share API made for each open activity, until it finishes. */
	private static final Map<Activity, IDDShareApi> apis = new WeakHashMap<>();

	/**
	 * Always false, which Android takes to mean the screen shows no options panel.
	 */
	public static boolean onCreatePanelMenu(int featureId, Menu menu) {
		return false;
	}

	public static void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler handler) {
		// A new API is made on every onCreate and replaces any held for the same activity.
		IDDShareApi api = DDShareApiFactory.createDDShareApi(activity, activity.getString(R.string.dingtalk_app_id), true);
		apis.put(activity, api);
		if (!api.handleIntent(activity.getIntent(), handler)) {
			activity.finish();
		}
	}

	public static void onReq(BaseReq req, Activity activity) {
		activity.finish();
	}

	public static void onResp(BaseResp resp, Activity activity) {
		Bundle result = new Bundle();
		resp.toBundle(result);
		WxPayEntryActivityUtil.handOn(activity, ACTION_SHARE_RESULT, result);
		activity.finish();
	}

	public static void finish(Activity activity) {
		apis.remove(activity);
	}
}
