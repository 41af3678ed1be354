/*
 * Contract pairing integer status codes with a way to read the service state for a context and to
 * build an error Dialog for a given state.
 */
package com.didi.common.map.spi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public interface MapConstants {
	// Service status codes
	int STATE_0 = 0;
	int STATE_1 = 1;
	int STATE_2 = 2;
	int STATE_3 = 3;
	int STATE_4 = 4;
	int STATE_5 = 5;
	int STATE_6 = 6;
	int STATE_7 = 7;
	int STATE_8 = 8;
	int STATE_9 = 9;
	int STATE_10 = 10;
	int STATE_11 = 11;
	int STATE_13 = 13;
	int STATE_14 = 14;
	int STATE_15 = 15;
	int STATE_16 = 16;
	int STATE_17 = 17;
	int STATE_18 = 18;
	int STATE_19 = 19;
	int STATE_20 = 20;

	int getServiceState(Context context);

	Dialog getErrorDialog(Activity activity, int state, int requestCode);

	/**
	 * Same as the overload above, plus a listener run when the dialog is cancelled.
	 */
	Dialog getErrorDialog(Activity activity, int state, int requestCode,
									  DialogInterface.OnCancelListener onCancelListener);

}
