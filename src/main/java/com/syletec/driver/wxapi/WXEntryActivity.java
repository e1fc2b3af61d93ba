/*
 * Hands its lifecycle to a helper fetched from a service locator in onCreate; onCreate and
 * onNewIntent forward their input with this activity as callback, and onDone closes it through
 * finish.
 */
package com.syletec.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

public class WXEntryActivity extends Activity implements WXEntryCallback {

    public WXEntryHelper helper;

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false keeps the options menu panel from being shown.
        return false;
    }

    @Override
    public void onRequest() {
    }

    @Override
    public void onDone() {
        finish();
    }

    @Override //Activity
    public void finish() {
        // Relies on the helper that onCreate sets, and runs before the base finish.
        helper.finish(this);
        super.finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helper = ServiceLocator.get(WXEntryService.class).newHelper();
        helper.onCreate(bundle, this, this);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        helper.onNewIntent(intent, this, this);
    }
}
