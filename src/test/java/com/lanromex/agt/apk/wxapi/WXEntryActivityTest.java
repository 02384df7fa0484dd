/*
 * Drives WXEntryActivity through its WeChat callback path. The first test packs a cancelled share
 * response with the SDK's MMessageActV2, takes the intent it started from Robolectric's queue, and
 * launches the activity with it. The second test launches the activity with an empty intent. Both
 * read ShadowLog under the callback's tag and require that the activity finishes.
 */
package com.lanromex.agt.apk.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.lanromex.agt.apk.BuildConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/**
	 * This must equal the tag that AbsWXCallbackActivity logs under, because the assertions filter
	 * logs by it.
	 */
	private static final String TAG = "AbsWXCallbackActivity";

	@Test
	public void shareResultFromWeChatIsReportedAndActivityCloses() {
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		resp.transaction = "share-1";
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = BuildConfig.APPLICATION_ID;
		args.targetClassName = WXEntryActivity.class.getName();
		args.bundle = bundle;
		// Robolectric only records started activities and does not run them, so the intent is
		// taken from the shadow and launched by hand.
		assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

		assertEquals(1, ShadowLog.getLogsForTag(TAG).size());
		// errCode -2 is ERR_USER_CANCEL as set on the response, the transaction echoes "share-1",
		// and the type is whatever resp.getType() reports for a SendMessageToWX response.
		assertEquals("type=2 errCode=-2 transaction=share-1", ShadowLog.getLogsForTag(TAG).get(0).msg);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void launchNotFromWeChatReportsNothingAndActivityCloses() {
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();

		// With no WeChat payload, handleIntent makes no callback, so onResp never logs.
		assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());
		assertTrue(activity.isFinishing());
	}
}
