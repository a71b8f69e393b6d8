/*
 * Drives a ten-key secure keypad and the input panel around it. shouldIntercept finds the
 * container, wires the control buttons and calls bindButtons with a random permutation from the
 * crypto helper. Each key press then reaches handleTouch, which stores a slot string, a digest
 * byte and a mask character at index length, and onPause removes the entry at length minus one.
 * After each change notifyListeners packs the state into an NFilterTO for the registered
 * listeners. The layout methods further down resize the edit texts, buttons and bars for default,
 * compact, landscape, bottom-anchored and sized modes.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import helper.StringBuilderHelper;

import java.util.Vector;

public class KeypadView extends KeypadController {
    /**
     * When true, shouldIntercept hides the second control button and shows the third; when false
     * the third is set to gone and the second is left as it is.
     */
    public boolean canShowButton = false;
    /**
     * keyChars, digitStrings and byteBuffer are parallel arrays of size capacity; entries 0 to
     * length minus one belong to the keys entered so far.
     */
    public char[] keyChars = null;
    public String[] digitStrings = null;
    public byte[] byteBuffer = null;
    /**
     * Number of keys entered so far; it is also the next write index in the three arrays, and
     * handleTouch stops adding once it equals capacity.
     */
    public int length = 0;
    /**
     * Maximum number of keys; the field starts at 18, but each constructor that takes a
     * KeypadConfig replaces it with config.maxLength.
     */
    public int capacity;
    /**
     * returnPlain and returnEncoded decide whether notifyListeners fills label with the hex text
     * and code with the Base64 digits.
     */
    public boolean returnPlain;
    public ViewGroup keypadContainer;
    public LinearLayout panelLayout;
    /**
     * Base64 text placed between the key string and the value in NFilterTO.details, unless
     * config.excludeKey is set.
     */
    public final String encodedKey;
    /**
     * Set by onPause when clearOnDelete is nonzero and cleared by handleTouch; notifyListeners
     * passes it on as NFilterTO.enabled.
     */
    public boolean deleted;
    public boolean returnEncoded;
    /**
     * Second element of NFilterUtils.getScreenSize, recorded in shouldIntercept.
     */
    public int screenHeight;
    /**
     * Filled only when the config is in resource mode; otherwise it is 0.
     */
    public int statusBarHeight;
    public View parentView;
    public int selectedIndex;

    /**
     * Allocates the three key arrays with config.maxLength entries and a ten-slot button array,
     * copies the return flags and parent view from the config, and reads the status bar height
     * only in resource mode. A maxLength of 0 gives empty arrays, so handleTouch accepts no key
     * because capacity already equals length.
     */
    public KeypadView(Context context, KeypadConfig keypadConfig) {
        super(context, keypadConfig);
        capacity = 18;
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        returnPlain = false;
        keypadContainer = null;
        panelLayout = null;
        encodedKey = NFilterUtils.encodeBase64(LayoutController.decodeString("").getBytes());
        deleted = false;
        returnEncoded = false;
        screenHeight = 0;
        statusBarHeight = 0;
        parentView = null;
        selectedIndex = -1;
        int maxLength = keypadConfig.maxLength;
        capacity = maxLength;
        buttons = new ImageButton[10];
        digitStrings = new String[maxLength];
        byteBuffer = new byte[maxLength];
        keyChars = new char[maxLength];
        returnPlain = keypadConfig.returnPlain;
        returnEncoded = keypadConfig.returnEncoded;
        parentView = keypadConfig.view;
        if (keypadConfig.resourceMode) {
            statusBarHeight = NFilterUtils.getStatusBarHeight(activity);
            return;
        }
        statusBarHeight = 0;
    }

    /**
     * Same setup as the two-argument constructor; only the superclass call differs, by the extra
     * name.
     */
    public KeypadView(Context context, String name, KeypadConfig keypadConfig) {
        super(context, name, keypadConfig);
        capacity = 18;
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        returnPlain = false;
        keypadContainer = null;
        panelLayout = null;
        encodedKey = NFilterUtils.encodeBase64(LayoutController.decodeString("").getBytes());
        deleted = false;
        returnEncoded = false;
        screenHeight = 0;
        statusBarHeight = 0;
        parentView = null;
        selectedIndex = -1;
        int maxLength = keypadConfig.maxLength;
        capacity = maxLength;
        buttons = new ImageButton[10];
        digitStrings = new String[maxLength];
        byteBuffer = new byte[maxLength];
        keyChars = new char[maxLength];
        returnPlain = keypadConfig.returnPlain;
        returnEncoded = keypadConfig.returnEncoded;
        parentView = keypadConfig.view;
        if (keypadConfig.resourceMode) {
            statusBarHeight = NFilterUtils.getStatusBarHeight(activity);
            return;
        }
        statusBarHeight = 0;
    }

    // Builds a transfer object for every registered listener and hands it over.
    private void notifyListeners(long actionCode) {
        // A null listener vector means nothing is sent; size is read once, so listeners added
        // while the loop runs are not reached.
        Vector<NFilterOnClickListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            NFilterOnClickListener listener = this.listeners.elementAt(i);
            // Each listener gets its own NFilterTO, so the encryption and masking below run once
            // per listener.
            NFilterTO to = new NFilterTO();
            to.payload = config.payload;
            to.timestamp = actionCode;
            int count = length;
            // With no keys entered the transfer object is cleared; with keys entered, only action
            // code 0 fills in the value, so any other code sends the payload and timestamp alone.
            if (count > 0) {
                if (actionCode == 0L) {
                    // Copies only the first length bytes of byteBuffer and leaves out unused
                    // slots; for example length 3 with capacity 6 gives a three-byte array.
                    byte[] digits = new byte[count];
                    for (int index = 0; index < length; index++) {
                        digits[index] = byteBuffer[index];
                    }
                    // plainText is the hex form of the encrypted digits, not of the digits
                    // themselves.
                    byte[] encoded = NFilterUtils.encrypt(digits);
                    String plainText = NFilterUtils.toHex(encoded);
                    try {
                        // The AES key comes from the crypto helper's Base64-encoded input passed
                        // through encryptData. On any exception the stack trace is printed and
                        // text stays unset, while the other fields are still filled.
                        CryptoUtils encryptionHelper = CryptoUtils.getInstance();
                        CryptoHelper crypto = this.crypto;
                        byte[] key = KeypadController.encryptData(crypto.crypto.encodeBase64(crypto.input));
                        to.text = CryptoUtils.aesEncryptToHex(key, encoded);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (returnEncoded) {
                        to.code = NFilterUtils.encodeBase64(digits);
                    }
                    to.length = length;
                    if (returnPlain) {
                        to.label = plainText;
                    }
                    // Tells the listener whether the last change was a deletion under
                    // clearOnDelete.
                    to.enabled = deleted;
                    // value is the encrypted form of the joined slot strings that handleTouch and
                    // onPause store in config.valueBytes.
                    String value = this.crypto.encryptBytes(config.valueBytes);
                    StringBuilder builder;
                    // details is the key string followed by the value when excludeKey is set, and
                    // the key string, encodedKey and the value otherwise.
                    if (config.excludeKey) {
                        to.details = new StringBuilder().insert(0, this.crypto.keysToString()).append(value).toString();
                        LayoutController.decodeString("");
                        new StringBuilder().insert(0, LayoutController.decodeString(""))
                                .append(this.crypto.keysToString());
                        LayoutController.decodeString("");
                        builder = new StringBuilder();
                    } else {
                        StringBuilder headerBuilder = new StringBuilder().insert(0, this.crypto.keysToString());
                        String key = encodedKey;
                        to.details = headerBuilder.append(key).append(value).toString();
                        LayoutController.decodeString("");
                        new StringBuilder().insert(0, LayoutController.decodeString(""))
                                .append(this.crypto.keysToString());
                        LayoutController.decodeString("");
                        new StringBuilder().insert(0, LayoutController.decodeString(""))
                                .append(new String(new NSaferCryptoHelper().nativeLib.N_Base64Decode(key)));
                        LayoutController.decodeString("");
                        builder = new StringBuilder();
                    }
                    builder.insert(0, LayoutController.decodeString("")).append(value);
                    NFilterUtils utils = NFilterUtils.getInstance();
                    String text = new String(digits);
                    String masked = utils.toMaskedString(text);
                    StringBuffer buffer = new StringBuffer();
                    NFilterUtils.getInstance().applyMaxLength(capacity);
                    // The mask character at index 1 of the masked text is written at the newest
                    // position, and summary joins every non-zero entry of keyChars. If each of
                    // three presses reached this code, summary holds three mask characters.
                    int last = length - 1;
                    char maskChar = masked.charAt(1);
                    char[] chars = keyChars;
                    chars[last] = maskChar;
                    for (char c : chars) {
                        if (c != '\0') {
                            buffer.append(c);
                        }
                    }
                    to.summary = buffer.toString();
                    // Wipe the encoded input once it has been handed over.
                    for (int index = 0; index < encoded.length; index++) {
                        encoded[index] = 0;
                    }
                }
            } else {
                // Empty input clears code, details, summary and length, so the listener sees no
                // value left over from earlier keys.
                to.code = null;
                to.details = "";
                to.summary = "";
                to.length = 0;
            }
            // The counter advances before the callback, and the callback runs only after all
            // fields of to are set.
            i++;
            listener.onFilterClick(to);
        }
    }

    /**
     * Sends a fixed nonzero action code, so with keys entered listeners get the payload and
     * timestamp only, and with none they get the cleared fields.
     */
    public static void fireResult(KeypadView keypad) {
        keypad.notifyListeners(-5743565934200411539L);
    }

    /**
     * Records one key press on a view whose tag was set by bindButtons, then reports the new value
     * with action code 0. Once length equals capacity further presses are ignored, except that
     * deleted is still reset.
     */
    public static void handleTouch(KeypadView keypad, View view, int[] order) {
        keypad.deleted = false;
        if (keypad.capacity != keypad.length) {
            // The two padding bytes, read as 0 to 255, give the number of random slots to draw and
            // which slot receives the pressed key; for example row 6 and column 2 give six random
            // slots with slot 2 replaced.
            byte[] position = keypad.crypto.nextPadding();
            int row = position[0] & 0xff;
            int column = position[1] & 0xff;
            int[] slots = keypad.crypto.randomDigits(row);
            // In shuffle mode the tag is the digit itself, so the loop finds its position in
            // order, or -1 if it is absent; for example order {3,7,...} with tag 7 gives index 1.
            if (KeypadMode.SHUFFLE.name().equals(keypad.config.mode)) {
                Integer tag = (Integer) view.getTag();
                LayoutController.decodeString("");
                new StringBuilder().insert(0, LayoutController.decodeString("")).append(tag);
                int index = 0;
                while (true) {
                    if (index >= order.length) {
                        index = -1;
                        break;
                    }
                    if (tag.intValue() == order[index]) {
                        break;
                    }
                    index++;
                }
                LayoutController.decodeString("");
                new StringBuilder().insert(0, LayoutController.decodeString("")).append(index);
                slots[column] = index;
                LayoutController.decodeString("");
                new StringBuilder().insert(0, LayoutController.decodeString(""))
                        .append((Integer) view.getTag());
                LayoutController.decodeString("");
                new StringBuilder()
                        .insert(0,
                        LayoutController.decodeString(""))
                        .append(view.getTag().toString());
            } else {
                // Otherwise the tag is the button index, which becomes the slot value directly.
                slots[column] = (Integer) view.getTag();
            }
            String joined = "";
            int i = 0;
            String slotText = "";
            // slotText concatenates the slot values in order; for example slots {4,9,1} give
            // "491".
            while (i < slots.length) {
                StringBuilder builder = new StringBuilder().insert(0, slotText).append(slots[i]);
                i++;
                slotText = builder.append("").toString();
            }
            int j = 0;
            String prefix = "";
            // prefix repeats the same decoded piece once per key already entered, so it differs at
            // each position.
            while (j < keypad.length) {
                StringBuilder builder = new StringBuilder().insert(0, prefix);
                String part = LayoutController.decodeString("");
                j++;
                prefix = builder.append(part).toString();
            }
            // Both branches hash the digit the user pressed: the tag itself in shuffle mode, or
            // order[tag] otherwise. The digest byte at index length is kept, so the digest must be
            // longer than capacity minus one.
            if (KeypadMode.SHUFFLE.name().equals(keypad.config.mode)) {
                byte[] buffer = keypad.byteBuffer;
                int position1 = keypad.length;
                NFilterUtils utils = NFilterUtils.getInstance();
                byte[] bytes = new StringBuilder().insert(0, prefix).append((Integer) view.getTag()).toString()
                        .getBytes();
                buffer[position1] = NFilterUtils.digest(bytes)[keypad.length];
            } else {
                byte[] buffer = keypad.byteBuffer;
                int position1 = keypad.length;
                NFilterUtils utils = NFilterUtils.getInstance();
                byte[] bytes = new StringBuilder().insert(0, prefix).append(order[((Integer) view.getTag()).intValue()])
                        .toString().getBytes();
                buffer[position1] = NFilterUtils.digest(bytes)[keypad.length];
            }
            // The slot text is stored before length grows, then all stored slot strings are joined
            // into config.valueBytes for notifyListeners to encrypt.
            String[] strings = keypad.digitStrings;
            int count = keypad.length;
            strings[count] = slotText;
            keypad.length = count + 1;
            for (int k = 0; k < keypad.length; k++) {
                if (!keypad.digitStrings[k].equals(null)) {
                    joined = new StringBuilder().insert(0, joined).append(keypad.digitStrings[k]).toString();
                } else {
                    LayoutController.decodeString("");
                    LayoutController.decodeString("");
                }
            }
            keypad.config.valueBytes = joined.getBytes();
            keypad.notifyListeners(0L);
        }
    }

    /**
     * Static entry that rebinds the ten keys to a given order and clears the input.
     */
    public static void layoutKeys(KeypadView keypad, int[] order) {
        keypad.bindButtons(order);
    }

    /**
     * Assigns an image, tag, content description and listener to each of the ten key buttons for
     * the given order, then empties the entered keys and notifies listeners. In shuffle mode the
     * images follow the fixed sequence 1 to 9 then 0 and the tag is that digit; otherwise image i
     * shows order[i] and the tag is the position i.
     */
    private void bindButtons(int[] order) {
        LayoutController.decodeString("");
        LayoutController.decodeString("");
        String prefix = LayoutController.decodeString("");
        for (int i = 0; i < 10; i++) {
            KeypadMode mode = KeypadMode.SHUFFLE;
            int digit;
            Resources res;
            StringBuilder builder;
            if (mode.name().equals(config.mode)) {
                if (i == 9) {
                    digit = 0;
                } else {
                    digit = i + 1;
                }
                res = this.resources;
                builder = new StringBuilder();
            } else {
                digit = order[i];
                res = this.resources;
                builder = new StringBuilder();
            }
            // The drawable name is prefix plus digit plus a suffix; a non-positive id means no
            // such resource, and the button is then left untouched.
            int identifier = res.getIdentifier(builder.insert(0, prefix).append(digit).append(LayoutController.decodeString("")).toString(),
                    LayoutController.decodeString(""), this.packageName);
            if (identifier <= 0) {
                LayoutController.decodeString("");
                new StringBuilder().insert(0, LayoutController.decodeString("")).append(prefix)
                        .append(digit);
            } else {
                ImageButton[] buttons = this.buttons;
                // Buttons are looked up by name, using the one-based position, only when the array
                // slot is still empty, and are cached there.
                if (buttons[i] == null) {
                    buttons[i] = (ImageButton) findViewByName(new StringBuilder().insert(0, LayoutController.decodeString("")).append(i + 1)
                            .toString());
                }
                if (this.buttons[i] == null) {
                    LayoutController.decodeString("");
                    LayoutController.decodeString("");
                }
                if (mode.name().equals(config.mode)) {
                    this.buttons[i].setTag(Integer.valueOf(digit));
                    LayoutController.decodeString("");
                    new StringBuilder()
                            .insert(0, LayoutController.decodeString(""))
                            .append(order[i]);
                } else {
                    this.buttons[i].setTag(Integer.valueOf(i));
                    LayoutController.decodeString("");
                    new StringBuilder()
                            .insert(0, LayoutController.decodeString(""))
                            .append(i);
                }
                // The content description is always order[i], in both modes.
                this.buttons[i].setContentDescription(String.valueOf(order[i]));
                // secureTouch picks a touch listener over a click listener; both receive this
                // keypad and the same order array.
                if (config.secureTouch) {
                    this.buttons[i].setOnTouchListener(new RandomKeyTouchListener(this, order));
                } else {
                    this.buttons[i].setOnClickListener(new IndexedClickListener(this, order));
                }
                // A drawable that fails to load is logged and the button keeps its previous image.
                try {
                    this.buttons[i].setImageDrawable(this.resources.getDrawable(identifier));
                } catch (Exception e) {
                    Log.i(LayoutController.decodeString(""),
                            new StringBuilder().insert(0, LayoutController.decodeString("")).append(e).toString());
                    LayoutController.decodeString("");
                    new StringBuilder().insert(0, LayoutController.decodeString("")).append(i);
                }
            }
        }
        // Only the first length entries are cleared, then length is reset to 0 and code 0 is sent,
        // so listeners receive the empty-input fields.
        for (int i = 0; i < length; i++) {
            digitStrings[i] = null;
            byteBuffer[i] = -1;
            keyChars[i] = '\0';
        }
        length = 0;
        notifyListeners(0L);
    }

    /**
     * Static access to a fresh ten-value permutation.
     */
    public static int[] generateIndices(KeypadView keypad) {
        return keypad.randomPermutation();
    }

    // Reads a permutation of the ten keys, recreating the crypto up to five times if none is available.
    private int[] randomPermutation() {
        // Entries that are never filled stay 0, so if every retry fails the result is ten zeros.
        int[] indices = new int[10];
        byte[] permutation = crypto.permutation(10);
        int i = 0;
        if (permutation == null) {
            for (int attempt = 0; attempt < 5; attempt++) {
                // Each retry replaces the keypad's crypto field with a new CryptoHelper, so later
                // calls use the last helper created.
                byte[] retry = (crypto = new CryptoHelper(activity)).permutation(10);
                if (retry != null) {
                    for (; i < retry.length; i++) {
                        // Bytes are masked with 0xff so that values 128 to 255 stay positive.
                        indices[i] = retry[i] & 0xff;
                    }
                    return indices;
                }
            }
            return indices;
        }
        for (; i < permutation.length; i++) {
            indices[i] = permutation[i] & 0xff;
        }
        return indices;
    }

    /**
     * Hides the panel (visibility 4 is INVISIBLE) and queues its positioning after 100 ms, then
     * queues showing the container after 200 ms. shouldIntercept assigns keypadContainer before
     * calling this.
     */
    private void scheduleLayout() {
        LinearLayout layout = (LinearLayout) findViewByName(LayoutController.decodeString(""));
        panelLayout = layout;
        if (layout != null) {
            layout.setVisibility(4);
            panelLayout.postDelayed(new LayoutPositionRunnable(this), 100L);
        }
        keypadContainer.postDelayed(new ShowViewRunnable(this), 200L);
    }

    /**
     * Outside resource mode the name is resolved to an id and searched only inside
     * keypadContainer, so the container has to be found first.
     */
    @Override
    public final View findViewByName(String name) {
        if (!config.resourceMode) {
            return keypadContainer.findViewById(getResourceId(name, ResourceType.ID));
        }
        return super.findViewByName(name);
    }

    /**
     * Sets up the keypad and returns true; if initSecureSession fails nothing is touched and false
     * is returned. The container comes from parentView outside resource mode and from the activity
     * in resource mode. It stays invisible until the runnables queued by scheduleLayout run.
     */
    @Override
    public final boolean shouldIntercept(ScreenGridLayout state) {
        if (!initSecureSession()) {
            return false;
        }
        int identifier = resources.getIdentifier(LayoutController.decodeString(""), LayoutController.decodeString(""), this.packageName);
        LayoutController.decodeString("");
        new StringBuilder().insert(0, LayoutController.decodeString("")).append(identifier)
                .append(LayoutController.decodeString("")).append(config.resourceMode);
        ViewGroup group = (ViewGroup) (!config.resourceMode ? parentView.findViewById(identifier) : activity.findViewById(identifier));
        keypadContainer = group;
        if (group != null) {
            group.setVisibility(4);
        }
        // Index 1 of the screen size is the height.
        screenHeight = NFilterUtils.getScreenSize(context)[1];
        scheduleLayout();
        View view = (ImageButton) findViewByName(LayoutController.decodeString(""));
        if (view != null) {
            view.setOnClickListener(new KeypadButtonClickListener(this));
        }
        View view1 = (ImageButton) findViewByName(LayoutController.decodeString(""));
        if (view1 != null) {
            view1.setOnClickListener(new SubmitClickListener(this));
            if (canShowButton) {
                view1.setVisibility(8);
            }
        }
        ImageButton button = (ImageButton) findViewByName(LayoutController.decodeString(""));
        if (button != null) {
            button.setContentDescription(LayoutController.decodeString(""));
            button.setSoundEffectsEnabled(!config.soundDisabled);
            // imageNames[0] names the image and imageNames[1] the background; each is applied only
            // when its id resolves above 0.
            String imageName = config.imageNames[0];
            ResourceType drawable = ResourceType.DRAWABLE;
            int imageId = getResourceId(imageName, drawable);
            if (imageId > 0) {
                button.setImageResource(imageId);
            }
            int backgroundId = getResourceId(config.imageNames[1], drawable);
            if (backgroundId > 0) {
                button.setBackgroundResource(backgroundId);
            }
            button.setLayoutParams((LinearLayout.LayoutParams) button.getLayoutParams());
            // The third button gets submit, long-press and touch listeners; visibility 0 is
            // VISIBLE and 8 is GONE.
            button.setOnClickListener(new SubmitClickListener(this));
            button.setOnLongClickListener(new LongPressListener(this));
            button.setOnTouchListener(new HandlerResetTouchListener(this));
            if (canShowButton) {
                button.setVisibility(0);
            } else {
                button.setVisibility(8);
            }
        }
        // Keys are bound last, after the container and control buttons are in place.
        bindButtons(randomPermutation());
        return true;
    }

    /**
     * Reallocates digitStrings and byteBuffer at capacity and sets length to 0; keyChars is not
     * reallocated, and no listener is notified.
     */
    @Override
    public final void onResume() {
        int capacity = this.capacity;
        digitStrings = new String[capacity];
        byteBuffer = new byte[capacity];
        length = 0;
    }

    // Removes the last entered key and reports the new value.
    @Override
    public final void onPause() {
        // An empty input returns at once without notifying.
        int count = length;
        if (count - 1 == -1) {
            return;
        }
        // The three parallel entries at the last index go back to their empty values: null, the
        // zero char and -1.
        digitStrings[count - 1] = null;
        keyChars[count - 1] = '\0';
        byteBuffer[count - 1] = -1;
        if (count > 0) {
            length = count - 1;
        }
        // A nonzero clearOnDelete marks this change as a deletion, which notifyListeners passes
        // on.
        if (config.clearOnDelete != 0) {
            deleted = true;
        }
        String joined = "";
        for (int i = 0; i < length; i++) {
            if (!digitStrings[i].equals(null)) {
                joined = new StringBuilder().insert(0, joined).append(digitStrings[i]).toString();
            } else {
                LayoutController.decodeString("");
                LayoutController.decodeString("");
            }
        }
        // The crypto counter steps back along with the removed key before the remaining slot
        // strings are joined and reported; for example after removing the third of three keys,
        // only the first two slot strings are joined.
        crypto.decrementCounter();
        config.valueBytes = joined.getBytes();
        notifyListeners(0L);
    }

    /**
     * primaryEditText and secondaryEditText are the fields sized by the layout methods; the second
     * is touched only in the dualInput branches.
     */
    public EditText primaryEditText;
    public String resourceNamespace = "";
    public EditText secondaryEditText = null;
    public ImageButton firstButton = null;
    public ImageButton secondButton = null;
    public TextView titleView = null;
    public String caption = null;
    public int captionHeight = 0;
    public int headerHeight = 0;
    public TextView headerView = null;
    public String caller = null;
    public String tailText = null;
    public int buttonColor = 0;
    public String targetText = null;
    public RelativeLayout rootLayout = null;
    public LinearLayout container = null;
    public LinearLayout contentLayout = null;
    public LinearLayout headerLayout = null;
    public LinearLayout mainLayout = null;
    public LinearLayout secondaryLayout = null;
    public LinearLayout bottomLayout = null;
    public LinearLayout inputContainer = null;
    /**
     * When true, the secondary layout runs horizontally and both edit texts plus separatorImage
     * are laid out.
     */
    public boolean dualInput = false;
    public ImageView separatorImage = null;
    /**
     * When true, the layout methods skip their margin and size changes.
     */
    public boolean disabled = false;
    public String overlayStyle = null;
    public String headerText = null;
    public String secondTargetText = null;
    /**
     * Stops setBottomHeight from changing bottomLayout.
     */
    public boolean fixedBottomHeight = false;
    /**
     * Swaps the left and right button margins in the layout methods.
     */
    public boolean reversed = false;
    public boolean busy = false;
    public Bitmap screenshot = null;
    public EditText[] editTexts = null;
    public int activeIndex = 0;
    /**
     * Pixel height for edit texts that applyTextLayout uses when sizeSpec is null, overriding its
     * height argument.
     */
    public int fixedLayoutHeightPx = 0;
    public int keypadType = 3;
    public String inputText = "";
    public int inputLength = 0;
    public String secondInputText = "";
    public int secondInputLength = 0;
    public int[] keyPositions = null;
    public boolean normalInputLayout = false;
    public String mode = "";
    public final Handler handler = new Handler();
    /**
     * firstButtonDimensions and secondButtonDimensions hold width and height in dp as one string;
     * the layout methods fill them only when they are null or empty.
     */
    public String firstButtonDimensions = null;
    public String secondButtonDimensions = null;
    /**
     * Width, height and bottom margin in dp as one string; when set it takes priority over every
     * other height rule in applyTextLayout.
     */
    public String sizeSpec = null;
    /**
     * Screen density from DisplayMetrics; several layout methods branch on whether it equals 160.
     */
    public int densityDpi = 0;
    public int layoutWidth = 0;
    public int layoutHeight = 0;
    public int layoutTop = 0;
    public int orientation = 1;
    public boolean wideScreen = false;
    /**
     * minButtonHeightPx raises the bottom bar above 100 px when it is larger; maxButtonHeightPx
     * sets the landscape input top margin.
     */
    public int minButtonHeightPx = 0;
    public int maxButtonHeightPx = 0;
    /**
     * Base for the landscape title size, which is scaled by 1.5 at densities other than 160.
     */
    public float originalTitleTextSize = 0.0F;
    public boolean narrow = false;
    public boolean bar = false;
    public LinearLayout bannerLayout = null;
    public boolean compact = false;
    public String description = null;
    public boolean enabled = false;
    public int extraMargin = 0;
    public String fallbackText = null;
    public int hintHeight = 0;
    public int index = 0;
    public int lastValue = 0;
    public boolean layoutFrozen = false;
    public int layoutMode = 0;
    public int minHeight = 0;
    public String overlayColor = null;
    public RelativeLayout overlayLayout = null;
    public int pad = 0;
    public boolean plain = false;
    public int pressCount = 0;
    public int repeatCount = 0;
    public int retryCount = 0;
    public int rowCount = 0;
    public String rowPrefix = null;
    public int scale = 0;
    public String secondaryLabel = null;
    public int seed = 0;
    public int spacing = 0;
    public String tag = null;
    public float textSize = 0.0F;

    /**
     * Builds the panel variant for an Activity, which the context must be because it is cast. It
     * uses a default KeypadConfig, stores the resource namespace and reads the density and whether
     * the screen size class is extra large (screenLayout masked with 15 equals 4).
     */
    public KeypadView(Context context, String str) {
        super(context, str, new KeypadConfig());
        encodedKey = NFilterUtils.encodeBase64(LayoutController.decodeString("").getBytes());
        Activity activity = this.activity = (Activity) context;
        this.resourceNamespace = str;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.densityDpi = displayMetrics.densityDpi;
        this.wideScreen = (context.getResources().getConfiguration().screenLayout & 15) == 4;
    }

    // A value of -1 keeps the current margin or height.
    private void applyTextLayout(EditText editText, int i, int i2, int i3, int i4) {
        // Parameter i is the height, i2 the top, i3 the left and i4 the right margin. Height comes
        // from sizeSpec first, then from fixedLayoutHeightPx if nonzero, then from i; for example
        // with no sizeSpec, fixedLayoutHeightPx 0 and i 140, the height becomes 140 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        layoutParams.topMargin = i2 == -1 ? layoutParams.topMargin : i2;
        layoutParams.leftMargin = i3 == -1 ? layoutParams.leftMargin : i3;
        layoutParams.rightMargin = i4 == -1 ? layoutParams.rightMargin : i4;
        if (this.sizeSpec != null) {
            StringBuilderHelper.newBuilder("").insert(0, StringTable.get("")).append(this.sizeSpec);
            // width, height and bottom margin, given in dp
            String[] split = this.sizeSpec.split(NFilterTO.decodeText(""));
            if (split[0] != null) {
                // Each dp value is converted to pixels with the application context's metrics.
                layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(split[0]), this.activity.getApplicationContext());
            }
            if (split[1] != null) {
                layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(split[1]), this.activity.getApplicationContext());
            }
            if (split[2] != null) {
                layoutParams.bottomMargin = (int) NFilterUtils.dpToPx(Integer.parseInt(split[2]), this.activity.getApplicationContext());
            }
        } else if (this.fixedLayoutHeightPx != 0) {
            layoutParams.height = this.fixedLayoutHeightPx;
        } else {
            layoutParams.height = i == -1 ? layoutParams.height : i;
        }
        editText.setLayoutParams(layoutParams);
    }

    /**
     * Sets the top margin unless it is -1, keeping the other layout parameters.
     */
    private static void setImageTopMargin(ImageView imageView, int i) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = i == -1 ? layoutParams.topMargin : i;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Fills only null or empty button dimension strings, appending to a prefix the dp value of i
     * divided by 1.5; for example i 150 gives 100 px, which pxToDp then converts.
     */
    private void computeSizeSpecs(int i) {
        if (this.firstButtonDimensions == null || this.firstButtonDimensions.equals("")) {
            this.firstButtonDimensions = new StringBuilder().append(StringTable.get("")).append((int) NFilterUtils.pxToDp((int) (((double) i) / 1.5d), this.activity.getApplicationContext())).toString();
        }
        if (this.secondButtonDimensions == null || this.secondButtonDimensions.equals("")) {
            this.secondButtonDimensions = new StringBuilder().append(NFilterTO.decodeText("")).append((int) NFilterUtils.pxToDp((int) (((double) i) / 1.5d), this.activity.getApplicationContext())).toString();
        }
    }

    /**
     * Same -1 rule as setImageTopMargin, applied to inputContainer.
     */
    private void setInputTopMargin(int i) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
        layoutParams.topMargin = i == -1 ? layoutParams.topMargin : i;
        this.inputContainer.setLayoutParams(layoutParams);
    }

    /**
     * Margins are always applied, while width and height change only for parts of
     * secondButtonDimensions that are present and non-empty.
     */
    private void layoutSecondButton(int i, int i2) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.secondButton.getLayoutParams();
        layoutParams.leftMargin = i;
        layoutParams.rightMargin = i2;
        if (this.secondButtonDimensions != null) {
            StringTable.get("");
            new StringBuilder().insert(0, NFilterTO.decodeText("")).append(this.secondButtonDimensions);
            // width and height, given in dp
            String[] split = this.secondButtonDimensions.split(StringTable.get(""));
            if (!(split[0] == null || split[0].equals(""))) {
                layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(split[0]), this.activity.getApplicationContext());
            }
            if (!(split[1] == null || split[1].equals(""))) {
                layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(split[1]), this.activity.getApplicationContext());
            }
        }
        this.secondButton.setLayoutParams(layoutParams);
    }

    /**
     * Height is in pixels and is ignored when fixedBottomHeight is true.
     */
    private void setBottomHeight(int i) {
        if (!this.fixedBottomHeight) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.bottomLayout.getLayoutParams();
            layoutParams.height = i;
            this.bottomLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Mirrors layoutSecondButton for firstButton and firstButtonDimensions.
     */
    private void layoutFirstButton(int i, int i2) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.firstButton.getLayoutParams();
        layoutParams.leftMargin = i;
        layoutParams.rightMargin = i2;
        if (this.firstButtonDimensions != null) {
            StringBuilderHelper.newBuilder("").insert(0, StringTable.get("")).append(this.firstButtonDimensions);
            // width and height, given in dp
            String[] split = this.firstButtonDimensions.split(NFilterTO.decodeText(""));
            if (!(split[0] == null || split[0].equals(""))) {
                layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(split[0]), this.activity.getApplicationContext());
            }
            if (!(split[1] == null || split[1].equals(""))) {
                layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(split[1]), this.activity.getApplicationContext());
            }
        }
        this.firstButton.setLayoutParams(layoutParams);
    }

    /**
     * Portrait layout: the bottom bar height is the larger of minButtonHeightPx and 100, the main
     * layout is vertical, and edit texts get 70 percent of i as height, so i 200 gives 140 px.
     * narrow and bar push the field to one side with margins 40 and 500, a dual input splits it
     * around the separator, and reversed swaps the 300 and 10 button margins.
     */
    public final void layoutDefault(int i) {
        StringBuilderHelper.newBuilder("").insert(0, StringTable.get("")).append(i);
        if (this.headerView != null) {
            this.headerView.setGravity(8);
        }
        if (!this.disabled) {
            if (this.minButtonHeightPx > 100) {
                setBottomHeight(this.minButtonHeightPx);
            } else {
                setBottomHeight(100);
            }
            this.mainLayout.setOrientation(1);
            if (this.dualInput) {
                this.secondaryLayout.setOrientation(0);
            } else {
                this.secondaryLayout.setOrientation(1);
            }
            if (this.narrow) {
                applyTextLayout(this.primaryEditText, (int) (((double) i) * 0.7d), 0, 40, 500);
            } else if (this.bar) {
                applyTextLayout(this.primaryEditText, (int) (((double) i) * 0.7d), 0, 500, 40);
            } else if (this.dualInput) {
                applyTextLayout(this.primaryEditText, (int) (((double) i) * 0.7d), 0, 200, 10);
                applyTextLayout(this.secondaryEditText, (int) (((double) i) * 0.7d), 0, 10, 200);
                setImageTopMargin(this.separatorImage, 0);
            } else {
                applyTextLayout(this.primaryEditText, (int) (((double) i) * 0.7d), 0, 200, 200);
            }
            // Title margins of 25 above and below apply whichever field variant was chosen.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            layoutParams.topMargin = 25;
            layoutParams.bottomMargin = 25;
            this.titleView.setLayoutParams(layoutParams);
            if (this.reversed) {
                layoutFirstButton(10, 300);
                layoutSecondButton(300, 10);
                return;
            }
            layoutFirstButton(300, 10);
            layoutSecondButton(10, 300);
        }
    }

    /**
     * Switches both layouts to horizontal, vertically centred rows (gravity 16) and hides the
     * header bar and header text. Unless disabled, it then tightens field and button margins to
     * small fixed values.
     */
    public final void resetLayout() {
        StringTable.get("");
        NFilterTO.decodeText("");
        this.headerLayout.setVisibility(8);
        if (this.headerView != null) {
            this.headerView.setVisibility(8);
        }
        this.mainLayout.setOrientation(0);
        this.mainLayout.setGravity(16);
        this.secondaryLayout.setOrientation(0);
        this.secondaryLayout.setGravity(16);
        if (!this.disabled) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.mainLayout.getLayoutParams();
            layoutParams.topMargin = 15;
            layoutParams.leftMargin = layoutParams.leftMargin;
            layoutParams.rightMargin = layoutParams.rightMargin;
            this.mainLayout.setLayoutParams(layoutParams);
            setInputTopMargin(0);
            // A dual input leaves 5 px between the two fields; a single field gets a 10 px left
            // margin and no top margin.
            if (this.dualInput) {
                applyTextLayout(this.primaryEditText, -1, 0, 0, 5);
                applyTextLayout(this.secondaryEditText, -1, 0, 5, 0);
                setImageTopMargin(this.separatorImage, 0);
            } else {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.mainLayout.getLayoutParams();
                layoutParams2.topMargin = 15;
                this.mainLayout.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.primaryEditText.getLayoutParams();
                layoutParams3.leftMargin = 10;
                layoutParams3.rightMargin = 0;
                layoutParams3.topMargin = 0;
                this.primaryEditText.setLayoutParams(layoutParams3);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
                layoutParams4.topMargin = 0;
                this.inputContainer.setLayoutParams(layoutParams4);
            }
            layoutFirstButton(5, 5);
            layoutSecondButton(5, 5);
        }
    }

    /**
     * Hides the bottom bar and stacks the layouts vertically. Button margins are set before
     * computeSizeSpecs, so dimensions it fills take effect on the next button layout. Field sizing
     * runs only when mode equals a stored text: height is i divided by 1.5 and the input top
     * margin is i divided by 5, so i 150 gives 100 and 30 px.
     */
    public final void layoutCompact(int i) {
        StringBuilderHelper.newBuilder("").insert(0, StringTable.get("")).append(i);
        this.bottomLayout.setVisibility(8);
        if (this.headerView != null) {
            this.headerView.setGravity(0);
        }
        this.mainLayout.setOrientation(1);
        if (this.dualInput) {
            this.secondaryLayout.setOrientation(0);
        } else {
            this.secondaryLayout.setOrientation(1);
        }
        if (!this.disabled) {
            if (this.reversed) {
                layoutFirstButton(5, 40);
                layoutSecondButton(40, 5);
            } else {
                layoutFirstButton(40, 5);
                layoutSecondButton(5, 40);
            }
            computeSizeSpecs(i);
            if (this.mode.equals(NFilterTO.decodeText(""))) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.primaryEditText.getLayoutParams();
                layoutParams.topMargin = 5;
                this.primaryEditText.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
                layoutParams2.topMargin = 5;
                this.inputContainer.setLayoutParams(layoutParams2);
                // Overrides the 5 px top margin set just above.
                setInputTopMargin(i / 5);
                if (this.dualInput) {
                    applyTextLayout(this.primaryEditText, (int) (((double) i) / 1.5d), 15, 30, 5);
                    applyTextLayout(this.secondaryEditText, (int) (((double) i) / 1.5d), 15, 5, 30);
                    setImageTopMargin(this.separatorImage, 10);
                    return;
                }
                applyTextLayout(this.primaryEditText, (int) (((double) i) / 1.5d), 15, 40, 40);
            }
        }
    }

    /**
     * Lays the panel out as a horizontal strip with white backgrounds and no bottom bar, and posts
     * PopupPositionTask to place the container above i2. The string argument picks 20 or 10 px
     * bottom margins; the header background is set even when disabled.
     */
    public final void layoutWithBottom(int i, int i2, String str) {
        int i3;
        StringBuilderHelper.newBuilder("").insert(0, StringTable.get("")).append(i);
        if (this.headerView != null) {
            this.headerView.setGravity(8);
        }
        if (!this.disabled) {
            new LinearLayout.LayoutParams(-2, -2);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.primaryEditText.getLayoutParams();
            layoutParams2.topMargin = 10;
            if (str.equals(NFilterTO.decodeText(""))) {
                i3 = 20;
            } else {
                i3 = 10;
            }
            layoutParams2.bottomMargin = i3;
            // Weights 1 and 2 give the input container twice the field's share of spare width in
            // the horizontal row.
            layoutParams2.weight = 1.0f;
            this.primaryEditText.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
            layoutParams3.topMargin = 10;
            layoutParams3.bottomMargin = str.equals(StringTable.get("")) ? 20 : 10;
            layoutParams3.weight = 2.0f;
            this.inputContainer.setLayoutParams(layoutParams3);
            // Measuring with unspecified specs gives the field's natural height, used for default
            // button dimensions: half of it unless the density is 160, so 120 px at 320 dpi gives
            // 60.
            this.primaryEditText.measure(0, 0);
            if (this.firstButtonDimensions == null || this.firstButtonDimensions.equals("")) {
                this.firstButtonDimensions = NFilterTO.decodeText("");
                this.firstButtonDimensions = new StringBuilder().append(this.firstButtonDimensions).append(this.densityDpi != 160 ? this.primaryEditText.getMeasuredHeight() / 2 : this.primaryEditText.getMeasuredHeight()).toString();
            }
            if (this.secondButtonDimensions == null || this.secondButtonDimensions.equals("")) {
                this.secondButtonDimensions = StringTable.get("");
                this.secondButtonDimensions = new StringBuilder().append(this.secondButtonDimensions).append(this.densityDpi != 160 ? this.primaryEditText.getMeasuredHeight() / 2 : this.primaryEditText.getMeasuredHeight()).toString();
            }
            layoutFirstButton(10, 10);
            layoutSecondButton(10, 10);
            // Posting defers positioning to a later pass of the main thread's queue, after the
            // layout changes above have been requested.
            this.container.post(new PopupPositionTask(this, i2));
        }
        this.headerLayout.setBackgroundResource(this.activity.getResources().getIdentifier(NFilterTO.decodeText(""), StringTable.get(""), this.resourceNamespace));
        if (this.overlayStyle != null) {
            this.rootLayout.setBackgroundColor(0);
        }
        this.bottomLayout.setVisibility(8);
        this.mainLayout.setOrientation(0);
        this.mainLayout.setBackgroundColor(-1);
        this.secondaryLayout.setOrientation(0);
        this.secondaryLayout.setBackgroundColor(-1);
    }

    /**
     * Landscape layout: like layoutDefault it sets the bottom bar to at least 100 px, but edit
     * texts use 70 percent of i in dual mode and 50 percent for a single field, so i 200 gives 140
     * or 100 px.
     */
    public final void layoutLandscape(int i) {
        StringTable.get("");
        new StringBuilder().insert(0, NFilterTO.decodeText("")).append(i);
        if (this.headerView != null) {
            this.headerView.setVisibility(0);
        }
        if (!this.disabled) {
            if (this.minButtonHeightPx > 100) {
                setBottomHeight(this.minButtonHeightPx);
            } else {
                setBottomHeight(100);
            }
            int i2 = (int) (((float) i) * 0.7f);
            this.mainLayout.setOrientation(1);
            if (this.dualInput) {
                this.secondaryLayout.setOrientation(0);
            } else {
                this.secondaryLayout.setOrientation(1);
            }
            // narrow and bar reveal an extra layout found by name, with a 150 px left margin at
            // density 160 and 300 px otherwise; a missing layout is skipped.
            if (this.narrow || this.bar) {
                String resourceName = StringTable.get("");
                LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(resourceName, NFilterTO.decodeText(""), this.resourceNamespace));
                if (linearLayout != null) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.leftMargin = this.densityDpi == 160 ? 150 : 300;
                    layoutParams.rightMargin = 20;
                    linearLayout.setVisibility(0);
                } else {
                    StringTable.get("");
                    new StringBuilder().insert(0, NFilterTO.decodeText("")).append(resourceName);
                }
                applyTextLayout(this.primaryEditText, -1, 0, 30, 290);
            } else if (this.dualInput) {
                applyTextLayout(this.primaryEditText, i2, 0, 100, 10);
                applyTextLayout(this.secondaryEditText, i2, 0, 10, 100);
                setImageTopMargin(this.separatorImage, 0);
            } else {
                applyTextLayout(this.primaryEditText, (int) (((double) i) * 0.5d), -1, 100, 100);
            }
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            layoutParams2.topMargin = 50;
            layoutParams2.bottomMargin = 50;
            this.titleView.setLayoutParams(layoutParams2);
            // Away from density 160 the title grows to 1.5 times its original pixel size (unit 0
            // is pixels). The input moves down by twice maxButtonHeightPx, and empty button
            // dimensions default to the measured width and half the measured height.
            if (this.densityDpi != 160) {
                this.titleView.setTextSize(0, (int) (this.originalTitleTextSize * 1.5d));
                setInputTopMargin(this.maxButtonHeightPx * 2);
                this.firstButton.measure(0, 0);
                this.secondButton.measure(0, 0);
                if (this.firstButtonDimensions == null || this.firstButtonDimensions.equals("")) {
                    this.firstButtonDimensions = this.firstButton.getMeasuredWidth() + NFilterTO.decodeText("") + this.firstButton.getMeasuredHeight() / 2;
                }
                if (this.secondButtonDimensions == null || this.secondButtonDimensions.equals("")) {
                    this.secondButtonDimensions = this.secondButton.getMeasuredWidth() + StringTable.get("") + this.secondButton.getMeasuredHeight() / 2;
                }
            }
            if (this.reversed) {
                layoutFirstButton(10, 100);
                layoutSecondButton(100, 10);
                return;
            }
            layoutFirstButton(100, 10);
            layoutSecondButton(10, 100);
        }
    }

    /**
     * Shows the header and stacks the layouts vertically like layoutCompact, but sizes the fields
     * without checking mode and uses 80 px outer button margins. computeSizeSpecs again runs after
     * the buttons are laid out, so its values apply on a later call.
     */
    public final void layoutWithSize(int i) {
        StringBuilderHelper.newBuilder("").insert(0, StringTable.get("")).append(i);
        this.headerLayout.setVisibility(0);
        if (this.headerView != null) {
            this.headerView.setVisibility(0);
        }
        this.mainLayout.setOrientation(1);
        if (this.dualInput) {
            this.secondaryLayout.setOrientation(0);
        } else {
            this.secondaryLayout.setOrientation(1);
        }
        if (!this.disabled) {
            setInputTopMargin(i / 5);
            if (this.dualInput) {
                applyTextLayout(this.primaryEditText, (int) (((double) i) / 1.5d), 15, 30, 5);
                applyTextLayout(this.secondaryEditText, (int) (((double) i) / 1.5d), 15, 5, 30);
                setImageTopMargin(this.separatorImage, 10);
            } else {
                applyTextLayout(this.primaryEditText, (int) (((double) i) / 1.5d), 15, 40, 40);
            }
            if (this.reversed) {
                layoutFirstButton(5, 80);
                layoutSecondButton(80, 5);
            } else {
                layoutFirstButton(80, 5);
                layoutSecondButton(5, 80);
            }
            computeSizeSpecs(i);
        }
    }
}
