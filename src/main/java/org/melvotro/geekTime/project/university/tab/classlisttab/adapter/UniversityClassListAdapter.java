/*
 * Turns ColumnArticleInfo rows into a course catalogue list with sticky chapter headers, task,
 * article and video rows, self-rendering decorate rows and empty placeholders. getItemViewType
 * maps each row to a view type code, applying the fragment's list-mode filters for hiding finished
 * and showing required rows only, and onCreateViewHolder picks a layout for that code.
 * bindViewHolder sends decorate rows to their own getItemView, -1 rows to the empty-placeholder
 * logic, and positive rows through selection styling and then content display. When wrapper is set
 * it supplies rows and counts instead of the adapter's own data. Binding writes the shared
 * selection fields selectedItemBean, currentSelectClassId and currentLearningPosition.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.article.ExtraBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassLearningWidget;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;
import org.melvotro.geekTimeKtx.widget.columntitle.SideDecorateTextView;

/**
 * View type codes used throughout: 5 video, 6 task, 7 article, -1 empty placeholder, and for
 * decorate rows their own non-positive id (-2 recommend, -3 get all classes, -4 column head, -5
 * free read notice).
 */
public class UniversityClassListAdapter extends BaseArticleListAdapter {




    /**
     * The sticky header layout goes to the base class, and convertSticky fills it for each chapter
     * group.
     */
    public UniversityClassListAdapter(CatalogueTabFragment<?> fragment) {
        super(fragment, R.layout.u_classes_list_sticky_header);
    }


