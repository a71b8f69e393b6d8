package com.melvivio.nfilter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import strings.StringBuilders;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

public class QualeNiaView extends KeypadController {

    // 핵심 데이터 필드
    public String[] entryStrings = null;        // 입력 문자열 배열 (길이 maxEntries)
    public byte[] entryBytes = null;           // 입력 바이트 배열
    public int entryCount = 0;              // 현재 입력 개수
    public int maxEntries;              // 최대 입력 가능 수
    public ViewGroup keypadContainer;        // 루트 레이아웃
    public int buttonHeight;            // 버튼 높이
    public final String[] digitChars = {
        NFilterLayoutManager.decodeString(""),NFilterLayoutManager.decodeString(""),
        NFilterLayoutManager.decodeString(""),NFilterLayoutManager.decodeString(""),NFilterLayoutManager.decodeString(""),
        NFilterLayoutManager.decodeString(""),NFilterLayoutManager.decodeString(""),NFilterLayoutManager.decodeString(""),
        NFilterLayoutManager.decodeString(""),NFilterLayoutManager.decodeString("")
    };
    public boolean masked;
    public boolean sendPlain;           // 인코딩된 코드 값을 label에도 담을지 여부
    public ImageButton submitButton;
    public ImageButton deleteButton;

    public QualeNiaView(Context context, KeypadConfig config) {
        super(context, config);
        maxEntries = 64;
        buttonHeight = 50;
        masked = false;
        sendPlain = false;
        NFilterUtils.getInstance();
        NFilterUtils.bytesToString(NFilterLayoutManager.decodeString("").getBytes());
        submitButton = null;
        deleteButton = null;
        // 설정의 최대 입력 길이
        int nEntropy = config.maxLength;
        maxEntries = nEntropy;

        buttons = new NFilterButton[10];
        entryStrings = new String[nEntropy];
        entryBytes = new byte[nEntropy];
    }

    public QualeNiaView(Context context, String title, KeypadConfig config) {
        super(context, title, config);
        maxEntries = 64;
        buttonHeight = 50;
        masked = false;
        sendPlain = false;
        NFilterUtils.getInstance();
        NFilterUtils.bytesToString(NFilterLayoutManager.decodeString("").getBytes());
        submitButton = null;
        deleteButton = null;

        int maxLength = config.maxLength;
        maxEntries = maxLength;
        buttons = new NFilterButton[10];
        entryStrings = new String[maxLength];
        entryBytes = new byte[maxLength];
        sendPlain = config.keepPlain;
    }

