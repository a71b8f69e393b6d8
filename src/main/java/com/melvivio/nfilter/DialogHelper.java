/*
 * Builds AlertDialogs from string maps whose keys come from LayoutController and
 * NFilterLayoutManager decodeString calls. One dialog is a plain confirm dialog. The other is a
 * custom dialog whose body is an inflated layout holding a ToggleButton, set from a boolean loaded
 * through FlagStorage. Each listener it creates is given this helper, and the inflated view and
 * the checked flag are kept in fields on it.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import java.util.HashMap;

public class DialogHelper {
    public Activity activity;
    public boolean checked;
    public Context context;
    public View dialogView;
    public String packageName;

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException here.
     */
    public DialogHelper(Context context, String str) {
        this.context = null;
        this.activity = null;
        this.packageName = null;
        this.dialogView = null;
        this.checked = false;
        this.context = context;
        this.activity = (Activity) context;
        this.packageName = str;
    }

    /**
     * Four map values set the title, positive label, negative label and message. The positive
     * button's listener does nothing, and the negative one is a FinishDialogListener.
     */
    public final void showConfirmDialog(HashMap map) {
        String str = (String) map.get(LayoutController.decodeString(""));
        String str2 = (String) map.get(NFilterLayoutManager.decodeString(""));
        String str3 = (String) map.get(LayoutController.decodeString(""));
        String str4 = (String) map.get(NFilterLayoutManager.decodeString(""));
        new AlertDialog.Builder(this.context).setIcon(android.R.drawable.ic_dialog_info).setTitle(str).setMessage(str4)
                .setPositiveButton(str2, new EmptyDialogClickListener(this))
                .setNegativeButton(str3, new FinishDialogListener(this)).show();
    }

    public final void showCustomDialog(HashMap map) {
        Context context = this.context;
        // This value must be a numeric string holding a layout resource id. Otherwise parseInt
        // throws NumberFormatException before any dialog is built.
        int i = Integer.parseInt((String) map.get(LayoutController.decodeString("")));
        Integer.parseInt((String) map.get(NFilterLayoutManager.decodeString("")));
        String str = (String) map.get(LayoutController.decodeString(""));
        String str2 = (String) map.get(NFilterLayoutManager.decodeString(""));
        String str3 = (String) map.get(LayoutController.decodeString(""));
        String str4 = (String) map.get(NFilterLayoutManager.decodeString(""));
        Activity activity = this.activity;
        // The layout is inflated with no parent view; it is attached later through setView on the
        // dialog.
        this.dialogView = activity.getLayoutInflater().inflate(i, null);
        // If loading the stored flag fails, checked keeps its current value (false on first use)
        // and the dialog is still shown.
        try {
            FlagStorage flagStorage = new FlagStorage(context);
            this.checked = flagStorage.loadBoolean();
        } catch (Exception e) {
            LayoutController.decodeString("");
            new StringBuilder().insert(0, NFilterLayoutManager.decodeString("")).append(e);
        }
        // The toggle is found by resource name within packageName, and the layout must contain it,
        // because the result is used with no null check.
        ToggleButton toggleButton = (ToggleButton) this.dialogView.findViewById(activity.getResources().getIdentifier(LayoutController.decodeString(""), NFilterLayoutManager.decodeString(""), this.packageName));
        toggleButton.setChecked(this.checked);
        toggleButton.setOnClickListener(new ToggleClickListener2(this));
        new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(str).setPositiveButton(str2, new ConfirmDialogListener(this)).setNegativeButton(str3, new NoOpDialogListener(this)).setView(this.dialogView).show();
    }
}
