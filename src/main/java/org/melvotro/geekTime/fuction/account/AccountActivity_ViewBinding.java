/*
 * Butter Knife-style view binding for AccountActivity. The constructor looks up each view by id
 * and assigns it straight to the activity's field. unbind nulls the same fields, so the activity
 * no longer holds the views. The field lists in the constructor and in unbind must match, and each
 * id must exist in the layout with the expected type.
 */
package org.melvotro.geekTime.fuction.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.banner.ConvenientBanner;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, so it also serves as the
     * already-unbound flag.
     */
    private AccountActivity target;

    @UiThread
    public AccountActivity_ViewBinding( AccountActivity target ) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public AccountActivity_ViewBinding( AccountActivity target, View source ) {
        this.target = target;

        target.tv_account_amount = Utils.findRequiredViewAsType( source, R.id.tv_account_amount, "field 'tv_account_amount'", TextView.class );
        target.cbAdv = Utils.findRequiredViewAsType( source, R.id.cb_adv, "field 'cbAdv'", ConvenientBanner.class );
        target.rv_money = Utils.findRequiredViewAsType( source, R.id.rv_money, "field 'rv_money'", RecyclerView.class );
        target.tv_recharge = Utils.findRequiredViewAsType( source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class );
        // Both web views are typed as plain DWebView; a subclass such as NestedScrollDebView in
        // the layout also passes the type check.
        target.web_des = Utils.findRequiredViewAsType( source, R.id.web_des, "field 'web_des'", DWebView.class );
        target.web_safe = Utils.findRequiredViewAsType( source, R.id.web_safe, "field 'web_safe'", DWebView.class );
        target.tv_split_recharge = Utils.findRequiredViewAsType( source, R.id.tv_split_recharge, "field 'tv_split_recharge'", TextView.class );
        target.tv_split_gift = Utils.findRequiredViewAsType( source, R.id.tv_split_gift, "field 'tv_split_gift'", TextView.class );
        target.ll_free_geek_coin = Utils.findRequiredViewAsType( source, R.id.ll_free_geek_coin, "field 'll_free_geek_coin'", LinearLayout.class );
        target.tv_free_geek_coin = Utils.findRequiredViewAsType( source, R.id.tv_free_geek_coin, "field 'tv_free_geek_coin'", TextView.class );
        target.tv_look_detail = Utils.findRequiredViewAsType( source, R.id.tv_look_detail, "field 'tv_look_detail'", TextView.class );
        target.ll_recharge = Utils.findRequiredViewAsType( source, R.id.ll_recharge, "field 'll_recharge'", LinearLayout.class );
        target.rv_recommend = Utils.findRequiredViewAsType( source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class );
        target.tv_title = Utils.findRequiredViewAsType( source, R.id.tv_title, "field 'tv_title'", TextView.class );
        target.tv_des = Utils.findRequiredViewAsType( source, R.id.tv_des, "field 'tv_des'", TextView.class );
        target.customPrice = Utils.findRequiredViewAsType( source, R.id.customPrice, "field 'customPrice'", EditText.class );
        target.rl_Price = Utils.findRequiredViewAsType( source, R.id.rl_Price, "field 'rl_Price'", RelativeLayout.class );
        target.ns_scroll = Utils.findRequiredViewAsType( source, R.id.ns_scroll, "field 'ns_scroll'", NestedScrollView.class );
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountActivity target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tv_account_amount = null;
        target.cbAdv = null;
        target.rv_money = null;
        target.tv_recharge = null;
        target.web_des = null;
        target.web_safe = null;
        target.tv_split_recharge = null;
        target.tv_split_gift = null;
        target.ll_free_geek_coin = null;
        target.tv_free_geek_coin = null;
        target.tv_look_detail = null;
        target.ll_recharge = null;
        target.rv_recommend = null;
        target.tv_title = null;
        target.tv_des = null;
        target.customPrice = null;
        target.rl_Price = null;
        target.ns_scroll = null;
    }
}
