/*
 * Turns each ClassIntroBean of the catalogue tab into one of several row layouts for the plain
 * list and image-and-text modes. getItemViewType picks the row kind from the subscription state,
 * the video flag, the intro type and the fragment's rvModeHelper mode and filters, and returns -1
 * so that filtered or missing rows fall back to an empty layout; onCreateViewHolder maps that code
 * to a layout and bindViewHolder fills it. Binding runs in a fixed order: guards, click listeners,
 * divider and chapter views, reading time, selection highlight through itemSelectStatusSet, then
 * per-type content through itemContentShow. State is shared with the owning CatalogueTabFragment
 * (intro, list request, mode helper) and with base-class fields such as wrapper, chapterMap,
 * currentShowChapters and the selection fields written during binding.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassLearningWidget;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;

//TODO Note 基础layout播放模式(普通列表播放模式，文字播放模式)类列表播放模式适配器
public class ClassIntroListAdapter extends ClassListBaseAdapter {


    /**
     * The fragment passed to the base class supplies getIntro, getListRequest, getPubRequestUtil
     * and rvModeHelper, which every method below reads on each call, so the fragment must outlive
     * the adapter.
     */
    public ClassIntroListAdapter(CatalogueTabFragment<?> fragment) {
        super(fragment);
    }

    /**
     * Maps the code from getItemViewType to a layout: 0 to 6 are the title and class rows, -2 to
     * -5 are decorate rows, and anything else (mainly -1) gets the empty layout that
     * emptyItemResolve later fills.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are filled in lazily from the first parent, because other
        // methods use mContext to read strings and dimensions.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        BaseViewHolder baseViewHolder = null;
        if (viewType == 0) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_classes_title);
        } else if (viewType == 1) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_class_no_buy);
        } else if (viewType == 2) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_class_has_buy);
        } else if (viewType == 3) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_class_has_buy_img);
        } else if (viewType == 4) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_video_no_buy);
        } else if (viewType == 5) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_video_has_buy);
        } else if (viewType == 6) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_video_has_buy_img);
        } else if (viewType == -2) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.colum_recommend_article_layout);
        } else if (viewType == -3) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_get_all_class_list);
        } else if (viewType == -4) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_classes_head);
        } else if (viewType == -5) {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_free_read_notify);
        } else {
            baseViewHolder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_empty);
        }
        return baseViewHolder;
    }


    /**
     * Returns the same layout for every position; onCreateViewHolder above chooses layouts from
     * the view type instead.
     */
    @Override
    public int geLayoutId(int position) {
        return R.layout.item_column_class_no_buy;
    }

    /**
     * Returns "" when the intro or its type is missing, so callers can call equals on the result
     * without checking for null.
     */
    public String getIntroType() {
        if (fragment.getIntro() == null) return "";
        if (fragment.getIntro().getType() == null) return "";
        return fragment.getIntro().getType();
    }


    /**
     * With a wrapper, the count covers the wrapper's data plus header and footer rows, e.g. 20
     * items, 1 header and 1 footer give 22; without one it is just the adapter's own data size.
     */
    @Override
    public int getItemCount() {
        if (wrapper != null) {
            return wrapper.getDatas().size() + getHeaderViewCount() + getFooterViewCount();
        }
        return getDatas().size();
    }

    /**
     * Gives the sticky-header id of a row by parsing its chapter_id, so rows that share a chapter
     * share a header; a missing or non-numeric chapter_id throws NumberFormatException, which is
     * logged, and the row gets -1.
     */
    @Override
    public long getHeaderId(int position) {
        ClassIntroBean itemVBeanTemp = null;
        if (wrapper != null) {
            itemVBeanTemp = (ClassIntroBean) wrapper.getData(position);
        } else {
            itemVBeanTemp = getData(position);
        }
        if (itemVBeanTemp != null) {
            try {
                int chapterId = Integer.parseInt(itemVBeanTemp.chapter_id);
                return chapterId;
            } catch (NumberFormatException e) {
                CatchHook.catchHook(e);
            }
        }
        return -1;
    }

    /**
     * Binding stops at once if the fragment has no view, its activity is gone or finishing, or the
     * intro or item is null, so that nothing touches views of a screen that is being torn down.
     */
    @Override
    public void bindViewHolder(final BaseViewHolder holder, final ClassIntroBean itemData, int position) {
        final ColumnIntroResult intro = fragment.getIntro();
        final Activity parentFragmentAc = fragment.getParentFragmentAc();
        if ((fragment.getView() == null) || (parentFragmentAc == null) || (parentFragmentAc.isFinishing()) || (intro == null) || (itemData == null)) {
            return;
        }
        // The view type is worked out again here rather than taken from the holder, so it reflects
        // the current mode and filters at bind time.
        int itemViewType = getItemViewType(position);
        // Decorate items draw themselves and skip all the list logic below.
        if (itemData instanceof BaseItemDecorate) {
            ((BaseItemDecorate) itemData).getItemView(this, holder, itemData, position);
            return;
        }
        // Type -1 rows are hidden or empty slots; emptyItemResolve may put a chapter or filter
        // notice into them.
        if (itemViewType == -1) {
            // 空item展示
            emptyItemResolve(holder, itemData, position);
            return;
        }
        // Listeners are set again on every bind because holders are recycled and the captured
        // itemData and position must match the current row; type 2 is the only type that also gets
        // a separate audio click area.
        if (itemViewType > 0) {
            //TODO item列表数据
            if ((itemViewType == 1) || (itemViewType == 3) || (itemViewType == 4) || (itemViewType == 6)) {
                holder.itemView.setOnClickListener(view -> {
                    Tracker.onClick(view);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, itemData, position);
                    }
                });
            } else if (itemViewType == 2) {
                //TODO  普通列表(购买了的)
                holder.itemView.setOnClickListener(view -> {
                    Tracker.onClick(view);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, itemData, position);
                    }
                });
                holder.getView(R.id.ll_audio_click_area).setOnClickListener(view -> {
                    Tracker.onClick(view);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemAudioClick(holder, itemData, position);
                    }
                });
            } else if (itemViewType == 5) {
                //TODO 视频列表
                holder.itemView.setOnClickListener(view -> {
                    Tracker.onClick(view);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, itemData, position);
                    }
                });
            }
        }
        // For subscribed rows the audio area of type 2 shows only when the item has a non-empty
        // audio MD5, because without one there is nothing to play.
        if (itemData.had_sub) {
            if (itemViewType > 0) {
                holder.setVisible(R.id.rl_parent_wrapper, true);
                if (itemViewType == 2) {
                    // 普通列表模式播放点击区域，在极端情况下，无歌曲MD5
                    if (itemData.getAudio_md5() != null && !itemData.getAudio_md5().isEmpty()) {
                        holder.setVisible(R.id.ll_audio_click_area, true);
                    } else {
                        holder.setVisible(R.id.ll_audio_click_area, false);
                    }
                }
                //TODO 是否按照章节分开，显示每章节最后一个的分割线
                if (fragment.getListRequest().isShowByChapter()) {
                    // By chapter, the thin divider is hidden on the last shown class of each
                    // chapter so that chapters look separate.
                    holder.setVisible(R.id.divider_line_thin, (itemData.isChapterLastShowClass) ? false : true);
                } else {
                    // Without chapters, only the last data row loses its divider: with 10 items,
                    // positions 0 to 8 show it and position 9 does not.
                    holder.setVisible(R.id.divider_line_thin, (position < getDatas().size() - 1) ? true : false);
                    //没有按照章节展示下最后一个不显示分割线
                }
            }
        } else {
            // Rows that are not subscribed use the same divider rule, and also show the no-chapter
            // summary view only when the list is not grouped by chapter.
            if (itemViewType > 0) {
                if (fragment.getListRequest().isShowByChapter()) {
                    //TODO 是否按照章节分开，显示每章节最后一个的分割线
                    holder.setVisible(R.id.divider_line_thin, (itemData.isChapterLastShowClass) ? false : true);
                } else {
                    holder.setVisible(R.id.divider_line_thin, (position < getDatas().size() - 1) ? true : false);
                    //没有按照章节展示下最后一个不显示分割线
                }
                //TODO 各种模式下无章节标题没有章节统计信息
                holder.setVisible(R.id.no_chapter_show_view, !fragment.getListRequest().isShowByChapter());
                String introType = getIntroType();
                // The two extra header views are switched only for non-video items when the intro
                // type is not "x50"; otherwise they keep whatever visibility the layout or a
                // recycled bind left.
                if (!itemData.is_video && !introType.equals("x50")) {
                    if (fragment.getListRequest().isShowByChapter()) {
                        holder.setVisible(R.id.no_chapter_show_view_header1, true);
                        holder.setVisible(R.id.no_chapter_show_view_header2, true);
                    } else {
                        holder.setVisible(R.id.no_chapter_show_view_header1, false);
                        holder.setVisible(R.id.no_chapter_show_view_header2, false);
                    }
                }
            }
        }
        //TODO 文本统计展示区域，视频，非视频专栏展示
        if (itemViewType > 0) {
            // Every positive type shows the reading time, formatted by parseReadingTime from the
            // base class.
            holder.setText(R.id.tv_read_time, parseReadingTime(itemData.getReading_time()));
        }

        //TODO 选中高亮标记
        itemSelectStatusSet(position, holder, itemData);
        //TODO 实际的数据展示区域
        itemContentShow(position, holder, itemData, itemData.rate_percent);
    }

    /**
     * The sticky chapter header reads as the chapter name followed by its class count and a suffix
     * from resources in parentheses, e.g. a chapter of 5 classes shows the name, then "(5" plus
     * the suffix and ")".
     */
    @Override
    public void convertSticky(BaseViewHolder holder, ClassIntroBean _itemVBeanTemp) {
        holder.setText(R.id.tv_class_chapter_name, _itemVBeanTemp.chapter_name + "(" + _itemVBeanTemp.chapter_class_num + resources.getString(R.string.chapter_class_num_third_word) + ")");
    }

    /**
     * The container is emptied first because recycled holders may still hold a notice added for
     * another row.
     */
    private void emptyItemResolve(BaseViewHolder holder, final ClassIntroBean itemData, int position) {
        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.ll_chapter_other_messages);
        if (llRoot.getChildCount() > 0) {
            llRoot.removeAllViews();
        }
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        ColumnIntroResult intro = fragment.getIntro();
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        // The same teardown guards as bindViewHolder, plus the request helper that the non-chapter
        // branch needs.
        if ((parentFragmentAc == null) || (parentFragmentAc.isFinishing()) || (fragment.getView() == null) || (intro == null) || (pubRequestUtil == null)
                || (itemData == null)) {
            return;
        }
        // Notices appear only once the intro's subscription extra reports it is done; before that
        // the empty row stays blank.
        if (!intro.getExtra().getSub().isHad_done()) {
            return;
        }
        boolean isShowByChapter = fragment.getListRequest().isShowByChapter();
        View show_view = null;
        // By chapter, only the slot for a chapter's last class gets a notice: "no class" when the
        // chapter has no articles at all, or "no available class" when it has articles but its
        // show count is 0; any other chapter gets nothing.
        if (isShowByChapter) {
            //TODO 按照章节展示的时候例如某一个章节的设置的数量为0或者没有下属文章


            ColumChapter tempChapter = chapterMap.get(itemData.getChapter_id());
            // chapterMap is keyed by chapter id; a chapter missing from it gets no notice.
            if (tempChapter == null || !itemData.isChapterLastClass) return;
            if (tempChapter.getArticle_count() == 0) {
                show_view = View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null);
                TextView viewById = (TextView) show_view.findViewById(R.id.tv_explain);
                viewById.setText(mContext.getString(R.string.chapter_no_class));
            } else {
                //TODO 按照章节展示的时候拿到本章对应的显示数量为0
                if (tempChapter.getShowClassNum() == 0) {
                    show_view = View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null);
                    TextView viewById = (TextView) show_view.findViewById(R.id.tv_explain);
                    viewById.setText(mContext.getString(R.string.chapter_no_available_class));
                }
            }
        } else {
            //TODO 不按照章节展示的时候没有数据返回的时候
            if (pubRequestUtil.showingClassCount > 0) return;
            if (position == 0) {
                show_view = View.inflate(BaseApplication.getContext(), R.layout.layout_column_filter_all_list, null);
            }
        }
        // Nothing to show, so the container stays empty after the clearing above.
        if (show_view == null) {
            return;
        }
        llRoot.addView(show_view);
    }


    /**
     * Fills the type-specific views; type 0 and negative types have none of these views, so they
     * return at once.
     */
    @SuppressLint({"SetTextI18n"})
    private void itemContentShow(int position, BaseViewHolder holder, ClassIntroBean _itemVBeanTemp, int _rate_percent) {
        if (getItemViewType(position) <= 0) {
            return;
        }
        TextView tvClassName = (TextView) holder.getView(R.id.tv_class_name);
        tvClassName.setText(_itemVBeanTemp.article_title);

        TextView tvLearnProgress = (TextView) holder.getView(R.id.tv_learn_progress);
        // Type 1 is the not-subscribed row: it has a learned tag for freely read items, a free tag
        // for preview items, and a recommend tag.
        if (getItemViewType(position) == 1) {


            TextView tvClassLearnStatus = (TextView) holder.getView(R.id.tv_class_learn_status);
            if (_itemVBeanTemp.had_freelyread) {
                tvClassLearnStatus.setVisibility(View.VISIBLE);
                tvClassLearnStatus.setText(ResUtil.getResString(mContext, R.string.never_buy_class_learned_tag));
            } else {
                tvClassLearnStatus.setVisibility(View.GONE);
            }

            TextView tvIsFree = (TextView) holder.getView(R.id.tv_is_free);
            tvIsFree.setVisibility(_itemVBeanTemp.article_could_preview ? View.VISIBLE : View.GONE);


            // When the free tag shows, the first line of the title is indented by dp_30 to leave
            // room for it; otherwise the indent is reset to 0, which matters for recycled views.
            if (tvClassName instanceof ClassTitleListModeWidget) {
                if (_itemVBeanTemp.article_could_preview) {
                    ((ClassTitleListModeWidget) tvClassName).setFirstLineLeftMargin(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30));
                } else {
                    ((ClassTitleListModeWidget) tvClassName).setFirstLineLeftMargin(0);
                }
            }
            // The recommend tag shows only when the product has a free-read quota with a total
            // above 0, the item is flagged isRecommend and it has not yet been freely read.
            TextView tvRecommend = (TextView) holder.getView(R.id.tvRecommend);
            ProductAnyRead any_read = fragment.getIntro().getExtra().getAny_read();

            if (any_read != null && any_read.getTotal() > 0) {
                if (!_itemVBeanTemp.had_freelyread && _itemVBeanTemp.isRecommend) {
                    tvRecommend.setVisibility(View.VISIBLE);
                } else {
                    tvRecommend.setVisibility(View.GONE);
                }
            } else {
                tvRecommend.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == 2) {
            //TODO item 数据初始化展示
            //TODO 是否隐藏必修标签，选修标签
            holder.setVisible(R.id.tv_is_can_choose_learn, _itemVBeanTemp.is_required ? false : true);
            columnLearnProgress(tvLearnProgress, _itemVBeanTemp, _rate_percent);
            holder.setVisible(R.id.rl_column_download_icon, _itemVBeanTemp.isLocal());


            if (tvClassName instanceof ClassTitleListModeWidget) {
                if (!_itemVBeanTemp.is_required) {
                    ((ClassTitleListModeWidget) tvClassName).setFirstLineLeftMargin(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30));
                } else {
                    ((ClassTitleListModeWidget) tvClassName).setFirstLineLeftMargin(0);
                }
            }
        } else if (getItemViewType(position) == 3) {
            //TODO 数据初始化展示
            ImageView iv_class_image = (ImageView) holder.getView(R.id.iv_class_image);
            holder.setText(R.id.tv_class_intro, _itemVBeanTemp.article_summary);
            holder.setVisible(R.id.tv_is_can_choose_learn, _itemVBeanTemp.is_required ? false : true);
            columnLearnProgress(tvLearnProgress, _itemVBeanTemp, _rate_percent);
            holder.setVisible(R.id.rl_column_download_icon, _itemVBeanTemp.isLocal());
            String imageUrl = (String) iv_class_image.getTag(R.id.id_column_image_load);
            Integer tag = (Integer) iv_class_image.getTag(R.id.id_column_image_load_position);
            if ((imageUrl == null) || (tag == null) || (!imageUrl.equals(_itemVBeanTemp.article_cover)) || (tag != position)) {
                // The image is sized to the screen width minus 17dp on each side and dp_140 high,
                // with rounded corners of dp_6 and a placeholder while it loads.
                ImageLoadUtil.getInstance().loadImage(iv_class_image,
                        GlideImageLoadConfig.builder().source(_itemVBeanTemp.article_cover).transformationType(1)
                                .override((DensityUtil.getWidth(BaseApplication.getContext()) - DensityUtil.dp2px(BaseApplication.getContext(), 17.0f) * 2),
                                        (ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_140)))
                                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                                .placeholder(R.mipmap.img_gk_normal).into(iv_class_image).build());

                iv_class_image.setTag(R.id.id_column_image_load, _itemVBeanTemp.article_cover);
                iv_class_image.setTag(R.id.id_column_image_load_position, position);
            }
        } else if (getItemViewType(position) == 4) {
            //视频类型专栏 (未购买)
            TextView tvClassLearnStatus = (TextView) holder.getView(R.id.tv_class_learn_status);
            if (_itemVBeanTemp.article_could_preview) {
                tvClassLearnStatus.setText(ResUtil.getResString(mContext, R.string.public_class_tag));
                tvClassLearnStatus.setVisibility(View.VISIBLE);
            } else {
                tvClassLearnStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 5) {
            // 视频已经购买有播放时间
            holder.setVisible(R.id.tv_is_can_choose_learn, _itemVBeanTemp.is_required ? false : true);
            // Type 5 has three progress states: at 0 percent it shows "never learn" and hides the
            // rate area; when finished it shows "finished"; otherwise it hides the text and shows
            // the rate, e.g. 40 gives "40%".
            if (_rate_percent == 0) {
                holder.setVisible(R.id.ll_audio_click_area, false);
                tvLearnProgress.setVisibility(View.VISIBLE);
                tvLearnProgress.setTextColor(resources.getColor(R.color.color_888888));
                tvLearnProgress.setText(resources.getString(R.string.never_learn));
            } else {
                if (_itemVBeanTemp.is_finished) {
                    holder.setVisible(R.id.ll_audio_click_area, false);
                    tvLearnProgress.setVisibility(View.VISIBLE);
                    tvLearnProgress.setTextColor(resources.getColor(R.color.color_FA8919));
                    tvLearnProgress.setText(resources.getString(R.string.has_learn_finish));
                } else {
                    tvLearnProgress.setVisibility(View.GONE);
                    holder.setVisible(R.id.ll_audio_click_area, true);
                    holder.setText(R.id.tv_learn_rate, _rate_percent + "%");
                }
            }
            // Type 5 marks saved items with its own icon rather than the download icon the other
            // subscribed types use.
            holder.setVisible(R.id.iv_had_saved, _itemVBeanTemp.isLocal());
            if (tvClassName instanceof ClassTitleListModeWidget) {
                if (!_itemVBeanTemp.is_required) {
                    ((ClassTitleListModeWidget) tvClassName).setFirstLineLeftMargin(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30));
                } else {
                    ((ClassTitleListModeWidget) tvClassName).setFirstLineLeftMargin(0);
                }
            }
        } else if (getItemViewType(position) == 6) {
            //TODO 图文模式数据展示
            ImageView iv_class_image = (ImageView) holder.getView(R.id.iv_class_image);
            holder.setText(R.id.tv_class_intro, _itemVBeanTemp.article_summary);
            holder.setVisible(R.id.tv_is_can_choose_learn, _itemVBeanTemp.is_required ? false : true);
            columnLearnProgress(tvLearnProgress, _itemVBeanTemp, _rate_percent);
            holder.setVisible(R.id.rl_column_download_icon, _itemVBeanTemp.isLocal());
            String imageUrl = (String) iv_class_image.getTag(R.id.id_column_image_load);
            Integer tag = (Integer) iv_class_image.getTag(R.id.id_column_image_load_position);
            if ((imageUrl == null) || (tag == null) || (!imageUrl.equals(_itemVBeanTemp.article_cover)) || (tag != position)) {
                ImageLoadUtil.getInstance().loadImage(iv_class_image,
                        GlideImageLoadConfig.builder().source(_itemVBeanTemp.article_cover).transformationType(1)
                                .override((DensityUtil.getWidth(BaseApplication.getContext()) - DensityUtil.dp2px(BaseApplication.getContext(), 17.0f) * 2),
                                        (ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_140)))
                                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                                .placeholder(R.mipmap.img_gk_normal).into(iv_class_image).build());
                iv_class_image.setTag(R.id.id_column_image_load, _itemVBeanTemp.article_cover);
                iv_class_image.setTag(R.id.id_column_image_load_position, position);
            }
        }
    }

    /**
     * Shared by types 2, 3 and 6: 0 percent gives grey "never learn", a finished item gives orange
     * "finished", and anything else gives orange "has learn" text plus the rate, e.g. 35 gives
     * that text followed by "35%".
     */
    @SuppressLint("SetTextI18n")
    private void columnLearnProgress(TextView tvLearnProgress, ClassIntroBean _itemVBeanTemp, int _rate_percent) {
        //TODO 处理学习进度标签
        if (_rate_percent == 0) {
            tvLearnProgress.setTextColor(resources.getColor(R.color.color_888888));
            tvLearnProgress.setText(resources.getString(R.string.never_learn));
        } else {
            if (_itemVBeanTemp.is_finished) {
                tvLearnProgress.setTextColor(resources.getColor(R.color.color_FA8919));
                tvLearnProgress.setText(resources.getString(R.string.has_learn_finish));
            } else {
                tvLearnProgress.setTextColor(resources.getColor(R.color.color_FA8919));
                tvLearnProgress.setText(resources.getString(R.string.has_learn) + _rate_percent + "%");
            }
        }
    }


    /**
     * Recording the learning item during binding keeps selectedClassIntroBean,
     * currentSelectClassId and currentLearningPosition in line with what is on screen; they are
     * not cleared when other rows bind.
     */
    private void itemSelectStatusSet(int position, BaseViewHolder holder, ClassIntroBean itemVBeanTemp) {
        Activity parentFragmentAc = fragment.getParentFragmentAc();
        if ((parentFragmentAc == null) || (parentFragmentAc.isFinishing())) {
            return;
        }
        if (getItemViewType(position) <= 0) {
            return;
        }
        if (itemVBeanTemp.isLearning) {
            this.selectedClassIntroBean = itemVBeanTemp;
            this.currentSelectClassId = itemVBeanTemp.id;
            //TODO 高亮原始标志
            this.currentLearningPosition = getHeaderViewCount() + position;
        }
        if (itemVBeanTemp.isLearning) {
            holder.setVisible(R.id.list_mode_learning, true);
            holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.geekcolor));
        } else {
            holder.setVisible(R.id.list_mode_learning, false);
            // A subscribed item that was already viewed gets a faded title only in type 3; every
            // other non-learning row gets the default title colour.
            if (itemVBeanTemp.had_sub) {
                if (itemVBeanTemp.had_viewed && getItemViewType(position) == 3) {
                    holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.planetBrief));
                } else {
                    holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.color_4C4C4C));
                }
            } else {
                //self not had sub
                holder.setTextColor(R.id.tv_class_name, resources.getColor(R.color.color_4C4C4C));
            }
        }
        // The learning widget of type 2 uses mode 1 only while the learning item's audio is
        // playing, and mode 0 otherwise.
        if (getItemViewType(position) == 2) {
            ClassLearningWidget classLearningWidget = (ClassLearningWidget) holder.getView(R.id.class_learning_widget);
            if (itemVBeanTemp.isLearning) {
                if (itemVBeanTemp.isAudioPlaying) {
                    classLearningWidget.setMode(1, itemVBeanTemp.rate_percent);
                } else {
                    classLearningWidget.setMode(0, itemVBeanTemp.rate_percent);
                }
            } else {
                classLearningWidget.setMode(0, itemVBeanTemp.rate_percent);
            }
        } else if (getItemViewType(position) == 4) {
            if (itemVBeanTemp.isLearning) {
                holder.setSelected(R.id.iv_video_image, true);
            } else {
                holder.setSelected(R.id.iv_video_image, false);
            }
        } else if (getItemViewType(position) == 5) {
            if (itemVBeanTemp.isLearning) {
                holder.setSelected(R.id.iv_video_image, true);
            } else {
                holder.setSelected(R.id.iv_video_image, false);
            }
            ClassLearningWidget classLearningWidget = (ClassLearningWidget) holder.getView(R.id.class_learning_widget);
            classLearningWidget.setMode(2, itemVBeanTemp.rate_percent);
        }
    }

    /**
     * The header count is added to the position before the item is looked up, and the branches are
     * checked in order, so "x50" items are sorted out before the is_video checks.
     */
    @Override
    public int getItemViewType(int position) {
        ClassIntroBean itemData = null;
        position += getHeaderViewCount();
        if (wrapper != null) {
            itemData = (ClassIntroBean) wrapper.getData(position);
        } else {
            itemData = getData(position);
        }
        // A missing item becomes an empty row instead of failing.
        if (itemData == null) {
            return -1;
        }
        String introType = getIntroType();
        // Items with an id of 0 or less are not classes: a decorate item's id is used directly as
        // its view type (e.g. -3 selects the full-list layout), and any other such item is treated
        // as empty.
        if (itemData.id <= 0) {
            if (itemData instanceof BaseItemDecorate) {
                return itemData.id;
            }
            return -1;
        }
        // Unsubscribed "x50" items use the unsubscribed video row, but when the list is grouped by
        // chapter a chapter missing from currentShowChapters turns the row into -1.
        if (introType.equals("x50") && !itemData.had_sub) {
            //TODO 未订阅的视频
            if (fragment.getListRequest().isShowByChapter() && !currentShowChapters.containsKey(itemData.getChapter_id())) {
                //在按章节显示的情况下 不能显示就返回空
                return -1;
            }
            //TODO 视频未购买模式
            return 4;
        } else if (introType.equals("x50") && fragment.rvModeHelper.currentMode.equals("LIST_MODE")) {
            //TODO 视频已经购买有播放时间
            //TODO 视频已经订阅成功模式
            //TODO 视频列表模式，需要隐藏已学完
            int isHiddenFinish = (fragment.rvModeHelper.isHidFinish && itemData.isFinishTemp) ? 0 : 1;
            //TODO 视频列表模式，需要隐藏非强制学习
            int isHiddenOptional = (fragment.rvModeHelper.isRequired && !itemData.is_required) ? 0 : 1;
            if (!((isHiddenFinish & isHiddenOptional) == 1)) {
                return -1;
            }
            return 5;
        } else if (!itemData.is_video && !itemData.had_sub) {
            //TODO 未订阅的专栏
            if (fragment.getListRequest().isShowByChapter() && !currentShowChapters.containsKey(itemData.getChapter_id())) {
                //在按章节显示的情况下 不能显示就返回空
                return -1;
            }
            //TODO 普通列表未购买模式
            return 1;
        } else if (!itemData.is_video && fragment.rvModeHelper.currentMode.equals("LIST_MODE")) {
            //普通列表 在列表播放模式复用模式
            //TODO 普通列表列表播放模式
            //TODO 需要隐藏已学完
            int isHiddenFinish = (fragment.rvModeHelper.isHidFinish && itemData.isFinishTemp) ? 0 : 1;
            //TODO 需要隐藏非强制学习
            int isHiddenOptional = (fragment.rvModeHelper.isRequired && !itemData.is_required) ? 0 : 1;
            if (!((isHiddenFinish & isHiddenOptional) == 1)) {
                return -1;
            }
            return 2;
        } else if (!itemData.is_video && fragment.rvModeHelper.currentMode.equals("IMAGE_WORD_MODE")) {
            //TODO 普通列表图文播放模式
            //TODO 需要隐藏已学完
            int isHiddenFinish = (fragment.rvModeHelper.isHidFinish && itemData.isFinishTemp) ? 0 : 1;
            //TODO 需要隐藏非强制学习
            int isHiddenOptional = (fragment.rvModeHelper.isRequired && !itemData.is_required) ? 0 : 1;
            if (!((isHiddenFinish & isHiddenOptional) == 1)) {
                return -1;
            }
            return 3;
        } else if (itemData.is_video && !itemData.had_sub) {
            //TODO 视频订阅未完成
            if (fragment.getListRequest().isShowByChapter() && !currentShowChapters.containsKey(itemData.getChapter_id())) {
                //在按章节显示的情况下 不能显示就返回空
                return -1;
            }
            //TODO 视频未订阅模式
            return 4;
        } else if (itemData.is_video && fragment.rvModeHelper.currentMode.equals("LIST_MODE")) {
            //视频播放模式
            //TODO 视频已经订阅成功模式
            //视频列表模式，需要隐藏已学完
            int isHiddenFinish = (fragment.rvModeHelper.isHidFinish && itemData.isFinishTemp) ? 0 : 1;
            //视频列表模式，需要隐藏非强制学习
            int isHiddenOptional = (fragment.rvModeHelper.isRequired && !itemData.is_required) ? 0 : 1;
            if (!((isHiddenFinish & isHiddenOptional) == 1)) {
                return -1;
            }
            return 5;
        } else if (itemData.is_video && fragment.rvModeHelper.currentMode.equals("IMAGE_WORD_MODE")) {
            //TODO 视频并且是图文播放模式
            //TODO 视频已经订阅成功
            //TODO 视频列表模式，需要隐藏已学完
            int isHiddenFinish = (fragment.rvModeHelper.isHidFinish && itemData.isFinishTemp) ? 0 : 1;
            //TODO 视频列表模式，需要隐藏非强制学习
            int isHiddenOptional = (fragment.rvModeHelper.isRequired && !itemData.is_required) ? 0 : 1;
            if (!((isHiddenFinish & isHiddenOptional) == 1)) {
                return -1;
            }
            return 6;
        }
        return -1;
    }


}
