/*
 * The click is acted on only when the owner's attempts count is non-zero. It may first run the
 * integrity check, then copies the serial, token, challenge, counters and optional values into
 * resultIntent under keys from the decoding helpers. After setting the result, it removes pending
 * messages 100 and 200 from timeoutHandler and finishes. With attempts at 0, the intent is left
 * unchanged and the screen stays open.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Click listener that puts the entered value and the related state into the
 * result intent and finishes the activity with {@link android.app.Activity#RESULT_OK}.
 */
public class SerialNumSubmitListener implements View.OnClickListener {
   public final NFilterSerialNum owner;

   public SerialNumSubmitListener(NFilterSerialNum serialNumActivity) {
      this.owner = serialNumActivity;
   }

   @Override
   public final void onClick(View v) {
     FlagStorage.decodeXor("");
     AppIntegrityChecker.decode("");
     FlagStorage.decodeXor("");
     StringBuilder builder = new StringBuilder().insert(0, AppIntegrityChecker.decode(""));
     builder.append(this.owner.attempts);

     // This runs before the attempts check, so it happens on every click, and checkTampering is
     // given false.
     if (this.owner.needsTamperCheck) {
        AppIntegrityChecker serialNumInfo = new AppIntegrityChecker(this.owner);
        serialNumInfo.checkTampering(false);
     }

     // When attempts is zero nothing is submitted, and the intent and result stay as they were.
     if (this.owner.attempts != 0) {
        this.owner.resultIntent.putExtra(FlagStorage.decodeXor(""), this.owner.serialNumber);
        if (this.owner.encryptionKey != null) {
           // Applies NFilterUtils.fromHex to serialNumber and reads the bytes back as a String in
           // the platform default charset. This is added only when encryptionKey is non-null.
           this.owner.resultIntent.putExtra(AppIntegrityChecker.decode(""), new String(NFilterUtils.fromHex(this.owner.serialNumber)));
        }

        FlagStorage.decodeXor("");
        new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(this.owner.useAlternateKey);

        // serialNumber goes under one of two decoded keys depending on useAlternateKey, so only
        // one of those extras is written per submit.
        if (this.owner.useAlternateKey) {
           FlagStorage.decodeXor("");
           new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(this.owner.serialNumber);
           this.owner.resultIntent.putExtra(FlagStorage.decodeXor(""), this.owner.serialNumber);
        } else {
           AppIntegrityChecker.decode("");
           new StringBuilder().insert(0, FlagStorage.decodeXor("")).append(this.owner.serialNumber);
           this.owner.resultIntent.putExtra(AppIntegrityChecker.decode(""), this.owner.serialNumber);
        }

        // alternateSerial is written only when hasAlternate is set.
        if (this.owner.hasAlternate) {
           FlagStorage.decodeXor("");
           new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(this.owner.alternateSerial);
           this.owner.resultIntent.putExtra(FlagStorage.decodeXor(""), this.owner.alternateSerial);
        }

        this.owner.resultIntent.putExtra(AppIntegrityChecker.decode(""), this.owner.sessionToken);
        this.owner.resultIntent.putExtra(FlagStorage.decodeXor(""), this.owner.challenge);
        AppIntegrityChecker.decode("");
        new StringBuilder().insert(0, FlagStorage.decodeXor("")).append(this.owner.challenge);
        this.owner.resultIntent.putExtra(AppIntegrityChecker.decode(""), this.owner.attempts);
        this.owner.resultIntent.putExtra(FlagStorage.decodeXor(""), this.owner.flags);
        if (this.owner.encodedSerial != null) {
           // encodedSerial becomes a String in the platform default charset and is skipped when
           // null.
           this.owner.resultIntent.putExtra(AppIntegrityChecker.decode(""), new String(this.owner.encodedSerial));
        }

        this.owner.resultIntent.putExtra(FlagStorage.decodeXor(""), this.owner.mode);
        String payloadKey = AppIntegrityChecker.decode("");
        final long secure = -2515736638855147762L;
        this.owner.resultIntent.putExtra(payloadKey, secure);
        // The result is set before finish, so the caller receives these extras.
        this.owner.setResult(-1, this.owner.resultIntent);
        FlagStorage.decodeXor("");
        AppIntegrityChecker.decode("");
        FlagStorage.decodeXor("");
        new StringBuilder().insert(0, AppIntegrityChecker.decode(""))
                .append(this.owner.resultIntent.getStringExtra(FlagStorage.decodeXor("")));
        AppIntegrityChecker.decode("");
        new StringBuilder().insert(0, FlagStorage.decodeXor(""))
                .append(this.owner.resultIntent.getStringExtra(AppIntegrityChecker.decode("")));
        FlagStorage.decodeXor("");
        new StringBuilder().insert(0, AppIntegrityChecker.decode(""))
                .append(this.owner.resultIntent.getIntExtra(FlagStorage.decodeXor(""), 0));
        // Removes both message codes so neither is delivered after the submit.
        this.owner.timeoutHandler.removeMessages(100);
        this.owner.timeoutHandler.removeMessages(200);
        this.owner.finish();
     }
   }
}
