/*
 * Drives a twelve-slot numeric keypad with shuffled keys on top of KeypadController.
 * shouldIntercept builds the screen: it sizes the container, wires the side and action buttons,
 * then passes the slot layout from shuffleDigits to shuffleButtons, which binds each slot to a
 * digit and a generated permutation. Key presses reach onButtonClicked, which appends one table
 * string to inputValues and one digest byte to inputBytes at position inputCount; onPause removes
 * the newest entry. dispatchResult turns the current buffers into an NFilterTO for each registered
 * listener, while onResume and release reset or wipe the buffers those steps share.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;
import java.util.Vector;


/**
 * The three input buffers are sized to maxLength and indexed by inputCount, so every path that
 * adds or removes an entry must move inputCount with them; the methods that add or remove entries
 * return early once release has set the buffers to null.
 */
@SuppressLint("NewApi")
public class KeypadController2 extends KeypadController {
    /**
     * Only consulted in shouldIntercept, where true plus an unlocked keypad attaches
     * ContainerClickListener to the container.
     */
    public boolean hasClickListener = false;
    public String buttonBackground = null;
    /**
     * When false, shouldIntercept sets the second action button to GONE after wiring it.
     */
    public boolean canShow = true;
    /**
     * Used only when it holds exactly ten drawable names; the list is indexed by digit value, so
     * entry 7 is the image for digit 7.
     */
    public java.util.List<String> customKeyImages = null;
    /**
     * In applyLayout, true sizes and wires the side button group and false hides it; in
     * shouldIntercept, false lets the code set the container height itself.
     */
    public boolean isCompact = false;
    /**
     * Field initializers run after the super constructor, so config is already set when this and
     * the next field copy from it.
     */
    public boolean isLocked = config.isLocked;
    public boolean landscape = config.landscape;
    public boolean showLeft = true;
    public boolean showRight = true;
    /**
     * Computed in shouldIntercept before shuffleButtons runs, which sizes every key slot from this
     * value and buttonWidth.
     */
    public int buttonHeight;
    public int buttonWidth;
    /**
     * Appended between the key string and the session output in result.details unless
     * config.omitKey is set; release clears it.
     */
    public String cipherKey = NFilterUtils.encodeBase64(NFilterLayoutManager.decodeString("").getBytes());
    /**
     * Sized to maxLength by the constructors; onPause zeroes the character at the position it
     * removes.
     */
    public char[] charBuffer = null;
    public ViewGroup bottomGroup;
    /**
     * Cleared by every accepted key press and set by onPause when config.deleteMode is nonzero;
     * dispatchResult reports it as result.enabled.
     */
    public boolean counterTriggered;
    /**
     * When true, dispatchResult also fills result.name with an RSA-encrypted value.
     */
    public boolean encryptName;
    public String headsetDescription;
    public ImageButton leftButton;
    public String leftDescription;
    public Button confirmButton;
    /**
     * The constructors replace this default with the configured length, capped at 64, before they
     * size the buffers.
     */
    public int maxLength = 64;
    /**
     * Resolved from buttonBackground in shuffleButtons; a value above zero is applied as the
     * background of every key slot.
     */
    public int backgroundRes;
    public LinearLayout keypadContainer;
    public ImageButton firstButton;
    public ImageButton rightButton;
    public ImageButton clearButton;
    public ImageButton secondButton;
    public int selectedIndex;
    /**
     * Holds, in order, the slot index of each enabled key, so entry 0 is the first slot that
     * showed a digit image.
     */
    public final int[] selectedIndexes;
    /**
     * Chooses the permutation source in shuffleButtons; when true, each reshuffle also clears the
     * typed input and dispatchResult sends results for any timestamp.
     */
    public boolean shuffleEnabled;
    public boolean useSpeaker;
    public boolean useTalkback;
    public ViewGroup topGroup;
    /**
     * Each entry is the concatenated table string stored for one key press; the array is replaced
     * on resume and cleared on release.
     */
    public String[] inputValues = null;
    /**
     * Each entry is one byte taken from a digest of the pressed digit; entries are set to -1 when
     * removed and to 0 on release.
     */
    public byte[] inputBytes = null;
    public int inputCount = 0;
    public boolean includeCode;

