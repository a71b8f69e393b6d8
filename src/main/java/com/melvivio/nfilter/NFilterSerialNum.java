package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.SecurityHelper;

/**
 * The full-screen serial-number keypad: shows the serial keypad in its own layout and hands the input back as
 * the activity result.
 */
public class NFilterSerialNum extends Activity implements NFilterOnClickListener {
    public Intent resultIntent = null;
    public String packageName = "";
    public ScreenGridLayout keyboardState = null;
    public NFilterLayoutManager layoutManager = null;
    public KeypadController2 filterController = null;
    public View anchorView = null;
    public final PasswordMaskHandler timeoutHandler = new PasswordMaskHandler(this);
    public final ResultBroadcastReceiver broadcastReceiver = new ResultBroadcastReceiver(this);
    public byte[] encryptionKey = null;
    public boolean needsTamperCheck = false;
    public boolean useAlternateKey = false;
    public boolean hasAlternate = false;
    public int mode = 0;
    public int attempts = 0;
    public String serialNumber = null;
    public String challenge = null;
    public String sessionToken = null;
    public String alternateSerial = null;
    public byte[] encodedSerial = null;
    public boolean flags = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        LocalBroadcastManager.getInstance(getBaseContext())
                .registerReceiver(this.broadcastReceiver, new IntentFilter(FlagStorage.decodeXor("")));

        this.resultIntent = getIntent();
        this.packageName = getPackageName();
        this.encryptionKey = this.resultIntent.getByteArrayExtra(FlagStorage.decodeXor(""));
        this.needsTamperCheck = this.resultIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        this.useAlternateKey = this.resultIntent.getBooleanExtra(FlagStorage.decodeXor(""), false);
        this.hasAlternate = this.resultIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        this.mode = this.resultIntent.getIntExtra(FlagStorage.decodeXor(""), 0);

        int layoutId = getResources().getIdentifier(FlagStorage.decodeXor(""), SecurityHelper.decode(""), this.packageName);
        if (layoutId == 0) {
            SecurityHelper.decode("");
            return;
        }
        setContentView(layoutId);

        this.keyboardState = new ScreenGridLayout(this);
        this.layoutManager = new NFilterLayoutManager(this, this.packageName);
        this.anchorView = findViewById(getResources().getIdentifier(SecurityHelper.decode(""), FlagStorage.decodeXor(""), this.packageName));
        this.anchorView.post(new PositionRunnable(this));

        KeypadConfig config = new KeypadConfig();
        config.inputKey = this.encryptionKey;
        config.maxLength = this.resultIntent.getIntExtra(SecurityHelper.decode(""), 64);
        config.view = findViewById(getResources().getIdentifier(FlagStorage.decodeXor(""), SecurityHelper.decode(""), this.packageName));
        config.resourceMode = true;
        config.clickListener = this;
        this.filterController = new KeypadController2(this, this.packageName, config);
        if (this.filterController.shouldIntercept(this.keyboardState)) {
            this.filterController.registerListener();
        }

        findViewById(getResources().getIdentifier(SecurityHelper.decode(""), FlagStorage.decodeXor(""), this.packageName))
                .setOnClickListener(new SerialNumSubmitListener(this));
        findViewById(getResources().getIdentifier(FlagStorage.decodeXor(""), SecurityHelper.decode(""), this.packageName))
                .setOnClickListener(new SerialCancelClickListener(this));
    }

    @Override
    public final void onFilterClick(NFilterTO to) {
        this.attempts = to.length;
        this.serialNumber = to.code;
        this.challenge = to.label;
        this.flags = to.enabled;
        this.encodedSerial = to.payload;
        this.sessionToken = to.details;
        this.alternateSerial = to.name;

        String masked = "";
        for (int i = 0; i < this.attempts; i++) {
            masked += Character.toString((char) 8226);
        }
        if (this.layoutManager != null) {
            this.layoutManager.inputField.setText(masked);
            this.layoutManager.inputField.setSelection(masked.length());
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra(SecurityHelper.decode(""), 110);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        DigestNames.releaseView(getWindow().getDecorView());
        this.timeoutHandler.removeMessages(100);
        this.timeoutHandler.removeMessages(200);
        LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(this.broadcastReceiver);
        if (this.filterController != null) {
            this.filterController.release();
        }
        super.onDestroy();
    }
}
