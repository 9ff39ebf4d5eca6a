/*
 * Turns a flat list of StudyMainAdapterModel rows into a RecyclerView with several kinds of rows
 * for the study home screen. getItemViewType returns each row's type; onCreateViewHolder inflates
 * the matching layout and holder for it; onBindViewHolder then fills the holder from the row and
 * attaches click handlers. Clicks go to a StudyHomeListener that is read only when a click
 * happens, so it can be set before or after binding. setData replaces all rows and refreshes the
 * whole list.
 */
package org.melvotro.geekTime.project.study.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.bean.StudyMainAdapterModel;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public class StudyHomeRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order, where index i is adapter position i; only setData replaces it, and
     * the list is never edited in place.
     */
    private ArrayList<StudyMainAdapterModel> dataList = new ArrayList<>();
    private Context context;
    /**
     * May be null; every click handler checks it before calling it.
     */
    private StudyHomeListener studyHomeListener;

    public StudyHomeRvAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is the row's type from getItemViewType, so it is one of the
        // StudyMainAdapterModel constants or an unknown value.
        switch (viewType) {
            case StudyMainAdapterModel.TYPE_HEADER:
                // Inflating with a null root drops the layout_ attributes on the item's root
                // element, which is why some branches below set layout params by hand.
                view = View.inflate(context, R.layout.item_study_header, null);
                viewHolder = new HeaderViewHolder(view);
                break;
            case StudyMainAdapterModel.TYPE_TITLE:
                view = View.inflate(context, R.layout.item_study_title, null);
                viewHolder = new TitleViewHolder(view);
                break;
            case StudyMainAdapterModel.TYPE_SUB_TITLE:
                view = View.inflate(context, R.layout.item_study_subtitle, null);
                viewHolder = new SubTitleViewHolder(view);
                break;
            case StudyMainAdapterModel.TYPE_COLUMN_CONTENT:
                view = View.inflate(context, R.layout.item_study_column_or_video_list, null);
                viewHolder = new ColumnContentViewHolder(view);
                break;
            case StudyMainAdapterModel.TYPE_DAILY_CONTENT:
                view = View.inflate(context, R.layout.item_study_dailylession_list, null);
                viewHolder = new DailyContentViewHolder(view);
                break;
            case StudyMainAdapterModel.TYPE_COLUMN_BTN:
                view = View.inflate(context, R.layout.item_study_see_more_btn, null);
                // A full-width row 50dp high, converted to pixels for the screen density. Column
                // and daily buttons share this layout and size and differ only in the click
                // handler set during binding.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 50f));
                view.setLayoutParams(lp);
                viewHolder = new SeeMoreBtnViewHolder(view);
                break;
            case StudyMainAdapterModel.TYPE_DAILY_BTN:
                view = View.inflate(context, R.layout.item_study_see_more_btn, null);
                ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 50f));
                view.setLayoutParams(lp2);
                viewHolder = new SeeMoreBtnViewHolder(view);
                break;

            // TYPE_NONE and any unknown type fall through to the empty placeholder, so every
            // branch assigns a holder and none is returned null.
            case StudyMainAdapterModel.TYPE_NONE:
            default:
                view = View.inflate(context, R.layout.study_empty, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                view.setLayoutParams(layoutParams);
                viewHolder = new EmptyViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this same row's type, so the instanceof chain below matches
        // the row's kind.
        StudyMainAdapterModel studyMainAdapterModel = dataList.get(position);
        // Dispatch goes by holder class, not by row type, so the two button types reach the same
        // branch and are told apart there.
        if (holder instanceof HeaderViewHolder) {
            List<StudyMainResult.CountsBean> homeHeaderItemModelList = studyMainAdapterModel.getHomeHeaderItemModelList();

            // Expects at least five count entries in a fixed order: 0 time in seconds, 1 notes, 2
            // messages, 3 collections, 4 downloads.
            if (homeHeaderItemModelList != null) {
                // The time is split into whole hours and the minutes left, as the study tab does;
                // a value that does not parse counts as 0.
                int seconds = 0;
                // Worked example: a value of 3725 shows 1 hour and 2 minutes, since 3725 / 3600 =
                // 1, 3725 % 3600 = 125 and 125 / 60 = 2; leftover seconds are dropped. A null
                // value also throws NumberFormatException and so counts as 0.
                try {
                    seconds = Integer.parseInt(homeHeaderItemModelList.get(0).getValue());
                } catch (NumberFormatException ignored) {
                }
                ((HeaderViewHolder) holder).tvHours.setText(String.valueOf(seconds / 3600));
                ((HeaderViewHolder) holder).tvMinutes.setText(String.valueOf(seconds % 3600 / 60));
                ((HeaderViewHolder) holder).tvNotesNumber.setText(homeHeaderItemModelList.get(1).getValue());
                ((HeaderViewHolder) holder).tvMsgNumber.setText(homeHeaderItemModelList.get(2).getValue());
                ((HeaderViewHolder) holder).tvCollectionNumber.setText(homeHeaderItemModelList.get(3).getValue());
                ((HeaderViewHolder) holder).tvDownLoadedNumber.setText(homeHeaderItemModelList.get(4).getValue());
            }

            ((HeaderViewHolder) holder).ivPlayBtn.setOnClickListener(v -> {
                // Handlers are attached again on every bind, and each reads the listener field
                // when clicked, so a listener set after binding still gets the click.
                if (studyHomeListener != null) {
                    studyHomeListener.onPlayBtnClicked();
                }
            });

            ((HeaderViewHolder) holder).tvNotesNumber.setOnClickListener(v -> {
                // The count numbers themselves are the tap targets for notes, messages,
                // collections and downloads.
                if (studyHomeListener != null) {
                    studyHomeListener.onNotesClicked();
                }
            });

            ((HeaderViewHolder) holder).tvMsgNumber.setOnClickListener(v -> {
                if (studyHomeListener != null) {
                    studyHomeListener.onMessageClicked();
                }
            });

            ((HeaderViewHolder) holder).tvCollectionNumber.setOnClickListener(v -> {
                if (studyHomeListener != null) {
                    studyHomeListener.onCollectionClicked();
                }
            });

            ((HeaderViewHolder) holder).tvDownLoadedNumber.setOnClickListener(v -> {
                if (studyHomeListener != null) {
                    studyHomeListener.onDownloadClicked();
                }
            });
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).tvTitle.setText(studyMainAdapterModel.getTitle());
        } else if (holder instanceof SubTitleViewHolder) {
            ((SubTitleViewHolder) holder).tvSubTitle.setText(studyMainAdapterModel.getTitle());
        } else if (holder instanceof ColumnContentViewHolder) {
            // Glide ties the request to the context's lifecycle and loads the product cover
            // asynchronously into the thumbnail, with corners rounded by 30 pixels.
            Glide.with(context).load(studyMainAdapterModel.getContentItem().getProduct()
                    .getCover())
                    .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(30)))
                    .into(((ColumnContentViewHolder) holder).ivThumb);

            // Both branches set visibility because a recycled holder keeps the previous row's
            // state; the same applies to every toggle below.
            if (studyMainAdapterModel.getContentItem().getProduct().isIs_video()) {
                ((ColumnContentViewHolder) holder).isVideo.setVisibility(View.VISIBLE);
            } else {
                ((ColumnContentViewHolder) holder).isVideo.setVisibility(View.GONE);
            }

            ((ColumnContentViewHolder) holder).tvTitle.setText(
                    studyMainAdapterModel.getContentItem().getProduct().getTitle());
            ((ColumnContentViewHolder) holder).tvInfo.setText(
                    studyMainAdapterModel.getContentItem().getProduct().getSubtitle());

            ((ColumnContentViewHolder) holder).tvAlreadyLearning.setText(
                    "已学" + studyMainAdapterModel.getContentItem().getRate().getArticle_count() + "期");
            // The finished flag on the product swaps the done icon for the learned count. For
            // example, a rate article_count of 12 builds 已学12期, which is hidden when the product
            // is finished.
            if (studyMainAdapterModel.getContentItem().getProduct().isIs_finished()) {
                ((ColumnContentViewHolder) holder).ivDone.setVisibility(View.VISIBLE);
                ((ColumnContentViewHolder) holder).tvAlreadyLearning.setVisibility(View.GONE);
            } else {
                ((ColumnContentViewHolder) holder).ivDone.setVisibility(View.GONE);
                ((ColumnContentViewHolder) holder).tvAlreadyLearning.setVisibility(View.VISIBLE);
            }
            ((ColumnContentViewHolder) holder).tvTotalNumber.setText(
                    "已更新" + studyMainAdapterModel.getContentItem().getProduct().getArticle_count()
                            + "期");
            ((ColumnContentViewHolder) holder).tvLearning.setText(
                    studyMainAdapterModel.getContentItem().getRate().getLast_article_title());

            // The lambda captures this row's model, so the id it reports is that of the product
            // last bound to this holder; binding again replaces the handler.
            holder.itemView.setOnClickListener(v -> {
                if (studyHomeListener != null) {
                    studyHomeListener.onColumnItemClicked(studyMainAdapterModel.getContentItem().getProduct().getId());
                }
            });
        } else if (holder instanceof SeeMoreBtnViewHolder) {
            // isMore only hides the see-more text; the row keeps its fixed 50dp height either way.
            if (studyMainAdapterModel.isMore()) {
                ((SeeMoreBtnViewHolder) holder).tvSeeMore.setVisibility(View.VISIBLE);
            } else {
                ((SeeMoreBtnViewHolder) holder).tvSeeMore.setVisibility(View.GONE);
            }

            // RecyclerView recycles holders only within one view type, so a holder made for a
            // column button is never rebound to a daily button row; reading the type here chooses
            // which callback the text fires.
            if (studyMainAdapterModel.getType() == StudyMainAdapterModel.TYPE_COLUMN_BTN) {
                ((SeeMoreBtnViewHolder) holder).tvSeeMore.setOnClickListener(v -> {
                    if (studyHomeListener != null) {
                        studyHomeListener.onColumnMoreClicked();
                    }
                });
            } else if (studyMainAdapterModel.getType() == StudyMainAdapterModel.TYPE_DAILY_BTN) {
                ((SeeMoreBtnViewHolder) holder).tvSeeMore.setOnClickListener(v -> {
                    if (studyHomeListener != null) {
                        studyHomeListener.onDailyMoreClicked();
                    }
                });
            }
        } else if (holder instanceof DailyContentViewHolder) {
            // Loads the cover the same way as column rows: asynchronously, with corners rounded by
            // 30 pixels.
            Glide.with(context).load(studyMainAdapterModel.getContentItem().getProduct()
                    .getCover())
                    .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(30)))
                    .into(((DailyContentViewHolder) holder).ivThumb);

            // Total video length comes from the product, and watched seconds from the rate.
            int videoSeconds = studyMainAdapterModel.getContentItem().getProduct().getVideo_seconds();
            int videoSeconds1 = studyMainAdapterModel.getContentItem().getRate().getVideo_seconds();
            // The raw total in seconds is formatted with the pattern #.# and shown as the video
            // time text.
            String numberFomat = NumberFormatUtil.numberFomat("#.#",
                    videoSeconds
            );
            // Integer percentage, with a zero total guarded to 0. For example, 90 of 300 seconds
            // gives 30, and 100 of 300 gives 33 because the division truncates.
            int progress = (videoSeconds == 0 ? 0 : videoSeconds1 * 100 / videoSeconds);

            ((DailyContentViewHolder) holder).ivVideoTime.setText(
                    numberFomat
            );
            ((DailyContentViewHolder) holder).tvTitle.setText(
                    studyMainAdapterModel.getContentItem().getProduct().getTitle()
            );
            ((DailyContentViewHolder) holder).tvSubTitle.setText(
                    studyMainAdapterModel.getContentItem().getProduct().getSubtitle()
            );
            ((DailyContentViewHolder) holder).tvProgress.setText(
                    "已学" + progress + "%"
            );

            // Reports the id of the product bound here, read through the captured row when
            // clicked.
            holder.itemView.setOnClickListener(v -> {
                if (studyHomeListener != null) {
                    studyHomeListener.onDailyLessionItemClicked(studyMainAdapterModel.getContentItem().getProduct().getId());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type serves as the view type, so onCreateViewHolder's switch receives these
        // constants.
        return dataList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; no placeholder is added automatically, so callers add a
        // TYPE_NONE row themselves.
        return dataList.size();
    }

    public void setData(List<StudyMainAdapterModel> list) {
        // Copies the list, so later edits to the caller's list do not reach the adapter until
        // setData is called again; a null list throws. notifyDataSetChanged then rebinds every
        // visible row.
        dataList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setStudyHomeListener(StudyHomeListener studyHomeListener) {
        // Can be replaced at any time, or set to null to stop callbacks, because handlers read
        // this field on each click.
        this.studyHomeListener = studyHomeListener;
    }

    /**
     * Views are looked up once per holder; any id used in binding that is missing from
     * item_study_header leaves a null field, and binding fails on it.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlayBtn;
        LinearLayout llSubTitlt;
        TextView tvHours;
        TextView tvMinutes;
        TextView tvNoRecording;

        TextView tvNotesNumber;
        TextView tvMsgNumber;
        TextView tvCollectionNumber;
        TextView tvDownLoadedNumber;

        public HeaderViewHolder(View view) {
            super(view);
            ivPlayBtn = view.findViewById(R.id.iv_study_play_btn);
            llSubTitlt = view.findViewById(R.id.ll_study_subtitle_container);
            tvHours = view.findViewById(R.id.tv_study_hours);
            tvMinutes = view.findViewById(R.id.tv_study_minutes);
            tvNoRecording = view.findViewById(R.id.tv_study_no_recording);

            tvNotesNumber = view.findViewById(R.id.tv_study_notes_number);
            tvMsgNumber = view.findViewById(R.id.tv_study_msg_number);
            tvCollectionNumber = view.findViewById(R.id.tv_study_collection_number);
            tvDownLoadedNumber = view.findViewById(R.id.tv_study_downloaded_number);
        }
    }

    /**
     * Used for title rows; its text is the row's title.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public TitleViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Subtitle rows also take their text from the row's getTitle.
     */
    class SubTitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubTitle;

        public SubTitleViewHolder(View view) {
            super(view);
            tvSubTitle = view.findViewById(R.id.tv_study_header_subtitle);
        }
    }

    /**
     * Holder for column rows; ivDone and tvAlreadyLearning are shown or hidden as a pair by the
     * finished flag.
     */
    class ColumnContentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        ImageView ivDone;
        ImageView isVideo;
        TextView tvTitle;
        TextView tvInfo;
        TextView tvAlreadyLearning;
        TextView tvTotalNumber;
        TextView tvLearning;

        public ColumnContentViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.iv_study_item_column_thumb);
            ivDone = view.findViewById(R.id.iv_class_finish);
            isVideo = view.findViewById(R.id.iv_study_item_isvideo);
            tvTitle = view.findViewById(R.id.tv_study_item_title);
            tvInfo = view.findViewById(R.id.tv_study_item_info);
            tvAlreadyLearning = view.findViewById(R.id.tv_learn_count);
            tvTotalNumber = view.findViewById(R.id.tv_has_update_count);
            tvLearning = view.findViewById(R.id.tv_study_item_learning);
        }
    }

    /**
     * Holder for daily rows; ivVideoTime is a TextView that shows the formatted duration.
     */
    class DailyContentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView ivVideoTime;
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvProgress;

        public DailyContentViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.iv_study_item_daily_thumb);
            ivVideoTime = view.findViewById(R.id.tv_study_item_daily_video_time);
            tvTitle = view.findViewById(R.id.tv_study_item_daily_title);
            tvSubTitle = view.findViewById(R.id.tv_study_item_daily_info);
            tvProgress = view.findViewById(R.id.tv_study_item_daily_progress);
        }
    }

    /**
     * One holder class serves both the column and daily button row types.
     */
    class SeeMoreBtnViewHolder extends RecyclerView.ViewHolder {
        TextView tvSeeMore;

        public SeeMoreBtnViewHolder(View view) {
            super(view);
            tvSeeMore = view.findViewById(R.id.tv_study_item_seemore);
        }
    }

    /**
     * Placeholder for TYPE_NONE and unknown types. onBindViewHolder has no branch for it, so its
     * views keep whatever the layout defines.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llEmpty;
        TextView tvSubscrition;

        public EmptyViewHolder(View view) {
            super(view);
            llEmpty = view.findViewById(R.id.ll_study_item_empty);
            tvSubscrition = view.findViewById(R.id.tv_study_item_empty_subscription);
        }
    }
}
