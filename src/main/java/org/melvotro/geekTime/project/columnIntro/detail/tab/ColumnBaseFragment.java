/*
 * Base for the column-detail tab fragments: it holds the column intro, switches between a data
 * view and an empty/retry panel, and defers work until the view exists. refreshByIntro and
 * showFailUi may run before view creation; they only record the request in mIntro or needShowFail,
 * and extraInit replays both once the view is ready. initView takes the subclass's data view, then
 * wires the empty panel, whose retry button calls request() on the host activity found in
 * onAttach. The intro survives recreation through the saved-state Bundle.
 */
package org.melvotro.geekTime.project.columnIntro.detail.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.detail.base.BaseHasSubDetailActivity;

public abstract class ColumnBaseFragment<P extends BasePresenter<?, ?>, M extends BaseModel> extends AbsNetBaseFragment<P, M> {


    /**
     * Latest intro from refreshByIntro or saved state; may stay null until the host delivers data.
     */
    public ColumnIntroResult mIntro;

    protected View dataView;

    protected RelativeLayout rl_empty;
    protected TextView tv_empty_btn;
    protected LinearLayout ll_empty_content;

    /**
     * Called in initView before initEmpty, so the returned view must already be bound.
     */
    public abstract View setDataView();

    /**
     * Set only when the attaching context is a BaseHasSubDetailActivity; otherwise null and the
     * retry button does nothing.
     */
    public BaseHasSubDetailActivity<?, ?> mCIA;

    @Override
    public void extraInit() {
        super.extraInit();
        // Replays an intro that arrived before view creation, when refreshByIntro could not fill
        // it.
        refreshByIntro(mIntro);
        if (needShowFail) {
            showFailUi();
        }
    }

    public abstract void fillByIntro(ColumnIntroResult columnInfo);

    public void initEmpty(){
        rl_empty = (RelativeLayout) rootView.findViewById(R.id.rl_empty);
        tv_empty_btn = (TextView) rootView.findViewById(R.id.tv_empty_btn);
        ll_empty_content = (LinearLayout) rootView.findViewById(R.id.ll_empty_content);


        // Wrap-content height plus the dp_100 top margin keeps the empty panel near the top of the
        // tab instead of filling it.
        ViewGroup.LayoutParams layoutParams = rl_empty.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rl_empty.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams emptyContentParams = (RelativeLayout.LayoutParams) ll_empty_content.getLayoutParams();
        emptyContentParams.topMargin= ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_100);
        ll_empty_content.setLayoutParams(emptyContentParams);

        showOrHideEmpty(false);
        if (tv_empty_btn != null) {
            RxViewUtil.addOnClick(mRxManager, tv_empty_btn, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (mCIA != null) {
                        mCIA.request();
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        dataView=setDataView();
        initEmpty();
    }

    /**
     * True while a failure waits for the view to exist; cleared once shown.
     */
    protected boolean needShowFail=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BaseHasSubDetailActivity){
            mCIA =(BaseHasSubDetailActivity) context;
        }
    }

    public void showFailUi() {
        needShowFail=true;
        if(hasCreateView){
            onFailUi();
            needShowFail =false;
        }
    }

    public void onFailUi(){
        showOrHideEmpty(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null intro is saved, under the key "intro".
        if (mIntro!=null&&outState != null) {
            outState.putSerializable("intro",mIntro);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // With nothing saved under "intro", mIntro becomes null and no fill runs.
            mIntro=(ColumnIntroResult)savedInstanceState.getSerializable("intro");
            if(mIntro!=null){
                refreshByIntro(mIntro);
            }
        }
    }

    public void refreshByIntro(ColumnIntroResult intro) {
        mIntro = intro;
        if (hasCreateView&&intro!=null) {
            fillByIntro(intro);
        }
    }

    /**
     * The empty panel and data view always get opposite visibility; a still-null view is skipped,
     * so calls before initView have no effect.
     */
    public void showOrHideEmpty(boolean show) {
        if (rl_empty != null) {
            rl_empty.setVisibility(show?View.VISIBLE:View.GONE);
        }
        if (dataView != null) {
            dataView.setVisibility(show?View.GONE:View.VISIBLE);
        }
    }

}
