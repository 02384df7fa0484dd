/*
 * Checks under Robolectric that the packaged manifest matches BuildConfig and R. It compares the
 * version code and name, the application label, icon and theme, and the WeChat callback activity's
 * theme and exported flag. It then takes every public field of R.drawable, R.string and R.style,
 * skipping names that start with "agc_", and requires each id to resolve back to an entry of the
 * same name.
 */
package com.lanromex.agt.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.lanromex.agt.apk.wxapi.WXEntryActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
	@Test
	public void packagedAppMatchesBuildConfigAndR() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager packageManager = app.getPackageManager();
		PackageInfo info = packageManager.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
		assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		ApplicationInfo application = info.applicationInfo;
		assertEquals(R.string.app_name, application.labelRes);
		assertEquals(R.drawable.icon, application.icon);
		assertEquals(R.style.DCloudActivityTheme, application.theme);
		// The component is looked up in the manifest that Robolectric parsed, so a missing or
		// renamed activity entry fails here with NameNotFoundException.
		ActivityInfo callback = packageManager.getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0);
		assertEquals(R.style.DCloudTranslucentTheme, callback.theme);
		// The callback has to be exported because WeChat runs in another app and starts this
		// activity with an explicit intent.
		assertTrue(callback.exported);

		Resources resources = app.getResources();
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.string.class, R.style.class}) {
			for (Field field : type.getFields()) {
				if (!field.getName().startsWith("agc_")) {
					// getInt(null) reads the static id, and getResourceEntryName throws
					// Resources.NotFoundException for an unknown id, so a stale id fails by
					// exception rather than by assertion.
					assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
				}
			}
		}
	}
}
