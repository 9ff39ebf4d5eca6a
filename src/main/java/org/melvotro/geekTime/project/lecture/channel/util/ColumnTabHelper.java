/*
 * Builds the popup content views for the tabs of a dropdown filter menu. Each popup inflates one
 * shared layout, sets its title, and shows Label chips in a wrapping flexbox RecyclerView. A tap
 * makes that chip the only selected one through changeSelected, updates the tab text on ddm,
 * closes the menu and passes the label to a listener. Some taps first check login, year-VIP status
 * or an intercepting listener. The two-list "more filter" popup commits only on confirm, and
 * MoreSelectHelper snapshots the confirmed selection so it can be restored when the menu closes
 * without confirming.
 */
package org.melvotro.geekTime.project.lecture.channel.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.StrOperationUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dropmenu.DropDownMenuExtend;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.lecture.channel.adapter.ChannelSecondTypeAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * Holds the menu and context that every popup's click handlers read when a tap happens, not when
 * the popup is built. It also holds one more-filter helper shared across calls.
 */
public class ColumnTabHelper {

    /**
     * Click handlers read this field on each tap, so setDdm also redirects tab-text updates and
     * menu closing for popups that are already built. MoreSelectHelper keeps its own copy and is
     * not affected.
     */
    private DropDownMenuExtend ddm;
    /**
     * Used at build time for inflation and adapters, and at tap time for the expiry toast in
     * lastStudyTabPop.
     */
    private Context mContext;

    /**
     * Null until moreSelectedTypeTabPop first runs; until then onMoreSelectClosed returns at once.
     */
    private MoreSelectHelper moreSelectHelper;


    /**
     * Neither argument is checked, and every popup method dereferences both.
     */
    public ColumnTabHelper(DropDownMenuExtend ddm, Context context) {
        this.ddm = ddm;
        this.mContext = context;
    }


