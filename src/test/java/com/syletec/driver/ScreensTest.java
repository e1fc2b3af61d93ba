/*
 * Runs two Robolectric checks over one screen list. Every listed activity must open and show a
 * root view whose tag names its own layout. The manifest must carry the version from
 * VersionConfigClass, declare every permission in Manifest.permission, and register all listed
 * screens plus the three SDK entry screens.
 */
package com.syletec.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.ViewGroup;

import com.autonavi.business.patch.VersionConfigClass;
import com.autonavi.minimap.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Each entry is a path under com.syletec.driver that, with Activity appended, names a screen
     * class.
     */
    private static final String[] SCREENS = {
            "r17.R17", "r17.S18", "r17.T19", "s18.S18", "s18.T19", "s18.U20", "t19.T19", "t19.U20", "t19.V21",
            "u20.U20", "u20.V21", "u20.W22", "v21.V21", "v21.W22", "v21.X23", "w22.W22", "w22.X23", "w22.Y24",
            "x23.X23", "x23.Y24", "x23.Z25", "y24.Y24", "y24.Z25", "y24.Ab26", "z25.Z25", "z25.Ab26", "z25.Bb27"};

    @Test
    public void eachScreenShowsItsOwnLayout() throws Exception {
        for (String screen : SCREENS) {
            Class<? extends Activity> type =
                    Class.forName("com.syletec.driver." + screen + "Activity").asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // The content frame's first child is the root of the layout the screen set.
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The expected tag is the entry with its dot turned into _activity_ and lowercased, so
            // s18.T19 expects s18_activity_t19.
            String layout = screen.replace(".", "_activity_").toLowerCase();
            assertEquals(screen, layout, content.getChildAt(0).getTag());
        }
    }

    @Test
    public void manifestGivesTheAppsIdentity() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.syletec.driver",
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        assertEquals(VersionConfigClass.mVersionName, info.versionName);
        // mVersionCode is text, so a non-numeric value fails here with NumberFormatException.
        assertEquals(Integer.parseInt(VersionConfigClass.mVersionCode), info.versionCode);
        Set<String> declared = new HashSet<>();
        for (PermissionInfo permission : info.permissions) {
            declared.add(permission.name);
        }
        // Every public field of Manifest.permission is read statically, and its value must be
        // among the declared permissions.
        for (Field field : Manifest.permission.class.getFields()) {
            assertTrue(field.getName(), declared.contains((String) field.get(null)));
        }
        Set<String> activities = new HashSet<>();
        for (ActivityInfo activity : info.activities) {
            activities.add(activity.name);
        }
        for (String screen : SCREENS) {
            assertTrue(screen, activities.contains("com.syletec.driver." + screen + "Activity"));
        }
        // WeChat's SDK calls back into wxapi.WXEntryActivity and wxapi.WXPayEntryActivity under
        // the app's package, so those names must be registered.
        assertTrue(activities.contains("com.syletec.driver.wxapi.WXPayEntryActivity"));
        assertTrue(activities.contains("com.syletec.driver.wxapi.WXEntryActivity"));
        assertTrue(activities.contains("com.syletec.driver.ddshare.DDShareActivity"));
    }
}
