/*
 * Gives the cells of a two-column RecyclerView grid their spacing by setting item offsets from the
 * adapter position. Even positions (left column) get half of hDis on the right and odd positions
 * (right column) get half on the left, so two neighbours end up hDis apart. Every cell gets half
 * of vDis above and below, except positions 0 and 1, the first row, which get no top offset.
 */
package org.melvotro.geekTime.project.study.learningpath.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 学习路径分割线
 */
public class LearnPathDecoration extends RecyclerView.ItemDecoration {

    //left和right的间隔
    private int hDis = 10;
    //top和bottom的间隔
    private int vDis = 40;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) ;
        // For example, position 3 gives 3 % 2 = 1, so it gets top 20, bottom 20, left 5 and right
        // 0; position 4 gives top 20, bottom 20, left 0 and right 5.
        if(position % 2 == 1){
            if(position == 1){
                outRect.top = 0 ;
            }else {
                outRect.top =vDis/ 2;
            }
            outRect.bottom = vDis/ 2;
            //由于每行都只有2个，所以第一个都是偶数，第二个都是奇数，
            //设置左边的间距为 hDis 的1/2
            outRect.left = hDis /2 ;
            outRect.right = 0;
        }else {
            if(position == 0){
                outRect.top = 0;
            }else {
                outRect.top = vDis / 2;
            }
            outRect.bottom = vDis/2;
            //设置右边的间距为 hDis 的1/2
            outRect.left = 0;
            outRect.right = hDis /2 ;
        }
    }
}
