package com.melvivio.nfilter;

import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.util.NFilterUtils;

import logging.Logger;

import java.util.Arrays;

public class KeypadView2 extends KeypadController {
    // 키보드 모드 (이벤트 값으로도 사용)
    private static final long MODE_NUMERIC = -4249568308525616876L;
    private static final long MODE_ALPHA = -6247240307665525874L;
    private static final long MODE_SPECIAL = -7938207085153043026L;
    // 모드 변경 이벤트
    private static final long EVENT_NUMERIC = -8357371130264045198L;
    private static final long EVENT_TOGGLE = 854218771530054135L;
    private static final long EVENT_REDRAW = -339311549335331991L;
    private static final long DEFAULT_MODE_FLAG = 4634733121445232331L;

    public ViewGroup rootView3;
    public ImageButton firstButton;
    public ImageButton secondButton;
    public ImageButton shiftButton;
    public ImageButton hideButton;
    public ImageButton refreshButton;
    public ImageButton clearButton;
    public ImageButton enterButton; // enter
    public CustomPopupWindow popupWindow;
    public CustomPopupWindow tooltipPopup;
    public GestureDetector gestureDetector;
    public boolean needsRefresh = false;
    public long keyboardMode = MODE_NUMERIC;
    public long modeFlag = DEFAULT_MODE_FLAG;

