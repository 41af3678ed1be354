// Stand-in for the UnionPay payment plug-in; a billing stand-in, so every payment ends as "cancel", never "success".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UPPayAssistEx {

    /** The request code with which the result reaches the starting activity's onActivityResult. */
    private static final int REQUEST_CODE = 10;
    /** The name of the result extra; this stand-in always puts "cancel" in it. */
    private static final String EXTRA_PAY_RESULT = "pay_result";

    private UPPayAssistEx() {
    }

    /**
     * Starts a payment for orderInfo and hands its result straight back to activity.onActivityResult
     * (REQUEST_CODE, RESULT_CANCELED, data with "pay_result" = "cancel"). Returns 0 once the result is delivered.
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent data = new Intent().putExtra(EXTRA_PAY_RESULT, "cancel");
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the pay result", e);
        }
        return 0;
    }
}
