/*
 * Shows the audio downloads that have not finished, with a button that pauses or starts them all,
 * a clear-all button, per-item toggling and a per-item popup for delete, share and opening the
 * article. Bulk work and loading go through DownloadingPresenter, whose results return via the
 * IDownloadingView callbacks here; almost every callback reloads the list. DownUtil supplies the
 * counts that choose the operate button's label and icon, and the isOperate flag lets a label set
 * by a click survive the reload that click triggers. Single-item toggle and delete run on plain
 * background threads, then restart the download service and reload.
 */
package org.melvotro.geekTime.view.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;


import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.modle.httputils.OkHttpDownloadUtil;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.presenter.DownloadingPresenter;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.view.extend.adapter.DownloadingAdapter;
import org.melvotro.geekTime.view.interfaces.IDownloadingView;

public class DownloadingFragment extends Fragment implements IDownloadingView, DownloadingAdapter.OnItemOperationListener {
    private RecyclerView mContainer;
    /**
     * Built in onCreate, before any view exists, so it is ready by the time initData calls
     * loadData.
     */
    DownloadingPresenter mPresenter;
    private DownloadingAdapter mAdapter;
    private LinearLayout ll_isEmpty;
    private TextView mOperateTv;
    private TextView mDeleteTv;
    /**
     * Set by an operate click so that the next refreshPauseOrDOwnload skips once and keeps the
     * label the click just set.
     */
    private boolean isOperate = false;
    /**
     * Only written by the article popup item, just before it is put into the Intent.
     */
    private String bundleJS;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new DownloadingPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloading, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContainer = view.findViewById(R.id.rv_audio_container);
        // The adapter reports taps back through onItemClick and onOperateClick on this fragment.
        mAdapter = new DownloadingAdapter(getContext());
        mAdapter.setItemOperationListener(this);
        mContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        mContainer.setAdapter(mAdapter);
        ll_isEmpty = view.findViewById(R.id.ll_isEmpty_downlading);
        mOperateTv = view.findViewById(R.id.tv_downloading_operate);
        mDeleteTv = view.findViewById(R.id.tv_delete_all);
        // Views are looked up first because initData and initEvent both use mContainer, ll_isEmpty
        // and mOperateTv.
        initData();
        initEvent();
    }

    private void initData() {
        List<GeekTimeAudioInfo> geekTimeAudioInfos = DownUtil.getNoSuccessAudioList();
        LogUtil.print("dataSize======   " + geekTimeAudioInfos.size());
        // Only the empty case is handled here; the list is made visible again in onLoadDataSuccess
        // when the loaded data is non-empty.
        if (geekTimeAudioInfos.size() == 0) {
            mContainer.setVisibility(View.GONE);
            ll_isEmpty.setVisibility(View.VISIBLE);
        }

        mPresenter.loadData();
        // Sets the button from the current counts at once, without waiting for the load callback.
        refreshPauseOrDOwnload();
    }

    private void initEvent() {
        mOperateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text is the state: "全部暂停" means a pause-all tap, and any other
                // text is treated as a start-all tap.
                if ("全部暂停".equals(mOperateTv.getText().toString())) {
                    // 改变状态
                    long prepareAudioCount = DownUtil.getPrepareAudioCount();
                    // With nothing counted as preparing there is nothing to pause, so it toasts
                    // and leaves the label and isOperate unchanged.
                    if (prepareAudioCount < 1) {
                        ToastUtils.show(getContext(), "没有在下载的音频", Toast.LENGTH_SHORT);
                        return;
                    }
                    // Marks a click so that the refresh after the presenter's reload keeps this
                    // new text rather than recomputing it. The icon is not changed here.
                    isOperate = true;
                    mOperateTv.setText("全部开始");
                    mPresenter.pauseAll();
                } else {
                    long waitAudioCount = DownUtil.getWaitAudioCount();
                    if (waitAudioCount < 1) {
                        ToastUtils.show(getContext(), "没有要下载的音频", Toast.LENGTH_SHORT);
                        return;
                    }
                    isOperate = true;
                    mOperateTv.setText("全部暂停");
                    mPresenter.startAll();
                }
            }
        });
        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clearAll();
            }
        });


    }

    @Override
    public void onLoadDataSuccess(List<GeekTimeAudioInfo> geekTimeAudioInfos) {
        // A null or empty result leaves the current visibility as it is; hiding is done by
        // initData, onReceiver and onClearAllSuccess.
        if (geekTimeAudioInfos != null && geekTimeAudioInfos.size() > 0) {
            mContainer.setVisibility(View.VISIBLE);
            ll_isEmpty.setVisibility(View.GONE);
        }
        mAdapter.refresh(geekTimeAudioInfos);
        // If a click set isOperate, this call only clears the flag, so the click's label stays for
        // one load.
        refreshPauseOrDOwnload();
    }

    @Override
    public void onLoadDataFail() {
        mAdapter.refresh(null);
        refreshPauseOrDOwnload();
    }

    @Override
    public void onPauseAllSuccess() {
        mPresenter.loadData();
    }

    @Override
    public void onPauseAllFail() {
        mPresenter.loadData();
    }

    @Override
    public void onStartAllSuccess() {
        mPresenter.loadData();
        // Starting is followed by starting the download service on success and on failure alike,
        // so any items that did change state get picked up.
        DownUtil.startService(getContext());
    }

    @Override
    public void onStartAllFail() {
        mPresenter.loadData();
        DownUtil.startService(getContext());

    }

    /**
     * The list is hidden before the reload, so it stays hidden unless the reload returns items.
     */
    @Override
    public void onClearAllSuccess() {
        mContainer.setVisibility(View.GONE);
        ll_isEmpty.setVisibility(View.VISIBLE);
        mPresenter.loadData();
    }

    @Override
    public void onClearAllFail() {
        mPresenter.loadData();
    }

    @Override
    public void onItemClick(final GeekTimeAudioInfo info) {
        // Runs off the main thread because the state change and any cancel wait touch storage and
        // sleep. Failures surface only as a toast posted back through mContainer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // State 2 cancels the OkHttp download keyed by the audio's md5 and waits 200
                    // ms before reloading. State 0 is set to 1, and any other state is set to 0.
                    if (info.getAudio_is_download() == 2) {
                        OkHttpDownloadUtil.getInstance().cancel(info.getAudio_md5());
                        TimeUnit.MILLISECONDS.sleep(200);
                    } else if (info.getAudio_is_download() == 0) {
                        DownUtil.updateAudioState(info.getAudio_md5(), 1);
                    } else {
                        DownUtil.updateAudioState(info.getAudio_md5(), 0);
                    }
                    DownUtil.getNoSuccessAudioList();
                    mPresenter.loadData();
                    DownUtil.startService(MyApplication.getContext());
                } catch (Exception e) {
                    LogUtil.print("onItemClick error: " + e);
                    mContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(MyApplication.getContext(), "操作失败", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        }).start();
    }

    @Override
    public void onOperateClick(final GeekTimeAudioInfo info, View view) {
        //显示弹窗
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_download_item_operate, null);
        // A MeasureSpec of 0 is UNSPECIFIED, so the popup content reports its natural wrap size,
        // which is then used as the window size.
        contentView.measure(0, 0);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        final float scale = getResources().getDisplayMetrics().density;

        // The true argument makes the window focusable, which together with the transparent
        // background and outside-touch setting lets a tap outside close it.
        final PopupWindow window = new PopupWindow(contentView, width, height, true);

        //设置点击窗口外边窗口消失
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Offsets are in raw pixels from the anchor's bottom-left. For a 200×100 popup, xoff is
        // -168 and yoff is -82, so the popup's right edge ends 32 px past the anchor's left edge
        // and it is lifted by half its height plus 32.
        window.showAsDropDown(view, -width + 32, -height / 2 - 32);

        contentView.findViewById(R.id.iv_operate_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // The same confirmation as on the downloaded tab: "删除" on the right goes on.
                DialogFactory.createDefalutMessageDialog(getActivity(), getActivity().getSupportFragmentManager(),
                        "", "是否删除此条音频", "取消", "删除",
                        null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // A running download is cancelled and given 200 ms
                                                // before its row and file are removed.
                                                if (info.getAudio_is_download() == 2) {
                                                    OkHttpDownloadUtil.getInstance().cancel(info.getAudio_md5());
                                                    TimeUnit.MILLISECONDS.sleep(200);
                                                }
                                                // The database row is keyed by the audio md5, the
                                                // same key used for the file name below.
                                                DBManager.getInstance().getAudioDao().deleteByKey(info.getAudio_md5());
                                                String rootDir = DownUtil.getRootDirPath(MyApplication.getContext());
                                                // For example, an md5 of "abc" gives
                                                // <rootDir>/audio/abc.
                                                String filePath = rootDir + File.separator + "audio" + File.separator + info.getAudio_md5();
                                                File file = new File(filePath);
                                                if (file.exists()) {
                                                    file.delete();
                                                }
                                                // The service is restarted after the removal,
                                                // presumably so remaining queued items continue, and
                                                // then the list is reloaded.
                                                DownUtil.startService(MyApplication.getContext());
                                                mPresenter.loadData();
                                            } catch (Exception e) {
                                            }
                                        }
                                    }).start();
                            }
                        }, 0, 0)
                        .showDialog();
            }
        });
        contentView.findViewById(R.id.iv_operate_share).setOnClickListener(new View.OnClickListener() {
            private String deatilsurl = "https://share.example/column/article/";

            @Override
            public void onClick(View v) {
                window.dismiss();
                String article_summary = info.getArticle_summary();
                String audioTitle = info.getArticle_sharetitle();
                String audioUrl = info.getAudio_download_url();
                String picUrl = info.getColumn_cover();
                String article_id = info.getArticle_id();
                String articleUrl = deatilsurl + article_id;
                mPresenter.showAudioShareMenu(getActivity(), audioUrl, audioTitle, picUrl, article_summary, articleUrl);

            }
        });
        contentView.findViewById(R.id.iv_operate_article).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                String A_articleId = info.getArticle_id();
                // When there is no article id, it falls back to the record's numeric id to build
                // the same script query.
                if (A_articleId != null) {
                    bundleJS = "views/column/article.js?id=" + A_articleId;
                } else {
                    int id = info.getId();
                    bundleJS = "views/column/article.js?id=" + id;
                }
                // PresentActivity receives the script path under the "JSURL" extra.
                Intent intent = new Intent(org.melvotro.geekTime.application.MyApplication.getContext(), PresentActivity.class);
                intent.putExtra("JSURL", bundleJS);
                startActivity(intent);
            }
        });

    }

    /**
     * Public entry point that reloads the list from outside this fragment. It hides the list first
     * when DownUtil reports nothing unfinished, the same way initData does.
     */
    public void onReceiver() {
        List<GeekTimeAudioInfo> geekTimeAudioInfos = DownUtil.getNoSuccessAudioList();
        if (geekTimeAudioInfos.size() == 0) {
            mContainer.setVisibility(View.GONE);
            ll_isEmpty.setVisibility(View.VISIBLE);
        }

        mPresenter.loadData();
    }

    private void refreshPauseOrDOwnload() {
        // Consumes the one-shot flag from an operate click. Only the first refresh after a click
        // is skipped.
        if (isOperate) {
            isOperate = false;
            return;
        }
        long waitAudioCount = DownUtil.getWaitAudioCount();
        long prepareAudioCount = DownUtil.getPrepareAudioCount();
        Drawable drawable;
        // Preparing items take priority: the button offers pausing. Only waiting items, with none
        // preparing, switch it to start-all. With neither, it falls back to the pause label and
        // icon.
        if (prepareAudioCount > 0) {
            mOperateTv.setText("全部暂停");
            drawable = getResources().getDrawable(R.drawable.icon_downloading);
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
            // dimensions before it is attached on the left.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mOperateTv.setCompoundDrawables(drawable, null, null, null);
        } else if (waitAudioCount > 0) {
            mOperateTv.setText("全部开始");
            drawable = getResources().getDrawable(R.drawable.icon_pause);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mOperateTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            mOperateTv.setText("全部暂停");
            drawable = getResources().getDrawable(R.drawable.icon_downloading);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mOperateTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

}
