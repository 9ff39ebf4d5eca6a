/*
 * Binds a course's classes as list rows under sticky chapter headers, reading items through the
 * wrapper when one is attached. getItemViewType maps each item to a row layout (7 or 5), or to -1
 * for an empty placeholder. It returns -1 when an item is not in "LIST_MODE" or the required-only
 * filter hides it. bindViewHolder then fills placeholders with notices and wires clicks and
 * dividers on real rows. Next, itemSelectStatusSet marks the learning class and itemContentShow
 * writes the title and progress. The shared fields selectedItemBean, currentSelectClassId and
 * currentLearningPosition are updated whenever a learning item is bound.
 */
package org.melvotro.geekTime.project.university.catalogue.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ExtraBean;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassLearningWidget;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.catalogue.adapter.base.BaseArticleListAdapter;

public class UniversityClassListAdapter extends BaseArticleListAdapter {
    public UniversityClassListAdapter(CatalogueTabFragment fragment) {
        super(fragment.getContext(), R.layout.classes_list_sticky_header);
        this.fragment = fragment;
    }

    @Override
    public long getHeaderId(int position) {
        ColumnArticleInfo info = null;
        // The header id is the item's chapter id, so consecutive rows of one chapter share a
        // sticky header; a missing item gives -1.
        if(this.wrapper != null) {
            info = (ColumnArticleInfo) this.wrapper.getData(position);
        } else {
            info = (ColumnArticleInfo) this.getData(position);
        }
        return info != null ? info.getChapter_id() : -1L;
    }

    @Override
    public int getItemCount() {
        if(this.wrapper != null) {
            // With a wrapper, the count adds header and footer views to the wrapper's data size;
            // without one it is just this adapter's data.
            return this.wrapper.getDatas().size() + this.getHeaderViewCount() + this.getFooterViewCount();
        } else {
            return this.getDatas().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The lookup index is shifted by the header view count, e.g. position 3 with one header
        // view reads item 4.
        position += getHeaderViewCount();

        ColumnArticleInfo itemBean = null;
        if (wrapper != null) {
            itemBean = (ColumnArticleInfo) wrapper.getData(position);
        } else {
            itemBean = getData(position);
        }

        if (itemBean == null) {
            return -1;
        }

        // Type 1 in "LIST_MODE" becomes view type 7 and type 5 becomes 5; with
        // rvModeHelper.isRequired set, non-required items drop to -1, as does every other type or
        // mode.
        if (itemBean.getType() == 1 && itemBean.getCurrentMode().equals("LIST_MODE")) {
            if (fragment.rvModeHelper.isRequired && !itemBean.isIs_required()) {
                return -1;
            }
            return 7;
        }

        if (itemBean.getType() == 5 && itemBean.getCurrentMode().equals("LIST_MODE")) {
            if (fragment.rvModeHelper.isRequired && !itemBean.isIs_required()) {
                return -1;
            }
            return 5;
        }

        return -1;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final ColumnArticleInfo info, int position) {
        // Nothing is bound while the activity, its productInfo or the item is missing.
        if (fragment.getParentFragmentAc() == null) {
            return;
        }
        if (fragment.getParentFragmentAc().productInfo == null) {
            return;
        }

        if (info == null) {
            return;
        }

        fragment.getParentFragmentAc();

        if (getItemViewType(position) == -1) {
            // Placeholder rows are recycled, so old notices are cleared before a new one is added.
            LinearLayout fl_class_other_message = (LinearLayout) holder.getView(R.id.ll_chapter_other_messages);
            fl_class_other_message.removeAllViews();
            // In required-only mode, a chapter with zero required classes gets its notice once, on
            // its last class. An item with id -2 instead gets the no-class notice.
            if (info.getRequiredClassNum() == 0 && fragment.rvModeHelper.isRequired) {
                if (info.isChapterLastClass()) {
                    View view = View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null);
                    TextView tv_explain = (TextView) view.findViewById(R.id.tv_explain);
                    tv_explain.setText(ResUtil.getResString(mContext, R.string.chapter_no_required_class));
                    fl_class_other_message.addView(view);
                }
            } else if (info.getId() == -2) {

                View view = View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null);
                TextView tv_explain = (TextView) view.findViewById(R.id.tv_explain);
                tv_explain.setText(ResUtil.getResString(mContext, R.string.chapter_no_class));
                fl_class_other_message.addView(view);
            }
        }

        // Only real rows (view type 7 or 5) take clicks and show the parent wrapper.
        if (getItemViewType(position) > 0) {
            holder.itemView.setOnClickListener(v -> {
                handleItemClick(holder, info, position, v);
            });
        }

