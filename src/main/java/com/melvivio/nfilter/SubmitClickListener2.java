/*
 * Completes an NFilterChar entry. It may first run an AppIntegrityChecker, depending on
 * useIntegrityCheck. Then, when filterLength is positive, it copies the owner's result fields into
 * owner.intent as extras, sets the result to -1 (RESULT_OK) with that intent, removes pending
 * message 100 from uiHandler, and finishes the activity. When filterLength is 0 or less, the click
 * does nothing beyond the optional check.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.view.View;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;


public class SubmitClickListener2 implements View.OnClickListener {
	public final NFilterChar owner;

	public SubmitClickListener2(NFilterChar nFilterChar) {
		owner = nFilterChar;
	}

	@Override
	public final void onClick(View view) {
		StringDecoder.decryptString("");
		NFilterTO.decodeText("");
		StringDecoder.decryptString("");
		StringBuilder builder = new StringBuilder().insert(0, NFilterTO.decodeText(""));
		builder.append(owner.filterLength);
		if (owner.useIntegrityCheck) {
			AppIntegrityChecker checker = new AppIntegrityChecker(owner);
			checker.checkTampering(false);
		}
		if (owner.filterLength > 0) {
			// filterCode holds hex; fromHex turns it back into bytes, which are stored as a String
			// built with the platform default charset.
			if (owner.filterCode != null) {
				owner.intent.putExtra(StringDecoder.decryptString(""), new String(NFilterUtils.fromHex(owner.filterCode)));
			}
			StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(owner.enabled);
			// The raw hex filterCode goes in as a separate extra only when enabled is set.
			if (owner.enabled) {
				StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(owner.filterCode);
				owner.intent.putExtra(NFilterTO.decodeText(""), owner.filterCode);
			} else {
				StringDecoder.decryptString("");
				new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.filterCode);
			}
			// filterSource is added only when useFixedLayout is set.
			if (owner.useFixedLayout) {
				StringDecoder.decryptString("");
				new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.filterSource);
				owner.intent.putExtra(StringDecoder.decryptString(""), owner.filterSource);
			}
			owner.intent.putExtra(NFilterTO.decodeText(""), owner.resultText);
			owner.intent.putExtra(StringDecoder.decryptString(""), owner.filterName);
			NFilterTO.decodeText("");
			new StringBuilder().insert(0, StringDecoder.decryptString("")).append(owner.resultText);
			owner.intent.putExtra(NFilterTO.decodeText(""), owner.filterLength);
			owner.intent.putExtra(StringDecoder.decryptString(""), owner.filterPayload);
			owner.intent.putExtra(NFilterTO.decodeText(""), owner.filterDetails);
			owner.intent.putExtra(StringDecoder.decryptString(""), 6868156910171058480L);
			NFilterTO.decodeText("");
			new StringBuilder().insert(0, StringDecoder.decryptString("")).append(owner.filterDetails);
			// filterCodeBytes is optional and is added only when it is present.
			if (owner.filterCodeBytes != null) {
				owner.intent.putExtra(NFilterTO.decodeText(""), new String(owner.filterCodeBytes));
			}
			// The result is set before finish so that it is delivered to the calling activity.
			owner.setResult(-1, owner.intent);
			StringDecoder.decryptString("");
			NFilterTO.decodeText("");
			StringDecoder.decryptString("");
			new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.intent.getStringExtra(StringDecoder.decryptString("")));
			NFilterTO.decodeText("");
			new StringBuilder().insert(0, StringDecoder.decryptString("")).append(owner.intent.getStringExtra(NFilterTO.decodeText("")));
			StringDecoder.decryptString("");
			new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.intent.getIntExtra(StringDecoder.decryptString(""), 0));
			// Dropping queued message 100 stops it from being handled after the activity has begun
			// finishing.
			owner.uiHandler.removeMessages(100);
			owner.finish();
		}
	}
}
