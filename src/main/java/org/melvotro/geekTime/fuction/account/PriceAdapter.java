/*
 * Grid of price options with at most one highlighted row, tracked both by adapter position and by
 * the last selected view that was bound. mSelectPosition is -1 for none. reset selects position 0
 * and clear deselects; each rebinds all rows so bindViewHolder can set the selected state and
 * record the view. changeSelection moves the highlight directly on the views and then notifies the
 * PriceOnclick callback.
 */
package org.melvotro.geekTime.fuction.account;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.PriceBean;

public class PriceAdapter extends BaseAdapter<PriceBean> {
    private RelativeLayout mCurrentSelectedView;
    private PriceOnclick onclick;
    private int mSelectPosition = -1;

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public PriceAdapter( Context context, List<PriceBean> lists ) {
        super( context, lists );
    }

    public PriceAdapter( Context context ) {
        super( context );
    }

    @Override
    public void bindViewHolder( BaseViewHolder holder, PriceBean model, int position ) {
        // The price is in hundredths: 600 becomes 6.0 before formatting, and the same text fills
        // both labels.
        String price = NumberFormatUtil.NF2Point( (model.getPrice()*1D / 100) );
        holder.setText( R.id.tv_price_gkb, price );
        holder.setText( R.id.tv_price_rmb, price );
        RelativeLayout view = (RelativeLayout) holder.getView( R.id.rl_price );
        if (mSelectPosition == position){
            view.setSelected( true );
            mCurrentSelectedView = view;
        }else {
            view.setSelected( false );
        }
    }

    public void changeSelection( int position, View view ) {
        // Acts only for a new position, and only once some row has been bound as selected, for
        // example after reset; the given view must contain rl_price.
        if (mSelectPosition!= position){
            View lastSelected = mCurrentSelectedView;
           if(lastSelected != null) {
               lastSelected.setSelected( false );
               RelativeLayout rl_price = view.findViewById( R.id.rl_price );
               rl_price.setSelected( true );
               mCurrentSelectedView = rl_price;
               mSelectPosition = position;
               if (null!= onclick){
                   onclick.click();
               }
           }
        }
    }
    @Override
    public void clear(){
        mSelectPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int geLayoutId( int viewType ) {
        return R.layout.item_account_price;
    }

    public void priceSelectionOnClick( PriceOnclick priceOnclick ) {
        this.onclick = priceOnclick;
    }

    public void reset() {
        mSelectPosition = 0;
        notifyDataSetChanged();
    }
}
