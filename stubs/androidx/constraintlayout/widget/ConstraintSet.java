// Stand-in for androidx ConstraintSet: a copy of the children's anchors, edited by connect() and
// written back by applyTo(). Sides are LEFT, RIGHT, TOP, BOTTOM; the parent is named by its id.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private final Map<Integer, int[]> anchors = new HashMap<>();

    public void clone(ConstraintLayout layout) {
        anchors.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            anchors.put(child.getId(), ((ConstraintLayout.LayoutParams) child.getLayoutParams()).anchors.clone());
        }
    }

    public void connect(int startId, int startSide, int endId, int endSide) {
        int[] a = anchors.computeIfAbsent(startId, id -> new int[8]);
        a[startSide - 1] = endId;
        a[startSide + 3] = endSide;
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int[] a = anchors.get(child.getId());
            if (a != null) {
                ((ConstraintLayout.LayoutParams) child.getLayoutParams()).anchors = a.clone();
            }
        }
        layout.requestLayout();
    }
}
