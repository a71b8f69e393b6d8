/*
 * Derives pixel sizes for a grid of rows and columns from the device screen. A constructor records
 * the Activity or Context, and optionally a fixed size, then setupLayout reads the current
 * orientation, screen size, size class and density into the public fields. setGrid stores the row
 * and column counts. recalculateSizes then turns height into cellHeight and margin, and width into
 * itemSize. It picks the portrait or landscape formula by comparing orientation with
 * targetOrientation. applyOrientation and refresh re-run setupLayout before recalculating, so the
 * grid sizes follow the latest screen reading.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.melvivio.nfilter.util.NFilterUtils;

import helper.StringBuilderHelper;

public class ScreenGridLayout {
    /**
     * Current configuration orientation, read in setupLayout. In Android's Configuration
     * constants, 1 is portrait and 2 is landscape.
     */
    public int orientation;
    /**
     * Orientation that selects computeLandscapeSize. setupLayout resets it to 2 on every run, so
     * any other value written here is lost on the next refresh.
     */
    public int targetOrientation;
    /**
     * Non-null only when the constructor's Context is an Activity. When it is set, setupLayout and
     * the size helpers read resources through it instead of through context.
     */
    public Activity activity = null;
    public Context context = null;
    /**
     * Pixel height of the layout area. With customSize false, setupLayout replaces it with
     * presetWidth if that is non-zero, and otherwise with element 0 of the screen size.
     */
    public int height = 0;
    /**
     * Pixel width of the layout area. With customSize false, setupLayout replaces it with element
     * 1 of the screen size.
     */
    public int width = 0;
    public float density = 1.0F;
    public int densityDpi = 0;
    /**
     * Height of one row: height divided by rowCount, rounded down.
     */
    public int cellHeight = 0;
    /**
     * Pixel size of one item across a row, taken from computePortraitSize or computeLandscapeSize.
     */
    public int itemSize = 0;
    /**
     * Half of cellHeight, set at the end of recalculateSizes.
     */
    public int margin = 0;
    /**
     * When true, setupLayout keeps the width and height already set by the constructor instead of
     * reading the screen size.
     */
    public boolean customSize = false;
    /**
     * Set from the screen size class only for classes 1 through 4. For any other class it keeps
     * its earlier value.
     */
    public String sizeName = "";
    /**
     * When non-zero, setupLayout uses this value as the height, not as the width.
     */
    public int presetWidth = 0;
    /**
     * Spacing in dp, converted to pixels and subtracted from each landscape item size.
     */
    public final int spacingDp = 10;
    /**
     * Row and column counts. While either is 0, recalculateSizes returns early and leaves the
     * derived sizes untouched.
     */
    public int rowCount = 0;
    public int columnCount = 0;

    /**
     * Builds the layout from the live screen size. setupLayout runs at once, but cellHeight,
     * itemSize and margin stay 0 until setGrid is called.
     */
    public ScreenGridLayout(Context ctx) {
        NFilterLayoutManager.decodeString("");
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        // An Activity gives access to its window manager for display metrics. Any other Context
        // leaves activity null, and the Context path is used instead.
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.context = ctx;
        this.setupLayout();
    }

    /**
     * Same as the single-argument constructor, except that presetWidth is stored before
     * setupLayout so it becomes the height on the first reading.
     */
    public ScreenGridLayout(Context ctx, int presetWidth) {
        NFilterLayoutManager.decodeString("");
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.context = ctx;
        this.presetWidth = presetWidth;
        this.setupLayout();
    }

    /**
     * Seeds width and height either from a scaled screen size or from the display metrics, then
     * runs setupLayout. If customSize is false, setupLayout overwrites both values, so the seeded
     * sizes only survive with customSize true.
     */
    public ScreenGridLayout(Context ctx, boolean customSize, float ratio, boolean widthOnly) {
        Activity noActivity = null;
        StringDecoder.decryptString("");
        StringBuilderHelper.newBuilder("")
                .insert(0, StringDecoder.decryptString("")).append(this.width)
                .append(NFilterLayoutManager.decodeString("")).append(this.height)
                .append(StringDecoder.decryptString("")).append(widthOnly);
        if (widthOnly) {
            // The cast throws ClassCastException when ctx is not an Activity. This branch also
            // leaves context null, so later reads go through activity.
            Activity act = (Activity) ctx;
            this.activity = act;
            this.customSize = customSize;
            int[] deviceSize = NFilterUtils.getScreenSize(act != null ? act : noActivity);
            // Element 1 is scaled, truncated and then doubled: 1080 with ratio 0.5 gives 540 and a
            // width of 1080.
            int scaledWidth = (int) (deviceSize[1] * ratio);
            int h = deviceSize[0];
            this.width = scaledWidth * 2;
            this.height = h;
        } else {
            // Here activity stays null, so setupLayout and the helpers read resources through
            // context.
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            this.width = dm.widthPixels;
            this.height = dm.heightPixels;
            this.context = ctx;
            this.customSize = customSize;
        }
        this.setupLayout();
    }

    /**
     * Takes an explicit width and height. With customSize true they are kept; with false,
     * setupLayout replaces them with the screen size.
     */
    public ScreenGridLayout(Context ctx, boolean customSize, int w, int h) {
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        StringDecoder.decryptString("");
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.context = ctx;
        this.customSize = customSize;
        this.height = h;
        this.width = w;
        this.setupLayout();
    }

    /**
     * Landscape item size: the usable width is divided evenly among the columns, then the spacing
     * in pixels is removed. For example, width 2400, 10 columns, a resource dimension of 63 and a
     * spacing of 27 px give (2400 - 189) / 10 = 221, and an item size of 194. It requires a
     * non-zero columnCount, which recalculateSizes guards.
     */
    private int computeLandscapeSize() {
        StringBuilderHelper.newBuilder("")
                .insert(0, NFilterLayoutManager.decodeString(""))
                .append(this.height).append(StringDecoder.decryptString("")).append(this.width);
        NFilterLayoutManager.decodeString("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(this.columnCount)
                .append(NFilterLayoutManager.decodeString("")).append(this.width);
        int sdkGroup = NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT);
        Context context = this.context;
        Activity activity = this.activity;
        // Half the width is used for SDK group 3 or when the utility reports it; otherwise subtract three system bar sizes
        int iSize = (sdkGroup == 3 || (activity == null ? NFilterUtils.useHalfWidth(context) : NFilterUtils.useHalfWidth(activity))
                ? this.width / 2
                : this.width - this.getResourceDimension() * 3) / this.columnCount;
        StringBuilderHelper.newBuilder("")
                .insert(0, NFilterLayoutManager.decodeString(""))
                .append(iSize);
        float dp = this.spacingDp;
        // The converted spacing is truncated to an int before it is subtracted from the per-column
        // size.
        return iSize - (int) (activity != null ? NFilterUtils.dpToPx(dp, activity) : NFilterUtils.dpToPx(dp, context));
    }

    /**
     * Reorders width and height to match the target. Target 1 puts the longer side in width,
     * target 2 puts the shorter side in width, and any other value leaves both unchanged. For
     * width 1080 and height 2280, target 1 gives 2280 by 1080. Equal sides stay as they are.
     */
    private void adjustDimensions(int targetOrientation) {
        StringBuilderHelper.newBuilder("")
                .insert(0, StringDecoder.decryptString("")).append(this.width)
                .append(NFilterLayoutManager.decodeString("")).append(this.height);
        int w = this.width;
        int h = this.height;
        StringBuilder builder;
        String separator;
        if (targetOrientation != 1) {
            if (targetOrientation == 2) {
                // Width takes the shorter side, height the longer one
                int smaller;
                if (w > h) {
                    smaller = h;
                } else {
                    smaller = w;
                }
                this.width = smaller;
                // If the old width was the shorter side, the old height is kept. Otherwise the old
                // width, being the longer side, becomes the height.
                this.height = smaller < h ? h : w;
                builder = StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""));
                builder.append(this.width);
                separator = NFilterLayoutManager.decodeString("");
                builder.append(separator).append(this.height);
            }
        } else {
            // Width takes the longer side, height the shorter one
            int larger;
            if (w > h) {
                larger = w;
            } else {
                larger = h;
            }
            this.width = larger;
            // If width was already the longer side, it keeps the old height. Otherwise the old
            // width becomes the new height.
            this.height = larger > h ? h : w;
            builder = StringBuilderHelper.newBuilder("")
                    .insert(0, NFilterLayoutManager.decodeString(""));
            builder.append(this.width);
            separator = StringDecoder.decryptString("");
            builder.append(separator).append(this.height);
        }
        StringBuilderHelper.newBuilder("").insert(0, NFilterLayoutManager.decodeString("")).append(this.width)
                .append(StringDecoder.decryptString("")).append(this.height);
    }

    /**
     * Refreshes the screen reading. It sets targetOrientation, reads orientation, and replaces
     * width and height unless customSize is set. It also records sizeName, densityDpi and density.
     * Either activity or context must be non-null, because every branch reads resources from one
     * of them. It does not touch rowCount, columnCount or the derived sizes, which
     * recalculateSizes computes afterwards.
     */
    private void setupLayout() {
        NFilterLayoutManager.decodeString("");
        StringDecoder.decryptString("");
        // Configuration.ORIENTATION_LANDSCAPE
        this.targetOrientation = 2;
        Context context = this.context;
        Activity activity = this.activity;
        // Activity resources take precedence. This value later decides between the portrait and
        // landscape item formulas.
        this.orientation = (activity != null ? activity.getResources() : context.getResources()).getConfiguration().orientation;
        StringBuilderHelper.newBuilder("")
                .insert(0, StringDecoder.decryptString(""))
                .append(this.orientation == 2 ? NFilterLayoutManager.decodeString("") : StringDecoder.decryptString(""));
        if (!this.customSize) {
            int[] screenSize = NFilterUtils.getScreenSize(activity != null ? activity : context);
            int preset = this.presetWidth;
            // presetWidth, when non-zero, replaces the height. Element 1 of the screen size always
            // becomes the width here.
            this.height = preset == 0 ? screenSize[0] : preset;
            this.width = screenSize[1];
        }
        StringBuilder densityLog;
        String densitySuffix;
        if (activity != null) {
            // Screen size class (screenLayout & SCREENLAYOUT_SIZE_MASK)
            int layoutSize = activity.getResources().getConfiguration().screenLayout & 0xf;
            StringBuilder sizeLog;
            String separator;
            if (layoutSize != 0) {
                if (layoutSize != 1) {
                    if (layoutSize == 2) {
                        sizeLog = StringBuilderHelper.newBuilder("")
                                .insert(0, StringDecoder.decryptString(""));
                        sizeLog.append(this.height);
                        separator = NFilterLayoutManager.decodeString("");
                    } else if (layoutSize != 3) {
                        if (layoutSize == 4) {
                            sizeLog = StringBuilderHelper.newBuilder("")
                                    .insert(0, StringDecoder.decryptString(""));
                            sizeLog.append(this.height);
                            separator = NFilterLayoutManager.decodeString("");
                        } else {
                            sizeLog = StringBuilderHelper.newBuilder("")
                                    .insert(0, NFilterLayoutManager.decodeString(""));
                            sizeLog.append(this.height);
                            separator = StringDecoder.decryptString("");
                        }
                    } else {
                        sizeLog = StringBuilderHelper.newBuilder("")
                                .insert(0, NFilterLayoutManager.decodeString(""));
                        sizeLog.append(this.height);
                        separator = StringDecoder.decryptString("");
                    }
                } else {
                    sizeLog = StringBuilderHelper.newBuilder("")
                            .insert(0, NFilterLayoutManager.decodeString(""));
                    sizeLog.append(this.height);
                    separator = StringDecoder.decryptString("");
                }
            } else {
                sizeLog = StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""));
                sizeLog.append(this.height);
                separator = NFilterLayoutManager.decodeString("");
            }
            sizeLog.append(separator).append(this.width);
            // In Android's Configuration constants, size class 4 is extra-large, 3 large, 2 normal
            // and 1 small. Each of these sets sizeName; any other class keeps its previous value.
            if ((activity.getResources().getConfiguration().screenLayout & 0xf) == 4) {
                StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""))
                        .append(this.height).append(NFilterLayoutManager.decodeString("")).append(this.width);
                this.sizeName = StringDecoder.decryptString("");
            } else if ((activity.getResources().getConfiguration().screenLayout & 0xf) == 3) {
                StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""))
                        .append(this.height).append(NFilterLayoutManager.decodeString("")).append(this.width);
                this.sizeName = StringDecoder.decryptString("");
            } else if ((activity.getResources().getConfiguration().screenLayout & 0xf) == 2) {
                StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""))
                        .append(this.height).append(NFilterLayoutManager.decodeString("")).append(this.width);
                this.sizeName = StringDecoder.decryptString("");
            } else {
                int otherSize = activity.getResources().getConfiguration().screenLayout & 0xf;
                NFilterLayoutManager.decodeString("");
                if (otherSize != 1) {
                    new StringBuilder().insert(0, StringDecoder.decryptString("")).append(this.height)
                            .append(NFilterLayoutManager.decodeString("")).append(this.width);
                } else {
                    new StringBuilder()
                            .insert(0, StringDecoder.decryptString(""))
                            .append(this.height).append(NFilterLayoutManager.decodeString("")).append(this.width);
                    this.sizeName = StringDecoder.decryptString("");
                }
            }
            // Metrics come from the Activity's default display. The Context path below uses the
            // resources' display metrics instead.
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int dpi = metrics.densityDpi;
            this.densityDpi = dpi;
            this.density = metrics.density;
            if (dpi == 240) {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = StringDecoder.decryptString("");
            } else if (dpi == 160) {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = NFilterLayoutManager.decodeString("");
            } else if (dpi == 120) {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = StringDecoder.decryptString("");
            } else {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = NFilterLayoutManager.decodeString("");
            }
        } else {
            // Screen size class (screenLayout & SCREENLAYOUT_SIZE_MASK)
            int layoutSize = context.getResources().getConfiguration().screenLayout & 0xf;
            StringBuilder sizeLog;
            String separator;
            if (layoutSize != 0) {
                if (layoutSize != 1) {
                    if (layoutSize == 2) {
                        sizeLog = StringBuilderHelper.newBuilder("")
                                .insert(0, NFilterLayoutManager.decodeString(""));
                        sizeLog.append(this.height);
                        separator = StringDecoder.decryptString("");
                    } else if (layoutSize != 3) {
                        if (layoutSize == 4) {
                            sizeLog = StringBuilderHelper.newBuilder("")
                                    .insert(0, NFilterLayoutManager.decodeString(""));
                            sizeLog.append(this.height);
                            separator = StringDecoder.decryptString("");
                        } else {
                            sizeLog = StringBuilderHelper.newBuilder("")
                                    .insert(0, StringDecoder.decryptString(""));
                            sizeLog.append(this.height);
                            separator = NFilterLayoutManager.decodeString("");
                        }
                    } else {
                        sizeLog = StringBuilderHelper.newBuilder("")
                                .insert(0, StringDecoder.decryptString(""));
                        sizeLog.append(this.height);
                        separator = NFilterLayoutManager.decodeString("");
                    }
                } else {
                    sizeLog = StringBuilderHelper.newBuilder("")
                            .insert(0, StringDecoder.decryptString(""));
                    sizeLog.append(this.height);
                    separator = NFilterLayoutManager.decodeString("");
                }
            } else {
                sizeLog = StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""));
                sizeLog.append(this.height);
                separator = StringDecoder.decryptString("");
            }
            sizeLog.append(separator).append(this.width);
            if ((context.getResources().getConfiguration().screenLayout & 0xf) == 4) {
                StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""))
                        .append(this.height).append(StringDecoder.decryptString("")).append(this.width);
                this.sizeName = NFilterLayoutManager.decodeString("");
            } else if ((context.getResources().getConfiguration().screenLayout & 0xf) == 3) {
                StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""))
                        .append(this.height).append(StringDecoder.decryptString("")).append(this.width);
                this.sizeName = NFilterLayoutManager.decodeString("");
            } else if ((context.getResources().getConfiguration().screenLayout & 0xf) == 2) {
                StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""))
                        .append(this.height).append(StringDecoder.decryptString("")).append(this.width);
                this.sizeName = NFilterLayoutManager.decodeString("");
            } else {
                int otherSize = context.getResources().getConfiguration().screenLayout & 0xf;
                StringDecoder.decryptString("");
                if (otherSize != 1) {
                    new StringBuilder()
                            .insert(0, NFilterLayoutManager.decodeString(""))
                            .append(this.height).append(StringDecoder.decryptString("")).append(this.width);
                } else {
                    new StringBuilder()
                            .insert(0, NFilterLayoutManager.decodeString(""))
                            .append(this.height).append(StringDecoder.decryptString("")).append(this.width);
                    this.sizeName = NFilterLayoutManager.decodeString("");
                }
            }
            // Without an Activity, the density is taken from the resources' display metrics.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int dpi = displayMetrics.densityDpi;
            this.densityDpi = dpi;
            this.density = displayMetrics.density;
            if (dpi == 240) {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = NFilterLayoutManager.decodeString("");
            } else if (dpi == 160) {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = StringDecoder.decryptString("");
            } else if (dpi != 120) {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, NFilterLayoutManager.decodeString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = StringDecoder.decryptString("");
            } else {
                densityLog = StringBuilderHelper.newBuilder("")
                        .insert(0, StringDecoder.decryptString(""));
                densityLog.append(String.valueOf(this.densityDpi));
                densitySuffix = NFilterLayoutManager.decodeString("");
            }
        }
        densityLog.append(densitySuffix);
        String.valueOf(this.density);
    }

    /**
     * Looks up a dimension resource by name, type and package, through the Activity's resources or
     * through context when there is no Activity. getIdentifier returns 0 when no such resource
     * exists, and then 0 is returned, so computeLandscapeSize subtracts nothing from the width.
     */
    private int getResourceDimension() {
        Context source = this.activity;
        int resid;
        int fallbackSize;
        if (source != null) {
            resid = source.getResources()
                    .getIdentifier(StringDecoder.decryptString(""), NFilterLayoutManager.decodeString(""), StringDecoder.decryptString(""));
            if (resid <= 0) {
                fallbackSize = 0;
            } else {
                fallbackSize = source.getResources().getDimensionPixelSize(resid);
            }
        } else {
            source = this.context;
            resid = source.getResources()
                    .getIdentifier(NFilterLayoutManager.decodeString(""), StringDecoder.decryptString(""),
                            NFilterLayoutManager.decodeString(""));
            if (resid <= 0) {
                fallbackSize = 0;
            } else {
                fallbackSize = source.getResources().getDimensionPixelSize(resid);
            }
        }
        StringBuilderHelper.newBuilder("")
                .insert(0, NFilterLayoutManager.decodeString(""))
                .append(fallbackSize);
        return fallbackSize;
    }

    /**
     * Derives cellHeight, itemSize and margin from height, width, rowCount and columnCount. It
     * returns without changing anything when either count is 0, which also keeps the width
     * divisions by columnCount from dividing by zero.
     */
    private void recalculateSizes() {
        int rows = this.rowCount;
        if (rows == 0) {
            return;
        }
        if (this.columnCount == 0) {
            return;
        }
        int totalHeight = this.height;
        // heightRemainder is height modulo rows, so usedHeight is the largest multiple of rows not
        // above height. Height 1000 with 3 rows gives remainder 1, usedHeight 999 and cellHeight
        // 333.
        int heightRemainder = totalHeight - totalHeight / rows * rows;
        int usedHeight = totalHeight - heightRemainder;
        int cellH = usedHeight / rows;
        StringBuilderHelper.newBuilder("")
                .insert(0, StringDecoder.decryptString("")).append(this.height);
        NFilterLayoutManager.decodeString("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(usedHeight);
        NFilterLayoutManager.decodeString("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(heightRemainder);
        NFilterLayoutManager.decodeString("");
        new StringBuilder().insert(0, StringDecoder.decryptString("")).append(cellH);
        this.cellHeight = cellH;
        int computed;
        // Both SDK-group branches choose the same way: the portrait formula unless orientation
        // equals targetOrientation.
        if (NFilterUtils.getSdkGroup(Build.VERSION.SDK_INT) == 3) {
            StringBuilderHelper.newBuilder("")
                    .insert(0, NFilterLayoutManager.decodeString(""))
                    .append(this.columnCount);
            if (this.orientation != this.targetOrientation) {
                computed = this.computePortraitSize();
            } else {
                computed = this.computeLandscapeSize();
            }
        } else if (this.orientation != this.targetOrientation) {
            computed = this.computePortraitSize();
        } else {
            computed = this.computeLandscapeSize();
        }
        this.itemSize = computed;
        StringBuilderHelper.newBuilder("")
                .insert(0, NFilterLayoutManager.decodeString("")).append(this.itemSize);
        // With cellHeight 333 the margin is 166, because integer division rounds down.
        this.margin = this.cellHeight / 2;
    }

    /**
     * Portrait item size: half the width split across the columns with integer division. Width
     * 1080 and 10 columns give 540 / 10 = 54. It requires a non-zero columnCount.
     */
    private int computePortraitSize() {
        int iSize = this.width / 2 / this.columnCount;
        StringBuilderHelper.newBuilder("")
                .insert(0, StringDecoder.decryptString("")).append(iSize);
        return iSize;
    }

    /**
     * Re-reads the screen through setupLayout, then recomputes the grid sizes with the current
     * rowCount and columnCount, so the derived sizes follow the new reading.
     */
    public final void refresh() {
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        this.setupLayout();
        this.recalculateSizes();
    }

    /**
     * Stores the grid dimensions and recomputes the sizes at once. Passing 0 for either count
     * leaves the previous cellHeight, itemSize and margin in place.
     */
    public final void setGrid(int rows, int cols) {
        this.rowCount = rows;
        this.columnCount = cols;
        this.recalculateSizes();
    }

    /**
     * Reorders width and height for orientation 1 or 2, then re-reads the screen and recomputes.
     * With customSize false, setupLayout then replaces width and height from the screen size, so
     * the reordering only lasts for custom sizes.
     */
    public final void applyOrientation(int newOrientation) {
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        StringDecoder.decryptString("");
        NFilterLayoutManager.decodeString("");
        if (newOrientation == 1) {
            this.adjustDimensions(1);
        } else if (newOrientation == 2) {
            this.adjustDimensions(2);
        }
        this.setupLayout();
        this.recalculateSizes();
    }
}
