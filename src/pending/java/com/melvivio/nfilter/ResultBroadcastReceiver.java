package com.melvivio.nfilter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvivio.nfilter.util.SecurityHelper;

/** On the matching broadcast, sets the received intent as the activity's
 *  result and finishes the activity. */
public class ResultBroadcastReceiver extends BroadcastReceiver {

	public final NFilterSerialNum activity;

	public ResultBroadcastReceiver(NFilterSerialNum activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action != null && action.equals(FlagStorage.decodeXor(""))) {
			int flags = intent.getFlags();
			debug.DebugLog.begin("").insert(0, FlagStorage.decodeXor("")).append(flags);
			// Do not pass URI grant flags back with the result
			if ((flags & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0
					|| (flags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0) {
				intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
			intent.putExtra(SecurityHelper.decodeString(""), 110);
			NFilterSerialNum host = activity;
			host.setResult(Activity.RESULT_CANCELED, intent);
			FlagStorage.decodeXor("");
			SecurityHelper.decodeString("");
			host.finish();
		}
	}
}
