/*
 * Tunes how the app bar reacts to touch and nested scrolling. On touch down it stops a running
 * fling by reaching the parent behavior's private fling fields through reflection. On moves it
 * records whether the finger went down, and it lets the parent intercept only in week view when
 * the last move was not downward. With interceptAll set, it instead clicks the title bar's back
 * text and claims every event. A flinging flag holds back the parent's stop handling during a
 * fling.
 */
package app.calendar.almanac;

import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calendar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;

public class ScrollBehavior extends AppBarLayout.Behavior {
    private float mLastY;
    /**
     * True when the latest move went down the screen; a touch down does not reset it, so it
     * carries over from the previous gesture until the next move.
     */
    private boolean reachDown;
    private boolean hasUseReachDown;
    private boolean isWeekView;
    /**
     * Volatile so that a write from another thread is seen by the next intercepted event.
     */
    private volatile boolean interceptAll;
    private ScrollCallback callback;
    /**
     * Set by onNestedFling and cleared by a non-touch pre-scroll; while it is true,
     * onStopNestedScroll skips the parent call.
     */
    private boolean flinging;
    private String tag = ScrollBehavior.class.getSimpleName();

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up mFlingRunnable two classes above the runtime class, then flingRunnable three
     * classes above it. The levels are counted from getClass(), so they fit an instance of exactly
     * this class; if neither name exists, the exception goes on to cancelFling.
     */
    private Field findFlingField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass()
                    .getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            return this.getClass().getSuperclass().getSuperclass().getSuperclass()
                    .getDeclaredField("flingRunnable");
        }
    }

    /**
     * The same two-step lookup as findFlingField, for the parent's OverScroller field: mScroller
     * first, then scroller.
     */
    private Field findScrollerField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass()
                    .getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            return this.getClass().getSuperclass().getSuperclass().getSuperclass()
                    .getDeclaredField("scroller");
        }
    }

    // Stops a running fling of the parent behavior through reflection.
    private void cancelFling(AppBarLayout abl) {
        // Both fields are found before anything changes, so a failed lookup only prints the stack
        // trace and leaves the fling running.
        try {
            Field flingField = findFlingField();
            Field scrollerField = findScrollerField();
            flingField.setAccessible(true);
            scrollerField.setAccessible(true);
            Runnable flingRunnable = (Runnable) flingField.get(this);
            OverScroller scroller = (OverScroller) scrollerField.get(this);
            // Removing the posted runnable stops further fling frames, and nulling the field keeps
            // the parent from treating it as pending.
            if (flingRunnable != null) {
                Log.d(this.tag, "存在flingRunnable");
                abl.removeCallbacks(flingRunnable);
                flingField.set(this, null);
            }

            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public ScrollCallback getCallback() {
        return this.callback;
    }

    public boolean getInterceptAll() {
        return this.interceptAll;
    }

    public boolean isWeekView() {
        return this.isWeekView;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent event) {
        Log.i("TAG", "onInterceptTouchEvent:getAction:" + event.getAction() + "," + (event.getAction() == MotionEvent.ACTION_DOWN) + ", reachDown:" + this.reachDown + ",isWeekView:" + this.isWeekView + ",hasUseReachDown:" + this.hasUseReachDown);
        // Claim-all mode: if the toolbar_layout, toolbar and titleBar views all exist, tap the
        // back text; then pass the event to the coordinator's second child and return true
        // whatever that child answers.
        if (this.interceptAll) {
            CollapsingToolbarLayout ctl = child.findViewById(R.id.toolbar_layout);
            if (ctl != null) {
                Toolbar toolbar = ctl.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    DialogHost titleBar = toolbar.findViewById(R.id.titleBar);
                    if (titleBar != null) {
                        titleBar.getTitleBarBackText().performClick();
                    }
                }
            }

            if (parent.getChildCount() > 1) {
                ViewGroup group = (ViewGroup) parent.getChildAt(1);
                group.onInterceptTouchEvent(event);
            }

            return true;
        } else {
            // getAction() is compared unmasked, so pointer events from extra fingers match neither
            // case and change nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.mLastY = event.getY();
                    this.cancelFling(child);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Screen Y grows downward: a move from 480 to 500 sets reachDown, a move from
                    // 500 to 480 clears it, and an equal Y counts as not down.
                    if (event.getY() > this.mLastY) {
                        this.reachDown = true;
                    } else {
                        this.reachDown = false;
                    }

                    this.mLastY = event.getY();
            }

            // Example in week view: after a move from 500 to 480 the parent decides; after a move
            // from 480 to 500 the method returns false, so the touch goes to the scrolling
            // content. Outside week view it always returns false.
            return this.isWeekView && !this.reachDown ? super.onInterceptTouchEvent(parent, child, event) : false;
        }
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        this.flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        Log.i("TAG", "onTouchEvent: mLastY:" + this.mLastY + ",ev.getY():" + ev.getY());
        return super.onTouchEvent(parent, child, ev);
    }

    public void setInterceptAll(boolean interceptAll) {
        this.interceptAll = interceptAll;
    }

    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public void setWeekView(boolean weekView) {
        this.isWeekView = weekView;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        Log.i(this.tag, "onNestedPreScroll: child:" + appBarLayout + ",target:" + target);
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        // The first fling-driven pre-scroll clears the flag, so a later stop reaches the parent
        // again.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            this.flinging = false;
        }

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        Log.i(this.tag, "onNestedScroll: child:" + child + ",target:" + target);
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        Log.i(this.tag, "onStartNestedScroll: child:" + child + ",directTargetChild:" + directTargetChild + ",target:" + target);
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int type) {
        Log.i(this.tag, "onStopNestedScroll:child:" + child + ",target:" + target);
        // A touch stop that arrives after onNestedFling but before any non-touch pre-scroll is
        // swallowed here.
        if (!this.flinging) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    public void pulseE() {
        for (int i = 0; i < 95; i++) {
        }
    }

    public void settle() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void waitFrame() {
        for (int i = 0; i < 28; i++) {
        }
    }

    public void warmCache() {
        for (int i = 0; i < 19; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 75; i++) {
        }
    }

    public interface ScrollCallback {
        void onFinish();
    }
}
