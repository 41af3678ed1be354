package com.unionpay.tsmservice.ipc;

/**
 * Holds the local callback that TsmProgressCallbackProxy falls back to when the remote side does
 * not handle a call: the one set as TsmProgressCallbackProxy.sDefaultImpl, or null.
 */
final class CallbackHolder {

	private CallbackHolder() {
	}

	static TsmProgressCallback getDefaultImpl() {
		return TsmProgressCallbackProxy.sDefaultImpl;
	}
}
