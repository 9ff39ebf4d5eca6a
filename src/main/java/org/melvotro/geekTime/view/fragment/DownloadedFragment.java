/*
 * Lists downloaded audios and lets the user delete, share or open them, with DownloadedPresenter
 * loading and deleting data and reporting back through the IDownloadedView callbacks. Tapping the
 * delete-all text puts the adapter into selection mode and shows the footer. The footer toggles
 * check-all and its button passes the checked items to the presenter. After a delete succeeds or
 * fails, the footer hides, the list reloads and the host hears onCancelDelete. Each item's operate
 * button opens a popup offering delete (after a confirm dialog), share or opening the article
 * page. The empty state follows the size of DownUtil's downloaded list.
 */
package org.melvotro.geekTime.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.presenter.DownloadedPresenter;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.view.extend.adapter.DownloadedAdapter;
import org.melvotro.geekTime.view.interfaces.IDownloadedView;

public class DownloadedFragment extends Fragment implements IDownloadedView, DownloadedAdapter.OnItemOperationListener {
    private RecyclerView mContainer;
    private DownloadedAdapter mAdapter;
    private TextView mCountTv;
    //底部编辑布局
    private TextView mDeleteAllTv;
    private RelativeLayout mFooterRl;
    private CheckBox mDeleteCb;
    private TextView mDeleteDescTv;
    private TextView mDeleteCount;
    private Button mDeleteBtn;
    private LinearLayout ll_isEmpty;

    /**
     * Host that is told when selection mode starts and ends, so it can update its own controls;
     * may be null.
     */
    private OnOperateListener mOperateListener;

    /**
     * Page path built for the article the user last chose to open.
     */
    private String bundleJS;

    DownloadedPresenter mPresenter;

    private List<PlayListBean> mplayListBean = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so initData can call loadData as soon as the views are
        // bound.
        mPresenter = new DownloadedPresenter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_downloaded, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContainer = (RecyclerView) view.findViewById(R.id.rv_audio_container);
        mAdapter = new DownloadedAdapter(getContext());
        mAdapter.setItemOperationListener(this);
        mContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        mContainer.setAdapter(mAdapter);
        mCountTv = (TextView) view.findViewById(R.id.tv_downloaded_count);
        mDeleteAllTv = (TextView) view.findViewById(R.id.tv_delete_all);
        ll_isEmpty = (LinearLayout) view.findViewById(R.id.ll_isEmpty);
        mFooterRl = (RelativeLayout) view.findViewById(R.id.ll_footer);
        mDeleteCb = (CheckBox) view.findViewById(R.id.cb_footer_delete);
        mDeleteDescTv = (TextView) view.findViewById(R.id.tv_footer_check_desc);
        mDeleteCount = (TextView) view.findViewById(R.id.tv_footer_check_count);
        mDeleteBtn = (Button) view.findViewById(R.id.btn_delete);

        initData();

