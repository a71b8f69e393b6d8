package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import debug.MessageBuilders;

public class KeypadView {
    public EditText primaryEditText;
    public Activity activity = null;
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
    public boolean dualInput = false;
    public ImageView separatorImage = null;
    public boolean disabled = false;
    public String overlayStyle = null;
    public String headerText = null;
    public String secondTargetText = null;
    public boolean fixedBottomHeight = false;
    public boolean reversed = false;
    public boolean busy = false;
    public Bitmap screenshot = null;
    public EditText[] editTexts = null;
    public int activeIndex = 0;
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
    public String firstButtonDimensions = null;
    public String secondButtonDimensions = null;
    public String sizeSpec = null;
    public int densityDpi = 0;
    public int layoutWidth = 0;
    public int layoutHeight = 0;
    public int layoutTop = 0;
    public int orientation = 1;
    public boolean wideScreen = false;
    public int minButtonHeightPx = 0;
    public int maxButtonHeightPx = 0;
    public float originalTitleTextSize = 0.0F;
    public boolean narrow = false;
    public boolean bar = false;

    public KeypadView(Context context, String str) {
        Activity activity = this.activity = (Activity) context;
        this.resourceNamespace = str;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.densityDpi = displayMetrics.densityDpi;
        this.wideScreen = (context.getResources().getConfiguration().screenLayout & 15) == 4;
    }

    // A value of -1 keeps the current margin or height.
    private void applyTextLayout(EditText editText, int i, int i2, int i3, int i4) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        layoutParams.topMargin = i2 == -1 ? layoutParams.topMargin : i2;
        layoutParams.leftMargin = i3 == -1 ? layoutParams.leftMargin : i3;
        layoutParams.rightMargin = i4 == -1 ? layoutParams.rightMargin : i4;
        if (this.sizeSpec != null) {
            MessageBuilders.newBuilder("").insert(0, StringTable.get("")).append(this.sizeSpec);
            // width, height and bottom margin, given in dp
            String[] split = this.sizeSpec.split(NFilterTO.decodeString(""));
            if (split[0] != null) {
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

    private static void setImageTopMargin(ImageView imageView, int i) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = i == -1 ? layoutParams.topMargin : i;
        imageView.setLayoutParams(layoutParams);
    }

    private void computeSizeSpecs(int i) {
        if (this.firstButtonDimensions == null || this.firstButtonDimensions.equals("")) {
            this.firstButtonDimensions = new StringBuilder().append(StringTable.get("")).append((int) NFilterUtils.pxToDp((int) (((double) i) / 1.5d), this.activity.getApplicationContext())).toString();
        }
        if (this.secondButtonDimensions == null || this.secondButtonDimensions.equals("")) {
            this.secondButtonDimensions = new StringBuilder().append(NFilterTO.decodeString("")).append((int) NFilterUtils.pxToDp((int) (((double) i) / 1.5d), this.activity.getApplicationContext())).toString();
        }
    }

    private void setInputTopMargin(int i) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
        layoutParams.topMargin = i == -1 ? layoutParams.topMargin : i;
        this.inputContainer.setLayoutParams(layoutParams);
    }

    private void layoutSecondButton(int i, int i2) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.secondButton.getLayoutParams();
        layoutParams.leftMargin = i;
        layoutParams.rightMargin = i2;
        if (this.secondButtonDimensions != null) {
            StringTable.get("");
            new StringBuilder().insert(0, NFilterTO.decodeString("")).append(this.secondButtonDimensions);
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

    private void setBottomHeight(int i) {
        if (!this.fixedBottomHeight) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.bottomLayout.getLayoutParams();
            layoutParams.height = i;
            this.bottomLayout.setLayoutParams(layoutParams);
        }
    }

