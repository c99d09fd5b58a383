/*
 * Adds gaps between RecyclerView items and paints them. getItemOffsets reserves space for each
 * item from its adapter position and the list type. onDraw fills whatever lies between each
 * child's decorated bounds and its own bounds with the paint color.
 */
package com.example.infoxmed_android.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of size px, filled with color, between items: type 0 a horizontal list, 1 a vertical list, 2 a grid
 * (span count from the GridLayoutManager). The last item of a list gets a gap only when drawLast is true.
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {

    private final int type;
    private final int size;
    private final boolean drawLast;
    private final Paint paint = new Paint();

    public ItemDecorationPowerful(int type, int color, int size) {
        this(type, color, size, false);
    }

    public ItemDecorationPowerful(int type, int color, int size, boolean drawLast) {
        this.type = type;
        this.size = size;
        this.drawLast = drawLast;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) means the view is not bound to an adapter item, so it gets no offsets.
        if (position < 0) {
            return;
        }
        // gap applies only to the two list types; the grid branch below always uses size.
        int gap = position == state.getItemCount() - 1 && !drawLast ? 0 : size;
        if (type == 0) {
            outRect.set(0, 0, gap, 0);
        } else if (type == 1) {
            outRect.set(0, 0, 0, gap);
        } else {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            // Trace with size 30 and 3 spans: the columns get left/right offsets of 0/20, 10/10
            // and 20/0. Each column gives up 20 px and every inner gap is 30. Every row except the
            // first gets a top gap of 30.
            int column = position % spans;
            // Equal widths: every column gives up the same share of the gaps between columns.
            outRect.set(column * size / spans, position >= spans ? size : 0, size - (column + 1) * size / spans, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager m = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            int top = m.getDecoratedTop(v);
            int bottom = m.getDecoratedBottom(v);
            // The right and left strips span the full decorated height, while the bottom and top
            // strips span only the child's width, so corners are painted once.
            fill(c, v.getRight(), top, m.getDecoratedRight(v), bottom);
            fill(c, m.getDecoratedLeft(v), top, v.getLeft(), bottom);
            fill(c, v.getLeft(), v.getBottom(), v.getRight(), bottom);
            fill(c, v.getLeft(), top, v.getRight(), v.getTop());
        }
    }

    private void fill(Canvas c, int left, int top, int right, int bottom) {
        // Skips empty or inverted rectangles, such as sides that have no offset.
        if (left < right && top < bottom) {
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
