/*
 * Draws the error row of the catalogue list and retries the failed load when the row is tapped.
 * Binding pushes the error icon down by a fifth of the screen height the RecyclerView leaves free.
 * It then shows either the progress bar or the error icon, retry and description texts, depending
 * on the isLoading flag. A tap made while no request is running and the flag is clear reloads
 * either the chapter list or the class list. It then tells the ColumnStickyWrapper that loading
 * has begun.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter.otherItems;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.ColumnStickyWrapper;

public class ClassIntroErrorItem extends BaseClassItem<UniversityIntroActivity> {
    private final CatalogueTabFragment<?> fragment;
    /**
     * Told that loading has started after each retry request is issued.
     */
    private final ColumnStickyWrapper wrapper;

    public ClassIntroErrorItem ( CatalogueTabFragment<? extends UniversityIntroActivity> fragment , ColumnStickyWrapper wrapper ) {
        this.fragment = fragment;
        this.wrapper = wrapper;
        mCIA = fragment.getParentFragmentAc();
    }

    @Override
    public int getLayoutId () {
        return R.layout.layout_error_class_intro_list;
    }

    @Override
    public void bindViewHolder ( final BaseViewHolder holder , final String itemData , int position ) {

        // A missing or finishing activity skips all binding, so a recycled row keeps whatever
        // views and click listener it had before.
        if (mCIA == null || mCIA.isFinishing()){
            return;
        }
        int bottomNavigatorHeight;
        boolean navigationBarShow = DisplayUtil.isNavigationBarShow( mCIA );
        if (navigationBarShow) {
            bottomNavigatorHeight = DisplayUtil.getBottomNavigatorHeight( mCIA );
        } else {
            bottomNavigatorHeight = 0;
        }
        // Top margin is 20% of the screen height minus the RecyclerView height and the navigation
        // bar, plus 0.5 before the int cast. For example, 2000 - 1500 - 100 = 400, and 400 * 0.2 +
        // 0.5 = 80.5 gives 80.
        int currentTopMargin = (int) ((( DensityUtil.getHeight( fragment.getRv().getContext()) - fragment.getRv().getHeight() -
                bottomNavigatorHeight ) * .2f) + .5f );

        View errorView = holder.getView( R.id.iv_error );
        if (errorView == null) {
            return;
        }
        // The cast needs iv_error's layout params to be MarginLayoutParams; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) errorView.getLayoutParams();
        marginLayoutParams.topMargin = currentTopMargin;
        errorView.setLayoutParams( marginLayoutParams );
        holder.setVisible( R.id.pb_loading , isLoading );
        // INVISIBLE rather than GONE keeps these views' space, so switching between loading and
        // error does not shift the layout.
        holder.getView( R.id.iv_error ).setVisibility( isLoading ? View.INVISIBLE : View.VISIBLE );
        holder.getView( R.id.tv_try ).setVisibility( isLoading ? View.INVISIBLE : View.VISIBLE );
        holder.getView( R.id.tv_error_des ).setVisibility( isLoading ? View.INVISIBLE : View.VISIBLE );
        holder.getView( R.id.ll_error_list_parent ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                Tracker.onClick(v);
                //是否在请求
                if (fragment.getListRequest().isRequesting
                        || isLoading) {
                    return;
                }

                // When getCurrentNetType returns -1, the tap does nothing and no loading state is
                // shown.
                if (NetWorkUtil.getCurrentNetType( BaseApplication.getContext() ) != -1) {
                    if (mCIA == null || mCIA.isFinishing()){
                        return;
                    }
                    ProductInfo mProductInfo = mCIA.productInfo;
                    // If the wrapper adapter reports that the other request failed, the current
                    // product's chapter list is reloaded; otherwise the class list is refreshed.
                    // The wrapper is told about loading only after the request call.
                    boolean otherRequestFail = fragment.getWrapperAdapter().isOtherRequestFail();
                    if (otherRequestFail) {
                        // productInfo must be non-null here, because its id is read directly.
                        mCIA.pubRequestUtil.refreshChapterList(
                                fragment , mProductInfo.getId() , false );
                        wrapper.notifyIsLoading( true );
                    } else {
                        //去请求
                        if (fragment.getListRequest() != null) {
                            fragment.getListRequest().refreshClassList( true );
                            wrapper.notifyIsLoading( true );
                        }
                    }


                }
            }
        } );
    }

    @Override
    public boolean isLoading () {
        // Read by bindViewHolder and the click guard. setLoading only stores the flag, so the
        // views change at the next bind.
        return isLoading;
    }

    @Override
    public void setLoading ( boolean loading ) {
        isLoading = loading;
    }
}
