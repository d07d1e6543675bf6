// SmoothBottomBar replacement: see README.
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    void onItemSelect(int pos);
}
