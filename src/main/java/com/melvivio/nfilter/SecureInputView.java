/*
 * Builds and rearranges the input panel of a keypad activity, finding every view by resource name
 * inside packageName. The constructor records screen density and the extra-large flag and binds a
 * MessageHandler to this object; handleMessage runs findViews for message 6, applyState for 7 and
 * shows the root layout for 8. findViews caches the views, then sends message 7, so styling runs
 * only after the lookups; applyState ends by sending message 5 to the activity's uiHandler. The
 * public styling fields must be set before findViews, since they decide which optional views are
 * looked up. The layout methods then change margins, sizes and visibility, and most of that sizing
 * is skipped while locked is true.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;


import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class SecureInputView implements MessageCallback {
	// Instance fields
	public Activity activity = null;
	/**
	 * Package searched by getIdentifier for every view, drawable and dimension looked up by name.
	 */
	public String packageName = "";
	public EditText inputField = null;
	public ImageButton rightButton = null;
	public ImageButton leftButton = null;
	public TextView messageText = null;
	/**
	 * Title text size in pixels (TextView.getTextSize), captured once in findViews; layoutWide
	 * scales it by 1.5.
	 */
	public float baseTextSize = 0.0F;
	public String hintText = null;

	// Layout containers
	public LinearLayout topLayout = null;
	public RelativeLayout keyLayout = null;
	public LinearLayout panelLayout = null;
	public LinearLayout buttonRow = null;
	public LinearLayout inputLayout = null;
	public LinearLayout labelLayout = null;
	/**
	 * Original top margin of the label layout, read in findViews before any layout method changes
	 * it; layoutWide doubles it on non-default densities.
	 */
	public int titleTopMargin = 0;
	public RelativeLayout rootLayout;
	public TextView subtitleText = null;

	// Styling options
	public String subtitle = null;
	public String subtitleColor = null;
	public int subtitleSize = 0;
	/**
	 * When true, layoutWide and layoutNarrow return at once, and the other layout methods skip
	 * their margin and size changes but still toggle visibility and orientation.
	 */
	public boolean locked = false;
	public String textColor = null;
	public String backgroundColor = null;
	public String accentColor = null;
	/**
	 * Split on a separator in findViews and applyState: part 0 is the icon drawable name, 1 the
	 * input layout's top and bottom margin in px, 2 the icon bar color, 3 and 4 the left and right
	 * button drawable names.
	 */
	public String iconSpec = null;
	public String backgroundDrawable = null;
	/**
	 * Consulted only when iconSpec is empty; shows iconContainer and hides inputLayout in place of
	 * the icon layout.
	 */
	public boolean iconMode = false;
	public boolean rightAligned = false;
	public boolean showImage = false;
	/**
	 * Shown by applyState when showImage is set; if null, a drawable looked up by name is used as
	 * the background instead.
	 */
	public Bitmap iconBitmap = null;
	/**
	 * Passed with sizeUnit to TextView.setTextSize(unit, size), so sizeUnit must be a TypedValue
	 * COMPLEX_UNIT constant; 0 leaves the title size as inflated.
	 */
	public int textSizeSp = 0;
	public int sizeUnit = 0;
	/**
	 * Width in px for the root layout, applied only on extra-large screens and only when positive.
	 */
	public int fixedWidth;
	/**
	 * Height in px for the input field, used by applyInputLayout only when inputSizeSpec is null;
	 * 0 means not set.
	 */
	public int fixedHeight;

	// Dimensions
	public int leftMargin = 0;
	public int rightMargin = 0;
	public boolean isLargeScreen = false;
	public String tagValue = "";
	public MessageHandler handler = null;

	// Size specifications
	public String leftSizeSpec = null;
	/**
	 * Button size specs are split into width and height in dp; an empty part keeps the current
	 * value. Null or empty specs are filled in by showInput, layoutWide or initSizeSpecs.
	 */
	public String rightSizeSpec = null;
	/**
	 * Needs three numeric parts, width, height and bottom margin in dp; unlike the button specs,
	 * an empty part is not skipped and Integer.parseInt throws on it.
	 */
	public String inputSizeSpec = null;
	/**
	 * Gravity.LEFT is the default, and applyState then leaves the field's inflated gravity
	 * untouched.
	 */
	public int inputGravity = Gravity.LEFT;
	public boolean cursorVisible;
	public int inputTextSize;
	/**
	 * Gravity of the root layout inside its FrameLayout parent, used only when fixedWidth is
	 * applied.
	 */
	public int gravity = Gravity.CENTER_HORIZONTAL;

	// Screen metrics and layout IDs
	public int screenDensity = 0;
	public int rootLayoutId = 0;
	/**
	 * Lower bound for the input layout height in layoutWide and layoutNarrow, which never go below
	 * 100 px.
	 */
	public int minHeight;

	// Views
	public LinearLayout accentLayout = null;
	public ImageView backgroundImage = null;
	public ImageView iconImage = null;
	public LinearLayout iconBar = null;
	public LinearLayout iconContainer = null;
	public ImageView bitmapImage = null;
	public TextView hintView = null;

	public SecureInputView(Context context, String packageName) {
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException here.
		this.activity = (Activity) context;
		this.packageName = packageName;

		// Detect screen density
		DisplayMetrics dm = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenDensity = dm.densityDpi;
		this.activity.getWindowManager().getDefaultDisplay().getHeight();

		// Looks up a dimension resource on non-default densities; the value is not used
		if (screenDensity != DisplayMetrics.DENSITY_DEFAULT) {
			int resId = this.activity.getResources().getIdentifier(
					SecurityHelper.decode(""), KeypadConfig.decodeString(""), SecurityHelper.decode(""));
			if (resId > 0) {
				this.activity.getResources().getDimensionPixelSize(resId);
			}
		}

		// Extra-large screen detection
		isLargeScreen = (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK)
				== Configuration.SCREENLAYOUT_SIZE_XLARGE;

		// Handler created on the constructing thread; findViews and applyState reach the views
		// only through its messages.
		handler = new MessageHandler(this);
	}

	/**
	 * Fills in default button size specs if no custom specs are provided.
	 * Sets leftSizeSpec/rightSizeSpec based on the given size.
	 */
	private void initSizeSpecs(int inputFieldWidth) {
		// Fills only specs that are null or empty. Example: inputFieldWidth 720 gives 720 / 1.2 =
		// 600 px, converted with NFilterUtils.pxToDp and truncated to an int after the prefix
		// string.
		Context appContext = activity.getApplicationContext();
		if (leftSizeSpec == null || leftSizeSpec.equals("")) {
			leftSizeSpec = KeypadConfig.decodeString("")
					+ (int) NFilterUtils.pxToDp((int) (inputFieldWidth / 1.2), appContext);
		}
		if (rightSizeSpec == null || rightSizeSpec.equals("")) {
			rightSizeSpec = SecurityHelper.decode("")
					+ (int) NFilterUtils.pxToDp((int) (inputFieldWidth / 1.2), appContext);
		}
	}

	/**
	 * Applies the margins of the left button and, when given,
	 * the width and height from its size spec.
	 */
	private void setLeftButtonMargins(int leftMargin, int rightMargin) {
		// The cast requires the left button's parent to be a LinearLayout. The margins are always
		// overwritten, while the size changes only when a spec is present.
		LinearLayout.LayoutParams layoutParams =
				(LinearLayout.LayoutParams) leftButton.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;
		StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString("")).append(layoutParams.leftMargin)
				.append(SecurityHelper.decode("")).append(layoutParams.rightMargin);

		if (leftSizeSpec != null) {
			StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
					.append(leftSizeSpec);
			// Part 0 is the width and part 1 the height, both in dp; the split must yield at least
			// two parts or index 1 throws, and a non-numeric part throws NumberFormatException.
			String[] specParts = leftSizeSpec.split(KeypadConfig.decodeString(""));
			Context appContext = activity.getApplicationContext();
			if (specParts[0] != null && !specParts[0].equals("")) {
				// dp converted to px, e.g. 48 dp on a 480 dpi screen becomes 144 px when dpToPx
				// scales by density.
				layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[0]), appContext);
			}
			if (specParts[1] != null && !specParts[1].equals("")) {
				layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[1]), appContext);
			}
		}
		// Params must be set back for the new margins and size to be applied on the next layout
		// pass.
		leftButton.setLayoutParams(layoutParams);
	}

	/** Sets the label layout's top margin. -1 keeps the current value. */
	private void setLabelTopMargin(int topMargin) {
		LinearLayout.LayoutParams lp =
				(LinearLayout.LayoutParams) labelLayout.getLayoutParams();
		// -1 is the sentinel for leaving the margin unchanged; any other value, including 0, is
		// applied.
		lp.topMargin = topMargin == -1 ? lp.topMargin : topMargin;
		labelLayout.setLayoutParams(lp);
	}

	/**
	 * Applies the margins of the input field and, when given, the width, height and
	 * bottom margin from its size spec; otherwise the fixed or given height.
	 * -1 keeps a value as it is.
	 */
	private void applyInputLayout(EditText inputField, int height, int topMargin,
			int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams layoutParams =
				(LinearLayout.LayoutParams) inputField.getLayoutParams();
		// Each margin argument uses -1 to keep the current value, so callers can change only some
		// of them.
		layoutParams.topMargin = topMargin == -1 ? layoutParams.topMargin : topMargin;
		layoutParams.leftMargin = leftMargin == -1 ? layoutParams.leftMargin : leftMargin;
		layoutParams.rightMargin = rightMargin == -1 ? layoutParams.rightMargin : rightMargin;

		// An inputSizeSpec takes precedence over fixedHeight, and fixedHeight over the height
		// argument.
		if (this.inputSizeSpec != null) {
			StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(this.inputSizeSpec);
			String[] specParts = this.inputSizeSpec.split(SecurityHelper.decode(""));
			Context appContext = this.activity.getApplicationContext();
			if (specParts[0] != null) {
				layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[0]), appContext);
			}
			if (specParts[1] != null) {
				layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[1]), appContext);
			}
			if (specParts[2] != null) {
				layoutParams.bottomMargin = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[2]), appContext);
			}
		} else if (this.fixedHeight != 0) {
			// fixedHeight is already in pixels and is not converted.
			layoutParams.height = this.fixedHeight;
		} else {
			layoutParams.height = height == -1 ? layoutParams.height : height;
		}
		inputField.setLayoutParams(layoutParams);
	}

	/** Finds and caches all relevant sub-views from the inflated layout. */
	private void findViews() {
		// panelLayout serves as the already-done flag; once it is set, later calls return without
		// looking anything up again.
		if (panelLayout != null) {
			return;
		}

		// Root layout
		rootLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));

		// Accent layout ID and background image view
		rootLayoutId = activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName);
		// The background image is looked up only when a background color is set; applyState treats
		// a non-null backgroundImage as the signal to swap the image for a solid color.
		if (backgroundColor != null && !backgroundColor.equals("")) {
			backgroundImage = (ImageView) activity.findViewById(activity.getResources().getIdentifier(
					KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		}
		if (accentColor != null && !accentColor.equals("")) {
			accentLayout = (LinearLayout) activity.findViewById(rootLayoutId);
		}

		// Key layout and its tag
		keyLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		// The key layout's tag is read as a String, so a non-String tag throws ClassCastException;
		// layoutCompact compares this value to pick its extra sizing.
		tagValue = ExtraDecoder.orEmpty((String) keyLayout.getTag());

		// Layout containers
		topLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		panelLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		buttonRow = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		labelLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		titleTopMargin = ((LinearLayout.LayoutParams) labelLayout.getLayoutParams()).topMargin;

		// Title text view
		messageText = (TextView) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		// Saved before any resizing, so layoutWide always scales from the inflated size rather
		// than compounding earlier changes.
		baseTextSize = messageText.getTextSize();

		// Subtitle text view
		if (subtitle != null && !subtitle.equals("")) {
			// Looked up only for a non-empty subtitle; every later use checks subtitleText for
			// null.
			subtitleText = (TextView) activity.findViewById(activity.getResources().getIdentifier(
					KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		}

		// Input field and container
		inputField = (EditText) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		inputLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));

		// Set custom background drawable if specified
		if (backgroundDrawable != null && backgroundDrawable.compareTo("") != 0) {
			inputLayout.setBackground(
					activity.getResources().getDrawable(
							activity.getResources().getIdentifier(
									backgroundDrawable, KeypadConfig.decodeString(""), packageName)));
		}

		// Icon display mode
		if (iconSpec != null && !iconSpec.equals("")) {
			String[] iconParts = this.iconSpec.split(KeypadConfig.decodeString(""));
			iconImage = (ImageView) activity.findViewById(activity.getResources().getIdentifier("",
					SecurityHelper.decode(""), packageName));
			iconImage.setImageResource(activity.getResources().getIdentifier(
					iconParts[0], SecurityHelper.decode(""), packageName));
			// The icon bar is fetched only when part 2 exists and is non-empty, the same condition
			// applyState checks before coloring it.
			if (iconParts.length > 2 && !iconParts[2].equals("")) {
				iconBar = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
						KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
			}
		} else if (iconMode) {
			// The icon container and bitmap view are needed only in iconMode without an iconSpec,
			// matching the branch applyState takes.
			iconContainer = (LinearLayout) activity.findViewById(
					activity.getResources().getIdentifier(KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
			if (showImage) {
				bitmapImage = (ImageView) activity.findViewById(
						activity.getResources().getIdentifier(KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
			}
		}

		// Hint text view
		if (hintText != null && !hintText.equals("")) {
			hintView = (TextView) activity.findViewById(activity.getResources().getIdentifier(
					KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		}

		// Side buttons
		leftButton = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));
		rightButton = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), SecurityHelper.decode(""), packageName));

		// Queues message 7 instead of calling applyState directly, so styling runs on a later
		// looper pass after all views are cached.
		handler.sendEmptyMessage(7);
	}

	/**
	 * Applies the margins of the right button and, when given,
	 * the width and height from its size spec.
	 */
	private void setRightButtonMargins(int leftMargin, int rightMargin) {
		// Mirrors setLeftButtonMargins for the right button, with the same two-part dp spec rules.
		LinearLayout.LayoutParams layoutParams =
				(LinearLayout.LayoutParams) rightButton.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
				.append(layoutParams.leftMargin).append(KeypadConfig.decodeString(""))
				.append(layoutParams.rightMargin);

		if (rightSizeSpec != null) {
			StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(rightSizeSpec);
			String[] specParts = this.rightSizeSpec.split(SecurityHelper.decode(""));
			Context appContext = this.activity.getApplicationContext();
			if (specParts[0] != null && !specParts[0].equals("")) {
				layoutParams.width = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[0]), appContext);
			}
			if (specParts[1] != null && !specParts[1].equals("")) {
				layoutParams.height = (int) NFilterUtils.dpToPx(Integer.parseInt(specParts[1]), appContext);
			}
		}
		rightButton.setLayoutParams(layoutParams);
	}

	/** Applies the styling attributes (colors, text sizes, cursor, icons, etc.) to the views. */
	@SuppressLint("NewApi")
	private void applyState() {
		KeypadConfig.decodeString("");
		SecurityHelper.decode("");
		// The root stays invisible while it is restyled; message 8 in handleMessage is what makes
		// it visible again.
		rootLayout.setVisibility(View.INVISIBLE);

		// Apply background color
		if (backgroundImage != null) {
			// The image background is hidden and replaced by a solid color; Color.parseColor
			// throws IllegalArgumentException on an unparseable string.
			backgroundImage.setVisibility(View.GONE);
			rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
		}
		if (accentLayout != null) {
			accentLayout.setBackgroundColor(Color.parseColor(accentColor));
		}

		// The tag is re-read here, so a tag changed since findViews is picked up.
		tagValue = ExtraDecoder.orEmpty((String) keyLayout.getTag());
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
				.append(tagValue);

		// Apply fixed width on extra-large screens if specified
		if (fixedWidth > 0 && isLargeScreen) {
			// Using FrameLayout.LayoutParams requires the root layout's parent to be a
			// FrameLayout.
			FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(fixedWidth, FrameLayout.LayoutParams.MATCH_PARENT);
			fl.gravity = gravity;
			fl.leftMargin = this.leftMargin;
			fl.rightMargin = this.rightMargin;
			rootLayout.setLayoutParams(fl);
		}

		// Apply text color if specified
		if (textColor != null && !textColor.equals("")) {
			messageText.setTextColor(Color.parseColor(textColor));
		}

		// Apply text size if specified
		if (textSizeSp != 0) {
			StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
					.append(textSizeSp).append(KeypadConfig.decodeString("")).append(sizeUnit);
			// sizeUnit chooses how textSizeSp is read, e.g. COMPLEX_UNIT_SP with 18 gives 18 sp.
			messageText.setTextSize(sizeUnit, textSizeSp);
		}

		// Apply subtitle styling if present
		if (subtitleText != null) {
			subtitleText.setText(subtitle);
			subtitleText.setVisibility(View.VISIBLE);
			if (subtitleColor != null && !subtitleColor.equals("")) {
				subtitleText.setTextColor(Color.parseColor(subtitleColor));
			}
			if (subtitleSize != 0) {
				// subtitleSize is in pixels, unlike inputTextSize, which setTextSize(float) reads
				// as sp.
				subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize);
			}
		}

		// Apply cursor and focus settings
		if (!cursorVisible) {
			inputField.setFocusable(false);
			inputField.setInputType(InputType.TYPE_NULL);
		} else {
			StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(cursorVisible);

			inputField.setCursorVisible(true);
			inputField.setFocusable(true);
			inputField.requestFocus();
			// Focus is requested, but clicks are disabled so touches go through the listener set
			// below.
			inputField.setClickable(false);

			// postAtFrontOfQueue makes ShowFocusRunnable run before messages already waiting,
			// including the pending ones for this view.
			handler.postAtFrontOfQueue(new ShowFocusRunnable(this));
			inputField.setOnTouchListener(new PostTouchListener2(this));

			try {
				// Looks up a class by name and scans its public methods for one with a given name;
				// only when it is found is the selection action-mode callback replaced, otherwise
				// a warning is logged.
				Method[] methods = Class.forName(SecurityHelper.decode("")).getMethods();
				Method method = null;
				for (Method m : methods) {
					if (m.getName().equals(KeypadConfig.decodeString(""))) {
						SecurityHelper.decode("");
						KeypadConfig.decodeString("");
						method = m;
					}
				}
				if (method != null) {
					SecurityHelper.decode("");
					KeypadConfig.decodeString("");
					inputField.setCustomSelectionActionModeCallback(new NoOpActionModeCallback2(this));
				} else {
					Log.w(SecurityHelper.decode(""),
							KeypadConfig.decodeString(""));
				}
			} catch (ClassNotFoundException e) {
				// Ignored
			}
		}

		// Apply input gravity if non-default (3 = left)
		if (inputGravity != Gravity.LEFT) {
			// Only a non-default gravity is applied, so an inflated gravity survives when
			// inputGravity is LEFT.
			inputField.setGravity(inputGravity);
		}

		// Apply input text size if specified
		if (inputTextSize != 0) {
			// setTextSize(float) treats the value as sp; 0 means not set.
			inputField.setTextSize(inputTextSize);
		}

		inputField.invalidate();

		// Apply icon mode visibility and icon spec
		String[] iconParts = null;
		// The activity itself is used as the context, which is why the NFilterChar cast at the end
		// can work.
		Context appContext = activity;
		if (iconSpec != null && !iconSpec.equals("")) {
			StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(iconSpec);
			iconParts = iconSpec.split(SecurityHelper.decode(""));
			KeypadConfig.decodeString("");
			new StringBuilder().insert(0, SecurityHelper.decode("")).append(iconParts[0]);

			iconImage.setVisibility(View.VISIBLE);
			// Clearing the background resource lets the icon stand alone in the input layout.
			inputLayout.setBackgroundResource(0);
			iconImage.setImageResource(appContext.getResources().getIdentifier(
					iconParts[0], KeypadConfig.decodeString(""), packageName));

			if (iconParts.length > 1) {
				StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString(""))
						.append(iconParts[1]);
				SecurityHelper.decode("");
				new StringBuilder().insert(0, KeypadConfig.decodeString("")).append(iconParts.length > 2 ? iconParts[2] : "");

				LinearLayout.LayoutParams layoutParams =
						(LinearLayout.LayoutParams) inputLayout.getLayoutParams();
				try {
					// Part 1 sets both top and bottom margins in px, e.g. "12" gives 12 and 12; a
					// non-numeric value is logged and both margins stay as they were.
					layoutParams.topMargin = layoutParams.bottomMargin = Integer.parseInt(iconParts[1]);
				} catch (NumberFormatException e) {
					Log.e(SecurityHelper.decode(""), KeypadConfig.decodeString(""));
				}
				inputLayout.setLayoutParams(layoutParams);

				if (iconParts.length > 2 && !iconParts[2].equals("")) {
					iconBar.setVisibility(View.VISIBLE);
					// Part 2 must be a color that Color.parseColor accepts.
					iconBar.setBackgroundColor(Color.parseColor(iconParts[2]));
				}
			}
		} else if (iconMode) {
			// Set custom bitmap if provided
			if (showImage) {
				Bitmap image = iconBitmap;
				try {
					// A supplied bitmap wins; otherwise a drawable found by name is set as the
					// background, and any failure is ignored.
					if (image != null) {
						bitmapImage.setImageBitmap(image);
					} else {
						bitmapImage.setBackgroundResource(appContext.getResources().getIdentifier(
								SecurityHelper.decode(""), KeypadConfig.decodeString(""), packageName));
					}
				} catch (Exception e) {
					// Ignored
				}
			}
			iconContainer.setVisibility(View.VISIBLE);
			// In iconMode the container takes the place of the input layout.
			inputLayout.setVisibility(View.GONE);
		}

		// Apply hint text if present
		if (hintText != null && !hintText.equals("")) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(hintText);
			// With a hint, the input layout centers its children.
			inputLayout.setGravity(Gravity.CENTER);
		}

		// Configure side buttons
		leftButton.setContentDescription(SecurityHelper.decode(""));
		// Part 3 names the left button's image; its background uses the same name plus a suffix,
		// and each lookup fails on its own without stopping the other.
		if (iconParts != null && iconParts.length > 3 && !iconParts[3].equals("")) {
			try {
				leftButton.setImageResource(appContext.getResources().getIdentifier(
						iconParts[3], KeypadConfig.decodeString(""), packageName));
			} catch (Exception e) {
				// Ignored
			}
			try {
				leftButton.setBackgroundResource(appContext.getResources().getIdentifier(
						iconParts[3] + SecurityHelper.decode(""),
						KeypadConfig.decodeString(""), packageName));
			} catch (Exception e) {
				// Ignored
			}
		}

		rightButton.setContentDescription(SecurityHelper.decode(""));
		// Part 4 does the same for the right button.
		if (iconParts != null && iconParts.length > 4 && !iconParts[4].equals("")) {
			try {
				rightButton.setImageResource(appContext.getResources().getIdentifier(
						iconParts[4], KeypadConfig.decodeString(""), packageName));
			} catch (Exception e) {
				// Ignored
			}
			try {
				rightButton.setBackgroundResource(appContext.getResources().getIdentifier(
						iconParts[4] + SecurityHelper.decode(""),
						KeypadConfig.decodeString(""), packageName));
			} catch (Exception e) {
				// Ignored
			}
		}

		// Only an NFilterChar activity gets message 5; any other activity fails the cast, and the
		// exception is printed.
		try {
			((NFilterChar) appContext).uiHandler.sendEmptyMessage(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Routes incoming messages to the appropriate handler method. */
	@Override
	public final void handleMessage(Message msg) {
		// Each case catches its own exceptions; if findViews throws before its last line, message
		// 7 is never sent and applyState never runs.
		switch (msg.what) {
		case 8:
			try {
				rootLayout.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 7:
			try {
				applyState();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 6:
			try {
				findViews();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Hides the subtitle and an image view, sizes the input field, label and
	 * buttons unless locked, and lays out the button row horizontally.
	 */
	public final void showInput(int scrollPosition, int keyboardHeight, String orientation) {
		StringBuilderHelper.newBuilder("").insert(0, KeypadConfig.decodeString(""))
				.append(scrollPosition);

		// Hides the subtitle and a named image view, and clears any root background color to
		// transparent (0).
		if (subtitleText != null) {
			subtitleText.setVisibility(View.GONE);
		}

		((ImageView) activity.findViewById(activity.getResources().getIdentifier(
				SecurityHelper.decode(""), KeypadConfig.decodeString(""), packageName)))
				.setVisibility(View.GONE);

		if (backgroundColor != null) {
			rootLayout.setBackgroundColor(0);
		}

		// Sizing is skipped when locked; the button-row changes below run in either case.
		if (!locked) {
			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			// Input field gets weight 1, label gets weight 2
			LinearLayout.LayoutParams inputParams =
					(LinearLayout.LayoutParams) inputField.getLayoutParams();
			inputParams.topMargin = 10;
			// Bottom margin is 20 px when orientation matches the decoded string and 10 px
			// otherwise; the label below uses the same rule with its own comparison.
			inputParams.bottomMargin = orientation.equals(SecurityHelper.decode("")) ? 20 : 10;
			// Weights of 1 and 2 share spare space between the input field and the label within
			// their LinearLayout parents.
			inputParams.weight = 1.0f;
			inputField.setLayoutParams(inputParams);

			LinearLayout.LayoutParams labelParams =
					(LinearLayout.LayoutParams) labelLayout.getLayoutParams();
			labelParams.topMargin = 10;
			labelParams.bottomMargin = !orientation.equals(KeypadConfig.decodeString("")) ? 10 : 20;
			labelParams.weight = 2.0f;
			labelLayout.setLayoutParams(labelParams);

			// Measure input field for button auto-sizing
			inputField.measure(0, 0);

			// Auto-calculate left button size from input field height
			if (leftSizeSpec == null || leftSizeSpec.equals("")) {
				leftSizeSpec = SecurityHelper.decode("");
				// Away from 160 dpi, half the measured height is used, e.g. 96 px gives 48; at 160
				// dpi the full 96 is used. The number is appended after the prefix.
				leftSizeSpec += screenDensity != 160
						? inputField.getMeasuredHeight() / 2
						: inputField.getMeasuredHeight();
			}

			// Auto-calculate right button size from input field height
			if (rightSizeSpec == null || rightSizeSpec.equals("")) {
				rightSizeSpec = KeypadConfig.decodeString("");
				rightSizeSpec += screenDensity != 160
						? inputField.getMeasuredHeight() / 2
						: inputField.getMeasuredHeight();
			}

			this.setLeftButtonMargins(10, 10);
			this.setRightButtonMargins(10, 10);

			// Posted to topLayout so the position update runs later on the UI thread, after these
			// params are set, using keyboardHeight.
			PositionUpdater positionUpdater = new PositionUpdater(this, keyboardHeight);
			topLayout.post(positionUpdater);
		}

		// Configure horizontal button row
		buttonRow.setOrientation(LinearLayout.HORIZONTAL);
		buttonRow.setBackgroundColor(Color.WHITE);
		buttonRow.setGravity(Gravity.CENTER_VERTICAL);
		// The panel background is a drawable found by name in packageName.
		panelLayout.setBackgroundResource(activity.getResources().getIdentifier(
				SecurityHelper.decode(""), KeypadConfig.decodeString(""), packageName));

		inputLayout.setVisibility(View.GONE);
	}

	/** Layout with 100 px button margins and larger title spacing. */
	public final void layoutWide(int screenWidth) {
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
				.append(screenWidth);
		if (locked) {
			return;
		}

		if (!iconMode) {
			LinearLayout.LayoutParams inputLayoutParams =
					(LinearLayout.LayoutParams) inputLayout.getLayoutParams();
			// The input layout is at least 100 px tall, e.g. minHeight 80 gives 100 and 140 gives
			// 140.
			inputLayoutParams.height = minHeight > 100 ? minHeight : 100;
			inputLayout.setLayoutParams(inputLayoutParams);
		}

		int inputFieldWidth = (int) (screenWidth * 0.7);
		// Width 1080 gives (int)(1080 * 0.7) = 756 as the size argument, with 100 px side margins
		// and the top margin kept (-1).
		applyInputLayout(inputField, inputFieldWidth, -1, 100, 100);

		LinearLayout.LayoutParams titleParams =
				(LinearLayout.LayoutParams) messageText.getLayoutParams();
		titleParams.topMargin = 50;
		titleParams.bottomMargin = 50;
		messageText.setLayoutParams(titleParams);

		// Scale up text and buttons for non-standard densities
		if (screenDensity != DisplayMetrics.DENSITY_DEFAULT) {
			// Scaled from the saved base size, e.g. 40 px becomes 60 px, so repeated calls do not
			// grow it further.
			messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (baseTextSize * 1.5));
			setLabelTopMargin(titleTopMargin * 2);

			// Measuring with UNSPECIFIED specs gives natural sizes for the empty specs built
			// below: the measured width, then half the measured height.
			leftButton.measure(0, 0);
			rightButton.measure(0, 0);

			if (leftSizeSpec == null || leftSizeSpec.equals("")) {
				this.leftSizeSpec = leftButton.getMeasuredWidth() + KeypadConfig.decodeString("")
						+ leftButton.getMeasuredHeight() / 2;
			}
			if (rightSizeSpec == null || rightSizeSpec.equals("")) {
				this.rightSizeSpec = rightButton.getMeasuredWidth() + SecurityHelper.decode("")
						+ rightButton.getMeasuredHeight() / 2;
			}
		}

		// rightAligned swaps the inner and outer margins, e.g. left button 10/100 and right button
		// 100/10.
		if (rightAligned) {
			this.setLeftButtonMargins(10, 100);
			this.setRightButtonMargins(100, 10);
		} else {
			this.setLeftButtonMargins(100, 10);
			this.setRightButtonMargins(10, 100);
		}
	}

	/** Layout with 300 px button margins and smaller title spacing. */
	public final void layoutNarrow(int screenWidth) {
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
				.append(screenWidth);
		if (locked) {
			return;
		}

		if (!iconMode) {
			LinearLayout.LayoutParams inputLayoutParams =
					(LinearLayout.LayoutParams) inputLayout.getLayoutParams();
			// Same height floor of 100 px as layoutWide.
			inputLayoutParams.height = minHeight > 100 ? minHeight : 100;
			inputLayout.setLayoutParams(inputLayoutParams);
		}

		int inputFieldWidth = (int) (screenWidth * 0.7);
		// Side margins of 200 px instead of layoutWide's 100.
		applyInputLayout(inputField, inputFieldWidth, -1, 200, 200);

		LinearLayout.LayoutParams titleParams =
				(LinearLayout.LayoutParams) messageText.getLayoutParams();
		titleParams.topMargin = 25;
		titleParams.bottomMargin = 25;
		messageText.setLayoutParams(titleParams);

		// Unlike layoutWide, which puts 100 px outside, the outer margins here are 300 px.
		if (!rightAligned) {
			this.setLeftButtonMargins(300, 10);
			this.setRightButtonMargins(10, 300);
		} else {
			this.setLeftButtonMargins(10, 300);
			this.setRightButtonMargins(300, 10);
		}
	}

	/** Compact layout: hides the input container and subtitle and uses small button margins. */
	public final void layoutCompact(int screenWidth) {
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
				.append(screenWidth);
		// The input container and subtitle are hidden even when locked.
		inputLayout.setVisibility(View.GONE);
		if (subtitleText != null) {
			subtitleText.setVisibility(View.GONE);
		}

		if (!locked) {
			if (rightAligned) {
				this.setLeftButtonMargins(5, 40);
				this.setRightButtonMargins(40, 5);
			} else {
				this.setLeftButtonMargins(40, 5);
				this.setRightButtonMargins(5, 40);
			}

			// Runs after the button margins are set, so any spec it fills is applied by the next
			// call that sets button margins.
			initSizeSpecs(screenWidth);

			// The extra top margins and input sizing apply only when the key layout's tag matches
			// the decoded string.
			if (tagValue.equals(KeypadConfig.decodeString(""))) {
				LinearLayout.LayoutParams inputParams =
						(LinearLayout.LayoutParams) inputField.getLayoutParams();
				inputParams.topMargin = 5;
				inputField.setLayoutParams(inputParams);

				LinearLayout.LayoutParams labelParams =
						(LinearLayout.LayoutParams) labelLayout.getLayoutParams();
				labelParams.topMargin = 5;
				labelLayout.setLayoutParams(labelParams);

				// A width of 1080 gives a 216 px label top margin, and 1080 / 1.2 = 900 goes to
				// applyInputLayout.
				setLabelTopMargin(screenWidth / 5);

				applyInputLayout(inputField, (int) (screenWidth / 1.2), 15, 40, 40);
			}
		}
	}

	/** Hides the panel and subtitle and lays out the button row horizontally. */
	public final void resetLayout() {
		KeypadConfig.decodeString("");
		SecurityHelper.decode("");
		// Hides the panel even when locked; margins are reset only when unlocked.
		panelLayout.setVisibility(View.GONE);
		if (subtitleText != null) {
			subtitleText.setVisibility(View.GONE);
		}

		buttonRow.setOrientation(LinearLayout.HORIZONTAL);
		buttonRow.setGravity(Gravity.CENTER_VERTICAL);

		if (!locked) {
			LinearLayout.LayoutParams buttonRowParams =
					(LinearLayout.LayoutParams) buttonRow.getLayoutParams();
			buttonRowParams.topMargin = 15;
			buttonRow.setLayoutParams(buttonRowParams);

			LinearLayout.LayoutParams inputParams =
					(LinearLayout.LayoutParams) inputField.getLayoutParams();
			// Gives the input field a 10 px left margin and zeroes its other margins so it sits
			// tight in the horizontal row.
			inputParams.leftMargin = 10;
			inputParams.rightMargin = 0;
			inputParams.topMargin = 0;
			inputField.setLayoutParams(inputParams);

			LinearLayout.LayoutParams labelParams =
					(LinearLayout.LayoutParams) labelLayout.getLayoutParams();
			labelParams.topMargin = 0;
			labelLayout.setLayoutParams(labelParams);
		}
	}

	/** Shows the panel and subtitle and lays out the button row vertically. */
	public final void layoutVertical(int screenWidth) {
		StringBuilderHelper.newBuilder("").insert(0, SecurityHelper.decode(""))
				.append(screenWidth);
		// Undoes resetLayout's hiding and stacks the button row vertically.
		panelLayout.setVisibility(View.VISIBLE);
		if (subtitleText != null) {
			subtitleText.setVisibility(View.VISIBLE);
			subtitleText.setGravity(Gravity.CENTER);
		}

		buttonRow.setOrientation(LinearLayout.VERTICAL);

		if (!locked) {
			setLabelTopMargin(screenWidth / 5);
			// Same label and input sizing as layoutCompact, e.g. width 1080 gives a 216 px label
			// margin and 900 as the size argument.
			applyInputLayout(inputField, (int) (screenWidth / 1.2), 15, 40, 40);

			if (rightAligned) {
				this.setLeftButtonMargins(5, 80);
				this.setRightButtonMargins(80, 5);
			} else {
				this.setLeftButtonMargins(80, 5);
				this.setRightButtonMargins(5, 80);
			}

			// Fills empty button specs after the margins are applied, so they take effect on the
			// next margin update.
			initSizeSpecs(screenWidth);
		}
	}
}
