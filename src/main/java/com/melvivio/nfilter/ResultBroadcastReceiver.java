package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvivio.nfilter.util.SecurityHelper;

/** On the matching broadcast, sets the received intent as the activity's
 *  result and finishes the activity. */
public class ResultBroadcastReceiver extends BroadcastReceiver {

	public final Activity activity;

	public ResultBroadcastReceiver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action != null && action.equals(FlagStorage.decodeXor(""))) {
			int flags = intent.getFlags();
			StringBuilderHelper.newBuilder("").insert(0, FlagStorage.decodeXor("")).append(flags);
			// Do not pass URI grant flags back with the result
			if ((flags & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0
					|| (flags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0) {
				intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
			intent.putExtra(SecurityHelper.decode(""), 110);
			Activity host = activity;
			host.setResult(Activity.RESULT_CANCELED, intent);
			FlagStorage.decodeXor("");
			SecurityHelper.decode("");
			host.finish();
		}
	}
}
