package com.melvivio.nfilter;

import android.content.Intent;
import android.widget.Toast;

public class StartServiceRunnable implements Runnable {

	public final RunningServiceChecker host;

	public StartServiceRunnable(RunningServiceChecker host) {
		this.host = host;
	}

	/** Starts the service and shows a toast unless the host reports it as running. */
	@Override
	public void run() {
		if (!host.isServiceRunning()) {
			Intent serviceIntent = new Intent(FlagStorage.decodeXor(""));
			serviceIntent.putExtra(KeypadConfig.decodeString(""), 2);
			host.context.startService(serviceIntent);
			Toast.makeText(host.context, FlagStorage.decodeXor(""), Toast.LENGTH_SHORT).show();
		}
	}
}
