/*
 * Configures and starts a secure input keypad, either as a separate activity or as a view inside
 * the caller's activity. Callers create an instance from an Activity context and may adjust its
 * public fields. They then call the static launch, which copies the arguments into the instance
 * and packs its settings into Intent extras for startActivityForResult. Alternatively, show copies
 * the fields into a new KeypadConfig and builds a LayoutController from it. That controller,
 * together with the view that show stores, is the state that hide and pause act on, so call show
 * before either of them.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Debug;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;

import java.io.Serializable;

public class NFilter {
    public static final String logTag;
    /**
     * Static, so every instance shares it; launch sends its current value as an extra on each
     * call.
     */
    public static String lastExtra;
    public Context context;
    /**
     * Raw bytes of the initial input. launch fills it from its inputData argument with the
     * platform default charset and later turns it back into a String for the extras; show passes
     * the bytes through unchanged.
     */
    public byte[] data;
    public byte[] key;
    public boolean secure;
    public View view;
    /**
     * Set by show and cleared by hide; pause and hide do nothing with the keypad while it is null.
     */
    public LayoutController controller;
    /**
     * Defaults to 64; launch never stores more than 64, though code that assigns the field
     * directly can.
     */
    public int maxLength;
    public String label;
    public final boolean useDefaultTheme;
    public final boolean visible;
    public final boolean cancelable;
    public final boolean showKeypad;
    public final String prefix;
    /**
     * launch overwrites it only with a positive argument, so passing 0 or less keeps the earlier
     * value.
     */
    public int mode;
    /**
     * launch resets it to 1 on every call before sending it as a String extra.
     */
    public int step;
    public final int size;
    public final String hint;
    public final int count;
    public boolean active;
    public final String salt;
    public final int retries;
    /**
     * Sent by launch as a long extra and, for the first keypad type in show, copied into
     * KeypadConfig.modeFlag.
     */
    public final long seed;
    public final String prompt;
    public boolean dismissed;
    public boolean interactive;
    public final boolean autoClose;
    public final boolean soundEnabled;
    public final boolean animated;
    /**
     * Filled in the constructor from the context's locale display language, so its text follows
     * the device language setting.
     */
    public String languageName;
    public final String footer;
    public final int columns;
    public final boolean dimBackground;
    public final boolean keepScreenOn;
    public final float alpha;
    public final int highlightColor;
    public final String[] labels;
    public final String[] values;
    public final boolean shuffle;
    /**
     * Chooses in show between finding an existing view in the activity layout (true) and inflating
     * a fresh layout (false).
     */
    public final boolean resourceMode;
    public boolean primary;
    public final String errorText;
    public final Boolean finished;
    /**
     * launch replaces it with its prompt argument when that argument is non-null and sends it as
     * an extra; show never reads it.
     */
    public String subtitle;
    /**
     * Handed to KeypadConfig in show; launch does not send it, so it has no effect on the activity
     * path.
     */
    public NFilterOnClickListener clickListener;

    static {
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        // Assigned once at class load and appended in the constructor after the other static
        // initialisation runs.
        logTag = KeypadConfig.decodeString("");
        lastExtra = "";
    }

    /**
     * Sets every field to its default and only then stores the context, so any default that needs
     * the context must come after that assignment. The context must be an Activity, because launch
     * and show both cast it.
     */
    public NFilter(Context context) {
        // Handler() binds to the current thread's Looper and throws if that thread has none, so
        // construct on a thread with a Looper, such as the main thread.
        new Handler();
        this.context = null;
        this.data = null;
        this.key = null;
        this.secure = false;
        this.view = null;
        this.controller = null;
        this.maxLength = 64;
        this.label = "";
        KeypadConfig.decodeString("");
        this.useDefaultTheme = true;
        this.visible = true;
        this.cancelable = true;
        this.showKeypad = true;
        this.prefix = "";
        this.mode = 0;
        this.step = 1;
        this.size = 10;
        this.hint = "";
        this.count = 1;
        this.active = true;
        this.salt = NFilterLayoutManager.decodeString("");
        this.retries = 3;
        this.seed = 4634733121445232331L;
        this.prompt = "";
        this.dismissed = false;
        this.interactive = true;
        this.autoClose = true;
        this.soundEnabled = true;
        this.animated = true;
        this.languageName = null;
        this.footer = "";
        this.columns = 1;
        this.dimBackground = true;
        this.keepScreenOn = true;
        this.alpha = 0.4f;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // color string makes construction fail.
        this.highlightColor = Color.parseColor(KeypadConfig.decodeString(""));
        this.labels = new String[2];
        this.values = new String[2];
        this.shuffle = true;
        this.resourceMode = true;
        this.primary = true;
        this.errorText = NFilterLayoutManager.decodeString("");
        this.finished = Boolean.FALSE;
        this.subtitle = "";
        this.clickListener = null;
        this.context = context;
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(logTag);
        KeypadConfig.decodeString("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(Debug.getNativeHeapSize());
        KeypadConfig.decodeString("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(Debug.getNativeHeapFreeSize());
        KeypadConfig.decodeString("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(Debug.getNativeHeapAllocatedSize());
        // Reads the locale from the configuration at construction time, so a later language change
        // is not reflected until a new instance is made.
        languageName = context.getResources().getConfiguration().locale.getDisplayLanguage();
    }

    /**
     * Mutates the given filter as a side effect: data, maxLength, label, mode, step and subtitle
     * keep the new values for later show calls. Null string arguments leave the matching fields as
     * they were. The type value selects which keypad activity is started.
     */
    public static void launch(NFilter filter, long type, String inputData, String maxLength, String label, String prompt, int mode, int requestCode) {
        Context context = filter.context;
        // ClassCastException here if the filter was built with a non-Activity context, because the
        // result is delivered through an activity.
        Activity activity = (Activity) context;
        Intent intent = null;
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        if (inputData != null) {
            filter.data = inputData.getBytes();
        }
        if (maxLength != null) {
            // Integer.parseInt throws NumberFormatException on non-numeric text. For example, "80"
            // gives min(80, 64) = 64, and "12" stays 12.
            filter.maxLength = Math.min(Integer.parseInt(maxLength), 64);
        }
        if (label != null) {
            filter.label = label;
        }
        if (mode > 0) {
            filter.mode = mode;
        }
        filter.step = 1;

        // Only these three type values produce an intent, each for a different activity class with
        // its own extra set. The shared extras below are added after the branch.
        if (type == 6868156910171058480L) {
            intent = new Intent(context, NFilterChar.class);
            NFilterLayoutManager.decodeString("");
            KeypadConfig.decodeString("");
            intent.putExtra(NFilterLayoutManager.decodeString(""), KeypadConfig.decodeString(""));
            intent.putExtra(NFilterLayoutManager.decodeString(""), false);
            intent.putExtra(KeypadConfig.decodeString(""), false);
            intent.putExtra(NFilterLayoutManager.decodeString(""), false);
            intent.putExtra(KeypadConfig.decodeString(""), (String) null);
            intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
            intent.putExtra(KeypadConfig.decodeString(""), false);
            intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        } else if (type == -2516352365369848050L) {
            intent = new Intent(context, NFilterNum.class);
            intent.putExtra(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""));
            intent.putExtra(KeypadConfig.decodeString(""), false);
            intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        } else if (type == -2515736638855147762L) {
            intent = new Intent(context, NFilterSerialNum.class);
            intent.putExtra(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""));
            intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        }
        if (intent == null) {
            NFilterLayoutManager.decodeString("");
            KeypadConfig.decodeString("");
        }

        // Sent as a byte[] extra; nothing in launch sets it, so it keeps whatever the caller
        // assigned, null by default.
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.key);
        // The prompt argument goes into the mutable subtitle field, while the final prompt field
        // is sent separately further down.
        if (prompt != null) {
            filter.subtitle = prompt;
        }
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.subtitle);
        intent.putExtra(KeypadConfig.decodeString(""), filter.label);
        // Skipped when no data was ever set, so the receiving activity then gets no extra under
        // that key.
        if (filter.data != null) {
            intent.putExtra(NFilterLayoutManager.decodeString(""), new String(filter.data));
        }
        intent.putExtra(KeypadConfig.decodeString(""), filter.count);
        // Sent as text, for example "64" rather than the int 64.
        intent.putExtra(NFilterLayoutManager.decodeString(""), "" + filter.maxLength);
        intent.putExtra(KeypadConfig.decodeString(""), "");
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.useDefaultTheme);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), filter.mode);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), filter.secure);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.showKeypad);
        intent.putExtra(KeypadConfig.decodeString(""), filter.cancelable);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.visible);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        NFilterLayoutManager.decodeString("");
        new StringBuilder().insert(0, KeypadConfig.decodeString("")).append(false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), "" + filter.step);
        intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), filter.salt);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), filter.seed);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.retries);
        // Reads the shared static value at call time, so a change made through any instance
        // affects later launches from all of them.
        intent.putExtra(KeypadConfig.decodeString(""), lastExtra);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.prefix);
        intent.putExtra(KeypadConfig.decodeString(""), filter.prompt);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (Parcelable) null);
        intent.putExtra(KeypadConfig.decodeString(""), filter.languageName);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.alpha);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.hint);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), 0);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.columns);
        intent.putExtra(KeypadConfig.decodeString(""), filter.dimBackground);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.keepScreenOn);
        intent.putExtra(KeypadConfig.decodeString(""), (Serializable) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), filter.labels);
        intent.putExtra(NFilterLayoutManager.decodeString(""), filter.values);
        intent.putExtra(KeypadConfig.decodeString(""), filter.shuffle);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), filter.primary);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (String) null);
        intent.putExtra(KeypadConfig.decodeString(""), (String) null);
        intent.putExtra(NFilterLayoutManager.decodeString(""), false);
        intent.putExtra(KeypadConfig.decodeString(""), false);
        intent.putExtra(NFilterLayoutManager.decodeString(""), 0);
        intent.putExtra(KeypadConfig.decodeString(""), filter.finished);
        intent.putExtra(NFilterLayoutManager.decodeString(""), (byte[]) null);
        NFilterLayoutManager.decodeString("");
        KeypadConfig.decodeString("");
        // The result comes back to this activity's onActivityResult with the same requestCode,
        // which is how callers tell keypad results apart.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Works only while the view is non-null and VISIBLE. It hides the view, then shuts down and
     * detaches the controller, so a second call does nothing until show runs again.
     */
    public final void hide() {
        boolean shown = true;

        // 0 is View.VISIBLE; a view that is INVISIBLE or GONE counts as not shown.
        if ((this.view == null || this.view.getVisibility() != 0)) {
            shown = false;
        }
        if (!shown) {
            return;
        }
        // 8 is View.GONE, so the view gives up its layout space as well as disappearing.
        this.view.setVisibility(8);
        if (this.controller != null) {
            LayoutController controller = this.controller;

            // onClose is sent before release so the keypad can react to closing while its
            // resources still exist.
            if (controller.flowController != null) {
                controller.flowController.onClose();
            }
            controller = this.controller;

            if (controller.flowController != null) {
                KeypadController keypad = controller.flowController;
                keypad.release();
            }
            // Clears the controller's links, including its context, before dropping it, so the old
            // controller cannot act on or hold the activity afterwards.
            controller.flowController = null;
            controller.config = null;
            controller.screenInfo = null;
            controller.context = null;
            this.controller = null;
        }
    }

    /**
     * Builds a fresh KeypadConfig from the current fields and picks or creates the view for the
     * given type. It then stores a new LayoutController; an earlier controller is simply replaced.
     * Common settings are applied after the type branch, so they hold for every type.
     */
    public final void show(long type) {
        KeypadConfig keypadConfig = new KeypadConfig();
        String serviceName = NFilterLayoutManager.decodeString("");
        Context context = this.context;
        // Needed only by the inflate branches, where resourceMode is false.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(serviceName);
        keypadConfig.inputData = this.data;
        keypadConfig.inputKey = this.key;
        keypadConfig.maxLength = this.maxLength;
        keypadConfig.showHint = false;
        keypadConfig.secure = this.secure;
        keypadConfig.dimmed = false;
        // Read once into a local so every branch and keypadConfig.resourceMode see the same value.
        boolean useRes = this.resourceMode;
        if (type == 6868156910171058480L) {
            keypadConfig.count = this.count;
            keypadConfig.enabled = false;
            keypadConfig.mode = this.mode;
            keypadConfig.modeFlag = this.seed;
            keypadConfig.hasTitle = false;
            keypadConfig.isLocked = false;
            keypadConfig.titleColor = 0;
            keypadConfig.padding = 0;
            keypadConfig.titleImage = null;
            keypadConfig.background = null;
            keypadConfig.gap = 0;
            keypadConfig.animate = false;
            keypadConfig.buttonImage = null;
            // Looks the view up in the activity's current layout by a resource id resolved by
            // name, so the layout must already contain that view.
            if (useRes) {
                this.view = ((Activity) context).findViewById(context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
            } else {
                // Inflates a detached layout with no parent; the caller has to attach it before it
                // can appear.
                Resources resources = context.getResources();
                this.view = layoutInflater.inflate(resources.getIdentifier(KeypadConfig.decodeString(""),
                        NFilterLayoutManager.decodeString(""), context.getPackageName()), null);
                // Gives the inflated root a known id so it can be found again by that id.
                this.view.setId(context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
            }
        } else if (type == -2516352365369848050L) {
            keypadConfig.fontName = null;
            keypadConfig.extraFlags = 0;
            keypadConfig.font = null;
            keypadConfig.alpha = this.alpha;
            keypadConfig.keyWidth = 0;
            keypadConfig.highlightColor = this.highlightColor;
            keypadConfig.gap = 0;
            keypadConfig.keyImage = null;
            if (useRes) {
                this.view = ((Activity) context).findViewById(context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
            } else {
                Resources resources = context.getResources();
                this.view = layoutInflater.inflate(resources.getIdentifier(KeypadConfig.decodeString(""),
                        NFilterLayoutManager.decodeString(""), context.getPackageName()), null);
                this.view.setId(context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
            }
        } else if (type == -2515736638855147762L) {
            keypadConfig.fontName = null;
            keypadConfig.extraFlags = 0;
            keypadConfig.font = null;
            keypadConfig.alpha = this.alpha;
            keypadConfig.keyWidth = 0;
            keypadConfig.highlightColor = this.highlightColor;
            keypadConfig.gap = 0;
            keypadConfig.keyBackground = null;
            keypadConfig.keyColor = null;
            if (useRes) {
                this.view = ((Activity) context).findViewById(context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
            } else {
                Resources resources = context.getResources();
                this.view = layoutInflater.inflate(resources.getIdentifier(KeypadConfig.decodeString(""),
                        NFilterLayoutManager.decodeString(""), context.getPackageName()), null);
                this.view.setId(context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
            }
        } else if (type == -5966904678378991858L) {
            keypadConfig.fontName = null;
            keypadConfig.extraFlags = 0;
            keypadConfig.font = null;
            keypadConfig.alpha = this.alpha;
            keypadConfig.keyWidth = 0;
            keypadConfig.highlightColor = this.highlightColor;
            keypadConfig.gap = 0;
            keypadConfig.errorText = this.errorText;
            // This type supports only resource mode; with resourceMode false, show throws
            // NullPointerException after the identifier lookup.
            if (!useRes) {
                context.getResources()
                        .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName());
                throw new NullPointerException();
            }
            this.view = ((Activity) context).findViewById(context.getResources()
                    .getIdentifier(KeypadConfig.decodeString(""), NFilterLayoutManager.decodeString(""), context.getPackageName()));
        }

        keypadConfig.landscape = false;
        keypadConfig.size = this.size;
        keypadConfig.dismissed = this.dismissed;
        keypadConfig.interactive = this.interactive;
        keypadConfig.autoClose = this.autoClose;
        keypadConfig.animated = this.animated;
        keypadConfig.soundEnabled = this.soundEnabled;
        keypadConfig.rounded = false;
        keypadConfig.bold = false;
        // Records the type so the controller can tell which of the configurations above it
        // received.
        keypadConfig.launchType = type;
        keypadConfig.footer = this.footer;
        keypadConfig.centered = false;
        View currentView = this.view;
        keypadConfig.resourceMode = useRes;
        keypadConfig.flat = false;
        keypadConfig.showLogo = false;
        keypadConfig.leftText = null;
        keypadConfig.rightText = null;
        keypadConfig.leftImage = null;
        keypadConfig.leftColor = 0;
        keypadConfig.dimBackground = this.dimBackground;
        keypadConfig.keepScreenOn = this.keepScreenOn;
        keypadConfig.rows = 0;
        keypadConfig.columns = 0;
        keypadConfig.margin = 0;
        keypadConfig.spacing = 0;
        keypadConfig.customLayout = null;
        keypadConfig.hasCustomTitle = false;
        keypadConfig.useKeypad = false;
        // Taken from this.view after the branch, so it is whatever view the matching branch found
        // or inflated. For an unknown type it is the view left from an earlier call, or null.
        keypadConfig.view = currentView;
        keypadConfig.clickListener = this.clickListener;
        keypadConfig.rightImage = null;
        keypadConfig.titleText = null;
        keypadConfig.labels = this.labels;
        keypadConfig.values = this.values;
        keypadConfig.multiline = false;
        keypadConfig.shuffle = this.shuffle;
        keypadConfig.primary = this.primary;
        keypadConfig.icon = null;
        keypadConfig.title = null;
        keypadConfig.hideTitle = false;
        keypadConfig.finished = this.finished;
        keypadConfig.extra = null;
        // Built last, after every KeypadConfig field is set; hide and pause then reach the keypad
        // through this controller's flowController.
        this.controller = new LayoutController(context, keypadConfig);
    }

    /**
     * Forwards an activity pause to the keypad; safe to call before show or after hide because
     * both links are null-checked.
     */
    public final void pause() {
        if (this.controller != null) {
            if (this.controller.flowController != null) {
                KeypadController keypad = this.controller.flowController;
                keypad.onPause();
            }
        }
    }
}
