// Stand-in for androidx ConstraintLayout (an AAR only): each child's left/right/top/bottom may be tied
// to an edge of the parent (by the parent's id) or of another child. Children are placed in order of
// dependency; a size of 0 stretches between both anchors, a child tied on both sides is centred, on one
// side it sits at that anchor, on none at the parent's top-left. Margins and padding are honoured.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    private static final int UNSET = Integer.MIN_VALUE;
    private int width;
    private int height;

    /**
     * Only the Context constructor exists here, so this layout cannot be inflated from XML, unlike
     * androidx ConstraintLayout, which also takes an AttributeSet.
     */
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        width = MeasureSpec.getSize(widthSpec);
        height = MeasureSpec.getSize(heightSpec);
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            params(getChildAt(i)).done = false;
        }
        // Each pass places the children whose anchors are placed; a cycle is broken by ignoring
        // the anchors that are still unplaced.
        boolean force = false;
        int right = 0;
        int bottom = 0;
        for (int left = n; left > 0; ) {
            boolean progress = false;
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                LayoutParams p = params(child);
                if (!p.done && (force || !waiting(p))) {
                    place(child, p);
                    right = Math.max(right, p.box[1] + p.rightMargin);
                    bottom = Math.max(bottom, p.box[3] + p.bottomMargin);
                    left--;
                    progress = true;
                }
            }
            force = !progress;
        }
        setMeasuredDimension(resolveSize(right + getPaddingRight(), widthSpec),
                resolveSize(bottom + getPaddingBottom(), heightSpec));
    }

    private boolean waiting(LayoutParams p) {
        for (int k = 0; k < 4; k++) {
            View anchor = child(p.anchors[k]);
            if (anchor != null && !params(anchor).done) {
                return true;
            }
        }
        return false;
    }

    private void place(View child, LayoutParams p) {
        int l = plus(edge(p, 0), p.leftMargin);
        int r = plus(edge(p, 1), -p.rightMargin);
        int t = plus(edge(p, 2), p.topMargin);
        int b = plus(edge(p, 3), -p.bottomMargin);
        boolean gone = child.getVisibility() == GONE;
        if (!gone) {
            child.measure(
                    spec(p.width, l, r, width - getPaddingLeft() - getPaddingRight() - p.leftMargin - p.rightMargin),
                    spec(p.height, t, b, height - getPaddingTop() - getPaddingBottom() - p.topMargin - p.bottomMargin));
        }
        int w = gone ? 0 : child.getMeasuredWidth();
        int h = gone ? 0 : child.getMeasuredHeight();
        p.box[0] = start(l, r, w, getPaddingLeft() + p.leftMargin);
        p.box[1] = p.box[0] + w;
        p.box[2] = start(t, b, h, getPaddingTop() + p.topMargin);
        p.box[3] = p.box[2] + h;
        p.done = true;
    }

    // Position of the edge side k (0 left, 1 right, 2 top, 3 bottom) is tied to, or UNSET.
    private int edge(LayoutParams p, int k) {
        int id = p.anchors[k];
        int side = p.anchors[k + 4] - 1;
        if (id == 0) {
            return UNSET;
        }
        if (id == getId()) {
            switch (side) {
                case 0: return getPaddingLeft();
                case 1: return width - getPaddingRight();
                case 2: return getPaddingTop();
                default: return height - getPaddingBottom();
            }
        }
        View anchor = child(id);
        return anchor == null || !params(anchor).done ? UNSET : params(anchor).box[side];
    }

    private static int plus(int edge, int margin) {
        return edge == UNSET ? UNSET : edge + margin;
    }

    private static int spec(int size, int start, int end, int available) {
        if (size == 0 && start != UNSET && end != UNSET) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, end - start), MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        }
        if (size > 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
    }

    private static int start(int start, int end, int size, int unanchored) {
        if (start != UNSET) {
            // This stub has no bias, so a child tied on both sides is always centred, while
            // androidx ConstraintLayout places it by its horizontal or vertical bias, which is 0.5
            // by default.
            return end != UNSET ? (start + end - size) / 2 : start;
        }
        return end != UNSET ? end - size : unanchored;
    }

    private View child(int id) {
        for (int i = 0; id != 0 && i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private static LayoutParams params(View child) {
        return (LayoutParams) child.getLayoutParams();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] box = params(child).box;
            if (child.getVisibility() != GONE) {
                child.layout(box[0], box[2], box[1], box[3]);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Anchors cover only left, right, top and bottom; androidx ConstraintLayout also has start,
     * end and baseline constraints, chains and guidelines, and none of these exist here.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        // Anchor view ids for left, right, top, bottom (0 = none), then the anchor's side for each.
        int[] anchors = new int[8];
        final int[] box = new int[4];
        boolean done;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams m) {
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }
}
