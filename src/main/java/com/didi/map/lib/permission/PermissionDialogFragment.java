/*
 * Shows a dialog with a title, content, description and cancel and confirm buttons, all taken from
 * a DialogParams given to newInstance. onCreate sets the style, onCreateDialog applies the
 * outside-touch rule, onCreateView fills the texts and wires the buttons, and onStart sizes and
 * dims the window. onDismiss forwards to the caller's dismiss listener. Button clicks hand this
 * fragment to the caller's listeners, so closing the dialog is left to them.
 */
package com.didi.map.lib.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.map.lib.R;

public class PermissionDialogFragment extends DialogFragment {

    /**
     * Set only by newInstance; onCreate swaps a null value for an empty object before any other
     * method reads it.
     */
    private DialogParams params;

    private View rootView;

    private TextView titleView, contentView, descView, cancelView, confirmView;

    /**
     * params lives only in a field, not in fragment arguments, so a fragment the system recreates
     * has null params; onCreate closes it, since the caller's listeners are gone.
     */
    public static PermissionDialogFragment newInstance(DialogParams params) {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.params = params;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MapPublicLibAlertDialog);
        // A recreated fragment arrives with no params; the empty object keeps onCreateView and
        // onDismiss from dereferencing null while the dialog closes itself.
        if (null == params) {
            params = new DialogParams();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no window there is nothing to size or dim, so styling is skipped.
        Window window = getDialog().getWindow();
        if (null == window) {
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A transparent window background leaves the inflated layout's own background as the
        // visible surface.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Width is 71.2% of the screen width, truncated: a 1080 px display gives 768 px. Height
        // follows the content.
        window.setLayout((int) (displayMetrics.widthPixels * 0.712), ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims what is behind the dialog to 40%; the flag is needed for dimAmount to take effect.
        windowParams.dimAmount = 0.4f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.map_publib_permission_dialog_view, container, false);

        titleView = rootView.findViewById(R.id.title);
        titleView.getPaint().setFakeBoldText(true);
        contentView = rootView.findViewById(R.id.content);
        descView = rootView.findViewById(R.id.desc);
        cancelView = rootView.findViewById(R.id.cancel);
        confirmView = rootView.findViewById(R.id.confirm);

        // Null or empty texts leave the layout's default text in place.
        if (!TextUtils.isEmpty(params.title)) {
            titleView.setText(params.title);
        }
        if (!TextUtils.isEmpty(params.content)) {
            contentView.setText(params.content);
        }
        if (!TextUtils.isEmpty(params.desc)) {
            descView.setText(params.desc);
        }
        if (!TextUtils.isEmpty(params.cancelText)) {
            cancelView.setText(params.cancelText);
        }
        if (!TextUtils.isEmpty(params.confirmText)) {
            confirmView.setText(params.confirmText);
        }

        // Without a listener the button gets no click handler, so tapping it does nothing and does
        // not close the dialog.
        if (null != params.cancelListener) {
            cancelView.setOnClickListener(view -> onCancelClick(view));
        }

        if (null != params.confirmListener) {
            confirmView.setOnClickListener(view -> onConfirmClick(view));
        }

        return rootView;
    }

    /**
     * The listener receives this fragment, so it can dismiss the dialog itself.
     */
    private void onCancelClick(View view) {
        params.cancelListener.onClick(this, view);
    }

    private void onConfirmClick(View view) {
        params.confirmListener.onClick(this, view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the automatic one in onCreate, where the empty params
        // carry no listener.
        if (null != params.onDismissListener) {
            params.onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only touch-outside cancelling is controlled here; back-key cancelling keeps the
        // DialogFragment default.
        if (null != params) {
            dialog.setCanceledOnTouchOutside(params.cancelable);
        }
        return dialog;
    }

    public interface DialogClickListener {
        void onClick(DialogFragment dialog, View view);
    }

    /**
     * Caller-filled holder read by the fragment; cancelable defaults to true.
     */
    public static class DialogParams {
        public String title, content, desc, cancelText, confirmText;
        public boolean cancelable = true;
        public DialogClickListener cancelListener, confirmListener;
        public DialogInterface.OnDismissListener onDismissListener;
    }
}
