package com.melvivio.nfilter;

import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Window manager wrapper that adds FLAG_SECURE to the layout params
 *  of every view it adds or updates. */
public class SecureWindowManager implements WindowManager {

	public final WindowManager delegate;

	public SecureWindowManager(WindowManager delegate) {
		this.delegate = delegate;
	}

	/** Adds FLAG_SECURE to window layout params; the built strings are discarded. */
	private static void setSecureFlag(ViewGroup.LayoutParams params) {
		if (params instanceof WindowManager.LayoutParams) {
			WindowManager.LayoutParams p = (WindowManager.LayoutParams) params;
			AppIntegrityChecker.decode("");
			NFilterLayoutManager.decodeString("");
			AppIntegrityChecker.decode("");
			new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(p.flags);
			p.flags |= WindowManager.LayoutParams.FLAG_SECURE;
			AppIntegrityChecker.decode("");
			new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(p.flags);
		}
	}

	@Override
	public Display getDefaultDisplay() {
		return delegate.getDefaultDisplay();
	}

	@Override
	public void addView(View view, ViewGroup.LayoutParams params) {
		setSecureFlag(params);
		delegate.addView(view, params);
	}

	@Override
	public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
		setSecureFlag(params);
		delegate.updateViewLayout(view, params);
	}

	@Override
	public void removeView(View view) {
		delegate.removeView(view);
	}

	@Override
	public void removeViewImmediate(View view) {
		delegate.removeViewImmediate(view);
	}

	// Members the platform's WindowManager declares hidden; the wrapper hands them on.
	@Override
	public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
		delegate.requestAppKeyboardShortcuts(receiver, deviceId);
	}

	@Override
	public Region getCurrentImeTouchRegion() {
		return delegate.getCurrentImeTouchRegion();
	}
}
