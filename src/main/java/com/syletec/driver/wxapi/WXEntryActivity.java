package com.syletec.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import unnamed.du0;
import unnamed.eu0;
import unnamed.ju0;
import unnamed.lq0;

public class WXEntryActivity extends Activity implements ju0 {

    /**
     * Null until onCreate assigns it; finish and onNewIntent both dereference it.
     */
    public eu0 helper;

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu) {
        // Returning false keeps any panel menu from being shown.
        return false;
    }

    @Override
    public void o0o0o() {
    }

    @Override
    public void o00oo() {
        finish();
    }

    @Override //Activity
    public void finish() {
        // The helper is told first, while the activity is still unfinished.
        helper.finish(this);
        super.finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helper = ((du0)(lq0.o00oo(du0.class))).oooo0o00o0();
        helper.ooo00o0o0oo00o0(bundle, this, this);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        helper.o0oo00oo(intent, this, this);
    }
}
