/*
 * Binds the study-page ranking-race card from a StudyRaceBean and wires up its two taps. The text
 * depends on login state and on whether the user has joined the race. Joined users see their fire
 * points and medal title. Other users see configured or default intro lines. The arrow collapses
 * or expands the shadowLayout section. The action button routes to QualifyingProgressActivity, a
 * limit dialog or a toast. Its handler reads isBuy, isBenefit, plan and mFragmentManager when
 * tapped, so setDialogStatus and setPLan take effect even if they are called after binding.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.shadow.ShadowLayout;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.studyplan.EntranceQualifying;
import org.melvotro.geekTime.bury.studyplan.PageGeneral;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningOneLessTipsDialog;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;

public class StudyRankItem extends BaseLayoutItem<StudyMainResult.StudyRaceBean> {

    /**
     * Together with isBenefit, this gates the action button: when both are false, a tap only shows
     * a toast. Both stay false until setDialogStatus is called.
     */
    private boolean isBuy;
    private boolean isBenefit;
    /**
     * Starts as a fresh CountsBean so the handler has an object even if setPLan never runs or
     * finds no "plans" entry. Its getValue() is parsed as an int to choose between opening the
     * race and showing the dialog.
     */
    private StudyMainResult.CountsBean plan = new StudyMainResult.CountsBean();
    /**
     * Used only to show LearningOneLessTipsDialog; it is supplied through setPLan.
     */
    private FragmentManager mFragmentManager;

    @Override
    public int getLayoutId() {
        return R.layout.item_study_tab_rank;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, StudyMainResult.StudyRaceBean itemData, int position) {

        holder.setText(R.id.tvTitle, itemData.getTitle() + " · 学习排位赛");
        if (BaseFunction.isLogin(holder.convertView.getContext())) {
            if (!itemData.isIs_join()) {
                // Tips from AppParams replace the intro lines. Index 0 is used, and index 1 only
                // when the list has exactly two entries. An empty entry leaves the matching view's
                // current text as it is.
                StudyRaceTipsConfigBean studyRaceTipsConfigBean = AppParams.getInstance().getStudyRaceTipsConfigBean();
                if (studyRaceTipsConfigBean != null && !CollectionUtil.isEmpty(studyRaceTipsConfigBean.getTips())) {
                    if (!StrOperationUtil.isEmpty(studyRaceTipsConfigBean.getTips().get(0))) {
                        holder.setText(R.id.tvFirstIntro, studyRaceTipsConfigBean.getTips().get(0));
                    }
                    if (studyRaceTipsConfigBean.getTips().size() == 2) {
                        if (!StrOperationUtil.isEmpty(studyRaceTipsConfigBean.getTips().get(1))) {
                            holder.setText(R.id.tvSecondIntro, studyRaceTipsConfigBean.getTips().get(1));
                        }
                    }
                } else {
                    // With no config, or an empty tips list, both intro lines fall back to fixed
                    // default texts.
                    holder.setText(R.id.tvFirstIntro, "和TA人在竞争中学习");
                    holder.setText(R.id.tvSecondIntro, "月末排位获得荣誉");
                }
                holder.setText(R.id.tvSubTitle, itemData.getMember_nums() + "人正在参与");

            } else {
                // For joined users the intro lines become labels: the first precedes the
                // tvFirePoint value and the second shows the medal title.
                holder.setText(R.id.tvSubTitle, itemData.getMember_nums() + "人已参与");
                holder.setText(R.id.tvFirstIntro, "当前火苗值：");
                holder.setText(R.id.tvSecondIntro, "当前称号：" + itemData.getMedal().getTitle());
            }
            // The points text is always set but is only visible for joined users.
            holder.setVisible(R.id.tvFirePoint, itemData.isIs_join());
            holder.setText(R.id.tvFirePoint, itemData.getPoints() + "");
            holder.setText(R.id.tvPAction, itemData.isIs_join() ? "查看详情" : "立即参与");
        } else {
            // Logged-out users get the not-joined texts and a join label. Tapping still goes
            // through the same handler below.
            holder.setText(R.id.tvSubTitle, itemData.getMember_nums() + "人正在参与");
            StudyRaceTipsConfigBean studyRaceTipsConfigBean = AppParams.getInstance().getStudyRaceTipsConfigBean();
            if (studyRaceTipsConfigBean != null && !CollectionUtil.isEmpty(studyRaceTipsConfigBean.getTips())) {
                if (!StrOperationUtil.isEmpty(studyRaceTipsConfigBean.getTips().get(0))) {
                    holder.setText(R.id.tvFirstIntro, studyRaceTipsConfigBean.getTips().get(0));
                }
                if (studyRaceTipsConfigBean.getTips().size() == 2) {
                    if (!StrOperationUtil.isEmpty(studyRaceTipsConfigBean.getTips().get(1))) {
                        holder.setText(R.id.tvSecondIntro, studyRaceTipsConfigBean.getTips().get(1));
                    }
                }
            } else {
                holder.setText(R.id.tvFirstIntro, "和TA人在竞争中学习");
                holder.setText(R.id.tvSecondIntro, "月末排位获得荣誉");
            }
            holder.setVisible(R.id.tvFirePoint, false);
            holder.setText(R.id.tvPAction, "立即参与");
        }


        ImageView ivBg = (ImageView) holder.getView(R.id.ivBg);
        ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
        ShadowLayout shadowLayout = (ShadowLayout) holder.getView(R.id.shadowLayout);
        TextView tvAction = (TextView) holder.getView(R.id.tvPAction);
        // Listeners are created again on each bind, so each captures the current itemData and the
        // views of this holder.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // A visible section collapses, with the closed background and a down arrow.
                // Otherwise it expands, with the expanded background and an up arrow.
                if (shadowLayout.getVisibility() == View.VISIBLE) {
                    shadowLayout.setVisibility(View.GONE);
                    ivBg.setBackground(ResUtil.getResDrawable(ivBg.getContext(), R.mipmap.bg_study_rank_close));
                    ivArrow.setImageResource(R.mipmap.bg_study_rank_arrow_down);
                } else {
                    shadowLayout.setVisibility(View.VISIBLE);
                    ivBg.setBackground(ResUtil.getResDrawable(ivBg.getContext(), R.mipmap.bg_study_rank_expend));
                    ivArrow.setImageResource(R.mipmap.bg_study_rank_arrow_top);
                }
            }
        });

        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Routing order: current race if joined, then the last race, then the plan count.
                // For example, a user who has not joined, has last_race_id 0 and a "plans" value
                // of "3" opens progress with id 0.
                if (isBuy || isBenefit) {
                    if (itemData.isIs_join()) {
                        QualifyingProgressActivity.comeIn(tvAction.getContext(), itemData.getId());
                    } else {
                        // A user who has not joined but has a previous race is sent to that race's
                        // progress page.
                        if (itemData.getLast_race_id() != 0) {
                            QualifyingProgressActivity.comeIn(tvAction.getContext(), itemData.getLast_race_id());
                        } else {

                            // A nonzero plan count opens progress with id 0. Zero shows the limit
                            // dialog and reports that page.
                            if (plan != null && Integer.parseInt(plan.getValue()) != 0) {
                                QualifyingProgressActivity.comeIn(tvAction.getContext(), 0L);
                            } else {
                                LearningOneLessTipsDialog.Companion.show(mFragmentManager);
                                PageGeneral.getInstance(tvAction.getContext()).put("page_name", "参赛限制提示弹窗").report();
                            }
                            // This entrance event is reported after either the progress page or
                            // the dialog.
                            EntranceQualifying.getInstance(tvAction.getContext())
                                    .put("page_type", "学习页排位赛未参与模块")
                                    .report();
                        }
                    }
                } else {
                    // Without a purchase or benefit, no page opens; a toast asks the user to
                    // subscribe and the event is reported.
                    ToastShow.showShort(tvAction.getContext(), "请订阅专栏、视频课后参与哦");
                    PageGeneral.getInstance(tvAction.getContext()).put("page_name", "未购课提示").report();
                }
            }
        });
    }

    /**
     * Stores the flags that the action handler checks when the button is tapped.
     */
    public void setDialogStatus(boolean buy, boolean isBenefit) {
        this.isBuy = buy;
        this.isBenefit = isBenefit;
    }

    /**
     * Keeps the first count named "plans" and stops there. If none matches, plan keeps its
     * previous object. counts must not be null.
     */
    public void setPLan(List<StudyMainResult.CountsBean> counts, FragmentManager fragmentManager) {
        for (int i = 0; i < counts.size(); i++) {
            if (TextUtils.equals("plans", counts.get(i).getName())) {
                plan = counts.get(i);
                break;
            }
        }

        // The manager is stored whether or not a "plans" entry was found.
        mFragmentManager = fragmentManager;
    }
}
