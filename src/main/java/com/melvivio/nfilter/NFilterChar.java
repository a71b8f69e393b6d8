/*
 * Runs a full-screen secure text-entry screen that collects a keyed value through an on-screen
 * keypad and shows it only as masked characters. onCreate queues READ_INTENT on uiHandler, and
 * handleMessage then drives a chain in which each step queues the next: readIntent copies intent
 * extras into fields, setupLayout inflates the layout, initFilter builds a KeypadConfig, a
 * ScreenGridLayout and a KeypadView2, and initKeypad builds the SecureInputView. SETUP_VIEWS runs
 * setupViews, which wires the buttons and queues SETUP_CONFIG to size the views for the current
 * orientation. Each key press arrives in onFilterClick, which writes a masked string into the
 * input field and schedules BACK_BUTTON to mask the last visible character two seconds later.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import extras.IntentExtras;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;

/**
 * Besides being the Activity, the class is the keypad's click callback, the MessageCallback that
 * uiHandler dispatches to through handleMessage, and a KeyListener whose methods consume keys
 * without editing any text.
 */
public class NFilterChar extends Activity implements NFilterOnClickListener, MessageCallback, KeyListener {
	/**
	 * Message codes handled by handleMessage; they run in chain order READ_INTENT, SETUP_LAYOUT,
	 * BUILD_FILTER, SHOW_KEYPAD rather than numeric order, and SETUP_VIEWS leads on to
	 * SETUP_CONFIG.
	 */
	private static final int		SHOW_KEYPAD				= 3;
	private static final int		BUILD_FILTER			= 4;
	private static final int		SETUP_LAYOUT				= 1;
	private static final int		SETUP_VIEWS				= 5;
	private static final int		READ_INTENT				= 2;
	private static final int		SETUP_CONFIG				= 6;
	/**
	 * Delayed message that masks the last shown character; onFilterClick and finish remove pending
	 * copies so a stale one cannot act on newer text.
	 */
	private static final int	BACK_BUTTON				= 100;

	/**
	 * Built in initFilter; onConfigurationChanged dereferences it, so it must exist before
	 * SETUP_CONFIG or a rotation is handled.
	 */
	public ScreenGridLayout keypadLayout = null;
	public String inputLabel = "";
	public String promptText = "";
	public Intent intent = null;
	public String packageName = "";
	/**
	 * Created or restarted in initFilter; shouldIntercept is run again with the grid after every
	 * orientation change.
	 */
	public KeypadView2 filterController = null;

	public boolean useFullLayout = true;
	public boolean showCursor = false;
	public boolean isDebug = false;
	public boolean showIcon = false;
	public boolean useIntegrityCheck = false;
	public boolean enabled = false;
	public String titleText = null;
	public String detailText = null;
	public String caption = null;
	public String keyPrefix = "";
	public String subtitleColorValue = null;
	public int subtitleSize = 0;
	public String iconName = null;
	public String iconFile = null;
	public boolean allowPaste = false;
	/**
	 * Display mode for typed characters in onFilterClick: 0 shows the whole value, 2 masks every
	 * character, and any other value shows only the newest character until BACK_BUTTON masks it.
	 * It is also copied into KeypadConfig.retries.
	 */
	public int maxRetries = 1;
	public int textSize = 0;
	public int sizeUnitValue = 0;
	public int inputTextSize = 0;
	public int fixedHeightValue = 0;
	public int gravityValue = Gravity.LEFT;
	public String imageUri = "";
	public boolean forceSecure = false;
	public boolean showHeader = false;
	public boolean rightAlignedValue = false;
	public boolean showImageFlag = false;
	public Bitmap keyBitmap = null;
	public String languageCode = null;
	public boolean useCustomGrid = false;
	public int gridRows = 0;
	public int gridColumns = 0;
	public boolean changeLocale = false;
	public boolean keepAlive = false;
	public String hintLabel = null;
	public String extraLabel = null;
	public String footerText = null;
	public int leftMargin = 0;
	public int rightMargin = 0;
	public boolean useTouchMode = false;
	public boolean rawInput = false;
	public String fontAssetPath = "";
	public int layoutMode = 0;
	public int topMargin = 0;
	public int bottomMargin = 0;
	/**
	 * Replaced in readIntent by the extra, or 16 when it is absent; initKeypad copies it only when
	 * it is positive.
	 */
	public int maxLength = 1;
	public boolean compactMode = true;
	public boolean hasKeyboard = true;
	public int keyHeightOverride = 0;
	public boolean enableSound = false;

	/**
	 * Stays null when the extra is absent; initFilter then leaves KeypadConfig.inputKey at the
	 * config's own value.
	 */
	public byte[] cipherKey = null;
	public String cipherIv = null;

	public int orientationMode = 0;
	public int layoutFlags = 0;
	public String resultText = null;
	public boolean useDefaultTheme = true;
	public boolean fullScreen = false;
	public boolean isTranslucent = false;
	/**
	 * Replaced in readIntent, where a different default applies when the extra is absent.
	 */
	public long timeoutSeed = 4634733121445232331L;
	public boolean reverseOrder = false;

	/**
	 * Parsed from a string extra in readIntent; an empty or absent value gives 64.
	 */
	public int maxInputLength = 64;

	public HashMap<Integer, String> extraMap = null;

	public String keyboardName = null;
	/**
	 * These two-element arrays are replaced by the intent's string-array extras, which are null
	 * when absent.
	 */
	public String[] keyLabels = new String[2];
	public String[] keyValues = new String[2];
	public boolean hasCustomKeys = false;
	public boolean allowDrag = true;
	public boolean skipAnimation = false;
	public boolean useAnimation = true;
	public String titleLabel = null;
	public String keyboardTheme = null;
	public boolean isDialog = false;
	public boolean isInverted = false;
	public int minHeightValue = 0;

