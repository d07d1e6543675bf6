// sliding-root-nav replacement: see README.
package com.yarolegovich.slidingrootnav.callback;

public interface DragListener {
    void onDrag(float progress);
}
