package com.melvivio.nfilter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Vector;

public class KeypadView extends KeypadController {
    public char[] keyChars = null;
    public String[] digitStrings = null;
    public byte[] byteBuffer = null;
    public int length = 0;
    public int capacity;
    public boolean returnPlain;
    public ViewGroup keypadContainer;
    public LinearLayout panelLayout;
    public final String encodedKey;
    public boolean deleted;
    public boolean returnEncoded;
    public int screenHeight;
    public int statusBarHeight;
    public View parentView;
    public int selectedIndex;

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
        parentView = keypadConfig.parentView;
        if (keypadConfig.isActivityMode) {
            statusBarHeight = NFilterUtils.getStatusBarHeight(activity);
            return;
        }
        statusBarHeight = 0;
    }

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
        returnEncoded = keypadConfig.returnEncoded;
        if (keypadConfig.isActivityMode) {
            statusBarHeight = NFilterUtils.getStatusBarHeight(activity);
            return;
        }
        statusBarHeight = 0;
    }

    // Builds a transfer object for every registered listener and hands it over.
    private void notifyListeners(long actionCode) {
        Vector<NFilterOnClickListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            NFilterOnClickListener listener = this.listeners.elementAt(i);
            NFilterTO to = new NFilterTO();
            to.inputId = config.inputId;
            to.actionCode = actionCode;
            int count = length;
            if (count > 0) {
                if (actionCode == 0L) {
                    byte[] digits = new byte[count];
                    for (int index = 0; index < length; index++) {
                        digits[index] = byteBuffer[index];
                    }
                    byte[] encoded = NFilterUtils.getInstance().encodeBytes(digits);
                    String plainText = NFilterUtils.getInstance().bytesToString(encoded);
                    try {
                        EncryptionHelper encryptionHelper = EncryptionHelper.getInstance();
                        CryptoHelper session = this.session;
                        byte[] key = KeypadController.decodeKey(session.keyProvider.getKey(session.keyId));
                        to.encryptedData = encryptionHelper.encrypt(key, encoded);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (returnEncoded) {
                        to.encodedData = NFilterUtils.encodeBase64(digits);
                    }
                    to.dataLength = length;
                    if (returnPlain) {
                        to.plainText = plainText;
                    }
                    to.deleteFlag = deleted;
                    String value = this.session.encodeValue(config.valueBytes);
                    StringBuilder builder;
                    if (config.excludeKey) {
                        to.encryptedValue = new StringBuilder().insert(0, this.session.getHeader()).append(value).toString();
                        LayoutController.decodeString("");
                        new StringBuilder().insert(0, LayoutController.decodeString(""))
                                .append(this.session.getHeader());
                        LayoutController.decodeString("");
                        builder = new StringBuilder();
                    } else {
                        StringBuilder headerBuilder = new StringBuilder().insert(0, this.session.getHeader());
                        String key = encodedKey;
                        to.encryptedValue = headerBuilder.append(key).append(value).toString();
                        LayoutController.decodeString("");
                        new StringBuilder().insert(0, LayoutController.decodeString(""))
                                .append(this.session.getHeader());
                        LayoutController.decodeString("");
                        new StringBuilder().insert(0, LayoutController.decodeString(""))
                                .append(new String(new NativeLibHolder().library.N_Base64Decode(key)));
                        LayoutController.decodeString("");
                        builder = new StringBuilder();
                    }
                    builder.insert(0, LayoutController.decodeString("")).append(value);
                    NFilterUtils utils = NFilterUtils.getInstance();
                    String text = new String(digits);
                    String masked = utils.toMaskedString(text);
                    StringBuffer buffer = new StringBuffer();
                    NFilterUtils.getInstance().applyMaxLength(capacity);
                    int last = length - 1;
                    char maskChar = masked.charAt(1);
                    char[] chars = keyChars;
                    chars[last] = maskChar;
                    for (char c : chars) {
                        if (c != '\0') {
                            buffer.append(c);
                        }
                    }
                    to.maskedText = buffer.toString();
                    // Wipe the encoded input once it has been handed over.
                    for (int index = 0; index < encoded.length; index++) {
                        encoded[index] = 0;
                    }
                }
            } else {
                to.encodedData = null;
                to.encryptedValue = "";
                to.maskedText = "";
                to.dataLength = 0;
            }
            i++;
            listener.onNFilterClick(to);
        }
    }

    public static void fireResult(KeypadView keypad) {
        keypad.notifyListeners(-5743565934200411539L);
    }

    public static void handleTouch(KeypadView keypad, View view, int[] order) {
        keypad.deleted = false;
        if (keypad.capacity != keypad.length) {
            byte[] position = keypad.session.nextPosition();
            int row = position[0] & 0xff;
            int column = position[1] & 0xff;
            int[] slots = keypad.session.getRow(row);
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
                slots[column] = (Integer) view.getTag();
            }
            String joined = "";
            int i = 0;
            String slotText = "";
            while (i < slots.length) {
                StringBuilder builder = new StringBuilder().insert(0, slotText).append(slots[i]);
                i++;
                slotText = builder.append("").toString();
            }
            int j = 0;
            String prefix = "";
            while (j < keypad.length) {
                StringBuilder builder = new StringBuilder().insert(0, prefix);
                String part = LayoutController.decodeString("");
                j++;
                prefix = builder.append(part).toString();
            }
            if (KeypadMode.SHUFFLE.name().equals(keypad.config.mode)) {
                byte[] buffer = keypad.byteBuffer;
                int position1 = keypad.length;
                NFilterUtils utils = NFilterUtils.getInstance();
                byte[] bytes = new StringBuilder().insert(0, prefix).append((Integer) view.getTag()).toString()
                        .getBytes();
                buffer[position1] = utils.encodeKeyBytes(bytes)[keypad.length];
            } else {
                byte[] buffer = keypad.byteBuffer;
                int position1 = keypad.length;
                NFilterUtils utils = NFilterUtils.getInstance();
                byte[] bytes = new StringBuilder().insert(0, prefix).append(order[((Integer) view.getTag()).intValue()])
                        .toString().getBytes();
                buffer[position1] = utils.encodeKeyBytes(bytes)[keypad.length];
            }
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

    public static void layoutKeys(KeypadView keypad, int[] order) {
        keypad.bindButtons(order);
    }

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
            int identifier = res.getIdentifier(builder.insert(0, prefix).append(digit).append(LayoutController.decodeString("")).toString(),
                    LayoutController.decodeString(""), this.packageName);
            if (identifier <= 0) {
                LayoutController.decodeString("");
                new StringBuilder().insert(0, LayoutController.decodeString("")).append(prefix)
                        .append(digit);
            } else {
                ImageButton[] buttons = this.buttons;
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
                this.buttons[i].setContentDescription(String.valueOf(order[i]));
                if (config.secureTouch) {
                    this.buttons[i].setOnTouchListener(new RandomKeyTouchListener(this, order));
                } else {
                    this.buttons[i].setOnClickListener(new IndexedClickListener(this, order));
                }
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
        for (int i = 0; i < length; i++) {
            digitStrings[i] = null;
            byteBuffer[i] = -1;
        }
        length = 0;
        notifyListeners(0L);
    }

    public static int[] generateIndices(KeypadView keypad) {
        return keypad.randomPermutation();
    }

    // Reads a permutation of the ten keys, recreating the session up to five times if none is available.
    private int[] randomPermutation() {
        int[] indices = new int[10];
        byte[] permutation = session.permutation(10);
        int i = 0;
        if (permutation == null) {
            for (int attempt = 0; attempt < 5; attempt++) {
                byte[] retry = (session = new CryptoHelper(activity)).permutation(10);
                if (retry != null) {
                    for (; i < retry.length; i++) {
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

    private void scheduleLayout() {
        LinearLayout layout = (LinearLayout) findViewByName(LayoutController.decodeString(""));
        panelLayout = layout;
        if (layout != null) {
            layout.setVisibility(4);
            panelLayout.postDelayed(new LayoutPositionRunnable(this), 100L);
        }
        keypadContainer.postDelayed(new ShowViewRunnable(this), 200L);
    }

    @Override
    public final View findViewByName(String name) {
        if (!config.isActivityMode) {
            return keypadContainer.findViewById(getResourceId(name, ResourceType.ID));
        }
        return super.findViewByName(name);
    }

    @Override
    public final boolean initialize(KeypadState state) {
        if (!isAvailable()) {
            return false;
        }
        int identifier = resources.getIdentifier(LayoutController.decodeString(""), LayoutController.decodeString(""), this.packageName);
        LayoutController.decodeString("");
        new StringBuilder().insert(0, LayoutController.decodeString("")).append(identifier)
                .append(LayoutController.decodeString("")).append(config.isActivityMode);
        ViewGroup group = (ViewGroup) (!config.isActivityMode ? parentView.findViewById(identifier) : activity.findViewById(identifier));
        keypadContainer = group;
        if (group != null) {
            group.setVisibility(4);
        }
        screenHeight = NFilterUtils.getScreenSize(context)[1];
        scheduleLayout();
        View view = (ImageButton) findViewByName(LayoutController.decodeString(""));
        if (view != null) {
            view.setOnClickListener(new PrimaryActionListener(this));
        }
        View view1 = (ImageButton) findViewByName(LayoutController.decodeString(""));
        if (view1 != null) {
            view1.setOnClickListener(new SecondaryActionListener(this));
            if (canShowButton) {
                view1.setVisibility(8);
            }
        }
        ImageButton button = (ImageButton) findViewByName(LayoutController.decodeString(""));
        if (button != null) {
            button.setContentDescription(LayoutController.decodeString(""));
            button.setSoundEffectsEnabled(!config.soundDisabled);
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
            button.setOnClickListener(new RepeatKeyClickListener(this));
            button.setOnLongClickListener(new LongPressListener(this));
            button.setOnTouchListener(new HandlerResetTouchListener(this));
            if (canShowButton) {
                button.setVisibility(0);
            } else {
                button.setVisibility(8);
            }
        }
        bindButtons(randomPermutation());
        return true;
    }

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
        int count = length;
        if (count - 1 == -1) {
            return;
        }
        digitStrings[count - 1] = null;
        keyChars[count - 1] = '\0';
        byteBuffer[count - 1] = -1;
        if (count > 0) {
            length = count - 1;
        }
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
        session.deleteLast();
        config.valueBytes = joined.getBytes();
        notifyListeners(0L);
    }
}
