/*
 * onCreate and onNewIntent both pass WeChat's pay intent to handleIntent, which makes one API per
 * activity on first use and reuses it later. The screen closes when the SDK does not take the
 * intent. The SDK reports to the given handler: onReq only closes the screen, and onResp turns the
 * response into a Bundle, broadcasts it with handOn and closes. WXEntryHelper shares the API map,
 * and finish must run to drop and detach an activity's API.
 */
package com.autonavi.minimap.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.autonavi.minimap.Manifest;
import com.syletec.driver.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads WeChat's pay result for WXPayEntryActivity, hands it on to the app and closes the screen.
 */
public class WxPayEntryActivityUtil {

	/** The app's broadcast of a pay result, the response as BaseResp.toBundle writes it. */
	public static final String ACTION_PAY_RESULT = "com.syletec.driver.action.WX_PAY_RESULT";

	/** The WeChat API made for each open activity, until it finishes. */
	private static final Map<Activity, IWXAPI> apis = new WeakHashMap<>();

	public static boolean onCreatePanelMenu(int featureId, Menu menu) {
		return false;
	}

	public static void onCreate(Bundle savedInstanceState, Activity activity, IWXAPIEventHandler handler) {
		// The launch intent takes the same path as later ones.
		onNewIntent(activity.getIntent(), activity, handler);
	}

	public static void onNewIntent(Intent intent, Activity activity, IWXAPIEventHandler handler) {
		if (!handleIntent(intent, activity, handler)) {
			activity.finish();
		}
	}

	/** Hands the intent to the activity's WeChat API, made on first use; false when the SDK does not take it. */
	public static boolean handleIntent(Intent intent, Activity activity, IWXAPIEventHandler handler) {
		IWXAPI api = apis.get(activity);
		if (api == null) {
			api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_app_id));
			apis.put(activity, api);
		}
		return api.handleIntent(intent, handler);
	}

	public static void onReq(BaseReq req, Activity activity) {
		activity.finish();
	}

	public static void onResp(BaseResp resp, Activity activity) {
		Bundle result = new Bundle();
		resp.toBundle(result);
		handOn(activity, ACTION_PAY_RESULT, result);
		activity.finish();
	}

	/** Broadcasts a result to the app's own receivers that hold INNER_BROADCAST. */
	public static void handOn(Activity activity, String action, Bundle result) {
		// putExtras copies every key the response wrote, so a receiver can rebuild it with the
		// matching Resp(Bundle) constructor, as the tests do.
		Intent intent = new Intent(action).setPackage(activity.getPackageName()).putExtras(result);
		activity.sendBroadcast(intent, Manifest.permission.INNER_BROADCAST);
	}

	public static void finish(Activity activity) {
		// Null when no API was made or finish already ran, so a second call does nothing.
		IWXAPI api = apis.remove(activity);
		if (api != null) {
			api.detach();
		}
	}
}
