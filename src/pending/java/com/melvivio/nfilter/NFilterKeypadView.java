package com.melvivio.nfilter;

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

import strings.StringBuilders;

public class NFilterKeypadView extends KeypadController {
    public int maxLength;
    public ViewGroup overlayGroup;
    public ImageButton deleteButton;
    public ImageButton primaryButton;
    public Button confirmButton;
    public int buttonHeight;
    public LinearLayout keypadLayout;
    public String[] digitValues;
    public byte[] digitHashes;
    public int inputCount;
    public char[] maskChars;
    public boolean needsReset;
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

    public NFilterKeypadView(Context context, KeypadConfig keypadConfig) {
        super(context, keypadConfig);
        maxLength = 64;
        buttonHeight = 50;
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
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

        maxLength = keypadConfig.maxInputLength;
        if (maxLength > 64)
            maxLength = 64;
        buttons = new ImageButton[10];
        digitValues = new String[maxLength];
        digitHashes = new byte[maxLength];
        maskChars = new char[maxLength];
        includeRawBytes = keypadConfig.rawBytesEnabled;
        randomized = keypadConfig.randomizedKeys;
        talkbackViaSpeaker = keypadConfig.talkbackViaSpeakerEnabled;
        noHeadsetDescription = keypadConfig.noHeadsetText;
        useSecondaryCipher = keypadConfig.secondaryCipherEnabled;
        deleteDescription = keypadConfig.deleteButtonDescription;
    }

