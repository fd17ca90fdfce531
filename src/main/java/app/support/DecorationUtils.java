/*
 * Builds RecyclerView item decorations that leave a gap given in dp, converted to pixels once when
 * the decoration is made. The grid version shares the horizontal gap between columns and puts a
 * top gap on every row after the first. The list version puts a top gap above every item except
 * the first.
 */
package app.support;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距
 */
public class DecorationUtils {

    /** 网格：列与行之间留出 dp 的间距 */
    public static RecyclerView.ItemDecoration createGridDecoration(Activity activity, float dp) {
        int space = toPx(activity, dp);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A layout that is not a grid counts as a single column.
                int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int position = parent.getChildAdapterPosition(view);
                // Views with no adapter position get no offset.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // This assumes every item takes exactly one span.
                int column = position % spanCount;
                // With space 30 and 3 columns, left/right come out 0/20, 10/10 and 20/0, so each
                // gap between columns adds up to 30 and the outer edges get none.
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
                // Items in the first row get no top gap.
                if (position >= spanCount) {
                    outRect.top = space;
                }
            }
        };
    }

    /** 列表：条目之间留出 dp 的间距 */
    public static RecyclerView.ItemDecoration createLinearDecoration(Activity activity, float dp) {
        int space = toPx(activity, dp);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Using > 0 skips both the first item and NO_POSITION (-1).
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = space;
                }
            }
        };
    }

    private static int toPx(Activity activity, float dp) {
        // applyDimension returns a float, and the cast cuts off the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }
}