    /**
     * 全部分类
     */
    public View classifyTabPop(Label topLabel,List<Label> data, OnTabSelectedListener onTabSelectedListener) {
        // Inflated with no parent, so the root's layout params take effect only once the menu
        // attaches the view. Every single-list popup here uses this layout's tv_des title and
        // rv_content list.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("全部分类");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        // A row-direction flexbox manager places chips left to right, wraps them onto new lines
        // when the row is full, and centres each chip vertically within its line.
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        //手动组一个全部数据
        Label allClassifyLabel = new Label();
        // The synthetic entry carries the parent's id when topLabel is given and -1 otherwise. For
        // example, topLabel lid 5 gives 全部 lid 5, so picking "all" reports the parent category.
        allClassifyLabel.setLid(-1);
        if (topLabel != null){
            allClassifyLabel.setLid(topLabel.getLid());
        }
        allClassifyLabel.setName("全部");

        // Only the first selected entry matters here; it decides whether the synthetic 全部 entry
        // starts selected.
        Label selectedLabel = null;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()){
                selectedLabel = data.get(i);
                break;
            }
        }
        // Example: data [A(selected), B] gives 全部 unselected and A still selected; data with
        // nothing selected gives 全部 selected.
        if (selectedLabel == null){
            allClassifyLabel.setSelected(true);
        }else {
            allClassifyLabel.setSelected(false);
        }
        // Inserts into the caller's own list, so the list grows by one on each call. Calling twice
        // with the same list leaves two 全部 entries, and adapter position 0 is always the synthetic
        // one.
        data.add(0,allClassifyLabel);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Clears every other chip and marks this one, keeping exactly one chip selected
                // for the in-range positions the adapter reports.
                changeSelected(adapter, position);
                Label label = (Label) adapter.getData(position);
                // The test uses position, not lid, because the synthetic entry's lid copies
                // topLabel's lid and may collide with a real child. Position 0 restores the tab
                // title with state 0, and any other chip shows its own name with state 1.
                if (position == 0) {
                    ddm.setTabText("全部分类", 0);
                } else {
                    ddm.setTabText(label.getName(), 1);
                }
                ddm.closeMenu();

                // For position 0 the listener receives the synthetic label, with topLabel's lid or
                // -1.
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }

    /**
     * 会员服务
     */
    @SuppressLint("ClickableViewAccessibility")
    public View memberServiceTabPop(OnTabSelectedListener onTabSelectedListener, OnTabExtendSelectedListener onTabExtendSelectedListener) {
        // Three fixed choices with lids 0, 1 and 2, where 全部 starts selected; the popup is rebuilt
        // fresh on each call.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("会员服务");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        List<Label> data = new ArrayList<>();

        Label allTypeLabel = new Label();
        allTypeLabel.setLid(0);
        allTypeLabel.setName("全部");
        allTypeLabel.setSelected(true);
        data.add(allTypeLabel);

        Label specialColumnLabel = new Label();
        specialColumnLabel.setLid(1);
        specialColumnLabel.setName("会员课程");
        specialColumnLabel.setSelected(false);
        data.add(specialColumnLabel);

        Label videoLabel = new Label();
        videoLabel.setLid(2);
        videoLabel.setName("非会员课程");
        videoLabel.setSelected(false);
        data.add(videoLabel);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The extend listener sees the tap before anything changes. When it returns true,
                // the chip selection, tab text and open menu all stay as they were and
                // onTabSelected is not called, so the listener must close the menu itself if
                // needed.
                boolean interrupt = false;
                if (onTabExtendSelectedListener != null) {
                    interrupt = onTabExtendSelectedListener.onItemClick(ddm, adapter, view, position);
                }
                if (interrupt) {
                    return;
                }
                changeSelected(adapter, position);
                Label label = (Label) adapter.getData(position);
                // The default entry is recognised by lid 0, which is the first entry here.
                if (label.getLid() == 0) {
                    ddm.setTabText("会员服务", 0);
                } else {
                    ddm.setTabText(label.getName(), 1);
                }
                ddm.closeMenu();

                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }

    /**
     * 专栏类型
     */
    @SuppressLint("ClickableViewAccessibility")
    public View columnTypeTabPop(OnTabSelectedListener onTabSelectedListener) {
        // Lids are 0, 1 and 3, not contiguous. Listeners get lid values, so tapping the third chip
        // reports lid 3, not 2.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("课程形式");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        List<Label> data = new ArrayList<>();

        Label allTypeLabel = new Label();
        allTypeLabel.setLid(0);
        allTypeLabel.setName("全部");
        allTypeLabel.setSelected(true);
        data.add(allTypeLabel);

        Label specialColumnLabel = new Label();
        specialColumnLabel.setLid(1);
        specialColumnLabel.setName("专栏");
        specialColumnLabel.setSelected(false);
        data.add(specialColumnLabel);

        Label videoLabel = new Label();
        videoLabel.setLid(3);
        videoLabel.setName("视频课");
        videoLabel.setSelected(false);
        data.add(videoLabel);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                changeSelected(adapter, position);
                Label label = (Label) adapter.getData(position);
                if (label.getLid() == 0) {
                    ddm.setTabText("课程形式", 0);
                } else {
                    ddm.setTabText(label.getName(), 1);
                }
                ddm.closeMenu();

                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }

    /**
     * 专栏类型列表
     */
    public View columnTypeAllTabPop(OnTabSelectedListener onTabSelectedListener, String selectType, DropDownMenuExtend.TabBean tabBean) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("课程形式");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // Every entry carries a String extra that is matched against selectType for preselection.
        // Lids run 0 to 4 and then 6 to 9, with no 5.
        List<Label> data = new ArrayList<>();

        Label allTypeLabel = new Label();
        allTypeLabel.setLid(0);
        allTypeLabel.setName("全部");
        allTypeLabel.setSelected(true);
        // 全部 gets an empty extra. Every extra is a String, so the cast in the preselect loop below
        // holds for each entry.
        allTypeLabel.setExtra("");
        data.add(allTypeLabel);

        Label trainingCamp = new Label();
        trainingCamp.setLid(1);
        trainingCamp.setName("训练营");
        trainingCamp.setSelected(false);
        trainingCamp.setExtra("u21");
        data.add(trainingCamp);

        Label experimentalLesson = new Label();
        experimentalLesson.setLid(2);
        experimentalLesson.setName("体验课");
        experimentalLesson.setSelected(false);
        experimentalLesson.setExtra("u27");
        data.add(experimentalLesson);

        Label specialColumnLabel = new Label();
        specialColumnLabel.setLid(3);
        specialColumnLabel.setName("专栏");
        specialColumnLabel.setSelected(false);
        specialColumnLabel.setExtra("c1");
        data.add(specialColumnLabel);

        Label videoLabel = new Label();
        videoLabel.setLid(4);
        videoLabel.setName("视频课");
        videoLabel.setSelected(false);
        videoLabel.setExtra("c3");
        data.add(videoLabel);

        Label dailyLabel = new Label();
        dailyLabel.setLid(6);
        dailyLabel.setName("每日一课");
        dailyLabel.setSelected(false);
        dailyLabel.setExtra("d");
        data.add(dailyLabel);

        Label openLabel = new Label();
        openLabel.setLid(7);
        openLabel.setName("公开课");
        openLabel.setSelected(false);
        openLabel.setExtra("p");
        data.add(openLabel);

        Label caseLabel = new Label();
        caseLabel.setLid(8);
        caseLabel.setName("大厂案例");
        caseLabel.setSelected(false);
        caseLabel.setExtra("q");
        data.add(caseLabel);

        Label otherLabel = new Label();
        otherLabel.setLid(9);
        otherLabel.setName("其它");
        otherLabel.setSelected(false);
        otherLabel.setExtra("x");
        data.add(otherLabel);

        // When selectType is empty the 全部 default stays. Otherwise each entry whose extra equals
        // selectType is selected and written into tabBean with state 1, and every other entry,
        // including 全部, is deselected. Example: "c3" selects 视频课, and tabBean gets text 视频课 and
        // state 1. If nothing matches, all entries end unselected and tabBean is left untouched,
        // so tabBean must be non-null only when a match is possible.
        if (!StrOperationUtil.isEmpty(selectType)) {
            for (Label datum : data) {
                if (((String) datum.getExtra()).equals(selectType)) {
                    datum.setSelected(true);
                    tabBean.setTabText(datum.getName());
                    tabBean.setState(1);
                    // Continue skips the deselect below for the matched entry; later entries are
                    // still processed.
                    continue;
                }
                datum.setSelected(false);
            }
        }

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                changeSelected(adapter, position);
                Label label = (Label) adapter.getData(position);
                // Same rule as the other fixed popups: lid 0 restores the 课程形式 title with state 0.
                if (label.getLid() == 0) {
                    ddm.setTabText("课程形式", 0);
                } else {
                    ddm.setTabText(label.getName(), 1);
                }
                ddm.closeMenu();

                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }


    /**
     * 学习状态
     */
    public View studyStatusTabPop(OnTabSelectedListener onTabSelectedListener) {
        // Three fixed choices with lids 0, 1 and 2; every tap requires a logged-in user.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("学习状态");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        List<Label> data = new ArrayList<>();

        Label allColumnLabel = new Label();
        allColumnLabel.setLid(0);
        allColumnLabel.setName("全部");
        allColumnLabel.setSelected(true);
        data.add(allColumnLabel);

        Label unFinishedLabel = new Label();
        unFinishedLabel.setLid(1);
        unFinishedLabel.setName("未学完");
        unFinishedLabel.setSelected(false);
        data.add(unFinishedLabel);

        Label hasFinishedLabel = new Label();
        hasFinishedLabel.setLid(2);
        hasFinishedLabel.setName("已学完");
        hasFinishedLabel.setSelected(false);
        data.add(hasFinishedLabel);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The login gate runs before selection changes. A logged-out tap closes the menu
                // and opens login, leaving the chips and tab text as they were.
                if (!BaseFunction.isLogin(ddm.getContext())) {
                    ddm.closeMenu();
                    new LoginJumpHelper().openLogin();
                    return;
                }
                // Reading the label before changeSelected is fine, because changeSelected only
                // flips selected flags and does not reorder the data.
                Label label = (Label) adapter.getData(position);
                changeSelected(adapter, position);
                if (label.getLid() == 0) {
                    ddm.setTabText("学习状态", 0);
                } else {
                    ddm.setTabText(label.getName(), 1);
                }
                ddm.closeMenu();
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }

    /**
     * 最近学习
     */
    public View lastStudyTabPop(OnTabSelectedListener onTabSelectedListener) {
        // The default entry here is lid 1 (最近学习), not 0, so the title-restoring check below tests
        // lid 1.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("最近");
        List<Label> data = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The list is new and empty at this point, so clearing it changes nothing.
        data.clear();

        Label lastStudyLabel = new Label();
        lastStudyLabel.setLid(1);
        lastStudyLabel.setName("最近学习");
        lastStudyLabel.setSelected(true);
        data.add(lastStudyLabel);

        Label lastBuyLabel = new Label();
        lastBuyLabel.setLid(2);
        lastBuyLabel.setName("最近购买");
        lastBuyLabel.setSelected(false);
        data.add(lastBuyLabel);

        Label nearExpire = new Label();
        nearExpire.setLid(3);
        nearExpire.setName("即将过期");
        nearExpire.setSelected(false);
        data.add(nearExpire);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (!BaseFunction.isLogin(ddm.getContext())) {
                    ddm.closeMenu();
                    new LoginJumpHelper().openLogin();
                    return;
                }
                Label label = (Label) adapter.getData(position);
                // Unless this label's changeColor flag is true, the 即将过期 chip (lid 3) shows a
                // toast and closes the menu. The previous selection stays and no listener is
                // called.
                if (label.getLid() == 3 && !label.isChangeColor()) {
                    ToastShow.showShort(mContext, "没有即将过期的课程");
                    ddm.closeMenu();
                    return;
                }
                changeSelected(adapter, position);
                // Picking 最近学习 puts the tab back to its own title with state 0; the other two show
                // their name with state 1.
                if (label.getLid() == 1) {
                    ddm.setTabText("最近学习", 0);
                } else {
                    ddm.setTabText(label.getName(), 1);
                }
                ddm.closeMenu();
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }

    /**
     * 排序
     */
    @SuppressLint("ClickableViewAccessibility")
    public View orderTabPop(OnTabSelectedListener onTabSelectedListener, List<Label> data) {
        // The caller supplies the entries and their initial selection, and no default entry is
        // added. Each tap therefore sets the tab to the label's name with state 1, even for the
        // first entry.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("排序");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                changeSelected(adapter, position);
                Label label = (Label) adapter.getData(position);
                ddm.setTabText(label.getName(), 1);
                ddm.closeMenu();

                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(label);
                }
            }
        });
        return contentView;
    }

    /**
     * 订阅状态
     */
    @SuppressLint("ClickableViewAccessibility")
    public View statusTabPop(OnTabSelectedListener onTabSelectedListener, OnTabExtendSelectedListener onTabExtendSelectedListener) {
        // Two fixed choices: 全部 (lid 0) and 仅看未订阅 (lid 1). Only lid 1 goes through the login, VIP
        // and extend-listener gates.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView) contentView.findViewById(R.id.tv_des)).setText("订阅状态");
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        FlexboxLayoutManager flexboxLayoutManager;
        flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        List<Label> data = new ArrayList<>();

        Label allTypeLabel = new Label();
        allTypeLabel.setLid(0);
        allTypeLabel.setName("全部");
        allTypeLabel.setSelected(true);
        data.add(allTypeLabel);

        Label specialColumnLabel = new Label();
        specialColumnLabel.setLid(1);
        specialColumnLabel.setName("仅看未订阅");
        specialColumnLabel.setSelected(false);
        data.add(specialColumnLabel);

        recyclerView.setAdapter(new ChannelSecondTypeAdapter(mContext, data));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                Label label = (Label) adapter.getData(position);

                // Choosing 全部 commits straight away, with no login check and no extend listener
                // call.
                if (label.getLid() == 0) {
                    changeSelected(adapter, position);
                    ddm.setTabText("订阅状态", 0);
                    ddm.closeMenu();
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(label);
                    }
                } else if (label.getLid() == 1) {
                    // Choosing unsubscribed-only needs a logged-in user. Otherwise the menu
                    // closes, login opens and the selection stays unchanged.
                    if (!BaseFunction.isLogin(ddm.getContext())) {
                        ddm.closeMenu();
                        new LoginJumpHelper().openLogin();
                        return;
                    }
                    boolean interrupt = false;
                    // A year-VIP user gets a toast and the menu closes. The selection is not
                    // changed and the extend listener is never consulted.
                    if (VipInfo.isYearVip()) {
                        ToastShow.showLong(ddm.getContext(), "你已开通课程VIP，可畅学全部课程");
                        ddm.closeMenu();
                        return;
                    }

                    // This point is reached only for a logged-in, non-year-VIP user tapping lid 1.
                    // A true return from the listener leaves everything as it is.
                    if (onTabExtendSelectedListener != null) {
                        interrupt = onTabExtendSelectedListener.onItemClick(ddm, adapter, view, position);
                    }
                    if (interrupt) {
                        return;
                    }
                    // Commits the unsubscribed-only choice the same way the other popups commit a
                    // chip.
                    notVipLogic(label, adapter, position, ddm, onTabSelectedListener);
                }
            }
        });
        return contentView;
    }

    /**
     * Takes ddm as a parameter; the one caller passes the field's value at tap time.
     */
    private void notVipLogic(Label label, BaseAdapter adapter, int position, DropDownMenuExtend ddm, OnTabSelectedListener onTabSelectedListener) {
        changeSelected(adapter, position);
        ddm.setTabText(label.getName(), 1);
        ddm.closeMenu();

        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(label);
        }
    }


    /**
     * 更多筛选
     */
    @SuppressLint("ClickableViewAccessibility")
    public View moreSelectedTypeTabPop(OnMoreSelectTabSelectedListener onMoreTabSelectedListener) {
        // Uses a separate layout with two lists (type and subscription status) plus reset and
        // confirm buttons. Taps only move selection; nothing is reported until confirm.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_column_channel_more_selected_pop, null);

        RecyclerView rvTypeContent = contentView.findViewById(R.id.rvTypeContent);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        rvTypeContent.setLayoutManager(flexboxLayoutManager);

        List<Label> data = new ArrayList<>();

        Label allTypeLabel = new Label();
        allTypeLabel.setLid(0);
        allTypeLabel.setName("全部");
        allTypeLabel.setSelected(true);
        data.add(allTypeLabel);

        Label specialColumnLabel = new Label();
        specialColumnLabel.setLid(1);
        specialColumnLabel.setName("专栏");
        specialColumnLabel.setSelected(false);
        data.add(specialColumnLabel);

        Label videoLabel = new Label();
        videoLabel.setLid(3);
        videoLabel.setName("视频课");
        videoLabel.setSelected(false);
        data.add(videoLabel);

        // The adapter references are kept for the reset and confirm handlers and for the snapshot
        // helper.
        ChannelSecondTypeAdapter typePopAdapter = new ChannelSecondTypeAdapter(mContext, data);
        rvTypeContent.setAdapter(typePopAdapter);

        // Moves the highlight only; no tab text, menu closing or callback happens until confirm.
        rvTypeContent.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                changeSelected(adapter, position);
            }
        });

        RecyclerView rvStatusContent = contentView.findViewById(R.id.rvStatusContent);
        FlexboxLayoutManager statusFlexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        statusFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        statusFlexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        rvStatusContent.setLayoutManager(statusFlexboxLayoutManager);

        List<Label> s_data = new ArrayList<>();

        Label allStatusLabel = new Label();
        allStatusLabel.setLid(0);
        allStatusLabel.setName("全部");
        allStatusLabel.setSelected(true);
        s_data.add(allStatusLabel);

        Label unsubscribedLabel = new Label();
        unsubscribedLabel.setLid(1);
        unsubscribedLabel.setName("仅看未订阅");
        unsubscribedLabel.setSelected(false);
        s_data.add(unsubscribedLabel);

        ChannelSecondTypeAdapter statusPopAdapter = new ChannelSecondTypeAdapter(mContext, s_data);
        rvStatusContent.setAdapter(statusPopAdapter);

        rvStatusContent.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                changeSelected(adapter, position);
            }
        });
        // The helper is created only on the first call. Later calls keep it bound to the first
        // call's adapters and ddm, so snapshot and restore act on those adapters.
        if (moreSelectHelper == null) {
            moreSelectHelper = new MoreSelectHelper(typePopAdapter, statusPopAdapter, ddm);
        }
        // Records the starting selection so that closing without confirming can restore it. For
        // example, tap 视频课, dismiss the menu, and onMoreSelectClosed puts 全部 back.
        moreSelectHelper.adapter2Data();

        // Reset selects the first chip of each list but does not refresh the snapshot or call any
        // listener, so closing afterwards without confirming brings back the earlier choice.
        RxViewUtil.addOnClick(contentView.findViewById(R.id.tvReset), o -> {
            changeSelected(typePopAdapter, 0);
            changeSelected(statusPopAdapter, 0);
        });
        RxViewUtil.addOnClick(contentView.findViewById(R.id.tvConfirm), o -> {
            Label selectedTypeLabel = null;
            Label selectedStatusLabel = null;

            // changeSelected keeps at most one chip selected, so the first selected chip found is
            // the only one. The label stays null if none is selected.
            for (Label datum : typePopAdapter.getDatas()) {
                if (datum.isSelected()) {
                    selectedTypeLabel = datum;
                    break;
                }
            }
            for (Label datum : statusPopAdapter.getDatas()) {
                if (datum.isSelected()) {
                    selectedStatusLabel = datum;
                    break;
                }
            }
            // The unsubscribed-only status is gated as in statusTabPop. A logged-out user gets
            // both lists reset; a year-VIP user gets only the status list reset and keeps the
            // type. Neither path refreshes the snapshot or calls the listener.
            if (selectedStatusLabel != null && selectedStatusLabel.getLid() == 1) {
                if (!BaseFunction.isLogin(ddm.getContext())) {
                    new LoginJumpHelper().openLogin();
                    changeSelected(typePopAdapter, 0);
                    changeSelected(statusPopAdapter, 0);
                    ddm.closeMenu();
                    return;
                }
                if (VipInfo.isYearVip()) {
                    ToastShow.showLong(ddm.getContext(), "你已开通课程VIP，可畅学全部课程");
                    changeSelected(statusPopAdapter, 0);
                    ddm.closeMenu();
                    return;
                }
            }
            // If childInterrupt returns true, the handler stops before the snapshot, so the
            // confirmed choice is not saved and a later close reverts it.
            boolean interrupt = false;
            if (onMoreTabSelectedListener != null) {
                interrupt = onMoreTabSelectedListener.childInterrupt(ddm, typePopAdapter, statusPopAdapter);
            }
            if (interrupt) {
                return;
            }
            // The snapshot runs after the interrupt check and before the callback, making this
            // choice the state that onMoreSelectClosed restores from now on.
            moreSelectHelper.adapter2Data();
            if (onMoreTabSelectedListener != null) {
                onMoreTabSelectedListener.onTabSelected(selectedTypeLabel, selectedStatusLabel);
            }

            // The tab uses state 1 when either list holds a non-default choice. Example: 专栏 with
            // 全部 status gives state 1; both 全部 give state 0.
            boolean hasTypeSelected = selectedTypeLabel != null && selectedTypeLabel.getLid() != 0;
            boolean hasStatusSelected = selectedStatusLabel != null && selectedStatusLabel.getLid() != 0;

            if (hasTypeSelected || hasStatusSelected) {
                ddm.setTabText("更多筛选", 1);
            } else {
                ddm.setTabText("更多筛选", 0);
            }
            ddm.closeMenu();
        });

        return contentView;
    }


    /**
     * Makes position the only selected entry and clears all others, then redraws. Example with
     * three items and position 2: [false, false, true]. A position outside the list leaves every
     * entry unselected.
     */
    public void changeSelected(BaseAdapter adapter, int position) {
        List<Label> data = adapter.getDatas();
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                data.get(i).setSelected(true);
            } else {
                data.get(i).setSelected(false);
            }
        }
        // Redraws every chip so the cleared and newly set highlights both show.
        adapter.notifyDataSetChangedOut();
    }

    public DropDownMenuExtend getDdm() {
        return ddm;
    }

    public void setDdm(DropDownMenuExtend ddm) {
        this.ddm = ddm;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each popup calls this only after the selection, tab text and menu closing are done, and it
     * always gets a non-null label.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Label label);
    }

    /**
     * memberServiceTabPop consults this before any change. statusTabPop consults it only for lid
     * 1, after the login and year-VIP checks.
     */
    public interface OnTabExtendSelectedListener {
        /*
         * @param ddm
         * @param baseAdapter
         * @param view
         * @param position
         * @return 返回true拦截本次点击
         * */
        boolean onItemClick(DropDownMenuExtend ddm, BaseAdapter baseAdapter, View view, int position);
    }

    /**
     * Either label may be null when its list has no selected chip. childInterrupt runs before the
     * snapshot and before onTabSelected, and returning true cancels both.
     */
    public interface OnMoreSelectTabSelectedListener {
        void onTabSelected(Label typeLabel, Label statusLabel);

        boolean childInterrupt(DropDownMenuExtend ddm, BaseAdapter typePopAdapter, BaseAdapter statusPopAdapter);
    }

    /**
     * Applies the shared color and arrow resources to the tab and returns the same instance, so
     * the call can be chained.
     */
    public DropDownMenuExtend.TabBean initTabBean(DropDownMenuExtend.TabBean item) {
        item.setNormalTextColor(R.color.color_4C4C4C);
        item.setSelectedTextColor(R.color.color_FA8919);
        item.setDisabledTextColor(R.color.color_B2B2B2);
        item.setNormalArrowDown(R.mipmap.ic_arrow_down_999999_36);
        item.setNormalArrowUp(R.mipmap.ic_arrow_up_999999_36);
        item.setSelectedArrowDown(R.mipmap.ic_arrow_down_fa8919_36);
        item.setSelectedArrowUp(R.mipmap.ic_arrow_up_fa8919_36);
        item.setDisabledArrowDown(R.mipmap.ic_arrow_down_cccccc_36);

        return item;
    }

    /**
     * 设置排序不变色
     */
    public void orderTabSelfSet(DropDownMenuExtend.TabBean tabBean) {
        // Sets the same icon for every arrow state, so this tab's arrow does not change between
        // normal, selected and disabled states. It then sets tab type 1 and state 1.
        tabBean.setNormalArrowDown(R.mipmap.ic_update_sort_fa8919_25);
        tabBean.setNormalArrowUp(R.mipmap.ic_update_sort_fa8919_25);
        tabBean.setSelectedArrowDown(R.mipmap.ic_update_sort_fa8919_25);
        tabBean.setSelectedArrowUp(R.mipmap.ic_update_sort_fa8919_25);
        tabBean.setDisabledArrowDown(R.mipmap.ic_update_sort_fa8919_25);
        tabBean.setTabType(1);
        tabBean.setState(1);
    }

    /**
     * Does nothing until moreSelectedTypeTabPop has created the helper; after that it restores the
     * last confirmed more-filter choice.
     */
    public void onMoreSelectClosed() {
        if (moreSelectHelper == null) {
            return;
        }
        moreSelectHelper.onMoreSelectClosed();
    }

    /**
     * Keeps per-position selected flags for the two more-filter lists. adapter2Data takes a
     * snapshot and onMoreSelectClosed writes it back, so unconfirmed taps are undone when the menu
     * closes.
     */
    public static class MoreSelectHelper {
        private ChannelSecondTypeAdapter typePopAdapter;
        private ChannelSecondTypeAdapter statusPopAdapter;
        private DropDownMenuExtend ddm;

        /**
         * These lists run parallel to adapter positions: index i holds the selected flag of the
         * chip at position i when the last snapshot was taken.
         */
        private List<Boolean> typeSelectStatusData;
        private List<Boolean> statusSelectStatusData;

        public MoreSelectHelper(ChannelSecondTypeAdapter typePopAdapter, ChannelSecondTypeAdapter statusPopAdapter, DropDownMenuExtend ddm) {
            this.typePopAdapter = typePopAdapter;
            this.statusPopAdapter = statusPopAdapter;
            this.ddm = ddm;
        }

        /**
         * Rebuilds both snapshots from the adapters' current flags. The lists are created lazily
         * and cleared first, so each call replaces the previous snapshot and never appends to it.
         */
        public void adapter2Data() {
            if (typePopAdapter == null || statusPopAdapter == null) {
                return;
            }
            if (typeSelectStatusData == null) {
                typeSelectStatusData = new ArrayList<>();
            }
            typeSelectStatusData.clear();
            for (int i = 0; i < typePopAdapter.getItemCount(); i++) {
                Label model = typePopAdapter.getData(i);
                typeSelectStatusData.add(model.isSelected());
            }
            if (statusSelectStatusData == null) {
                statusSelectStatusData = new ArrayList<>();
            }

            statusSelectStatusData.clear();
            for (int i = 0; i < statusPopAdapter.getItemCount(); i++) {
                Label model = statusPopAdapter.getData(i);
                statusSelectStatusData.add(model.isSelected());
            }
        }

        /**
         * Writes the saved flags back chip by chip and redraws. The loops follow the snapshot's
         * length, so each adapter must still hold at least that many items. Without a snapshot,
         * adapters or ddm, it returns and leaves the chips as they are.
         */
        public void onMoreSelectClosed() {
            if (typePopAdapter == null || statusPopAdapter == null) {
                return;
            }
            if (typeSelectStatusData == null || statusSelectStatusData == null || ddm == null) {
                return;
            }
            Label selectedTypeLabel = null;
            Label selectedStatusLabel = null;

            // Copies flags as saved, so a snapshot taken after a reset or confirm comes back
            // exactly, including which chip was selected.
            for (int i = 0; i < typeSelectStatusData.size(); i++) {
                Label model = typePopAdapter.getData(i);
                boolean selected = typeSelectStatusData.get(i);
                model.setSelected(selected);
                if (selected && selectedTypeLabel == null) {
                    selectedTypeLabel = model;
                }
            }

            for (int i = 0; i < statusSelectStatusData.size(); i++) {
                Label model1 = statusPopAdapter.getData(i);
                boolean selected = statusSelectStatusData.get(i);
                model1.setSelected(selected);
                if (selected && selectedStatusLabel == null) {
                    selectedStatusLabel = model1;
                }
            }
            // Both lists are redrawn so the restored highlights show the next time the popup
            // opens.
            typePopAdapter.notifyDataSetChangedOut();
            statusPopAdapter.notifyDataSetChangedOut();
        }
    }

}