    @Override
    public final boolean shouldIntercept(KeypadState state) {
        if (!initSecureSession()) {
            return false;
        }

        // 컨테이너 View 확인
        ViewGroup container = (ViewGroup) config.containerRef;
        keypadContainer = container;
        if (container == null) {
            NFilterLayoutManager.decodeString("");
            NFilterLayoutManager.decodeString("");
            return false;
        }

        // 상단 마진 조정
        if (config.adjustTopMargin) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            StringBuilders.create("").insert(0, NFilterLayoutManager.decodeString("")).append(marginParams.topMargin);
            NFilterLayoutManager.decodeString("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(state.availableHeight);
            marginParams.topMargin = -state.availableHeight;
            container.setLayoutParams(marginParams);
        }

        // 배경 클릭 처리
        boolean clickable = this.clickable;
        if (!clickable) {
            container.setClickable(clickable);
            if (!this.clickable) {
                container.setBackgroundColor(0x00000000);
            }
        }

        if (this.clickable && showOverlay) {
            container.setOnClickListener(new HideViewClickListener4(this));
        }

        // 버튼 크기 확인 및 설정
        int calculatedButtonHeight = config.buttonHeightOverride;
        buttonHeight = calculatedButtonHeight == 0 ? state.screenHeight : calculatedButtonHeight;
        int screenWidth = state.screenWidth;
        if (calculatedButtonHeight == 0) {
            int availableHeight = maxHeight;
            int stateHeight = state.availableHeight;
            if (availableHeight >= stateHeight) {
                availableHeight = stateHeight - spacing;
            }
            if (availableHeight != 0) {
                calculatedButtonHeight = availableHeight / 5;
            } else {
                calculatedButtonHeight = state.screenHeight - config.bottomOffset;
            }
        }
        int calculatedButtonWidth = screenWidth - screenWidth / 2; // 가로 넓이의 절반
        calculatedButtonHeight -= 10;

        // 키패드 하단 버튼 표시 여부 처리
        ViewGroup keypadParentView = keypadContainer.findViewById(resources.getIdentifier(NFilterLayoutManager.decodeString(""), NFilterLayoutManager.decodeString(""), packageName));
        if (!showButtons) {
            keypadParentView.setVisibility(View.GONE);
        } else {
            if (!config.skipLayout) {
                LinearLayout.LayoutParams keypadParentParams = (LinearLayout.LayoutParams) keypadParentView.getLayoutParams();
                int keypadHeight = config.rowHeight;
                if (keypadHeight == 0) {
                    keypadHeight = calculatedButtonHeight + 10;
                }
                keypadParentParams.height = keypadHeight;
                keypadParentView.setLayoutParams(keypadParentParams);
            }

            // 서브밋 버튼 설정
            ImageButton submitButton = keypadContainer.findViewById(resources.getIdentifier(NFilterLayoutManager.decodeString(""), NFilterLayoutManager.decodeString(""), packageName));
            submitButton.setOnClickListener(new UlClickListener(this));
            String submitSize = config.submitSize;
            if (submitSize == null) {
                resizeButton(submitButton, calculatedButtonWidth, calculatedButtonHeight);
            } else {
                String[] submitDimensions = submitSize.split(NFilterLayoutManager.decodeString(""));
                resizeButton(submitButton, Integer.parseInt(submitDimensions[0]), Integer.parseInt(submitDimensions[1]));
            }

            // 클리어 버튼 설정
            ImageButton clearButton = keypadContainer.findViewById(resources.getIdentifier(NFilterLayoutManager.decodeString(""), NFilterLayoutManager.decodeString(""), packageName));
            clearButton.setOnClickListener(new ClearClickListener(this));
            String clearSize = config.clearSize;
            if (clearSize == null) {
                resizeButton(clearButton, calculatedButtonWidth, calculatedButtonHeight);
            } else {
                String[] clearDimensions = clearSize.split(NFilterLayoutManager.decodeString(""));
                resizeButton(clearButton, Integer.parseInt(clearDimensions[0]), Integer.parseInt(clearDimensions[1]));
            }

            // 옵션 버튼 설정
            ImageButton optionButton = keypadContainer.findViewById(resources.getIdentifier(NFilterLayoutManager.decodeString(""), NFilterLayoutManager.decodeString(""), packageName));
            optionButton.setOnClickListener(new OptionClickListener(this));
            String optionSize = config.optionSize;
            if (optionSize == null) {
                resizeButton(optionButton, calculatedButtonWidth, calculatedButtonHeight);
            } else {
                String[] optionDimensions = optionSize.split(NFilterLayoutManager.decodeString(""));
                resizeButton(optionButton, Integer.parseInt(optionDimensions[0]), Integer.parseInt(optionDimensions[1]));
            }
        }

        // 딜리트 버튼 설정
        deleteButton = keypadContainer.findViewById(resources.getIdentifier(NFilterLayoutManager.decodeString(""), NFilterLayoutManager.decodeString(""), packageName));
        deleteButton.setContentDescription(NFilterLayoutManager.decodeString(""));
        LinearLayout.LayoutParams deleteButtonParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
        deleteButtonParams.height = buttonHeight;
        deleteButton.setLayoutParams(deleteButtonParams);
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        deleteButton.setOnLongClickListener(new PinLongClickListener(this));
        deleteButton.setOnTouchListener(new UlReleaseTouchListener(this));

        // 서브밋 버튼 처리
        submitButton = keypadContainer.findViewById(resources.getIdentifier(NFilterLayoutManager.decodeString(""), NFilterLayoutManager.decodeString(""), packageName));
        submitButton.setContentDescription(NFilterLayoutManager.decodeString(""));
        LinearLayout.LayoutParams submitButtonParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        submitButtonParams.height = buttonHeight;
        submitButton.setLayoutParams(submitButtonParams);
        submitButton.setOnClickListener(new ToggleStateClickListener(this));
        bindDigitButtons(loadDigitOrder());
        return true;
    }