	public String themeName = null;
	public String themeColor = null;

	/**
	 * Created in the constructor so that onCreate can queue READ_INTENT at once; set to null in
	 * onDestroy.
	 */
	public MessageHandler uiHandler = null;

	public boolean useFixedLayout = false;
	public byte[] extraBytes = null;
	public boolean allowFullscreenText = false;
	public String extraText = null;

	/**
	 * Registered in onCreate and unregistered in onDestroy through the same LocalBroadcastManager
	 * instance.
	 */
	public final ResultBroadcastReceiver broadcastReceiver = new ResultBroadcastReceiver(this);

	/**
	 * Created only once in initKeypad; a later SHOW_KEYPAD reuses it, so settings are copied into
	 * it only on the first build.
	 */
	public SecureInputView keypadView = null;
	public String filterCode = null;
	public String filterName = null;
	public String filterPayload = "";
	public int filterLength = 0;
	public byte[] filterCodeBytes = null;
	public String filterDescription = null;
	public String filterDetails = null;
	public String filterSource = null;
	/**
	 * Holds the view found in onConfigurationChanged for the non-full layout; a LocationReporter
	 * is posted to it after it is hidden.
	 */
	public View overlayView = null;

	public NFilterChar() {
		// The handler must exist before onCreate, because the first setup message is queued there.
		uiHandler = new MessageHandler(this);
	}

	/**
	 * Activity가 생성될 때 호출된다. activity를 초기화 하는 부분
	 */
	@Override
	public final void onCreate(Bundle toCopy) {
		// FLAG_SECURE also keeps the window off non-secure displays. Reading the intent is queued
		// rather than called, so readIntent and setupLayout run after onCreate returns; that puts
		// requestWindowFeature ahead of setContentView, which the platform requires.
		super.onCreate(toCopy);

		// 스크린 캡쳐 막기
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

		// 인텐트 읽어오기
		uiHandler.sendEmptyMessage(READ_INTENT);

		// 타이틀 숨기기
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// BroadcastReceiver 등록
		IntentFilter registerfilter = new IntentFilter(CryptoHelper.decryptString(""));
		// The receiver listens for one action on the app-local broadcast bus and stays registered
		// until onDestroy.
		LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(broadcastReceiver, registerfilter);
	}

	/**
	 * Activity의 Screen 모양이 변할 경우 Call 변경된 Layout을 load 기존의 Layout을 replace해
	 * 주어야 한다.
	 */
	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		// Runs on rotation and also from handleMessage for SETUP_CONFIG with the current
		// configuration, so the first layout uses this same sizing path. It first refreshes the
		// grid, then picks a layout method on keypadView by SDK group, screen size name and
		// orientation, and finally re-checks the controller against the grid.
		SecurityHelper.decode("");
		CryptoHelper.decryptString("");
		// A custom grid only needs the new orientation; the default grid recomputes itself.
		if (this.useCustomGrid) {
			this.keypadLayout.applyOrientation(newConfig.orientation);
		} else {
			SecurityHelper.decode("");
			this.keypadLayout.refresh();
		} // if

