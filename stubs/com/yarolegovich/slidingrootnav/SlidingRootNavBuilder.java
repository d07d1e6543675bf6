// sliding-root-nav replacement: see README.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

public class SlidingRootNavBuilder {

    private final SlidingRootNav nav;
    private boolean menuOpened;
    private Bundle savedState;

    public SlidingRootNavBuilder(Activity activity) {
        nav = new SlidingRootNav(activity);
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        nav.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    /** The content stays clickable. */
    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        // Ignores the flag; in the library, false blocks touches on the content while the menu is
        // open.
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle state) {
        savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        nav.menuLayout = layout;
        return this;
    }

    public SlidingRootNavBuilder addDragListener(DragListener listener) {
        // Keeps only the last listener, while the library adds each one to a list.
        nav.dragListener = listener;
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        nav.dragStateListener = listener;
        return this;
    }

    public SlidingRootNav inject() {
        if (savedState != null) menuOpened = SlidingRootNav.lastOpened;
        nav.inject(menuOpened);
        return nav;
    }
}
