/*
 * Renders the comment section of a daily lesson as a hybrid web page whose reported comment count
 * drives the native title. A row with an empty article id collapses to zero height. Otherwise the
 * first bind of an article in a holder sets up the bridge web view, registers a "comment"
 * JavaScript object, shows the write-comment entry only to logged-in users, and loads that
 * article's comment page. Later payload binds push the first payload into the page through the
 * "updateComment" handler. refreshTitle is the single path by which a count reaches the title and
 * the optional listener.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.util.StrOperationUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonCommentEntity;
import org.json.JSONObject;

public class DailyLessonCommentBinder extends ItemViewBinder<DailyLessonCommentEntity, DailyLessonCommentBinder.VH> {
    /**
     * Receives taps on the write-comment entry; may be null, in which case the tap is only
     * tracked.
     */
    private View.OnClickListener onClickListener;

    private OnTitleCountRefreshListener onTitleCountRefreshListener;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_daily_lesson_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, @NonNull final DailyLessonCommentEntity item) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The row stays in the adapter but takes no space, and none of the web setup below runs
        // for it.
        if (TextUtils.isEmpty(item.getArticleId())) {
            layoutParams.height = 0;
            return;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The init flag lives on the entity, and the holder records which article its web view was
        // set up for. So bridge setup and page load happen once per holder and article, and later
        // binds of that pair stop here.
        if (item.isInit() && item.getArticleId().equals(holder.loadedArticleId)) {
            return;
        }
        item.setInit(true);
        holder.loadedArticleId = item.getArticleId();
        DWebSetHelper.commonSetDWeb(holder.nestedScrollDebView.getContext(),
                holder.nestedScrollDebView);
        CommentDsApi commentDsApi = new CommentDsApi(holder.nestedScrollDebView.getContext());
        final Context context = holder.itemView.getContext();
        // The callback's overrides handle count reports from the page; both paths end in
        // refreshTitle on the main title view of this holder.
        commentDsApi.setCallBack(new CommentDsApi() {
            @Override
            public void refreshCommentCount(Object msg) {
                if (msg != null) {
                    String countText = msg.toString();
                    try {
                        // Non-numeric text throws and is dropped, leaving the title as it was;
                        // "12" becomes a count of 12.
                        int count = Integer.parseInt(countText);
                        refreshTitle(count, holder.tvTitle, context);
                    } catch (Exception e) {
                        //numberFormatException
                    }
                }
            }

            @Override
            public void setCommentInfo(Object msg) {
                if (msg != null) {
                    String json = msg.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optInt yields 0 when "count" is missing, so the title falls back to the
                        // default string rather than showing "(0)".
                        int count = jsonObject.optInt("count");
                        refreshTitle(count, holder.tvTitle, context);
                    } catch (Exception e) {
                        //malformed json
                    }
                }
            }
        });
        // Login is checked only on the first bind of an article, because later binds of the same
        // pair return above before reaching this.
        if (BaseFunction.isLogin(holder.llWriteComment.getContext())) {
            holder.llWriteComment.setVisibility(View.VISIBLE);
            holder.llWriteComment.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
        } else {
            holder.llWriteComment.setVisibility(View.GONE);
        }

        // Registered under the name "comment" before the URL is loaded below.
        holder.nestedScrollDebView.addJavascriptObject(commentDsApi, "comment");
        if (!StrOperationUtil.isEmpty(item.getArticleId())) {
            Tracker.loadUrl(holder.nestedScrollDebView,
                    "https://time.courses.example/comment/nice-module/" +
                            item.getArticleId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull DailyLessonCommentEntity item, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // Only the first payload is forwarded; the super call then runs the plain bind, which
            // returns early when this holder already loaded the article.
            holder.nestedScrollDebView.callHandler("updateComment", new Object[]{payloads.get(0)});
        }
        super.onBindViewHolder(holder, item, payloads);
    }

    public DailyLessonCommentBinder(View.OnClickListener onClickListener, OnTitleCountRefreshListener onTitleCountRefreshListener) {
        this.onClickListener = onClickListener;
        this.onTitleCountRefreshListener = onTitleCountRefreshListener;
    }

    public static class VH extends RecyclerView.ViewHolder {
        NestedScrollDebView nestedScrollDebView;
        TextView tvTitle;
        LinearLayout llWriteComment;
        /**
         * Article id whose page this holder's web view last loaded, compared against the entity on
         * each bind.
         */
        String loadedArticleId;

        public VH(@NonNull View itemView) {
            super(itemView);
            nestedScrollDebView = itemView.findViewById(R.id.d_web_view);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llWriteComment = itemView.findViewById(R.id.llWriteComment);
        }
    }

    private void refreshTitle(int count, TextView textView, Context context) {
        String titleCount = context.getString(R.string.choice_ness_leave_comment);
        // A count of 5 shows the all-comments string followed by "(5)"; 0 or a negative count
        // shows the default string instead.
        textView.setText(count > 0 ? context.getString(R.string.all_leave_comment) + "(" + count + ")" : titleCount);
        if (onTitleCountRefreshListener != null) {
            // The listener receives the count even when it is 0.
            onTitleCountRefreshListener.onTitleCountRefresh(count);
        }
    }

    /**
     * Lets the host react to each count that reaches the title.
     */
    public interface OnTitleCountRefreshListener {
        void onTitleCountRefresh(int count);
    }
}
