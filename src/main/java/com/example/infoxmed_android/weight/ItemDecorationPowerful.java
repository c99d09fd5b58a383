package com.example.infoxmed_android.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of size px, filled with color, between the items of a list: type 0 a horizontal list (gap
 * after each item), 1 a vertical list (gap below each item), 2 a grid (gaps between columns and
 * rows; the span count comes from the GridLayoutManager). The last item of a list gets a gap too
 * only when drawLast is true.
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL_LIST = 0;
    private static final int VERTICAL_LIST = 1;
    private static final int GRID = 2;

    private final int type;
    private final int size;
    private final boolean drawLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemDecorationPowerful(int type, int color, int size) {
        this(type, color, size, false);
    }

    public ItemDecorationPowerful(int type, int color, int size, boolean drawLast) {
        this.type = type;
        this.size = size;
        this.drawLast = drawLast;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        if (type == HORIZONTAL_LIST) {
            outRect.set(0, 0, last && !drawLast ? 0 : size, 0);
        } else if (type == VERTICAL_LIST) {
            outRect.set(0, 0, 0, last && !drawLast ? 0 : size);
        } else {
            int spanCount = spanCount(parent);
            int column = position % spanCount;
            // Equal widths: every column gives up the same share of the gaps between columns.
            outRect.left = column * size / spanCount;
            outRect.right = size - (column + 1) * size / spanCount;
            outRect.top = position >= spanCount ? size : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (Color.alpha(paint.getColor()) == 0 || size <= 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            int outerLeft = manager.getDecoratedLeft(child);
            int outerTop = manager.getDecoratedTop(child);
            int outerRight = manager.getDecoratedRight(child);
            int outerBottom = manager.getDecoratedBottom(child);
            if (outerRight > right) {
                c.drawRect(right, outerTop, outerRight, outerBottom, paint);
            }
            if (outerBottom > bottom) {
                c.drawRect(left, bottom, right, outerBottom, paint);
            }
            if (outerLeft < left) {
                c.drawRect(outerLeft, outerTop, left, outerBottom, paint);
            }
            if (outerTop < top) {
                c.drawRect(left, outerTop, right, top, paint);
            }
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }
}
