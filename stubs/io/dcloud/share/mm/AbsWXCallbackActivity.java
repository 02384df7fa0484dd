package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for the app framework's WeChat callback activity (io.dcloud.*, which no registry serves).
 * It hands its launch intent to the WeChat SDK, which checks and decodes it and calls back;
 * the response is reported through the log, and the activity closes.
 */
public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
	static final String TAG = "AbsWXCallbackActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i(TAG, "type=" + resp.getType() + " errCode=" + resp.errCode + " transaction=" + resp.transaction);
	}
}
