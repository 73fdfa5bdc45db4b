/**
 * Stand-in for XPopup's com.lxj.xpopup.impl.CenterListPopupView (the XPopup library is not on
 * Maven Central): shown as a plain android.app.AlertDialog listing the items. Tapping an item
 * dismisses the dialog and calls the listener with (position, text).
 */
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView {
    private final Context context;
    private final CharSequence title;
    private final String[] data;
    private final int checkedPosition;
    private final OnSelectListener selectListener;
    private AlertDialog dialog;

    public CenterListPopupView(Context context, CharSequence title, String[] data,
                               int checkedPosition, OnSelectListener selectListener) {
        this.context = context;
        this.title = title;
        this.data = data != null ? data : new String[0];
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    public CenterListPopupView show() {
        if (dialog == null) {
            DialogInterface.OnClickListener onClick = (d, which) -> {
                d.dismiss();
                if (selectListener != null && which >= 0 && which < data.length) {
                    selectListener.onSelect(which, data[which]);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null && title.length() > 0) {
                builder.setTitle(title);
            }
            if (checkedPosition >= 0 && checkedPosition < data.length) {
                builder.setSingleChoiceItems(data, checkedPosition, onClick);
            } else {
                builder.setItems(data, onClick);
            }
            dialog = builder.create();
        }
        dialog.show();
        return this;
    }
}
