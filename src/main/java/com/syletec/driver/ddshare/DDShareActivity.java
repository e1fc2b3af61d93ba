/*
 * Activity that receives DingTalk share callbacks and hands each lifecycle and event call to
 * DDShareActivityUtil, passing itself as both the activity and the event handler.
 */
package com.syletec.driver.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.autonavi.minimap.ddshare.DDShareActivityUtil;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return DDShareActivityUtil.onCreatePanelMenu(featureId, menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs after super.onCreate so the helper gets an initialized activity; this is passed
		// twice, as the activity and as the IDDAPIEventHandler for onReq and onResp.
		DDShareActivityUtil.onCreate(savedInstanceState, this, this);

	}

	@Override
	public void onReq(BaseReq req) {
		DDShareActivityUtil.onReq(req, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		DDShareActivityUtil.onResp(resp, this);
	}

	@Override
	public void finish() {
		DDShareActivityUtil.finish(this);
		super.finish();
	}
}