    private void layoutFirstButton(int i, int i2) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.firstButton.getLayoutParams();
        layoutParams.leftMargin = i;
        layoutParams.rightMargin = i2;
        if (this.firstButtonDimensions != null) {
            MessageBuilders.newBuilder("").insert(0, StringTable.get("")).append(this.firstButtonDimensions);
            // width and height, given in dp
            String[] split = this.firstButtonDimensions.split(NFilterTO.decodeString(""));
            if (!(split[0] == null || split[0].equals(""))) {
                layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(split[0]), this.activity.getApplicationContext());
            }
            if (!(split[1] == null || split[1].equals(""))) {
                layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(split[1]), this.activity.getApplicationContext());
            }
        }
        this.firstButton.setLayoutParams(layoutParams);
    }

    public final void layoutDefault(int i) {
        MessageBuilders.newBuilder("").insert(0, StringTable.get("")).append(i);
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

    public final void resetLayout() {
        StringTable.get("");
        NFilterTO.decodeString("");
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

    public final void layoutCompact(int i) {
        MessageBuilders.newBuilder("").insert(0, StringTable.get("")).append(i);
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
            if (this.mode.equals(NFilterTO.decodeString(""))) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.primaryEditText.getLayoutParams();
                layoutParams.topMargin = 5;
                this.primaryEditText.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
                layoutParams2.topMargin = 5;
                this.inputContainer.setLayoutParams(layoutParams2);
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

    public final void layoutWithBottom(int i, int i2, String str) {
        int i3;
        MessageBuilders.newBuilder("").insert(0, StringTable.get("")).append(i);
        if (this.headerView != null) {
            this.headerView.setGravity(8);
        }
        if (!this.disabled) {
            new LinearLayout.LayoutParams(-2, -2);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.primaryEditText.getLayoutParams();
            layoutParams2.topMargin = 10;
            if (str.equals(NFilterTO.decodeString(""))) {
                i3 = 20;
            } else {
                i3 = 10;
            }
            layoutParams2.bottomMargin = i3;
            layoutParams2.weight = 1.0f;
            this.primaryEditText.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.inputContainer.getLayoutParams();
            layoutParams3.topMargin = 10;
            layoutParams3.bottomMargin = str.equals(StringTable.get("")) ? 20 : 10;
            layoutParams3.weight = 2.0f;
            this.inputContainer.setLayoutParams(layoutParams3);
            this.primaryEditText.measure(0, 0);
            if (this.firstButtonDimensions == null || this.firstButtonDimensions.equals("")) {
                this.firstButtonDimensions = NFilterTO.decodeString("");
                this.firstButtonDimensions = new StringBuilder().append(this.firstButtonDimensions).append(this.densityDpi != 160 ? this.primaryEditText.getMeasuredHeight() / 2 : this.primaryEditText.getMeasuredHeight()).toString();
            }
            if (this.secondButtonDimensions == null || this.secondButtonDimensions.equals("")) {
                this.secondButtonDimensions = StringTable.get("");
                this.secondButtonDimensions = new StringBuilder().append(this.secondButtonDimensions).append(this.densityDpi != 160 ? this.primaryEditText.getMeasuredHeight() / 2 : this.primaryEditText.getMeasuredHeight()).toString();
            }
            layoutFirstButton(10, 10);
            layoutSecondButton(10, 10);
            this.container.post(new PopupPositionTask(this, i2));
        }
        this.headerLayout.setBackgroundResource(this.activity.getResources().getIdentifier(NFilterTO.decodeString(""), StringTable.get(""), this.resourceNamespace));
        if (this.overlayStyle != null) {
            this.rootLayout.setBackgroundColor(0);
        }
        this.bottomLayout.setVisibility(8);
        this.mainLayout.setOrientation(0);
        this.mainLayout.setBackgroundColor(-1);
        this.secondaryLayout.setOrientation(0);
        this.secondaryLayout.setBackgroundColor(-1);
    }

    public final void layoutLandscape(int i) {
        StringTable.get("");
        new StringBuilder().insert(0, NFilterTO.decodeString("")).append(i);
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
            if (this.narrow || this.bar) {
                String resourceName = StringTable.get("");
                LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(resourceName, NFilterTO.decodeString(""), this.resourceNamespace));
                if (linearLayout != null) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.leftMargin = this.densityDpi == 160 ? 150 : 300;
                    layoutParams.rightMargin = 20;
                    linearLayout.setVisibility(0);
                } else {
                    StringTable.get("");
                    new StringBuilder().insert(0, NFilterTO.decodeString("")).append(resourceName);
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
            if (this.densityDpi != 160) {
                this.titleView.setTextSize(0, (int) (this.originalTitleTextSize * 1.5d));
                setInputTopMargin(this.maxButtonHeightPx * 2);
                this.firstButton.measure(0, 0);
                this.secondButton.measure(0, 0);
                if (this.firstButtonDimensions == null || this.firstButtonDimensions.equals("")) {
                    this.firstButtonDimensions = this.firstButton.getMeasuredWidth() + NFilterTO.decodeString("") + this.firstButton.getMeasuredHeight() / 2;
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

    public final void layoutWithSize(int i) {
        MessageBuilders.newBuilder("").insert(0, StringTable.get("")).append(i);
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