        initEvent();

    }

    /**
     * The empty check reads DownUtil directly before the asynchronous load, so an empty list shows
     * the placeholder at once.
     */
    private void initData() {
        if (DownUtil.getDownloadedAudioList().size() == 0) {
            mContainer.setVisibility(View.GONE);
            ll_isEmpty.setVisibility(View.VISIBLE);
        }
        mPresenter.loadData();
    }

    private void initEvent() {
        // The checkbox only mirrors the adapter's state via onItemCheckedChange; taps must go to
        // the footer row instead.
        mDeleteCb.setClickable(false);
        mDeleteCb.setLongClickable(false);
        mDeleteCb.setFocusable(false);
        mDeleteCb.setFocusableInTouchMode(false);
        mDeleteAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.readyToDelete();//设置状态未可删除状态
                refreshUiOnReadyDelete();//更新ui状态
            }
        });
        //底部编辑布局
        mFooterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text decides the action: "全选" checks all, "全不选" clears all;
                // onItemCheckedChange keeps the label in step.
                if ("全选".equals(mDeleteDescTv.getText().toString())) {
                    mAdapter.checkAll();
                } else if ("全不选".equals(mDeleteDescTv.getText().toString())) {
                    mAdapter.allNoCheck();
                }
            }
        });
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<GeekTimeAudioInfo> deleteAudios = mAdapter.getDeleteAudios();
                // With nothing selected the presenter is not called and only a toast is shown.
                if (deleteAudios == null || deleteAudios.size() == 0) {
                    ToastUtils.show(getContext(), "请选择要删除的音频", 0);
                } else {
                    mPresenter.deleteAudios(deleteAudios, getActivity());
                }
            }
        });
    }

    @Override
    public void onLoadDataSuccess(List<GeekTimeAudioInfo> audioList) {
        mAdapter.refresh(audioList);
        mCountTv.setText(mAdapter.getCountDesc());
    }

    @Override
    public void onLoadDataFail() {
        // Falls back to the empty placeholder only when DownUtil also reports no downloads.
        if (DownUtil.getDownloadedAudioList().size() == 0) {
            mContainer.setVisibility(View.GONE);
            ll_isEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleteDataSuccess() {
        refreshUiOnDelete();
        ToastUtils.show(getActivity(), "删除成功", 0);
    }

    @Override
    public void onDeleteDataFail() {
        refreshUiOnDelete();
    }

    /**
     * Shared by delete success and failure: leaves selection mode, reloads the list and tells the
     * host the delete mode ended.
     */
    private void refreshUiOnDelete() {
        mFooterRl.setVisibility(View.GONE);
        if (DownUtil.getDownloadedAudioList().size() == 0) {
            mContainer.setVisibility(View.GONE);
            ll_isEmpty.setVisibility(View.VISIBLE);
        }
        mPresenter.loadData();
        if (mOperateListener != null) {
            mOperateListener.onCancelDelete();
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public DownloadedFragment setOperateListener(OnOperateListener mOperateListener) {
        this.mOperateListener = mOperateListener;
        return this;
    }

    //可以删除的操作状态
    private void refreshUiOnReadyDelete() {
        mFooterRl.setVisibility(View.VISIBLE);
        if (mOperateListener != null) {
            mOperateListener.onReadyDelete();
        }
    }

    /**
     * Called from outside to leave selection mode: hides the footer and clears the adapter's
     * selection state.
     */
    public void onCancelDelete() {
        mFooterRl.setVisibility(View.GONE);
        mAdapter.cancelDelete();
    }


    /**
     * A checked state switches the label to "全不选" so the next footer tap clears the selection;
     * countDesc comes from the adapter.
     */
    @Override
    public void onItemCheckedChange(boolean isChecked, String countDesc) {
        if (isChecked) {
            mDeleteDescTv.setText("全不选");
        } else {
            mDeleteDescTv.setText("全选");
        }
        mDeleteCb.setChecked(isChecked);
        mDeleteCount.setText(countDesc);

    }

    @Override
    public void onOperateClick(final GeekTimeAudioInfo info, View view) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_download_item_operate, null);
        //计算PopWindow的宽高
        popupView.measure(0, 0);
        int width = popupView.getMeasuredWidth();
        int height = popupView.getMeasuredHeight();
        float scale = getResources().getDisplayMetrics().density;
        //创建弹窗使用宽高创建
        final PopupWindow window = new PopupWindow(popupView, width, height, true);
        //设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击窗口外可关闭
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        //计算popWindow显示出来的位置
        int xOffset = -width + 32;
        int yOffset = -height / 2 - 32;
        //把位置显示出来
        window.showAsDropDown(view, xOffset, yOffset);

        //初始化按钮点击事件
        //删除
        popupView.findViewById(R.id.iv_operate_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // deleteAudios takes a list, so the single item is wrapped in one.
                final List<GeekTimeAudioInfo> data = new ArrayList<>();
                data.add(info);
                FragmentActivity activity = getActivity();
                //创建dialog
                if (activity != null && activity instanceof FragmentActivity) {

                    DialogFactory.createDefalutMessageDialog(activity, ((FragmentActivity) activity).getSupportFragmentManager(),
                            "", "是否删除此条音频", "取消", "删除",
                            null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.deleteAudios(data, getActivity());
                                }
                            }, 0, 0)
                            .showDialog();
                }
            }
        });
        //分享
        popupView.findViewById(R.id.iv_operate_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                String article_summary = info.getArticle_summary();

                String article_sharetitle = info.getArticle_sharetitle();

                String audio_download_url = info.getAudio_download_url();

                String column_cover = info.getColumn_cover();

                // The share link is built from the article id, while the audio URL, title, cover
                // and summary come from the item itself.
                String shareUrl = "https://app.example/column/article/" + info.getArticle_id();

                mPresenter.showAudioShareMenu(getActivity(), audio_download_url, article_sharetitle, column_cover, article_summary, shareUrl);

            }
        });
        //文章
        popupView.findViewById(R.id.iv_operate_article).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                String article_id = info.getArticle_id();
                // Uses the numeric id when there is no article id, e.g. id 42 gives
                // "views/column/article.js?id=42".
                if (article_id != null) {
                    bundleJS = "views/column/article.js?id=" + article_id;
                } else {
                    int id = info.getId();
                    bundleJS = "views/column/article.js?id=" + id;
                }
                // PresentActivity receives the page path in the "JSURL" extra.
                Intent intent = new Intent(MyApplication.getContext(), PresentActivity.class);
                intent.putExtra("JSURL", bundleJS);
                startActivity(intent);
            }
        });
    }

    /**
     * Public refresh for the host. Unlike initData, it can also show the list again when downloads
     * exist, and it reloads only in that case.
     */
    public void onReceiver() {
        List<GeekTimeAudioInfo> audioList = DownUtil.getDownloadedAudioList();
        if (audioList == null || audioList.size() < 1) {
            mContainer.setVisibility(View.GONE);
            ll_isEmpty.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            ll_isEmpty.setVisibility(View.GONE);
            mPresenter.loadData();
        }
    }

    /**
     * Implemented by the host to follow selection mode: onReadyDelete when it starts,
     * onCancelDelete after a delete ends it.
     */
    public interface OnOperateListener {
        void onReadyDelete();

        void onCancelDelete();
    }

}
