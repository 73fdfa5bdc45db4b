/**
 * Stand-in for XPopup's com.lxj.xpopup.XPopup (the XPopup library is not on Maven Central): only
 * the builder path the app uses, {@code new XPopup.Builder(context).asCenterList(...)}, which
 * gives a plain list dialog (see {@link com.lxj.xpopup.impl.CenterListPopupView}).
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param iconIds         ignored by the stand-in (items are shown as text only)
         * @param checkedPosition the item shown as checked, or -1 for none
         */
        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener selectListener) {
            return new CenterListPopupView(context, title, data, checkedPosition, selectListener);
        }
    }
}
