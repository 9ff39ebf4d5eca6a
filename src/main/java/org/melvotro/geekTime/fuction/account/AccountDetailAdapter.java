/*
 * Binds one account entry row: title, time, signed amount and two optional gift labels. The sign
 * of the amount sets the prefix, icon, text color and gift tag background together, so all four
 * always agree for a row.
 */
package org.melvotro.geekTime.fuction.account;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.AccountDetailBean;

public class AccountDetailAdapter extends BaseAdapter<AccountDetailBean> {
    public AccountDetailAdapter( Context context, List<AccountDetailBean> lists ) {
        super( context, lists );
    }

    public AccountDetailAdapter( Context context ) {
        super( context );
    }

    @Override
    public void bindViewHolder( BaseViewHolder holder, AccountDetailBean model, int position ) {
        holder.setText( R.id.tv_title, model.getTitle() );
        holder.setText( R.id.tv_start_time, TimeFromatUtil.formatData( TimeFromatUtil.dateFormatYMDHM2,model.getCtime() ) );

        // Only amounts above zero count as income; zero shows as "-" with the grey style.
        boolean tip = model.getAmount() > 0;
        holder.setText( R.id.tv_account_money_tip, tip?"+":"-"  );
        // The amount is in hundredths and shown unsigned: -1250 becomes 12.5 before formatting,
        // and the tip text supplies the sign.
        holder.setText( R.id.tv_account_money,NumberFormatUtil.toDecimal(NumberFormatUtil.NF2Point( Math.abs(model.getAmount()/100F) )));
        holder.setImageResource( R.id.iv_account_money,tip?R.mipmap.ic_g_ff8919_48: R.mipmap.ic_g_353535_48 );
        int color = ResUtil.getResColor( mContext,tip?R.color.color_FA8919:R.color.color_353535);
        holder.setTextColor( R.id.tv_account_money, color);
        holder.setTextColor( R.id.tv_account_money_tip, color);

        // The gift tag is hidden for non-gift rows; its background follows the amount's sign.
        final TextView viewById = (TextView) holder.getView( R.id.tv_gift_tip );
        if (model.isIs_gift()){
            viewById.setVisibility( View.VISIBLE );
            if (tip){
                viewById.setBackground( ResUtil.getResDrawable( mContext, R.drawable.shape_fa8919_2_5_2_5 ) );
            }else {
                viewById.setBackground( ResUtil.getResDrawable( mContext, R.drawable.shape_c8c8c8_2525 ) );
            }
        }else {
            viewById.setVisibility( View.GONE );
        }

        // An expiry time of 0 or less hides the label; otherwise the formatted date is shown with
        // 过期 appended.
        if (model.getGift_amount_expire_time()>0){
            holder.setVisible( R.id.tv_gift_expire,true );
            holder.setText( R.id.tv_gift_expire,TimeFromatUtil.formatData( TimeFromatUtil.dateFormatYMDDot,model.getGift_amount_expire_time() )+"过期" );
        }else {
            holder.setVisible( R.id.tv_gift_expire,false );
        }
    }

    /**
     * Every row uses one layout; viewType is ignored.
     */
    @Override
    public int geLayoutId( int viewType ) {
        return R.layout.item_account_detail;
    }
}
