/*
 * A zero-sized, visible TextView that stands in for another view. It passes handler lookup, shown
 * state, delayed posts and invalidation to the wrapped view, and returns neutral values when that
 * view is null. invalidate forwards only while forwardingDisabled is false. Accessibility events
 * sent through sendAccessibilityEventUnchecked are dropped.
 */
package ui.drawables;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import java.util.Objects;

public final class ViewProxy
extends TextView {
    public boolean forwardingDisabled;
    public final View wrappedView;

    public ViewProxy(View view) {
        // requireNonNull runs before the superclass constructor gets the context, so a null view
        // fails at once with NullPointerException.
        super(Objects.requireNonNull(view).getContext());
        this.forwardingDisabled = false;
        this.wrappedView = view;
        // Layout params of 0 by 0 give the proxy no size in any parent layout.
        this.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public final Handler getHandler() {
        // The null checks here and below matter only if these methods run before wrappedView is
        // assigned, for example during the superclass constructor.
        View view = this.wrappedView;
        if (view == null) {
            return null;
        }
        return view.getHandler();
    }

    @Override
    public final void invalidate() {
        View view;
        // While forwardingDisabled is true, the call is dropped. The proxy never invalidates
        // itself in either case.
        if (!this.forwardingDisabled && (view = this.wrappedView) != null) {
            view.invalidate();
            return;
        }
    }

    @Override
    public final boolean isShown() {
        View view = this.wrappedView;
        if (view == null) {
            return false;
        }
        return view.isShown();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean postDelayed(Runnable runnable, long l) {
        View view = this.wrappedView;
        if (view == null) {
            return false;
        }
        // Checked only after the null view case, so with no wrapped view a null runnable returns
        // false instead of throwing.
        Objects.requireNonNull(runnable);
        return view.postDelayed(runnable, l);
    }

    @Override
    public final void postInvalidate() {
        View view = this.wrappedView;
        if (view != null) {
            view.postInvalidate();
            return;
        }
    }

    @Override
    public final void postInvalidateDelayed(long l) {
        View view = this.wrappedView;
        if (view == null) {
            return;
        }
        view.postInvalidateDelayed(l);
    }

    /**
     * The empty body discards every accessibility event sent this way.
     */
    @Override
    public final void sendAccessibilityEventUnchecked(AccessibilityEvent accessibilityEvent) {
    }
}
