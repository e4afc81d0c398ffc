/*
 * Sets spacing for the horizontal category list. The first item gets a 14dp leading gap and a 24dp
 * trailing gap, and every other item gets none leading and 24dp trailing, so neighbouring items
 * sit 24dp apart. Under right-to-left layout the two values are swapped, so the leading gap moves
 * to the right edge.
 */
package premiumcard.app.views.home;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import premiumcard.app.utilities.AppUtils;

class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @SuppressLint("WrongConstant")
    private static boolean isRtl(RecyclerView parent) {
        return parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views without an adapter position, such as ones being removed, report -1 and fall into
        // the else branch.
        if (parent.getChildAdapterPosition(view) == 0) {

            outRect.left = AppUtils.dpToPx(view.getContext(), 14);
            outRect.right = AppUtils.dpToPx(view.getContext(), 24);

        } else {
            outRect.left = 0;
            outRect.right = AppUtils.dpToPx(view.getContext(), 24);
        }
        if (isRtl(parent)) {
            int temp = outRect.left;
            outRect.left = outRect.right;
            outRect.right = temp;
        }
    }
}
