/**
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (the XPopup library is not on
 * Maven Central): called with the position and text of the item the user picked.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
