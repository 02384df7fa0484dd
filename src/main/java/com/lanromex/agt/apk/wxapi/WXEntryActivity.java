/*
 * Declares an empty activity subclass whose behavior comes entirely from its parent.
 */
package com.lanromex.agt.apk.wxapi;

public class WXEntryActivity extends io.dcloud.share.mm.AbsWXCallbackActivity {
}
