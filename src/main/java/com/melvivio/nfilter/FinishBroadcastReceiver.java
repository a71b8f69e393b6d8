/*
 * Closes the wrapped NFilterNum activity when a broadcast with one expected action arrives, and
 * hands the same intent back as a cancelled result. Intents with any other action, or with none,
 * are ignored. On a match, URI grant flags are cleared and an integer extra of 110 is added.
 * setResult runs before finish so that the caller receives this intent.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.SecurityHelper;

public class FinishBroadcastReceiver extends BroadcastReceiver {

	public final NFilterNum filterActivity;

	public FinishBroadcastReceiver(NFilterNum activity) {
		this.filterActivity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action == null || !action.equals(SecurityHelper.decode(""))) {
			return;
		}
		int flags = intent.getFlags();
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode("")).append(flags);

		// Strip URI grant flags before the intent is handed back as the result.
		if ((flags & 1) != 0 || (flags & 2) != 0) {
			intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		intent.putExtra(NFilterTO.decodeText(""), 110);
		filterActivity.setResult(Activity.RESULT_CANCELED, intent);
		SecurityHelper.decode("");
		NFilterTO.decodeText("");
		filterActivity.finish();
	}
}