    // 키보드 형태
    public int layoutCode = 1001;
    // 키보드 기본 입력값
    public final String[][] numericLayout = {
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""),
                    LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString
                    (""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""),
                    LayoutController.decodeString(""), NFilterTO.decodeText("")},
            {LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""),
                    LayoutController.decodeString("")}};
    public final String[][] alphaLayout = {
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""),
                    LayoutController.decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText("")},
            {LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")}};
    public final String[][] symbolLayout = {
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText("")},
            {LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")}};
    public final String[][] specialLayout = {
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString("")},
            {NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController
                    .decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO
                    .decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText("")},
            {LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString(""), NFilterTO.decodeText
                    (""), LayoutController.decodeString(""), NFilterTO.decodeText(""), LayoutController.decodeString("")}};

    {
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
    }

    public int buttonHeight = 0;
    public int buttonWidth = 0;
    public int buttonGap = 0;
    public int maxLength = 64;
    public String primaryKeyPrefix = NFilterUtils.encodeBytes(NFilterTO.decodeText("").getBytes());
    public String secondaryKeyPrefix = NFilterUtils.encodeBytes(LayoutController.decodeString("").getBytes());
    public boolean encrypted = false;
    public byte[] digitBuffer = null;
    public String[] maskedKeys = null;
    public char[] inputChars = null;
    public int inputLength = -1;
    public boolean debugEnabled = false;
    public boolean autoCleared = false;
    public boolean useSymbolLayout = false;
    public boolean encryptedInput = false; // encInput
    public boolean fullMode = false;
    public int layoutType = -1;
    public int[] shuffleOrder = null;
    public boolean talkbackSpeaker = false;
    public boolean allowRepeat = true;
    public String contentDescOn = null;
    public String noHeadsetText = null;
    public String iconName = null;
    public String defaultIcon = null;
    public boolean secureLog = false;
    public boolean useKoreanTalkback = false;
    public String contentDesc = null; // contentDesc
    public NFilterToolTipView toolTipView = null;
    public boolean marginSaved = false;
    public int pressedIndex = -1;
    public final NoOpGestureListener gestureListener = new NoOpGestureListener(this);
    public final DoubleTapListener doubleTapHandler = new DoubleTapListener(this);

    public KeypadView2(Context context, KeypadConfig config) {
        super(context, config);

        keyButtons = new ImageButton[36];

        maxLength = (config.maxKeys > maxLength) ? maxLength : config.maxKeys;
        debugEnabled = config.debugMode;
        modeFlag = config.modeFlag;
        useSymbolLayout = config.useSymbol;

        digitBuffer = new byte[maxLength];
        maskedKeys = new String[maxLength];
        inputChars = new char[maxLength];
        primaryKeyPrefix = (encryptedInput = config.encryptedInput) ? NFilterUtils.encodeBytes(NFilterTO.decodeText("").getBytes())
                : NFilterUtils.encodeBytes(LayoutController.decodeString("").getBytes());
        fullMode = config.fullMode; // 완전식 사용 여부

        talkbackSpeaker = config.talkbackSpeaker;
        useKoreanTalkback = config.useKoreanTalkback;

        allowRepeat = config.allowRepeat;
        contentDescOn = config.contentDescOn;
        noHeadsetText = config.noHeadsetText;
        iconName = config.iconName;
        defaultIcon = config.defaultIcon;
        secureLog = config.secureLog;
        contentDesc = config.contentDesc;
    }

    public KeypadView2(Context context, String sessionId, KeypadConfig config) {
        super(context, sessionId, config);

        keyButtons = new ImageButton[36];

        maxLength = (config.maxKeys > maxLength) ? maxLength : config.maxKeys;
        debugEnabled = config.debugMode;
        modeFlag = config.modeFlag;
        useSymbolLayout = config.useSymbol;

        digitBuffer = new byte[maxLength];
        maskedKeys = new String[maxLength];
        inputChars = new char[maxLength];
        primaryKeyPrefix = (encryptedInput = config.encryptedInput) ? NFilterUtils.encodeBytes(NFilterTO.decodeText("").getBytes())
                : NFilterUtils.encodeBytes(LayoutController.decodeString("").getBytes());
        fullMode = config.fullMode; // 완전식 사용 여부

        talkbackSpeaker = config.talkbackSpeaker;
        useKoreanTalkback = config.useKoreanTalkback;

        allowRepeat = config.allowRepeat;
        contentDescOn = config.contentDescOn;
        noHeadsetText = config.noHeadsetText;
        iconName = config.iconName;
        defaultIcon = config.defaultIcon;
        secureLog = config.secureLog;
        contentDesc = config.contentDesc;
    }

    /**
     * 눌린 키 위에 미리보기 팝업을 표시
     *
     * @param tooltip
     *            true이면 기존 팝업을 닫지 않고 툴팁 팝업으로 보관
     */
    public static void showKeyPreview(KeypadView2 keypad, View anchor, int index, boolean tooltip) {
        if ( keypad.popupWindow != null && !tooltip )
            keypad.dismissPopups();

        View content = ((LayoutInflater) keypad.context.getSystemService(NFilterTO.decodeText("")))
                .inflate(keypad.getResourceId(LayoutController.decodeString(""), ResourceType.LAYOUT), null);
        ImageView background = (ImageView) content.findViewById(keypad.getResourceId(NFilterTO.decodeText(""), ResourceType.ID));
        ImageView preview = (ImageView) content.findViewById(keypad.getResourceId(LayoutController.decodeString(""), ResourceType.ID));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) preview.getLayoutParams();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int width = anchor.getWidth();
        int screenWidth = NFilterUtils.getScreenSize(keypad.context)[0];
        int left = location[0];
        int halfWidth = width / 2;
        // 0 : 가운데, 1 : 왼쪽 끝, 2 : 오른쪽 끝
        int position;
        if ( left + width > screenWidth - halfWidth )
            position = 2;
        else if ( left < halfWidth )
            position = 1;
        else
            position = 0;

        int[] image = keypad.getKeyImage(index, anchor);
        int popupWidth = anchor.getWidth() * 2;
        int popupHeight = (int) (anchor.getHeight() * 2.5);
        CustomPopupWindow popup = new CustomPopupWindow(content, popupWidth, popupHeight);
        popup.setAnimationStyle(0);
        if ( position != 1 ) {
            int offset;
            if ( position != 2 )
                offset = popupWidth / 4;
            else {
                background.setBackgroundResource(keypad.getResourceId(previewBackground(2, image[1]), ResourceType.DRAWABLE));
                layoutParams.leftMargin += 20;
                offset = popupWidth / 2;
            }
            popup.showAsDropDown(anchor, -offset, -popupHeight);
        }
        else {
            background.setBackgroundResource(keypad.getResourceId(previewBackground(1, image[1]), ResourceType.DRAWABLE));
            layoutParams.rightMargin += 20;
            popup.showAsDropDown(anchor, 0, -popupHeight);
        }
        preview.setImageDrawable(keypad.resources.getDrawable(image[0]));
        preview.setLayoutParams(layoutParams);
        if ( tooltip )
            keypad.tooltipPopup = popup;
        else
            keypad.popupWindow = popup;
    }

    /*
     * 버튼 태그에 해당하는 키 값을 현재 모드의 레이아웃에서 찾음
     */
    private byte[] getKeyBytes(Object tag) {
        String[] parts = ((String) tag).split(NFilterTO.decodeText(""));
        String key;
        if ( parts[parts.length - 1].equals(LayoutController.decodeString("")) ) {
            key = NFilterTO.decodeText("");
        }
        else {
            long mode = keyboardMode;
            if ( mode == MODE_NUMERIC ) {
                key = numericLayout[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])];
            }
            else if ( mode == MODE_ALPHA ) {
                if ( useSymbolLayout )
                    key = symbolLayout[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])];
                else
                    key = alphaLayout[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])];
            }
            else {
                if ( mode != MODE_SPECIAL )
                    return null;
                key = specialLayout[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])];
            }
        }
        return key.getBytes();
    }

    /*
     * 미리보기 이미지의 리소스 id와 배경 종류를 반환
     */
    private int[] getKeyImage(int index, View view) {
        long mode = keyboardMode;
        String prefix;
        if ( mode != MODE_NUMERIC ) {
            if ( mode == MODE_ALPHA ) {
                if ( useSymbolLayout ) {
                    if ( index <= 9 )
                        prefix = NFilterTO.decodeText("");
                    else
                        prefix = LayoutController.decodeString("");
                }
                else if ( index <= 9 )
                    prefix = NFilterTO.decodeText("");
                else
                    prefix = LayoutController.decodeString("");
            }
            else if ( mode == MODE_SPECIAL )
                prefix = LayoutController.decodeString("");
            else
                prefix = "";
        }
        else if ( index > 9 )
            prefix = LayoutController.decodeString("");
        else
            prefix = NFilterTO.decodeText("");

        byte[] key = prefix.equals(NFilterTO.decodeText("")) ? ("" + index).getBytes() : getKeyBytes(view.getTag());
        int identifier = resources.getIdentifier(new StringBuilder(prefix).append(new String(key).toLowerCase())
                .toString(), LayoutController.decodeString(""), packageName);
        int[] result = new int[2];
        result[0] = identifier;
        int type = 0;
        if ( !prefix.equals(NFilterTO.decodeText("")) && !prefix.equals(LayoutController.decodeString("")) ) {
            if ( prefix.equals(NFilterTO.decodeText("")) )
                type = 2;
        }
        else
            type = 1;
        result[1] = type;
        return result;
    }

    public static void redraw(KeypadView2 keypad) {
        keypad.applyMode(EVENT_REDRAW, true);
    }

    /**
     * 버튼의 엘리먼트를 설정할 때 요소가 맞지 않다면 크기 변경
     *
     * @param width
     *            버튼의 가로길이
     * @param height
     *            버튼의 세로길이
     */
    private void setButtonSize(ImageButton button, int width, int height) {
        if ( config.hideButtons )
            return;

        ViewGroup.LayoutParams btnl = button.getLayoutParams();
        btnl.width = width;
        btnl.height = height;
        button.setLayoutParams(btnl);
    }

    private void setButtonHeight(ImageButton button, int height) {
        if ( !NFilterUtils.isPortrait(context) && (layoutType == 1)
                && (config.fixedHeight == 0) )
            return;

        ViewGroup.MarginLayoutParams btnl = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        if ( height != 0)
            btnl.height = height;

        button.setLayoutParams(btnl);
    }

    public static void changeMode(KeypadView2 keypad, long event) {
        keypad.applyMode(event, false);
    }

    /*
     * 미리 결정된 레이아웃 UI 입력받아서 구성하는 함수
     */
    private void setupViews() {
        int preLayoutId;
        if ( config.keyboardTitle.equals(LayoutController.decodeString("")) ) {
            preLayoutId = getResourceId(NFilterTO.decodeText(""), ResourceType.ID);
            if ( preLayoutId == 0 ) {
                LayoutController.decodeString("");
                NFilterTO.decodeText("");
            }
        }
        else {
            preLayoutId = getResourceId(config.label.equals("") ? LayoutController.decodeString("") : config.label, ResourceType.ID);
            if ( preLayoutId == 0 ) {
                NFilterTO.decodeText("");
                LayoutController.decodeString("");
            }
        }
        Logger.builder("").insert(0, LayoutController.decodeString("")).append(preLayoutId);

        rootView3 = (ViewGroup) (!config.useNativeViews ? config.rootLayout : findViewById(preLayoutId));

        if ( !config.keyboardTitle.equals(NFilterTO.decodeText("")) ) {
            if ( config.hideTopMargin ) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) rootView3.getLayoutParams();
                margin.topMargin = -activity.getWindow().getDecorView().getHeight();
                rootView3.setLayoutParams(margin);
            }
        }

        LayoutController.decodeString("");
        new StringBuilder().insert(0, NFilterTO.decodeText("")).append(hidden);
        if ( !config.keyboardTitle.equals(LayoutController.decodeString("")) && hidden ) {
            rootView3.setClickable(!hidden);
            rootView3.setBackgroundColor(0);
        }
        else if ( !config.keyboardTitle.equals(NFilterTO.decodeText("")) ) {
            if ( !hidden )
                rootView3.setClickable(!hidden);
        }

        if ( !hidden && closeOnTouch )
            rootView3.setOnClickListener(new HideViewClickListener(this));

        if ( config.backgroundColor != 0 ) {
            LinearLayout keyLayout = (LinearLayout) findViewByName(LayoutController.decodeString(""));
            if ( keyLayout != null )
                keyLayout.setBackgroundColor(config.backgroundColor);
        }
    }

    private void dismissPopups() {
        if ( popupWindow != null ) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if ( tooltipPopup != null ) {
            tooltipPopup.dismiss();
            tooltipPopup = null;
        }

        if ( rootView3 != null )
            rootView3.removeView(toolTipView);
    }

    private static String previewBackground(int itemPos, int resId) {
        switch ( itemPos ) {
            case 1 : return ((resId == 2) ? NFilterTO.decodeText("") : LayoutController.decodeString(""));
            case 2 : return ((resId == 2) ? NFilterTO.decodeText("") : LayoutController.decodeString(""));
        }

        return ((resId == 2) ? NFilterTO.decodeText("") : LayoutController.decodeString(""));
    }

    private void notifyListeners(long state) {
        NFilterTO.decodeText("");
        LayoutController.decodeString("");
        if ( listeners == null ) {
            NFilterTO.decodeText("");
            LayoutController.decodeString("");
            return;
        }

        final int nums = listeners.size();

        if ( allowRepeat || state != 1000L ) {
            for (int i = 0; i < nums; i++ ) {
                final NFilterOnClickListener listener = listeners.elementAt(i);
                NFilterTO to = new NFilterTO();
                to.sessionId = config.sessionId;
                to.state = state;
                if ( state == 0 ) {
                    if ( inputLength == -1 ) {
                        NFilterTO.decodeText("");
                        LayoutController.decodeString("");
                        to.encryptedData = "";
                        to.length = 0;
                        to.dummyText = "";
                        to.encodedInput = null;
                    }
                    else {
                        byte[] src = new byte[inputLength + 1];
                        for ( int j = 0; j < inputLength + 1; j++ )
                            src[j] = digitBuffer[j];
                        String text = NFilterUtils.encodeBytes(src);

                        if ( config.useNewCrypto ) {
                            byte[] newKey = NFilterUtils.getInstance().deriveKey(src);
                            to.encryptedData = new StringBuilder().insert(0, session.getPrefix()).append(session.encode(newKey)).toString();

                            if ( encryptedInput ) {
                                to.encodedInput = NFilterUtils.encodeBytes(src);
                                try {
                                    byte[] newSession = KeypadController.encryptData(session.cipher.decrypt(session.inputKey));
                                    to.encryptedKey = CryptoUtils.getInstance().encrypt(newSession, newKey);
                                    if ( secureLog )
                                        to.encryptedValue = RsaEncryptor.getInstance().encrypt(session.cipher.decrypt(session.outputKey), newSession);
                                    Arrays.fill(newSession, 0, newSession.length, (byte) 0);
                                }
                                catch ( Exception e ) {
                                    e.printStackTrace();
                                }
                            }

                            Arrays.fill(newKey, 0, newKey.length, (byte) 0);
                        }
                        else {
                            to.encryptedData = new StringBuilder().insert(0, session.getPrefix()).append(secondaryKeyPrefix).append(primaryKeyPrefix).append(session.encode(config.encryptedBytes)).toString();
                            if ( encryptedInput ) {
                                to.encodedInput = NFilterUtils.encodeBytes(src);
                                try {
                                    byte[] newKey = NFilterUtils.getInstance().deriveKey(src);
                                    byte[] newSession = KeypadController.encryptData(session.cipher.decrypt(session.inputKey));
                                    to.encryptedKey = CryptoUtils.getInstance().encrypt(newSession, newKey);
                                    if ( secureLog )
                                        to.encryptedValue = RsaEncryptor.getInstance().encrypt(session.cipher.decrypt(session.outputKey), newSession);
                                    Arrays.fill(newKey, 0, newKey.length, (byte) 0);
                                    Arrays.fill(newSession, 0, newSession.length, (byte) 0);
                                }
                                catch ( Exception e ) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        to.length = inputLength + 1;
                        String nocrypt = NFilterUtils.getInstance().scramble(text);
                        char[] ch = new char[inputLength + 1];
                        int[] tempNum = NFilterUtils.getInstance().randomIndices(maxLength);
                        for ( int j = 0; j < ch.length; j++ )
                            ch[j] = nocrypt.charAt(tempNum[j]);
                        to.dummyText = new String(ch);

                        if ( debugEnabled )
                            to.plainText = text;

                        to.deleted = autoCleared;
                    }
                }

                listener.onFilterClick(to);
            }
            return;
        }

        NFilterTO.decodeText("");
        LayoutController.decodeString("");
    }

    /**
     * 모드 변경시 키 버튼을 채우는 함수
     *
     * @param event:
     *            변경할 모드 또는 다시 그리기 요청을 식별하기 위한 값
     * @param rand:
     *            입력값 초기화와 키 재배열 여부
     */
    private void applyMode(long event, boolean rand) {
        KeypadConfig config = this.config;
        if ( config == null )
            return;

        // 모드 타입에 따라 요청된 모드 조정
        if ( event != MODE_SPECIAL ) {
            int modeType = config.modeType;
            if ( (modeType == 2 && keyboardMode == MODE_SPECIAL && event == EVENT_NUMERIC)
                    || (modeType == 2 && event == EVENT_NUMERIC) ) {
                keyboardMode = MODE_ALPHA;
                event = EVENT_REDRAW;
            }
            else if ( modeType == 2 && keyboardMode == MODE_NUMERIC )
                keyboardMode = MODE_ALPHA;
            else if ( (modeType == 1 && keyboardMode == MODE_SPECIAL && event == EVENT_NUMERIC)
                    || (modeType == 1 && keyboardMode == MODE_NUMERIC) ) {
                keyboardMode = MODE_NUMERIC;
                event = EVENT_NUMERIC;
            }
        }

        int layoutKind = config.layoutKind;
        String[][] layout = null;
        String targetId = "";
        boolean needRedraw = true;

        if ( event == MODE_SPECIAL ) {
            if ( layoutKind != 2 ) {
                keyboardMode = MODE_SPECIAL;
                targetId = NFilterTO.decodeText("");
                layoutCode = 3001;
                layout = specialLayout;
            }
            else {
                applyMode(EVENT_REDRAW, false);
            }
        }
        else if ( event == EVENT_NUMERIC ) {
            if ( keyboardMode == MODE_NUMERIC || keyboardMode == MODE_ALPHA ) {
                keyboardMode = MODE_NUMERIC;
                targetId = LayoutController.decodeString("");
                layoutCode = 1001;
                layout = numericLayout;
            }
            else if ( keyboardMode == MODE_SPECIAL ) {
                keyboardMode = MODE_NUMERIC;
                targetId = NFilterTO.decodeText("");
                layoutCode = 1001;
                layout = numericLayout;
            }
        }
        else if ( event == EVENT_TOGGLE ) {
            needRedraw = false;
            if ( keyboardMode == MODE_NUMERIC || keyboardMode == MODE_ALPHA ) {
                long next = (keyboardMode == MODE_NUMERIC) ? MODE_ALPHA : MODE_NUMERIC;
                keyboardMode = next;
                if ( next == MODE_NUMERIC )
                    layout = numericLayout;
                else
                    layout = useSymbolLayout ? symbolLayout : alphaLayout;
                layoutCode = next == MODE_NUMERIC ? 1001 : (useSymbolLayout ? 2002 : 2001);
                targetId = next == MODE_NUMERIC ? LayoutController.decodeString("") : NFilterTO.decodeText("");
            }
        }
        else if ( event == EVENT_REDRAW ) {
            long mode = keyboardMode;
            if ( mode == MODE_NUMERIC || mode == MODE_ALPHA ) {
                if ( mode == MODE_NUMERIC )
                    layout = numericLayout;
                else
                    layout = useSymbolLayout ? symbolLayout : alphaLayout;
                layoutCode = mode == MODE_NUMERIC ? 1001 : (useSymbolLayout ? 2002 : 2001);
                targetId = mode == MODE_NUMERIC ? LayoutController.decodeString("") : NFilterTO.decodeText("");
            }
            else if ( mode == MODE_SPECIAL ) {
                targetId = LayoutController.decodeString("");
                layoutCode = 3001;
                layout = specialLayout;
            }
        }

        if ( keyboardMode == MODE_ALPHA ) {
            hideButton.setImageResource(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE));
        }
        else {
            try {
                hideButton.setImageResource(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE));
            }
            catch ( Exception e ) {}
        }

        needsRefresh = rand;
        if ( layout == null ) {
            Logger.builder("").insert(0, LayoutController.decodeString("")).append(keyboardMode);
            return;
        }

        int[] shuffleNumpad = {};
        int[] shuffleKeypad = {};
        int idx = 0;
        for ( int i = 0; i < 4; i++ ) {
            int keyCount = shuffleKeypad[i];
            byte[] numRandom = session.keyGenerator(keyCount, shuffleNumpad[i] * 2);
            int l = numRandom.length;
            int p_array[] = new int[l];
            for ( int k = 0; k < numRandom.length; k++ )
                p_array[k] = numRandom[k] & 0xff;
            Arrays.sort(p_array);
            for ( int j = 0; j < shuffleNumpad[i]; j++ ) {
                if ( keyButtons[idx] == null ) {
                    int key = getResourceId(new StringBuilder().insert(0, NFilterTO.decodeText("")).append(idx + 1).toString(), ResourceType.ID);
                    if ( !this.config.useNativeViews )
                        keyButtons[idx] = (ImageButton) rootView3.findViewById(key);
                    else
                        keyButtons[idx] = (ImageButton) findViewById(key);
                }

                StringBuilder tag = new StringBuilder().append(i).append(LayoutController.decodeString("")).append(j)
                        .append(NFilterTO.decodeText(""));
                int tagCode;
                if ( layoutCode == 1001 )
                    tagCode = idx + 1;
                else if ( layoutCode == 3001 )
                    tagCode = (idx > 31 ? 35 - idx : idx) + 63;
                else if ( layoutCode == 2001 )
                    tagCode = (idx < 10) ? idx + 63 : idx + 27;
                else if ( layoutCode == 2002 )
                    tagCode = (idx < 10) ? idx + 1 : idx + 27;
                else
                    tagCode = 0;
                keyButtons[idx].setTag(tag.append(tagCode).append(LayoutController.decodeString("")).append(layoutCode).toString());

                StringBuilder nameBuilder = new StringBuilder(targetId);
                if ( keyboardMode == MODE_SPECIAL )
                    nameBuilder.append(idx);
                else
                    nameBuilder.append(numericLayout[i][j]);
                String btnImgName = nameBuilder.toString();
                int imgResource = getResourceId(btnImgName, ResourceType.DRAWABLE);
                if ( imgResource <= 0 ) {
                    try {
                        if ( (keyboardMode != MODE_NUMERIC && keyboardMode != MODE_ALPHA) || idx >= 10 ) {
                            imgResource = 0;
                        }
                        else {
                            if ( keyboardMode == MODE_NUMERIC || (keyboardMode == MODE_ALPHA && useSymbolLayout) )
                                btnImgName = LayoutController.decodeString("");
                            else
                                btnImgName = NFilterTO.decodeText("");

                            StringBuilder lowerCaseBtn;
                            if ( keyboardMode == MODE_ALPHA && !useSymbolLayout )
                                lowerCaseBtn = new StringBuilder().insert(0, btnImgName).append(idx);
                            else
                                lowerCaseBtn = new StringBuilder().insert(0, btnImgName).append(layout[i][idx]);
                            int fallbackResource = getResourceId(lowerCaseBtn.toString(), ResourceType.DRAWABLE);

                            if ( fallbackResource <= 0 ) {
                                LayoutController.decodeString("");
                                new StringBuilder().insert(0, NFilterTO.decodeText("")).append(btnImgName).append(layout[i][j]);
                                Log.e(LayoutController.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append(btnImgName).append(layout[i][j]).toString());
                            }
                            imgResource = fallbackResource;
                        }
                    }
                    catch ( Exception e ) {
                        Log.e(LayoutController.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append(btnImgName).append(layout[i][j]).append(LayoutController.decodeString("")).append(e.getMessage()).toString());
                    }
                }

                try {
                    keyButtons[idx].setImageResource(imgResource);
                    if ( this.config.showBackground ) {
                        String backgroundResource = (idx > 9) ? NFilterTO.decodeText("") : LayoutController.decodeString("");
                        keyButtons[idx].setBackgroundResource(getResourceId(backgroundResource, ResourceType.DRAWABLE));
                    }
                }
                catch ( OutOfMemoryError e ) {
                    System.gc();
                    Log.e(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(e.getMessage()).toString());
                    Log.d(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(Debug.getNativeHeapSize()).toString());
                    Log.d(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(Debug.getNativeHeapFreeSize()).toString());
                    Log.d(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(Debug.getNativeHeapAllocatedSize()).toString());
                    Log.d(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(Runtime.getRuntime().totalMemory() / 1048576L).append(NFilterTO.decodeText("")).toString());
                    Log.d(LayoutController.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append(Runtime.getRuntime().maxMemory() / 1048576L).append(LayoutController.decodeString("")).toString());
                    Log.d(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(Runtime.getRuntime().freeMemory() / 1048576L).append(NFilterTO.decodeText("")).toString());
                    Log.d(LayoutController.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append(Runtime.getRuntime().freeMemory()).toString());
                    Log.d(LayoutController.decodeString(""), new StringBuilder().insert(0, NFilterTO.decodeText("")).append((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576L).append(LayoutController.decodeString("")).toString());
                }
                catch ( Exception e ) {
                    Log.e(NFilterTO.decodeText(""), new StringBuilder().insert(0, LayoutController.decodeString("")).append(btnImgName).append(layout[i][j]).append(NFilterTO.decodeText("")).append(e.getMessage()).toString());
                }

                if ( needRedraw ) {
                    ImageButton button = keyButtons[idx];
                    button.invalidate();
                    // 같은 열이 난수에 나온 횟수만큼 간격을 늘림
                    int repeat = 0;
                    for ( int o = 0; o < l - 1; o++ )
                        if ( p_array[o] == j ) repeat++;

                    if ( layoutType == 1 ) {
                        LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams) button.getLayoutParams();
                        if ( NFilterUtils.isPortrait(context) )
                            mp.height = buttonHeight;

                        if( !marginSaved ){
                            int defaultMargin = mp.rightMargin;
                            marginSaved = true;
                            LayoutController.decodeString("");
                            new StringBuilder().insert(0, NFilterTO.decodeText("")).append(defaultMargin);
                        }
                        mp.leftMargin = (int) NFilterUtils.dpToPx(0.5f, context);
                        mp.rightMargin = (int) NFilterUtils.dpToPx(0.5f, context);
                        if ( repeat != 0 ) {
                            if ( (int) (Math.random() * 3.0) / 2 == 0 )
                                mp.rightMargin = buttonGap * repeat + mp.rightMargin;
                            else
                                mp.leftMargin = buttonGap * repeat + mp.leftMargin;
                        }
                        else {
                            mp.rightMargin = (int) NFilterUtils.dpToPx(0.5f, context);
                        }

                        int fixedHeight = this.config.fixedHeight;
                        if ( fixedHeight == 0 )
                            fixedHeight = mp.height;
                        mp.height = fixedHeight;
                        button.setLayoutParams(mp);
                    }
                    else if ( layoutType == 2 ) {
                        LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams) button.getLayoutParams();
                        mp.height = buttonHeight;
                        if( !marginSaved ){
                            int defaultMargin = mp.rightMargin;
                            marginSaved = true;
                            LayoutController.decodeString("");
                            new StringBuilder().insert(0, NFilterTO.decodeText("")).append(defaultMargin);
                        }
                        mp.leftMargin = (int) NFilterUtils.dpToPx(1f, context);
                        mp.rightMargin = (int) NFilterUtils.dpToPx(1f, context);

                        if ( repeat != 0 ) {
                            if ( (int) (Math.random() * 3.0) / 2 != 0 )
                                mp.leftMargin = buttonGap * repeat + (int) NFilterUtils.dpToPx(1f, context);
                            else
                                mp.rightMargin = buttonGap * repeat + (int) NFilterUtils.dpToPx(1f, context);
                        }
                        else {
                            mp.rightMargin = (int) NFilterUtils.dpToPx(1f, context);
                        }
                        button.setLayoutParams(mp);
                    }

                    button.setSoundEffectsEnabled(!this.config.soundDisabled);
                    button.setOnClickListener(new KeyClickListener3(this));
                    if ( keyButtons[idx].getClass() == NFilterButton.class ) {
                        ((NFilterButton) keyButtons[idx]).setUseTalkbackViaSpeaker(talkbackSpeaker);
                        ((NFilterButton) keyButtons[idx]).setUseTalkbackWithKorean(useKoreanTalkback);
                        ((NFilterButton) keyButtons[idx]).setNoHeadsetDescription(noHeadsetText);
                    }

                    button.setOnTouchListener(new KeypadTouchListener(this, button, idx));
                }

                if ( keyboardMode == MODE_SPECIAL && fullMode ) {
                    if ( i == 1 && j == 7 ) {
                        keyButtons[idx].setVisibility(View.VISIBLE);
                        keyButtons[idx].setEnabled(false);
                        keyButtons[idx].setImageResource(0);
                    }

                    if ( i == 2 && (j == 0 || j == 1 || j == 8) ) {
                        keyButtons[idx].setVisibility(View.VISIBLE);
                        keyButtons[idx].setEnabled(false);
                        keyButtons[idx].setImageResource(0);
                    }

                    if ( i == 3 && j == 3 ) {
                        keyButtons[idx].setVisibility(View.VISIBLE);
                        keyButtons[idx].setEnabled(false);
                        keyButtons[idx].setImageResource(0);
                    }
                }
                else {
                    keyButtons[idx].setVisibility(View.VISIBLE);
                    keyButtons[idx].setEnabled(true);
                }
                idx++;
            }
        }

        if ( needsRefresh && allowRepeat ) {
            session.resetKeys();

            for ( int i = 0; i <= inputLength; i++ )
                digitBuffer[i] = 0;
            inputLength = -1;
            notifyListeners(0L);
        }
    }

    public static void closePopups(KeypadView2 keypad) {
        keypad.dismissPopups();
    }

    public static void dispatchState(KeypadView2 keypad, long state) {
        keypad.notifyListeners(state);
    }

    /*
     * 눌린 키 버튼의 값을 입력 버퍼에 추가
     */
    public static void appendKey(KeypadView2 keypad, View view) {
        int length = keypad.inputLength;
        if ( keypad.maxLength != length + 1 ) {
            keypad.autoCleared = false;
            keypad.inputLength = length + 1;
            byte[] key = keypad.getKeyBytes(view.getTag());
            if ( !keypad.config.useNewCrypto ) {
                LayoutController.decodeString("");
                NFilterTO.decodeText("");
                Object tag = view.getTag();
                int[] order = keypad.shuffleOrder;
                String[] parts = ((String) tag).split(NFilterTO.decodeText(""));
                int count = parts.length;
                int position = -1;
                int keyIndex = Integer.parseInt(count > 2 ? parts[parts.length - 2] : parts[parts.length - 1]) - 1;
                for ( int i = 0; i < order.length; i++ ) {
                    if ( order[i] == keyIndex ) {
                        position = i;
                        break;
                    }
                }
                position += 33;
                char c = (char) position;
                byte[] slot = keypad.session.randomSlot();
                int size = slot[0] & 0xff;
                int slotIndex = slot[1] & 0xff;
                byte[] random = keypad.session.cipher.nativeLib.N_GenRandFromSeed(keypad.session.cipher.seed, size);
                random[slotIndex] = keypad.encryptedInput ? key[0] : (byte) c;
                StringBuffer buffer = new StringBuffer();
                int i = 0;
                while ( i < random.length ) {
                    // 입력 위치를 제외한 나머지는 출력 가능한 문자로 변환
                    int value = i == slotIndex ? random[i] & 0xff : (random[i] & 0xff) % 94 + 33;
                    i++;
                    buffer.append((char) value);
                }
                keypad.maskedKeys[keypad.inputLength] = buffer.toString();
            }

            int index = keypad.inputLength;
            byte[] single = new byte[index + 1];
            single[index] = key[0];
            byte[] digitBuffer = keypad.digitBuffer;
            byte[] masked = NFilterUtils.getInstance().maskBytes(single);
            int current = keypad.inputLength;
            digitBuffer[index] = masked[current];
            single[current] = 0;
            if ( !keypad.config.useNewCrypto ) {
                String joined = "";
                for ( int i = 0; i < keypad.inputLength + 1; i++ ) {
                    if ( !keypad.maskedKeys[i].equals(null) ) {
                        joined = new StringBuilder(joined).append(keypad.maskedKeys[i]).toString();
                    }
                    else {
                        LayoutController.decodeString("");
                        NFilterTO.decodeText("");
                    }
                }
                keypad.config.encryptedBytes = joined.getBytes();
            }
            keypad.notifyListeners(0L);
        }
    }

    /**
     * name이 일치하는 id값 반환 하는 함수
     *
     * @param name
     *            : 접근하기 위한 button id 스트링 값
     * @return vid : 해당 이름의 뷰
     */
    @Override
    public final View findViewByName(String name) {
        if ( !config.useNativeViews )
            return rootView3.findViewById(resources.getIdentifier(name, LayoutController.decodeString(""), packageName));

        return super.findViewByName(name);
    }

    /*
     * 키보드 레이아웃 제작
     */
    @Override
    public final boolean shouldIntercept(KeypadState s) {
        if ( !initSecureSession() )
            return false;

        int[] temp = new int[95];
        byte[] keys = session.permutation(95);
        for (int i = 0; i < keys.length; i++) {
            temp[i] = keys[i] & 0xff;
        }

        shuffleOrder = temp;
        boolean numGen = config.keyGen;

        setupViews();

        // 키높이 설정
        buttonHeight = (config.fixedHeight == 0) ? s.keyHeight : config.fixedHeight;
        buttonWidth = s.keyWidth;
        buttonGap = s.gap;
        layoutType = s.layoutType;

        int keyHeight = s.keyHeight;
        int extraSpace = keyHeight - keyHeight / 7;
        int baseWidth = landscape ? NFilterUtils.getKeyUnit(activity) : NFilterUtils.getViewUnit(rootView.getContext());
        int buttonSize = baseWidth * 2;

        RelativeLayout btnLayout = (RelativeLayout) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(NFilterTO.decodeText(""), LayoutController.decodeString(""), packageName)) : findViewByName(NFilterTO.decodeText("")));
        if ( btnLayout != null ) {
            // 키보드가 보이지 않는다면
            if( !visibleFlag ){
                btnLayout.setVisibility(View.GONE);
            }
            else {
                if ( !config.hideButtons && landscape ) {
                    LinearLayout.LayoutParams btnl = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
                    btnl.height = (config.customHeight == 0) ? NFilterUtils.getKeyUnit(activity) * 2 : config.customHeight;
                    btnLayout.setLayoutParams(btnl);
                }

                ImageButton btn = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
                if ( btn != null ) {
                    btn.setOnClickListener(new ResetClickListener2(this));
                    if ( config.buttonSize == null )
                        setButtonSize(btn, buttonSize, extraSpace);
                    else {
                        String strWidthHeight[] = config.buttonSize.split(NFilterTO.decodeText(""));
                        int width = Integer.parseInt(strWidthHeight[0]);
                        int height = Integer.parseInt(strWidthHeight[1]);
                        setButtonSize(btn, width, height);
                    }
                }

                ImageButton btn2 = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
                if ( btn2 != null ) {
                    btn2.setOnClickListener(new KeyboardControllerClickListener(this));
                    if ( config.buttonSizeAlt == null )
                        setButtonSize(btn2, buttonSize, extraSpace);
                    else {
                        String strWidthHeight[] = config.buttonSizeAlt.split(NFilterTO.decodeText(""));
                        int width = Integer.parseInt(strWidthHeight[0]);
                        int height = Integer.parseInt(strWidthHeight[1]);
                        setButtonSize(btn2, width, height);
                    }
                }

                ImageButton btn3 = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
                if ( btn3 != null ) {
                    btn3.setOnClickListener(new ResetClickListener3(this));
                    if ( config.buttonSize2 == null )
                        setButtonSize(btn3, buttonSize, extraSpace);
                    else {
                        String strWidthHeight[] = config.buttonSize2.split(NFilterTO.decodeText(""));
                        int width = Integer.parseInt(strWidthHeight[0]);
                        int height = Integer.parseInt(strWidthHeight[1]);
                        setButtonSize(btn3, width, height);
                    }
                }
            }
        }

        // 키높이 설정
        buttonHeight = (config.fixedHeight == 0) ? s.keyHeight : config.fixedHeight;
        buttonWidth = s.keyWidth;
        buttonGap = s.gap;

        if ( config.useTouchGesture ) {
            gestureDetector = new GestureDetector(context, gestureListener);
            gestureDetector.setOnDoubleTapListener(doubleTapHandler);
        }

        new LinearLayout.LayoutParams(buttonWidth + buttonGap, buttonHeight);

        firstButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(NFilterTO.decodeText(""), LayoutController.decodeString(""), packageName)) : findViewByName(NFilterTO.decodeText("")));
        if ( firstButton != null ) {
            firstButton.setBackground(resources.getDrawable(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE)));
            setButtonHeight(firstButton, buttonHeight);
            firstButton.setSoundEffectsEnabled(!config.soundDisabled);
            if ( NFilterUtils.getInstance().getLanguage(context).equals(NFilterTO.decodeText("")) )
                firstButton.setContentDescription(LayoutController.decodeString(""));
            else
                firstButton.setContentDescription(NFilterTO.decodeText(""));

            firstButton.setOnClickListener(new StartActionClickListener(this));
            firstButton.setOnLongClickListener(new ClearLongClickListener(this));
            firstButton.setOnTouchListener(new TouchUpCancelListener(this));

            if ( config.showBackground )
                firstButton.setBackgroundResource(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE));
        }

        secondButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(NFilterTO.decodeText(""), LayoutController.decodeString(""), packageName)) : findViewByName(NFilterTO.decodeText("")));
        if ( secondButton != null ) {
            secondButton.setBackground(resources.getDrawable(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE)));
            setButtonHeight(secondButton, buttonHeight);
            if ( NFilterUtils.getInstance().getLanguage(context).equals(NFilterTO.decodeText("")) )
                secondButton.setContentDescription(LayoutController.decodeString(""));
            else
                secondButton.setContentDescription(NFilterTO.decodeText(""));

            secondButton.setSoundEffectsEnabled(!config.soundDisabled);
            secondButton.setOnClickListener(new KeyClickListener3Button(this));

            if ( config.showBackground )
                secondButton.setBackgroundResource(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE));
        }

        shiftButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(NFilterTO.decodeText(""), LayoutController.decodeString(""), packageName)) : findViewByName(NFilterTO.decodeText("")));
        if ( shiftButton != null ) {
            if ( !showButton || config.keyboardTitle.equals(LayoutController.decodeString("")) ) {
                shiftButton.setVisibility(View.GONE);
            }
            else {
                shiftButton.setVisibility(View.VISIBLE);
                setButtonHeight(shiftButton, buttonHeight);
                if ( contentDescOn != null ) {
                    if ( NFilterUtils.getInstance().getLanguage(context).equals(NFilterTO.decodeText("")) )
                        shiftButton.setContentDescription(contentDescOn);
                    else
                        shiftButton.setContentDescription(LayoutController.decodeString(""));
                }
                else {
                    if ( !NFilterUtils.getInstance().getLanguage(context).equals(NFilterTO.decodeText("")) )
                        shiftButton.setContentDescription(NFilterTO.decodeText(""));
                    else
                        shiftButton.setContentDescription(LayoutController.decodeString(""));
                }

                shiftButton.setSoundEffectsEnabled(!config.soundDisabled);
                shiftButton.setOnClickListener(new ResetClickListener(this));
            }
        }

        hideButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
        if ( hideButton != null ) {
            hideButton.setBackground(resources.getDrawable(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE)));
            setButtonHeight(hideButton, buttonHeight);
            hideButton.setContentDescription(LayoutController.decodeString(""));
            hideButton.setSoundEffectsEnabled(!config.soundDisabled);
            if ( !config.useTouchGesture )
                hideButton.setOnClickListener(new StateClickListener(this));
            else
                hideButton.setOnTouchListener(new GestureTouchListener(this));

            if ( config.showBackground )
                hideButton.setBackgroundResource(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE));
        }

        refreshButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
        long flag2 = modeFlag;
        if ( refreshButton != null ) {
            refreshButton.setBackground(resources.getDrawable(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE)));
            setButtonHeight(refreshButton, buttonHeight);
            if ( NFilterUtils.getInstance().getLanguage(context).equals(LayoutController.decodeString("")) )
                refreshButton.setContentDescription(NFilterTO.decodeText(""));
            else
                refreshButton.setContentDescription(LayoutController.decodeString(""));

            refreshButton.setSoundEffectsEnabled(!config.soundDisabled);

            int layoutKind = config.layoutKind;
            if ( flag2 == DEFAULT_MODE_FLAG ) {
                if ( keyboardMode == MODE_SPECIAL ) {
                    if ( iconName == null || iconName.length() == 0 )
                        refreshButton.setImageResource(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE));
                    else
                        refreshButton.setImageResource(getResourceId(iconName, ResourceType.DRAWABLE));
                }
                else {
                    if ( defaultIcon == null || defaultIcon.length() == 0 )
                        refreshButton.setImageResource(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE));
                    else
                        refreshButton.setImageResource(getResourceId(defaultIcon, ResourceType.DRAWABLE));
                }
            }

            if ( layoutKind != 2 )
                refreshButton.setOnClickListener(new ModeClickListener(this));
            else
                refreshButton.setVisibility(View.GONE);

            if ( config.showBackground )
                refreshButton.setBackgroundResource(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE));
        }

        clearButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
        if ( clearButton != null ) {
            clearButton.setBackground(resources.getDrawable(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE)));
            int layoutKind = config.layoutKind;
            setButtonHeight(clearButton, buttonHeight);
            if ( contentDesc != null )
                clearButton.setContentDescription(contentDesc);
            else {
                if ( NFilterUtils.getInstance().getLanguage(context).equals(LayoutController.decodeString("")) )
                    clearButton.setContentDescription(NFilterTO.decodeText(""));
                else
                    clearButton.setContentDescription(LayoutController.decodeString(""));
            }

            clearButton.setSoundEffectsEnabled(!config.soundDisabled);
            if ( (layoutKind == 2 && config.modeType != 0) || (flag2 == DEFAULT_MODE_FLAG) )
                clearButton.setVisibility(View.GONE);
            else
                clearButton.setOnClickListener(new ResetAndRefreshClickListener(this));

            if ( config.showBackground )
                clearButton.setBackgroundResource(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE));
        }

        enterButton = (ImageButton) (!config.useNativeViews ? rootView3.findViewById(resources.getIdentifier(LayoutController.decodeString(""), NFilterTO.decodeText(""), packageName)) : findViewByName(LayoutController.decodeString("")));
        if ( enterButton != null ) {
            enterButton.setBackground(resources.getDrawable(getResourceId(NFilterTO.decodeText(""), ResourceType.DRAWABLE)));
            int layoutKind = config.layoutKind;
            setButtonHeight(enterButton, buttonHeight);

            if ( NFilterUtils.getInstance().getLanguage(context).equals(LayoutController.decodeString("")) )
                enterButton.setContentDescription(NFilterTO.decodeText(""));
            else
                enterButton.setContentDescription(LayoutController.decodeString(""));

            enterButton.setSoundEffectsEnabled(!config.soundDisabled);
            if ( layoutKind != 2 ) {
                enterButton.setTag(NFilterTO.decodeText(""));
                enterButton.setOnClickListener(new ResetClickListener4(this));
            }
            else {
                enterButton.setVisibility(View.GONE);
            }

            if ( config.showBackground )
                enterButton.setBackgroundResource(getResourceId(LayoutController.decodeString(""), ResourceType.DRAWABLE));
        }

        if(allowRepeat){
            applyMode(EVENT_REDRAW, true);
        }
        else {
            applyMode(EVENT_REDRAW, false);
        }

        setupViews();

        return true;
    }

    /*
     * Clear
     */
    @Override
    public final void onResume() {
        digitBuffer = new byte[maxLength];
        maskedKeys = new String[maxLength];
        inputChars = new char[maxLength];
        inputLength = -1;
        if ( !config.useNewCrypto )
            session.resetKeys();
    }

    @Override
    public final void release() {
        dismissPopups();

        if ( keyButtons != null && config != null && config.dispatchCancel ) {
            for ( int i = 0; i < keyButtons.length; i++ )
                keyButtons[i].dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        }

        for ( int i = 0; i < maskedKeys.length; i++ )
            maskedKeys[i] = null;
        Arrays.fill(digitBuffer, 0, digitBuffer.length, (byte) 0);
        maskedKeys = null;
        digitBuffer = null;
        keyButtons = null;
        secondaryKeyPrefix = null;

        super.release();
    }

    /*
     * 마지막 입력값을 삭제하고 리스너에 알림
     */
    @Override
    public final void onPause() {
        try {
            if ( inputLength > -1 ) {
                if ( config.clearOnRelease != 0 ) {
                    autoCleared = true;
                }

                digitBuffer[inputLength] = 0;
                inputChars[inputLength] = '\0';
                inputLength--;

                if ( config.useNewCrypto == false ) {
                    String b = "";
                    for ( int j = 0; j < inputLength + 1; j++ ) {
                        if ( maskedKeys[j] != null ) {
                            b = new StringBuilder().insert(0, b).append(maskedKeys[j]).toString();
                        }
                        else {
                            NFilterTO.decodeText("");
                            LayoutController.decodeString("");
                        }
                    }
                    session.keysToString();
                    config.encryptedBytes = b.getBytes();
                }

                notifyListeners(0L);
            }
            else
                notifyListeners(0L);
        }
        catch ( Exception e ) {
        }
    }

    //방해 요소 OnClickListener 초기화
    @Override
    public final void onClose() {
        for ( int i = 0; i < keyButtons.length; i++ ){
            keyButtons[i].setOnClickListener(null);
            keyButtons[i].setOnTouchListener(null);
        }

        firstButton.setOnClickListener(null);
        firstButton.setOnTouchListener(null);
        firstButton.setOnLongClickListener(null);

        secondButton.setOnClickListener(null);
        shiftButton.setOnClickListener(null);
        clearButton.setOnClickListener(null);
        enterButton.setOnClickListener(null);
        hideButton.setOnClickListener(null);
        enterButton.setOnLongClickListener(null);
    }

    /**
     * 키 배열을 다시 섞고 레이아웃을 다시 구성하는 함수
     */
    public final void restart(KeypadState s) {
        dismissPopups();
        int[] temp = new int[95];
        byte[] key = session.permutation(95);
        for (int i = 0; i < key.length; i++) {
            temp[i] = key[i] & 0xff;
        }

        shuffleOrder = temp;
        boolean numGen = config.keyGen;

        setupViews();
        shouldIntercept(s);
    }
}
