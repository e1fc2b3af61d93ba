/*
 * Activity that receives WeChat Open SDK callbacks and delegates creation, new intents, requests,
 * responses and finish to WxPayEntryActivityUtil.
 */
package com.syletec.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.autonavi.minimap.wxpay.WxPayEntryActivityUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return WxPayEntryActivityUtil.onCreatePanelMenu(featureId,menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WxPayEntryActivityUtil.onCreate(savedInstanceState,this,this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// An already-running instance gets later intents here instead of in onCreate, so they go
		// to the helper too, with this as both activity and IWXAPIEventHandler.
		WxPayEntryActivityUtil.onNewIntent(intent,this,this);

	}

	@Override
	public void onReq(BaseReq req) {
		WxPayEntryActivityUtil.onReq(req,this);
	}

	@Override
	public void onResp(BaseResp resp) {
		WxPayEntryActivityUtil.onResp(resp,this);
	}

	@Override
	public void finish() {
		// The helper's finish step runs before super.finish.
		WxPayEntryActivityUtil.finish(this);
		super.finish();
	}
}
