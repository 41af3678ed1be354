// Stand-in for the finance SDK's callbacks of the free-password (month pay) flow.
package com.xiaojukeji.finance.hebe;

public interface IHebeCallBack {

    interface FreePwdCallBack {
        void onFailure();

        void onCancel();

        void onSuccess();
    }
}
