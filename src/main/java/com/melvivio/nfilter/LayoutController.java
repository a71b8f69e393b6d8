/*
 * Places and sizes the keypad view from a KeypadConfig and builds a ScreenGridLayout for it. It
 * then picks one of four KeypadController kinds from config.launchType and sets that layout's grid
 * from the size name, SDK group and screen dimensions. All of this happens in the constructor, in
 * a required order: the layout must exist before its sizeName and size are read, and the
 * controller and grid must be settled before shouldIntercept and registerListener run.
 * decodeString is a static helper that DialogHelper also calls to build map keys.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class LayoutController {
    public Context context = null;
    /**
     * Built in one of four ways below; its sizeName, width and height decide which grid is used.
     */
    public ScreenGridLayout screenInfo = null;
    public KeypadConfig config = null;
    public KeypadController flowController = null;

    public LayoutController(Context context, KeypadConfig config) {
        this.config = config;
        this.context = context;

        // A nonzero widthPercent takes the fixed-width path; zero uses the ScreenGridLayout
        // constructors that take no width.
        int width = config.widthPercent;
        int left = config.leftMargin;
        int right = config.rightMargin;
        int bottom = config.bottomMargin;
        int[] alignRules = config.alignRules;

        if (width != 0) {
            int[] screenSize = NFilterUtils.getScreenSize(context);
            int screenWidth = screenSize[0];
            float pct = (float) width;
            float fullWidth = (float) screenWidth;
            // Example: a 1080 px wide screen at widthPercent 80 gives 1080*80/100 = 864 px; the
            // cast truncates any fraction.
            int widthPx = (int) (fullWidth * pct / 100.0f);
            this.screenInfo = new ScreenGridLayout(this.context, widthPx);

            View root = this.config.view;
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            // The view's existing params must be RelativeLayout.LayoutParams; otherwise this cast
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
            params.width = widthPx;

            // A margin of 0 leaves the existing margin unchanged, so this code cannot force a
            // margin to zero.
            if (left != 0) {
                params.leftMargin = left;
            }
            if (right != 0) {
                params.rightMargin = right;
            }
            if (bottom != 0) {
                params.bottomMargin = bottom;
            }
            if (alignRules != null) {
                int i = 0;
                while (i < alignRules.length) {
                    int rule = alignRules[i];
                    // -1 is RelativeLayout.TRUE, so each id in alignRules is switched on as a rule
                    // on the view.
                    params.addRule(rule, -1);
                    i++;
                }
            }
            this.config.view.setLayoutParams(params);
        } else {
            float alpha = config.alpha;
            // Only a positive alpha picks the alpha-aware constructor, and transparent sets its
            // last argument; zero or negative alpha uses the plain constructor.
            if (alpha > 0.0f) {
                boolean transparent = config.transparent;
                if (transparent) {
                    this.screenInfo = new ScreenGridLayout(context, true, alpha, true);
                } else {
                    this.screenInfo = new ScreenGridLayout(context, true, alpha, false);
                }
            } else {
                this.screenInfo = new ScreenGridLayout(context);
            }
        }

        String name = this.screenInfo.sizeName;
        // Example: a 1080x1920 layout gives 3000, which is above the 2080 threshold used below to
        // double the grid.
        int sizeSum = this.screenInfo.width + this.screenInfo.height;

        FlagStorage.decodeXor("");
        new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(sizeSum);

        KeypadConfig cfg = this.config;
        String key2 = FlagStorage.decodeXor("");
        // titleText is overwritten here for every launch type, before the controller is created.
        cfg.titleText = key2;

        long layoutType = this.config.launchType;

        // Each branch creates a different controller class and sets the grid's first value to 11,
        // 3, 4 or 3 respectively.
        if (layoutType == 6868156910171058480L) {
            AppIntegrityChecker.decode("");
            FlagStorage.decodeXor("");
            KeypadController controller = new KeypadView2(this.context, this.config);
            this.flowController = controller;

            // A match on this size name fixes the grid at (11, 4) and skips the SDK group checks.
            if (name.equals(AppIntegrityChecker.decode(""))) {
                this.screenInfo.setGrid(11, 4);
            } else {
                int sdkGroup = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);

                FlagStorage.decodeXor("");
                new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(sdkGroup);

                // Only SDK groups 3 to 6 can get the (11, 6) grid; any other group, or a size name
                // that matches neither check, gets (11, 5).
                boolean isGroup3to6 = sdkGroup == 3 || sdkGroup == 4 || sdkGroup == 5 || sdkGroup == 6;
                if (isGroup3to6 && name.equals(FlagStorage.decodeXor(""))) {
                    AppIntegrityChecker.decode("");
                    FlagStorage.decodeXor("");
                    this.screenInfo.setGrid(11, 6);
                    // With the logo shown and width+height above 2080, the grid doubles to (22,
                    // 12). Example: 1080+1920 = 3000 qualifies, but 720+1280 = 2000 does not.
                    if (!this.config.hideLogo && sizeSum > 2080) {
                        this.screenInfo.setGrid(22, 12);
                    }
                } else if (isGroup3to6 && name.equals(AppIntegrityChecker.decode(""))) {
                    FlagStorage.decodeXor("");
                    AppIntegrityChecker.decode("");
                    // The second size name keeps (11, 6) and is never doubled.
                    this.screenInfo.setGrid(11, 6);
                } else {
                    FlagStorage.decodeXor("");
                    AppIntegrityChecker.decode("");
                    this.screenInfo.setGrid(11, 5);
                }
            }
        } else if (layoutType == -2516352365369848050L) {
            FlagStorage.decodeXor("");
            AppIntegrityChecker.decode("");
            // NFilterKeypadView follows the same decision shape, with a base grid of (3, 5), a
            // fallback of (3, 4), and a doubled grid of (6, 10).
            KeypadController controller2 = new NFilterKeypadView(this.context, this.config);
            this.flowController = controller2;

            int sdkGroup2 = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);

            FlagStorage.decodeXor("");
            new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(sdkGroup2);

            boolean group3to6 = sdkGroup2 == 3 || sdkGroup2 == 4 || sdkGroup2 == 5 || sdkGroup2 == 6;
            if (group3to6 && name.equals(FlagStorage.decodeXor(""))) {
                this.screenInfo.setGrid(3, 5);
                if (!this.config.hideLogo && sizeSum > 2080) {
                    this.screenInfo.setGrid(6, 10);
                }
            } else if (group3to6 && name.equals(AppIntegrityChecker.decode(""))) {
                this.screenInfo.setGrid(3, 5);
            } else {
                this.screenInfo.setGrid(3, 4);
            }
        } else if (layoutType == -2515736638855147762L) {
            FlagStorage.decodeXor("");
            AppIntegrityChecker.decode("");
            // KeypadController2 uses the same checks with a first value of 4: (4, 5), fallback (4,
            // 4), doubled (8, 10).
            KeypadController controller3 = new KeypadController2(this.context, this.config);
            this.flowController = controller3;

            int sdkGroup3 = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);

            boolean group3to6 = sdkGroup3 == 3 || sdkGroup3 == 4 || sdkGroup3 == 5 || sdkGroup3 == 6;
            if (group3to6 && name.equals(FlagStorage.decodeXor(""))) {
                this.screenInfo.setGrid(4, 5);
                if (!this.config.hideLogo && sizeSum > 2080) {
                    this.screenInfo.setGrid(8, 10);
                }
            } else if (group3to6 && name.equals(AppIntegrityChecker.decode(""))) {
                this.screenInfo.setGrid(4, 5);
            } else {
                this.screenInfo.setGrid(4, 4);
            }
        } else if (layoutType == -5966904678378991858L) {
            FlagStorage.decodeXor("");
            AppIntegrityChecker.decode("");
            // KeypadView uses the same grids as NFilterKeypadView: (3, 5), fallback (3, 4),
            // doubled (6, 10).
            KeypadController controller4 = new KeypadView(this.context, this.config);
            this.flowController = controller4;

            int sdkGroup4 = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);

            FlagStorage.decodeXor("");
            new StringBuilder().insert(0, AppIntegrityChecker.decode("")).append(sdkGroup4);

            boolean group3to6 = sdkGroup4 == 3 || sdkGroup4 == 4 || sdkGroup4 == 5 || sdkGroup4 == 6;
            if (group3to6 && name.equals(FlagStorage.decodeXor(""))) {
                this.screenInfo.setGrid(3, 5);
                if (!this.config.hideLogo && sizeSum > 2080) {
                    this.screenInfo.setGrid(6, 10);
                }
            } else if (group3to6 && name.equals(AppIntegrityChecker.decode(""))) {
                this.screenInfo.setGrid(3, 5);
            } else {
                this.screenInfo.setGrid(3, 4);
            }
        }

        // launchType must equal one of the four constants above; otherwise flowController is still
        // null here and the calls below throw NullPointerException.
        KeypadController fc = this.flowController;
        // The grid is final before the controller receives the layout, listeners are registered
        // after that, and the view is made visible last.
        fc.shouldIntercept(this.screenInfo);
        fc.registerListener();
        this.config.view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a string of the same length in which each char is XOR-ed with one of two keys.
     * Pairing starts at the last index, so the key for index 0 depends on the length. For length
     * 4, indexes 3, 2, 1, 0 use 0x27, 0x4a, 0x27, 0x4a; for length 3, index 0 uses 0x27. Because
     * the keys depend only on position, applying it twice returns the input.
     */
    public static String decodeString(String encoded) {
        int len = encoded.length();
        char[] buf = new char[len];
        int i = len - 1;

        // characters are XOR-ed alternately with 0x27 and 0x4a, starting from the end
        while (i >= 0) {
            char c = encoded.charAt(i);
            int idx = i;
            i--;
            int key1 = c ^ 0x27;
            buf[idx] = (char) key1;

            // An odd-length input ends here, after index 0 has taken the 0x27 key.
            if (i < 0) break;

            char c2 = encoded.charAt(i);
            int idx2 = i;
            i--;
            int key2 = c2 ^ 0x4a;
            buf[idx2] = (char) key2;
        }

        return new String(buf);
    }
}
