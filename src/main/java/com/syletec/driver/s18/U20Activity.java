/*
 * Shows a fixed screen: onCreate lets the Activity base class initialize first, then inflates one
 * layout resource.
 */
package com.syletec.driver.s18;

import android.app.Activity;
import android.os.Bundle;

import com.syletec.driver.R;

public class U20Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_syletec_driver_s18_activity_u20);
    }

}
