// sliding-root-nav replacement: see README.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

public class SlidingRootNav extends FrameLayout {

    /** What a recreated activity's menu takes back. */
    static boolean lastOpened;

    private DrawerArrowDrawable toggle;
    private boolean menuOpened;
    Toolbar toolbar;
    int menuLayout;
    DragListener dragListener;
    DragStateListener dragStateListener;

    SlidingRootNav(Activity activity) {
        super(activity);
    }

    void inject(boolean opened) {
        ViewGroup root = ((Activity) getContext()).findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        addView(LayoutInflater.from(getContext()).inflate(menuLayout, this, false));
        addView(content);
        root.addView(this);
        toggle = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationIcon(toggle);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuOpened(!menuOpened);
            }
        });
        if (opened) setMenuOpened(true);
    }

    private void setMenuOpened(boolean opened) {
        dragStateListener.onDragStart();
        menuOpened = lastOpened = opened;
        float progress = opened ? 1 : 0;
        // Jumps straight to a fixed 180dp offset and calls each listener once; the library
        // animates the slide, reports progress along the way and also opens by dragging.
        getChildAt(1).setTranslationX(progress * 180 * getResources().getDisplayMetrics().density);
        toggle.setProgress(progress);
        dragListener.onDrag(progress);
        dragStateListener.onDragEnd(opened);
    }
}
