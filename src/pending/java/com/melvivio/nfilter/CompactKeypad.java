package com.melvivio.nfilter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.e_2;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

import diagnostics.DebugLog;

import java.util.Arrays;

public class CompactKeypad extends KeypadController {
	public final int maxLength = 64;
	public final String keyHash;
	public boolean modified = false;
	public final String[] symbols;
	public byte[] typedBytes = null;
	public int buttonSize;
	public int keyWidth;
	public ImageButton deleteButton;
	public ImageButton confirmButton;
	public ImageButton shuffleButton;
	public int typedCount = 0;
	public String[] typedKeys = null;
	public ViewGroup rootView2;

	public CompactKeypad(Context context, KeypadConfig keypadConfig) {
		super(context, keypadConfig);
		symbols = new String[] { FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""),
				SecurityHelper.decodeString("") };
		keyHash = NFilterUtils.hash(FlagStorage.decodeXor("").getBytes());
		confirmButton = null;
		deleteButton = null;
		shuffleButton = null;
		modified = false;
		buttons = new NFilterButton[12];
	}

	public CompactKeypad(Context context, String name, KeypadConfig keypadConfig) {
		super(context, name, keypadConfig);
		symbols = new String[] { SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), SecurityHelper.decodeString(""),
				FlagStorage.decodeXor("") };
		keyHash = NFilterUtils.hash(SecurityHelper.decodeString("").getBytes());
		confirmButton = null;
		deleteButton = null;
		shuffleButton = null;
		modified = false;
		buttons = new NFilterButton[12];
	}

	private void dispatchState(long state) {
		int listenerCount = listeners.size();
		int index = 0;
		int symbolIndex = 0;
		while (index < listenerCount) {
			NFilterOnClickListener listener = listeners.elementAt(index);
			NFilterTO to = new NFilterTO();
			to.payload = config.keyId;
			to.timestamp = state;
			if (typedCount > 0) {
				if (state == 0) {
					byte[] typed = new byte[typedCount];
					for (int i = 0; i < typedCount; ++i) {
						typed[i] = typedBytes[i];
					}
					to.code = NFilterUtils.getInstance().encodeBytes(NFilterUtils.getInstance().encrypt(typed));
					to.length = typedCount;
					to.enabled = modified;
					String encoded = session.encryptBytes(config.inputBytes);
					if (config.plainMode) {
						to.details = new StringBuilder().insert(0, session.keysToString()).append(encoded).toString();
					} else {
						to.details = e_2.b(new StringBuilder().insert(0, session.keysToString()), keyHash, encoded);
						DebugLog.newEntry("").insert(0, FlagStorage.decodeXor("")).append(session.keysToString());
						SecurityHelper.decodeString("");
						new StringBuilder().insert(0, FlagStorage.decodeXor("")).append(encoded);
					}
					// one random symbol per typed key
					int count = typedCount;
					String decoy = "";
					for (; symbolIndex < count; ++symbolIndex) {
						int pick = (int) (Math.random() * (symbols.length - 1));
						decoy = decoy.equals("") ? symbols[pick] : new StringBuilder(decoy).append(symbols[pick]).toString();
					}
					to.summary = decoy;
					symbolIndex = 0;
				}
			} else {
				to.code = null;
				to.details = "";
				to.summary = "";
				symbolIndex = 0;
				to.length = 0;
			}
			index++;
			listener.onFilterClick(to);
		}
	}

	private void resizeButton(ImageButton button, int width, int height) {
		if (config.fixedSize) {
			return;
		}
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		button.setLayoutParams(layoutParams);
	}

	public static void dispatchStateStatic(CompactKeypad keypad, long state) {
		keypad.dispatchState(state);
	}

	public static void layoutButtonsStatic(CompactKeypad keypad, int[] order) {
		keypad.layoutButtons(order);
	}

	// digits 1-9,0 in order, with blank keys (10) at the sorted random positions
	private int[] shuffleDigits() {
		byte[] gaps = session.keyGapString(1, 11);
		int[] gapPositions = new int[gaps.length];
		for (int i = 0; i < gaps.length; ++i) {
			gapPositions[i] = gaps[i] & 255;
		}
		Arrays.sort(gapPositions);
		int[] digits = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 };
		int[] layout = new int[12];
		int gapIndex = 0;
		int digitIndex = 0;
		for (int position = 0; position < 12; ++position) {
			if (position == gapPositions[gapIndex]) {
				layout[position] = 10;
				++gapIndex;
				if (gapIndex != gapPositions.length) {
					continue;
				}
				gapIndex = 0;
			} else {
				layout[position] = digits[digitIndex];
				++digitIndex;
			}
		}
		return layout;
	}

	public static int[] shuffleDigitsStatic(CompactKeypad keypad) {
		return keypad.shuffleDigits();
	}

	private void layoutButtons(int[] order) {
		byte[] permutation = session.permutation(10);
		int[] keyOrder = new int[10];
		if (permutation == null) {
			for (int attempt = 0; attempt < 5; ++attempt) {
				session = new StringDecoder(activity);
				permutation = session.permutation(10);
				if (permutation != null) {
					for (int i = 0; i < permutation.length; ++i) {
						keyOrder[i] = permutation[i] & 255;
					}
					break;
				}
			}
		} else {
			for (int i = 0; i < permutation.length; ++i) {
				keyOrder[i] = permutation[i] & 255;
			}
		}
		FlagStorage.decodeXor("");
		SecurityHelper.decodeString("");
		String prefix = FlagStorage.decodeXor("");
		for (int i = 0; i < 12; ++i) {
			StringBuilder imageName = new StringBuilder(prefix).append(order[i]);
			int imageId = resources.getIdentifier(imageName.toString(), SecurityHelper.decodeString(""), packageName);
			FlagStorage.decodeXor("");
			new StringBuilder().insert(0, SecurityHelper.decodeString("")).append(prefix).append(order[i]);
			if (imageId <= 0) {
				int buttonId = resources.getIdentifier(new StringBuilder().insert(0, FlagStorage.decodeXor("")).append(i + 1).toString(), SecurityHelper.decodeString(""), packageName);
				buttons[i] = rootView2.findViewById(buttonId);
				buttons[i].setVisibility(4);
				buttons[i].setEnabled(false);
				NFilterButton blank = buttons[i];
				Resources res = resources;
				blank.setImageDrawable(res.getDrawable(res.getIdentifier(new StringBuilder(prefix).append(FlagStorage.decodeXor("")).toString(), SecurityHelper.decodeString(""), packageName)));
				FlagStorage.decodeXor("");
				SecurityHelper.decodeString("");
			} else {
				int buttonId = resources.getIdentifier(new StringBuilder().insert(0, FlagStorage.decodeXor("")).append(i + 1).toString(), SecurityHelper.decodeString(""), packageName);
				buttons[i] = rootView2.findViewById(buttonId);
				buttons[i].setVisibility(0);
				buttons[i].setEnabled(true);
				buttons[i].setContentDescription(String.valueOf(order[i]));
				FlagStorage.decodeXor("");
				SecurityHelper.decodeString("");
				buttons[i].setTag(Integer.valueOf(i));
				FlagStorage.decodeXor("");
				new StringBuilder().insert(0, SecurityHelper.decodeString("")).append(i);
				if (buttons[i] == null) {
					FlagStorage.decodeXor("");
					SecurityHelper.decodeString("");
				}
				buttons[i].setOnClickListener(new KeypadButtonClickListener2(CompactKeypad.this, order, keyOrder));
			}
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
			layoutParams.width = buttonSize;
			layoutParams.height = buttonSize;
			buttons[i].setLayoutParams(layoutParams);
			try {
				if (imageId > 0) {
					buttons[i].setImageDrawable(resources.getDrawable(imageId));
				}
				if (config.backgroundName != null) {
					FlagStorage.decodeXor("");
					new StringBuilder().insert(0, SecurityHelper.decodeString("")).append(config.backgroundName);
					int backgroundId = resources.getIdentifier(config.backgroundName, FlagStorage.decodeXor(""), packageName);
					if (backgroundId != 0) {
						buttons[i].setBackgroundResource(backgroundId);
					}
				}
			} catch (Exception ex) {
				DebugLog.newEntry("").insert(0, FlagStorage.decodeXor("")).append(i);
			}
		}
		for (int i = 0; i < typedCount; ++i) {
			typedKeys[i] = null;
			typedBytes[i] = -1;
		}
		typedCount = 0;
		dispatchState(0);
	}

	@Override
	public final boolean shouldIntercept(ScreenGridLayout layout) {
		if (!initSecureSession()) {
			return false;
		}
		rootView2 = (ViewGroup) config.rootContainer;
		if (rootView2 == null) {
			SecurityHelper.decodeString("");
			FlagStorage.decodeXor("");
		} else {
			if (!clickable) {
				rootView2.setClickable(clickable);
				if (!clickable) {
					rootView2.setBackgroundColor(0);
				}
			}
			if (clickable && hideOnClick) {
				rootView2.setOnClickListener(new RootClickListener(CompactKeypad.this));
			}
		}
		int sizeOverride = config.sizeOverride;
		buttonSize = sizeOverride == 0 ? layout.itemSize : sizeOverride;
		int cellWidth = keyWidth = layout.cellHeight;
		if (sizeOverride == 0) {
			sizeOverride = layout.itemSize;
		}
		int headerButtonWidth = cellWidth / 2;
		int headerButtonHeight = sizeOverride - sizeOverride / 5;
		View header = (RelativeLayout) rootView2.findViewById(resources.getIdentifier(SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), packageName));
		if (!showHeader) {
			header.setVisibility(8);
		} else {
			if (!config.fixedSize) {
				LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) header.getLayoutParams();
				int headerHeight = config.headerHeight;
				headerParams.height = headerHeight == 0 ? headerButtonHeight + 10 : headerHeight;
				header.setLayoutParams(headerParams);
			}
			ImageButton refreshButton = (ImageButton) rootView2.findViewById(resources.getIdentifier(SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), packageName));
			refreshButton.setOnClickListener(new RefreshClickListener(CompactKeypad.this));
			String refreshSize = config.headerSize;
			if (refreshSize == null) {
				resizeButton(refreshButton, headerButtonWidth, headerButtonHeight);
			} else {
				String[] size = refreshSize.split(SecurityHelper.decodeString(""));
				resizeButton(refreshButton, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			}
			ImageButton actionButton = (ImageButton) rootView2.findViewById(resources.getIdentifier(FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), packageName));
			actionButton.setOnClickListener(new ActionClickListener4(CompactKeypad.this));
			String actionSize = config.actionButtonSize;
			if (actionSize == null) {
				resizeButton(actionButton, headerButtonWidth, headerButtonHeight);
			} else {
				String[] size = actionSize.split(FlagStorage.decodeXor(""));
				resizeButton(actionButton, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			}
			ImageButton clearButton = (ImageButton) rootView2.findViewById(resources.getIdentifier(SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), packageName));
			clearButton.setOnClickListener(new ClearClickListener2(CompactKeypad.this));
			String clearSize = config.clearButtonSize;
			if (clearSize == null) {
				resizeButton(clearButton, headerButtonWidth, headerButtonHeight);
			} else {
				String[] size = clearSize.split(SecurityHelper.decodeString(""));
				resizeButton(clearButton, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			}
		}
		int width = keyWidth;
		int size = buttonSize;
		deleteButton = rootView2.findViewById(resources.getIdentifier(SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), packageName));
		deleteButton.setContentDescription(SecurityHelper.decodeString(""));
		LinearLayout.LayoutParams deleteParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
		deleteParams.width = width;
		int height = size - size / 10;
		deleteParams.height = height;
		deleteButton.setLayoutParams(deleteParams);
		deleteButton.setOnClickListener(new BackspaceClickListener(CompactKeypad.this));
		deleteButton.setOnLongClickListener(new LongPressResetListener(CompactKeypad.this));
		deleteButton.setOnTouchListener(new TouchUpListener(CompactKeypad.this));
		confirmButton = rootView2.findViewById(resources.getIdentifier(FlagStorage.decodeXor(""), SecurityHelper.decodeString(""), packageName));
		confirmButton.setContentDescription(FlagStorage.decodeXor(""));
		LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
		confirmParams.width = width;
		confirmParams.height = height;
		confirmButton.setLayoutParams(confirmParams);
		confirmButton.setOnClickListener(new ConfirmClickListener(CompactKeypad.this));
		shuffleButton = rootView2.findViewById(resources.getIdentifier(SecurityHelper.decodeString(""), FlagStorage.decodeXor(""), packageName));
		shuffleButton.setContentDescription(SecurityHelper.decodeString(""));
		LinearLayout.LayoutParams shuffleParams = (LinearLayout.LayoutParams) shuffleButton.getLayoutParams();
		shuffleParams.width = width;
		shuffleParams.height = height;
		shuffleButton.setLayoutParams(shuffleParams);
		shuffleButton.setOnClickListener(new ResetClickListener5(CompactKeypad.this));
		if (config.hideLabel.equals(FlagStorage.decodeXor(""))) {
			shuffleButton.setVisibility(8);
		}
		layoutButtons(shuffleDigits());
		return true;
	}

	@Override
	public final void onPause() {
		int count = typedCount;
		if ((count - 1) == -1) {
			return;
		}
		typedKeys[count - 1] = null;
		typedBytes[count - 1] = -1;
		if (count > 0) {
			typedCount = (count - 1);
		}
		if (config.resetOnDelete != 0) {
			modified = true;
		}
		String text = "";
		for (int i = 0; i < typedCount; ++i) {
			if (!typedKeys[i].equals(null)) {
				text = new StringBuilder(text).append(typedKeys[i]).toString();
				continue;
			}
			SecurityHelper.decodeString("");
			FlagStorage.decodeXor("");
		}
		session.decrementCounter();
		config.inputBytes = text.getBytes();
		dispatchState(0);
	}

	@Override
	public final void onResume() {
		typedKeys = new String[maxLength];
		typedBytes = new byte[maxLength];
		typedCount = 0;
	}
}