    @Override
    public void convertSticky(BaseViewHolder holder, ColumnArticleInfo data) {
        TextView tv_class_chapter_name = ((TextView) holder.getView(R.id.tv_class_chapter_name));
        tv_class_chapter_name.getPaint().setFakeBoldText(true);
        holder.setText(R.id.tv_class_chapter_name,
                data.getChapter_name()
                        + "(" + data.getChapter_class_num() + resources.getString(R.string.chapter_class_num_third_word) + ")");
        // The lock icon shows only when extra exists and the chapter is not unlocked; with no
        // extra it is hidden.
        if (data.getExtra() != null) {
            holder.setVisible(R.id.iv_lock_chapter, !data.getExtra().isIs_unlocked());
        } else {
            holder.setVisible(R.id.iv_lock_chapter, false);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (mLayoutInflater == null) {
            this.mLayoutInflater = LayoutInflater.from(mContext);
        }
        if (viewType == 0) {//标题  专栏章节头
            return BaseViewHolder.createViewHolder(parent, R.layout.item_classes_title);
        } else if (viewType == 6) {// 作业
            return BaseViewHolder.createViewHolder(parent, R.layout.item_university_task);
        } else if (viewType == 7) {// 文章
            return BaseViewHolder.createViewHolder(parent, R.layout.item_university_article_has_buy);
        } else if (viewType == 5) {//视频
            return BaseViewHolder.createViewHolder(parent, R.layout.item_university_video_has_buy);
        } else if (viewType == -2) {//文章推荐
            return BaseViewHolder.createViewHolder(parent, R.layout.colum_recommend_article_layout);
        } else if (viewType == -3) {//通用使用本地 获取全部课程
            return BaseViewHolder.createViewHolder(parent, R.layout.item_get_all_class_list);
        } else if (viewType == -4) {//header 专栏头
            return BaseViewHolder.createViewHolder(parent, R.layout.item_classes_head);
        } else if (viewType == -5) {//免费试读通知
            return BaseViewHolder.createViewHolder(parent, R.layout.item_free_read_notify);
        }

        //-1 空布局 占位
        return BaseViewHolder.createViewHolder(parent, R.layout.item_column_empty);
    }

    /**
     * Layouts are chosen per view type in onCreateViewHolder, so this only returns the empty
     * layout.
     */
    @Override
    public int geLayoutId(int position) {
        return R.layout.item_column_empty;
    }

    //获取该 产品下 每一Item（内容详情）
    @Override
    public int getItemViewType(int position) {
        // The incoming position is shifted by the header count before the row is read, so with 1
        // header, position 3 reads index 4.
        position = position + getHeaderViewCount();
        ColumnArticleInfo data;
        if (wrapper != null) {
            data = (ColumnArticleInfo) wrapper.getData(position);
        } else {
            data = getData(position);
        }

        // A position with no row becomes an empty placeholder.
        if (data == null) {
            return -1;
        }

        // Rows with a non-positive id are not courses: a decorate row uses its id as its view type
        // (id -3 gives the get-all-classes layout), and any other such row becomes -1.
        if (data.getId() <= 0) {//装饰条目以非正 id 表示自身类型
            if (data instanceof BaseItemDecorate) {
                return (int) data.getId();
            }
            return -1;
        }


        // Article rows are typed only in LIST_MODE and only when they pass both filters. With
        // hide-finished on, a row without extra or with isFinishTemp() true is filtered out. With
        // the required filter on, only required rows pass. A passing row is a task (6) if
        // isWork(), otherwise an article (7). Filtered rows still occupy a position and render as
        // -1 placeholders.
        if (data.getType() == 1 && fragment.rvModeHelper.currentMode.equals("LIST_MODE")) {//文章课程
            //过滤条件
            boolean isShow = true;
            if (fragment.rvModeHelper.isHidFinish) {
                isShow = !(data.getExtra() == null || data.isFinishTemp());
            }
            boolean isGoToShow = true;
            if (fragment.rvModeHelper.isRequired) { //必修
                isGoToShow = data.isIs_required();
            }
            if (isShow && isGoToShow) {
                return data.isWork() ? 6 : 7;
            }
            return -1;
        } else if (data.getType() == 5 && fragment.rvModeHelper.currentMode.equals("LIST_MODE")) {//视频课程
            //过滤条件
            boolean isShow = true;
            if (fragment.rvModeHelper.isHidFinish) {
                isShow = !(data.getExtra() == null || data.isFinishTemp());
            }
            boolean isGoToShow = true;
            if (fragment.rvModeHelper.isRequired) { //必修
                isGoToShow = data.isIs_required();
            }
            if (isShow && isGoToShow) {
                return data.isWork() ? 6 : 5;
            }
        }
        return -1;
    }

    @Override
    public long getHeaderId(int position) {
        ColumnArticleInfo data;
        if (wrapper != null) {
            data = (ColumnArticleInfo) wrapper.getData(position);
        } else {
            data = getData(position);
        }
        return data != null ? data.getChapter_id() : -1;
    }

    @Override
    public int getItemCount() {
        if (wrapper != null) {
            return getHeaderViewCount() + wrapper.getDatas().size() + getFooterViewCount();
        }
        return getDatas().size();
    }

    /**
     * Returns the start inset in pixels for the title. The elective badge is hidden for required
     * rows and returns 0. Otherwise it is shown grey when locked or gold when unlocked, and the
     * dp_30 offset is returned. A layout without the badge view also returns 0.
     */
    private int intStart(BaseViewHolder holder, ColumnArticleInfo data) {
        int iconIntStart = 0;
        ExtraBean extra = data.getExtra();
        TextView tv_is_can_choose_learn = holder.getView(R.id.tv_is_can_choose_learn);
        if (tv_is_can_choose_learn == null) {
            return 0;
        }
        if (data.isIs_required()) {
            tv_is_can_choose_learn.setVisibility(View.GONE);
        } else {
            tv_is_can_choose_learn.setVisibility(View.VISIBLE);
            if (extra != null && !extra.isIs_unlocked()) {
                tv_is_can_choose_learn.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_b2b2b2_2));
                tv_is_can_choose_learn.setTextColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
            } else {
                tv_is_can_choose_learn.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_c59b58_2));
                tv_is_can_choose_learn.setTextColor(ResUtil.getResColor(mContext, R.color.color_C59B58));
            }
            iconIntStart = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30);
        }
        return iconIntStart;
    }

    /**
     * 使用(已完成＋完成并通过 / 已上传)
     *
     * @param holder
     * @param data
     * @return
     */
    private int initEnd(BaseViewHolder holder, ColumnArticleInfo data) {
        int iconIntEnd = 0;

        ExtraBean extra = data.getExtra();
        int level = -1;
        int status = -1;
        // The status is read before the isWork check, for any row that has extra and work data.
        if (extra != null && extra.getWork() != null) {
            status = extra.getWork().getStatus();
        }
        if (data.isWork()) {
            level = extra.getWork().getCorrect_level();
        }

        FrameLayout frameLayout = holder.getView(R.id.fr_task_status);
        TextView tv_result = holder.getView(R.id.tv_task_status);
        // Layouts without the badge views, such as article and video rows, reserve no end space.
        if (frameLayout == null || tv_result == null) {
            return iconIntEnd;
        }
        // Only status 8 shows a grade. Level 1 means failed and 4 means good. Every other level,
        // including -1, shows excellent.
        if (status == 8) {
            tv_result.setVisibility(View.VISIBLE);
            if (level == 1) {
                tv_result.setText(R.string.column_task_failed);
                tv_result.setBackgroundResource(R.drawable.shape_bbbfcd_3);

            } else if (level == 4) {
                tv_result.setText(R.string.column_task_good);
                tv_result.setBackgroundResource(R.drawable.shape_66cc00_3);
            } else {
                tv_result.setText(R.string.column_task_excellent);
                tv_result.setBackgroundResource(R.drawable.shape_fa8919_3);
            }
            // Measuring with zero specs is an UNSPECIFIED measure, giving the badge's natural
            // width before layout. For example, a 40 px badge plus a 12 px dp_6 reserves 52 px.
            tv_result.measure(0, 0);
            iconIntEnd = tv_result.getMeasuredWidth() + ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_6);
        } else {
            tv_result.setVisibility(View.GONE);
        }
        return iconIntEnd;
    }

    //设置点击选中、是否已上传、关联课程与进度条的位置
    private void itemSelectStatusSet(int position, BaseViewHolder holder, ColumnArticleInfo bean) {
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) return;
        if (getItemViewType(position) <= 0) {
            return;
        }
        // Every learning row that binds overwrites the shared selection, so the one bound last
        // wins. The stored position adds the header count to the adapter position.
        if (bean.isLearning()) {
            ///set 选中背景
            selectedItemBean = bean;
            // 记录选中的 课程id
            currentSelectClassId = bean.getId();
            currentLearningPosition = getHeaderViewCount() + position;
        }

        //课程标题颜色
        ExtraBean extraInfo = bean.getExtra();
        // Title colour priority: locked rows are grey even when learning, then a learning row gets
        // the highlight colour, and anything else gets dark grey. The learning marker follows the
        // same rule.
        if (extraInfo != null && !extraInfo.isIs_unlocked()) {//未解锁 课程
            holder.setVisible(R.id.list_mode_learning, false);
            holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.color_B2B2B2, null));
        } else {
            if (bean.isLearning()) {
                holder.setVisible(R.id.list_mode_learning, true);
                holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.geekcolor, null));
            } else {
                holder.setVisible(R.id.list_mode_learning, false);
                holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.color_4C4C4C, null));
            }
        }
        // Each type tints its own icon view through getIconColors. Video rows also switch the
        // learning widget to mode 2 with the row's progress percent.
        if (getItemViewType(position) == 6) {
            // 作业
            ImageView imageView = ((ImageView) holder.getView(R.id.iv_task_image));
            imageView.setImageTintList(getIconColors(bean));
        } else if (getItemViewType(position) == 7) {
            // 文章
            ImageView iv_university_article_image = ((ImageView) holder.getView(R.id.iv_university_article_image));
            iv_university_article_image.setImageTintList(getIconColors(bean));
        } else if (getItemViewType(position) == 5) {
            // 视频
            ImageView imageView = ((ImageView) holder.getView(R.id.iv_video_image));
            imageView.setImageTintList(getIconColors(bean));

            ClassLearningWidget view = ((ClassLearningWidget) holder.getView(R.id.class_learning_widget));
            view.setMode(2, getItemRatePercent(bean));
        }
    }

    /**
     * Applies the same priority as the title: locked gives grey, learning gives orange, other rows
     * give mid grey. Colours come from the application context's resources.
     */
    private ColorStateList getIconColors(ColumnArticleInfo bean) {
        ExtraBean extraInfo = bean.getExtra();
        Resources resources = BaseApplication.getContext().getResources();
        if (extraInfo != null && !extraInfo.isIs_unlocked()) {//未解锁 课程
            return ColorStateList.valueOf(resources.getColor(R.color.color_B2B2B2, null));
        } else {
            if (bean.isLearning()) {
                // 选中
                return ColorStateList.valueOf(resources.getColor(R.color.color_FA8919, null));
            } else {
                return ColorStateList.valueOf(resources.getColor(R.color.color_999999, null));
            }
        }
    }


    //主要是显示进度、已完成、从未学习、阅读x分钟，此外显示是否已上传和进度条（包装公共的）
    @SuppressLint("SetTextI18n")
    private void itemContentShow(int position, BaseViewHolder holder, ColumnArticleInfo bean, int rate_percent) {
        if (getItemViewType(position) <= 0) {
            return;
        }

        ExtraBean extraInfo = bean.getExtra();

        /*课程标题*/
        setTitleText(holder, bean);

        //显示状态-->
        TextView tv_learn_progress = holder.getView(R.id.tv_learn_progress);
        //设置进度显示, header下面空隙也是一个item需要用此判断
        if (getItemViewType(position) == 6) {//也 需要设置上传状态设置上传状态
            // 作业
            int status = bean.getExtra().getWork().getStatus();
            // For a task, status 8 hides the progress text because initEnd shows the grade badge
            // instead. Status 1 or 2 reads as waiting for correction and any other status as not
            // committed. Locked rows are always grey, waiting rows orange and uncommitted ones
            // grey.
            if (status != 8) {
                tv_learn_progress.setVisibility(View.VISIBLE);
                tv_learn_progress.setText((status == 1 || status == 2)
                        ? R.string.column_task_waiting_correction : R.string.column_task_un_commit);
                if (extraInfo != null && !extraInfo.isIs_unlocked()) {
                    tv_learn_progress.setTextColor(resources.getColor(R.color.color_B2B2B2, null));
                } else {
                    if (status == 1 || status == 2) {
                        tv_learn_progress.setTextColor(resources.getColor(R.color.color_FA8919, null));
                    } else {
                        tv_learn_progress.setTextColor(resources.getColor(R.color.color_888888, null));
                    }
                }
            } else {
                tv_learn_progress.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 7) {// 文章
            //阅读显示，完成
            tv_learn_progress.setVisibility(View.VISIBLE);
            if (extraInfo != null && !extraInfo.isIs_unlocked()) {
                tv_learn_progress.setTextColor(resources.getColor(R.color.color_B2B2B2, null));
                tv_learn_progress.setText(resources.getString(R.string.never_learn));
            } else {
                // Article progress: locked or rate 0 or less shows never learned, finished shows
                // the finished text, and anything else shows the learned prefix plus the percent,
                // e.g. 35 gives prefix + "35%".
                if (rate_percent <= 0) {
                    tv_learn_progress.setTextColor(resources.getColor(R.color.color_888888, null));
                    tv_learn_progress.setText(resources.getString(R.string.never_learn));
                } else {
                    if (extraInfo != null && extraInfo.isIs_finished()) {
                        tv_learn_progress.setTextColor(resources.getColor(R.color.color_FA8919, null));
                        tv_learn_progress.setText(resources.getString(R.string.has_learn_finish));
                    } else {
                        tv_learn_progress.setTextColor(resources.getColor(R.color.color_FA8919, null));
                        tv_learn_progress.setText(resources.getString(R.string.has_learn) + rate_percent + "%");
                    }
                }
            }
            long time = bean.getReading_time();
            holder.setText(R.id.tv_read_time, ClassListBaseAdapter.parseReadingTime(time));
            // INVISIBLE rather than GONE keeps the read-time slot, so rows without a time still
            // line up.
            holder.getView(R.id.tv_read_time).setVisibility(time <= 0 ? View.INVISIBLE : View.VISIBLE);
        } else if (getItemViewType(position) == 5) {// 视频
            // Video rows follow the article cases, except partial progress. For that case they
            // hide the progress text and show the audio click area with the percent instead, while
            // every other case hides that area.
            if (extraInfo != null && !extraInfo.isIs_unlocked()) {
                holder.setVisible(R.id.ll_audio_click_area, false);
                tv_learn_progress.setVisibility(View.VISIBLE);
                tv_learn_progress.setTextColor(resources.getColor(R.color.color_B2B2B2, null));
                tv_learn_progress.setText(resources.getString(R.string.never_learn));
            } else {
                if (rate_percent <= 0) {
                    holder.setVisible(R.id.ll_audio_click_area, false);
                    tv_learn_progress.setVisibility(View.VISIBLE);
                    tv_learn_progress.setTextColor(resources.getColor(R.color.color_888888, null));
                    tv_learn_progress.setText(resources.getString(R.string.never_learn));
                } else {
                    if (extraInfo != null && extraInfo.isIs_finished()) {
                        holder.setVisible(R.id.ll_audio_click_area, false);
                        tv_learn_progress.setVisibility(View.VISIBLE);
                        tv_learn_progress.setTextColor(resources.getColor(R.color.color_FA8919, null));
                        tv_learn_progress.setText(resources.getString(R.string.has_learn_finish));
                    } else {
                        holder.setVisible(R.id.ll_audio_click_area, true);
                        tv_learn_progress.setVisibility(View.GONE);
                        holder.setText(R.id.tv_learn_rate, rate_percent + "%");
                    }
                }
            }

            long time = bean.getReading_time();
            holder.setText(R.id.tv_read_time, ClassListBaseAdapter.parseReadingTime(time));
            holder.getView(R.id.tv_read_time).setVisibility(time <= 0 ? View.INVISIBLE : View.VISIBLE);

            //是否上传icon显示
            holder.setVisible(R.id.iv_had_saved, bean.isLocal());
        }
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, final ColumnArticleInfo itemData, final int position) {
        ProductInfo introInfo = fragment.getIntro();
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        if (fragment.getView() == null || parentFragmentAc == null || parentFragmentAc.isFinishing() || introInfo == null || itemData == null) {
            return;
        }
        final int viewType = getItemViewType(position);

        // Decorate rows are checked before the -1 test, so they always render themselves and never
        // reach placeholder handling.
        if (itemData instanceof BaseItemDecorate) {//推荐，通用(获取全部)
            ((BaseItemDecorate) itemData).getItemView(this, holder, itemData, position);
            return;
        } else if (viewType == -1) {//空占位
            emptyItemResolve(holder, itemData, position);
            return;
        }

        //点击-》
        if (viewType > 0) {
            // Clicks are reported to Tracker first, and then to the listener if one is set. The
            // listener gets the holder, row and position captured at bind time.
            holder.itemView.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, itemData, position);
                }
            });
        }
        //显示
        if (viewType > 0) {
            // 分割线显示
            holder.setVisible(R.id.rl_parent_wrapper, true);
            // In chapter mode the divider is hidden under the last shown class of each chapter.
            // Otherwise it is hidden only at the last data position; with 10 rows, positions 0 to
            // 8 show it.
            if (fragment.getListRequest().isShowByChapter()) {
                holder.setVisible(R.id.divider_line_thin, !itemData.isChapterLastShowClass());
            } else {
                holder.setVisible(R.id.divider_line_thin, position < getDatas().size() - 1);
            }
        }

        // Selection styling runs before content display, and both skip non-positive types
        // themselves.
        itemSelectStatusSet(position, holder, itemData);

        int rate_percent = getItemRatePercent(itemData);

        //主要是显示进度、已完成、从未学习、阅读x分钟，此外显示是否已上传和进度条（包装公共的）
        itemContentShow(position, holder, itemData, rate_percent);
    }


    //标题内容显示
    private void setTitleText(BaseViewHolder holder, ColumnArticleInfo data) {
        int intStart = intStart(holder, data);
        int initEnd = initEnd(holder, data);
        View view = holder.getView(R.id.tv_class_name);
        if (view instanceof SideDecorateTextView) {
            ((SideDecorateTextView) view).setSideDecorateText(data.getTitle(), intStart, initEnd, (ViewGroup) holder.getView(R.id.fr_task_status));
        } else if (view instanceof TextView) {
            ((TextView) view).setText(data.getTitle());
        }
    }


    //空占位条目：已获取专栏权限时，显示章节内无课程提示或筛选后无内容提示
    private void emptyItemResolve(BaseViewHolder holder, ColumnArticleInfo data, int position) {

        // Holders are recycled, so earlier hint views are removed first. Every early return below
        // then leaves the container empty.
        LinearLayout ll_chapter_other_messages = holder.getView(R.id.ll_chapter_other_messages);
        if (ll_chapter_other_messages.getChildCount() > 0) {
            ll_chapter_other_messages.removeAllViews();
        }
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        ProductInfo introInfo = fragment.getIntro();
        BaseRequestSyncHelper pubRequestUtil = fragment.getPubRequestUtil();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing() ||
                fragment.getView() == null || introInfo == null || pubRequestUtil == null || data == null) {//页面不可用 或 数据空
            return;
        }
        // No hint is shown until the column subscription is done.
        if (!introInfo.getExtra().getSub().isHad_done()) {//未获取专栏权
            return;
        }

        View emptyView = null;
        // In chapter mode a hint appears only on the chapter's last class row. A chapter with no
        // classes at all gets the no-class text. A chapter with classes but none shown, e.g. all
        // filtered out, gets the no-available-class text, and otherwise nothing is added.
        if (fragment.getListRequest().isShowByChapter()) {//按章显示
            ChapterInfo chapterInfo = chapterMap.get(data.getChapter_id());
            if (chapterInfo == null) {//无
                return;
            }
            if (data.isChapterLastClass()) {
                if (chapterInfo.getAcount() == 0) {
                    emptyView = View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null);
                    TextView tv_explain = emptyView.findViewById(R.id.tv_explain);
                    tv_explain.setText(mContext.getString(R.string.chapter_no_class));
                } else {
                    if (chapterInfo.getShowClassNum() == 0) {
                        emptyView = View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null);
                        TextView tv_explain = emptyView.findViewById(R.id.tv_explain);
                        tv_explain.setText(mContext.getString(R.string.chapter_no_available_class));
                    }
                }
            }
        } else {//全文显示
            // In full-list mode the filter hint goes only at position 0, and only when no class is
            // being shown.
            if (pubRequestUtil.showingClassCount > 0 || position != 0) {
                return;
            }
            emptyView = View.inflate(BaseApplication.getContext(), R.layout.layout_column_filter_all_list, null);
        }

        if (emptyView == null) {
            return;
        }
        ll_chapter_other_messages.addView(emptyView);
    }


    //学习进度百分比
    private int getItemRatePercent(ColumnArticleInfo bean) {
        int rate_percent = 0;
        if (bean.getExtra() != null) {
            ExtraBean extra = bean.getExtra();
            if (extra != null) {
                rate_percent = extra.getRate_percent();
            }
        }
        return rate_percent;
    }

}
