/*
 * Makes an image button that rebuilds its own spoken description each time the platform
 * initialises an accessibility event for it. The three constructors fill a fixed set of string
 * tables. onInitializeAccessibilityEvent reads those tables together with the view tag, the system
 * language, the headset state held by a shared HeadSetIntentReceiver and the public flags, and
 * from them chooses the text a screen reader announces. When an enabled spoken-feedback service
 * matches the package rules checked there, an accessibility click is also forwarded to the stored
 * touch listener as a touch release. Callers set the flags, descriptions and listener through the
 * setters before accessibility events arrive.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.HeadSetIntentReceiver;

import java.util.List;


/**
 * The accessibility overrides are final, so a subclass cannot replace the description logic. A
 * subclass can only steer it through the public fields, the setters and the view tag.
 */
@SuppressLint("NewApi")
public class NFilterButton extends ImageButton
{
	/**
	 * When true, tag-based descriptions are used even with no headset plugged in. When false and
	 * no headset is connected, onInitializeAccessibilityEvent falls back to noHeadsetDescription
	 * instead.
	 */
	public boolean useTalkbackViaSpeaker = false;
	/**
	 * Routes description building to updateContentDescription instead of the tag tables. It does
	 * so whenever the headset-or-speaker condition holds, and also when the tag is null.
	 */
	public boolean isSerialBlankButton = false;
	/**
	 * Text used as the description on the no-headset path. updateContentDescription also uses it
	 * as the start of its text. It may stay null: on the no-headset path a null value is passed
	 * straight to setContentDescription.
	 */
	public String noHeadsetDescription = null;
	/**
	 * Copy of the listener given to setOnTouchListener, kept here so accessibility clicks can be
	 * replayed to it. It stays null until that setter is called, and while it is null no click is
	 * forwarded.
	 */
	public View.OnTouchListener onTouchListener = null;
	/**
	 * When true, and the looked-up description matches the pattern in
	 * onInitializeAccessibilityEvent, an entry from labelTableG or labelTableL is appended after a
	 * separator.
	 */
	public boolean useTalkbackWithKorean = false;
	/**
	 * Indexed as fallbackTable[row][column] with the row from tag part 0 and the column from tag
	 * part 1. Rows hold 10, 10, 9 and 7 entries, so valid pairs run from [0][0] to [3][6]. For
	 * example, [2][8] is the last entry of row 2, while [3][7] is out of range.
	 */
	public final String[][] fallbackTable = {
		{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
				NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
				NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
		{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
				NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
				NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
		{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
				NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
				NFilterTO.decodeText("") },
		{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
				NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
	};
	public final String[][] labelTableF;
	public final String[][] labelTableA;
	public final String[][] labelTableI;
	public final String[][] labelTableB;
	public final String[][] labelTableE;
	public final String[][] labelTableG;
	public final String[][] labelTableL;
	/**
	 * The constructing context. onInitializeAccessibilityEvent uses it to fetch the accessibility
	 * system service.
	 */
	public final Context context;

	static
	{
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
	}

	/**
	 * Each of the three constructors must assign every final table and the context, because the
	 * fields have no initialisers. A table added to this class has to be built in all three, or
	 * the class will not compile.
	 */
	public NFilterButton(Context context)
	{
		super(context);
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		// Every table built here has four rows of 10, 10, 9 and 7 entries. The index checks
		// described at fallbackTable hold for each of them.
		labelTableF = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		labelTableA = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableI = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableB = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableE = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		// Row 0 of labelTableG and labelTableL holds ten empty strings. A key tagged with row 0
		// therefore gets only the separator and an empty addition when useTalkbackWithKorean
		// appends extra text.
		labelTableG = new String[][] {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableL = new String[][] {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		// Assigned last, after all tables exist. Nothing in the constructor reads it.
		this.context = context;
	}

	/**
	 * Constructor used for layout inflation. It builds the same tables as the single-argument
	 * constructor and passes the attributes to ImageButton.
	 */
	public NFilterButton (Context paramContext, AttributeSet paramAttributeSet)
	{
		super (paramContext, paramAttributeSet);
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		labelTableF = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		labelTableA = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableI = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableB = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableE = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableG = new String[][] {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableL = new String[][] {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		// Same context the superclass received. It is used later for the system-service lookup.
		this.context = paramContext;
	}

	/**
	 * Constructor taking a default style attribute, which is passed through to ImageButton. It
	 * builds the same tables and assigns the context like the other two constructors.
	 */
	public NFilterButton (Context paramContext, AttributeSet paramAttributeSet, int paramInt)
	{
		super (paramContext, paramAttributeSet, paramInt);
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		labelTableF = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		NFilterTO.decodeText("");
		NFilterLayoutManager.decodeString("");
		labelTableA = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		this.labelTableI = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableB = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableE = new String[][] {
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableG = new String[][] {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		labelTableL = new String[][] {
			{ "", "", "", "", "", "", "", "", "", "" },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") },
			{ NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""),
					NFilterTO.decodeText("") },
			{ NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""),
					NFilterLayoutManager.decodeString(""), NFilterTO.decodeText(""), NFilterLayoutManager.decodeString("") }
		};
		this.context = paramContext;
	}

	// Sets the description announced for a serial blank key.
	private void updateContentDescription() {
		// The language code from getSystemLanguage picks between two branches of the same shape.
		// In each, a null noHeadsetDescription gives a fixed text, and otherwise
		// noHeadsetDescription is placed first and a fixed suffix is appended.
		if (getSystemLanguage().equals(NFilterLayoutManager.decodeString(""))) {
			if (noHeadsetDescription == null) {
				setContentDescription(NFilterLayoutManager.decodeString(""));
			} else {
				setContentDescription(new StringBuilder().insert(0, noHeadsetDescription).append(NFilterTO.decodeText("")).toString());
			}
		} else {
			if (noHeadsetDescription == null) {
				setContentDescription(NFilterLayoutManager.decodeString(""));
			} else {
				setContentDescription(new StringBuilder().insert(0, noHeadsetDescription).append(NFilterTO.decodeText("")).toString());
			}
		}
	}

	/**
	 * Reads the language of the resource configuration's primary locale as a lowercase code; for
	 * example, an English locale gives "en". It is read again on each call, so a configuration
	 * change takes effect at the next accessibility event.
	 */
	private String getSystemLanguage() {
		return getResources().getConfiguration().locale.getLanguage();
	}

	/**
	 * Returns the field as stored, which may be null if it was never set.
	 */
	public String getNoHeadsetDescription() {
		return this.noHeadsetDescription;
	}

	/**
	 * Handles hover events, which screen readers with touch exploration send as a finger moves
	 * over the screen.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public final boolean onHoverEvent(MotionEvent event) {
		// On entering the button, accessibility focus is requested right away. Other hover actions
		// go straight to the superclass.
		if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
			performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
		}
		// The superclass still handles every hover event, so hover state and listeners behave as
		// in a plain ImageButton.
		return super.onHoverEvent(event);
	}

	/**
	 * Runs each time an accessibility event is prepared for this view, so the description is
	 * rebuilt per event rather than once. It works in three stages: detect a matching screen
	 * reader and forward clicks, make sure the headset receiver exists, then choose and set the
	 * content description before the superclass copies it into the event.
	 */
	@Override
	public final void onInitializeAccessibilityEvent(
			AccessibilityEvent accessibilityEvent) {
		String exactPackageName = NFilterTO.decodeText("");
		String packagePrefix = NFilterLayoutManager.decodeString("");
		String serviceName = NFilterTO.decodeText("");
		// The service name string comes from NFilterTO.decodeText, and the result is cast to
		// AccessibilityManager.
		AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(serviceName);
		// Only services that give spoken feedback are listed. With an empty list the loop body
		// never runs, and isWorkingAccessibilityService stays false.
		List<AccessibilityServiceInfo> accessServiceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
		int count = 0;
		boolean isWorkingAccessibilityService = false;
		// The search stops at the first enabled spoken-feedback service that is the recognised screen reader.
		for (count = 0; count < accessServiceList.size() && !isWorkingAccessibilityService; count++) {
			AccessibilityServiceInfo service = accessServiceList.get(count);
			StringBuilderHelper.newBuilder("").insert(0, NFilterTO.decodeText(""))
			.append(service.getResolveInfo().serviceInfo.packageName);
			// First rule: the package name must equal exactPackageName exactly, and the service
			// class name must contain a given substring.
			if (service.getResolveInfo().serviceInfo.packageName.equals(exactPackageName)) {
				if (service.getResolveInfo().serviceInfo.name.contains(NFilterLayoutManager.decodeString(""))) {
					NFilterTO.decodeText("");
					NFilterLayoutManager.decodeString("");
					isWorkingAccessibilityService = true;
				}
			}
			else if (service.getResolveInfo().serviceInfo.packageName.startsWith(packagePrefix)) {
				if (service.getResolveInfo().serviceInfo.packageName.contains(NFilterTO.decodeText("")) || service.getResolveInfo().serviceInfo.packageName.contains(NFilterLayoutManager.decodeString(""))) {
					NFilterTO.decodeText("");
					NFilterLayoutManager.decodeString("");
					isWorkingAccessibilityService = true;
				}
			}
			else {
				StringBuilderHelper.newBuilder("").insert(0, NFilterLayoutManager.decodeString(""))
				.append(service.getResolveInfo().serviceInfo.packageName);
				// A service matching neither rule leaves the flag false, so the search continues
				// with the next service.
				isWorkingAccessibilityService = false;
			}
		}

		StringBuilderHelper.newBuilder("").insert(0, NFilterTO.decodeText(""))
		.append(isWorkingAccessibilityService);

		// Both a recognised service and a stored touch listener are required. Without either, the
		// click is not forwarded, but the description logic below still runs.
		if (isWorkingAccessibilityService && onTouchListener != null) {
			if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
				// Deliver the accessibility click to the touch listener as a touch release.
				MotionEvent upEvent = MotionEvent.obtain(
						accessibilityEvent.getEventTime(),
						accessibilityEvent.getEventTime(),
						MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
				// The listener is called directly, not through dispatchTouchEvent, and receives
				// only ACTION_UP with no preceding ACTION_DOWN, at coordinates 0,0 and meta state
				// 0. Its return value is ignored.
				onTouchListener.onTouch(this, upEvent);
			}
		}

		// One receiver is shared by all instances in the process, so the headset state is the same
		// for every button.
		HeadSetIntentReceiver receiver;
		// Locking on the class object keeps two threads from each creating and registering a
		// receiver when instance is still null.
		synchronized (HeadSetIntentReceiver.class) {
			if (HeadSetIntentReceiver.instance == null) {
				HeadSetIntentReceiver.instance = new HeadSetIntentReceiver(0);
				// Registered on the application context, so the registration is not tied to the
				// activity that holds this view. It listens for ACTION_HEADSET_PLUG, a sticky
				// broadcast the platform delivers on registration.
				getContext().getApplicationContext().registerReceiver(HeadSetIntentReceiver.instance, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
			}
			receiver = HeadSetIntentReceiver.instance;
		}

		// && binds tighter than ||, so this branch runs when no headset is connected and speaker
		// use is off, or when the tag is null. For example, with no headset, useTalkbackViaSpeaker
		// false and a tag set, the text is noHeadsetDescription even for a serial blank button.
		if (!receiver.isHeadsetConnected && !useTalkbackViaSpeaker || getTag() == null) {
			// Only a null tag sends a serial blank button to updateContentDescription on this
			// path. A non-null tag on a serial blank button falls to noHeadsetDescription.
			if (getTag() == null && isSerialBlankButton) {
				updateContentDescription();
			} else {
				// Passes noHeadsetDescription unchanged, so a null value clears any earlier
				// description.
				super.setContentDescription(noHeadsetDescription);
			}
		} else {
			// Reached only with a non-null tag and with a headset connected or speaker use
			// allowed.
			if (isSerialBlankButton) {
				updateContentDescription();
			} else {
				// Tag parts 0 and 1 index the label tables, part 3 selects the table.
				String[] tag = getTag().toString().split(NFilterLayoutManager.decodeString(""));

				// The tag must split into at least two parts. With exactly two, part 1 is spoken
				// as given and no table is read; for example, a tag splitting into "key" and "OK"
				// announces "OK".
				if (tag.length <= 2) {
					super.setContentDescription(tag[1]);
				} else {
					String desc;

					// The first branch reads fallbackTable and tables A, F and I. The other branch
					// reads fallbackTable and tables B, F and E.
					if (getSystemLanguage().equals(NFilterTO.decodeText(""))) {
						byte[] descBytes = null;
						// Part 2 is checked before part 3. When part 2 matches, a fixed text is
						// used and parts 0, 1 and 3 are not read. Otherwise the tag needs a fourth
						// part, and part 3 must equal one of the compared strings, or descBytes
						// stays null and building the String from it throws.
						if (tag[2].equals(NFilterLayoutManager.decodeString("")))
							descBytes = NFilterTO.decodeText("").getBytes();
						else if (tag[3].equals(NFilterLayoutManager.decodeString("")))
							descBytes = fallbackTable[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();
						else if (tag[3].equals(NFilterTO.decodeText("")))
							descBytes = labelTableA[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();
						else if (tag[3].equals(NFilterLayoutManager.decodeString("")))
							descBytes = labelTableF[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();
						else if (tag[3].equals(NFilterTO.decodeText("")))
							descBytes = labelTableI[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();

						// The round trip through getBytes and new String uses the platform default
						// charset, UTF-8 on Android, so desc holds the same text as the table
						// entry.
						desc = new String(descBytes);

						// String.matches requires the whole description to match the pattern, not
						// just a substring. Only descriptions that match get the prefix and the
						// extra text below.
						if (desc.matches(NFilterTO.decodeText("")))
						{
							// The prefix goes in front of desc, so the announced text begins with
							// it.
							if (tag[3].equals(NFilterLayoutManager.decodeString("")) || tag[3].equals(NFilterTO.decodeText("")))
								desc = (new StringBuilder()
							.insert(0, NFilterLayoutManager.decodeString("")).append(desc)).toString();

							// With the flag on, part 3 must equal one of the three strings checked
							// next. Otherwise moreBytes stays null and the String constructor
							// below throws.
							if (useTalkbackWithKorean) {
								byte[] moreBytes = null;
								// The first selector reads labelTableG. The other two both read
								// labelTableL, so two different tag values share the same extra
								// text.
								if (tag[3].equals(NFilterLayoutManager.decodeString(""))) {
									moreBytes = labelTableG[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
								.getBytes();
								} else if (tag[3].equals(NFilterTO.decodeText(""))) {
									moreBytes = labelTableL[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
								.getBytes();
								} else if (tag[3].equals(NFilterLayoutManager.decodeString(""))) {
									moreBytes = labelTableL[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
								.getBytes();
								}

								String moreValue = new String(moreBytes);
								// The extra text is joined after a separator, giving description,
								// separator, extra text in that order.
								desc = StringBuilderHelper.newBuilder(desc)
								.append(NFilterTO.decodeText("")).append(moreValue).toString();
							}
						}
					}
					else {
						// Same steps as the first branch, with a different set of compared strings
						// and tables, and no pattern check or extra text.
						byte[] descBytes = null;
						if (tag[2].equals(NFilterTO.decodeText("")))
							descBytes = NFilterLayoutManager.decodeString("").getBytes();
						else if (tag[3].equals(NFilterTO.decodeText("")))
							descBytes = fallbackTable[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();
						else if (tag[3].equals(NFilterLayoutManager.decodeString("")))
							descBytes = labelTableB[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();
						else if (tag[3].equals(NFilterTO.decodeText("")))
							descBytes = labelTableF[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();
						else if (tag[3].equals(NFilterLayoutManager.decodeString("")))
							descBytes = labelTableE[Integer.parseInt(tag[0])][Integer.parseInt(tag[1])]
						.getBytes();

						// Same default-charset round trip as in the first branch.
						desc = new String(descBytes);
					}

					// The description is set before the superclass call below, because
					// View.onInitializeAccessibilityEvent copies the view's current content
					// description into the event.
					super.setContentDescription(desc);
				}
			}
		}

		// Runs on every path, so the event is always filled by the superclass after any
		// description change made above.
		super.onInitializeAccessibilityEvent(accessibilityEvent);
	}

	/**
	 * Only delegates. Being final, it stops subclasses from changing the node info this button
	 * reports.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public final void onInitializeAccessibilityNodeInfo(
			AccessibilityNodeInfo accessibilityNodeInfo) {
		super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
	}

	/**
	 * After the superclass fills a click event, a separate hover-enter event is sent for this
	 * view.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent)
	{
		super.onPopulateAccessibilityEvent(accessibilityEvent);
		// The new event is of hover-enter type, so this check does not match it and no loop of
		// click events starts. Sending it does run onInitializeAccessibilityEvent again, which
		// rebuilds the description.
		if(accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED)
			sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
	}

	/**
	 * Takes effect at the next accessibility event, when onInitializeAccessibilityEvent reads the
	 * field.
	 */
	public void setIsSerialBlankButton(boolean b_IsSerialBlankButton) {
		isSerialBlankButton = b_IsSerialBlankButton;
	}

	/**
	 * Accepts null. On the no-headset path, null clears the description, and in
	 * updateContentDescription it selects the fixed text.
	 */
	public void setNoHeadsetDescription(String noHeadsetDescription) {
		this.noHeadsetDescription = noHeadsetDescription;
	}

	/**
	 * View has no public getter for its touch listener, so a copy is kept here for forwarding
	 * accessibility clicks. The superclass also gets it, so real touches still reach it.
	 */
	@Override
	public void setOnTouchListener(View.OnTouchListener onTouchListener) {
		this.onTouchListener = onTouchListener;
		super.setOnTouchListener(onTouchListener);
	}

	/**
	 * Read on each accessibility event, so a change applies from the next announcement.
	 */
	public void setUseTalkbackViaSpeaker(boolean useTalkbackViaSpeaker) {
		this.useTalkbackViaSpeaker = useTalkbackViaSpeaker;
	}

	/**
	 * Only matters in the first language branch, when the table description matches the pattern
	 * checked there.
	 */
	public void setUseTalkbackWithKorean(boolean useTalkbackWithKoreanValue) {
		this.useTalkbackWithKorean = useTalkbackWithKoreanValue;
	}
}
