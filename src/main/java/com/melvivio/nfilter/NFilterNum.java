/*
 * Runs a numeric keypad screen as an Activity. onCreate reads many Intent extras into fields,
 * packs the input-related ones into a KeypadConfig for an NFilterKeypadView (layoutController) and
 * sizes a ScreenGridLayout grid. It then calls onConfigurationChanged once to build the KeypadView
 * that owns the on-screen fields, buttons and banner; later orientation changes reuse that
 * KeypadView and only redo the grid and layout choice. Keystrokes arrive through onFilterClick,
 * which turns the event's hex data into a masked display string, spreads it over one, two or many
 * fields, and schedules delayed messages 100 and 200 on timeoutHandler. finish and onDestroy
 * cancel those messages, drop the views and unregister the local broadcast receiver.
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
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;
import extras.IntentExtras;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * Receives keypad events as an NFilterOnClickListener and implements KeyListener so that hardware
 * key callbacks are all reported as handled without changing any text. Most public fields are
 * filled once in onCreate from the launch Intent and then copied into KeypadConfig or KeypadView
 * under different names, so a field's name is a poor guide to its effect; the per-field comments
 * below follow where each value actually ends up.
 */
public class NFilterNum extends Activity implements NFilterOnClickListener, KeyListener
{
    /**
     * Holds the measured screen size and the keypad grid. It is created in onCreate from the
     * orientation or panel-width hints, and its sizeName, width, height, itemSize and densityDpi
     * drive every grid and layout branch in onCreate, onConfigurationChanged and
     * updateLayoutForSdk. It is set to null in onDestroy, so no layout code may run after that.
     */
    public ScreenGridLayout keyboardState = null;

    /**
     * Copied into keypadView.tailText. When it is not empty, a tail TextView is made visible with
     * this text and the banner is centered.
     */
    public String inputKey = "";

    /**
     * Becomes the title view's text after the KeypadView is built, on the first configuration pass
     * only.
     */
    public String initialValue = "";

    /**
     * Copied into keypadView.caption and, when not empty, parsed with Color.parseColor as the
     * title text color, so it must be a color string that parseColor accepts.
     */
    public String secondaryKey = null;

    /**
     * Copied into keypadView.layoutMode. When it is nonzero it becomes the title view's text size,
     * with textUnit as the TypedValue unit; for example, 18 with unit 2 sets 18sp.
     */
    public int maxLength = 0;

    public int textUnit = 0;

    /**
     * Copied into keypadView.headerText. A non-empty value shows the header view with this text,
     * centered with gravity 17 (Gravity.CENTER).
     */
    public String labelText = "";

    /**
     * Copied into keypadView.secondaryLabel and parsed as the header text color when the header is
     * shown and the value is not empty.
     */
    public String tokenKey  = null;
    /**
     * Copied into keypadView.spacing and, when nonzero, used as the header text size in pixels,
     * because setTextSize is called with unit 0, which is TypedValue.COMPLEX_UNIT_PX.
     */
    public int textSizeOverride = 0;

    public Intent launchIntent = null;
    public String packageName  = "";

    /**
     * Only applied at the end of the first KeypadView build, after isRandomKeypad. If
     * isRandomKeypad is set, narrow is true and plain is false. Otherwise, if this flag is set,
     * narrow is false and plain is true. With neither flag set, both KeypadView values stay as
     * they were.
     */
    public boolean showCustomLayout   = false;
    /**
     * Chooses between two grid families when the SDK group and size name match. In compact mode
     * the grid is 3x4 in landscape or 3x6 in portrait, followed by layoutLandscape or
     * layoutCompact. Otherwise the grid is 3x8, and overlayView plus two other views are hidden
     * and repositioned by a posted runnable.
     */
    public boolean isCompactMode      = true;
    /**
     * Switches to a two-field input: maxInputLength and the config's maxLength are forced to 13,
     * the KeypadView gets dualInput, and onFilterClick splits the display string after its sixth
     * character.
     */
    public boolean useSpecialLayout   = false;
    public boolean isRandomKeypad;

    /**
     * Built from packageName and the KeypadConfig. Its shouldIntercept result decides whether
     * onCreate finishes wiring the screen, and it is called again after each landscape or portrait
     * layout pass.
     */
    public NFilterKeypadView layoutController = null;

    /**
     * Passed only into KeypadConfig.keepAlive; nothing else in this class reads it.
     */
    public boolean keepAlive = false;

    /**
     * Copied into keypadView.disabled. In the landscape size-name branch it blocks the 2-pixel top
     * margin on mainLayout.
     */
    public boolean isReadOnly = false;

    /**
     * Read together with a stored flag and forceHelpButton to decide whether to show the
     * network-parameter dialog. When set, it also shows a help image whose click listener gets two
     * resource ids.
     */
    public boolean showHelpButton = false;

    public boolean allowInput        = true;

    /**
     * Refreshed on every keypad event from nFilterTO.enabled. It picks the masking rule in
     * onFilterClick: no character is shown, except the first six for input modes 4 and 5.
     */
    public boolean isEncrypted       = false;

    public String  extraPayload;
    /**
     * When the extra is true, onCreate stores true through a FlagStorage before any help-button
     * logic reads the stored flag.
     */
    public boolean checkIntegrity    = false;

    /**
     * Copied into keypadView.overlayColor. When it is not empty, the root layout gets this parsed
     * background color and a linked layout's top margin is set to 0.
     */
    public String overlayColor = null;

    /**
     * Copied into keypadView.tag only when it is not empty. It is then split into banner parts:
     * image name, top and bottom margin, layout color, first-button image and second-button image,
     * in that order.
     */
    public String tag = null;

    /**
     * Copied into keypadView.description when it is not empty and used as the name of a drawable
     * resource for the banner background.
     */
    public String description = null;

    /**
     * When set and tag is empty, a frozen layout is shown and the banner is hidden. If
     * useBitmapBackground is also set and a bitmap was passed, that bitmap fills an image view
     * inside it.
     */
    public boolean layoutFrozen = false;

    /**
     * Chooses how onFilterClick masks the text. 0 shows every character; 1 shows only the last; 2
     * shows none; 4 and 5 show the first six, then bullets, then the last character. Mode 5
     * inserts an extra separator after the sixth character and also forces maxInputLength to 13.
     * Any other value shows nothing once more than one character is entered.
     */
    public int inputMode = 1;

    /**
     * Copied into keypadView.selectedIndex. When it is nonzero it is the text size of the input
     * fields through setTextSize(float), which uses scaled pixels.
     */
    public int selectedIndex = 0;
    /**
     * Copied into keypadView.fixedLayoutHeightPx; this class never reads it back.
     */
    public int buttonGap = 0;

    /**
     * Copied into keypadView.rowCount and applied as the gravity of the input fields only when it
     * differs from Gravity.LEFT.
     */
    public int gravity = Gravity.LEFT;

    public String extraLabel = "";

    /**
     * Resource-name prefix for a row of per-character EditTexts numbered from 0. It is used only
     * when cellSpec is empty, and maxInputLength fields are looked up.
     */
    public String rowResourcePrefix = "";
    /**
     * Separated by a decoded delimiter into a container resource name followed by 1-based field
     * positions. It takes precedence over rowResourcePrefix both when building fields and when
     * distributing text.
     */
    public String cellSpec     = "";
    /**
     * Maximum input length sent to KeypadConfig, and the number of per-character fields. It is 13
     * for the special layout or input mode 5, otherwise the parsed extra, or 64 when that extra is
     * empty.
     */
    public int maxInputLength   = 0;

    /**
     * Copied into keypadView.enabled. When false, the input fields are made non-focusable with
     * input type 0. When true, they stay focusable and onFilterClick also requests focus on them.
     */
    public boolean autoFocus = false;

    /**
     * Copied into keypadView.reversed; this class does not read it again.
     */
    public boolean isShuffled       = false;

    /**
     * Copied into keypadView.compact; together with backgroundBitmap it fills the frozen layout's
     * image.
     */
    public boolean useBitmapBackground = false;

    public Bitmap backgroundBitmap = null;

    public String localeCode = null;

    /**
     * When set, the ScreenGridLayout is built from widthHint and heightHint, and each
     * configuration change calls applyOrientation instead of refresh.
     */
    public boolean isFixedOrientation = false;

    public int widthHint = 0;

    public int heightHint = 0;

    public boolean isExtendedMode = false;

    /**
     * hintLabel, subtitle and errorText are copied into KeypadView's firstButtonDimensions,
     * secondButtonDimensions and sizeSpec only when they are non-null.
     */
    public String hintLabel = null;

    public String subtitle = null;

    public String errorText = null;

    /**
     * titleSize, cellSpacing and cornerRadius reach KeypadConfig only when nonzero, and fontName
     * only when non-null, so a zero or missing extra leaves KeypadConfig's own default untouched.
     */
    public int titleSize = 0;

