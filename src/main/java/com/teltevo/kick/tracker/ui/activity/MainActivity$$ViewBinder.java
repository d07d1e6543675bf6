/*
 * Binds MainActivity's view fields to the views with matching ids in the given source and routes
 * clicks on the display-mode button to changeDisplayMode. Each view is looked up with
 * findRequiredView, then cast into its field. The returned unbinder keeps the button view so it
 * can remove that listener later. Unbinding nulls every bound field and can run once only.
 */
package com.teltevo.kick.tracker.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltevo.kick.tracker.R;

 public class MainActivity$$ViewBinder<T extends com.teltevo.kick.tracker.ui.activity.MainActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can return its own InnerUnbinder, for example one
    // whose unbind(T) clears more fields.
    MainActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.view_pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.bottomBar, "field 'mBottomBar'");
    target.mBottomBar = finder.castView(view, R.id.bottomBar, "field 'mBottomBar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_display_mode, "field 'mBtnDisplayMode' and method 'changeDisplayMode'");
    target.mBtnDisplayMode = finder.castView(view, R.id.btn_display_mode, "field 'mBtnDisplayMode'");
    // Kept here because unbind nulls target.mBtnDisplayMode but still needs the view to detach its
    // listener.
    unbinder.btnDisplayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDisplayMode();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.teltevo.kick.tracker.ui.activity.MainActivity> implements Unbinder {
    private T target;

    View btnDisplayModeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes this one-shot: a second call reaches this check
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPager = null;
      target.mBottomBar = null;
      target.mToolbar = null;
      btnDisplayModeView.setOnClickListener(null);
      target.mBtnDisplayMode = null;
    }
  }
}
