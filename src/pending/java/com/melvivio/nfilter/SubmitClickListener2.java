package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import logging.Logger;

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
		builder.append(owner.count);
		if (owner.checkIntegrity) {
			AppIntegrityChecker checker = new AppIntegrityChecker(owner);
			checker.checkTampering(false);
		}
		if (owner.count > 0) {
			if (owner.secureIntent != null) {
				owner.resultIntent.putExtra(StringDecoder.decryptString(""), new String(NFilterUtils.getInstance().decodeToBytes(owner.inputText)));
			}
			Logger.newEntry("").insert(0, StringDecoder.decryptString("")).append(owner.encrypted);
			if (owner.encrypted) {
				Logger.newEntry("").insert(0, StringDecoder.decryptString("")).append(owner.inputText);
				owner.resultIntent.putExtra(NFilterTO.decodeText(""), owner.inputText);
			} else {
				StringDecoder.decryptString("");
				new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.inputText);
			}
			if (owner.showNumeric) {
				StringDecoder.decryptString("");
				new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.numericText);
				owner.resultIntent.putExtra(StringDecoder.decryptString(""), owner.numericText);
			}
			owner.resultIntent.putExtra(NFilterTO.decodeText(""), owner.resultText);
			owner.resultIntent.putExtra(StringDecoder.decryptString(""), owner.extraFlag);
			NFilterTO.decodeText("");
			new StringBuilder().insert(0, StringDecoder.decryptString("")).append(owner.resultText);
			owner.resultIntent.putExtra(NFilterTO.decodeText(""), owner.count);
			owner.resultIntent.putExtra(StringDecoder.decryptString(""), owner.resultCode);
			owner.resultIntent.putExtra(NFilterTO.decodeText(""), owner.resultValue);
			owner.resultIntent.putExtra(StringDecoder.decryptString(""), 6868156910171058480L);
			NFilterTO.decodeText("");
			new StringBuilder().insert(0, StringDecoder.decryptString("")).append(owner.resultValue);
			if (owner.rawBytes != null) {
				owner.resultIntent.putExtra(NFilterTO.decodeText(""), new String(owner.rawBytes));
			}
			owner.setResult(-1, owner.resultIntent);
			StringDecoder.decryptString("");
			NFilterTO.decodeText("");
			StringDecoder.decryptString("");
			new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.resultIntent.getStringExtra(StringDecoder.decryptString("")));
			NFilterTO.decodeText("");
			new StringBuilder().insert(0, StringDecoder.decryptString("")).append(owner.resultIntent.getStringExtra(NFilterTO.decodeText("")));
			StringDecoder.decryptString("");
			new StringBuilder().insert(0, NFilterTO.decodeText("")).append(owner.resultIntent.getIntExtra(StringDecoder.decryptString(""), 0));
			owner.uiHandler.removeMessages(100);
			owner.finish();
		}
	}
}
