/*
 * Draws the empty catalogue row and reloads the class list when the row is tapped. Binding pushes
 * the centre area down by a fifth of the screen height the RecyclerView leaves free, shows the
 * empty icon with the no-class text and hides the progress bar. A tap is ignored while the
 * fragment's list request is running; otherwise it switches the row to a loading look and asks
 * that request to refresh.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter.otherItems;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public class ClassIntroEmptyItem extends BaseClassItem<UniversityIntroActivity> {

    /**
     * Gives the RecyclerView used for the margin calculation and the list request used on tap.
     */
    private final CatalogueTabFragment<?> fragment;
    @Override
    public int getLayoutId () {
        return R.layout.layout_empty_class_intro_list;
    }

    @Override
    public void bindViewHolder ( final BaseViewHolder holder , final String itemData , int position ) {

        // Returns before touching any view when the activity is missing or finishing, because the
        // navigation bar checks below read from it.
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
        // bar, rounded by adding 0.5 before the int cast. For example, a screen of 1800, a
        // RecyclerView of 1200 and no navigation bar give 600 * 0.2 + 0.5 = 120.5, so 120. A
        // negative difference gives a negative margin.
        int currentTopMargin = (int) ( (( DensityUtil.getHeight(
                fragment.getRv().getContext()) - fragment.getRv().getHeight() - bottomNavigatorHeight ) * .2f) + .5f );

        View rl_center_area = holder.getView( R.id.rl_center_area );
        if (rl_center_area == null) {
            return;
        }
        // The cast needs the centre area's layout params to be MarginLayoutParams; otherwise it
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) rl_center_area.getLayoutParams();
        marginLayoutParams.topMargin = currentTopMargin;
        rl_center_area.setLayoutParams( marginLayoutParams );
        // Each bind resets the row to the idle empty look, so the loading look set by a tap lasts
        // only until the row is bound again.
        holder.setVisible( R.id.iv_empty , true );
        holder.setVisible( R.id.pb_loading , false );
        holder.setText( R.id.tv_tv_empty_des ,
                ResUtil.getResString( BaseApplication.getContext() , R.string.no_class ) );
        holder.getView( R.id.ll_empty_list_parent ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                Tracker.onClick(v);
                // Blocks a second refresh while one is still in flight.
                if (fragment.getListRequest().isRequesting) {
                    return;
                }
                //开始loading
                holder.setVisible( R.id.iv_empty , false );
                holder.setVisible( R.id.pb_loading , true );
                holder.setText( R.id.tv_tv_empty_des ,
                        ResUtil.getResString( BaseApplication.getContext() , R.string.loading ) );
                //去请求
                fragment.getListRequest().refreshClassList( true );
            }
        } );
    }

    public ClassIntroEmptyItem ( CatalogueTabFragment<? extends UniversityIntroActivity> fragment ) {

        this.fragment = fragment;
        // mCIA is captured once here; bindViewHolder reads it for the finishing check and the
        // navigation bar metrics.
        mCIA = fragment.getParentFragmentAc();
    }

}
