package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterLayoutManager {

	public Activity activity;
	public String packageName;

	public boolean isEnabled;
	public boolean isTablet;
	public boolean isLandscape;
	public boolean isWideScreen;
	public boolean isCompact;
	public boolean isHidden;
	public boolean isMirrored;
	public boolean isFixed;

	public int densityDpi;
	public int fixedHeight;
	public int defaultHeight;
	public int panelMinHeight = 3;
	public int minWidth;
	public int spacing;
	public float textSize;
	public int scale;
	public int offsetTop;
	public int paddingLeft;
	public int paddingTop;
	public int gapSize;

	public String hintText;
	public String placeholder;
	public String labelText;
	public String valueText;
	public String prefixText;
	public String lastText;
	public String maskText = "";
	public String countText = "";
	public String pendingAction = "";

	public RelativeLayout rootLayout;
	public LinearLayout contentLayout;
	public LinearLayout mainLayout;
	public LinearLayout sideLayout;
	public LinearLayout panelLayout;
	public LinearLayout rowLayout;
	public LinearLayout buttonBar;
	public LinearLayout bottomLayout;

	public EditText inputField;
	public EditText secondInput;
	public EditText[] inputFields;

	public ImageButton leftButton;
	public ImageButton rightButton;

	public TextView titleView;
	public TextView summaryView;

	public int mode;
	public int keyCount;
	public int columnCount;
	public int rowCount = 1;
	public int[] positions;

	public Bitmap logoBitmap;
	public ImageView logoView;

	public boolean isActive = false;
	public String colorValue;

	public final Handler handler = new Handler();

	public String leftSizeSpec;
	public String rightSizeSpec;
	public String extraSpec;

	public NFilterLayoutManager(Context context, String packageName) {
		this.activity = (Activity) context;
		this.packageName = packageName;

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		this.densityDpi = dm.densityDpi;

		Configuration config = context.getResources().getConfiguration();
		this.isWideScreen = ((config
				.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE);
	}

	// Reverses the alternating XOR applied to obfuscated string literals, starting from the last character.
	public static String decodeString(String input) {
		int keyIndex = input.length();
		char[] decoded = new char[keyIndex];
		boolean useAltKey = false;
		while (keyIndex-- > 0) {
			if (useAltKey) {
				decoded[keyIndex] = (char) ((char) input.charAt(keyIndex)
						^ '>');
			} else {
				decoded[keyIndex] = (char) ((char) input.charAt(keyIndex)
						^ '\f');
			}
			useAltKey = !useAltKey;
		}
		return new String(decoded);
	}

	private static void setTopMargin(ImageView view, int margin) {
		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) view.getLayoutParams();
		params.topMargin = (margin != -1) ? margin : params.topMargin;
		view.setLayoutParams(params);
	}

	private void applyMarginsById(int leftMargin, int rightMargin, String resName) {
		int resId = activity.getResources().getIdentifier(
				resName, KeypadConfig.decodeString(""), packageName);
		ImageView view = (ImageView) activity.findViewById(resId);
		if (view != null) {
			LinearLayout.LayoutParams params = 
					(LinearLayout.LayoutParams) view.getLayoutParams();
			params.leftMargin = (leftMargin != -1) ? leftMargin : params.leftMargin;
			params.rightMargin = (rightMargin != -1) ? rightMargin : params.rightMargin;
			view.setVisibility(View.VISIBLE);
		} else {
			new StringBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(resName);
		}
	}

	private void setRowTopMargin(int margin) {
		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) rowLayout.getLayoutParams();
		params.topMargin = (margin != -1) ? margin : params.topMargin;
		rowLayout.setLayoutParams(params);
	}

	private void setLeftButtonMargins(int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) leftButton.getLayoutParams();
		params.leftMargin = leftMargin;
		params.rightMargin = rightMargin;

		if (leftSizeSpec != null) {
			new StringBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(leftSizeSpec);
			String[] parts = leftSizeSpec.split(KeypadConfig.decodeString(""));

			if (parts[0] != null && !parts[0].equals("")) {
				params.width = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[0]), activity.getApplicationContext());
			}
			if (parts[1] != null && !parts[1].equals("")) {
				params.height = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[1]), activity.getApplicationContext());
			}
		}
		leftButton.setLayoutParams(params);
	}

	private void setRightButtonMargins(int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) rightButton.getLayoutParams();
		params.leftMargin = leftMargin;
		params.rightMargin = rightMargin;

		if (rightSizeSpec != null) {
			new StringBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(rightSizeSpec);
			String[] parts = rightSizeSpec.split(KeypadConfig.decodeString(""));

			if (parts[0] != null && !parts[0].equals("")) {
				params.width = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[0]), activity.getApplicationContext());
			}
			if (parts[1] != null && !parts[1].equals("")) {
				params.height = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[1]), activity.getApplicationContext());
			}
		}
		rightButton.setLayoutParams(params);
	}

	private void setPanelHeight(int height) {
		if (isFixed) {
			return;
		}
		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) panelLayout.getLayoutParams();
		params.height = height;
		panelLayout.setLayoutParams(params);
	}

	private void layoutInput(EditText field, int height, int topMargin,
			int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) field.getLayoutParams();
		params.topMargin = (topMargin != -1) ? topMargin : params.topMargin;
		params.leftMargin = (leftMargin != -1) ? leftMargin : params.leftMargin;
		params.rightMargin = (rightMargin != -1) ? rightMargin : params.rightMargin;

		if (extraSpec != null) {
			new StringBuilder("").insert(0, KeypadConfig.decodeString(""))
					.append(extraSpec);
			String[] parts = extraSpec.split(KeypadConfig.decodeString(""));

			if (parts[0] != null) {
				params.width = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[0]), activity.getApplicationContext());
			}
			if (parts[1] != null) {
				params.height = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[1]), activity.getApplicationContext());
			}
			if (parts[2] != null) {
				params.bottomMargin = (int) NFilterUtils.dpToPx(
						Integer.parseInt(parts[2]), activity.getApplicationContext());
			}
		} else {
			params.height = (fixedHeight != 0) ? fixedHeight 
					: ((height != -1) ? height : params.height);
		}
		field.setLayoutParams(params);
	}

	private void cacheSizes(int screenHeight) {
		if (leftSizeSpec == null || leftSizeSpec.equals("")) {
			leftSizeSpec = new StringBuilder(KeypadConfig.decodeString(""))
					.append((int) NFilterUtils.pxToDp((int) (screenHeight / 1.5),
							activity.getApplicationContext())).toString();
		}
		if (rightSizeSpec == null || rightSizeSpec.equals("")) {
			rightSizeSpec = new StringBuilder(KeypadConfig.decodeString(""))
					.append((int) NFilterUtils.pxToDp((int) (screenHeight / 1.5),
							activity.getApplicationContext())).toString();
		}
	}

	public final void resetLayout() {
		KeypadConfig.decodeString("");
		KeypadConfig.decodeString("");

		buttonBar.setVisibility(View.GONE);
		if (summaryView != null) {
			summaryView.setVisibility(View.GONE);
		}
		mainLayout.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.setGravity(Gravity.CENTER_VERTICAL);
		sideLayout.setOrientation(LinearLayout.HORIZONTAL);
		sideLayout.setGravity(Gravity.CENTER_VERTICAL);

		if (isHidden) {
			return;
		}

		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) mainLayout.getLayoutParams();
		params.topMargin = 15;
		mainLayout.setLayoutParams(params);
		setRowTopMargin(0);

		if (!isCompact) {
			params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
			params.topMargin = 15;
			mainLayout.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) inputField.getLayoutParams();
			params.leftMargin = 10;
			params.rightMargin = 0;
			params.topMargin = 0;
			inputField.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
			params.topMargin = 0;
			rowLayout.setLayoutParams(params);
		} else {
			layoutInput(inputField, -1, 0, 0, 5);
			layoutInput(secondInput, -1, 0, 5, 0);
			setTopMargin(logoView, 0);
		}
		setLeftButtonMargins(5, 5);
		setRightButtonMargins(5, 5);
	}

	public final void applyPortraitLayout(int screenHeight) {
		new StringBuilder("")
				.insert(0, KeypadConfig.decodeString("")).append(screenHeight);

		if (summaryView != null) {
			summaryView.setGravity(8);
		}
		if (isHidden) {
			return;
		}

		if (minWidth > 100) {
			setPanelHeight(minWidth);
		} else {
			setPanelHeight(100);
		}

		mainLayout.setOrientation(LinearLayout.VERTICAL);
		if (isCompact) {
			sideLayout.setOrientation(LinearLayout.HORIZONTAL);
		} else {
			sideLayout.setOrientation(LinearLayout.VERTICAL);
		}

		if (isLandscape) {
			applyMarginsById(500, 1, KeypadConfig.decodeString(""));
			layoutInput(inputField, (int) (screenHeight * 0.7), 0, 40, 500);
		} else if (isTablet) {
			applyMarginsById(1, 500, KeypadConfig.decodeString(""));
			layoutInput(inputField, (int) (screenHeight * 0.7), 0, 500, 40);
		} else if (isCompact) {
			layoutInput(inputField, (int) (screenHeight * 0.7), 0, 200, 10);
			layoutInput(secondInput, (int) (screenHeight * 0.7), 0, 10, 200);
			setTopMargin(logoView, 0);
		} else {
			layoutInput(inputField, (int) (screenHeight * 0.7), 0, 200, 200);
		}

		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) titleView.getLayoutParams();
		params.topMargin = 25;
		params.bottomMargin = 25;
		titleView.setLayoutParams(params);

		if (isMirrored) {
			setLeftButtonMargins(10, 300);
			setRightButtonMargins(300, 10);
		} else {
			setLeftButtonMargins(300, 10);
			setRightButtonMargins(10, 300);
		}
	}

	public final void applyFieldLayout(int screenHeight, int fieldHeight, String extraValue) {
		new StringBuilder("")
				.insert(0, KeypadConfig.decodeString("")).append(screenHeight);

		if (summaryView != null) {
			summaryView.setGravity(8);
		}
		if (!isHidden) {
			LinearLayout.LayoutParams params = 
					(LinearLayout.LayoutParams) titleView.getLayoutParams();
			params.topMargin = 0;
			params.bottomMargin = 10;
			titleView.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) inputField.getLayoutParams();
			params.topMargin = 10;
			params.bottomMargin = extraValue.equals(KeypadConfig.decodeString("")) ? 20 : 10;
			params.weight = 1.0f;
			inputField.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
			params.topMargin = 10;
			params.bottomMargin = !extraValue.equals(KeypadConfig.decodeString("")) ? 10 : 20;
			params.weight = 2.0f;
			rowLayout.setLayoutParams(params);

			inputField.measure(0, 0);

			if (leftSizeSpec == null || leftSizeSpec.equals("")) {
				leftSizeSpec = KeypadConfig.decodeString("");
				leftSizeSpec += (densityDpi != 160) ? (inputField.getMeasuredHeight() / 2)
						: inputField.getMeasuredHeight();
			}
			if (rightSizeSpec == null || rightSizeSpec.equals("")) {
				rightSizeSpec = KeypadConfig.decodeString("");
				rightSizeSpec += (densityDpi != 160) ? (inputField.getMeasuredHeight() / 2)
						: inputField.getMeasuredHeight();
			}

			setLeftButtonMargins(10, 10);
			setRightButtonMargins(10, 10);

			contentLayout.post(new PostLayoutRunnable(this, fieldHeight));
		}

		buttonBar.setBackgroundResource(activity.getResources().getIdentifier(
				KeypadConfig.decodeString(""), KeypadConfig.decodeString(""), packageName));

		if (colorValue != null) {
			rootLayout.setBackgroundColor(0);
		}

		panelLayout.setVisibility(View.GONE);
		mainLayout.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.setBackgroundColor(-1);
		sideLayout.setOrientation(LinearLayout.HORIZONTAL);
		sideLayout.setBackgroundColor(-1);
	}

	public final void applyStackedLayout(int screenHeight) {
		new StringBuilder("")
				.insert(0, KeypadConfig.decodeString("")).append(screenHeight);

		buttonBar.setVisibility(View.VISIBLE);
		if (summaryView != null) {
			summaryView.setVisibility(View.VISIBLE);
		}
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		if (isCompact) {
			sideLayout.setOrientation(LinearLayout.HORIZONTAL);
		} else {
			sideLayout.setOrientation(LinearLayout.VERTICAL);
		}

		if (isHidden) {
			return;
		}

		setRowTopMargin(screenHeight / 5);

		if (isCompact) {
			layoutInput(inputField, (int) (screenHeight / 1.5), 15, 30, 5);
			layoutInput(secondInput, (int) (screenHeight / 1.5), 15, 5, 30);
			setTopMargin(logoView, 10);
		} else {
			layoutInput(inputField, (int) (screenHeight / 1.5), 15, 40, 40);
		}

		if (isMirrored) {
			setLeftButtonMargins(5, 80);
			setRightButtonMargins(80, 5);
		} else {
			setLeftButtonMargins(80, 5);
			setRightButtonMargins(5, 80);
		}

		cacheSizes(screenHeight);
	}

	public final void applyWideLayout(int screenHeight) {
		new StringBuilder("")
				.insert(0, KeypadConfig.decodeString("")).append(screenHeight);

		if (summaryView != null) {
			summaryView.setGravity(Gravity.NO_GRAVITY);
		}
		if (isHidden) {
			return;
		}

		if (minWidth > 100) {
			setPanelHeight(minWidth);
		} else {
			setPanelHeight(100);
		}

		int halfHeight = (int) (screenHeight * 0.7f);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		if (isCompact) {
			sideLayout.setOrientation(LinearLayout.HORIZONTAL);
		} else {
			sideLayout.setOrientation(LinearLayout.VERTICAL);
		}

		if (isLandscape || isTablet) {
			applyMarginsById(densityDpi == 160 ? 150 : 300, 20, KeypadConfig.decodeString(""));
			layoutInput(inputField, -1, 0, 30, 290);
		} else if (isCompact) {
			layoutInput(inputField, halfHeight, 0, 100, 10);
			layoutInput(secondInput, halfHeight, 0, 10, 100);
			setTopMargin(logoView, 0);
		} else if (NFilterUtils.isSmallDisplay(activity.getApplicationContext())) {
			layoutInput(inputField, halfHeight / 2, -1, 100, 100);
		} else {
			layoutInput(inputField, (int) (screenHeight * 0.5), -1, 100, 100);
		}

		LinearLayout.LayoutParams params = 
				(LinearLayout.LayoutParams) titleView.getLayoutParams();
		params.topMargin = 50;
		params.bottomMargin = 50;
		titleView.setLayoutParams(params);

		if (densityDpi != 160) {
			titleView.setTextSize(0, (int) (textSize * 1.5));
			setRowTopMargin(spacing * 2);

			leftButton.measure(0, 0);
			rightButton.measure(0, 0);

			if (leftSizeSpec == null || leftSizeSpec.equals("")) {
				leftSizeSpec = leftButton.getMeasuredWidth()
						+ KeypadConfig.decodeString("") + leftButton.getMeasuredHeight() / 2;
			}
			if (rightSizeSpec == null || rightSizeSpec.equals("")) {
				rightSizeSpec = rightButton.getMeasuredWidth()
						+ KeypadConfig.decodeString("") + rightButton.getMeasuredHeight() / 2;
			}
		}

		if (isMirrored) {
			setLeftButtonMargins(10, 100);
			setRightButtonMargins(100, 10);
		} else {
			setLeftButtonMargins(100, 10);
			setRightButtonMargins(10, 100);
		}
	}

	public final void applyBottomLayout(int screenHeight) {
		new StringBuilder("")
				.insert(0, KeypadConfig.decodeString("")).append(screenHeight);

		panelLayout.setVisibility(View.GONE);
		if (summaryView != null) {
			summaryView.setGravity(Gravity.NO_GRAVITY);
		}
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		if (isCompact) {
			sideLayout.setOrientation(LinearLayout.HORIZONTAL);
		} else {
			sideLayout.setOrientation(LinearLayout.VERTICAL);
		}

		if (isHidden) {
			return;
		}

		if (isMirrored) {
			setLeftButtonMargins(5, 40);
			setRightButtonMargins(40, 5);
		} else {
			setLeftButtonMargins(40, 5);
			setRightButtonMargins(5, 40);
		}

		cacheSizes(screenHeight);

		if (pendingAction.equals(KeypadConfig.decodeString(""))) {
			LinearLayout.LayoutParams params = 
					(LinearLayout.LayoutParams) inputField.getLayoutParams();
			params.topMargin = 5;
			inputField.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
			params.topMargin = 5;
			rowLayout.setLayoutParams(params);

			setRowTopMargin(screenHeight / 5);

			if (isCompact) {
				layoutInput(inputField, (int) (screenHeight / 1.5), 15, 30, 5);
				layoutInput(secondInput, (int) (screenHeight / 1.5), 15, 5, 30);
				setTopMargin(logoView, 10);
			} else {
				layoutInput(inputField, (int) (screenHeight / 1.5), 15, 40, 40);
			}
		}
	}
}