    public int cellSpacing = 0;

    public String fontName = null;

    public int cornerRadius = 0;

    public String keyboardSkin = null;

    public boolean  isMasked       = false;
    /**
     * Asset path of a title typeface. A value equal, ignoring case, to a fixed decoded name
     * selects Typeface.DEFAULT instead of loading an asset.
     */
    public String   typefaceAsset  = "";

    /**
     * panelWidth, panelMargin and rightMargin become the root layout's width, left margin and
     * right margin, but only when the width is positive and the KeypadView reports wideScreen. A
     * positive gravityMode becomes that layout's gravity.
     */
    public int panelWidth = 0;

    public int panelMargin = 0;

    public int rightMargin = 0;

    public int gravityMode = 1;

    /**
     * When false, a screen whose width plus height exceeds 2080 gets the doubled grid sizes. For
     * example, 1080 plus 1920 gives 3000, so the 3x4 grid becomes 6x8 in onCreate.
     */
    public boolean isTablet      = true;
    public boolean isClickable   = true;
    public float   textScale     = 0;

    public HashMap<Integer, String> extraMap     = null;
    public String   customTitle   = null;
    public String[] extraOptions = new String[2];
    public String[] extraValues = new String[2];
    public boolean  isSplitLayout = false;
    public boolean  isPlain      = false;

    public String buttonImages = null;

    public boolean isSwapped    = false;
    public boolean isVibrate    = false;

    /**
     * Copied into keypadView.minHeight only when it is positive.
     */
    public int maxRetries = 0;

    public String highlightColor = StringDecoder.decryptString("");
    public boolean isAltLayout    = false;

    /**
     * Number of characters entered, from the latest event. It sets how many bullets or visible
     * characters the masked string has, and the length thresholds 6 and 7.
     */
    public int dataLength;
    /**
     * Receives delayed messages 100 and 200, sent 2 seconds after an input event. Both are removed
     * on every new event, on configuration change, in finish and in onDestroy, where the reference
     * is then cleared.
     */
    public MaskingHandler timeoutHandler = new MaskingHandler(this);

    /**
     * Registered with LocalBroadcastManager in onCreate for one decoded action and unregistered in
     * onDestroy; the two calls must stay paired.
     */
    public final FinishBroadcastReceiver screenReceiver = new FinishBroadcastReceiver(this);

    /**
     * Created lazily on the first configuration pass and reused afterwards. It is cleared in
     * finish and onDestroy, after which onFilterClick's default branch skips updating the field.
     */
    public KeypadView keypadView = null;

    /**
     * Per-event values copied from the NFilterTO in onFilterClick. Only rawData feeds the masked
     * display; the rest are kept for other readers of these public fields.
     */
    public String rawData = null;
    public String hashValue = null;
    public String cipherHash = null;
    public String nonce = null;
    public byte[] encryptedBytes = null;
    public String maskedText = "";
    public String sessionId = null;

    /**
     * View found during the non-compact landscape or portrait pass; a runnable is posted on it to
     * reposition the keypad after layout.
     */
    public View overlayView = null;

    /**
     * Returns 0, which is InputType.TYPE_NULL, so the framework treats views using this
     * KeyListener as having no editable text type.
     */
    @Override
    public final int getInputType() {
        return 0;
    }

