/*
 * Drives an on-screen keypad of 36 image buttons whose faces come from four string tables, each
 * with rows of 10, 10, 9 and 7 keys, and whose gaps are randomised whenever the full layout is
 * applied. shouldIntercept sets things up in a fixed order: it takes the container from the
 * config, sizes the top bar in layoutButtons, binds the function keys in setupButtons (which also
 * sets backspaceButton), and then calls updateState to draw the key faces. updateState owns the
 * state field and tags every key with its row and column, which keyBytes and getKeyResId turn back
 * into key text. Entered bytes sit in buffer up to index length. notifyListeners encrypts a copy
 * of them, masks their count with random characters and gives each registered listener an
 * NFilterTO. onResume reallocates the buffers, and onPause drops the last byte and notifies.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.content.Context;
import android.os.Debug;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

public class KeypadView3 extends KeypadController {
    /**
     * When true, and backgroundTouchable is also true, shouldIntercept puts a click listener on
     * the container.
     */
    public boolean hideOnOutsideTouch = false;
    /**
     * Controls the optional retry button in setupButtons: it is shown and wired when true and set
     * to GONE when false.
     */
    public boolean showExtraButton = false;
    /**
     * When false, layoutButtons hides the top bar and skips sizing and wiring its three buttons.
     */
    public boolean showTopBar = true;
    /**
     * When false, shouldIntercept makes the container non-clickable and gives it a transparent
     * background.
     */
    public boolean backgroundTouchable = false;
    /**
     * Subtracted from the grid height in layoutButtons, but only when keypadHeight is at least
     * that height.
     */
    public int heightMargin = 0;
    /**
     * Requested keypad height in pixels; layoutButtons divides the chosen height by 6 to get the
     * base button height, and the default of 0 makes it fall back to the grid item size.
     */
    public int keypadHeight = 0;
    /**
     * Static, so it is shared by every instance; updateState gives it a new object for each key it
     * lays out, and that object ends up on the key, so the field only keeps the params of the most
     * recent key.
     */
    public static LinearLayout.LayoutParams sharedLayoutParams;
    /**
     * Static as well: the first instance that applies a layout records its 2 dp right margin here,
     * and later instances see a non-zero value and keep it.
     */
    public static int savedRightMargin;

    // Active key layout: normal, shifted/alternate or symbols
    public long state = -4249568308525616876L;
    /**
     * Set to false by updateState before its key loop; when it is true after the loop, the entered
     * bytes are cleared and listeners are sent an empty result.
     */
    public boolean needsReset = false;
    /**
     * Picks which table stands for the non-normal layout: true uses keysAlternate and false uses
     * keysShifted, both in keyBytes and in updateState.
     */
    public boolean shifted;
    public NFilterToolTipView toolTipView;
    /**
     * Capacity of buffer and history; each constructor and onResume replace this default with
     * config.maxLength and size both arrays from it.
     */
    public int maxLength = 64;
    public String tagText;
    public final EmptyGestureListener gestureListener;
    public GestureDetector gestureDetector;
    public final KeyDoubleTapListener doubleTapListener;
    /**
     * Pool of characters used to build the masking string in notifyListeners; each constructor
     * fills it with 28 entries.
     */
    public final String[] randomChars;
    /**
     * Assigned in setupButtons; updateState changes its image, so setupButtons must run before the
     * first updateState call.
     */
    public ImageButton backspaceButton;
    public ViewGroup container;
    /**
     * Base64 of a decoded constant, made once per instance; notifyListeners appends it to the
     * details string when encodeInput is off.
     */
    public final String salt;
    public final String key;
    /**
     * The four key tables share one shape (rows of 10, 10, 9 and 7, 36 cells in all), matching the
     * 36 slots of buttons and the row and column tags that updateState writes.
     */
    public final String[][] keysNormal;
    public final String[][] keysShifted;
    public final String[][] keysAlternate;
    public final String[][] keysSymbols;
    public boolean unusedFlag;
    /**
     * When true, notifyListeners also copies the hex ciphertext into the label field of each
     * NFilterTO.
     */
    public boolean outputRaw;
    public int buttonWidth;
    public int buttonSpacing;
    /**
     * Set by onPause when deleteMode is non-zero; notifyListeners copies it into the enabled
     * field.
     */
    public boolean flagged;
    /**
     * Index of the last entered byte in buffer, so the byte count is length + 1; -1 means nothing
     * has been entered.
     */
    public int length;
    public boolean marginSaved;
    public int buttonHeight;
    /**
     * Entered key bytes, valid from index 0 to length; the arrays are reallocated in onResume and
     * the constructors.
     */
    public byte[] buffer;
    /**
     * Overwritten with config.keypadMode in each constructor; setupButtons compares it with a
     * fixed value to decide whether to hide the key-entry button.
     */
    public long mode;
    /**
     * Per-position text that onPause joins into config.inputBytes when encodeInput is off, with
     * null entries skipped.
     */
    public String[] history;

    /**
     * Sets fields to their defaults, builds the key tables and the masking pool, then copies the
     * limits and flags from config; buffer and history are allocated last because their size
     * depends on config.maxLength.
     */
    public KeypadView3(Context context, KeypadConfig config) {
        super(context, config);
        // Default mode, replaced by config.keypadMode further down.
        this.mode = 2986451623921606016L;
        this.keysNormal = new String[][]{{KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}};
        this.keysShifted = new String[][]{{KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")},
                {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}};
        this.keysAlternate = new String[][]{{KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}};
        this.keysSymbols = new String[][]{{KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}};
        this.randomChars = new String[]{KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")};
        this.buttonHeight = 0;
        this.buttonWidth = 0;
        this.buttonSpacing = 0;
        this.maxLength = 64;
        // getInstance is called only for its side effects; encodeBase64 is used as a static
        // method.
        NFilterUtils.getInstance();
        this.key = NFilterUtils.encodeBase64(KeypadConfig.decodeString("").getBytes());
        NFilterUtils.getInstance();
        this.salt = NFilterUtils.encodeBase64(NFilterTO.decodeText("").getBytes());
        this.unusedFlag = false;
        this.buffer = null;
        this.history = null;
        this.length = -1;
        this.outputRaw = false;
        this.flagged = false;
        this.backspaceButton = null;
        this.tagText = "";
        this.shifted = false;
        this.toolTipView = null;
        this.container = null;
        this.marginSaved = false;
        this.gestureListener = new EmptyGestureListener(this);
        this.doubleTapListener = new KeyDoubleTapListener(this);
        // One slot per key cell; updateState fills the empty slots on demand by looking up
        // resource ids in the container.
        this.buttons = new NFilterButton[36];
        this.maxLength = config.maxLength;
        this.outputRaw = config.outputRaw;
        this.mode = config.keypadMode;
        this.shifted = config.alternateLayout;

        // Allocated after maxLength is taken from config; a negative config.maxLength would throw
        // NegativeArraySizeException here.
        this.buffer = new byte[maxLength];
        this.history = new String[maxLength];
    }

    /**
     * Same setup as the two-argument constructor, but passes tag to the superclass and builds the
     * tables with the two decoders in the other order.
     */
    public KeypadView3(Context context, String tag, KeypadConfig config) {
        super(context, tag, config);
        this.mode = 2986451623921606016L;
        this.keysNormal = new String[][]{{NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}};
        this.keysShifted = new String[][]{{NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}};
        this.keysAlternate = new String[][]{{NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}};
        this.keysSymbols = new String[][]{{NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}, {NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText("")}, {KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")}};
        this.randomChars = new String[]{NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString(""), NFilterTO.decodeText(""), KeypadConfig.decodeString("")};
        this.buttonHeight = 0;
        this.buttonWidth = 0;
        this.buttonSpacing = 0;
        this.maxLength = 64;
        NFilterUtils.getInstance();
        this.key = NFilterUtils.encodeBase64(NFilterTO.decodeText("").getBytes());
        NFilterUtils.getInstance();
        this.salt = NFilterUtils.encodeBase64(KeypadConfig.decodeString("").getBytes());
        this.unusedFlag = false;
        this.buffer = null;
        this.history = null;
        this.length = -1;
        this.outputRaw = false;
        this.flagged = false;
        this.backspaceButton = null;
        this.tagText = "";
        this.shifted = false;
        this.toolTipView = null;
        this.container = null;
        this.marginSaved = false;
        this.gestureListener = new EmptyGestureListener(this);
        this.doubleTapListener = new KeyDoubleTapListener(this);
        this.buttons = new NFilterButton[36];
        this.maxLength = config.maxLength;
        this.outputRaw = config.outputRaw;
        this.mode = config.keypadMode;
        this.shifted = config.alternateLayout;

        this.buffer = new byte[maxLength];
        this.history = new String[maxLength];
    }

    /**
     * Builds a drawable resource name from a prefix chosen by state, and for the non-normal state
     * also by shifted, where keys past index 9 get a different prefix. The rest of the name is
     * either the index digits or the key text from the view tag, lowercased. It then resolves the
     * name against packageName and returns 0 when there is no match, as Resources.getIdentifier
     * does.
     */
    public static int getKeyResId(KeypadView3 view3, View v3, int i) {
        String s;
        long state = view3.state;
        if (state == -4249568308525616876L) {
            if (i > 9) {
                s = KeypadConfig.decodeString("");
            } else {
                s = NFilterTO.decodeText("");
            }
        } else if (state == -6247240307665525874L) {
            if (view3.shifted) {
                if (i > 9) {
                    s = KeypadConfig.decodeString("");
                } else {
                    s = NFilterTO.decodeText("");
                }
            } else if (i > 9) {
                s = KeypadConfig.decodeString("");
            } else {
                s = NFilterTO.decodeText("");
            }
        } else if (state == -7938207085153043026L) {
            s = KeypadConfig.decodeString("");
        } else {
            // A state outside the three tables leaves the prefix empty.
            s = "";
        }
        byte[] b;
        // When the prefix equals this decoded value, the index itself becomes the suffix, so index
        // 3 gives the text "3" rather than the key text.
        if (s.equals(NFilterTO.decodeText(""))) {
            b = ("" + i).getBytes();
        } else {
            // Any other prefix uses the key text from the tag that updateState wrote on the view.
            b = view3.keyBytes(v3.getTag());
        }
        return view3.resources.getIdentifier(StringBuilderHelper.newBuilder(s).append(new String(b).toLowerCase()).toString(), KeypadConfig.decodeString(""), view3.packageName);
    }

    /**
     * Gives code holding a KeypadView3 access to the private updateState.
     */
    public static void forwardUpdateState(KeypadView3 view3, long state) {
        view3.updateState(state);
    }

    /**
     * Gives code holding a KeypadView3 access to the private keyBytes.
     */
    public static byte[] keyBytesOf(KeypadView3 view3, Object obj) {
        return view3.keyBytes(obj);
    }

    /**
     * Turns a row and column tag into the text of that key in the current table, returned as
     * platform-default bytes. The tag must be a String, or the cast throws ClassCastException, and
     * it must hold two integer parts, or parseInt throws.
     */
    private byte[] keyBytes(Object tag) {
        String key = (String) tag;
        // updateState writes tags as row, separator and column, so for a tag of row 2 and column
        // 5, mn[0] is "2" and mn[1] is "5", which selects cell [2][5] of the active table.
        String[] mn = key.split(NFilterTO.decodeText(""));
        String s;
        if (state == -4249568308525616876L) {
            s = keysNormal[Integer.parseInt(mn[0])][Integer.parseInt(mn[1])];
        } else if (state == -6247240307665525874L) {
            if (shifted) {
                s = keysAlternate[Integer.parseInt(mn[0])][Integer.parseInt(mn[1])];
            } else {
                s = keysShifted[Integer.parseInt(mn[0])][Integer.parseInt(mn[1])];
            }
        } else if (state == -7938207085153043026L) {
            s = keysSymbols[Integer.parseInt(mn[0])][Integer.parseInt(mn[1])];
        } else {
            // A state that names no table has no key text, so null is returned.
            return null;
        }
        return s.getBytes();
    }

    /**
     * Gives code holding a KeypadView3 access to the private notifyListeners.
     */
    public static void notifyListenersStatic(KeypadView3 view3, long ref) {
        view3.notifyListeners(ref);
    }

    /**
     * Sends one freshly built NFilterTO to each listener in order. Every object carries
     * config.payload and ref as its timestamp. Only when ref is 0 is the input content added,
     * either as empty fields when nothing has been entered or as the encrypted entry, and any
     * other ref sends just payload and timestamp. A new object is made per listener, so listeners
     * never share one.
     */
    private void notifyListeners(long ref) {
        NFilterTO.decodeText("");
        KeypadConfig.decodeString("");

        int count = listeners.size();
        int i = 0;
        int pos = 0;
        while (i < count) {
            NFilterOnClickListener l = listeners.elementAt(i);
            NFilterTO s = new NFilterTO();
            s.payload = config.payload;
            s.timestamp = ref;

            // A ref of 0 asks for the current input; callers in this class always pass 0.
            if (ref == 0L) {
                // An empty buffer sends empty strings, a length of 0 and a null code instead of
                // encrypting nothing.
                if (length == -1) {
                    NFilterTO.decodeText("");
                    KeypadConfig.decodeString("");
                    s.details = "";
                    s.length = 0;
                    s.summary = "";
                    s.code = null;
                } else {
                    // Copies exactly length + 1 bytes, so with length 2 it copies buffer[0],
                    // buffer[1] and buffer[2].
                    byte[] dummy = new byte[length + 1];

                    for (int k = 0; k < length + 1; k++) {
                        dummy[k] = buffer[k];
                    }

                    NFilterUtils.getInstance();
                    byte[] encrypted = NFilterUtils.encrypt(dummy);
                    NFilterUtils.getInstance();
                    String encryptedHex = NFilterUtils.toHex(encrypted);
                    NFilterUtils.getInstance();
                    // The hex form is kept for the code and label fields, and the bytes decoded
                    // from it are what the encodeInput branch encrypts again.
                    dummy = NFilterUtils.fromHex(encryptedHex);

                    // With encodeInput on, the encrypted buffer is the payload. With it off, the
                    // bytes that onPause built from history are encrypted, and the salt and key
                    // strings are added after the crypto key string.
                    if (config.encodeInput) {
                        String ch = crypto.encryptBytes(dummy);
                        s.details = new StringBuilder().insert(0, crypto.keysToString()).append(ch).toString();
                        // The resulting builder is thrown away, so this line has no effect on the
                        // output.
                        StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(ch);
                    } else {
                        String ch = crypto.encryptBytes(config.inputBytes);
                        s.details = StringBuilderHelper.appendAll(new StringBuilder().insert(0, crypto.keysToString()).append(salt), key, ch);
                        StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(ch);
                    }

                    // The real byte count is reported, while summary only matches that count and
                    // carries none of the content.
                    int total = length + 1;
                    s.length = total;
                    String d = "";
                    for (; pos < total; pos++) {
                        double random = Math.random();
                        // random lies in [0, 1) and is scaled by randomChars.length - 1, so with
                        // 28 entries pick runs from 0 to 26; for example 0.5 × 27 = 13.5 truncates
                        // to 13.
                        int pick = (int) (random * (randomChars.length - 1));
                        // The first pick starts the string and each later pick is appended, giving
                        // one masking character per entered byte.
                        d = d.equals("") ? randomChars[pick] : StringBuilderHelper.newBuilder(d).append(randomChars[pick]).toString();
                    }

                    s.summary = d;
                    s.code = encryptedHex;

                    if (outputRaw) {
                        s.label = encryptedHex;
                    }

                    s.enabled = flagged;

                    // Zeroes the ciphertext array and the bytes decoded back from hex once their
                    // string forms have been taken.
                    for (int k = 0; k < encrypted.length; k++) {
                        encrypted[k] = 0;
                    }

                    for (int k = 0; k < dummy.length; k++) {
                        dummy[k] = 0;
                    }

                    // Sets pos back to 0 so the next listener gets a full new mask rather than an
                    // empty one.
                    pos = 0;
                }
            }
            // The counter is advanced before the callback, so a listener that throws stops the
            // loop with later listeners not yet called.
            i++;
            l.onFilterClick(s);
        }
    }

    /**
     * Takes a request value and redraws the keypad. First, config.modeType can rewrite the request
     * or the current state. Next the request picks the new state and one of the four tables, and
     * applyLayout decides whether margins and listeners are set again or only faces and tags. The
     * backspace image always follows the resulting state. Requests that pick no table stop before
     * the key loop.
     */
    private void updateState(long state) {
        NFilterTO.decodeText("");
        KeypadConfig.decodeString("");
        // The symbols request skips the modeType adjustment and is handled directly further down.
        if (state != -7938207085153043026L) {
            int type = config.modeType;
            // With modeType 2, a normal-layout request is turned into the non-normal state plus
            // the redraw request, so that layout redraws the non-normal table instead of the
            // normal one.
            if (type == 2 && this.state == -7938207085153043026L && state == -8357371130264045198L
                    || type == 2 && state == -8357371130264045198L) {
                this.state = -6247240307665525874L;
                state = -339311549335331991L;
            } else if (type == 2 && this.state == -4249568308525616876L) {
                // With modeType 2, being in the normal state is itself moved to the non-normal
                // state, while the request is kept.
                this.state = -6247240307665525874L;
            } else if (type == 1 && this.state == -7938207085153043026L && state == -8357371130264045198L
                    || type == 1 && this.state == -4249568308525616876L) {
                // With modeType 1, starting from the normal state, or a normal request made from
                // the symbols state, forces the normal state and a normal-layout request.
                this.state = -4249568308525616876L;
                state = -8357371130264045198L;
            }
        }

        // layoutKind 2 sends a symbols request into a redraw of the current layout.
        int layoutType = config.layoutKind;
        String keyChars = "";
        String[][] selected = null;
        int applyLayout;
        String[][] activeLayout;

        if (state != -7938207085153043026L) {
            // The normal-layout request: from the normal, non-normal or symbols state it switches
            // to the normal table, and from any other state it selects nothing, so the method
            // returns early.
            if (state == -8357371130264045198L) {
                long current = this.state;
                if (current != -4249568308525616876L && current != -6247240307665525874L) {
                    if (current == -7938207085153043026L) {
                        this.state = -4249568308525616876L;
                        keyChars = NFilterTO.decodeText("");
                        selected = keysNormal;
                    }
                } else {
                    this.state = -4249568308525616876L;
                    keyChars = KeypadConfig.decodeString("");
                    selected = keysNormal;
                }
                // A switch to the normal table applies full layout, so spacing and listeners are
                // set again.
                applyLayout = 1;
                activeLayout = selected;
            } else {
                // keysAlternate is the starting value so that the toggle below keeps it when it
                // moves to the non-normal state with shifted set.
                activeLayout = keysAlternate;
                // The toggle request swaps the normal and non-normal states, and from any other
                // state it selects no table and returns early.
                if (state == 854218771530054135L) {
                    long current = this.state;
                    if (current != -4249568308525616876L && current != -6247240307665525874L) {
                        applyLayout = 0;
                        activeLayout = null;
                    } else {
                        // The toggle flips the state: normal becomes non-normal and non-normal
                        // becomes normal.
                        long check = current == -4249568308525616876L ? -6247240307665525874L : -4249568308525616876L;
                        this.state = check;
                        if (check == -4249568308525616876L) {
                            activeLayout = keysNormal;
                        } else if (!shifted) {
                            activeLayout = keysShifted;
                        }
                        keyChars = check == -4249568308525616876L ? KeypadConfig.decodeString("") : NFilterTO.decodeText("");
                        // A toggle only refreshes faces, tags and descriptions and leaves the
                        // current margins and listeners as they are.
                        applyLayout = 0;
                    }
                } else {
                    // The redraw request keeps the state and picks its table again. Any other
                    // request value leaves selected null, so the method returns before the key
                    // loop.
                    if (state == -339311549335331991L) {
                        long current = this.state;
                        if (current == -4249568308525616876L || current == -6247240307665525874L) {
                            if (current == -4249568308525616876L) {
                                selected = keysNormal;
                            } else if (shifted) {
                                selected = keysAlternate;
                            } else {
                                selected = keysShifted;
                            }
                            keyChars = current == -4249568308525616876L ? KeypadConfig.decodeString("") : NFilterTO.decodeText("");
                        } else if (current == -7938207085153043026L) {
                            keyChars = KeypadConfig.decodeString("");
                            selected = keysSymbols;
                        }
                    }
                    // A redraw applies full layout, so the random gaps are picked again.
                    applyLayout = 1;
                    activeLayout = selected;
                }
            }
        } else {
            if (layoutType == 2) {
                // With layoutKind 2, the symbols request becomes a redraw of the current layout.
                // The nested call does the drawing, and this call then sets the backspace image
                // and stops at the null-table check.
                updateState(-339311549335331991L);
            } else {
                this.state = -7938207085153043026L;
                keyChars = NFilterTO.decodeText("");
                selected = keysSymbols;
            }
            // Full layout is applied when the symbol table is drawn.
            applyLayout = 1;
            activeLayout = selected;
        }

        // The backspace button shows one image in the non-normal state and another in every other
        // state. Only the second lookup is wrapped in a try block, and backspaceButton must
        // already be set by setupButtons.
        if (this.state == -6247240307665525874L) {
            backspaceButton.setImageResource(resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), packageName));
        } else {
            try {
                backspaceButton.setImageResource(resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), packageName));
            } catch (Exception e) {}
        }

        this.needsReset = false;

        // The builder is thrown away, so this line does not change any state.
        StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(needsReset);

        // A null table means the request picked nothing: the backspace image has been updated, but
        // keys and input stay as they are.
        if (activeLayout == null) {
            StringBuilderHelper.newBuilder("").insert(0, NFilterTO.decodeText("")).append(this.state);
            return;
        }

        int[] columnCounts = {};
        int[] rowSizes = {};
        int index = 0;

        // Walks the four rows in order, and index counts keys across rows, so row 1 starts at 10,
        // row 2 at 20 and row 3 at 29, matching the 10, 10 and 9 keys of the rows before them.
        for (int row = 0; row < 4; ++row) {
            // Asks the crypto helper for a per-row byte sequence, whose values are read below as
            // the columns that get extra space.
            byte[] rawIndices = crypto.keyGapString(rowSizes[row] - 1, columnCounts[row] - 1);
            int[] indices = new int[rawIndices.length];

            for (int i = 0; i < rawIndices.length; ++i) {
                // Masking with 255 reads each byte as unsigned, so a byte of -1 becomes 255
                // instead of a negative column.
                indices[i] = rawIndices[i] & 255;
            }

            // Sorting does not change how often a column appears, and that count is all the gap
            // code below uses.
            Arrays.sort(indices);

            // Key views are looked up only once per slot and kept in buttons afterwards.
            for (int column = 0; column < columnCounts[row]; ++column) {
                if (this.buttons[index] == null) {
                    // Resource names are 1-based, so slot 0 uses suffix 1 and slot 35 uses suffix
                    // 36; a name with no view leaves the slot null.
                    String keyResIdName = new StringBuilder().insert(0, KeypadConfig.decodeString("")).append(index + 1).toString();
                    int keyResId = this.resources.getIdentifier(keyResIdName, NFilterTO.decodeText(""), this.packageName);
                    this.buttons[index] = (NFilterButton) this.container.findViewById(keyResId);
                }

                // The tag is rewritten on every draw, so keyBytes and getKeyResId always read
                // positions in the table that is active now.
                this.buttons[index].setTag(row + KeypadConfig.decodeString("") + column);
                View view = this.buttons[index];
                // The content description is the key text itself, as produced by keyBytes for the
                // new tag.
                view.setContentDescription(new String(this.keyBytes(view.getTag())));

                // 이미지 리소스 설정
                StringBuilder nameBuilder = StringBuilderHelper.newBuilder(keyChars);
                // Symbol faces are named by slot index, while every other state names its faces
                // after the normal-table text for that cell.
                if (this.state == -7938207085153043026L) {
                    nameBuilder.append(index);
                } else {
                    nameBuilder.append(this.keysNormal[row][column]);
                }
                String iconResIdName = nameBuilder.toString();
                int iconResId = this.resources.getIdentifier(iconResIdName, NFilterTO.decodeText(""), this.packageName);
                int imageResId = iconResId;

                // When no face resource exists, a fallback name is tried only for the first 10
                // slots in the normal or non-normal state. Any other slot gets resource 0.
                if (iconResId <= 0) {
                    long current = this.state;
                    if (current != -4249568308525616876L && current != -6247240307665525874L || index >= 10) {
                        imageResId = 0;
                    } else {
                        // The fallback prefix depends on the state and on shifted: the normal
                        // state, and the non-normal state with shifted set, use one prefix, and
                        // the non-normal state with shifted clear uses the other.
                        iconResIdName = current != -4249568308525616876L && (current != -6247240307665525874L || !shifted)
                                ? NFilterTO.decodeText("") : KeypadConfig.decodeString("");
                        try {
                            // The non-normal state with shifted clear names its fallback by slot
                            // index, and the other cases use the active table entry.
                            if (this.state == -6247240307665525874L && !shifted) {
                                imageResId = this.resources.getIdentifier(new StringBuilder().insert(0, iconResIdName).append(index).toString(), NFilterTO.decodeText(""), this.packageName);
                            } else {
                                imageResId = this.resources.getIdentifier(new StringBuilder().insert(0, iconResIdName).append(activeLayout[row][index]).toString(), KeypadConfig.decodeString(""), this.packageName);
                            }

                            // A fallback lookup that still finds nothing is logged, and the key is
                            // left with that result.
                            if (imageResId <= 0) {
                                KeypadConfig.decodeString("");
                                new StringBuilder().insert(0, NFilterTO.decodeText("")).append(iconResIdName).append(activeLayout[row][column]);
                                Log.e(KeypadConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append(iconResIdName).append(activeLayout[row][column]).toString());
                            }
                        } catch (Exception e) {
                            Log.e(KeypadConfig.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append(iconResIdName).append(activeLayout[row][column]).append(KeypadConfig.decodeString("")).append(e.getMessage()).toString());
                            // If building the fallback name throws, the key goes back to the first
                            // lookup result.
                            imageResId = iconResId;
                        }
                    }
                }

                // Any exception or OutOfMemoryError while setting the image is caught, so one
                // failing key does not stop the rest of the loop.
                try {
                    this.buttons[index].setImageResource(imageResId);
                } catch (OutOfMemoryError oom) {
                    // After requesting a collection, logs native heap sizes and Java heap totals;
                    // dividing by 1048576 (2^20) turns bytes into whole megabytes.
                    System.gc();
                    Log.e(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + oom.getMessage());
                    Log.d(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + Debug.getNativeHeapSize());
                    Log.d(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + Debug.getNativeHeapFreeSize());
                    Log.d(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + Debug.getNativeHeapAllocatedSize());
                    Log.d(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + Runtime.getRuntime().totalMemory() / 1048576L + NFilterTO.decodeText(""));
                    Log.d(KeypadConfig.decodeString(""), NFilterTO.decodeText("") + Runtime.getRuntime().maxMemory() / 1048576L + KeypadConfig.decodeString(""));
                    Log.d(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + Runtime.getRuntime().freeMemory() / 1048576L + NFilterTO.decodeText(""));
                    Log.d(KeypadConfig.decodeString(""), NFilterTO.decodeText("") + Runtime.getRuntime().freeMemory());
                    Log.d(KeypadConfig.decodeString(""), NFilterTO.decodeText("") + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576L + KeypadConfig.decodeString(""));
                } catch (Exception e) {
                    Log.e(NFilterTO.decodeText(""), KeypadConfig.decodeString("") + iconResIdName + activeLayout[row][column] + NFilterTO.decodeText("") + e.getMessage());
                }

                // Only full-layout requests (applyLayout 1) rebuild layout params and listeners;
                // toggles keep those from the last full layout.
                if (applyLayout != 0) {
                    View button = this.buttons[index];
                    button.invalidate();
                    // Each key gets a new weight-1 params object sized buttonWidth × buttonHeight,
                    // so in a row the weights split any space left over.
                    LinearLayout.LayoutParams params = KeypadView3.sharedLayoutParams = new LinearLayout.LayoutParams(this.buttonWidth, this.buttonHeight, 1.0f);
                    NFilterUtils.getInstance();
                    // The 2 dp right margin set here is recorded in savedRightMargin below and
                    // then replaced by 1 dp before the params are used.
                    params.rightMargin = (int) NFilterUtils.dpToPx(2.0f, this.context);

                    // marginSaved makes this run once per instance, and the zero check makes the
                    // static value be set only by the first instance.
                    if (!this.marginSaved) {
                        if (KeypadView3.savedRightMargin == 0) {
                            KeypadView3.savedRightMargin = KeypadView3.sharedLayoutParams.rightMargin;
                        }
                        this.marginSaved = true;
                        StringBuilderHelper.newBuilder("").insert(0, NFilterTO.decodeText("")).append(KeypadView3.savedRightMargin);
                    }

                    NFilterUtils.getInstance();
                    // Every key starts with 1 dp on both sides, and the gap code below may widen
                    // one side.
                    KeypadView3.sharedLayoutParams.leftMargin = (int) NFilterUtils.dpToPx(1.0f, this.context);

                    NFilterUtils.getInstance();
                    KeypadView3.sharedLayoutParams.rightMargin = (int) NFilterUtils.dpToPx(1.0f, this.context);

                    // 간격 계산
                    int count = 0;
                    // Counts how many of the row's values equal this column; a column that appears
                    // twice gets twice the extra spacing.
                    for (int i = 0; i < indices.length; i++) {
                        if (indices[i] == column) {
                            count++;
                        }
                    }

                    if (count != 0) {
                        // (int)(Math.random() × 3) gives 0, 1 or 2 and integer division by 2 turns
                        // these into 0, 0 and 1, so the extra space goes on the left in about one
                        // case in three and on the right otherwise.
                        if ((int) (Math.random() * 3.0) / 2 != 0) {
                            // With buttonSpacing 12 px and a count of 2, the chosen margin becomes
                            // 24 px plus the pixel size of 1 dp.
                            int extra = this.buttonSpacing * count;
                            NFilterUtils.getInstance();
                            KeypadView3.sharedLayoutParams.leftMargin = extra + (int) NFilterUtils.dpToPx(1.0f, this.context);
                        } else {
                            int extra = this.buttonSpacing * count;
                            NFilterUtils.getInstance();
                            KeypadView3.sharedLayoutParams.rightMargin = extra + (int) NFilterUtils.dpToPx(1.0f, this.context);
                        }
                    } else {
                        // A column that is not in the row's list keeps only the 1 dp margins.
                        NFilterUtils.getInstance();
                        KeypadView3.sharedLayoutParams.rightMargin = (int) NFilterUtils.dpToPx(1.0f, this.context);
                    }

                    // Click events go to a listener that does nothing, while the touch listener
                    // receives the slot index, so key presses reach it by position.
                    button.setLayoutParams(KeypadView3.sharedLayoutParams);
                    button.setOnClickListener(new NoOpClickListener(this));
                    button.setOnTouchListener(new KeypadTouchListener3(this, index));
                }

                ++index;
            }
        }

        // When set, clears bytes 0 to length - 1, sets length back to -1 and sends listeners the
        // empty result through notifyListeners(0).
        if (this.needsReset) {
            for (int i = 0; i < this.length; ++i) {
                this.buffer[i] = 0;
            }
            this.length = -1;
            this.notifyListeners(0L);
        }
    }

    /**
     * Sets a top-bar button to w × h pixels unless config.fixedButtonSize is set. The button's
     * parent must use RelativeLayout params, or the cast throws.
     */
    private void setButtonSize(ImageButton button, int w, int h) {
        if (config.fixedButtonSize) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();

        params.width = w;
        params.height = h;

        button.setLayoutParams(params);
    }

    /**
     * Looks up the function keys by resource name in the container, sizes each from buttonWidth,
     * buttonHeight and buttonSpacing, and attaches their listeners. The delete, action, backspace,
     * shift, key-entry and clear buttons must exist in the layout, because only the retry button
     * is null-checked. Visibility depends on showExtraButton, config.layoutKind, config.modeType
     * and mode.
     */
    private void setupButtons() {

        ImageButton deleteButton;
        ImageButton actionButton;
        ImageButton retryButton;
        ImageButton clearButton;
        ImageButton keyEntryButton;
        LinearLayout.LayoutParams bsp;
        LinearLayout.LayoutParams cp;

        // The detector exists only when gestures are enabled; the backspace button below uses it
        // through GestureForwardTouchListener in that case.
        if (config.gestureEnabled) {
            this.gestureDetector = new GestureDetector(this.context, this.gestureListener);
            this.gestureDetector.setOnDoubleTapListener(this.doubleTapListener);
        }

        // The delete key is one key plus one spacing wide and keeps the right margin set in the
        // XML layout.
        LinearLayout.LayoutParams delPara = new LinearLayout.LayoutParams(this.buttonWidth + this.buttonSpacing, this.buttonHeight);

        deleteButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), this.packageName));
        delPara.rightMargin = ((LinearLayout.LayoutParams) deleteButton.getLayoutParams()).rightMargin;

        deleteButton.setLayoutParams(delPara);
        deleteButton.setContentDescription(NFilterTO.decodeText(""));
        deleteButton.setOnClickListener(new DeleteClickListener2(this));
        // Delete takes a click, a long press and touch events, each through its own listener.
        deleteButton.setOnLongClickListener(new LongPressListener(this));
        deleteButton.setOnTouchListener(new ReleaseCancelTouchListener(this));

        actionButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadConfig.decodeString(""), NFilterTO.decodeText(""), this.packageName));
        cp = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        cp.height = this.buttonHeight;
        actionButton.setLayoutParams(cp);

        actionButton.setContentDescription(KeypadConfig.decodeString(""));
        actionButton.setOnClickListener(new ActionClickListener(this));

        retryButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), this.packageName));
        // The retry button is optional in the layout, and when it exists showExtraButton decides
        // whether it is shown.
        if (retryButton != null) {
            if (showExtraButton) {
                retryButton.setVisibility(View.VISIBLE);
                cp = (LinearLayout.LayoutParams) retryButton.getLayoutParams();
                cp.height = this.buttonHeight;
                retryButton.setLayoutParams(cp);
                retryButton.setContentDescription(NFilterTO.decodeText(""));
                retryButton.setOnClickListener(new RetryClickListener(this));
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }

        this.backspaceButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadConfig.decodeString(""), NFilterTO.decodeText(""), this.packageName));
        // Taken after the delete button received delPara, so this copies the XML right margin that
        // was moved onto delPara.
        bsp = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
        LinearLayout.LayoutParams bs = new LinearLayout.LayoutParams(this.buttonWidth + this.buttonSpacing, this.buttonHeight);

        bs.rightMargin = bsp.rightMargin;
        this.backspaceButton.setLayoutParams(bs);
        this.backspaceButton.setContentDescription(KeypadConfig.decodeString(""));

        // Without gestures the backspace button uses a click listener; with gestures it forwards
        // raw touches instead.
        if (!config.gestureEnabled) {
            this.backspaceButton.setOnClickListener(new ModeGuardClickListener(this));
        } else {
            this.backspaceButton.setOnTouchListener(new GestureForwardTouchListener(this));
        }

        ImageButton shiftChar = (ImageButton) this.container.findViewById(this.resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), this.packageName));
        shiftChar.setContentDescription(NFilterTO.decodeText(""));
        cp = (LinearLayout.LayoutParams) shiftChar.getLayoutParams();
        cp.height = this.buttonHeight;
        int type = config.layoutKind;
        // layoutKind 2 hides the shift button; otherwise it gets the standard height and its click
        // listener.
        if (type != 2) {
            shiftChar.setLayoutParams(cp);
            shiftChar.setOnClickListener(new KeyImageClickListener(this));
        } else {
            shiftChar.setVisibility(View.GONE);
        }

        keyEntryButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadConfig.decodeString(""), NFilterTO.decodeText(""), this.packageName));
        keyEntryButton.setContentDescription(KeypadConfig.decodeString(""));
        LinearLayout.LayoutParams entryParams = (LinearLayout.LayoutParams) keyEntryButton.getLayoutParams();
        entryParams.height = this.buttonHeight;
        // Hides the key-entry button when layoutKind is 2 and modeType is non-zero, or when mode
        // equals this value, and wires it in every other case.
        if (type == 2 && config.modeType != 0 || mode == 4634733121445232331L) {
            keyEntryButton.setVisibility(View.GONE);
        } else {
            keyEntryButton.setLayoutParams(entryParams);
            keyEntryButton.setOnClickListener(new KeyClickListener2(this));
        }

        clearButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), this.packageName));
        clearButton.setContentDescription(NFilterTO.decodeText(""));
        LinearLayout.LayoutParams clearParams = (LinearLayout.LayoutParams) clearButton.getLayoutParams();
        clearParams.height = this.buttonHeight;
        // The clear button follows the same rule as shift: it is hidden for layoutKind 2 and
        // otherwise tagged and wired.
        if (type != 2) {
            clearButton.setLayoutParams(clearParams);
            clearButton.setTag(KeypadConfig.decodeString(""));
            clearButton.setOnClickListener(new KeyEntryClickListener(this));
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the keypad for the given grid and returns true, or returns false at once when
     * initSecureSession fails. The calls at the end must stay in order. layoutButtons and
     * setupButtons need container and the button sizes, and updateState needs backspaceButton from
     * setupButtons.
     */
    @Override
    public final boolean shouldIntercept(ScreenGridLayout state) {
        if (!this.initSecureSession()) {
            return false;
        }

        // container is taken from the config whether or not a tooltip is used, since every later
        // lookup goes through it.
        container = (ViewGroup) config.view;
        if (config.useToolTip) {
            // -1 is MATCH_PARENT, so the tooltip view fills the container.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
            toolTipView = new NFilterToolTipView(this.context);
            toolTipView.setLayoutParams(params);
            if (container == null) {
                NFilterTO.decodeText("");
                KeypadConfig.decodeString("");
            } else {
                this.container.addView(toolTipView, params);
                if (config.offsetAboveWindow) {
                    ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                    // A negative top margin equal to the decor view height moves the container up
                    // by one full window height.
                    l.topMargin = -activity.getWindow().getDecorView().getHeight();
                    container.setLayoutParams(l);
                }

                boolean touchable = this.backgroundTouchable;

                if (!touchable) {
                    // touchable is false in this branch, so the container becomes non-clickable
                    // and transparent (colour 0).
                    container.setClickable(touchable);
                    container.setBackgroundColor(0);
                }

                if (this.backgroundTouchable && hideOnOutsideTouch) {
                    container.setOnClickListener(new HideViewClickListener2(this));
                }

                // The container tag must be a String or null, or the cast throws
                // ClassCastException.
                tagText = ExtraDecoder.orEmpty((String) this.container.getTag());
                StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(tagText);
            }
        }

        // Note the mapping: button height comes from itemSize, button width from cellHeight and
        // spacing from margin.
        this.buttonHeight = state.itemSize;
        this.buttonWidth = state.cellHeight;
        this.buttonSpacing = state.margin;

        this.layoutButtons(state);
        this.setupButtons();
        this.updateState(-339311549335331991L);

        return true;
    }

    /**
     * Sizes the top bar and its three buttons from the grid and the keypad height, then resets the
     * button sizes from the grid. Each size string in the config must hold two integers, width
     * then height, with the decoded separator between them, or parseInt throws.
     */
    private void layoutButtons(ScreenGridLayout state) {
        // The smaller source wins: if keypadHeight is at least the grid height, the grid height
        // minus heightMargin is used, and otherwise keypadHeight. With the default keypadHeight of
        // 0 and a positive grid height, this gives 0.
        int minDimension = this.keypadHeight >= state.height ? state.height - 0 - this.heightMargin : this.keypadHeight;
        int spacing = state.cellHeight;
        int buttonHeight;

        if (minDimension != 0) {
            // For example, a height of 600 px gives a buttonHeight of 100, innerHeight 100 / 7 =
            // 14 and adjustedHeight 86, so without a configured title bar height the bar is 96 px.
            buttonHeight = minDimension / 6;
        } else {
            // A zero height falls back to the grid item size minus the configured height
            // adjustment.
            buttonHeight = state.itemSize - config.heightAdjustment;
        }
        // Twice cellHeight is the default width of the three top-bar buttons when no size string
        // is set.
        int totalSpacing = spacing * 2;
        int innerHeight = buttonHeight / 7;
        int adjustedHeight = buttonHeight - innerHeight;

        ViewGroup layout = (ViewGroup) this.container.findViewById(this.resources.getIdentifier(KeypadConfig.decodeString(""), NFilterTO.decodeText(""), this.packageName));
        KeypadConfig.decodeString("");
        // Both branches only evaluate values that are then discarded; layout is used below in
        // either case.
        if (layout == null) {
            NFilterTO.decodeText("");
        } else {
            new StringBuilder().insert(0, NFilterTO.decodeText("")).append(layout.getId());
        }

        if (!showTopBar) {
            layout.setVisibility(View.GONE);
        } else {
            // A fixed button size leaves the bar's height as the layout defines it; otherwise
            // config.titleBarHeight is used, or adjustedHeight plus 10 px when that is 0.
            if (!config.fixedButtonSize) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                int barHeight = config.titleBarHeight;
                if (barHeight != 0) {
                    params.height = barHeight;
                } else {
                    params.height = adjustedHeight + 10;
                }
                layout.setLayoutParams(params);
            }

            ImageButton button = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadConfig.decodeString(""), NFilterTO.decodeText(""), this.packageName));
            button.setOnClickListener(new ClearClickListener3(this));

            // Each of the three bar buttons uses its own config size string if present, and the
            // computed default otherwise.
            String firstSize = config.firstButtonSize;
            if (firstSize == null) {
                this.setButtonSize(button, totalSpacing, adjustedHeight);
            } else {
                String[] size = firstSize.split(KeypadConfig.decodeString(""));
                this.setButtonSize(button, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }

            ImageButton button1 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(NFilterTO.decodeText(""), KeypadConfig.decodeString(""), this.packageName));
            button1.setOnClickListener(new KeypadClickListener2(this));

            String secondSize = config.secondButtonSize;
            if (secondSize == null) {
                this.setButtonSize(button1, totalSpacing, adjustedHeight);
            } else {
                String[] size = secondSize.split(NFilterTO.decodeText(""));
                this.setButtonSize(button1, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }

            ImageButton button2 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadConfig.decodeString(""), NFilterTO.decodeText(""), this.packageName));
            button2.setOnClickListener(new ServiceClickListener(this));

            String thirdSize = config.thirdButtonSize;
            if (thirdSize == null) {
                this.setButtonSize(button2, totalSpacing, adjustedHeight);
            } else {
                String[] size = thirdSize.split(KeypadConfig.decodeString(""));
                this.setButtonSize(button2, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }
        }

        // The same grid values shouldIntercept assigns; assigning them here as well leaves them
        // correct for setupButtons, which runs next.
        this.buttonHeight = state.itemSize;
        this.buttonWidth = state.cellHeight;
        this.buttonSpacing = state.margin;
    }

    /**
     * Starts each resume with empty buffers of the current maxLength and length set to -1, so
     * nothing typed before the pause survives into the new input.
     */
    @Override
    public final void onResume() {
        int maxLength = this.maxLength;
        this.buffer = new byte[maxLength];
        this.history = new String[maxLength];
        this.length = -1;
    }

    /**
     * Drops the last entered byte and sends listeners the shortened input. When nothing has been
     * entered, listeners get the empty result. Any exception, including from listener callbacks,
     * is caught and ignored.
     */
    @Override
    public final void onPause() {
        try {
            int last = this.length;
            if (last > -1) {
                // A non-zero deleteMode sets flagged, which notifyListeners sends as the enabled
                // field.
                if (this.config.deleteMode != 0) {
                    this.flagged = true;
                }

                // With length 2 (three bytes), buffer[2] is zeroed and length becomes 1, leaving
                // two bytes.
                this.buffer[last] = 0;
                this.length = last - 1;

                // Without encodeInput, the remaining history entries 0 to length are joined into
                // config.inputBytes, which notifyListeners encrypts in place of the buffer.
                if (!this.config.encodeInput) {
                    String e = "";

                    for (int i = 0; i <= this.length; ++i) {
                        if (this.history[i] != null) {
                            e = e + this.history[i];
                        } else {
                            NFilterTO.decodeText("");
                            KeypadConfig.decodeString("");
                        }
                    }

                    // The crypto keys are reset before the new input bytes are stored and before
                    // listeners are told.
                    crypto.resetKeys();
                    this.config.inputBytes = e.getBytes();
                }

                this.notifyListeners(0L);
                return;
            }
            this.notifyListeners(0L);
        } catch (Exception e) {
        }

    }
}