    /**
 * 숫자 버튼 바인딩.
 * 시퀀스에 따라 10개의 숫자 버튼을 배치하고, 클릭 리스너 연결 및 초기 상태 설정.
 *
 * @param digitOrder 길이가 10인 숫자 시퀀스
 */
private void bindDigitButtons(int[] digitOrder) {
    String name;

    NFilterLayoutManager.decodeString("");
    NFilterLayoutManager.decodeString("");
    String prefix = NFilterLayoutManager.decodeString("");

    for (int i = 0; i < 10; i++) {
        int digitValue = digitOrder[i];

        // find the drawable resource for this digit: <prefix><digit>
        name = prefix + digitValue;
        int drawableId = resources.getIdentifier(
                name,
                NFilterLayoutManager.decodeString(""),
                packageName);

        if (drawableId <= 0) {
            // resource not found — skip this button
            StringBuilders.create("")
                    .insert(0, NFilterLayoutManager.decodeString(""))
                    .append(prefix).append(digitValue);
            continue;
        }

        // cache the button view on first use
        if (buttons[i] == null) {
            name = NFilterLayoutManager.decodeString("") + (i + 1);
            int buttonId = resources.getIdentifier(
                    name,
                    NFilterLayoutManager.decodeString(""),
                    packageName);
            buttons[i] = (NFilterButton) keypadContainer.findViewById(buttonId);
        }

        if (buttons[i] == null) {
            NFilterLayoutManager.decodeString("");
            NFilterLayoutManager.decodeString("");
        }

        // apply the stored row height to the button's layout params
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
        lp.height = buttonHeight;
        buttons[i].setLayoutParams(lp);

        // tag + content description
        buttons[i].setTag(Integer.valueOf(i));
        NFilterLayoutManager.decodeString("");
        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(i);
        buttons[i].setContentDescription(String.valueOf(digitOrder[i]));

        // click listener
        buttons[i].setOnClickListener(new DigitClickListener(this, digitOrder));

        // icon
        try {
            android.graphics.drawable.Drawable drawable = resources.getDrawable(drawableId);
            buttons[i].setImageDrawable(drawable);

            // optional background override
            if (config.backgroundName != null) {
                NFilterLayoutManager.decodeString("");
                new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(config.backgroundName);
                int bgId = resources.getIdentifier(
                        config.backgroundName,
                        NFilterLayoutManager.decodeString(""),
                        packageName);
                if (bgId != 0) {
                    buttons[i].setBackgroundResource(bgId);
                }
            }
        } catch (Exception e) {
            StringBuilders.create("")
                    .insert(0, NFilterLayoutManager.decodeString(""))
                    .append(i);
        }
    }

    // reset the secure entry buffer
    for (int i = 0; i < entryCount; i++) {
        entryStrings[i] = null;
        entryBytes[i] = -1;
    }
    entryCount = 0;
    buildAndDispatch(0L);
}

/**
 * 숫자 시퀀스 로드.
 * 세션에서 10개의 숫자 시퀀스를 가져오고, 실패 시 새 세션으로 최대 5번 재시도.
 *
 * @return 길이가 10인 숫자 시퀀스 배열
 */
private int[] loadDigitOrder() {
    int[] digitOrder = new int[10];
    byte[] temp;

    // First attempt: use the already-initialized session directly
    temp = this.session.permutation(10);
    if (temp != null) {
        for (int i = 0; i < temp.length; i++) {
            digitOrder[i] = temp[i] & 0xff;
        }
        return digitOrder;
    }

    // First attempt failed: recreate the crypto helper and retry up to 5 times
    for (int i = 0; i < 5; i++) {
        CryptoHelper helper = new CryptoHelper(this.activity);
        this.session = helper;
        temp = helper.permutation(10);

        if (temp != null) {
            for (int j = 0; j < temp.length; j++) {
                digitOrder[j] = temp[j] & 0xff;
            }
            return digitOrder;
        }
    }

    return digitOrder;
}

