/*
 * Sets the spacing for the two-column topic grid: the first row gets no top gap, and each column
 * has a wider outer edge.
 */
package org.melvotro.geekTime.project.found.speciallist.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpecialListDecoration extends RecyclerView.ItemDecoration{

    private int hDis = 15;
    private int vDis = 15;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // During removal this can be NO_POSITION (-1); -1 % 2 is -1 in Java, so that case takes
        // the left-column branch.
        int pos = parent.getChildAdapterPosition(view);

        // Odd positions are the right column, with 15 on the left and 38 on the outer right. Even
        // positions mirror this. Rows after the first get a top gap of 30.
        if(pos %2 ==1){
            if(pos ==1 ){
                outRect.top = 0;
            }else{
                outRect.top = vDis*2;
            }
            outRect.left = hDis;
            outRect.right = 38;
        }else{
            if(pos ==0 ){
                outRect.top = 0;
            }else{
                outRect.top = vDis*2;
            }
            outRect.left = 38;
            outRect.right = hDis;
        }
    }
}