        if (getItemViewType(position) > 0) {
            holder.setVisible(R.id.rl_parent_wrapper, true);
            // The thin divider is hidden after the chapter's last required class in required-only
            // mode, or its last class otherwise.
            if (fragment.rvModeHelper.isRequired) {
                if (info.isChapterLastRequiredClass()) {
                    holder.setVisible(R.id.divider_line_thin, false);
                } else {
                    holder.setVisible(R.id.divider_line_thin, true);
                }
            } else {
                if (info.isChapterLastClass()) {
                    holder.setVisible(R.id.divider_line_thin, false);
                } else {
                    holder.setVisible(R.id.divider_line_thin, true);
                }
            }
        }
        // Both helpers run for every row and return early themselves when the view type is not
        // positive.
        itemSelectStatusSet(position, holder, info);
        itemContentShow(position, holder, info, getItemRatePercent(info));
    }

    /**
     * Returns the extra's rate_percent, or 0 when the item has no extra.
     */
    private int getItemRatePercent(ColumnArticleInfo itemBean){
        ExtraBean extra;

        if (itemBean.getExtra() != null) {
            extra = itemBean.getExtra();
        } else {
            return 0;
        }

        int percent = 0;

        if (extra != null) {
            percent = extra.getRate_percent();
        }
        return percent;
    }

    /**
     * fills in "item itemBean content" and "progress show"
     */
    @SuppressLint("SetTextI18n")
    private void itemContentShow(int position, BaseViewHolder holder, ColumnArticleInfo itemBean, int progressRate) {
        // Placeholder rows (view type -1) get no content.
        int viewType = getItemViewType(position);
        if (viewType <= 0) {
            return;
        }
        ExtraBean extra = itemBean.getExtra();

        TextView itemTitle = (TextView) holder.getView(R.id.tv_class_name);
        TextView required = (TextView) holder.getView(R.id.tv_is_can_choose_learn);
        itemTitle.setText(itemBean.getTitle());
        // A non-required class shows the optional tag and indents the title's first line by dp_30;
        // a required class hides the tag and uses margin 0. This applies only when the title view
        // is a ClassTitleListModeWidget.
        if (itemTitle instanceof ClassTitleListModeWidget) {
            if (!itemBean.isIs_required()) {
                required.setVisibility(View.VISIBLE);
                ((ClassTitleListModeWidget) itemTitle).setFirstLineLeftMargin(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30));
            } else {
                required.setVisibility(View.GONE);
                ((ClassTitleListModeWidget) itemTitle).setFirstLineLeftMargin(0);
            }
        }

        // Locked means an extra is present and not unlocked; an item without extra is styled as
        // unlocked.
        if (extra != null && !extra.isIs_unlocked()) {
            required.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_b2b2b2_2));
            required.setTextColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
        } else {
            required.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_c59b58_2));
            required.setTextColor(ResUtil.getResColor(mContext, R.color.color_C59B58));
        }

        TextView learn = (TextView) holder.getView(R.id.tv_learn_progress);
        // Article rows: locked or 0% shows the never-learned text, grey or darker grey. Otherwise
        // finished shows the finished text, and partial progress appends the rate, e.g. 40 gives
        // has_learn + "40%". Finished is checked only when the rate is non-zero.
        if (getItemViewType(position) == 7) {
            learn.setVisibility(View.VISIBLE);
            if (extra != null && !extra.isIs_unlocked()) {
                learn.setTextColor(resources.getColor(R.color.color_B2B2B2));
                learn.setText(resources.getString(R.string.never_learn));
            } else {
                if (progressRate == 0) {
                    learn.setTextColor(resources.getColor(R.color.color_888888));
                    learn.setText(resources.getString(R.string.never_learn));
                } else {
                    if (extra != null && extra.isIs_finished()) {
                        learn.setTextColor(resources.getColor(R.color.color_FA8919));
                        learn.setText(resources.getString(R.string.has_learn_finish));
                    } else {
                        learn.setTextColor(resources.getColor(R.color.color_FA8919));
                        learn.setText(resources.getString(R.string.has_learn) + progressRate + "%");
                    }
                }
            }
        }

        // Video rows follow the same order, but partial progress hides the text and shows the
        // audio click area with the rate in tv_learn_rate.
        if (getItemViewType(position) == 5) {

            if (extra != null && !extra.isIs_unlocked()) {
                holder.setVisible(R.id.ll_audio_click_area, false);
                learn.setVisibility(View.VISIBLE);
                learn.setTextColor(resources.getColor(R.color.color_B2B2B2));
                learn.setText(resources.getString(R.string.never_learn));
            } else {
                if (progressRate == 0) {
                    holder.setVisible(R.id.ll_audio_click_area, false);
                    learn.setVisibility(View.VISIBLE);
                    learn.setTextColor(resources.getColor(R.color.color_888888));
                    learn.setText(resources.getString(R.string.never_learn));
                } else {
                    if (extra != null && extra.isIs_finished()) {
                        holder.setVisible(R.id.ll_audio_click_area, false);
                        learn.setVisibility(View.VISIBLE);
                        learn.setTextColor(resources.getColor(R.color.color_FA8919));
                        learn.setText(resources.getString(R.string.has_learn_finish));
                    } else {
                        holder.setVisible(R.id.ll_audio_click_area, true);
                        learn.setVisibility(View.GONE);
                        holder.setText(R.id.tv_learn_rate, progressRate + "%");
                    }
                }
            }

            // The saved icon tracks isLocal() and is set on video rows only.
            holder.setVisible(R.id.iv_had_saved, itemBean.isLocal());

        }
    }

    /**
     * set yourself is learning or others can't learning
     */
    public void itemSelectStatusSet(final int position, BaseViewHolder holder, ColumnArticleInfo itemBean) {

        // Skipped while the activity is missing or finishing, and for placeholder rows.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int viewType = getItemViewType(position);
        if (viewType <= 0) {
            return;
        }

        // The learning item's bean, id and header-adjusted position are recorded; e.g. position 2
        // with one header view stores 3. Nothing here clears them when the item is no longer
        // learning.
        if (itemBean.isLearning()) {
            selectedItemBean = itemBean;
            currentSelectClassId = itemBean.getId();
            currentLearningPosition = position + getHeaderViewCount();
        }

        ExtraBean extra = itemBean.getExtra();
        // Locked takes precedence over learning: the learning marker is hidden and the title
        // greyed even for a learning item.
        if (extra != null && !extra.isIs_unlocked()) {
            holder.setVisible(R.id.list_mode_learning, false);
            holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.color_B2B2B2));
        } else if (itemBean.isLearning()) {
            holder.setVisible(R.id.list_mode_learning, true);
            holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.geekcolor));
        } else {
            holder.setVisible(R.id.list_mode_learning, false);
            holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.color_4C4C4C));
        }

        // Locked rows disable the type icon; unlocked rows enable it and mark it selected only
        // while learning.
        if (getItemViewType(position) == 7) {
            View iv_university_article_image = holder.getView(R.id.iv_university_article_image);
            if (extra != null && !extra.isIs_unlocked()) {
                iv_university_article_image.setEnabled(false);
            } else {
                iv_university_article_image.setEnabled(true);
                if (itemBean.isLearning()) {
                    iv_university_article_image.setSelected(true);
                } else {
                    iv_university_article_image.setSelected(false);
                }
            }
        } else if (getItemViewType(position) == 5) {
            View iv_video_image = holder.getView(R.id.iv_video_image);
            if (extra != null && !extra.isIs_unlocked()) {
                iv_video_image.setEnabled(false);
            } else {
                iv_video_image.setEnabled(true);
                if (itemBean.isLearning()) {
                    iv_video_image.setSelected(true);
                } else {
                    iv_video_image.setSelected(false);
                }
            }
            ClassLearningWidget view = (ClassLearningWidget) holder.getView(R.id.class_learning_widget);
            // The video row's learning widget receives mode 2 with the same rate that
            // itemContentShow displays.
            view.setMode(2, getItemRatePercent(itemBean));
        }
    }

    @SensorsDataInstrumented
    private void handleItemClick(BaseViewHolder holder, ColumnArticleInfo selectedItemBean, int position, View v) {
        // The listener receives the item and position captured at bind time; the click is tracked
        // afterwards whether or not a listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder, selectedItemBean, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_column_empty;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Context and inflater are filled from the parent only when still unset.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        // Layouts are chosen here by view type: 7 and 5 get their own layouts, and -1 or any other
        // value gets the empty layout.
        if (viewType == 7) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_university_article_has_buy);
        } else if (viewType == 5) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_column_video_has_buy);
        } else {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_column_empty);
        }

    }

    @Override
    public void convertSticky(BaseViewHolder holder, ColumnArticleInfo info) {
        TextView tv = (TextView) holder.getView(R.id.tv_class_chapter_name);
        tv.getPaint().setFakeBoldText(true);//加粗
        // The header reads chapter name, then "(" + class count + suffix string + ")".
        holder.setText(R.id.tv_class_chapter_name, info.getChapter_name() + "(" + info.getChapter_class_num() + resources.getString(R.string.chapter_class_num_third_word) + ")");
        // The lock icon shows only when an extra exists and is not unlocked.
        if (info.getExtra() != null) {
            holder.setVisible(R.id.iv_lock_chapter, !info.getExtra().isIs_unlocked());
        } else {
            holder.setVisible(R.id.iv_lock_chapter, false);
        }
    }
}