    @Override
    public final void onResume() {
        int nEntropy = maxEntries;
        entryStrings = new String[nEntropy];
        entryBytes = new byte[nEntropy];
        entryCount = 0;
    }

    @Override
    public final void onPause() {
        if (entryCount - 1 == -1) {
            buildAndDispatch(0L);
            return;
        }

        // 마지막 입력 제거
        entryStrings[entryCount - 1] = null;
        entryBytes[entryCount - 1] = (byte)255; // (byte)-1
        if (entryCount > 0) {
            entryCount--;
        }

        if (config.forceMasked != 0) {
            masked = true;
        }

        // 남은 입력 문자열 연결
        String joined = "";
        for (int i = 0; i < entryCount; i++) {
            if (!entryStrings[i].equals(null)) {
                joined = new StringBuilder(joined).append(entryStrings[i]).toString();
            } else {
                NFilterLayoutManager.decodeString("");
                NFilterLayoutManager.decodeString("");
            }
        }

        session.decrementCounter();
        config.valueBytes = joined.getBytes();

        buildAndDispatch(0L);
    }

    // ===================== builders =====================

    private void buildAndDispatch(long timestamp) {
        int n = listeners.size();

        for (int idx = 0; idx < n; idx++) {

            NFilterOnClickListener listener = listeners.elementAt(idx);
            NFilterTO filterObj = new NFilterTO();
            filterObj.payload  = config.payloadMode;
            filterObj.timestamp = timestamp;

            if (entryCount > 0) {
                if (timestamp == 0L) {
                    byte[] rtcx = new byte[entryCount];
                    for (int i = 0; i < entryCount; i++) {
                        rtcx[i] = entryBytes[i];
                    }

                    NFilterUtils u = NFilterUtils.getInstance();
                    byte[] bdd = NFilterUtils.getInstance().encodeBytes(rtcx);

                    String s = u.toEncodedString(bdd);
                    filterObj.code  = s;
                    filterObj.length = entryCount;

                    if (sendPlain) {
                        filterObj.label = s;
                    }

                    filterObj.enabled = masked;

                    String mkBytesEnc = this.session.encryptBytes(config.valueBytes);

                    NFilterUtils.getInstance();
                    String markr = NFilterUtils.bytesToString(NFilterLayoutManager.decodeString("").getBytes());

                    if (config.plainOutput) {
                        filterObj.description = (new StringBuilder()).insert(0, this.session.keysToString()).append(mkBytesEnc).toString();
                    } else {
                        filterObj.description = (new StringBuilder()).insert(0, this.session.keysToString()).append(markr).append(mkBytesEnc).toString();
                        StringBuilders.create("").insert(0, NFilterLayoutManager.decodeString(""))
                                .append(this.session.keysToString());
                        NFilterLayoutManager.decodeString("");
                        new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(mkBytesEnc);
                    }

                    // 입력 길이만큼 임의 문자로 표시 문자열 생성
                    String sum = "";
                    for (int i = 0; i < entryCount; i++) {
                        int ii = (int)(Math.random() * (digitChars.length - 1));
                        if (sum.equals("")) {
                            sum = digitChars[ii];
                        } else {
                            sum = new StringBuilder(sum).append(digitChars[ii]).toString();
                        }
                    }
                    filterObj.summary = sum;
                }
            } else {
                filterObj.code  = null;
                filterObj.description = "";
                filterObj.summary = "";
                filterObj.length = 0;
            }

            listener.onFilterClick(filterObj);
        }
    }

    private void resizeButton(ImageButton b, int col, int row) {
        if (config.skipLayout) return;
        RelativeLayout.LayoutParams relP = (RelativeLayout.LayoutParams) b.getLayoutParams();
        relP.width = col;
        relP.height = row;
        b.setLayoutParams(relP);
    }

    public static void notifyListeners(QualeNiaView view, long l) {
        view.buildAndDispatch(l);
    }

    public static void bindDigitButtonsStatic(QualeNiaView view, int[] order) {
        view.bindDigitButtons(order);
    }

    public static int[] loadDigitOrderStatic(QualeNiaView view) {
        return view.loadDigitOrder();
    }

}