    // Stores the masked digit and the crypto table entry for the pressed key, then reports the new input.
    public static void onButtonClicked(KeypadController2 controller, View view, int[] keypadValues, int[] permutation) {
        // Any new key press clears the deletion flag, so result.enabled is true only after a
        // deletion that no key press has followed.
        controller.counterTriggered = false;
        // Presses are ignored once inputCount reaches maxLength, or after release has dropped the
        // buffers; with maxLength 0 every press is ignored because 0 equals 0.
        if (controller.maxLength != controller.inputCount && controller.inputBytes != null && controller.inputValues != null) {
            // The first two padding bytes are read as unsigned values 0 to 255 and act as a row,
            // which selects a digit table, and a column within that table.
            byte[] position = controller.crypto.nextPadding();
            int row = position[0] & 255;
            int column = position[1] & 255;
            int[] table = controller.crypto.randomDigits(row);
            // getButtonValue gives the slot index taken from the view tag, keypadValues maps that
            // slot to its digit, and the digit's index in the permutation replaces one table
            // entry; for example slot 4 holding 7 with permutation [3, 7, ...] stores 1.
            table[column] = indexOfValue(keypadValues[Integer.valueOf(getButtonValue(view)).intValue()], permutation);
            String userInput = "";
            // Table values are joined with no separator, so the table [4, 0, 9] becomes "409"; a
            // value of -1 from an unmatched digit adds two characters.
            for (int value : table) {
                userInput = StringBuilderHelper.newBuilder(userInput).append(value).append("").toString();
            }
            String sendInput = "";
            // The prefix holds one copy of the same decoded piece for each entry already typed, so
            // it grows with inputCount before it is hashed with the digit.
            for (int count = 0; count < controller.inputCount; count++) {
                sendInput = StringBuilderHelper.newBuilder(sendInput).append(NFilterLayoutManager.decodeString("")).toString();
            }
            // Takes the digest byte at index inputCount, so the digest must be longer than the
            // largest index used, up to 63 when maxLength is 64.
            controller.inputBytes[controller.inputCount] = NFilterUtils.digest(StringBuilderHelper.newBuilder(sendInput).append(keypadValues[Integer.valueOf(getButtonValue(view)).intValue()]).toString().getBytes())[controller.inputCount];
            controller.inputValues[controller.inputCount] = userInput;
            // Both buffers are written at the old count before this increment, which keeps
            // inputValues and inputBytes aligned by position.
            controller.inputCount++;
            String finalValue = "";
            // Rebuilds the whole input string from all stored entries in order, not just the new
            // one.
            for (int index = 0; index < controller.inputCount; index++) {
                if (!controller.inputValues[index].equals(null)) {
                    finalValue = StringBuilderHelper.newBuilder(finalValue).append(controller.inputValues[index]).toString();
                } else {
                    ResourceNames.decode("");
                    NFilterLayoutManager.decodeString("");
                }
            }
            ResourceNames.decode("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(Integer.valueOf(getButtonValue(view)));
            ResourceNames.decode("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(Arrays.toString(permutation));
            ResourceNames.decode("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(Arrays.toString(keypadValues));
            ResourceNames.decode("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(indexOfValue(Integer.valueOf(keypadValues[Integer.valueOf(getButtonValue(view)).intValue()]), permutation));
            ResourceNames.decode("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(finalValue);
            // The joined string becomes config.inputData, which dispatchResult encrypts with
            // timestamp 0 into result.details.
            controller.config.inputData = finalValue.getBytes();
            controller.dispatchResult(0);
        }
    }

    // Places the ten digits on the twelve keys, leaving a blank key (10) at each generated gap position.
    private int[] shuffleDigits() {
        int[] shuffledList = new int[12];
        // Gap positions arrive as bytes; masking with 255 reads them as 0 to 255 before sorting,
        // so the single pass below can match them in increasing order.
        byte[] gapBytes = this.crypto.keyGapString(1, 11);
        int[] gaps = new int[gapBytes.length];
        for (int i = 0; i < gapBytes.length; i++) {
            gaps[i] = gapBytes[i] & 255;
        }
        Arrays.sort(gaps);
        int actualKeyIndex = 0;
        int gapIndex = 0;
        // Ten digits fill the twelve positions only when exactly two positions match a gap; each
        // match uses up one gap and each other position uses up one digit.
        int[] keys = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        // With gaps [5, 10] the layout becomes 1,2,3,4,5,blank,6,7,8,9,blank,0, where 10 marks a
        // blank slot.
        for (int position = 0; position < 12; position++) {
            if (position == gaps[gapIndex]) {
                gapIndex++;
                shuffledList[position] = 10;
                // Wrapping keeps gaps[gapIndex] in range after the last gap; because gaps are
                // sorted, gaps[0] lies behind every later position and cannot match again.
                if (gapIndex == gaps.length) {
                    gapIndex = 0;
                }
            } else {
                shuffledList[position] = keys[actualKeyIndex];
                actualKeyIndex++;
            }
        }
        return shuffledList;
    }

    private void applyLayout(ScreenGridLayout layout) {
        int sideButtonWidth;
        // The grid's cell height feeds the side button width, and the configured button height, or
        // the grid item size when it is zero, feeds their height.
        int sideButtonHeight = layout.cellHeight;
        int resolvedSize = this.config.buttonHeight;
        if (resolvedSize == 0) {
            resolvedSize = layout.itemSize;
        }
        int sideButtonHeight2 = sideButtonHeight / 2;
        // Integer division takes off a fifth, so a resolved size of 100 gives 80; with a cell
        // height of 150 the side buttons become 75 wide and 80 tall, since setButtonSize takes
        // width first.
        int sideButtonWidth2 = resolvedSize - (resolvedSize / 5);
        RelativeLayout sideButtonGroup = null;
        // In resource mode views are looked up in the whole activity, otherwise only inside
        // keypadContainer, which must already be set; the same choice repeats for every lookup in
        // this class.
        if (!this.config.resourceMode) {
            sideButtonGroup = (RelativeLayout) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        } else {
            sideButtonGroup = (RelativeLayout) this.activity.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        }
        // Non-compact layouts hide the whole side group with GONE (8) and wire none of its
        // buttons.
        if (this.isCompact) {
            // With fixedSize the group keeps its layout height; the button lookups and listeners
            // below still run.
            if (!this.config.fixedSize) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sideButtonGroup.getLayoutParams();
                // Both orientations use config.sideHeight, or twice the unit height when it is
                // zero; they differ only in passing the activity or the context to getUnitHeight.
                if (this.landscape) {
                    sideButtonWidth = this.config.sideHeight;
                    if (sideButtonWidth == 0) {
                        sideButtonWidth = NFilterUtils.getUnitHeight(this.activity) * 2;
                    }
                } else {
                    sideButtonWidth = this.config.sideHeight;
                    if (sideButtonWidth == 0) {
                        sideButtonWidth = NFilterUtils.getUnitHeight(this.context) * 2;
                    }
                }
                // The value computed above becomes the group's height, so the group's layout
                // params must be LinearLayout params.
                params.height = sideButtonWidth;
                sideButtonGroup.setLayoutParams(params);
            }
            if (!this.config.resourceMode) {
                this.clearButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            } else {
                this.clearButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            }
            if (this.clearButton != null) {
                this.clearButton.setOnClickListener(new KeypadClickListener3(this));
                if (this.config.clearButtonSize == null) {
                    setButtonSize(this.clearButton, sideButtonHeight2, sideButtonWidth2);
                } else {
                    // A configured size must split into at least two integers, width then height;
                    // anything else throws from parseInt or from the array index.
                    String[] clearSize = this.config.clearButtonSize.split(ResourceNames.decode(""));
                    setButtonSize(this.clearButton, Integer.parseInt(clearSize[0]), Integer.parseInt(clearSize[1]));
                }
            }
            if (!this.config.resourceMode) {
                this.rightButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(NFilterLayoutManager.decodeString(""), ResourceNames.decode(""), this.packageName));
            } else {
                this.rightButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(NFilterLayoutManager.decodeString(""), ResourceNames.decode(""), this.packageName));
            }
            if (this.rightButton != null) {
                this.rightButton.setOnClickListener(new KeypadClickListener3(this));
                if (this.config.rightButtonSize == null) {
                    setButtonSize(this.rightButton, sideButtonHeight2, sideButtonWidth2);
                } else {
                    String[] rightSize = this.config.rightButtonSize.split(NFilterLayoutManager.decodeString(""));
                    setButtonSize(this.rightButton, Integer.parseInt(rightSize[0]), Integer.parseInt(rightSize[1]));
                }
            }
            if (!this.config.resourceMode) {
                this.leftButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            } else {
                this.leftButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            }
            ImageButton imageButton = this.leftButton;
            if (imageButton != null) {
                // The left side button gets ButtonClickListener, while the clear and right side
                // buttons above get KeypadClickListener3.
                imageButton.setOnClickListener(new ButtonClickListener(this));
                if (this.config.leftButtonSize == null) {
                    setButtonSize(this.leftButton, sideButtonHeight2, sideButtonWidth2);
                } else {
                    String[] leftSize = this.config.leftButtonSize.split(ResourceNames.decode(""));
                    setButtonSize(this.leftButton, Integer.parseInt(leftSize[0]), Integer.parseInt(leftSize[1]));
                }
            }
        } else {
            sideButtonGroup.setVisibility(8);
        }
    }

    private void setButtonSize(View view, int w, int h) {
        // With fixedSize the view keeps the size from its layout; otherwise the view's layout
        // params must be MarginLayoutParams.
        if (!this.config.fixedSize) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.width = w;
            // Height excludes the vertical margins so margins plus view fill h, e.g. h 80 with
            // margins 4 and 4 gives 72; the width is taken as passed.
            params.height = h - (params.topMargin + params.bottomMargin);
            view.setLayoutParams(params);
        }
    }


    private void shuffleButtons(int[] shuffledList) {
        byte[] generated;
        // Released buffers mean the keypad is closed, so nothing is rebuilt or relabeled.
        if (this.inputValues != null && this.inputBytes != null) {
            if (this.shuffleEnabled) {
                // With shuffling on the helper's permutation is used; otherwise a permutation
                // comes from the native library with the stored encoded key.
                generated = this.crypto.permutation(10);
            } else {
                generated = this.crypto.crypto.nativeLib.N_GenPermutation(this.crypto.crypto.encodedKey, 10);
            }
            int[] gen = new int[10];
            // A null permutation triggers up to five retries, each replacing this.crypto with a
            // new helper; if all fail, gen stays all zeros.
            if (generated == null) {
                for (int attempt = 0; attempt < 5; attempt++) {
                    this.crypto = new CryptoHelper(this.activity);
                    generated = this.crypto.permutation(10);
                    if (generated != null) {
                        for (int j = 0; j < generated.length; j++) {
                            // Bytes are read as unsigned 0 to 255; gen has ten entries, so the
                            // permutation must not be longer than ten bytes.
                            gen[j] = generated[j] & 255;
                        }
                        break;
                    }
                }
            } else {
                for (int j = 0; j < generated.length; j++) {
                    gen[j] = generated[j] & 255;
                }
            }
            ResourceNames.decode("");
            NFilterLayoutManager.decodeString("");
            String resourceName = ResourceNames.decode("");
            this.backgroundRes = getResourceId(this.buttonBackground, ResourceType.DRAWABLE);
            StringBuilderHelper.newBuilder("").insert(0, ResourceNames.decode("")).append(this.config.buttonPrefix);
            NFilterLayoutManager.decodeString("");
            new StringBuilder().insert(0, ResourceNames.decode("")).append(this.config.keyPrefix);
            int keyIndex = 0;
            // Each of the twelve slots gets its image, state, tag, size and listener from its
            // entry in shuffledList.
            for (int k = 0; k < 12; k++) {
                int imageRes;
                // Custom images serve digits only; blank slots (10) and lists not exactly ten long
                // fall back to a named resource ending in the slot's value.
                if (this.customKeyImages == null || this.customKeyImages.size() != 10 || shuffledList[k] == 10) {
                    imageRes = this.resources.getIdentifier(StringBuilderHelper.newBuilder(resourceName).append(shuffledList[k]).toString(), NFilterLayoutManager.decodeString(""), this.packageName);
                } else {
                    imageRes = getResourceId(this.customKeyImages.get(shuffledList[k]), ResourceType.DRAWABLE);
                }
                ResourceNames.decode("");
                new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(resourceName).append(shuffledList[k]);
                String description = this.headsetDescription;
                // A slot is treated as blank when no drawable resolves, since getIdentifier
                // returns 0 for a missing name; a digit with no image is disabled the same way,
                // and a blank slot whose name resolves is wired as a key.
                if (imageRes <= 0) {
                    // Button ids are looked up by a name ending in k + 1, so slots 0 to 11 map to
                    // views numbered 1 to 12.
                    int buttonName = this.resources.getIdentifier(new StringBuilder().insert(0, ResourceNames.decode("")).append(k + 1).toString(), NFilterLayoutManager.decodeString(""), this.packageName);
                    if (!this.config.resourceMode) {
                        this.buttons[k] = (ImageButton) this.keypadContainer.findViewById(buttonName);
                    } else {
                        this.buttons[k] = (ImageButton) this.activity.findViewById(buttonName);
                    }
                    this.buttons[k].setVisibility(0);
                    this.buttons[k].setEnabled(false);
                    // A configured blank image replaces the background; without one the slot shows
                    // no image over a stock drawable background.
                    if (this.config.blankButtonImage != null) {
                        this.buttons[k].setImageDrawable(this.resources.getDrawable(getResourceId(this.config.blankButtonImage, ResourceType.DRAWABLE)));
                        this.buttons[k].setBackground(null);
                    } else {
                        this.buttons[k].setImageDrawable(null);
                        this.buttons[k].setBackground(this.resources.getDrawable(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE)));
                    }
                    // The exact class is compared, so subclasses of NFilterButton do not get the
                    // blank flag or the description.
                    if (this.buttons[k].getClass() == NFilterButton.class) {
                        ((NFilterButton) this.buttons[k]).setIsSerialBlankButton(true);
                        ((NFilterButton) this.buttons[k]).setNoHeadsetDescription(description);
                    }
                    ResourceNames.decode("");
                    NFilterLayoutManager.decodeString("");
                } else {
                    // keyIndex counts enabled keys and is the next free entry of the ten-entry
                    // selectedIndexes array.
                    this.selectedIndexes[keyIndex] = k;
                    int buttonName2 = this.resources.getIdentifier(new StringBuilder().insert(0, ResourceNames.decode("")).append(k + 1).toString(), NFilterLayoutManager.decodeString(""), this.packageName);
                    if (!this.config.resourceMode) {
                        this.buttons[k] = (ImageButton) this.keypadContainer.findViewById(buttonName2);
                    } else {
                        this.buttons[k] = (ImageButton) this.activity.findViewById(buttonName2);
                    }
                    this.buttons[k].setVisibility(0);
                    this.buttons[k].setEnabled(true);
                    ResourceNames.decode("");
                    new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(buttonName2);
                    // The tag holds the slot index, a separator and the digit; getButtonValue
                    // reads back only the part before the separator, the slot index.
                    this.buttons[k].setTag(k + ResourceNames.decode("") + shuffledList[k]);
                    ResourceNames.decode("");
                    new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(k);
                    ResourceNames.decode("");
                    new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(k);
                    this.buttons[k].setBackground(this.resources.getDrawable(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE)));
                    if (this.buttons[k].getClass() == NFilterButton.class) {
                        ((NFilterButton) this.buttons[k]).setUseTalkbackViaSpeaker(this.useSpeaker);
                        ((NFilterButton) this.buttons[k]).setIsSerialBlankButton(false);
                        ((NFilterButton) this.buttons[k]).setNoHeadsetDescription(description);
                    }
                    keyIndex++;
                    if (this.buttons[k] == null) {
                        ResourceNames.decode("");
                        NFilterLayoutManager.decodeString("");
                    }
                    // Touch and click listeners both get the same slot layout and permutation that
                    // onButtonClicked uses to map a press.
                    if (this.config.useTouchListener) {
                        this.buttons[k].setOnTouchListener(new ShuffleKeypadTouchListener(this, shuffledList, gen));
                    } else {
                        this.buttons[k].setOnClickListener(new KeypadClickListener(this, shuffledList, gen));
                    }
                }
                // Every slot, blank or not, is sized to the computed button size minus its own
                // margins, e.g. height 100 with margins 5 and 5 gives 90.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.buttons[k].getLayoutParams();
                params.height = this.buttonHeight - (params.topMargin + params.bottomMargin);
                params.width = this.buttonWidth - (params.leftMargin + params.rightMargin);
                this.buttons[k].setSoundEffectsEnabled(!this.config.muteSound);
                this.buttons[k].setLayoutParams(params);
                // Drawable errors are caught for each slot, so one bad resource leaves that slot
                // unstyled but the loop goes on.
                try {
                    if (imageRes > 0) {
                        this.buttons[k].setImageDrawable(this.resources.getDrawable(imageRes));
                    }
                    if (this.backgroundRes > 0) {
                        this.buttons[k].setBackgroundResource(this.backgroundRes);
                    }
                    // A custom background overrides the one set above: blank slots become
                    // transparent (color 0), keys get a fixed drawable.
                    if (this.config.customBackground) {
                        if (imageRes <= 0) {
                            this.buttons[k].setBackgroundColor(0);
                        } else {
                            this.buttons[k].setBackgroundResource(getResourceId(ResourceNames.decode(""), ResourceType.DRAWABLE));
                        }
                    }
                } catch (Exception e) {
                    StringBuilderHelper.newBuilder("").insert(0, ResourceNames.decode("")).append(k);
                }
            }
            // A new shuffle makes earlier presses meaningless, so the typed entries are cleared
            // and listeners get an empty result (inputCount 0).
            if (this.shuffleEnabled) {
                for (int l = 0; l < this.inputCount; l++) {
                    this.inputValues[l] = null;
                    this.inputBytes[l] = -1;
                }
                this.inputCount = 0;
                dispatchResult(0);
            }
        }
    }

    /**
     * Linear search for the first matching value; for values [3, 7, 1] and 7 it returns 1, and a
     * value not present gives -1.
     */
    private static int indexOfValue(Integer num, int[] values) {
        int i = -1;
        ResourceNames.decode("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(num);
        for (int j = 0; j < values.length; j++) {
            if (num.intValue() == values[j]) {
                i = j;
                break;
            }
        }
        ResourceNames.decode("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(i);
        return i;
    }

    /**
     * These static methods let code holding a controller reach the private helpers getButtonValue,
     * dispatchResult, shuffleButtons and shuffleDigits.
     */
    public static String buttonValueOf(KeypadController2 controller, View view) {
        return getButtonValue(view);
    }

    public static void sendResult(KeypadController2 controller, long code) {
        controller.dispatchResult(code);
    }

    public static void applyShuffle(KeypadController2 controller, int[] shuffledList) {
        controller.shuffleButtons(shuffledList);
    }

    public static int[] createDigitOrder(KeypadController2 controller) {
        return controller.shuffleDigits();
    }

    /**
     * Defaults are set first and then overwritten from the configuration, so the final state comes
     * from keypadConfig.
     */
    public KeypadController2(Context context, KeypadConfig keypadConfig) {
        super(context, keypadConfig);
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        this.includeCode = false;
        this.useTalkback = false;
        this.useSpeaker = false;
        this.shuffleEnabled = true;
        this.leftDescription = null;
        this.headsetDescription = null;
        this.encryptName = false;
        this.firstButton = null;
        this.secondButton = null;
        this.leftButton = null;
        this.rightButton = null;
        this.clearButton = null;
        this.confirmButton = null;
        this.counterTriggered = false;
        this.selectedIndex = -1;
        this.backgroundRes = 0;
        this.selectedIndexes = new int[10];
        this.maxLength = keypadConfig.maxLength;
        // The cap keeps buffers at 64 entries or fewer; a negative configured length makes the
        // array allocations below throw.
        this.maxLength = this.maxLength > 64 ? 64 : this.maxLength;
        // Twelve buttons match the twelve positions produced by shuffleDigits.
        this.buttons = new ImageButton[12];
        this.inputValues = new String[this.maxLength];
        this.inputBytes = new byte[this.maxLength];
        this.charBuffer = new char[this.maxLength];
        this.useTalkback = keypadConfig.useTalkback;
        this.includeCode = keypadConfig.includeCode;
        this.useSpeaker = keypadConfig.useSpeaker;
        this.shuffleEnabled = keypadConfig.shuffleEnabled;
        this.leftDescription = keypadConfig.leftDescription;
        this.headsetDescription = keypadConfig.headsetDescription;
        this.encryptName = keypadConfig.encryptName;
    }

    /**
     * Same setup as the other constructor; the only difference is the extra string passed to the
     * super constructor.
     */
    public KeypadController2(Context context, String str, KeypadConfig keypadConfig) {
        super(context, str, keypadConfig);
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        NFilterLayoutManager.decodeString("");
        ResourceNames.decode("");
        this.includeCode = false;
        this.useTalkback = false;
        this.useSpeaker = false;
        this.shuffleEnabled = true;
        this.leftDescription = null;
        this.headsetDescription = null;
        this.encryptName = false;
        this.firstButton = null;
        this.secondButton = null;
        this.leftButton = null;
        this.rightButton = null;
        this.clearButton = null;
        this.confirmButton = null;
        this.counterTriggered = false;
        this.selectedIndex = -1;
        this.backgroundRes = 0;
        this.selectedIndexes = new int[10];
        this.maxLength = keypadConfig.maxLength;
        this.maxLength = this.maxLength > 64 ? 64 : this.maxLength;
        this.buttons = new ImageButton[12];
        this.inputValues = new String[this.maxLength];
        this.inputBytes = new byte[this.maxLength];
        this.charBuffer = new char[this.maxLength];
        this.useTalkback = keypadConfig.useTalkback;
        this.includeCode = keypadConfig.includeCode;
        this.useSpeaker = keypadConfig.useSpeaker;
        this.shuffleEnabled = keypadConfig.shuffleEnabled;
        this.leftDescription = keypadConfig.leftDescription;
        this.headsetDescription = keypadConfig.headsetDescription;
        this.encryptName = keypadConfig.encryptName;
    }

    @Override
    public final void onResume() {
        // Fresh buffers of maxLength replace the old ones and the count restarts at zero;
        // charBuffer is left as it is.
        this.inputValues = new String[this.maxLength];
        this.inputBytes = new byte[this.maxLength];
        this.inputCount = 0;
        // Keys are reset along with the buffers, so entries built with older keys are not mixed
        // with newer ones.
        this.crypto.resetKeys();
    }

    private static String getButtonValue(View view) {
        // trim then split at the separator; with a tag built in shuffleButtons this returns the
        // slot index as text, which callers parse with Integer.valueOf.
        return view.getTag().toString().trim().split(ResourceNames.decode(""))[0];
    }

    @Override
    public final boolean shouldIntercept(ScreenGridLayout layout) {
        // 1. Check base class initialization
        if (!initSecureSession()) {
            return false;
        }

        // 2. Set up the keypad container
        int layoutId;
        // The resource layout id is resolved for both keypad types but is used only when
        // config.resourceMode is set.
        if (this.config.keypadType.equals(NFilterLayoutManager.decodeString(""))) {
            layoutId = this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName);
            if (layoutId == 0) {
                ResourceNames.decode("");
                NFilterLayoutManager.decodeString("");
            }
        } else {
            layoutId = this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName);
            if (layoutId == 0) {
                ResourceNames.decode("");
                NFilterLayoutManager.decodeString("");
            }
        }

        if (!this.config.resourceMode) {
            // Outside resource mode the configured view is the container and must be a
            // LinearLayout.
            this.keypadContainer = (LinearLayout) this.config.view;
            if (!this.isCompact) {
                LinearLayout.LayoutParams params;
                // Without a configured button height the container gets four item heights, e.g.
                // itemSize 120 gives 480; a configured height of 100 gives five rows, 500. Both
                // orientation branches compute the same params.
                int height = layout.itemSize * 4;
                if (layout.orientation == 1) {
                    int h = this.config.buttonHeight;
                    params = new LinearLayout.LayoutParams(-1, h != 0 ? h * 5 : height);
                } else {
                    int h = this.config.buttonHeight;
                    params = new LinearLayout.LayoutParams(-1, h != 0 ? h * 5 : height);
                }
                this.keypadContainer.setLayoutParams(params);
            }
        } else {
            this.keypadContainer = (LinearLayout) this.activity.findViewById(layoutId);
        }

        // Move the keypad container off-screen if configured
        if (!this.config.keypadType.equals(ResourceNames.decode("")) && this.config.hideOffscreen) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.keypadContainer.getLayoutParams();
            params.topMargin = -this.activity.getWindow().getDecorView().getHeight();
            this.keypadContainer.setLayoutParams(params);
        }

        // 3. Handle Lock/Unlock Visibility
        StringBuilderHelper.newBuilder("").insert(0, ResourceNames.decode("")).append(this.isLocked);

        // A locked keypad is made non-clickable with a transparent background; an unlocked one of
        // the other type is made clickable.
        if (!this.config.keypadType.equals(NFilterLayoutManager.decodeString("")) && this.isLocked) {
            this.keypadContainer.setClickable(!this.isLocked);
            this.keypadContainer.setBackgroundColor(0);
        } else if (!this.config.keypadType.equals(ResourceNames.decode("")) && !this.isLocked) {
            this.keypadContainer.setClickable(!this.isLocked);
        }

        if (!this.isLocked && hasClickListener) {
            this.keypadContainer.setOnClickListener(new ContainerClickListener(this));
        }

        // 4. Handle Background/Padding (Top Group)
        int height = this.config.padding;
        // Padding is applied on all four sides and only when both the padding and its color are
        // nonzero.
        if (height != 0 && this.config.paddingColor != 0) {
            this.topGroup = (ViewGroup) findViewByName(NFilterLayoutManager.decodeString(""));
            if (this.topGroup != null) {
                this.topGroup.setBackgroundColor(this.config.paddingColor);
                this.topGroup.setPadding(height, height, height, height);
            }
        }
        if (this.config.backgroundColor != 0) {
            this.bottomGroup = (ViewGroup) findViewByName(ResourceNames.decode(""));
            if (this.bottomGroup != null) {
                this.bottomGroup.setBackgroundColor(this.config.backgroundColor);
            }
        }

        // 5. Calculate Button Dimensions
        if (!NFilterUtils.isWideScreen(this.context) || !this.config.keypadType.equals(NFilterLayoutManager.decodeString(""))) {
            this.buttonHeight = this.config.buttonHeight == 0 ? layout.itemSize : this.config.buttonHeight;
        } else {
            this.buttonHeight = this.config.buttonHeight == 0 ? (int) ((double) layout.itemSize / 1.5d) : this.config.buttonHeight;
        }
        // The grid cell height is used as the button width; shuffleButtons later sizes the key
        // slots with this and buttonHeight.
        this.buttonWidth = layout.cellHeight;

        ResourceNames.decode("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(this.buttonHeight);

        // 6. Initialize Side Buttons
        applyLayout(layout);

        // 7. Second button
        if (!this.config.resourceMode) {
            this.secondButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        } else {
            this.secondButton = (ImageButton) findViewByName(ResourceNames.decode(""));
        }
        if (this.secondButton != null) {
            this.secondButton.setBackground(this.resources.getDrawable(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE)));
            this.secondButton.setContentDescription(NFilterUtils.getInstance().getLanguage(this.context).equals(ResourceNames.decode("")) ? NFilterLayoutManager.decodeString("") : ResourceNames.decode(""));
            this.secondButton.setSoundEffectsEnabled(!this.config.muteSound);
            // Index 0 of the image pair is the foreground and index 1 the background; each is
            // applied only when its name resolves to an id above zero.
            int imgResId = getResourceId(this.config.secondButtonImages[0], ResourceType.DRAWABLE);
            if (imgResId > 0) {
                this.secondButton.setImageResource(imgResId);
            }
            int bgResId = getResourceId(this.config.secondButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0) {
                this.secondButton.setBackgroundResource(bgResId);
            }
            setButtonSize(this.secondButton, this.buttonWidth, this.buttonHeight);
            // The second button reacts to click, long click and touch; onClose later removes the
            // touch and long-click handlers.
            this.secondButton.setOnClickListener(new ActionClickListener2(this));
            this.secondButton.setOnLongClickListener(new HoldClickListener2(this));
            this.secondButton.setOnTouchListener(new ReleaseHandlerTouchListener(this));
            if (!this.canShow) {
                this.secondButton.setVisibility(8);
            }
            // A custom background replaces any configured background set above.
            if (this.config.customBackground) {
                this.secondButton.setBackgroundResource(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE));
            }
        }

        // 8. First button
        if (!this.config.resourceMode) {
            this.firstButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        } else {
            this.firstButton = (ImageButton) findViewByName(ResourceNames.decode(""));
        }
        if (this.firstButton != null) {
            this.firstButton.setBackground(this.resources.getDrawable(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE)));
            this.firstButton.setContentDescription(NFilterUtils.getInstance().getLanguage(this.context).equals(ResourceNames.decode("")) ? NFilterLayoutManager.decodeString("") : ResourceNames.decode(""));
            this.firstButton.setSoundEffectsEnabled(!this.config.muteSound);
            int imgResId = getResourceId(this.config.firstButtonImages[0], ResourceType.DRAWABLE);
            if (imgResId > 0) {
                this.firstButton.setImageResource(imgResId);
            }
            int bgResId = getResourceId(this.config.firstButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0) {
                this.firstButton.setBackgroundResource(bgResId);
            }
            setButtonSize(this.firstButton, this.buttonWidth, this.buttonHeight);
            // The first button and the confirm button below both stay hidden when showRight is
            // false.
            this.firstButton.setOnClickListener(new DelayedActionClickListener(this));
            if (!this.showRight) {
                this.firstButton.setVisibility(8);
            }
            if (this.config.customBackground) {
                this.firstButton.setBackgroundResource(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE));
            }
        }

        // 9. Confirm button
        if (!this.config.resourceMode) {
            this.confirmButton = (Button) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        } else {
            this.confirmButton = (Button) findViewByName(ResourceNames.decode(""));
        }
        if (this.confirmButton != null) {
            this.confirmButton.setBackground(this.resources.getDrawable(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE)));
            this.confirmButton.setContentDescription(NFilterUtils.getInstance().getLanguage(this.context).equals(ResourceNames.decode("")) ? NFilterLayoutManager.decodeString("") : ResourceNames.decode(""));
            this.confirmButton.setSoundEffectsEnabled(!this.config.muteSound);
            // The confirm button is a text Button, so the first image name is used as its label
            // and only index 1 is used as a drawable.
            if (this.config.firstButtonImages[0] != null && !this.config.firstButtonImages[0].equals("")) {
                this.confirmButton.setText(this.config.firstButtonImages[0]);
            }
            int bgResId = getResourceId(this.config.firstButtonImages[1], ResourceType.DRAWABLE);
            if (bgResId > 0) {
                this.confirmButton.setBackgroundResource(bgResId);
            }
            setButtonSize(this.confirmButton, this.buttonWidth, this.buttonHeight);
            this.confirmButton.setOnClickListener(new PanelClickListener(this));
            if (!this.showRight) {
                this.confirmButton.setVisibility(8);
            }
            if (this.config.customBackground) {
                this.confirmButton.setBackgroundResource(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE));
            }
        }

        // 10. Left button
        if (!this.config.resourceMode) {
            this.leftButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        } else {
            this.leftButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
        }
        if (this.leftButton != null) {
            this.leftButton.setBackground(this.resources.getDrawable(getResourceId(ResourceNames.decode(""), ResourceType.DRAWABLE)));
            String finalLeftDesc;
            // The configured description is used only when the language matches; otherwise, and
            // when none is configured, a built-in text is chosen by language.
            if (this.leftDescription != null) {
                finalLeftDesc = NFilterUtils.getInstance().getLanguage(this.context).equals(NFilterLayoutManager.decodeString("")) ? this.leftDescription : ResourceNames.decode("");
            } else {
                finalLeftDesc = NFilterUtils.getInstance().getLanguage(this.context).equals(NFilterLayoutManager.decodeString("")) ? ResourceNames.decode("") : NFilterLayoutManager.decodeString("");
            }
            this.leftButton.setContentDescription(finalLeftDesc);
            this.leftButton.setSoundEffectsEnabled(!this.config.muteSound);
            setButtonSize(this.leftButton, this.buttonWidth, this.buttonHeight);
            this.leftButton.setOnClickListener(new ForwardClickListener(this));
            // The left button is hidden for one keypad type or when showLeft is false, but it
            // stays wired either way.
            if (this.config.keypadType.equals(ResourceNames.decode("")) || !this.showLeft) {
                this.leftButton.setVisibility(8);
            }
            if (this.config.customBackground) {
                this.leftButton.setBackgroundResource(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE));
            }
        }

        // 11. Right and clear buttons
        if (this.config.showSideButtons) {
            // Right button
            if (!this.config.resourceMode) {
                this.rightButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            } else {
                this.rightButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            }
            if (this.rightButton != null) {
                this.rightButton.setBackground(this.resources.getDrawable(getResourceId(ResourceNames.decode(""), ResourceType.DRAWABLE)));
                // For the matching keypad type these buttons are hidden and given no description,
                // size or listener.
                if (!this.config.keypadType.equals(NFilterLayoutManager.decodeString(""))) {
                    this.rightButton.setContentDescription(NFilterUtils.getInstance().getLanguage(this.context).equals(ResourceNames.decode("")) ? NFilterLayoutManager.decodeString("") : ResourceNames.decode(""));
                    this.rightButton.setSoundEffectsEnabled(!this.config.muteSound);
                    setButtonSize(this.rightButton, this.buttonWidth, this.buttonHeight);
                    this.rightButton.setOnClickListener(new ToggleClickListener(this));
                } else {
                    this.rightButton.setVisibility(8);
                }
                if (this.config.customBackground) {
                    this.rightButton.setBackgroundResource(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE));
                }
            }

            // Clear button
            if (!this.config.resourceMode) {
                this.clearButton = (ImageButton) this.keypadContainer.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            } else {
                this.clearButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(ResourceNames.decode(""), NFilterLayoutManager.decodeString(""), this.packageName));
            }
            if (this.clearButton != null) {
                this.clearButton.setBackground(this.resources.getDrawable(getResourceId(ResourceNames.decode(""), ResourceType.DRAWABLE)));
                if (!this.config.keypadType.equals(NFilterLayoutManager.decodeString(""))) {
                    this.clearButton.setContentDescription(NFilterUtils.getInstance().getLanguage(this.context).equals(ResourceNames.decode("")) ? NFilterLayoutManager.decodeString("") : ResourceNames.decode(""));
                    this.clearButton.setSoundEffectsEnabled(!this.config.muteSound);
                    setButtonSize(this.clearButton, this.buttonWidth, this.buttonHeight);
                    this.clearButton.setOnClickListener(new ButtonClickListener(this));
                } else {
                    this.clearButton.setVisibility(8);
                }
                if (this.config.customBackground) {
                    this.clearButton.setBackgroundResource(getResourceId(NFilterLayoutManager.decodeString(""), ResourceType.DRAWABLE));
                }
            }
        }

        // Shuffle the keys and finish
        shuffleButtons(shuffleDigits());
        return true;
    }

    @Override
    public final void release() {
        int deleteIdx;
        // Stored entries are cleared one by one before the arrays are dropped; the key press and
        // shuffle paths then return early on the null buffers.
        if (this.inputValues != null) {
            deleteIdx = this.inputValues.length;
            int i = 0;
            while (i < deleteIdx) {
                this.inputValues[i] = null;
                i++;
            }
            this.inputValues = null;
        }

        if (this.inputBytes != null) {
            deleteIdx = this.inputBytes.length;
            for (int i = 0; i < deleteIdx; i++) {
                this.inputBytes[i] = 0;
            }
            this.inputBytes = null;
        }

        // onClose reads the buttons array, so it must run before release.
        this.buttons = null;
        this.cipherKey = null;

        // Local state is wiped before the base class releases its own resources.
        super.release();
    }

    @Override
    public final void onClose() {
        // All twelve slots must hold a button, which shuffleButtons ensures, or this loop throws.
        for (int i = 0; i < this.buttons.length; i++) {
            this.buttons[i].setOnClickListener(null);
            this.buttons[i].setOnTouchListener(null);
        }

        if (this.firstButton != null) {
            this.firstButton.setOnClickListener(null);
        }
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(null);
        }
        if (this.secondButton != null) {
            this.secondButton.setOnTouchListener(null);
            this.secondButton.setOnLongClickListener(null);
        }
        if (this.firstButton != null) {
            this.firstButton.setOnClickListener(null);
        }
    }

    @Override
    public final void onPause() {
        if (this.config != null) {
            // Removes the newest entry; length -1 means nothing is typed and only an empty result
            // is sent.
            int length = this.inputCount - 1;
            NFilterExceptionListener exceptionListener;
            if (length != -1) {
                String userInput = "";
                if (!(this.inputValues == null || this.inputBytes == null)) {
                    this.inputValues[length] = null;
                    // The removed position is reset to the same markers a reshuffle uses: null, -1
                    // and a zero char.
                    this.inputBytes[length] = -1;
                    this.charBuffer[length] = 0;
                    if (this.inputCount > 0) {
                        this.inputCount = length;
                    }
                    // A nonzero delete mode marks this deletion so the next result reports enabled
                    // until the next key press clears it.
                    if (this.config.deleteMode != 0) {
                        this.counterTriggered = true;
                    }
                    // The remaining entries are joined again, so with three entries typed the
                    // first two form the new input.
                    for (int i = 0; i < this.inputCount; i++) {
                        if (!this.inputValues[i].equals(null)) {
                            userInput = StringBuilderHelper.newBuilder(userInput).append(this.inputValues[i]).toString();
                        } else {
                            NFilterLayoutManager.decodeString("");
                            ResourceNames.decode("");
                        }
                    }

                    this.crypto.decrementCounter();
                    // The shortened string replaces config.inputData before listeners are told.
                    this.config.inputData = userInput.getBytes();

                    dispatchResult(0);
                    return;
                }

                // Reached when entries are counted but the buffers are gone after release; the
                // error is reported instead of editing.
                NFilterLayoutManager.decodeString("");
                ResourceNames.decode("");

                try {
                    // The configured listener wins; otherwise the context is cast, and a context
                    // that does not implement the interface throws ClassCastException, which is
                    // caught and leaves the field unchanged.
                    exceptionListener = this.config.exceptionListener;
                    // Prefer the configured listener, otherwise fall back to the context
                    this.exceptionListener = (exceptionListener != null) ? exceptionListener : (NFilterExceptionListener) this.context;
                } catch (ClassCastException e) {
                    LayoutController.decodeString("");
                    CryptoHelper.decryptString("");
                }

                if (this.exceptionListener != null) {
                    this.exceptionListener.onException();
                }
            } else {
                // With nothing typed, listeners still get an empty result.
                dispatchResult(0);
            }
        }
    }


    public final void refreshLayout(ScreenGridLayout grid) {
        StringBuilderHelper.newBuilder("").insert(0, ResourceNames.decode("")).append(grid);
        // Side buttons are resized for the new grid; keys are rebuilt only with shuffling on,
        // which also clears the typed input.
        applyLayout(grid);
        if (this.shuffleEnabled) {
            shuffleButtons(shuffleDigits());
        }
    }

    @Override
    public final View findViewByName(String viewName) {
        // Outside resource mode names are looked up inside keypadContainer, which shouldIntercept
        // assigns before its first lookup by name.
        if (!this.config.resourceMode) {
            return this.keypadContainer.findViewById(this.resources.getIdentifier(viewName, NFilterLayoutManager.decodeString(""), this.packageName));
        }
        return super.findViewByName(viewName);
    }

    // Builds the encrypted result of the current input and passes it to every listener.
    private void dispatchResult(long timestamp) {
        Vector<NFilterOnClickListener> listeners = this.listeners;
        String str;
        // Without a listener list nothing is built or sent.
        if (listeners == null) {
            ResourceNames.decode("");
            str = "";
        } else {
            int count = listeners.size();
            // Results go out for any timestamp when shuffling is on; with it off, timestamp 1000
            // sends nothing.
            if (this.shuffleEnabled || timestamp != 1000) {
                for (int i = 0; i < count; i++) {
                    NFilterOnClickListener listener = this.listeners.elementAt(i);
                    // A new result is built for each listener, so the encryption steps below run
                    // once for each of them.
                    NFilterTO result = new NFilterTO();
                    result.payload = this.config.payload;
                    result.timestamp = timestamp;

                    // With no input the result carries only the payload, the timestamp and empty
                    // fields.
                    if (this.inputCount <= 0) {
                        result.code = null;
                        result.details = "";
                        result.summary = "";
                        result.length = 0;
                    } else if (timestamp == 0) {
                        // Copies the first inputCount digest bytes, one for each typed entry.
                        byte[] maskSeed = new byte[this.inputCount];
                        for (int j = 0; j < this.inputCount; j++) {
                            maskSeed[j] = this.inputBytes[j];
                        }

                        byte[] encodedBytes = NFilterUtils.encrypt(maskSeed);
                        String encodedString = NFilterUtils.toHex(encodedBytes);
                        String encryptedText = "";

                        try {
                            // A key derived from the helper's input encrypts the bytes to hex; the
                            // key bytes are zeroed after use, and on any exception text stays
                            // unset while encryptedText stays empty.
                            byte[] keyBytes = KeypadController.encryptData(this.crypto.crypto.encodeBase64(this.crypto.input));
                            encryptedText = CryptoUtils.aesEncryptToHex(keyBytes, encodedBytes);
                            result.text = encryptedText;

                            if (this.encryptName) {
                                result.name = RsaEncryptor.encryptWithPublicKey(this.crypto.crypto.encodeBase64(this.crypto.output), keyBytes);
                            }

                            for (int k = 0; k < keyBytes.length; k++) {
                                keyBytes[k] = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // With includeCode, the raw digest bytes are also sent as Base64.
                        if (this.includeCode) {
                            result.code = NFilterUtils.encodeBase64(maskSeed);
                        }

                        result.length = this.inputCount;
                        // With talkback enabled, the hex form of the encrypted bytes is exposed as
                        // the label.
                        if (this.useTalkback) {
                            result.label = encodedString;
                        }

                        result.enabled = this.counterTriggered;

                        // details joins the key string and the encrypted inputData; without
                        // omitKey, cipherKey sits between them.
                        String sessionOutput = this.crypto.encryptBytes(this.config.inputData);
                        if (this.config.omitKey) {
                            result.details = this.crypto.keysToString() + sessionOutput;
                            ResourceNames.decode("");
                            new StringBuilder().insert(0, NFilterLayoutManager.decodeString(""))
                                    .append(this.crypto.keysToString());
                        } else {
                            result.details = StringBuilderHelper.appendAll(new StringBuilder().insert(0, this.crypto.keysToString()),
                                    this.cipherKey, sessionOutput);
                            ResourceNames.decode("");
                            new StringBuilder().insert(0, NFilterLayoutManager.decodeString(""))
                                    .append(this.crypto.keysToString());
                            ResourceNames.decode("");
                            new StringBuilder().insert(0, NFilterLayoutManager.decodeString(""))
                                    .append(new String(new NSaferCryptoHelper().nativeLib.N_Base64Decode(this.cipherKey)));
                            ResourceNames.decode("");
                            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(sessionOutput);
                        }

                        // The summary takes inputCount characters from a hash of the encrypted
                        // text at random positions below maxLength, so the hash must be at least
                        // maxLength characters long; three entries give three characters.
                        encodedString = NFilterUtils.hash(encryptedText.getBytes());
                        char[] shuffledInput = new char[this.inputCount];
                        int[] shuffleMap = NFilterUtils.randomIndexes(this.maxLength);
                        for (int j = 0; j < shuffledInput.length; j++) {
                            shuffledInput[j] = encodedString.charAt(shuffleMap[j]);
                        }
                        result.summary = new String(shuffledInput);

                        // The encrypted bytes are zeroed once their hex and hash forms are built.
                        for (int j = 0; j < encodedBytes.length; j++) {
                            encodedBytes[j] = 0;
                        }
                    }

                    listener.onFilterClick(result);
                }
                // Returns after all listeners are called; the lines below run only when nothing
                // was sent.
                return;
            }
            ResourceNames.decode("");
            str = "";
        }
        NFilterLayoutManager.decodeString(str);
    }

}