		int sdkVersion;
		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				// SDK groups 3 to 6 on the two named sizes get a wider grid, and width plus height
				// picks the larger one: 1920 plus 1200 gives 3120, above 2080, so the grid becomes
				// 22 by 16 unless compactMode is set, while 1280 plus 800 equals 2080 and keeps 11
				// by 5.
				sdkVersion = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);
				int displaySize = this.keypadLayout.width + this.keypadLayout.height;
				StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(sdkVersion);
				if ((sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5 || sdkVersion == 6)
						&& (this.keypadLayout.sizeName.equals(SecurityHelper.decode(""))
								|| this.keypadLayout.sizeName.equals(CryptoHelper.decryptString("")))) {
					if (this.useFullLayout) {
						this.keypadLayout.setGrid(11, 5);
						if (!this.compactMode && displaySize > 2080) {
							this.keypadLayout.setGrid(22, 16);
						}
						this.keypadView.layoutNarrow(this.keypadLayout.margin);
					} else {
						// Without the full layout the grid is square, 11 by 11 or 22 by 22 on
						// large displays, two views are hidden, and the hidden overlay gets a
						// LocationReporter posted to its queue.
						this.keypadLayout.setGrid(11, 11);
						if (!this.compactMode && displaySize > 2080) {
							this.keypadLayout.setGrid(22, 22);
						}
						findViewById(getResources().getIdentifier(SecurityHelper.decode(""),
								CryptoHelper.decryptString(""), this.packageName)).setVisibility(View.INVISIBLE);

						this.overlayView = findViewById(getResources().getIdentifier(SecurityHelper.decode(""),
								CryptoHelper.decryptString(""), this.packageName));
						this.overlayView.setVisibility(View.INVISIBLE);
						this.overlayView.post(new LocationReporter(this));
					} // if
				} else if (this.keypadLayout.sizeName.equals(SecurityHelper.decode(""))) {
					// For this size name the layout is reset and the subtitle hidden; when the
					// view is not locked and its tag matches, the input row's top margin drops to
					// 2.
					this.keypadView.resetLayout();
					SecureInputView inputView = this.keypadView;
					SecurityHelper.decode("");
					KeypadConfig.decodeString("");
					View headerView = inputView.subtitleText;
					if (headerView != null) {
						headerView.setVisibility(View.GONE);
					}
					if (!inputView.locked && inputView.tagValue.equals(SecurityHelper.decode(""))) {
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputView.inputLayout.getLayoutParams();
						layoutParams.topMargin = 2;
						inputView.inputLayout.setLayoutParams(layoutParams);
					}
				} else {
					this.keypadView.resetLayout();
				} // if
				// Re-applies the controller's check against the updated grid after the views
				// change.
				this.filterController.shouldIntercept(this.keypadLayout);
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				sdkVersion = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);
				CryptoHelper.decryptString("");
				new StringBuilder().insert(0, SecurityHelper.decode("")).append(sdkVersion);

				// Portrait mirrors the landscape rule: the full layout uses layoutWide, otherwise
				// the same two views are hidden and the overlay reports its position; for the next
				// size name, 160 dpi screens use layoutCompact and others layoutVertical.
				if ((sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5 || sdkVersion == 6)
						&& (this.keypadLayout.sizeName.equals(CryptoHelper.decryptString(""))
								|| this.keypadLayout.sizeName.equals(SecurityHelper.decode("")))) {
					if (this.useFullLayout) {
						this.keypadView.layoutWide(this.keypadLayout.margin);
					} else {
						findViewById(getResources().getIdentifier(CryptoHelper.decryptString(""),
								SecurityHelper.decode(""), this.packageName)).setVisibility(View.INVISIBLE);

						this.overlayView = findViewById(getResources().getIdentifier(CryptoHelper.decryptString(""),
								SecurityHelper.decode(""), this.packageName));
						this.overlayView.setVisibility(View.INVISIBLE);
						this.overlayView.post(new LocationReporter(this));
					}
				} else if (this.keypadLayout.sizeName.equals(CryptoHelper.decryptString(""))) {
					if (this.keypadLayout.densityDpi == 160) {
						this.keypadView.layoutCompact(this.keypadLayout.margin);
					} else {
						this.keypadView.layoutVertical(this.keypadLayout.margin);
					}
				} else {
					this.keypadView.layoutVertical(this.keypadLayout.margin);
				} // if

				// This size name always ends with the compact layout, overriding the choice made
				// above.
				if (this.keypadLayout.sizeName.equals(SecurityHelper.decode(""))) {
					this.keypadView.layoutCompact(this.keypadLayout.margin);
				}
				this.filterController.shouldIntercept(this.keypadLayout);
				break;
		} // switch
		super.onConfigurationChanged(newConfig);

		CryptoHelper.decryptString("");
		SecurityHelper.decode("");
		// Message 8 goes to the input view's handler only after super has applied the new
		// configuration.
		this.keypadView.handler.sendEmptyMessage(8);
	} // onConfigurationChanged

	/**
	 * 전달받은 인수를 Parsing 하여 그 값을 Local 변수에 Setting한다.
	 */
	private void readIntent() {
		// Copies settings from the launching intent into fields and finally queues SETUP_LAYOUT.
		// An exception thrown anywhere here is caught in handleMessage, and since SETUP_LAYOUT is
		// then never queued, the screen stays unbuilt.
		this.intent = this.getIntent();
		this.languageCode = this.intent.getStringExtra(CryptoHelper.decryptString(""));
		this.changeLocale = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);

		this.cipherKey = this.intent.getByteArrayExtra(CryptoHelper.decryptString(""));
		this.cipherIv = IntentExtras.getString("", this.intent);
		this.extraBytes = this.intent.getByteArrayExtra(CryptoHelper.decryptString(""));

		if (this.intent.getByteArrayExtra(SecurityHelper.decode("")) == null) {
			CryptoHelper.decryptString("");
			new StringBuilder().insert(0, SecurityHelper.decode(""))
					.append(this.intent.getByteArrayExtra(CryptoHelper.decryptString("")));
		} // if

		if (this.intent.getStringExtra(SecurityHelper.decode("")) == null) {
			CryptoHelper.decryptString("");
			new StringBuilder().insert(0, SecurityHelper.decode(""))
					.append(this.intent.getStringExtra(CryptoHelper.decryptString("")));
		} // if

		this.orientationMode = this.intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.layoutFlags = this.intent.getIntExtra(CryptoHelper.decryptString(""), 0);
		this.resultText = this.intent.getStringExtra(SecurityHelper.decode(""));

		this.useDefaultTheme = intent.getBooleanExtra(CryptoHelper.decryptString(""), true);
		intent.getBooleanExtra(SecurityHelper.decode(""), true);
		this.fullScreen = intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.useCustomGrid = intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.gridRows = intent.getIntExtra(CryptoHelper.decryptString(""), 0);
		this.gridColumns = intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.isDebug = intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.allowPaste = intent.getBooleanExtra(SecurityHelper.decode(""), false);

		this.showCursor = intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.inputLabel = IntentExtras.getString("", this.intent);
		this.promptText = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));

		this.useIntegrityCheck = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		// With integrity checking requested, the tamper check runs now, before any layout exists.
		if (this.useIntegrityCheck) {
			AppIntegrityChecker integrity = new AppIntegrityChecker(this);
			integrity.checkTampering(true);
		} // if

		this.rawInput = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.keyPrefix = IntentExtras.getString("", this.intent);

		this.subtitleColorValue = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));
		this.subtitleSize = this.intent.getIntExtra(SecurityHelper.decode(""), 0);

		String maxLen = this.intent.getStringExtra(CryptoHelper.decryptString(""));
		// A missing or blank value falls back to 64; any other value must parse as an int, or the
		// NumberFormatException ends readIntent.
		maxLen = ExtraDecoder.orEmpty(maxLen).trim();
		if (!maxLen.equals("")) {
			this.maxInputLength = Integer.parseInt(maxLen);
		} else {
			this.maxInputLength = 64;
		} // if

		this.useFullLayout = this.intent.getBooleanExtra(SecurityHelper.decode(""), true);
		this.isTranslucent = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.forceSecure = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.showIcon = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		// With showIcon set, a stored boolean decides whether to show a confirmation dialog; if
		// loading it throws, forceSecure decides instead, and a true outcome is saved.
		if (this.showIcon) {
			boolean showConfirm = this.forceSecure;

			boolean recordExists;
			FlagStorage prefs = null;
			try {
				prefs = new FlagStorage(this);
				recordExists = prefs.loadBoolean();
				SecurityHelper.decode("");
				new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(recordExists);
			} catch (Exception e) {
				SecurityHelper.decode("");
				CryptoHelper.decryptString("");
				if (showConfirm) {
					prefs.saveBoolean(true);
					SecurityHelper.decode("");
					new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(true);
					recordExists = true;
				} else {
					SecurityHelper.decode("");
					new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(false);
					recordExists = false;
				} // if
			} // try

			StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(recordExists);
			// The dialog appears only when the flag is true and network parameters were found.
			if (recordExists) {
				new NetworkParamsFactory();
				HashMap params = NetworkParamsFactory.getNetworkParams(this);
				if (params != null) {
					DialogHelper helper = new DialogHelper(this, "");
					helper.showConfirmDialog(params);
				} // if - dialog
			} // if - data exists
		} // if- icon flag

		String maxRetry = this.intent.getStringExtra(SecurityHelper.decode(""));
		maxRetry = ExtraDecoder.orEmpty(maxRetry);
		CryptoHelper.decryptString("");
		new StringBuilder().insert(0, SecurityHelper.decode("")).append(maxRetry);
		// An absent or empty value keeps the default 1; any other value must parse as an int.
		if (!maxRetry.equals("")) {
			this.maxRetries = Integer.parseInt(maxRetry);
		} // if

		this.titleText = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));
		StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(this.titleText);

		this.caption = IntentExtras.getString("", this.intent);
		CryptoHelper.decryptString("");
		new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.caption);

		this.detailText = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));
		StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(this.detailText);

		this.iconName = IntentExtras.getString("", this.intent);
		CryptoHelper.decryptString("");
		new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.iconName);

		this.iconFile = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));

		this.textSize = this.intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.sizeUnitValue = this.intent.getIntExtra(CryptoHelper.decryptString(""), 0);
		this.inputTextSize = this.intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.fixedHeightValue = this.intent.getIntExtra(CryptoHelper.decryptString(""), 0);
		this.gravityValue = this.intent.getIntExtra(SecurityHelper.decode(""), Gravity.LEFT);

		this.rightAlignedValue = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.showImageFlag = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		// The cast throws ClassCastException if the extra holds a Parcelable that is not a Bitmap.
		this.keyBitmap = (Bitmap) this.intent.getParcelableExtra(CryptoHelper.decryptString(""));

		this.imageUri = IntentExtras.getString("", this.intent);
		CryptoHelper.decryptString("");
		new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.imageUri);

		// This default, not the field's initial value, applies when the extra is absent.
		this.timeoutSeed = this.intent.getLongExtra(CryptoHelper.decryptString(""), 2986451623921606016L);
		this.reverseOrder = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);

		this.showHeader = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);

		this.keepAlive = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.hintLabel = this.intent.getStringExtra(CryptoHelper.decryptString(""));
		this.extraLabel = this.intent.getStringExtra(SecurityHelper.decode(""));
		this.footerText = this.intent.getStringExtra(CryptoHelper.decryptString(""));

		this.leftMargin = this.intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.rightMargin = this.intent.getIntExtra(CryptoHelper.decryptString(""), 0);
		StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(this.hintLabel);
		SecurityHelper.decode("");
		new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(this.extraLabel);
		SecurityHelper.decode("");
		new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(this.footerText);

		this.useTouchMode = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.fontAssetPath = this.intent.getStringExtra(CryptoHelper.decryptString(""));
		this.layoutMode = this.intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.topMargin = this.intent.getIntExtra(CryptoHelper.decryptString(""), 0);
		this.bottomMargin = this.intent.getIntExtra(SecurityHelper.decode(""), 0);

		this.maxLength = this.intent.getIntExtra(CryptoHelper.decryptString(""), 16);
		this.keyHeightOverride = this.intent.getIntExtra(SecurityHelper.decode(""), 0);
		this.compactMode = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), true);
		this.hasKeyboard = this.intent.getBooleanExtra(SecurityHelper.decode(""), true);
		this.enableSound = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);

		// The serializable extra is cast without a type check and is null when absent.
		this.extraMap = (HashMap) this.intent.getSerializableExtra(SecurityHelper.decode(""));
		this.keyboardName = this.intent.getStringExtra(CryptoHelper.decryptString(""));
		this.keyLabels = this.intent.getStringArrayExtra(SecurityHelper.decode(""));
		this.keyValues = this.intent.getStringArrayExtra(CryptoHelper.decryptString(""));

		this.allowDrag = this.intent.getBooleanExtra(SecurityHelper.decode(""), true);
		this.skipAnimation = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.allowFullscreenText = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.hasCustomKeys = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.useAnimation = this.intent.getBooleanExtra(SecurityHelper.decode(""), true);
		this.titleLabel = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));
		this.keyboardTheme = IntentExtras.getString("", this.intent);
		this.isDialog = this.intent.getBooleanExtra(CryptoHelper.decryptString(""), false);
		this.isInverted = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.minHeightValue = this.intent.getIntExtra(CryptoHelper.decryptString(""), 0);

		this.themeName = IntentExtras.getString("", this.intent);
		this.themeColor = ExtraDecoder.orEmpty(this.intent.getStringExtra(CryptoHelper.decryptString("")));

		this.useFixedLayout = this.intent.getBooleanExtra(SecurityHelper.decode(""), false);
		this.extraText = this.intent.getStringExtra(CryptoHelper.decryptString(""));

		// readIntent() 실행 끝나면 setupLayout() 위한 SETUP_LAYOUT 메시지 보냄
		this.uiHandler.sendEmptyMessage(SETUP_LAYOUT);
	}// readIntent

	/**
	 * 전달받은 인수를 참고하여 키패드를 생성하고 setting한다.
	 */
	private void initKeypad() {

		// The input view is built once from the fields readIntent filled; numeric settings
		// override the view's values only when positive or non-zero, and strings only when
		// non-null or non-empty.
		if (this.keypadView == null) {
			this.keypadView = new SecureInputView(this, this.packageName);
			this.keypadView.hintText = this.inputLabel;

			StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(this.textSize)
					.append(SecurityHelper.decode("")).append(this.fixedHeightValue)
					.append(CryptoHelper.decryptString("")).append(this.gravityValue);

			this.keypadView.textSizeSp = this.textSize;

			this.keypadView.sizeUnit = this.sizeUnitValue;
			this.keypadView.inputTextSize = this.inputTextSize;
			this.keypadView.fixedHeight = this.fixedHeightValue;

			this.keypadView.inputGravity = this.gravityValue;
			this.keypadView.rightAligned = this.rightAlignedValue;
			this.keypadView.showImage = this.showImageFlag;
			this.keypadView.iconBitmap = this.keyBitmap;

			this.keypadView.cursorVisible = this.rawInput;
			this.keypadView.subtitle = this.keyPrefix;
			this.keypadView.subtitleColor = this.subtitleColorValue;
			if (this.subtitleSize != 0) {
				this.keypadView.subtitleSize = this.subtitleSize;
			} // if

			// locked also decides in onConfigurationChanged whether the input row's top margin is
			// changed.
			this.keypadView.locked = this.isDebug;
			this.keypadView.iconMode = this.allowPaste;

			if (this.titleText != null) {
				this.keypadView.backgroundColor = this.titleText;
			} // if

			if (this.caption != null) {
				this.keypadView.accentColor = this.caption;
			} // if

			if (this.detailText != null) {
				this.keypadView.textColor = this.detailText;
			} // if

			// iconName and iconFile must be non-null here, because equals is called on them.
			if (!this.iconName.equals("")) {
				this.keypadView.iconSpec = this.iconName;
			} // if

			if (!this.iconFile.equals("")) {
				this.keypadView.backgroundDrawable = this.iconFile;
			} // if

			if (this.hintLabel != null) {
				this.keypadView.leftSizeSpec = this.hintLabel;
			}

			if (this.extraLabel != null) {
				this.keypadView.rightSizeSpec = this.extraLabel;
			}

			if (this.footerText != null) {
				this.keypadView.inputSizeSpec = this.footerText;
			}

			if (this.layoutMode > 0) {
				this.keypadView.fixedWidth = this.layoutMode;
			}

			if (this.topMargin > 0) {
				this.keypadView.leftMargin = this.topMargin;
			}

			if (this.bottomMargin > 0) {
				this.keypadView.rightMargin = this.bottomMargin;
			}

			if (this.maxLength > 0) {
				this.keypadView.gravity = this.maxLength;
			}

			if (this.minHeightValue > 0) {
				this.keypadView.minHeight = this.minHeightValue;
			}

			// Sent last so the view's handler runs after every setting above has been copied.
			this.keypadView.handler.sendEmptyMessage(6);
		} // if

	}// initKeypad

	/**
	 * keypad setup 하여 keypad setting을 view에 적용한다.
	 */
	private void setupViews() {
		// A font path equal, ignoring case, to one configured name selects the default typeface;
		// any other non-empty path is loaded from the app's assets. Only NullPointerException is
		// caught for SETUP_VIEWS, so a failing asset load leaves handleMessage uncaught.
		if (this.fontAssetPath != null && !this.fontAssetPath.equals("")) {
			if (CryptoHelper.decryptString("").equalsIgnoreCase(this.fontAssetPath)) {
				this.keypadView.messageText.setTypeface(Typeface.DEFAULT);
			} else {
				Typeface typeFace = Typeface.createFromAsset(this.getAssets(), this.fontAssetPath);
				this.keypadView.messageText.setTypeface(typeFace);
			} // if
		} // if
		this.keypadView.messageText.setText((CharSequence) this.promptText);
		// Both listeners receive this activity, so their clicks act on its fields.
		this.keypadView.leftButton.setOnClickListener(new SubmitClickListener2(this));
		this.keypadView.rightButton.setOnClickListener(new CancelClickListener(this));

		// With showIcon, an image button is made visible and its listener gets the normal and
		// pressed drawable ids.
		if (this.showIcon) {
			final int button_id = this.getResources().getIdentifier(SecurityHelper.decode(""),
				CryptoHelper.decryptString(""), this.packageName);
			final int button_id_pressed = this.getResources().getIdentifier(SecurityHelper.decode(""),
				CryptoHelper.decryptString(""), this.packageName);

			ImageView btn = (ImageView) findViewById(this.getResources().getIdentifier(SecurityHelper.decode(""),
				CryptoHelper.decryptString(""), this.packageName));
			btn.setVisibility(View.VISIBLE);

			btn.setOnClickListener(new KeyClickListener(this, button_id, button_id_pressed));

		} // if

		// Queues SETUP_CONFIG, which sizes the views for the current orientation and then falls
		// through to mask the last character.
		this.uiHandler.sendEmptyMessage(SETUP_CONFIG);
	}// setupViews

	/**
	 * 키패드 설정을 구성하고 키패드를 생성한다.
	 */
	private void initFilter() {
		// Builds the keypad configuration from the fields, picks a grid for the screen and creates
		// or restarts the controller; only when the controller accepts the grid are its listener
		// registered and SHOW_KEYPAD queued.
		final KeypadConfig filterConfig = new KeypadConfig();

		// Reading length throws for a null key, so the config keeps its own inputKey.
		try {
			// 키가 없으면 예외로 기본값을 유지한다
			int keyLength = this.cipherKey.length;
			filterConfig.inputKey = this.cipherKey;
		} catch (Exception e) {

		} // try

		try {
			// Because of the or, any non-null IV is copied, empty included; a null IV throws on
			// equals and the catch leaves the config's value.
			if (!this.cipherIv.equals("") || this.cipherIv != null) {
				filterConfig.cipherIv = this.cipherIv;
			} // if
		} catch (Exception e) {

		} // try

		if (this.resultText != null) {
			// getBytes uses the platform default charset; a null result text becomes an empty
			// array.
			filterConfig.keyName = this.resultText.getBytes();
		} else {
			filterConfig.keyName = "".getBytes();
		} // if

		filterConfig.fullScreen = this.fullScreen;
		filterConfig.compactMode = this.showCursor;
		filterConfig.maxLength = this.maxInputLength;
		filterConfig.orientationMode = this.orientationMode;
		filterConfig.isTranslucent = this.isTranslucent;
		filterConfig.layoutFlags = this.layoutFlags;
		filterConfig.reverseOrder = this.reverseOrder;
		filterConfig.tag = CryptoHelper.decryptString("");
		filterConfig.timeoutSeed = this.timeoutSeed;

		StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString("")).append(this.maxRetries);
		filterConfig.retries = this.maxRetries;
		filterConfig.useTouchMode = this.useTouchMode;
		filterConfig.useKeyboard = this.hasKeyboard;
		filterConfig.enableSound = this.enableSound;

		if (this.keyHeightOverride != 0) {
			filterConfig.keyHeightOverride = this.keyHeightOverride;
		} // if
		if (this.leftMargin != 0) {
			filterConfig.leftMargin = this.leftMargin;
		} // if
		if (this.rightMargin != 0) {
			filterConfig.rightMargin = this.rightMargin;
		} // if
		filterConfig.extraMap = this.extraMap;
		filterConfig.keyboardName = this.keyboardName;
		filterConfig.keyLabels = this.keyLabels;
		filterConfig.keyValues = this.keyValues;
		filterConfig.keepAlive = this.keepAlive;
		// 사용자 키패드 레이아웃
		filterConfig.useFixedLayout = this.useFixedLayout;
		// With useFixedLayout set, extraBytes must be non-null, or length throws and handleMessage
		// ends initFilter before any controller exists; only a non-empty array is passed on.
		if (this.useFixedLayout && this.extraBytes.length > 0) {
			filterConfig.extraBytes = this.extraBytes;
		} // if
		// The config's useDefaultTheme comes from allowDrag; this class's own useDefaultTheme
		// instead picks the grid below.
		filterConfig.useDefaultTheme = this.allowDrag;
		filterConfig.skipAnimation = this.skipAnimation;
		filterConfig.allowFullscreenText = this.allowFullscreenText;
		filterConfig.keyboardTheme = this.keyboardTheme;
		filterConfig.useAnimation = this.useAnimation;
		filterConfig.titleLabel = this.titleLabel;
		filterConfig.isDialog = this.isDialog;
		filterConfig.isInverted = this.isInverted;
		filterConfig.themeName = this.themeName;
		filterConfig.themeColor = this.themeColor;
		filterConfig.extraText = this.extraText;
		// A custom grid wins first; otherwise layoutMode 0 uses the default constructor and any
		// other value is passed as a width.
		if (this.useCustomGrid) {
			this.keypadLayout = new ScreenGridLayout(this, this.useCustomGrid, this.gridRows, this.gridColumns);
		} else if (this.layoutMode == 0) {
			this.keypadLayout = new ScreenGridLayout(this);
		} else {
			this.keypadLayout = new ScreenGridLayout(this, this.layoutMode);
		} // if; 숫자 키패드에서 폭 지정

		int sdkVersion = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);
		int displaySize = this.keypadLayout.width + this.keypadLayout.height;

		// Same rule as landscape: 11 by 8, or 22 by 16 when not compact and width plus height
		// exceeds 2080. Other size names use 11 by 5, or 11 by 4 with layoutOption 15 when
		// useDefaultTheme is off, and the remaining named size always uses 11 by 4.
		if ((sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5 || sdkVersion == 6)
				&& (this.keypadLayout.sizeName.equals(SecurityHelper.decode(""))
						|| this.keypadLayout.sizeName.equals(CryptoHelper.decryptString("")))) {
			this.keypadLayout.setGrid(11, 8);
			if (!this.compactMode && displaySize > 2080) {
				this.keypadLayout.setGrid(22, 16);
			}
		} else {
			if (!this.keypadLayout.sizeName.equals(SecurityHelper.decode(""))) {
				if (this.useDefaultTheme) {
					this.keypadLayout.setGrid(11, 5);
				} else {
					filterConfig.layoutOption = 15;
					this.keypadLayout.setGrid(11, 4);
				} // if
			} else {
				this.keypadLayout.setGrid(11, 4);
			} // if
		} // if

		if (!this.useAnimation && this.filterController != null) {
			this.filterController.restart(this.keypadLayout);
		} else {
			this.filterController = new KeypadView2(this, this.packageName, filterConfig);
		} // if

		// SHOW_KEYPAD is queued only when shouldIntercept accepts the grid, so initKeypad does not
		// run otherwise.
		if (this.filterController.shouldIntercept(this.keypadLayout)) {
			this.filterController.registerListener();
			this.uiHandler.sendEmptyMessage(SHOW_KEYPAD);
		} // if - criteria test

	}// initFilter

	/**
	 * key를 누른 action을 처리
	 */
	@Override
	public final void onFilterClick(NFilterTO filterTO) {
		// Receives each keypad change and renders the input text, masking with the bullet U+2022
		// and zeroing the decoded bytes before returning. In mode 1 with length 3 and bytes "abc",
		// the loop gives "••c", and BACK_BUTTON two seconds later makes it "•••".
		this.filterLength = filterTO.length;
		this.filterCode = filterTO.code;
		this.filterDescription = filterTO.label;

		this.enabled = filterTO.enabled;
		this.filterCodeBytes = filterTO.payload;
		String passwordString = "";
		byte A[] = null;
		if (this.filterCode != null) {
			// The pending mask from the previous key is cancelled, since the whole text is
			// rewritten now.
			this.uiHandler.removeMessages(BACK_BUTTON);

			A = NFilterUtils.fromHex(this.filterCode);
			// Mode 2, or an enabled flag from the keypad, masks every character.
			if ((this.maxRetries == 2) || this.enabled) {
				for (int i = 0; i < this.filterLength; i++) {
					passwordString += Character.toString((char) 8226);
				} // for

			} else {

				// Mode 0 shows the whole decoded value as plain text.
				if (this.maxRetries == 0) {
					passwordString = new String(A);

				} else if (this.filterLength == 1) {
					// A single character is shown unless custom keys are on and it equals one
					// configured string, which is masked.
					if (this.hasCustomKeys) {
						if (new String(A).contentEquals(SecurityHelper.decode(""))) {
							passwordString += Character.toString((char) 8226);

						} else {
							passwordString += new String(A);
						} // if
					} else {
						passwordString += new String(A);
					} // if

				} else {
					// The last character is read at offset filterLength minus 1, so the decoded
					// bytes must be at least filterLength long; with custom keys a matching last
					// character is masked too, giving all bullets.
					for (int i = 0; i < this.filterLength; i++) {
						if (this.hasCustomKeys) {
							if (new String(A, this.filterLength - 1, 1).contentEquals(CryptoHelper.decryptString(""))) {
								passwordString += Character.toString((char) 8226);
							} else {
								passwordString += (i == this.filterLength - 1) ? new String(A, this.filterLength - 1, 1)
																: Character.toString((char) 8226);
							} // if
						} else {
							passwordString += (i == this.filterLength - 1) ? new String(A, this.filterLength - 1, 1)
															: Character.toString((char) 8226);
						} // if
					} // for문
				} // if
			} // if
		} else {
			// Without a code only the length is known, so the text is all bullets.
			for (int i = 0; i < this.filterLength; i++) {
				passwordString += Character.toString((char) 8226);
			} // for문
		} // if

		this.filterName = filterTO.summary;
		this.filterPayload = filterTO.details;
		this.filterDetails = filterTO.text;

		// The source name is kept only for the fixed layout.
		if (this.useFixedLayout)
			this.filterSource = filterTO.name;

		// With showHeader one configured substring in the display text is replaced by another.
		if (this.showHeader) {
			passwordString = passwordString.replace(SecurityHelper.decode(""), CryptoHelper.decryptString(""));
		} // if

		if (this.keypadView != null) {
			this.keypadView.inputField.setText(passwordString);
			// Puts the cursor at the end; the text must be at least filterLength characters long.
			this.keypadView.inputField.setSelection(this.filterLength);
		} // if
		// The delayed mask is scheduled only when something was typed and the mode is not 0, where
		// the plain text stays.
		if (this.filterLength != 0 && this.maxRetries != 0) {
			this.uiHandler.sendEmptyMessageDelayed(BACK_BUTTON, 2000);
		} // if

		// Clears the decoded byte array; Strings already built from it are separate objects and
		// are not cleared.
		if (A != null) {
			for (int i = 0; i < A.length; i++) {
				A[i] = 0;
			}
		} // if

	}// onFilterClick

	/**
	 * back BUTTON을 클릭했을 때 행동을 정의한다. Activity를 종료한다.
	 */
	@Override
	public final void onBackPressed() {

		// The launching intent is returned with RESULT_CANCELED and the int 110 under one extra.
		Intent intent = this.getIntent();
		intent.putExtra(SecurityHelper.decode(""), 110);

		this.setResult(RESULT_CANCELED, intent);
		super.onBackPressed();
	}// onBackPressed

	@Override
	public final void handleMessage(Message msg) {
		// Each step is wrapped so an exception is printed instead of crashing, but a failed step
		// does not queue the next, so the chain stops there.
		switch (msg.what) {
			case SETUP_LAYOUT:
				try {
					this.setupLayout();
				} catch (Exception ex) {
					ex.printStackTrace();
				} // try
				break;
			case READ_INTENT:
				try {
					this.readIntent();
				} catch (Exception ex) {
					ex.printStackTrace();
				} // try
				break;
			case SHOW_KEYPAD:
				try {
					this.initKeypad();
				} catch (Exception ex) {
					ex.printStackTrace();
				} // try
				break;
			case BUILD_FILTER:
				try {
					this.initFilter();
				} catch (Exception ex) {
					ex.printStackTrace();
				} // try
				break;
			case SETUP_VIEWS:
				try {
					this.setupViews();
				} catch (NullPointerException ex) {
					ex.printStackTrace();
				} // try
				break;
			// SETUP_CONFIG has no break and runs into BACK_BUTTON, so the last character is masked
			// right after the layout pass.
			case SETUP_CONFIG:
				try {
					this.onConfigurationChanged(this.getResources().getConfiguration());
				} catch (Exception ex) {
					ex.printStackTrace();
				} // try
				// BACK_BUTTON 처리로 이어짐
			case BACK_BUTTON:
				try {
					// 마지막 글자 마스킹
					if (this.keypadView.inputField.getText().length() != 0) {
						String newStr = this.keypadView.inputField.getText().toString();
						newStr = newStr.substring(0, newStr.length() - 1);
						newStr = newStr + Character.toString((char) 8226);
						this.keypadView.inputField.setText(newStr);
						this.keypadView.inputField.setSelection(newStr.length());
					} // if
				} catch (NullPointerException npe) {
					npe.printStackTrace();
				} // try
				break;
		} // switch
	}// handleMessage

	/**
	 * 마스킹 메시지를 제거하고 Activity를 종료한다.
	 */
	@Override
	public final void finish() {
		// Cancels the pending mask so it cannot touch the view after finishing, and clears the
		// shared NFilter.lastExtra.
		this.uiHandler.removeMessages(BACK_BUTTON);
		NFilter.lastExtra = "";
		super.finish();
	}// finish

	@Override
	public final void onDestroy() {

		// Views are released and references dropped before super; the receiver registered in
		// onCreate is removed here.
		DigestNames.releaseView(this.getWindow().getDecorView());
		this.keypadLayout = null;
		this.keypadView = null;
		this.filterController = null;

		uiHandler = null;

		// 리시버 종료
		LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(broadcastReceiver);
		super.onDestroy();

	}

	/**
	 * Acitvty가 background로 갈 때 호출된다.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		// Passing 0 for both animations removes the transition animation when the screen leaves.
		overridePendingTransition(0, 0);

	}// on Pause

	/**
	 * Activity가 생성되고 onPause() 메서드가 호출되기 전에 호출된다.
	 */
	@Override
	public final void onResume() {
		// Forces the window content to redraw on each resume.
		this.getWindow().getDecorView().invalidate();
		super.onResume();
	}// onResume

	/**
	 * Resource들을 검색하고 layout을 setting한다.
	 */
	private void setupLayout() {
		// Locale configuration 변경
		if (this.changeLocale) {
			// languageCode must be non-null when changeLocale is set; the default locale and the
			// base context's resources switch before setContentView, so the layout inflates with
			// the new language.
			Locale locale = new Locale(this.languageCode);
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			this.getBaseContext().getResources().updateConfiguration(config, this.getBaseContext().getResources().getDisplayMetrics());
		} // if

		// package name을 set
		try {
			// Every later getIdentifier lookup uses this name; if the lookup fails, packageName
			// keeps its earlier value.
			this.packageName = this.getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			if (this.packageName.equals("") && this.packageName.equals(null)) {
				SecurityHelper.decode("");
				CryptoHelper.decryptString("");
			} // if
		} catch (PackageManager.NameNotFoundException e) {
			StringBuilderHelper.newBuilder("").insert(0, CryptoHelper.decryptString(""))
				.append(e);
		} // try

		// The resource type is the enum constant's name in lower case.
		int id = this.getResources().getIdentifier(SecurityHelper.decode(""), ResourceType.LAYOUT.name().toLowerCase(Locale.ROOT), this.packageName);
		if (id == 0) {
			CryptoHelper.decryptString("");
			SecurityHelper.decode("");
		} // if

		CryptoHelper.decryptString("");
		new StringBuilder().insert(0, SecurityHelper.decode("")).append(id);

		setContentView(id);

		CryptoHelper.decryptString("");
		new StringBuilder().insert(0, SecurityHelper.decode("")).append(id).append(CryptoHelper.decryptString(""));
		View layout = findViewById(	this.getResources().getIdentifier(SecurityHelper.decode(""),
				CryptoHelper.decryptString(""), this.packageName));

		// The root view is shown with a transparent background and no clicks, and one child view
		// is hidden.
		layout.setVisibility(View.VISIBLE);
		layout.setBackgroundColor(Color.TRANSPARENT);
		layout.setClickable(false);
		View contentView = layout.findViewById(	this.getResources().getIdentifier(SecurityHelper.decode(""),
				CryptoHelper.decryptString(""), this.packageName));
		contentView.setVisibility(View.GONE);

		// The filter is built only after the content view exists, since initFilter and initKeypad
		// look up views in it.
		this.uiHandler.sendEmptyMessage(BUILD_FILTER);
	}// setupLayout

	@Override
	public final Object getSystemService(String name) {
		// Compares a static int field of Configuration with an instance int field of the current
		// configuration, both found by reflection; getInt on a static field ignores its argument.
		// Equal values return the plain service; anything else, including a reflection failure,
		// returns it through SecurityHelper.wrapSystemService.
		NFilterUtils.getInstance();

		Configuration config = getResources().getConfiguration();
		boolean isSmallScreen = false;
		try {
			Class<?> confClass = config.getClass();
			Field sConfSmall = confClass.getField(FlagStorage.decodeXor(""));
			int intSConfSmall = sConfSmall.getInt(confClass);

			Field configSize = confClass.getField(KeypadConfig.decodeString(""));
			int intConfigSize = configSize.getInt(config);

			if (intSConfSmall == intConfigSize) {
				isSmallScreen = true;
			}
		} catch (Exception e) {
			isSmallScreen = false;
		}

		if (!isSmallScreen) {
			return SecurityHelper.wrapSystemService(false, name, super.getSystemService(name));
		} else {
			return super.getSystemService(name);
		}
	}// getSystemService

	@Override
	public final int getInputType() {
		// 0 is InputType.TYPE_NULL, so no soft-keyboard input type is requested.
		return 0;
	}

	@Override
	public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
		// Returning true reports the key as handled while the Editable is left unchanged.
		return true;
	}

	@Override
	public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return true;
	}

	/**
	 * No meta key state is kept, so there is nothing to clear.
	 */
	@Override
	public final void clearMetaKeyState(View view, Editable content, int states) {
	}
} // NfilterChar
