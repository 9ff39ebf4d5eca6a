/*
 * Sets item spacing by the parity of the adapter position, so items pair up as left and right
 * columns.
 */
package org.melvotro.geekTime.project.found.videocollection.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VideoListDecoration extends RecyclerView.ItemDecoration {

    private int hDis = 15;
    private int vDis = 15;


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Even positions get 38 on the left and hDis on the right, and odd ones the mirror of
        // that. Positions 0 and 1 get no top gap. Example: position 3 is odd and not 1, so it gets
        // top 15, left 15 and right 38.
        final int position = parent.getChildAdapterPosition(view);
        if (position % 2 == 1){

            if (position == 1){
                outRect.top = 0;
            }else {
                outRect.top = vDis;
            }
            outRect.left = hDis;
            outRect.right = 38;

        }else {

            if (position == 0){
                outRect.top = 0;
            }else {
                outRect.top = vDis;
            }

            outRect.left = 38;
            outRect.right = hDis;

        }
    }
}
