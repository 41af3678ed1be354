// Stand-in for the finance SDK's free-password (month pay) flow; a billing stand-in, so it never signs: it answers cancel.
package com.xiaojukeji.finance.hebe;

import android.app.Activity;

public final class HebeManager {

    private static final HebeManager INSTANCE = new HebeManager();

    private HebeManager() {
    }

    public static HebeManager getInstance() {
        return INSTANCE;
    }

    public void startFreePwd(Activity activity, IHebeCallBack.FreePwdCallBack callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
