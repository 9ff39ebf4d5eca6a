/*
 * Builds the push-message settings screen. It sets up a title bar, creates a fixed list of six
 * setting rows, and hands them to SwitchSetItemAdapter, which inflates them into ll_content. Rows
 * of type 0 become switch rows and the single type 1 row becomes a text description. Margins are
 * resolved here from dimension resources into pixels before being stored on each bean.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;

public class PushSetActivityNew extends AbsBaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Created in initView and kept for the activity's lifetime.
     */
    private SwitchSetItemAdapter mAdapter ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_set;
    }

    @Override
    public void initView() {
        new  DefaultTitleBar.DefaultBuilder(mContext).setTitle("推送消息设置").builder();

        List<SwitchSetItemAdapter.SetItemBean> data = initItems();
        // ll_content must be non-null at this point, because the adapter constructor calls
        // getContext on it.
        mAdapter = new SwitchSetItemAdapter(ll_content,data);
        // show clears ll_content and adds the rows in list order.
        mAdapter.show();

    }

    /**
     * List order is display order. Margins left unset stay 0, and rows without setHasLine get no
     * divider.
     */
    private List<SwitchSetItemAdapter.SetItemBean> initItems() {
        List<SwitchSetItemAdapter.SetItemBean> result = new ArrayList<>();
        //item
        SwitchSetItemAdapter.SetItemBean itemBean = new SwitchSetItemAdapter.SetItemBean();
        itemBean.setType(0);
        itemBean.setTitle("接收消息");
        // Only this row and the last one get a top margin, which separates them as groups from the
        // rows above.
        itemBean.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_15));
        result.add(itemBean);

        //item
        SwitchSetItemAdapter.SetItemBean itemBean1 = new SwitchSetItemAdapter.SetItemBean();
        // A type 1 row takes the description path, and that path uses only the title; margins and
        // the line flag would have no effect on it.
        itemBean1.setType(1);
        itemBean1.setTitle("aaaa");
        result.add(itemBean1);

        //item
        SwitchSetItemAdapter.SetItemBean itemBean2 = new SwitchSetItemAdapter.SetItemBean();
        itemBean2.setType(0);
        itemBean2.setTitle("bbbb");
        // hasLine makes the row's v_line visible.
        itemBean2.setHasLine(true);
        result.add(itemBean2);

        //item
        SwitchSetItemAdapter.SetItemBean itemBean3 = new SwitchSetItemAdapter.SetItemBean();
        itemBean3.setType(0);
        itemBean3.setTitle("cccc");
        itemBean3.setHasLine(true);
        result.add(itemBean3);

        //item
        SwitchSetItemAdapter.SetItemBean itemBean4 = new SwitchSetItemAdapter.SetItemBean();
        itemBean4.setType(0);
        itemBean4.setTitle("dddd");
        result.add(itemBean4);

        //item
        SwitchSetItemAdapter.SetItemBean itemBean5 = new SwitchSetItemAdapter.SetItemBean();
        itemBean5.setType(0);
        itemBean5.setTitle("eeee");
        itemBean5.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_20));
        itemBean5.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_25));
        result.add(itemBean5);

        return result;
    }
}
