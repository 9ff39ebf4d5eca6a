/*
 * Opens the share poster screen for one note. shareNote fetches the note's details through
 * NoteDetailUtil.getNoteDetail, which is given this helper's loading dialog. On success it builds
 * a JSON payload from the note, its first article, product and user, and passes it as a string to
 * SharePosterActivity.comeIn. On an API error it only shows a short toast.
 */
package org.melvotro.geekTime.fuction.note.util;

import android.content.Context;

import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.toast.ToastShow;
import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckUserInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.share.SharePosterActivity;
import org.json.JSONObject;

public class NoteShareUtil {
    public static void shareNote(Context context, long noteId) {
        NoteDetailUtil.getNoteDetail(context, noteId, new NoteDetailUtil.NoteDetailView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                // Creates a new NetBaseHelperUtil for each call, bound to the caller's context.
                return new NetBaseHelperUtil(context).getLoadingDialog();
            }

            @Override
            public void success(NoteDetailUtil.NoteDetail noteDetail) {
                NoteInfo noteInfo = noteDetail.getInfo();
                // Expects each list to hold at least one entry; only the first article, product
                // and user are used.
                ArticleInfo articleInfo = noteDetail.getArticles().get(0);
                ProductInfo productInfo = noteDetail.getProducts().get(0);
                NoteCheckUserInfo noteUserInfo = noteDetail.getUsers().get(0);
                try {
                    JSONObject params = new JSONObject();
                    // posterData carries what the poster shows: a link built from the article id,
                    // the quoted part, creation time, user avatar and nickname, and the note text.
                    JSONObject posterData = new JSONObject();
                    posterData.put("url", "https://course.example/column/article/" +
                            articleInfo.getId());
                    posterData.put("part", noteInfo.getPart());
                    posterData.put("time", noteInfo.getCtime());
                    posterData.put("avatar", noteUserInfo.getAvatar());
                    posterData.put("username", noteUserInfo.getNickname());
                    posterData.put("content", noteInfo.getNote());
                    params.put("posterData", posterData);

                    // extra tags the payload as type notePoster and adds the article and column
                    // titles, the column id and the column author's avatar.
                    JSONObject extra = new JSONObject();
                    extra.put("type", "notePoster");
                    extra.put("article_title", articleInfo.getTitle());
                    extra.put("column_title", productInfo.getTitle());
                    extra.put("column_id", productInfo.getId());
                    extra.put("author_header", productInfo.getAuthor().getAvatar());
                    params.put("extra", extra);

                    SharePosterActivity.comeIn(context, params.toString(),
                            "https://course.example/poster/article", ResUtil.getResString(context, R.string
                            .note_share));
                } catch (Exception e) {
                    // Any failure while building the JSON or opening the screen is passed to
                    // CatchHook, and no poster screen is opened.
                    CatchHook.catchHook(e);
                }
            }

            @Override
            public boolean handleException(String flag, ApiException e) {
                // Every API error shows the same fixed short toast, whatever the flag.
                ToastShow.showShort(context, "网络异常 请稍后重试");
                return false;
            }
        });
    }
}
