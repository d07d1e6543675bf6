// SmoothBottomBar replacement: see README.
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class SmoothBottomBar extends LinearLayout {

    private OnItemSelectedListener listener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.menu});
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(a.getResourceId(0, 0));
        a.recycle();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final int pos = i;
            // One title-only TextView child per menu item; the library's bar is a single View that
            // draws icons and an animated indicator itself.
            TextView item = new TextView(context);
            item.setText(menu.getItem(i).getTitle());
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setActiveItem(pos);
                    if (listener != null) listener.onItemSelect(pos);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setActiveItem(0);
    }

    public void setActiveItem(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == pos ? 1f : 0.5f);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