    public NFilterKeypadView(Context context, String layoutId, KeypadConfig keypadConfig) {
        super(context, layoutId, keypadConfig);
        maxLength = 64;
        buttonHeight = 50;
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
        TextDecoder.decode("");
        KeypadConfig.decode("");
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
        maxLength = keypadConfig.maxInputLength;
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
        if (!config.inActivityLayout) {
            int id = resources.getIdentifier(name, KeypadConfig.decode(""), packageName);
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
        if (digitImageNames != null && digitImageNames.size() != 10) {
            Log.e(TextDecoder.decode(""), KeypadConfig.decode("") + digitImageNames.size());
            finishWithResult(980);
            return false;
        }
        int mainResId = 0;
        if (config.orientation.equals(TextDecoder.decode(""))) {
            mainResId = resources.getIdentifier(KeypadConfig.decode(""), TextDecoder.decode(""), packageName);
            if (mainResId == 0) {
                KeypadConfig.decode("");
                TextDecoder.decode("");
            }
        } else {
            mainResId = resources.getIdentifier(KeypadConfig.decode(""), TextDecoder.decode(""), packageName);
            if (mainResId == 0) {
                KeypadConfig.decode("");
                TextDecoder.decode("");
            }
        }
        new StringBuilder("").insert(0, TextDecoder.decode("")).append(mainResId);
        if (!config.inActivityLayout) {
            keypadLayout = (LinearLayout)config.container;
            if (!menuVisible) {
                LinearLayout.LayoutParams params;
                if (screenGrideLayout.screenOrientation == 1) {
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

        if (!config.orientation.equals(KeypadConfig.decode(""))) {
            if (config.startHidden) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) keypadLayout.getLayoutParams();
                params.topMargin = -(activity.getWindow().getDecorView().getHeight());
                keypadLayout.setLayoutParams(params);
            }
        }

        StringBuilders.create("").insert(0, KeypadConfig.decode("")).append(transparent);
        if (!config.orientation.equals(TextDecoder.decode("")) && transparent) {
            keypadLayout.setClickable(!transparent);
            keypadLayout.setBackgroundColor(Color.TRANSPARENT);
        } else if (!config.orientation.equals(KeypadConfig.decode("")) && !transparent) {
            keypadLayout.setClickable(!transparent);
        }

        if (!transparent && hideOnOutsideClick) {
            keypadLayout.setOnClickListener(new HideViewClickListener3(this));
        }

        int overlayColor = config.overlayColor;
        if (overlayColor != 0) {
            overlayGroup = (ViewGroup)findViewByName(TextDecoder.decode(""));
            if (overlayGroup != null)
                overlayGroup.setBackgroundColor(overlayColor);
        }
        buttonHeight = (config.keyHeight == 0) ? screenGrideLayout.itemSize : config.keyHeight;
        setupButtons(screenGrideLayout);

        primaryButton = (ImageButton) (!config.inActivityLayout ? keypadLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decode(""), packageName)) : findViewByName(TextDecoder.decode("")));
        if (primaryButton != null) {
            primaryButton.setBackground(resources.getDrawable(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE)));
            primaryButton.setContentDescription(NFilterUtils.getInstance().getLanguage(context).equals(TextDecoder.decode("")) ? KeypadConfig.decode("") : TextDecoder.decode(""));
            primaryButton.setSoundEffectsEnabled(!config.muteSounds);
            int imgResId = getObfuscatedConst(config.actionButtonImages[0], ResourceType.DRAWABLE);
            if (imgResId > 0)
                primaryButton.setImageResource(imgResId);
            int bgResId = getObfuscatedConst(config.actionButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0)
                primaryButton.setBackgroundResource(bgResId);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)primaryButton.getLayoutParams();
            params.height = buttonHeight;
            primaryButton.setLayoutParams(params);
            primaryButton.setOnClickListener(new ActionClickListener3(this));
            primaryButton.setOnLongClickListener(new HoldClickListener(this));
            primaryButton.setOnTouchListener(new TouchUpListener2(this));
            if (config.forceDefaultBackground) {
                primaryButton.setBackgroundResource(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE));
            }
        }

        deleteButton = (ImageButton) (!config.inActivityLayout ? keypadLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decode(""), packageName)) : findViewByName(TextDecoder.decode("")));
        if (deleteButton != null) {
            deleteButton.setBackground(resources.getDrawable(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE)));
            deleteButton.setContentDescription(deleteDescription != null ? deleteDescription : NFilterUtils.getInstance().getLanguage(context).equals(TextDecoder.decode("")) ? KeypadConfig.decode("") : TextDecoder.decode(""));
            deleteButton.setSoundEffectsEnabled(!config.muteSounds);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)deleteButton.getLayoutParams();
            params.height = buttonHeight;
            deleteButton.setLayoutParams(params);
            int imgResId = getObfuscatedConst(config.secondaryButtonImages[0], ResourceType.DRAWABLE);
            if (imgResId > 0)
                deleteButton.setImageResource(imgResId);
            int bgResId = getObfuscatedConst(config.secondaryButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0)
                deleteButton.setBackgroundResource(bgResId);
            deleteButton.setOnClickListener(new RefreshClickListener22(this));
            if (config.forceDefaultBackground)
                deleteButton.setBackgroundResource(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE));
        }
        confirmButton = (Button) (!config.inActivityLayout ? keypadLayout.findViewById(resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decode(""), packageName)) : findViewByName(TextDecoder.decode("")));
        if (confirmButton != null) {
            confirmButton.setBackground(resources.getDrawable(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE)));
            confirmButton.setContentDescription(NFilterUtils.getInstance().getLanguage(context).equals(TextDecoder.decode("")) ? KeypadConfig.decode("") : TextDecoder.decode(""));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)confirmButton.getLayoutParams();
            params.height = buttonHeight;
            confirmButton.setLayoutParams(params);
            confirmButton.setSoundEffectsEnabled(!config.muteSounds);
            if (config.secondaryButtonImages[0] != null && !config.secondaryButtonImages[0].equals("")) {
                confirmButton.setText(config.secondaryButtonImages[0]);
            }
            int bgResId = getObfuscatedConst(config.secondaryButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0)
                confirmButton.setBackgroundResource(bgResId);
            confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
            if (config.forceDefaultBackground)
                deleteButton.setBackgroundResource(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE));
        }
        int[] digits = readRandomDigits();
        renderDigitButtons(digits);
        return true;
    }

    @Override
    public final void onResume() {
        digitValues = new String[maxLength];
        digitHashes = new byte[maxLength];
        inputCount = 0;
        session.resetKeys();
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
                KeypadConfig.decode("");
            }
        }
        session.decrementCounter();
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
        return view.getTag().toString().trim().split(TextDecoder.decode(""))[0];
    }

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
        keypad.needsReset = false;
        if (keypad.maxLength != keypad.inputCount) {
            byte[] placement = keypad.session.nextPlacement();
            int tableSize = placement[0] & 0xFF;
            int position = placement[1] & 0xFF;
            int[] slots = keypad.session.createSlots(tableSize);
            boolean randomized = keypad.randomized;
            new StringBuilder("").insert(0, TextDecoder.decode("")).append(randomized);
            KeypadConfig.decode("");
            new StringBuilder().insert(0, TextDecoder.decode("")).append(Integer.valueOf(getTagKey(view)));
            KeypadConfig.decode("");
            new StringBuilder().insert(0, TextDecoder.decode("")).append(getTagKey(view));
            Integer pressed = Integer.valueOf(getTagKey(view));
            if (randomized) {
                StringBuilders.create("").insert(0, KeypadConfig.decode("")).append(pressed);
                int index = -1;
                for (int k = 0; k < order.length; k++) {
                    if (pressed.intValue() == order[k]) {
                        index = k;
                        break;
                    }
                }
                StringBuilders.create("").insert(0, KeypadConfig.decode("")).append(index);
                slots[position] = index;
            } else {
                slots[position] = pressed;
            }
            String str_s = "";
            String slotText = "";
            for (int k = 0; k < slots.length; k++) {
                slotText = slotText + slots[k] + "";
            }
            String padding = "";
            for (int k = 0; k < keypad.inputCount; k++) {
                padding += KeypadConfig.decode("");
            }
            int count = keypad.inputCount;
            if (randomized) {
                NFilterUtils.getInstance();
                keypad.digitHashes[count] = NFilterUtils.mapBytes((padding + getTagKey(view)).getBytes())[keypad.inputCount];
            } else {
                NFilterUtils.getInstance();
                keypad.digitHashes[count] = NFilterUtils.mapBytes((padding + order[Integer.valueOf(getTagKey(view)).intValue()]).getBytes())[keypad.inputCount];
            }
            keypad.digitValues[keypad.inputCount] = slotText;
            keypad.inputCount++;
            for (int k = 0; k < keypad.inputCount; k++) {
                if (!keypad.digitValues[k].equals(null)) {
                    str_s += keypad.digitValues[k];
                } else {
                    TextDecoder.decode("");
                    KeypadConfig.decode("");
                }
            }
            keypad.config.inputBytes = str_s.getBytes();
            keypad.notifyListeners(0L);
        }
    }

    private int[] readRandomDigits() {
        int[] digits = new int[10];
        boolean success = false;
        byte[] indices = session.permutation(10);
        if (indices == null) {
            for (int i = 0; i < 5; i++) {
                session = new CryptoHelper(activity);
                indices = session.permutation(10);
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
        if (digitValues == null || digitHashes == null)
            return;
        int resId = 0;
        TextDecoder.decode("");
        KeypadConfig.decode("");
        String prefix = TextDecoder.decode("");
        KeypadConfig.decode("");
        new StringBuilder().insert(0, TextDecoder.decode("")).append(digitImageNames);
        KeypadConfig.decode("");
        new StringBuilder().insert(0, TextDecoder.decode("")).append(keyBackgroundName);
        backgroundResId = getObfuscatedConst(keyBackgroundName, ResourceType.DRAWABLE);
        for (int i = 0; i < 10; i++) {
            int order_num = 0;
            if (randomized) {
                int keypadIndex = (i == 9) ? 0 : (i + 1);
                resId = (config.imageSuffix != null) ?
                        resources.getIdentifier(prefix + keypadIndex + config.imageSuffix, KeypadConfig.decode(""), packageName)
                        : resources.getIdentifier(prefix + keypadIndex, TextDecoder.decode(""), packageName);
                order_num = keypadIndex;
            } else {
                order_num = order[i];
                resId = (config.imageSuffix != null) ?
                        resources.getIdentifier(prefix + order_num + config.imageSuffix, KeypadConfig.decode(""), packageName)
                        : ((digitImageNames != null && digitImageNames.size() == 10)
                            ? getObfuscatedConst(digitImageNames.get(order_num), ResourceType.DRAWABLE)
                            : resources.getIdentifier(prefix + order_num, TextDecoder.decode(""), packageName));
            }

            if (resId <= 0) {
                new StringBuilder("").insert(0, TextDecoder.decode("")).append(prefix).append(order_num);
            } else {
                if (buttons[i] == null) {
                    int b_resId = resources.getIdentifier(KeypadConfig.decode("") + (i + 1), TextDecoder.decode(""), packageName);
                    buttons[i] = (config.inActivityLayout) ? (ImageButton)findViewById(b_resId) : (ImageButton)keypadLayout.findViewById(b_resId);
                }

                if (buttons[i] == null) {
                    KeypadConfig.decode("");
                    TextDecoder.decode("");
                }
                buttons[i].setBackground(resources.getDrawable(getObfuscatedConst(KeypadConfig.decode(""), ResourceType.DRAWABLE)));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)buttons[i].getLayoutParams();
                params.height = buttonHeight;
                buttons[i].setLayoutParams(params);
                buttons[i].setSoundEffectsEnabled(!config.muteSounds);
                if (randomized) {
                    buttons[i].setTag(order_num + KeypadConfig.decode("") + order[i]);
                    TextDecoder.decode("");
                    new StringBuilder().insert(0, KeypadConfig.decode("")).append(order[i]);
                } else {
                    buttons[i].setTag(i + KeypadConfig.decode("") + order[i]);
                    TextDecoder.decode("");
                    new StringBuilder().insert(0, KeypadConfig.decode("")).append(i);
                }
                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackViaSpeaker);
                    ((NFilterButton) buttons[i]).setNoHeadsetDescription(noHeadsetDescription);
                }
                if (config.useTouchListener)
                    buttons[i].setOnTouchListener(new KeyShuffleTouchListener(this, order));
                else
                    buttons[i].setOnClickListener(new ShuffleClickListener(this, order));

                try {
                    buttons[i].setImageResource(resId);
                    if (backgroundResId > 0)
                        buttons[i].setBackgroundResource(backgroundResId);
                    if (config.forceDefaultBackground) {
                        buttons[i].setBackgroundResource(getObfuscatedConst(TextDecoder.decode(""), ResourceType.DRAWABLE));
                    }
                } catch (Exception e) {
                    Log.i(KeypadConfig.decode(""), TextDecoder.decode("") + e);
                    KeypadConfig.decode("");
                    new StringBuilder().insert(0, TextDecoder.decode("")).append(i);
                }
            }
        }

        for (int j = 0; j < inputCount; j++) {
            digitValues[j] = null;
            digitHashes[j] = (byte) 0xFF;
        }
        inputCount = 0;
        notifyListeners(0);
    }

    private void setupButtons(ScreenGridLayout screenGrideLayout) {
        RelativeLayout layout = null;
        int height = screenGrideLayout.cellHeight;
        int width = (config.keyHeight == 0) ? screenGrideLayout.itemSize : config.keyHeight;
        int height_div_2 = height / 2,
            width_sub_10 = width - 10;
        int keypadMenuResId = resources.getIdentifier(KeypadConfig.decode(""), TextDecoder.decode(""), packageName);
        layout = (RelativeLayout) ((config.inActivityLayout) ? findViewById(keypadMenuResId) : keypadLayout.findViewById(keypadMenuResId));
        if (!menuVisible) {
            layout.setVisibility(View.GONE);
        } else {
            if (!config.fixedLayoutSize) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                int layout_height = 0;
                if (useActivityHeight)
                    layout_height = (config.menuHeight != 0) ? config.menuHeight : NFilterUtils.getActivityUnitHeight(activity) * 2;
                else
                    layout_height = (config.menuHeight != 0) ? config.menuHeight : NFilterUtils.getContextUnitHeight(context) * 2;
                params.height = layout_height;
                layout.setLayoutParams(params);
            }
            ImageButton button;
            int voiceOrKeysResId = 0;
            if (!config.inActivityLayout)
                voiceOrKeysResId = resources.getIdentifier(KeypadConfig.decode(""), TextDecoder.decode(""), packageName);
            else
                voiceOrKeysResId = resources.getIdentifier(KeypadConfig.decode(""), TextDecoder.decode(""), packageName);

            button = (ImageButton) (!config.inActivityLayout ? keypadLayout.findViewById(voiceOrKeysResId) : findViewById(voiceOrKeysResId));
            if (button != null) {
                button.setOnClickListener(new AdClickListener(this));
                if (config.adButtonSize == null) {
                    resizeButton(button, height_div_2, width_sub_10);
                } else {
                    String x_y = config.adButtonSize;
                    String[] arr = x_y.split(KeypadConfig.decode(""));
                    resizeButton(button, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
                }
            }
            button = null;
            int micOrMouseResId = 0;
            if (!config.inActivityLayout)
                micOrMouseResId = resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decode(""), packageName);
            else
                micOrMouseResId = resources.getIdentifier(TextDecoder.decode(""), KeypadConfig.decode(""), packageName);
            button = (ImageButton) (!config.inActivityLayout ? keypadLayout.findViewById(micOrMouseResId) : findViewById(micOrMouseResId));
            if (button != null) {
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
            int updateResId = resources.getIdentifier(KeypadConfig.decode(""), TextDecoder.decode(""), packageName);
            button = (ImageButton) (!config.inActivityLayout ? keypadLayout.findViewById(updateResId) : findViewById(updateResId));
            if (button != null) {
                button.setOnClickListener(new UpdateClickListener(this));
                if (config.updateButtonSize == null) {
                    resizeButton(button, height_div_2, width_sub_10);
                } else {
                    String x_y = config.updateButtonSize;
                    String[] arr = x_y.split(KeypadConfig.decode(""));
                    resizeButton(button, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
                }
            }
        }
    }

    private void resizeButton(ImageButton btn, int width, int height) {
        if (config.fixedLayoutSize)
            return;
        ViewGroup.LayoutParams params = btn.getLayoutParams();
        params.width = width;
        params.height = height;
        btn.setLayoutParams(params);
    }

    private void notifyListeners(long t0) {
        if (listeners == null) {
            TextDecoder.decode("");
            KeypadConfig.decode("");
            return;
        }

        int size = listeners.size();
        int i = 0;
        while (i < size) {
            NFilterOnClickListener listener = listeners.elementAt(i);
            NFilterTO to = new NFilterTO();
            to.payload = config.callbackPayload;
            to.timestamp = t0;
            if (inputCount > 0) {
                String value = "";
                byte[] hashes = null;
                if (t0 == 0) {
                    byte[] tmp = new byte[inputCount];
                    for (int i2 = 0; i2 < inputCount; i2++) {
                        tmp[i2] = digitHashes[i2];
                    }
                    NFilterUtils.getInstance();
                    hashes = NFilterUtils.prepareBytes(tmp);
                    NFilterUtils.getInstance();
                    String str = NFilterUtils.toHashString(hashes);
                    try {
                        byte[] rsa_encrypted_input = KeypadController.encryptData(session.secureStore.get(session.input));
                        CryptoUtils.getInstance();
                        value = CryptoUtils.aesEncryptToHex(rsa_encrypted_input, hashes);
                        to.text = value;
                        if (useSecondaryCipher) {
                            RsaEncryptor.getInstance();
                            to.name = RsaEncryptor.encryptWithPublicKey(session.secureStore.get(session.output), rsa_encrypted_input);
                        }
                        int len_ = rsa_encrypted_input.length;
                        for (int j = 0; j < len_; j++) {
                            rsa_encrypted_input[j] = 0x00;
                        }
                        rsa_encrypted_input = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (includeRawBytes) {
                        to.code = NFilterUtils.encodeBase64(tmp);
                    }
                    to.length = inputCount;
                    if (hashEnabled) {
                        to.label = str;
                    }
                    to.enabled = needsReset;
                    String encrypted = session.encryptBytes(config.inputBytes);
                    String details = null;
                    if (config.skipSeedText) {
                        details = session.keysToString() + encrypted;
                        StringBuilders.create("").insert(0, KeypadConfig.decode("")).append(session.keysToString());
                    } else {
                        details = session.keysToString() + seedText + encrypted;
                        StringBuilders.create("").insert(0, KeypadConfig.decode("")).append(session.keysToString());
                        TextDecoder.decode("");
                        StringBuilder seedBuilder = new StringBuilder().insert(0, KeypadConfig.decode(""));
                        byte[] seedBytes = new CodecProvider().codec.N_Base64Decode(seedText);
                        seedBuilder.append(new String(seedBytes));
                        TextDecoder.decode("");
                        new StringBuilder().insert(0, KeypadConfig.decode("")).append(encrypted);
                    }
                    to.details = details;

                    NFilterUtils.getInstance();
                    String original_hex = NFilterUtils.toHex(value);
                    char[] indices = new char[inputCount];
                    NFilterUtils.getInstance();
                    int[] table = NFilterUtils.indexTable(maxLength);
                    for (int k = 0; k < indices.length; k++) {
                        char c = original_hex.charAt(table[k]);
                        indices[k] = c;
                    }
                    to.summary = new String(indices);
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
            i++;
            listener.onFilterClick(to);
        }
    }
}
