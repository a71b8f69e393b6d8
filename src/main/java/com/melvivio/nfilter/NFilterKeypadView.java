/*
 * Drives a ten-key numeric keypad: it builds digit and action buttons from layout resources and
 * records each press as a slot string plus one digest byte, never as the plain digit alone.
 * shouldIntercept runs setup. It picks and sizes the layout, wires the menu row and the primary,
 * delete and confirm buttons, then renders the digit keys from a permutation obtained from the
 * crypto helper. onKeyPressed appends an entry and onPause removes the last one. Both rebuild
 * config.inputBytes and call notifyListeners, which packs the encrypted state into a fresh
 * NFilterTO for each listener. digitValues, digitHashes and inputCount are index-aligned shared
 * state that onResume, renderDigitButtons and release reset or wipe.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;


public class NFilterKeypadView extends KeypadController {
    /**
     * Optional per-digit drawable names, indexed by digit. A non-null list must hold exactly 10
     * names or shouldIntercept fails with result 980.
     */
    public java.util.List<String> digitImageNames = null;
    /**
     * Only takes effect when the keypad is opaque; it then attaches HideViewClickListener3 to the
     * whole keypad layout.
     */
    public boolean hideOnOutsideClick = false;
    /**
     * Resolved to backgroundResId on every render; when it resolves, it becomes the background of
     * each digit key.
     */
    public String keyBackgroundName = null;
    /**
     * When false, the menu row is hidden, and in non-resource mode the keypad height is set to
     * exactly four key rows.
     */
    public boolean menuVisible = true;
    /**
     * Field initializers run after the super constructor returns, so config is already set by
     * KeypadController when this value is read.
     */
    public boolean transparent = config.transparent;
    public boolean useActivityHeight = false;
    /**
     * Upper bound on entered digits, capped at 64; it sizes digitValues, digitHashes and
     * maskChars, and a full keypad ignores further presses.
     */
    public int maxLength;
    public ViewGroup overlayGroup;
    public ImageButton deleteButton;
    public ImageButton primaryButton;
    public Button confirmButton;
    /**
     * Default 50; shouldIntercept replaces it with config.keyHeight, or with the grid item size
     * when keyHeight is 0.
     */
    public int buttonHeight;
    public LinearLayout keypadLayout;
    /**
     * Slot string stored for each entered digit, in input order; entries at index inputCount and
     * above are unused.
     */
    public String[] digitValues;
    /**
     * One digest byte per entered digit, aligned with digitValues; 0xFF marks a cleared position.
     */
    public byte[] digitHashes;
    /**
     * Number of digits currently entered; it always indexes the next free slot of the three
     * arrays.
     */
    public int inputCount;
    public char[] maskChars;
    /**
     * Set by a delete when config.resetOnDeleteMode is nonzero, cleared by every key press, and
     * reported to listeners as to.enabled.
     */
    public boolean needsReset;
    /**
     * Base64 text placed between the key string and the encrypted input in to.details unless
     * config.skipSeedText is set.
     */
    public String seedText;
    public boolean includeRawBytes;
    public boolean hashEnabled;
    public boolean randomized;
    public boolean talkbackViaSpeaker;
    public String noHeadsetDescription;
    public boolean useSecondaryCipher;
    public final String deleteDescription;
    public int selectedIndex;
    public int backgroundResId;

    /**
     * Sets defaults first and then overwrites them from keypadConfig. keypadConfig.maxLength must
     * not be negative, because it sizes the arrays.
     */
    public NFilterKeypadView(Context context, KeypadConfig keypadConfig) {
        super(context, keypadConfig);
        maxLength = 64;
        buttonHeight = 50;
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        inputCount = 0;
        needsReset = false;
        hashEnabled = false;
        randomized = false;
        seedText = NFilterUtils.encodeBase64(TextDecoder.decode("").getBytes());
        includeRawBytes = false;
        talkbackViaSpeaker = false;
        noHeadsetDescription = null;
        useSecondaryCipher = false;
        deleteButton = null;
        primaryButton = null;
        selectedIndex = -1;
        backgroundResId = 0;

        // Caps the length at 64. For example, a configured 100 gives arrays of length 64, while 8
        // gives arrays of length 8.
        maxLength = keypadConfig.maxLength;
        if (maxLength > 64)
            maxLength = 64;
        // Ten digit key slots; renderDigitButtons fills them lazily from layout ids.
        buttons = new ImageButton[10];
        digitValues = new String[maxLength];
        digitHashes = new byte[maxLength];
        maskChars = new char[maxLength];
        hashEnabled = keypadConfig.hashOutputEnabled;
        includeRawBytes = keypadConfig.rawBytesEnabled;
        randomized = keypadConfig.randomizedKeys;
        talkbackViaSpeaker = keypadConfig.talkbackViaSpeakerEnabled;
        noHeadsetDescription = keypadConfig.noHeadsetText;
        useSecondaryCipher = keypadConfig.secondaryCipherEnabled;
        deleteDescription = keypadConfig.deleteButtonDescription;
    }

    /**
     * Same initialization as the other constructor; it only forwards layoutId to the superclass.
     */
    public NFilterKeypadView(Context context, String layoutId, KeypadConfig keypadConfig) {
        super(context, layoutId, keypadConfig);
        maxLength = 64;
        buttonHeight = 50;
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        inputCount = 0;
        needsReset = false;
        hashEnabled = false;
        randomized = false;
        seedText = NFilterUtils.encodeBase64(TextDecoder.decode("").getBytes());
        includeRawBytes = false;
        talkbackViaSpeaker = false;
        noHeadsetDescription = null;
        useSecondaryCipher = false;
        deleteButton = null;
        primaryButton = null;
        selectedIndex = -1;
        backgroundResId = 0;
        maxLength = keypadConfig.maxLength;
        if (maxLength > 64)
            maxLength = 64;
        buttons = new ImageButton[10];
        digitValues = new String[maxLength];
        digitHashes = new byte[maxLength];
        maskChars = new char[maxLength];
        hashEnabled = keypadConfig.hashOutputEnabled;
        includeRawBytes = keypadConfig.rawBytesEnabled;
        randomized = keypadConfig.randomizedKeys;
        talkbackViaSpeaker = keypadConfig.talkbackViaSpeakerEnabled;
        noHeadsetDescription = keypadConfig.noHeadsetText;
        useSecondaryCipher = keypadConfig.secondaryCipherEnabled;
        deleteDescription = keypadConfig.deleteButtonDescription;
    }

    @Override
    public final View findViewByName(String name) {
        View view = null;
        if (!config.resourceMode) {
            int id = resources.getIdentifier(name, KeypadConfig.decodeString(""), packageName);
            view = (View)keypadLayout.findViewById(id);
        } else {
            view = super.findViewByName(name);
        }
        return view;
    }

    @Override
    public final boolean shouldIntercept(ScreenGridLayout screenGrideLayout) {
        if (!initSecureSession())
            return false;
        // A null list is accepted and means default image names are used.
        if (digitImageNames != null && digitImageNames.size() != 10) {
            Log.e(TextDecoder.decode(""), KeypadConfig.decodeString("") + digitImageNames.size());
            finishWithResult(980);
            return false;
        }
        // Resolves the main layout id by orientation; the id is used only in resource mode, to
        // find keypadLayout.
        int mainResId = 0;
        if (config.orientation.equals(TextDecoder.decode(""))) {
            mainResId = resources.getIdentifier(KeypadConfig.decodeString(""), TextDecoder.decode(""), packageName);
            if (mainResId == 0) {
                KeypadConfig.decodeString("");
                TextDecoder.decode("");
            }
        } else {
            mainResId = resources.getIdentifier(KeypadConfig.decodeString(""), TextDecoder.decode(""), packageName);
            if (mainResId == 0) {
                KeypadConfig.decodeString("");
                TextDecoder.decode("");
            }
        }
        StringBuilderHelper.newBuilder("").insert(0, TextDecoder.decode("")).append(mainResId);
        if (!config.resourceMode) {
            keypadLayout = (LinearLayout)config.view;
            // With the menu hidden, the height is four rows. In portrait (orientation 1) with
            // keyHeight 0 and itemSize 120 it is 480. In the other orientation with keyHeight 200
            // it is 200/2 × 4 = 400.
            if (!menuVisible) {
                LinearLayout.LayoutParams params;
                if (screenGrideLayout.orientation == 1) {
                    int itemSize = config.keyHeight == 0 ? screenGrideLayout.itemSize : config.keyHeight;
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemSize * 4);
                } else {
                    int itemSize = config.keyHeight == 0 ? screenGrideLayout.itemSize : config.keyHeight / 2;
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemSize * 4);
                }
                keypadLayout.setLayoutParams(params);
            }
        } else {
            keypadLayout = (LinearLayout)findViewById(mainResId);
        }

        if (!config.orientation.equals(KeypadConfig.decodeString(""))) {
            // A negative top margin equal to the decor view height moves the keypad fully above
            // the screen. The layout params must be MarginLayoutParams for this cast.
            if (config.startHidden) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) keypadLayout.getLayoutParams();
                params.topMargin = -(activity.getWindow().getDecorView().getHeight());
                keypadLayout.setLayoutParams(params);
            }
        }

        StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(transparent);
        // A transparent keypad is made non-clickable with a transparent background; an opaque one
        // is made clickable.
        if (!config.orientation.equals(TextDecoder.decode("")) && transparent) {
            keypadLayout.setClickable(!transparent);
            keypadLayout.setBackgroundColor(Color.TRANSPARENT);
        } else if (!config.orientation.equals(KeypadConfig.decodeString("")) && !transparent) {
            keypadLayout.setClickable(!transparent);
        }

        if (!transparent && hideOnOutsideClick) {
            keypadLayout.setOnClickListener(new HideViewClickListener3(this));
        }

        // An overlay color of 0 leaves the overlay untouched; the overlay view is optional and is
        // skipped when not found.
        int overlayColor = config.overlayColor;
        if (overlayColor != 0) {
            overlayGroup = (ViewGroup)findViewByName(TextDecoder.decode(""));
            if (overlayGroup != null)
                overlayGroup.setBackgroundColor(overlayColor);
        }
        // Must be set before the action and digit buttons are sized, since each of them copies
        // buttonHeight into its layout params.
        buttonHeight = (config.keyHeight == 0) ? screenGrideLayout.itemSize : config.keyHeight;
        setupButtons(screenGrideLayout);

        // Each action button is optional. Index 0 of the image array is the image and index 1 the
        // background; each is applied only when it resolves to a positive id.
        // forceDefaultBackground is applied last, so it overrides both.
        primaryButton = (ImageButton) (!config.resourceMode ? keypadLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decodeString(""), packageName)) : findViewByName(TextDecoder.decode("")));
        if (primaryButton != null) {
            primaryButton.setBackground(resources.getDrawable(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE)));
            primaryButton.setContentDescription(NFilterUtils.getInstance().getLanguage(context).equals(TextDecoder.decode("")) ? KeypadConfig.decodeString("") : TextDecoder.decode(""));
            primaryButton.setSoundEffectsEnabled(!config.muteSounds);
            int imgResId = getResourceId(config.actionButtonImages[0], ResourceType.DRAWABLE);
            if (imgResId > 0)
                primaryButton.setImageResource(imgResId);
            int bgResId = getResourceId(config.actionButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0)
                primaryButton.setBackgroundResource(bgResId);

            // Assumes the button sits directly in a LinearLayout, because the params are cast.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)primaryButton.getLayoutParams();
            params.height = buttonHeight;
            primaryButton.setLayoutParams(params);
            // The primary button alone also reacts to long-press and touch events.
            primaryButton.setOnClickListener(new ActionClickListener3(this));
            primaryButton.setOnLongClickListener(new HoldClickListener(this));
            primaryButton.setOnTouchListener(new TouchUpListener2(this));
            if (config.forceDefaultBackground) {
                primaryButton.setBackgroundResource(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE));
            }
        }

        deleteButton = (ImageButton) (!config.resourceMode ? keypadLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decodeString(""), packageName)) : findViewByName(TextDecoder.decode("")));
        if (deleteButton != null) {
            deleteButton.setBackground(resources.getDrawable(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE)));
            // An explicit deleteDescription wins; otherwise the description is chosen by the
            // device language.
            deleteButton.setContentDescription(deleteDescription != null ? deleteDescription : NFilterUtils.getInstance().getLanguage(context).equals(TextDecoder.decode("")) ? KeypadConfig.decodeString("") : TextDecoder.decode(""));
            deleteButton.setSoundEffectsEnabled(!config.muteSounds);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)deleteButton.getLayoutParams();
            params.height = buttonHeight;
            deleteButton.setLayoutParams(params);
            int imgResId = getResourceId(config.secondaryButtonImages[0], ResourceType.DRAWABLE);
            if (imgResId > 0)
                deleteButton.setImageResource(imgResId);
            int bgResId = getResourceId(config.secondaryButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0)
                deleteButton.setBackgroundResource(bgResId);
            deleteButton.setOnClickListener(new RefreshClickListener22(this));
            if (config.forceDefaultBackground)
                deleteButton.setBackgroundResource(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE));
        }
        confirmButton = (Button) (!config.resourceMode ? keypadLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decodeString(""), packageName)) : findViewByName(TextDecoder.decode("")));
        if (confirmButton != null) {
            confirmButton.setBackground(resources.getDrawable(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE)));
            confirmButton.setContentDescription(NFilterUtils.getInstance().getLanguage(context).equals(TextDecoder.decode("")) ? KeypadConfig.decodeString("") : TextDecoder.decode(""));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)confirmButton.getLayoutParams();
            params.height = buttonHeight;
            confirmButton.setLayoutParams(params);
            confirmButton.setSoundEffectsEnabled(!config.muteSounds);
            // For the confirm button, index 0 of secondaryButtonImages is used as its text, not as
            // an image.
            if (config.secondaryButtonImages[0] != null && !config.secondaryButtonImages[0].equals("")) {
                confirmButton.setText(config.secondaryButtonImages[0]);
            }
            int bgResId = getResourceId(config.secondaryButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0)
                confirmButton.setBackgroundResource(bgResId);
            confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
            if (config.forceDefaultBackground)
                confirmButton.setBackgroundResource(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE));
        }
        // Rendering also clears any input and notifies listeners, so each setup starts from an
        // empty entry.
        int[] digits = readRandomDigits();
        renderDigitButtons(digits);
        return true;
    }

    @Override
    public final void onResume() {
        digitValues = new String[maxLength];
        digitHashes = new byte[maxLength];
        inputCount = 0;
        crypto.resetKeys();
    }

    @Override
    public final void release() {
        if (digitValues != null) {
            int len = digitValues.length;
            for (int i = 0; i < len; i++)
                digitValues[i] = null;
            digitValues = null;
        }

        if (digitHashes != null) {
            int len = digitHashes.length;
            for (int i = 0; i < len; i++)
                digitHashes[i] = (byte)0x00;
            digitHashes = null;
        }
        buttons = null;
        seedText = null;
        super.release();
    }

    @Override
    public final void onPause() {
        if (config == null)
            return;
        if (inputCount - 1 == -1) {
            notifyListeners(0);
            return;
        }

        digitValues[inputCount - 1] = null;
        maskChars[inputCount - 1] = '\0';
        // 0xFF is the same cleared marker that renderDigitButtons writes.
        digitHashes[inputCount - 1] = (byte) 0xFF;
        if (inputCount > 0)
            inputCount--;
        String str_s = "";
        if (config.resetOnDeleteMode != 0)
            needsReset = true;
        for (int i = 0; i < inputCount; i++) {
            if (!digitValues[i].equals(null)) {
                str_s += digitValues[i];
            } else {
                TextDecoder.decode("");
                KeypadConfig.decodeString("");
            }
        }
        // Keeps the crypto helper's counter in step with inputCount after the removal.
        crypto.decrementCounter();
        config.inputBytes = str_s.getBytes();
        notifyListeners(0);
    }

    @Override
    public final void onClose() {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(null);
            buttons[i].setOnTouchListener(null);
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(null);
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(null);
        }

        if (primaryButton != null) {
            primaryButton.setOnTouchListener(null);
            primaryButton.setOnLongClickListener(null);
        }

        if (deleteButton != null) {
            deleteButton.setOnClickListener(null);
        }
    }

    // Returns the first part of a key button's tag.
    private static String getTagKey(View view) {
        // renderDigitButtons writes the tag as a first part, a separator, then order[i]. The first
        // part is the key's position i in fixed-image mode, or its shown digit in randomized mode.
        return view.getTag().toString().trim().split(TextDecoder.decode(""))[0];
    }

    /**
     * Static bridges let the listener classes reach private members; the keypad argument is not
     * used here.
     */
    public static String readTagKey(NFilterKeypadView keypad, View view) {
        return getTagKey(view);
    }

    public static void dispatchInput(NFilterKeypadView keypad, long timestamp) {
        keypad.notifyListeners(timestamp);
    }

    public static void redrawButtons(NFilterKeypadView keypad, int[] order) {
        keypad.renderDigitButtons(order);
    }

    public static int[] nextDigitOrder(NFilterKeypadView keypad) {
        return keypad.readRandomDigits();
    }

    // Stores the pressed key's value and mapped byte, then notifies the listeners.
    public static void onKeyPressed(NFilterKeypadView keypad, View view, int[] order) {
        // Any new digit clears the reset flag, so listeners then receive enabled as false.
        keypad.needsReset = false;
        // Once inputCount equals maxLength, presses are ignored without notifying anyone.
        if (keypad.maxLength != keypad.inputCount) {
            // The two padding bytes are read unsigned as a table size and a position. For example,
            // {12,5} gives 12 random slot values, and slot 5 is then overwritten with the real
            // entry.
            byte[] placement = keypad.crypto.nextPadding();
            int tableSize = placement[0] & 0xFF;
            int position = placement[1] & 0xFF;
            int[] slots = keypad.crypto.randomDigits(tableSize);
            boolean randomized = keypad.randomized;
            StringBuilderHelper.newBuilder("").insert(0, TextDecoder.decode("")).append(randomized);
            KeypadConfig.decodeString("");
            new StringBuilder().insert(0, TextDecoder.decode("")).append(Integer.valueOf(getTagKey(view)));
            KeypadConfig.decodeString("");
            new StringBuilder().insert(0, TextDecoder.decode("")).append(getTagKey(view));
            Integer pressed = Integer.valueOf(getTagKey(view));
            // In randomized mode the slot holds the index k where order[k] equals the pressed
            // digit. With order {3,7,...} and digit 7 pressed, the slot is 1, and it stays -1 if
            // the digit is absent. Otherwise the slot holds the tag's first part, which is the key
            // position.
            if (randomized) {
                StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(pressed);
                int index = -1;
                for (int k = 0; k < order.length; k++) {
                    if (pressed.intValue() == order[k]) {
                        index = k;
                        break;
                    }
                }
                StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(index);
                slots[position] = index;
            } else {
                slots[position] = pressed;
            }
            String str_s = "";
            String slotText = "";
            // Concatenates the slot values without separators; slots {4,1,9} give "419".
            for (int k = 0; k < slots.length; k++) {
                slotText = slotText + slots[k] + "";
            }
            // The padding grows with inputCount, so the same digit entered at different positions
            // hashes to different input.
            String padding = "";
            for (int k = 0; k < keypad.inputCount; k++) {
                padding += KeypadConfig.decodeString("");
            }
            int count = keypad.inputCount;
            // Both branches hash padding followed by the digit actually shown on the key. They
            // keep the digest byte at index inputCount, so the digest must be longer than
            // inputCount bytes.
            if (randomized) {
                NFilterUtils.getInstance();
                keypad.digitHashes[count] = NFilterUtils.digest((padding + getTagKey(view)).getBytes())[keypad.inputCount];
            } else {
                NFilterUtils.getInstance();
                keypad.digitHashes[count] = NFilterUtils.digest((padding + order[Integer.valueOf(getTagKey(view)).intValue()]).getBytes())[keypad.inputCount];
            }
            // Writes at the old count before incrementing; swapping these two steps would misalign
            // digitValues with digitHashes.
            keypad.digitValues[keypad.inputCount] = slotText;
            keypad.inputCount++;
            for (int k = 0; k < keypad.inputCount; k++) {
                if (!keypad.digitValues[k].equals(null)) {
                    str_s += keypad.digitValues[k];
                } else {
                    TextDecoder.decode("");
                    KeypadConfig.decodeString("");
                }
            }
            // The full entry is rebuilt from every slot string on each press, not appended.
            keypad.config.inputBytes = str_s.getBytes();
            keypad.notifyListeners(0L);
        }
    }

    /**
     * Retries up to five times, each time replacing the shared crypto helper with a new one. If
     * all attempts fail, it returns ten zeros. Bytes are read unsigned, and the permutation must
     * not exceed ten entries.
     */
    private int[] readRandomDigits() {
        int[] digits = new int[10];
        boolean success = false;
        byte[] indices = crypto.permutation(10);
        if (indices == null) {
            for (int i = 0; i < 5; i++) {
                crypto = new CryptoHelper(activity);
                indices = crypto.permutation(10);
                if (indices != null) {
                    success = true;
                    break;
                }
            }
        } else {
            success = true;
        }

        if (success) {
            for (int j = 0; j < indices.length; j++) {
                digits[j] = indices[j] & 0xFF;
            }
        }
        return digits;
    }

    private void renderDigitButtons(int[] order) {
        // Returns early once release has cleared the arrays.
        if (digitValues == null || digitHashes == null)
            return;
        int resId = 0;
        TextDecoder.decode("");
        KeypadConfig.decodeString("");
        String prefix = TextDecoder.decode("");
        KeypadConfig.decodeString("");
        new StringBuilder().insert(0, TextDecoder.decode("")).append(digitImageNames);
        KeypadConfig.decodeString("");
        new StringBuilder().insert(0, TextDecoder.decode("")).append(keyBackgroundName);
        backgroundResId = getResourceId(keyBackgroundName, ResourceType.DRAWABLE);
        for (int i = 0; i < 10; i++) {
            int order_num = 0;
            if (randomized) {
                // In randomized mode the images stay fixed as 1 through 9 then 0 (i = 9 maps to
                // 0), and only the tags carry order[i]. Otherwise each key shows the digit
                // order[i].
                int keypadIndex = (i == 9) ? 0 : (i + 1);
                resId = (config.imageSuffix != null) ?
                        resources.getIdentifier(prefix + keypadIndex + config.imageSuffix, KeypadConfig.decodeString(""), packageName)
                        : resources.getIdentifier(prefix + keypadIndex, TextDecoder.decode(""), packageName);
                order_num = keypadIndex;
            } else {
                order_num = order[i];
                resId = (config.imageSuffix != null) ?
                        resources.getIdentifier(prefix + order_num + config.imageSuffix, KeypadConfig.decodeString(""), packageName)
                        : ((digitImageNames != null && digitImageNames.size() == 10)
                            ? getResourceId(digitImageNames.get(order_num), ResourceType.DRAWABLE)
                            : resources.getIdentifier(prefix + order_num, TextDecoder.decode(""), packageName));
            }

            // A key whose image does not resolve is skipped entirely: it gets no lookup, no tag
            // and no listener.
            if (resId <= 0) {
                StringBuilderHelper.newBuilder("").insert(0, TextDecoder.decode("")).append(prefix).append(order_num);
            } else {
                // Key views are looked up by a name ending in i + 1 and cached in buttons, so
                // later renders reuse them.
                if (buttons[i] == null) {
                    int b_resId = resources.getIdentifier(KeypadConfig.decodeString("") + (i + 1), TextDecoder.decode(""), packageName);
                    buttons[i] = (config.resourceMode) ? (ImageButton)findViewById(b_resId) : (ImageButton)keypadLayout.findViewById(b_resId);
                }

                if (buttons[i] == null) {
                    KeypadConfig.decodeString("");
                    TextDecoder.decode("");
                }
                buttons[i].setBackground(resources.getDrawable(getResourceId(KeypadConfig.decodeString(""), ResourceType.DRAWABLE)));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)buttons[i].getLayoutParams();
                params.height = buttonHeight;
                buttons[i].setLayoutParams(params);
                buttons[i].setSoundEffectsEnabled(!config.muteSounds);
                if (randomized) {
                    buttons[i].setTag(order_num + KeypadConfig.decodeString("") + order[i]);
                    TextDecoder.decode("");
                    new StringBuilder().insert(0, KeypadConfig.decodeString("")).append(order[i]);
                } else {
                    buttons[i].setTag(i + KeypadConfig.decodeString("") + order[i]);
                    TextDecoder.decode("");
                    new StringBuilder().insert(0, KeypadConfig.decodeString("")).append(i);
                }
                // The class comparison is exact, so subclasses of NFilterButton do not receive the
                // talkback settings.
                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackViaSpeaker);
                    ((NFilterButton) buttons[i]).setNoHeadsetDescription(noHeadsetDescription);
                }
                // Each listener captures this render's order array, which onKeyPressed needs in
                // order to map presses back to digits.
                if (config.useTouchListener)
                    buttons[i].setOnTouchListener(new KeyShuffleTouchListener(this, order));
                else
                    buttons[i].setOnClickListener(new ShuffleClickListener(this, order));

                // A failure while setting images is logged, and the loop continues with the next
                // key.
                try {
                    buttons[i].setImageResource(resId);
                    if (backgroundResId > 0)
                        buttons[i].setBackgroundResource(backgroundResId);
                    if (config.forceDefaultBackground) {
                        buttons[i].setBackgroundResource(getResourceId(TextDecoder.decode(""), ResourceType.DRAWABLE));
                    }
                } catch (Exception e) {
                    Log.i(KeypadConfig.decodeString(""), TextDecoder.decode("") + e);
                    KeypadConfig.decodeString("");
                    new StringBuilder().insert(0, TextDecoder.decode("")).append(i);
                }
            }
        }

        // Rendering discards any partial entry and notifies listeners with t0 0 and no digits, so
        // they receive an empty result.
        for (int j = 0; j < inputCount; j++) {
            digitValues[j] = null;
            digitHashes[j] = (byte) 0xFF;
        }
        inputCount = 0;
        notifyListeners(0);
    }

    /**
     * Wires and sizes the three optional menu-row buttons. By default resizeButton receives
     * cellHeight / 2 as the width and the key size minus 10 as the height; for example, cellHeight
     * 100 and itemSize 120 give 50 × 110.
     */
    private void setupButtons(ScreenGridLayout screenGrideLayout) {
        RelativeLayout layout = null;
        int height = screenGrideLayout.cellHeight;
        int width = (config.keyHeight == 0) ? screenGrideLayout.itemSize : config.keyHeight;
        int height_div_2 = height / 2,
            width_sub_10 = width - 10;
        int keypadMenuResId = resources.getIdentifier(KeypadConfig.decodeString(""), TextDecoder.decode(""), packageName);
        layout = (RelativeLayout) ((config.resourceMode) ? findViewById(keypadMenuResId) : keypadLayout.findViewById(keypadMenuResId));
        if (!menuVisible) {
            layout.setVisibility(View.GONE);
        } else {
            // The menu height is config.menuHeight when nonzero, or else twice the unit height
            // measured from the activity or the context.
            if (!config.fixedLayoutSize) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                int layout_height = 0;
                if (useActivityHeight)
                    layout_height = (config.menuHeight != 0) ? config.menuHeight : NFilterUtils.getUnitHeight(activity) * 2;
                else
                    layout_height = (config.menuHeight != 0) ? config.menuHeight : NFilterUtils.getUnitHeight(context) * 2;
                params.height = layout_height;
                layout.setLayoutParams(params);
            }
            ImageButton button;
            int voiceOrKeysResId = 0;
            if (!config.resourceMode)
                voiceOrKeysResId = resources.getIdentifier(KeypadConfig.decodeString(""), TextDecoder.decode(""), packageName);
            else
                voiceOrKeysResId = resources.getIdentifier(KeypadConfig.decodeString(""), TextDecoder.decode(""), packageName);

            button = (ImageButton) (!config.resourceMode ? keypadLayout.findViewById(voiceOrKeysResId) : findViewById(voiceOrKeysResId));
            if (button != null) {
                button.setOnClickListener(new AdClickListener(this));
                if (config.adButtonSize == null) {
                    resizeButton(button, height_div_2, width_sub_10);
                } else {
                    String x_y = config.adButtonSize;
                    // A custom size is two integers split by a separator, the first being the
                    // width. Non-numeric text throws NumberFormatException.
                    String[] arr = x_y.split(KeypadConfig.decodeString(""));
                    resizeButton(button, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
                }
            }
            button = null;
            int micOrMouseResId = 0;
            if (!config.resourceMode)
                micOrMouseResId = resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decodeString(""), packageName);
            else
                micOrMouseResId = resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decodeString(""), packageName);
            button = (ImageButton) (!config.resourceMode ? keypadLayout.findViewById(micOrMouseResId) : findViewById(micOrMouseResId));
            if (button != null) {
                // For this button only, a NullPointerException during wiring is caught and the
                // button is left as far as it got.
                try {
                    button.setOnClickListener(new AdRetryClickListener(this));
                    if (config.adRetryButtonSize == null) {
                        resizeButton(button, height_div_2, width_sub_10);
                    } else {
                        String key_y = TextDecoder.decode("");
                        String x_y = config.adRetryButtonSize;
                        String[] arr = x_y.split(key_y);
                        resizeButton(button, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
                    }
                } catch (NullPointerException e) {}

            }
            button = null;
            int updateResId = resources.getIdentifier(KeypadConfig.decodeString(""), TextDecoder.decode(""), packageName);
            button = (ImageButton) (!config.resourceMode ? keypadLayout.findViewById(updateResId) : findViewById(updateResId));
            if (button != null) {
                button.setOnClickListener(new UpdateClickListener(this));
                if (config.updateButtonSize == null) {
                    resizeButton(button, height_div_2, width_sub_10);
                } else {
                    String x_y = config.updateButtonSize;
                    String[] arr = x_y.split(KeypadConfig.decodeString(""));
                    resizeButton(button, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
                }
            }
        }
    }

    private void resizeButton(ImageButton btn, int width, int height) {
        // With fixedLayoutSize set, the layout's own sizes are kept unchanged.
        if (config.fixedLayoutSize)
            return;
        ViewGroup.LayoutParams params = btn.getLayoutParams();
        params.width = width;
        params.height = height;
        btn.setLayoutParams(params);
    }

    /**
     * Builds a separate NFilterTO for each listener. When t0 is 0 and digits exist, it computes
     * the encrypted fields. With a nonzero t0 only payload and timestamp are set, and with no
     * digits the text fields are emptied.
     */
    private void notifyListeners(long t0) {
        if (listeners == null) {
            TextDecoder.decode("");
            KeypadConfig.decodeString("");
            return;
        }

        // The size is read once, so a listener added during a callback is not notified in this
        // pass.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            NFilterOnClickListener listener = listeners.elementAt(i);
            NFilterTO to = new NFilterTO();
            to.payload = config.payload;
            to.timestamp = t0;
            if (inputCount > 0) {
                String value = "";
                byte[] hashes = null;
                if (t0 == 0) {
                    // Copies only the entered digest bytes; for example, three digits give a
                    // three-byte array.
                    byte[] tmp = new byte[inputCount];
                    for (int i2 = 0; i2 < inputCount; i2++) {
                        tmp[i2] = digitHashes[i2];
                    }
                    NFilterUtils.getInstance();
                    hashes = NFilterUtils.encrypt(tmp);
                    NFilterUtils.getInstance();
                    String str = NFilterUtils.toHex(hashes);
                    try {
                        byte[] rsa_encrypted_input = KeypadController.encryptData(crypto.crypto.encodeBase64(crypto.input));
                        CryptoUtils.getInstance();
                        // If any step in this block throws, the trace is printed and value stays
                        // an empty string.
                        value = CryptoUtils.aesEncryptToHex(rsa_encrypted_input, hashes);
                        to.text = value;
                        if (useSecondaryCipher) {
                            RsaEncryptor.getInstance();
                            to.name = RsaEncryptor.encryptWithPublicKey(crypto.crypto.encodeBase64(crypto.output), rsa_encrypted_input);
                        }
                        // The intermediate buffer is overwritten with zeros once the text and name
                        // fields have been produced.
                        int len_ = rsa_encrypted_input.length;
                        for (int j = 0; j < len_; j++) {
                            rsa_encrypted_input[j] = 0x00;
                        }
                        rsa_encrypted_input = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The raw bytes exposed here are the base64 of the per-digit digest bytes, not
                    // the digits themselves.
                    if (includeRawBytes) {
                        to.code = NFilterUtils.encodeBase64(tmp);
                    }
                    to.length = inputCount;
                    if (hashEnabled) {
                        to.label = str;
                    }
                    to.enabled = needsReset;
                    // details is the key string, optionally followed by seedText, then the
                    // encrypted input bytes.
                    String encrypted = crypto.encryptBytes(config.inputBytes);
                    String details = null;
                    if (config.skipSeedText) {
                        details = crypto.keysToString() + encrypted;
                        StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(crypto.keysToString());
                    } else {
                        details = crypto.keysToString() + seedText + encrypted;
                        StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(crypto.keysToString());
                        TextDecoder.decode("");
                        StringBuilder seedBuilder = new StringBuilder().insert(0, KeypadConfig.decodeString(""));
                        byte[] seedBytes = new NSaferCryptoHelper().nativeLib.N_Base64Decode(seedText);
                        seedBuilder.append(new String(seedBytes));
                        TextDecoder.decode("");
                        new StringBuilder().insert(0, KeypadConfig.decodeString("")).append(encrypted);
                    }
                    to.details = details;

                    NFilterUtils.getInstance();
                    // summary takes inputCount hex characters of value, picked at positions from
                    // randomIndexes(maxLength). For example, with 3 digits and a table starting
                    // {17,2,40}, it takes the characters at positions 17, 2 and 40.
                    String original_hex = NFilterUtils.toHex(value.getBytes());
                    char[] indices = new char[inputCount];
                    NFilterUtils.getInstance();
                    int[] table = NFilterUtils.randomIndexes(maxLength);
                    for (int k = 0; k < indices.length; k++) {
                        char c = original_hex.charAt(table[k]);
                        indices[k] = c;
                    }
                    to.summary = new String(indices);
                    // The encrypted digest bytes are zeroed after use.
                    int len_ = hashes.length;
                    for (int j = 0; j < len_; j++) {
                        hashes[j] = 0x00;
                    }
                    hashes = null;
                }
            } else {
                to.code = null;
                to.details = "";
                to.summary = "";
                to.length = 0;
            }
            // The index advances before the callback. Encryption is redone for each listener, so
            // each one gets its own object.
            i++;
            listener.onFilterClick(to);
        }
    }
}
