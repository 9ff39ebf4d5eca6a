/*
 * Binds one row of the user's column list through MineColumnListAdapter and checks that the
 * progress block shows for a university product. The row holder is inflated from item_my_column
 * under a plain FrameLayout parent, and its progress block is hidden first. The bean combines a
 * list entry with ptype u21 and product info parsed from JSON with a university term, an article
 * count of 10 and a rate of 40 percent over 4 articles.
 */
package org.melvotro.geekTime.project.mine.minecolumn.adapter;

import android.view.View;
import android.widget.FrameLayout;
import com.google.gson.Gson;
import com.norsator.viewholder.BaseViewHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnListBean;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class MineColumnListAdapterTest {
    @Test
    public void universityRowReusingAQRowShowsItsProgress() {
        BaseViewHolder row = BaseViewHolder.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.item_my_column);
        // Hiding the block first makes the result depend on the bind showing it again, not on the
        // layout's default.
        row.setVisible(R.id.rlProgress, false); // as a q row leaves it
        MineColumnBean bean = new MineColumnBean();
        // Only ptype is set here; fields missing from the JSON keep their Java defaults after
        // parsing.
        MineColumnListBean list = new Gson().fromJson("{\"ptype\":\"u21\"}", MineColumnListBean.class);
        bean.setMineColumnListBean(list);
        bean.setProductsBean(new Gson().fromJson("{\"title\":\"U\",\"university\":{\"term\":3},\"cover\":{\"square\":\"\"},\"article\":{\"count\":10},"
            + "\"extra\":{\"university\":{\"unlocked_status\":8},\"rate\":{\"rate_percent\":40,\"article_count\":4}}}", ProductInfo.class));
        // Position 0 goes to the adapter's own bind method, called directly without any
        // RecyclerView.
        new MineColumnListAdapter(RuntimeEnvironment.getApplication()).bindViewHolder(row, bean, 0);
        assertEquals(View.VISIBLE, row.getView(R.id.rlProgress).getVisibility());
    }
}
