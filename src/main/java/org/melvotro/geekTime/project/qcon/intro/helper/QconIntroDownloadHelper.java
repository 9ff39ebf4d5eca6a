/*
 * Adds a download entry to the topic intro toolbar. fillByInfo shows the download icon only for
 * topics with video, and binds the click on its container even when the icon is hidden. A click
 * runs doDownLoad, which reads the current topic from the activity, logs an analytics event and
 * runs the common download checks. When they pass, it opens a batch-download dialog listing the
 * topic's items.
 */
package org.melvotro.geekTime.project.qcon.intro.helper;

import android.view.View;
import android.view.ViewGroup;

import com.core.http.model.HttpParams;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class QconIntroDownloadHelper {
  private QconIntroActivity mAc;

  public QconIntroDownloadHelper(QconIntroActivity activity) {
	mAc = activity;
  }

  public void fillByInfo(TopicInfo topicInfo) {
	if (topicInfo == null) {
	  return;
	}
	if (topicInfo.isWith_video()) {
	  mAc.ivRight3.setVisibility(View.VISIBLE);
	  mAc.ivRight3.setImageResource(R.mipmap.ic_down);
    } else {
	  mAc.ivRight3.setVisibility(View.GONE);
	}
	RxViewUtil.addOnClick(mAc.getRx(), mAc.rlRight3, new Consumer<Object>() {
	  @Override
	  public void accept(Object o) throws Exception {
		doDownLoad();
	  }
	});
  }

  /**
   * Uses the activity's topic at click time rather than the one given to fillByInfo; if it is
   * null, a toast is shown instead. pass always returns true, so only the common checks decide.
   */
  private void doDownLoad() {
	TopicInfo topicInfo = mAc.getTopicInfo();
	if (topicInfo == null) {
	  mAc.toast(ResUtil.getResString(mAc, R.string.data_before_down));
	  return;
	}
	UmengUtils.execEvent(mAc, "qcon_topic_download_click", topicInfo.getTitle());
	DownLoadCheckUtil.commonCheck(mAc, mAc.getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
	  @Override
	  public boolean pass() {
		return true;
	  }
	}, new DownLoadCheckUtil.CheckResultListener() {
	  @Override
	  public void onSuccess() {
		showDownLoadDialog(topicInfo);
	  }
	});
  }

  public void showDownLoadDialog(TopicInfo topicInfo) {
	if (mAc == null || mAc.isFinishing() || topicInfo == null) {
	  return;
	}
	// Subtracts the content's top margin from the helper's height, matching how the cover dialog
	// sizes itself.
	int height = VideoDownLoadHelper.downDialogHeight(mAc, mAc.ll_qcon_info, mAc.isNavBarShow())
		- ((ViewGroup.MarginLayoutParams)mAc.ll_qcon_content.getLayoutParams()).topMargin;
	// Requests up to 500 items from the first position, ordered by "new" and including articles,
	// for this topic id.
	HttpParams httpParams = new HttpParams();
	httpParams.put("desc", false);
	httpParams.put("label_id", 0);
	httpParams.put("orderby", "new");
	httpParams.put("prev", 0);
	httpParams.put("size", 500);
	httpParams.put("topic_id", topicInfo.getId());
	httpParams.put("type", "q");
	httpParams.put("with_articles", true);
	AlbumDbInfo dbInfo = VideoDownLoadHelper.staticCreateQConAlbum();
	new DownBatchDialogV(mAc, mAc.getSupportFragmentManager())
		.setHeight(height)
		.setAlbumDbInfo(dbInfo)
		.setBaseUrl("https://api.example/")
		.setUrlMethod("serv/v3/product/list")
		.setHttpParams(httpParams)
		.setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
		.showDialog();
  }
}
