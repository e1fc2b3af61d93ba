/*
 * Shows a fixed screen: onCreate lets the Activity base class initialize first, then inflates one
 * layout resource.
 */
package com.syletec.driver.u20;

import android.app.Activity;
import android.os.Bundle;

import com.syletec.driver.R;

public class W22Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_syletec_driver_u20_activity_w22);
    }

}