    /**
     * Sets up the window, reads every extra, builds the KeypadConfig and grid, and asks
     * layoutController whether to continue. When it continues, it ends by running
     * onConfigurationChanged once to build the KeypadView for the current orientation. It returns
     * early, leaving a bare window, if the layout resource is missing or shouldIntercept is false.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        byte[] initialSeed = null;
        byte[] extraSeed = null;

        // FLAG_SECURE is added before any content is set, so the window is treated as secure and
        // cannot be captured in screenshots or shown on non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        IntentFilter intentFilter = new IntentFilter(StringDecoder.decryptString(""));
        LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(this.screenReceiver, intentFilter);

        this.launchIntent = getIntent();
        this.localeCode = this.launchIntent.getStringExtra(StringDecoder.decryptString(""));

        // When the flag extra is true, the locale code from the Intent becomes the process default
        // and the base resources are updated. This runs before setContentView, so the layout
        // inflates with that locale's resources.
        boolean isLocale = (boolean)this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        if (isLocale) {
            // 언어 설정
            Locale locale = new Locale(this.localeCode);
            Locale.setDefault(locale);
            Configuration locConfig = new Configuration();
            locConfig.locale = locale;
            getBaseContext().getResources().updateConfiguration(locConfig, getBaseContext().getResources().getDisplayMetrics());
        }

        // 타이틀 바 제거
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        StringDecoder.decryptString("");
        SecurityHelper.decode("");

        // The package name found here is the namespace for every getIdentifier lookup in this
        // class. If the lookup throws NameNotFoundException, packageName keeps its initial empty
        // value.
        try {
            this.packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
            if (this.packageName.equals("") && this.packageName.equals(null)) {
                StringDecoder.decryptString("");
                SecurityHelper.decode("");
            }
        } catch (PackageManager.NameNotFoundException e) {
            StringDecoder.decryptString("");
            new StringBuilder().insert(0, SecurityHelper.decode("")).append(e);
        }

        // getIdentifier returns 0 when no resource matches; in that case the activity returns
        // before setContentView and keeps its empty window.
        int layoutId = getResources().getIdentifier(StringDecoder.decryptString(""), SecurityHelper.decode(""), this.packageName);
        StringDecoder.decryptString("");
        if (layoutId == 0) {
            SecurityHelper.decode("");
            return;
        }

        new StringBuilder().insert(0, SecurityHelper.decode("")).append(layoutId);

        setContentView(layoutId);

        StringDecoder.decryptString("");
        SecurityHelper.decode("");

        // The byte-array seed is passed into KeypadConfig.inputKey only when present and
        // non-empty. The second seed is passed only when isAltLayout is set.
        initialSeed = this.launchIntent.getByteArrayExtra(StringDecoder.decryptString(""));
        String initialText = IntentExtras.getString("", this.launchIntent);

        extraSeed = this.launchIntent.getByteArrayExtra(StringDecoder.decryptString(""));

        boolean autoWipe = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), true);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(autoWipe);

        boolean vibrateFilter = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), true);
        SecurityHelper.decode("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(vibrateFilter);

        // Also gates two size-name checks whose results are not used.
        this.allowInput = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), true);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.allowInput);

        // Passed unchanged into KeypadConfig.imageLoader.
        boolean imageLoader    = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);
        this.keepAlive         = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        this.isFixedOrientation = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);
        this.widthHint         = (int) this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);
        this.heightHint        = (int) this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);
        this.useSpecialLayout  = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        String seedText        = (String) this.launchIntent.getStringExtra(StringDecoder.decryptString(""));
        this.isReadOnly        = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        this.layoutFrozen      = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);
        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(this.layoutFrozen);

        this.inputKey = IntentExtras.getString("", this.launchIntent);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.inputKey);

        this.initialValue = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));

        this.secondaryKey = IntentExtras.getString("", this.launchIntent);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.secondaryKey);

        this.maxLength         = (int) this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);
        this.textUnit          = this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);
        this.labelText         = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));
        this.tokenKey = IntentExtras.getString("", this.launchIntent);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.tokenKey);
        this.textSizeOverride  = (int) this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);
        this.checkIntegrity    = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.checkIntegrity);

        // Stores true before the help-button branch below reads the same stored flag, so with both
        // extras set showDialog comes out true unless loading throws.
        if (this.checkIntegrity) {
            new FlagStorage(this).saveBoolean(true);
        }

        this.autoFocus         = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);
        this.isRandomKeypad    = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.isRandomKeypad);
        this.showCustomLayout  = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);
        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(this.showCustomLayout);
        this.isCompactMode     = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), true);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.isCompactMode);
        boolean forceHelpButton    = (boolean) this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);
        this.showHelpButton        = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);

        // The stored flag decides whether the dialog is shown. If loading throws, forceHelpButton
        // decides instead; when it is true, the flag is saved as true so later launches load it
        // normally.
        if (this.showHelpButton)
        {
            boolean showDialog = false;

            FlagStorage flagStorage = null;

            try {
                flagStorage = new FlagStorage(this);
                showDialog  = flagStorage.loadBoolean();
                SecurityHelper.decode("");
                new StringBuilder().insert(0, StringDecoder.decryptString("")).append(showDialog);
            } catch (Exception e)
            {
                SecurityHelper.decode("");
                StringDecoder.decryptString("");
                if (forceHelpButton) {
                    flagStorage.saveBoolean(true);
                    SecurityHelper.decode("");
                    new StringBuilder().insert(0, StringDecoder.decryptString("")).append(true);
                    showDialog  = true;
                } else {
                    SecurityHelper.decode("");
                    new StringBuilder().insert(0, StringDecoder.decryptString("")).append(false);
                    showDialog  = false;
                }
            }

            StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(showDialog);

            // The dialog is shown only when the factory returns a non-null parameter map;
            // otherwise nothing is displayed.
            if (showDialog) {
                NetworkParamsFactory factory = new NetworkParamsFactory();
                HashMap networkParams = factory.getNetworkParams(this);

                if(networkParams != null){
                    DialogHelper alertDialog = new DialogHelper(this, "");
                    alertDialog.showConfirmDialog(networkParams);
                }
            }
        }

        // An empty extra keeps the default input mode 1. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException out of onCreate.
        String inputModeString = (String) ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));
        SecurityHelper.decode("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(inputModeString);
        if (!inputModeString.equals(""))
        {
            this.inputMode = Integer.parseInt(inputModeString);
        }

        // Worked cases: special layout or mode 5 gives 13, a length extra of "6" gives 6, and an
        // empty extra gives 64. A non-numeric length string throws from parseInt.
        this.maxInputLength = 0;
        if (this.useSpecialLayout || this.inputMode == 5)
        {
            this.maxInputLength = 13;
        } else
        {
            String sLength = IntentExtras.getString("", this.launchIntent);
            if (!sLength.equals(""))
            {
                this.maxInputLength = Integer.parseInt(sLength);
                StringDecoder.decryptString("");
                new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.maxInputLength);
            } else
            {
                this.maxInputLength = 64;
                StringDecoder.decryptString("");
                new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.maxInputLength);
            }
        }

        this.overlayColor = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));
        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(this.overlayColor);

        this.tag = IntentExtras.getString("", this.launchIntent);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.tag);

        this.description = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));

        this.selectedIndex = this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);

        this.buttonGap     = this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);
        this.gravity       = this.launchIntent.getIntExtra(SecurityHelper.decode(""), Gravity.LEFT);
        this.isShuffled       = this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);

        this.useBitmapBackground = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        // Read as a Parcelable and assigned to a Bitmap field, so a different Parcelable type
        // fails with ClassCastException.
        this.backgroundBitmap    = this.launchIntent.getParcelableExtra(StringDecoder.decryptString(""));

        this.isExtendedMode = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        StringDecoder.decryptString("");
        new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.isExtendedMode);

        this.extraLabel = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));
        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(this.extraLabel);

        this.rowResourcePrefix = IntentExtras.getString("", this.launchIntent);
        this.cellSpec     = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));

        this.isSplitLayout = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);

        this.hintLabel = this.launchIntent.getStringExtra(StringDecoder.decryptString(""));

        this.subtitle = this.launchIntent.getStringExtra(SecurityHelper.decode(""));

        this.errorText = this.launchIntent.getStringExtra(StringDecoder.decryptString(""));

        this.titleSize = (int) this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);

        this.cellSpacing = (int) this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);

        this.fontName = this.launchIntent.getStringExtra(SecurityHelper.decode(""));

        this.cornerRadius = (int) this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);

        this.keyboardSkin = this.launchIntent.getStringExtra(SecurityHelper.decode(""));

        this.textScale = this.launchIntent.getFloatExtra(StringDecoder.decryptString(""), 0);

        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(this.hintLabel);
        SecurityHelper.decode("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(this.subtitle);
        SecurityHelper.decode("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(this.errorText);
        SecurityHelper.decode("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(this.fontName);
        SecurityHelper.decode("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(this.keyboardSkin);

        this.isMasked = (boolean) this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);

        this.typefaceAsset = this.launchIntent.getStringExtra(StringDecoder.decryptString(""));

        this.panelWidth  = this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);
        this.panelMargin = this.launchIntent.getIntExtra(StringDecoder.decryptString(""), 0);
        this.rightMargin = this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);
        this.gravityMode = this.launchIntent.getIntExtra(StringDecoder.decryptString(""), Gravity.CENTER_VERTICAL);

        this.isTablet    = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), true);
        this.isClickable = this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), true);

        // The Serializable extra is cast to HashMap, so a different serializable type throws
        // ClassCastException; a missing extra leaves extraMap null.
        this.extraMap        = (HashMap<Integer, String>) this.launchIntent.getSerializableExtra(SecurityHelper.decode(""));
        this.customTitle     = this.launchIntent.getStringExtra(StringDecoder.decryptString(""));
        this.extraOptions    = this.launchIntent.getStringArrayExtra(SecurityHelper.decode(""));
        this.extraValues    = this.launchIntent.getStringArrayExtra(StringDecoder.decryptString(""));
        this.isPlain         = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);

        this.buttonImages = ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));

        this.isSwapped    = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);
        this.isVibrate    = this.launchIntent.getBooleanExtra(StringDecoder.decryptString(""), false);

        this.maxRetries = this.launchIntent.getIntExtra(SecurityHelper.decode(""), 0);

        this.highlightColor = (String) ExtraDecoder.orEmpty(this.launchIntent.getStringExtra(StringDecoder.decryptString("")));
        this.isAltLayout    = this.launchIntent.getBooleanExtra(SecurityHelper.decode(""), false);

        this.extraPayload = this.launchIntent.getStringExtra(StringDecoder.decryptString(""));

        // Collects the input-side settings handed to NFilterKeypadView. Every field must be set
        // before the constructor call below, because the config is not touched again afterwards.
        KeypadConfig extraValuesHolder = new KeypadConfig();

        // A missing byte-array extra leaves initialSeed null; the resulting exception is caught,
        // so inputKey stays at its default. An empty array is skipped as well.
        try {
            if (initialSeed.length != 0) {
                extraValuesHolder.inputKey = initialSeed;
            }
        } catch (Exception e) {
        }

        // The equals call throws when initialText is null, so the catch leaves initialValue at its
        // default and only a non-null string is copied.
        try {
            initialText.equals("");
            extraValuesHolder.initialValue = initialText;
        } catch (Exception e) {
        }

        if (this.isAltLayout) {
            extraValuesHolder.extraKeyData = extraSeed;
        }

        // Converted with the platform default charset because String.getBytes() takes no charset
        // argument.
        if (seedText != null) {
            extraValuesHolder.seedTextBytes = seedText.getBytes();
        }

        extraValuesHolder.imageLoader = imageLoader;

        // Mirrors maxInputLength, except that mode 5 without the special layout already has 13
        // from above.
        if (this.useSpecialLayout) {
            extraValuesHolder.maxLength = 13;
        } else {
            extraValuesHolder.maxLength = this.maxInputLength;
        }

        extraValuesHolder.keyTag = SecurityHelper.decode("");

        extraValuesHolder.inputMode = this.inputMode;
        extraValuesHolder.extendedMode = this.isExtendedMode;
        extraValuesHolder.keyboardSkin  = this.keyboardSkin;
        extraValuesHolder.textScale  = this.textScale;
        extraValuesHolder.masked = this.isMasked;
        extraValuesHolder.keepAlive = (boolean)this.keepAlive;
        extraValuesHolder.clickable  = this.isClickable;
        if (this.titleSize != 0)
          extraValuesHolder.titleSize = this.titleSize;
        if (this.cellSpacing != 0)
          extraValuesHolder.cellSpacing = this.cellSpacing;
        if (this.fontName != null)
          extraValuesHolder.fontName = this.fontName;
        if (this.cornerRadius != 0)
          extraValuesHolder.cornerRadius = this.cornerRadius;
        extraValuesHolder.extraMap = this.extraMap;
        extraValuesHolder.customTitle = this.customTitle;
        extraValuesHolder.extraOptions    = this.extraOptions;
        extraValuesHolder.extraValues = this.extraValues;
        extraValuesHolder.splitLayout = this.isSplitLayout;
        extraValuesHolder.plain = this.isPlain;
        extraValuesHolder.buttonImages  = this.buttonImages;
        extraValuesHolder.swapped   = this.isSwapped;
        extraValuesHolder.vibrate   = this.isVibrate;
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so this
        // extra must hold a valid color.
        extraValuesHolder.highlightColor  = Color.parseColor(this.highlightColor);
        extraValuesHolder.useExtraKey  = this.isAltLayout;
        extraValuesHolder.extraToken  = this.extraPayload;

        // With a fixed orientation the grid uses the width and height hints. Otherwise it measures
        // the screen, or uses panelWidth when that is nonzero.
        if (this.isFixedOrientation) {
            this.keyboardState = new ScreenGridLayout(this, this.isFixedOrientation, this.widthHint, this.heightHint);
        }
        else {
            if (this.panelWidth == 0)
                this.keyboardState = new ScreenGridLayout(this);
            else
            {
                this.keyboardState = new ScreenGridLayout(this, this.panelWidth);
            }
        }

        // For SDK groups 3 to 6 with a matching size name, the grid is 3x4, or 6x8 for non-tablets
        // whose width plus height exceeds 2080. Every other case also uses 3x4.
        int deviceSdkVersion = NFilterUtils.getSdkGroup(android.os.Build.VERSION.SDK_INT);
        int layoutFlags = this.keyboardState.width + this.keyboardState.height;
        if (((deviceSdkVersion == 3) || (deviceSdkVersion == 4) || (deviceSdkVersion == 5) || (deviceSdkVersion == 6)) && ((this.keyboardState.sizeName.equals(StringDecoder.decryptString(""))) || (this.keyboardState.sizeName.equals(SecurityHelper.decode(""))))) {
            this.keyboardState.setGrid(3, 4);
            if ((!this.isTablet) && (layoutFlags > 2080))
                this.keyboardState.setGrid(6, 8);
        } else {
            if ((this.allowInput) && (this.keyboardState.sizeName.equals(StringDecoder.decryptString("")))) {
                this.keyboardState.getClass();
            }
            this.keyboardState.setGrid(3, 4);
        }

        // The config is consumed here; later changes to the fields above do not reach the
        // controller.
        this.layoutController = new NFilterKeypadView(this, this.packageName, extraValuesHolder);

        // A false result ends onCreate before the listener is registered and before the KeypadView
        // exists, so onConfigurationChanged is not run from here in that case.
        if (!this.layoutController.shouldIntercept(this.keyboardState)) {
            return;
        }

        this.layoutController.registerListener();

        // The wrapper is brought to the front, made visible with a transparent background (color
        // 0) and non-clickable, and one of its children is hidden.
        View wrapperView = findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName));

        wrapperView.bringToFront();
        wrapperView.setVisibility(View.VISIBLE);
        wrapperView.setBackgroundColor(0);
        wrapperView.setClickable(false);
        wrapperView.findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName)).setVisibility(View.GONE);

        // Runs the configuration pass directly, so the first KeypadView build and the first grid
        // layout share the same code as later rotations.
        onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * Cancels pending masking messages, builds the KeypadView once, then picks the grid and layout
     * for the new orientation. It calls the superclass last, after all views are adjusted.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(newConfig.orientation);


        // Pending 100 and 200 messages are dropped so that a message scheduled before the rotation
        // cannot act on the views being rearranged.
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(100);
            this.timeoutHandler.removeMessages(200);
        }

        // Runs only while keypadView is null, so all field copies and view lookups happen once per
        // activity instance; later rotations reuse the same views.
        if (this.keypadView == null) {
            this.keypadView = new KeypadView(this, this.packageName);
            this.keypadView.tailText = this.inputKey;

            StringDecoder.decryptString("");
            new StringBuilder().insert(0, SecurityHelper.decode("")).append(maxLength)
                    .append(StringDecoder.decryptString("")).append(buttonGap)
                    .append(SecurityHelper.decode("")).append(gravity);

            // Fields are copied into KeypadView under different names; for example, maxLength
            // becomes layoutMode and buttonGap becomes fixedLayoutHeightPx. KeypadView's own
            // defaults remain where a guarded copy is skipped.
            this.keypadView.layoutMode = this.maxLength;
            this.keypadView.extraMargin = this.textUnit;
            this.keypadView.headerText  = this.labelText;
            this.keypadView.secondaryLabel      = this.tokenKey;
            if (this.textSizeOverride != 0) {
                this.keypadView.spacing = this.textSizeOverride;
            }
            this.keypadView.selectedIndex  = this.selectedIndex;
            this.keypadView.fixedLayoutHeightPx  = this.buttonGap;
            this.keypadView.rowCount      = this.gravity;
            this.keypadView.reversed  = this.isShuffled;
            this.keypadView.compact = this.useBitmapBackground;
            this.keypadView.screenshot  = this.backgroundBitmap;

            StringDecoder.decryptString("");
            new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.rowResourcePrefix);

            StringDecoder.decryptString("");
            new StringBuilder().insert(0, SecurityHelper.decode("")).append(this.cellSpec);

            // With a non-empty cellSpec, the first part names the container and the remaining
            // parts are parsed as ints. For example, parts for a name and 1, 3, 5 give
            // keyPositions [1, 3, 5]. A non-numeric part throws NumberFormatException.
            if ((this.cellSpec != null) && (!this.cellSpec.equals(""))) {
                String[] cellParts = this.cellSpec.split(StringDecoder.decryptString(""));

                this.keypadView.fallbackText = cellParts[0];
                this.keypadView.repeatCount = this.maxInputLength;

                int[] indices = new int[cellParts.length - 1];
                for (int i = 0; i < indices.length; i++) {
                    indices[i] = Integer.parseInt(cellParts[(i + 1)]);
                }

                this.keypadView.keyPositions = indices;
            } else if ((this.rowResourcePrefix != null) && (!this.rowResourcePrefix.equals(""))) {
                this.keypadView.rowPrefix = this.rowResourcePrefix;

                this.keypadView.pressCount = this.maxInputLength;
            }

            this.keypadView.disabled     = this.isReadOnly;
            this.keypadView.layoutFrozen = this.layoutFrozen;
            this.keypadView.dualInput = this.useSpecialLayout;

            // Each copy below is guarded so that a null, empty or non-positive value keeps
            // KeypadView's default.
            if (this.overlayColor != null) {
                this.keypadView.overlayColor = this.overlayColor;
            }
            if (this.secondaryKey != null) {
                this.keypadView.caption = this.secondaryKey;
            }
            if (!this.tag.equals("")) {
                this.keypadView.tag = this.tag;
            }
            if (!this.description.equals("")) {
                this.keypadView.description = this.description;
            }
            if (this.hintLabel != null) {
                this.keypadView.firstButtonDimensions = this.hintLabel;
            }
            if (this.subtitle != null) {
                this.keypadView.secondButtonDimensions = this.subtitle;
            }
            if (this.errorText != null) {
                this.keypadView.sizeSpec = this.errorText;
            }
            if (this.panelWidth > 0) {
                this.keypadView.retryCount = this.panelWidth;
            }
            if (this.panelMargin > 0) {
                this.keypadView.lastValue = this.panelMargin;
            }
            if (this.rightMargin > 0) {
                this.keypadView.index = this.rightMargin;
            }
            if (this.gravityMode > 0) {
                this.keypadView.scale = this.gravityMode;
            }
            if (this.maxRetries > 0) {
                this.keypadView.minHeight = this.maxRetries;
            }
            this.keypadView.enabled = this.autoFocus;

            SettingStore.decode("");
            NFilterTO.decodeText("");

            // The view references are looked up only while headerLayout is still null, so they are
            // resolved once.
            if (this.keypadView.headerLayout == null) {
                this.keypadView.rootLayout = ((RelativeLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));
                if ((this.keypadView.overlayColor != null) && (!this.keypadView.overlayColor.equals(""))) {
                    LinearLayout tempLayout = (LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace));

                    LinearLayout.LayoutParams tempParam1 = (LinearLayout.LayoutParams) tempLayout.getLayoutParams();

                    tempParam1.topMargin = 0;
                    tempLayout.setLayoutParams(tempParam1);

                    this.keypadView.rootLayout.setBackgroundColor(Color.parseColor(this.keypadView.overlayColor));
                }

                // The custom width applies only when the KeypadView reports wideScreen; -1 is
                // MATCH_PARENT for the height.
                if ((this.keypadView.retryCount > 0) && (this.keypadView.wideScreen)) {
                    FrameLayout.LayoutParams tempParam2 = new FrameLayout.LayoutParams(this.keypadView.retryCount, -1);

                    tempParam2.gravity = this.keypadView.scale;

                    tempParam2.leftMargin  = this.keypadView.lastValue;
                    tempParam2.rightMargin = this.keypadView.index;

                    this.keypadView.rootLayout.setLayoutParams(tempParam2);
                }
                this.keypadView.contentLayout = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));


                // The content layout's tag string is stored as mode; the landscape branch later
                // compares it to pick the 2-pixel top margin.
                this.keypadView.mode = ExtraDecoder.orEmpty((String) this.keypadView.contentLayout.getTag());
                SettingStore.decode("");
                new StringBuilder().insert(0, NFilterTO.decodeText("")).append(this.keypadView.mode);

                this.keypadView.container = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                this.keypadView.headerLayout = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                this.keypadView.mainLayout = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                this.keypadView.secondaryLayout = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                this.keypadView.inputContainer = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                // Keeps the input container's original top margin for later layout methods.
                this.keypadView.pad = ((LinearLayout.LayoutParams) this.keypadView.inputContainer.getLayoutParams()).topMargin;

                this.keypadView.titleView = ((TextView) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                // Keeps the title's original size in pixels before any override from layoutMode.
                this.keypadView.textSize = this.keypadView.titleView.getTextSize();
                if ((this.keypadView.caption != null) && (!this.keypadView.caption.equals(""))) {
                    this.keypadView.titleView.setTextColor(Color.parseColor(this.keypadView.caption));
                }
                if (this.keypadView.layoutMode != 0) {
                    SettingStore.decode("");
                    new StringBuilder().insert(0, NFilterTO.decodeText("")).append(this.keypadView.layoutMode);

                    this.keypadView.titleView.setTextSize(this.keypadView.extraMargin, this.keypadView.layoutMode);
                }
                if ((this.keypadView.headerText != null) && (!this.keypadView.headerText.equals(""))) {
                    this.keypadView.headerView = ((TextView) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                    this.keypadView.headerView.setText(this.keypadView.headerText);
                    this.keypadView.headerView.setGravity(17);
                    this.keypadView.headerView.setVisibility(0);
                    if ((!this.keypadView.secondaryLabel.equals("")) && (this.keypadView.secondaryLabel != null)) {
                        this.keypadView.headerView.setTextColor(Color.parseColor(this.keypadView.secondaryLabel));
                    }
                    if (this.keypadView.spacing != 0) {
                        this.keypadView.headerView.setTextSize(0, this.keypadView.spacing);
                    }
                }
                // The single input field is always looked up; the branches below decide whether it
                // or a split row is shown.
                this.keypadView.primaryEditText = ((EditText) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));

                SettingStore.decode("");
                new StringBuilder().insert(0, NFilterTO.decodeText("")).append(this.keypadView.rowPrefix);

                SettingStore.decode("");
                new StringBuilder().insert(0, NFilterTO.decodeText("")).append(this.keypadView.pressCount);
                LinearLayout splitLayout = null;
                try {
                    splitLayout = (LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace));
                } catch (Exception e) {
                    splitLayout = null;
                }

                // Row-prefix mode hides the single field and shows the container, then the row
                // named by the prefix. It collects pressCount EditTexts whose resource names end
                // in 0 up to pressCount minus 1.
                if ((splitLayout != null) && (this.keypadView.rowPrefix != null) && (!this.keypadView.rowPrefix.equals(""))) {
                    SettingStore.decode("");
                    NFilterTO.decodeText("");

                    this.keypadView.primaryEditText.setVisibility(View.GONE);

                    splitLayout.setVisibility(0);

                    splitLayout = (LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(this.keypadView.rowPrefix, SettingStore.decode(""), this.keypadView.resourceNamespace));

                    splitLayout.setVisibility(0);

                    this.keypadView.editTexts = new EditText[this.keypadView.pressCount];
                    for (int i = 0; i < this.keypadView.pressCount; i++) {
                        this.keypadView.editTexts[i] = ((EditText) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(this.keypadView.rowPrefix + NFilterTO.decodeText("") + i, SettingStore.decode(""), this.keypadView.resourceNamespace)));
                    }

                }
                else if ((splitLayout != null) && (this.keypadView.fallbackText != null) && (!this.keypadView.fallbackText.equals(""))) {
                    // Cell-spec mode collects repeatCount fields, which equals maxInputLength,
                    // using the 1-based positions minus one as name suffixes. For example,
                    // position 3 resolves the field whose name ends in 2. keyPositions must
                    // therefore have at least maxInputLength entries.
                    StringBuilderHelper.newBuilder("").insert(0, SettingStore.decode("")).append(this.keypadView.fallbackText);

                    this.keypadView.primaryEditText.setVisibility(View.GONE);
                    splitLayout.setVisibility(0);

                    splitLayout = (LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(this.keypadView.fallbackText, NFilterTO.decodeText(""), this.keypadView.resourceNamespace));

                    splitLayout.setVisibility(0);

                    this.keypadView.editTexts = new EditText[this.keypadView.repeatCount];
                    for (int i = 0; i < this.keypadView.repeatCount; i++) {
                        SettingStore.decode("");
                        new StringBuilder().insert(0, NFilterTO.decodeText("")).append(this.keypadView.fallbackText).append(SettingStore.decode("")).append(this.keypadView.keyPositions[i] - 1);

                        this.keypadView.editTexts[i] = ((EditText) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(this.keypadView.fallbackText + NFilterTO.decodeText("") + (this.keypadView.keyPositions[i] - 1), SettingStore.decode(""), this.keypadView.resourceNamespace)));


                        this.keypadView.editTexts[i].setBackgroundResource(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));

                    }

                } else {
                    // Single-field mode hides any split container and shows the primary EditText.
                    NFilterTO.decodeText("");
                    SettingStore.decode("");

                    if (splitLayout != null) {
                        splitLayout.setVisibility(8);
                    }
                    this.keypadView.primaryEditText.setVisibility(0);

                    NFilterTO.decodeText("");
                    // Without autoFocus, the field cannot take focus and input type 0 keeps the
                    // system keyboard away, so text can only arrive through onFilterClick.
                    if (!this.keypadView.enabled) {
                        new StringBuilder().insert(0, SettingStore.decode("")).append(this.keypadView.enabled);

                        this.keypadView.primaryEditText.setFocusable(false);
                        this.keypadView.primaryEditText.setInputType(0);
                    } else {
                        new StringBuilder().insert(0, SettingStore.decode("")).append(this.keypadView.enabled);

                        // With autoFocus, the field can take focus but is not clickable. A
                        // runnable is posted at the front of the keypad handler's queue so it runs
                        // before other pending messages, and a touch listener handles taps.
                        this.keypadView.primaryEditText.setFocusable(true);
                        this.keypadView.primaryEditText.setClickable(false);
                        this.keypadView.handler.postAtFrontOfQueue(new HideInputRunnable(this.keypadView));

                        this.keypadView.primaryEditText.setOnTouchListener(new FocusTouchListener(this.keypadView));
                        try {
                            boolean bool = false;

                            // Looks for a method with a decoded name on a decoded class. The no-op
                            // selection callback is installed only if it is found; otherwise a
                            // warning is logged, and a missing class installs nothing.
                            Method[] arrayOfMethod = Class.forName(NFilterTO.decodeText("")).getMethods();

                            int m = arrayOfMethod.length;
                            for (int i = 0; i < m; i++) {
                                Method method = arrayOfMethod[i];
                                if (method.getName().equals(SettingStore.decode(""))) {
                                    NFilterTO.decodeText("");
                                    SettingStore.decode("");

                                    bool = true;
                                }
                            }
                            if (bool) {
                                NFilterTO.decodeText("");

                                SettingStore.decode("");

                                this.keypadView.primaryEditText.setCustomSelectionActionModeCallback(new NoOpActionModeCallback3(this.keypadView));
                            } else {
                                Log.w(NFilterTO.decodeText(""), SettingStore.decode(""));
                            }
                        } catch (ClassNotFoundException localClassNotFoundException1) {
                        }
                    }
                    // Gravity and text size are applied only when they differ from their defaults
                    // of Gravity.LEFT and 0.
                    if (this.keypadView.rowCount != Gravity.LEFT) {
                        this.keypadView.primaryEditText.setGravity(this.keypadView.rowCount);
                    }
                    if (this.keypadView.selectedIndex != 0) {
                        this.keypadView.primaryEditText.setTextSize(this.keypadView.selectedIndex);
                    }
                }

                this.keypadView.bannerLayout = ((LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace)));


                // A non-empty description is used as a drawable name for the banner background.
                if ((this.keypadView.description != null) && (this.keypadView.description.compareTo("") != 0)) {
                    this.keypadView.bannerLayout.setBackground(this.keypadView.activity.getResources().getDrawable(this.keypadView.activity.getResources().getIdentifier(this.keypadView.description, NFilterTO.decodeText(""), this.keypadView.resourceNamespace)));
                }

                ImageView imageView = null;
                String[] imageParts = null;

                // Example: a tag whose first two parts are an image name and "12" shows that image
                // and sets the banner's top and bottom margins to 12. A third part, when present,
                // colors an extra layout. If the second part is not numeric, an error is logged
                // and the margins stay unchanged.
                if ((this.keypadView.tag != null) && (!this.keypadView.tag.equals(""))) {
                    StringBuilderHelper.newBuilder("").insert(0, SettingStore.decode("")).append(this.keypadView.tag);


                    imageParts = this.keypadView.tag.split(NFilterTO.decodeText(""));

                    SettingStore.decode("");
                    new StringBuilder().insert(0, NFilterTO.decodeText("")).append(imageParts[0]);


                    imageView = (ImageView) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(SettingStore.decode(""), NFilterTO.decodeText(""), this.keypadView.resourceNamespace));

                    imageView.setVisibility(0);


                    // The banner's background is cleared so that the image, not the drawable, is
                    // the visible banner.
                    this.keypadView.bannerLayout.setBackgroundDrawable(null);


                    imageView.setImageResource(this.keypadView.activity.getResources().getIdentifier(imageParts[0], SettingStore.decode(""), this.keypadView.resourceNamespace));

                    if (imageParts.length > 1) {
                        StringBuilderHelper.newBuilder("").insert(0, SettingStore.decode("")).append(imageParts[1]);

                        NFilterTO.decodeText("");
                        new StringBuilder().insert(0, SettingStore.decode("")).append(imageParts.length > 2 ? imageParts[2] : "");


                        LinearLayout.LayoutParams tempParam3 = (LinearLayout.LayoutParams) this.keypadView.bannerLayout.getLayoutParams();
                        try
                        {
                            tempParam3.topMargin = (tempParam3.bottomMargin = Integer.parseInt(imageParts[1]));
                        }
                        catch (NumberFormatException localNumberFormatException)
                        {
                             Log.e(NFilterTO.decodeText(""), SettingStore.decode(""));
                        }

                        this.keypadView.bannerLayout.setLayoutParams(tempParam3);
                        if (imageParts.length > 2 && !imageParts[2].equals("")) {
                            LinearLayout tempLayout = (LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));


                            tempLayout.setVisibility(0);
                            tempLayout.setBackgroundColor(Color.parseColor(imageParts[2]));
                        }
                    }
                }
                else if (this.keypadView.layoutFrozen) {
                    // Reached only when tag is empty. The frozen layout replaces the banner, and
                    // the optional bitmap is shown only when both useBitmapBackground and a bitmap
                    // are present.
                    LinearLayout frozenLayout = (LinearLayout) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));

                    if ((this.keypadView.compact) &&
                            (this.keypadView.screenshot != null)) {
                        ImageView tempImage = (ImageView) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));

                        tempImage.setImageBitmap(this.keypadView.screenshot);
                    }

                    frozenLayout.setVisibility(0);
                    this.keypadView.bannerLayout.setVisibility(8);
                }

                if ((!this.keypadView.tailText.equals("")) && (this.keypadView.tailText != null)) {
                    TextView tailView = (TextView) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));

                    tailView.setVisibility(0);

                    tailView.setText(this.keypadView.tailText);

                    this.keypadView.bannerLayout.setGravity(17);
                }
                // Tag part 3, when present, supplies the first button's image plus a background
                // named from it with a decoded suffix. A lookup failure is ignored and the default
                // image stays.
                this.keypadView.firstButton = ((ImageButton) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace)));

                this.keypadView.firstButton.setContentDescription(NFilterTO.decodeText(""));
                if ((imageParts != null) && (imageParts.length > 3) && (!imageParts[3].equals(""))) {
                    try {
                        this.keypadView.firstButton.setImageResource(this.keypadView.activity.getResources().getIdentifier(imageParts[3], SettingStore.decode(""), this.keypadView.resourceNamespace));
                        this.keypadView.firstButton.setBackgroundResource(this.keypadView.activity.getResources().getIdentifier(imageParts[3] + NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));
                    }
                    catch (Exception localException)
                    {
                    }
                }
                this.keypadView.secondButton = ((ImageButton) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace)));

                this.keypadView.secondButton.setContentDescription(NFilterTO.decodeText(""));
                // Tag part 4 does the same for the second button.
                if ((imageParts != null) && (imageParts.length > 4) && (!imageParts[4].equals(""))) {
                    try {
                        this.keypadView.secondButton.setImageResource(this.keypadView.activity.getResources().getIdentifier(imageParts[4], SettingStore.decode(""), this.keypadView.resourceNamespace));
                        this.keypadView.secondButton.setBackgroundResource(this.keypadView.activity.getResources().getIdentifier(imageParts[4] + NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace));
                    }
                    catch (Exception localException1)
                    {
                    }
                }
                // Dual-input mode shows the second field with the same gravity, size and focus
                // rules as the first, plus a separator image between them.
                if (this.keypadView.dualInput) {
                    this.keypadView.secondaryEditText = ((EditText) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace)));

                    if (this.keypadView.rowCount != Gravity.LEFT) {
                        this.keypadView.secondaryEditText.setGravity(this.keypadView.rowCount);
                    }
                    if (this.keypadView.selectedIndex != 0) {
                        this.keypadView.secondaryEditText.setTextSize(this.keypadView.selectedIndex);
                    }
                    this.keypadView.secondaryEditText.setVisibility(0);
                    if (!this.keypadView.enabled)
                    {
                        this.keypadView.secondaryEditText.setFocusable(false);

                        this.keypadView.secondaryEditText.setInputType(0);
                    }
                    else
                    {
                        this.keypadView.secondaryEditText.setFocusable(true);
                        this.keypadView.secondaryEditText.setClickable(false);

                        this.keypadView.handler.postAtFrontOfQueue(new SecondFocusRunnable(this.keypadView));
                        this.keypadView.secondaryEditText.setOnTouchListener(new SecondTouchListener(this.keypadView));
                        try
                        {
                            boolean bool1 = false;

                            Method[] arrayOfMethod1 = Class.forName(NFilterTO.decodeText("")).getMethods();

                            int m = arrayOfMethod1.length;
                            for (int i = 0; i < m; i++) {
                                Method method = arrayOfMethod1[i];
                                if (method.getName().equals(SettingStore.decode(""))) {
                                    NFilterTO.decodeText("");
                                    SettingStore.decode("");

                                    bool1 = true;
                                }
                            }
                            if (bool1) {
                                NFilterTO.decodeText("");
                                SettingStore.decode("");
                                this.keypadView.secondaryEditText.setCustomSelectionActionModeCallback(new NoOpActionModeCallback(this.keypadView));
                            } else {
                                Log.w(NFilterTO.decodeText(""), SettingStore.decode(""));
                            }
                        } catch (ClassNotFoundException localClassNotFoundException2) {
                        }
                    }
                    this.keypadView.separatorImage = ((ImageView) this.keypadView.activity.findViewById(this.keypadView.activity.getResources().getIdentifier(NFilterTO.decodeText(""), SettingStore.decode(""), this.keypadView.resourceNamespace)));

                    this.keypadView.separatorImage.setVisibility(0);
                }
                else
                {
                    // Without dual input, the second field and separator are hidden if they were
                    // found earlier.
                    if (this.keypadView.secondaryEditText != null) {
                        this.keypadView.secondaryEditText.setVisibility(8);
                    }
                    if (this.keypadView.separatorImage != null) {
                        this.keypadView.separatorImage.setVisibility(8);
                    }
                }
            }

            // An empty or null asset path keeps the layout's typeface. A matching decoded name
            // resets to Typeface.DEFAULT, and any other value is loaded from assets.
            if ((this.typefaceAsset != null) && (!this.typefaceAsset.equals(""))) {
                if (SecurityHelper.decode("").equalsIgnoreCase(this.typefaceAsset)) {
                    this.keypadView.titleView.setTypeface(Typeface.DEFAULT);
                }
                else
                {
                    Typeface customTypeface = Typeface.createFromAsset(getAssets(), this.typefaceAsset);


                    this.keypadView.titleView.setTypeface(customTypeface);
                }
            }
            this.keypadView.titleView.setText(this.initialValue);


            // The first button gets ClickListener and the second NumCancelClickListener, both
            // bound to this activity.
            this.keypadView.firstButton.setOnClickListener(new ClickListener(this));
            this.keypadView.secondButton.setOnClickListener(new NumCancelClickListener(this));


            if (this.showHelpButton) {
                // The help content and title resource ids are resolved here and passed to the help
                // click listener, which opens help from the help image.
                int helpContentId = getResources().getIdentifier(StringDecoder.decryptString(""), SecurityHelper.decode(""), this.packageName);


                int helpTitleId = getResources().getIdentifier(StringDecoder.decryptString(""), SecurityHelper.decode(""), this.packageName);


                ImageView helpImage = (ImageView) findViewById(getResources().getIdentifier(StringDecoder.decryptString(""), SecurityHelper.decode(""), this.packageName));

                helpImage.setVisibility(View.VISIBLE);
                helpImage.setOnClickListener(new NumHelpClickListener(this, helpContentId, helpTitleId));
            }

            if (this.isRandomKeypad) {
                this.keypadView.narrow = true;
                this.keypadView.plain = false;
            } else if (this.showCustomLayout) {
                this.keypadView.narrow = false;
                this.keypadView.plain = true;
            }
        }

        if (this.allowInput) {
            this.keyboardState.sizeName.equals(SecurityHelper.decode(""));
        }

        // With a fixed orientation, the grid is recomputed from the new orientation; otherwise it
        // is re-measured.
        if (this.isFixedOrientation) {
            this.keyboardState.applyOrientation(newConfig.orientation);
        } else {
            StringDecoder.decryptString("");
            this.keyboardState.refresh();
        }
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is ORIENTATION_PORTRAIT. Any
        // other value gets no layout pass.
        switch (newConfig.orientation) {
            case 2: {
                int deviceSdkVersion = NFilterUtils.getSdkGroup(android.os.Build.VERSION.SDK_INT);
                int layoutFlags = this.keyboardState.width + this.keyboardState.height;


                StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(deviceSdkVersion);
                // Landscape uses a 3x4 grid in compact mode, or 6x12 for large non-tablets,
                // followed by layoutLandscape. Otherwise it uses 3x8, or 6x16 for large
                // non-tablets, followed by the overlay path.
                if (((deviceSdkVersion == 3) || (deviceSdkVersion == 4) || (deviceSdkVersion == 5) || (deviceSdkVersion == 6)) && ((this.keyboardState.sizeName.equals(SecurityHelper.decode(""))) || (this.keyboardState.sizeName.equals(StringDecoder.decryptString(""))))) {
                    if (this.isCompactMode) {
                        this.keyboardState.setGrid(3, 4);
                        if ((!this.isTablet) && (layoutFlags > 2080)) {
                            this.keyboardState.setGrid(6, 12);
                        }
                        this.keypadView.layoutLandscape(this.keyboardState.itemSize);
                    }
                    else {
                        this.keyboardState.setGrid(3, 8);
                        if ((!this.isTablet) && (layoutFlags > 2080)) {
                            this.keyboardState.setGrid(6, 16);
                        }

                        this.overlayView = findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName));

                        findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName)).setVisibility(View.INVISIBLE);

                        findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName)).setVisibility(View.INVISIBLE);

                        // The runnable is posted on overlayView so it runs on the UI thread after
                        // this configuration pass has returned.
                        this.overlayView.post(new LocationRunnable(this));
                    }

                }
                else if (this.keyboardState.sizeName.equals(SecurityHelper.decode(""))) {
                    // For the other matching size name, the keypad is reset, the main layout is
                    // set to vertical, and the secondary layout is set to horizontal only in
                    // dual-input mode.
                    this.keypadView.resetLayout();

                    SettingStore.decode("");
                    NFilterTO.decodeText("");

                    if (this.keypadView.headerView != null) {
                        this.keypadView.headerView.setGravity(8);
                    }
                    this.keypadView.mainLayout.setOrientation(1);


                    if (!this.keypadView.dualInput) {
                        this.keypadView.secondaryLayout.setOrientation(1);
                    } else {
                        this.keypadView.secondaryLayout.setOrientation(0);
                    }
                    // The 2-pixel top margin applies only when the keypad is not disabled and the
                    // stored mode matches a decoded value.
                    if ((!this.keypadView.disabled) && (this.keypadView.mode.equals(SettingStore.decode("")))) {
                        LinearLayout.LayoutParams tempParam = (LinearLayout.LayoutParams) this.keypadView.mainLayout.getLayoutParams();


                        tempParam.topMargin = 2;

                        this.keypadView.mainLayout.setLayoutParams(tempParam);
                    }
                }
                else {
                    this.keypadView.resetLayout();
                }

                // The controller is given the resized grid again; its result is ignored here.
                this.layoutController.shouldIntercept(this.keyboardState);
                break;
            }
            case 1:
                updateLayoutForSdk();
                break;
        }

        // The superclass call comes after all view changes.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        // Zero animation resources disable the transition animation when this activity pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed()
    {
        // The launch Intent is reused as the result; it carries the extra 110 under a decoded key
        // along with RESULT_CANCELED.
        Intent backIntent = getIntent();
        backIntent.putExtra(StringDecoder.decryptString(""), 110);

        setResult(Activity.RESULT_CANCELED, backIntent);
        super.onBackPressed();
    }

    /**
     * onKeyDown, onKeyUp and onKeyOther all return true, which marks every hardware key event as
     * handled without editing the text.
     */
    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event)
    {
        return true;
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event)
    {
        return true;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event)
    {
        return true;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states)
    {
    }

    /**
     * Called for each keypad event. It stores the event's fields, builds a masked display string
     * from the hex data, writes it to the active field layout, schedules masking messages, and
     * zeroes the decoded bytes.
     */
    @Override
    public final void onFilterClick(NFilterTO nFilterTO)
    {
        String hexData;
        byte[] binData;

        this.dataLength = nFilterTO.length;
        this.rawData = nFilterTO.code;
        this.hashValue = nFilterTO.label;
        this.isEncrypted = nFilterTO.enabled;
        this.encryptedBytes = nFilterTO.payload;
        this.cipherHash = nFilterTO.text;
        this.nonce = nFilterTO.name;

        // 입력 모드에 따라 화면에 보여줄 문자열 생성 (나머지는 '•'로 가림)
        if (this.rawData != null) {
            // Any masking message still pending from the previous keystroke is cancelled before
            // the new one is scheduled.
            this.timeoutHandler.removeMessages(100);
            this.timeoutHandler.removeMessages(200);

            binData = NFilterUtils.fromHex(this.rawData);
            // Plain-text masking applies only when the mode is not 2 and the event is not
            // encrypted; any other combination falls through to the encrypted or all-bullet rules.
            if ((this.inputMode != 2) && (!this.isEncrypted)) {
                if (this.inputMode == 0)
                {
                    hexData = new String(binData);
                } else if (this.inputMode == 4)
                {
                    // Mode 4 example: with dataLength 9, the first six characters are followed by
                    // bullets at positions 6 and 7 and the last character, for instance
                    // "123456••9". Up to 7 characters are shown unmasked.
                    if (this.dataLength <= 7) {
                        hexData = new String(binData);
                    } else
                    {
                        hexData = new String(binData, 0, 6);
                        for (int i = 0; i < this.dataLength; i++) {
                            if (i > 5) {
                                hexData = StringBuilderHelper.newBuilder(hexData).append((i == this.dataLength - 1) ? new String(binData, this.dataLength - 1, 1) : Character.toString('\u2022')).toString();
                            }
                        }
                    }
                } else if (this.inputMode == 5)
                {
                    // Mode 5 example: with dataLength 7, the result is the first six characters, a
                    // decoded separator, then the seventh character. Fewer than 7 characters are
                    // shown unmasked.
                    if (this.dataLength < 7) {
                        hexData = new String(binData);
                    } else
                    {
                        hexData = new StringBuilder().insert(0, new String(binData, 0, 6)).append(StringDecoder.decryptString("")).toString();
                        for (int i = 0; i < this.dataLength; i++) {
                            if (i > 5) {
                                hexData = StringBuilderHelper.newBuilder(hexData).append((i == this.dataLength - 1) ? new String(binData, this.dataLength - 1, 1) : Character.toString('\u2022')).toString();
                            }
                        }
                    }
                } else if (this.dataLength == 1) {
                    // In modes other than 0, 4 and 5, a single character is shown as is.
                    hexData = StringBuilderHelper.newBuilder("").append(new String(binData)).toString();
                } else if (this.inputMode != 0) {
                    // Mode 1 example: with dataLength 4, the result is "•••4", so only the latest
                    // character is visible.
                    if (this.inputMode == 1) {
                        hexData = "";
                        for (int i = 0; i < this.dataLength; i++) {
                            hexData = StringBuilderHelper.newBuilder(hexData).append((i == this.dataLength - 1) ? new String(binData, this.dataLength - 1, 1) : Character.toString('\u2022')).toString();
                        }
                    } else {
                        // Any other mode, such as 3, shows nothing once more than one character is
                        // entered.
                        hexData = "";
                    }
                } else {
                    hexData = StringBuilderHelper.newBuilder("").append(new String(binData, this.dataLength - 1, 1)).toString();
                }
            } else if ((this.inputMode == 4 && this.isEncrypted) || (this.inputMode == 5 && this.isEncrypted))
            {
                // Encrypted modes 4 and 5 show the first six characters and then bullets, but not
                // the last one. For example, dataLength 9 gives six characters plus three bullets,
                // and mode 5 adds the separator after the sixth.
                if (this.dataLength < 7)
                {
                    hexData = new String(binData);
                } else
                {
                    if (this.inputMode == 5)
                    {
                        hexData = new StringBuilder().insert(0, new String(binData, 0, 6)).append(SecurityHelper.decode("")).toString();
                    } else
                    {
                        hexData = new String(binData, 0, 6);
                    }
                    for (int i = 0; i < this.dataLength; i++) {
                        if (i > 5) {
                            hexData = StringBuilderHelper.newBuilder(hexData).append(Character.toString('\u2022')).toString();
                        }
                    }
                }
            } else {
                // Encrypted input in any other mode, and mode 2, is shown as dataLength bullets.
                hexData = "";
                for (int i = 0; i < this.dataLength; i++) {
                    hexData = StringBuilderHelper.newBuilder(hexData).append(Character.toString('\u2022')).toString();
                }
            }
        }
        else {
            // Without raw data, only bullets are shown, and binData stays null so the wipe below
            // is skipped.
            hexData = "";
            for (int i = 0; i < this.dataLength; i++) {
                hexData = StringBuilderHelper.newBuilder(hexData).append(Character.toString('\u2022')).toString();
            }
            binData = null;
        }

        this.maskedText = nFilterTO.details;
        this.sessionId = nFilterTO.summary;

        // Each per-character field receives one character of the masked string, and positions past
        // its end receive empty strings.
        if ((this.cellSpec != null) && (!this.cellSpec.equals(""))) {
            String[] cellText = splitDigits(this.maxInputLength, hexData, "");
            for (int i = 0; i < cellText.length; i++) {
                this.keypadView.editTexts[i].setText(cellText[i]);
            }
        } else if ((this.rowResourcePrefix != null) && (!this.rowResourcePrefix.equals(""))) {
            String[] splitResult = splitDigits(this.maxInputLength, hexData, "");

            for (int i = 0; i < splitResult.length; i++) {
                TextView targetEditText = this.keypadView.editTexts[i];
                if (targetEditText != null) {
                    targetEditText.setText(splitResult[i]);
                }
            }

        } else if (this.useSpecialLayout) {
            // The special layout splits after six characters. For example, "1234567" puts "123456"
            // in the first field and "7" in the second.
            String[] splitResult = splitDigits(2, hexData, SecurityHelper.decode(""));

            this.keypadView.primaryEditText.setText(splitResult[0]);
            this.keypadView.secondaryEditText.setText(splitResult[1]);

            // Once the first part has exactly six characters and the second is empty, focus moves
            // to the second field. The cursor is kept at the end of whichever field is being
            // filled.
            if (splitResult[1].equals("")) {
                if (this.autoFocus)
                {
                    View primaryEditText = this.keypadView.primaryEditText;
                    if (primaryEditText != null) {
                        primaryEditText.requestFocus();
                        this.keypadView.primaryEditText.setClickable(false);
                    }
                }
                if (splitResult[0].length() == 6) {
                    this.keypadView.secondaryEditText.requestFocus();
                }

                this.keypadView.primaryEditText.setSelection(splitResult[0].length());
            } else {
                if (this.autoFocus)
                {
                    this.keypadView.secondaryEditText.requestFocus();
                    this.keypadView.secondaryEditText.setClickable(false);
                }
                if (splitResult[1].length() == 0) {
                    this.keypadView.primaryEditText.requestFocus();
                }
                this.keypadView.secondaryEditText.setSelection(splitResult[1].length());
            }

            // Message 100 is scheduled for any non-empty input not in mode 0, and message 200 only
            // after more than 7 characters; both fire 2000 ms later.
            if ((this.dataLength != 0) && (this.inputMode != 0)) {
                this.timeoutHandler.sendEmptyMessageDelayed(100, 2000L);
            }
            if ((this.dataLength > 7) && (this.inputMode != 0)) {
                this.timeoutHandler.sendEmptyMessageDelayed(200, 2000L);
            }
        } else if (this.keypadView != null) {
            this.keypadView.primaryEditText.setText(hexData);
            // In mode 5 the cursor goes to dataLength below 7 characters and to dataLength + 1
            // above 7, the extra one for the separator. Exactly 7 falls to the general case, which
            // uses the string length.
            if ((this.inputMode == 5) && (this.dataLength < 7)) {
                this.keypadView.primaryEditText.setSelection(this.dataLength);
            } else if ((this.inputMode == 5) && (this.dataLength > 7))
            {
                this.keypadView.primaryEditText.setSelection(this.dataLength + 1);
                this.timeoutHandler.sendEmptyMessageDelayed(100, 2000L);
            } else {
                this.keypadView.primaryEditText.setSelection(hexData.length());
                if ((hexData.length() > 0) && (this.inputMode != 0)) {
                    this.timeoutHandler.sendEmptyMessageDelayed(100, 2000L);
                }
            }
        }

        // The decoded bytes are overwritten with zeros after use so the plain input does not stay
        // in this array.
        if (binData != null) {
            for (int i = 0; i < binData.length; i++)
                binData[i] = 0;
        }
    }

    @Override
    public final void onResume()
    {
        // The decor view is invalidated so the window redraws when the activity resumes.
        getWindow().getDecorView().invalidate();

        super.onResume();
    }

    @Override
    public final void finish() {

        // Pending masking messages are cancelled and the static lastExtra is cleared before the
        // activity closes. keypadView is set to null so later events skip the field update.
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(100);
            this.timeoutHandler.removeMessages(200);
        }

        NFilter.lastExtra = "";

        this.keypadView = null;

        super.finish();
    }

    @Override
    public final void onDestroy() {
        // Releases the decor view, drops the layout objects and handler, and unregisters the
        // receiver that was registered in onCreate.
        DigestNames.releaseView(getWindow().getDecorView());

        this.keyboardState = null;
        this.keypadView = null;
        this.layoutController = null;

        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(100);
            this.timeoutHandler.removeMessages(200);
            this.timeoutHandler = null;
        }

        LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(this.screenReceiver);

        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Returns count one-character tokens, padding with empty strings when input is shorter; for
     * example, count 4 and "12" give "1", "2", "", "". When matchKey equals the decoded key used
     * by the special layout, it instead returns two tokens split after the sixth character.
     */
    private static String[] splitDigits(int count, String input, String matchKey)
    {
        int len = input.length();
        boolean splitKorean = matchKey.equals(SecurityHelper.decode(""));
        String[] tokens;
        if (splitKorean) {
            tokens = new String[2];
            if (len > 6) {
                tokens[0] = input.substring(0, 6);
                tokens[1] = input.substring(6);
            } else {
                tokens[0] = input;
                tokens[1] = "";
            }

        }
        else {
            tokens = new String[count];
            for (int i = 0; i < count; ++i)
                try {
                    tokens[i] = input.substring(i, i + 1);
                } catch (StringIndexOutOfBoundsException e) {
                    tokens[i] = "";
                }
        }
        return tokens;
    }

    /**
     * Portrait counterpart of the landscape case, with a 3x6 or 6x12 compact grid and
     * layoutCompact. For the other size name, density 160 (DisplayMetrics.DENSITY_MEDIUM) chooses
     * layoutWithSize, and any other density chooses layoutDefault.
     */
    private void updateLayoutForSdk()
    {
        int deviceSdkVersion = NFilterUtils.getSdkGroup(android.os.Build.VERSION.SDK_INT);
        int layoutFlags = this.keyboardState.width + this.keyboardState.height;

        StringBuilderHelper.newBuilder("").insert(0, StringDecoder.decryptString("")).append(deviceSdkVersion);

        if (((deviceSdkVersion == 3) || (deviceSdkVersion == 4) || (deviceSdkVersion == 5) || (deviceSdkVersion == 6)) && ((this.keyboardState.sizeName.equals(SecurityHelper.decode(""))) || (this.keyboardState.sizeName.equals(StringDecoder.decryptString(""))))) {
            if (this.isCompactMode) {
                this.keyboardState.setGrid(3, 6);
                if ((!this.isTablet) && (layoutFlags > 2080)) {
                    this.keyboardState.setGrid(6, 12);
                }
                this.keypadView.layoutCompact(this.keyboardState.itemSize);
            }
            else {
                this.keyboardState.setGrid(3, 8);
                if ((!this.isTablet) && (layoutFlags > 2080)) {
                    this.keyboardState.setGrid(6, 16);
                }

                this.overlayView = findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName));

                findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName)).setVisibility(View.INVISIBLE);

                findViewById(getResources().getIdentifier(SecurityHelper.decode(""), StringDecoder.decryptString(""), this.packageName)).setVisibility(View.INVISIBLE);

                this.overlayView.post(new LocationUpdateRunnable(this));
            }
        }
        else if (this.keyboardState.sizeName.equals(SecurityHelper.decode(""))) {
            if (this.keyboardState.densityDpi == 160) {
                this.keypadView.layoutWithSize(this.keyboardState.itemSize);
            } else {
                this.keypadView.layoutDefault(this.keyboardState.itemSize);
            }
        }
        else {
            this.keypadView.layoutDefault(this.keyboardState.itemSize);
        }

        // This check runs after the branch above, so a matching size name always ends with
        // layoutWithSize, even if the branch above chose a different layout.
        if (this.keyboardState.sizeName.equals(StringDecoder.decryptString(""))) {
            this.keypadView.layoutWithSize(this.keyboardState.itemSize);
        }


        // The controller is told about the updated grid after the portrait layout, just as in the
        // landscape case.
        this.layoutController.shouldIntercept(this.keyboardState);
    }
}
