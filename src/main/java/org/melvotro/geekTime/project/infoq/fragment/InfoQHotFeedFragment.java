/*
 * Hosts the hot-feed screen: a hybrid web page in a DWebView, a horizontal strip of followed
 * topics, and a drag-to-reorder channel editor panel. Each resume fetches all topics through the
 * presenter, then the user's followed topics; getTopicListSuccess and getMListSuccess chain these
 * two calls and rebuild both lists. Choosing a topic in the strip or the panel sends the channel
 * id to the page through the "onNavChange" handler. Edits in the panel are diffed against a
 * snapshot taken when editing starts, and the additions, deletions and reordered scores go to the
 * presenter as JSON arrays. A loading GIF is shown on page start and hidden on page signal or
 * after a five-second timeout.
 */
package org.melvotro.geekTime.project.infoq.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;
import org.melvotro.geekTime.project.infoq.label.adapter.InfoQMainTopicAdapter;
import org.melvotro.geekTime.project.infoq.label.adapter.ItemDragHelperCallBack;
import org.melvotro.geekTime.project.infoq.label.adapter.LabelSelectionAdapter;
import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnAddNewListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnCheckAllClickListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnDelListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnEditFinishListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnItemDragListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnSwitchListener;
import org.melvotro.geekTime.project.infoq.mvp.InfoQMainContract;
import org.melvotro.geekTime.project.infoq.mvp.InfoQMainModel;
import org.melvotro.geekTime.project.infoq.mvp.InfoQMainPresenter;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Acts as the MVP view for InfoQMainPresenter and as the listener for every callback of
 * LabelSelectionAdapter, so the channel adapter drives all edit, drag, add, delete and switch
 * handling here.
 */
public class InfoQHotFeedFragment extends AbsNetBaseFragment<InfoQMainPresenter, InfoQMainModel> implements InfoQMainContract.V,
        OnItemDragListener, OnEditFinishListener, OnSwitchListener, OnCheckAllClickListener, OnAddNewListener, OnDelListener {

    @BindView(R.id.rvChannel)
    RecyclerView rvChannel ;
    @BindView(R.id.rv)
    RecyclerView rv ;
    @BindView(R.id.ivExtend)
    ImageView ivExtend ;
    @BindView(R.id.rlChannel)
    RelativeLayout rlChannel ;
    @BindView(R.id.dWebView)
    DWebView webView ;
    @BindView(R.id.tv_name)
    TextView tvCheckAll ;
    @BindView(R.id.llMainTopic)
    LinearLayout llMainTopic ;
    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    /**
     * Flat rows for the channel panel: a type 3 header, one type 2 row per followed topic, a type
     * 4 header, then one type 1 row per recommended topic. Because of the first header, row index
     * p maps to mFollowTopicList index p - 1.
     */
    private List<LabelSelectionItem> items =new ArrayList<>();
    /**
     * mAllTopicList holds every topic; mTuiJianTopicList starts as a copy of it and then has the
     * followed topics removed, leaving the recommended ones.
     */
    private List<InfoQTopicListResult.ListBean> mAllTopicList =new ArrayList<>();
    private List<InfoQTopicListResult.ListBean> mFollowTopicList =new ArrayList<>();
    /**
     * Backs the horizontal strip, with the synthetic "全部" entry (id 0) at index 0 once
     * initMainTopicRv has run, so adapter positions match indexes in this list.
     */
    private List<InfoQTopicListResult.ListBean> mMainTopicList =new ArrayList<>();
    private List<InfoQTopicListResult.ListBean> mTuiJianTopicList =new ArrayList<>();
    private LabelSelectionAdapter rvChannelAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Snapshot of the followed topics taken when editing starts; onEditFinish compares the final
     * selection against it to work out what was added and what was removed.
     */
    private ArrayList<InfoQTopicListResult.ListBean> startEditSelectedList=new ArrayList<>();

    private InfoQMainTopicAdapter topicMainAdapter =new InfoQMainTopicAdapter(mContext);
    private Handler handler;

    /**
     * Currently selected channel id; 0 selects the "全部" entry.
     */
    private  int mChanelId=0;
    /**
     * The loading GIF hides itself after this many milliseconds if the page never reports that
     * loading has ended.
     */
    private static final int MISSLOADING_DELAY=5000;
    private static final int MISSLOADING_WHAT=1;

    /**
     * Runs the first page load. The handler must be built before showLocalLoading, which posts to
     * it.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        // Its only message is the delayed timeout, so any message simply hides the loading
        // indicator.
        handler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                missLocalLoading();
            }
        };
        showLocalLoading();
        Tracker.loadUrl(webView,"https://www.infoq.cn/hybrid/home");
    }
    @Override
    public void initView() {

        initWebSet();
        initClickListener();
        regRxbus();
    }

    /**
     * Rebuilds the topic strip from mMainTopicList. It runs after each follow-list fetch and after
     * each edit, so it clears earlier decorations and touch listeners before adding new ones.
     */
    private void initMainTopicRv() {
        InfoQTopicListResult.ListBean all=new InfoQTopicListResult.ListBean();
        all.setName("全部");
        all.setId(0);
        all.setChecked(true);
        // Inserting at 0 shifts every followed topic one position right, which is why click
        // positions index this list directly.
        mMainTopicList.add(0,all);
        topicMainAdapter.setDatas(mMainTopicList);
        topicMainllManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(topicMainllManager);
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        GirdItemDecoration decoration = new GirdItemDecoration(0,(int) ResUtil.getResDimen(rv.getContext(),R.dimen.dp_25),0);
        rv.addItemDecoration(decoration);
        rv.setAdapter(topicMainAdapter);
        // Clears every check mark, then checks the first entry whose id equals mChanelId. With
        // mChanelId 0 the "全部" entry is checked again. If the selected channel is no longer
        // followed, no entry ends up checked.
        for (int i = 0; i < mMainTopicList.size(); i++) {
            mMainTopicList.get(i).setChecked(false);
        }
        for (int i = 0; i < mMainTopicList.size(); i++) {
            if (mMainTopicList.get(i).getId()==mChanelId){
                mMainTopicList.get(i).setChecked(true);
                break;
            }
        }
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        // A click checks only the tapped position, remembers its id as the current channel, and
        // tells the web page which channel to show.
        rv.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(BaseAdapter childAdapter, View view, int childPosition) {
                super.onItemClick(childAdapter, view, childPosition);

                InfoQTopicListResult.ListBean listBean= (InfoQTopicListResult.ListBean) childAdapter.getData(childPosition);

                for (int i = 0; i < mMainTopicList.size(); i++) {
                    mMainTopicList.get(i).setChecked(false);
                }
                // 设置点击的位置为true
                if (childPosition >= 0 && childPosition < mMainTopicList.size()) {
                    mMainTopicList.get(childPosition).setChecked(true);
                }
                topicMainAdapter.notifyDataSetChangedOut();

                // The page receives {"channelId": id}; a JSONException here is only printed, and
                // the call is still made with whatever the object holds.
                mChanelId=listBean.getId();
                JSONObject param=new JSONObject();
                try {
                    param.put("channelId",listBean.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webView.callHandler("onNavChange", new Object[]{param});


            }


        });

    }

    /**
     * Applies the shared web settings, then hooks the page's "common" bridge object so that the
     * page's loadingStatus calls control the native loading GIF.
     */
    private void initWebSet(){
        //webview 设置
        DWebSetHelper.commonSetDWeb(mContext,webView);
        // The hook is installed only when the registered "common" object is a CommonDsApi;
        // otherwise the page's loading signals have no native effect.
        Object typeJS = webView.getJavascriptObject("common");
        if (typeJS instanceof CommonDsApi) {
            ((CommonDsApi)typeJS).setOutCommonDsApi(new CommonDsApi(webView){

                // Expects a JSON string with a "status" field. "start" shows the indicator and any
                // other non-empty value hides it. A missing or empty status is ignored, and parse
                // failures are swallowed.
                @Override
                public void loadingStatus(Object data) {
                    try {
                        JSONObject  jsonObject=new JSONObject(data.toString());
                        String  resultStr= jsonObject.optString("status");
                        if(StrOperationUtil.isEmpty(resultStr)){return;}
                        if (resultStr.equals("start")){
                            showLocalLoading();

                        }else {
                            missLocalLoading();
                        }

                    }catch (Exception e){

                    }


                }
            });

        }

    }

    private LinearLayoutManager topicMainllManager=new LinearLayoutManager(mContext);

    /**
     * Wires three taps. The expand icon opens the channel panel. A tap on the panel's backdrop
     * closes it and ends any edit in progress. "Check all" closes the panel and opens the full
     * topics page in a separate web activity.
     */
    private void initClickListener() {

        RxViewUtil.addOnClick(ivExtend, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rlChannel.setVisibility(View.VISIBLE);
                rvChannel.setVisibility(View.VISIBLE);
            }
        });

        RxViewUtil.addOnClick(rlChannel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rlChannel.setVisibility(View.GONE);
                if (rvChannelAdapter!=null){
                    rvChannelAdapter.finishEdit();
                }

            }
        });

        RxViewUtil.addOnClick(tvCheckAll, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rlChannel.setVisibility(View.GONE);
                BaseParentDWebViewTitleActivity.comeIn(mContext, "https://www.infoq.cn/topics", "全部频道", false, 0);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_infoq_hot_feed;
    }

    /**
     * Each resume restarts the two-step fetch. The main list is emptied first so that a follow
     * result with no entries leaves no stale topics behind.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!CollectionUtil.isEmpty(mMainTopicList)){
            mMainTopicList.clear();
        }
        mPresenter.getTopicList();
    }

    /**
     * Sends only the ids of the removed topics as a flat JSON array, for example [12, 40]. An
     * empty list sends nothing.
     */
    private void doDelete(List<InfoQTopicListResult.ListBean> deleteList) {
        if (deleteList.size()==0){return;}
        JSONArray delTopic=new JSONArray();
        for (int i = 0; i < deleteList.size(); i++) {
            int id=deleteList.get(i).getId();
            delTopic.put(id);
        }
        mPresenter.batchDel(delTopic);
    }

    /**
     * Sends each topic as {"id", "score"} so the server can store the new order. An empty list
     * sends nothing, and a JSONException stops the loop but the topics built so far are still
     * sent.
     */
    private void doUpDate(  List<InfoQTopicListResult.ListBean> updateList) {
        if (updateList.size()==0){return;}
        JSONArray upDateTopic=new JSONArray();
        try {
            for (int i = 0; i < updateList.size(); i++) {
                JSONObject topic=new JSONObject();
                int id=updateList.get(i).getId();
                long score=updateList.get(i).getScore();
                topic.put("id",id);
                topic.put("score",score);
                upDateTopic.put(topic);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.updateScores(upDateTopic);
    }

    /**
     * Builds the same {"id", "score"} payload as doUpDate but passes it to batchAdd. An empty list
     * sends nothing.
     */
    private void doAdd(List<InfoQTopicListResult.ListBean> addedList) {
        if (addedList.size()==0){return;}
        JSONArray addTopic=new JSONArray();
        try {
            for (int i = 0; i < addedList.size(); i++) {
                JSONObject topic=new JSONObject();
                int id=addedList.get(i).getId();
                long score=addedList.get(i).getScore();
                topic.put("id",id);
                topic.put("score",score);
                addTopic.put(topic);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.batchAdd(addTopic);
    }

    /**
     * Added topics are those selected now but absent from the snapshot. Membership uses
     * ListBean.equals, because the selected beans are freshly built copies and not the snapshot's
     * own objects.
     */
    @NotNull
    private List<InfoQTopicListResult.ListBean> getAddedList(ArrayList<InfoQTopicListResult.ListBean> selectedItems) {
        return selectedItems.stream().filter(listBean -> !startEditSelectedList.contains(listBean)).collect(Collectors.toList());
    }

    /**
     * Removed topics are those in the snapshot but no longer selected, again compared with
     * ListBean.equals.
     */
    @NotNull
    private List<InfoQTopicListResult.ListBean> getDeleteList(ArrayList<InfoQTopicListResult.ListBean> selectedItems) {

        return startEditSelectedList.stream().filter(listBean -> !selectedItems.contains(listBean)).collect(Collectors.toList());
    }

    /**
     * Rebuilds the panel rows from scratch. Followed rows are added only for a logged-in user with
     * a non-empty list, and in that case the edit snapshot is reset to the same list. The "推荐频道"
     * header is always added, even when there are no recommendations.
     */
    private void buildChannelData(List<InfoQTopicListResult.ListBean> followResult, List<InfoQTopicListResult.ListBean> industTopicResult) {
        items.clear();
        items.add(new LabelSelectionItem(3,"我的频道"));
        //我的频道
        if (!CollectionUtil.isEmpty(followResult)&&BaseFunction.isLogin(mContext)){
            for (int i = 0; i < followResult.size(); i++) {
                InfoQTopicListResult.ListBean listBean =followResult.get(i);
                items.add(new LabelSelectionItem(2,listBean.getId(),listBean.getName(),listBean.getAlias(),listBean.isIs_sub(),
                        listBean.getCover(),listBean.getCtime(),listBean.getScore()));
            }
            startEditSelectedList.clear();
            startEditSelectedList.addAll(followResult);
        }
        //推荐频道
        items.add(new LabelSelectionItem(4,"推荐频道"));
        if (!CollectionUtil.isEmpty(industTopicResult)){
            for (int i = 0; i < industTopicResult.size(); i++) {
                InfoQTopicListResult.ListBean listBean =industTopicResult.get(i);
                items.add(new LabelSelectionItem(1,listBean.getId(),listBean.getName(),listBean.getAlias(),listBean.isIs_sub(),
                        listBean.getCover(),listBean.getCtime(),listBean.getScore()));
            }
        }


        initChannelRv();

    }

    /**
     * Creates a new adapter and a new ItemTouchHelper on every rebuild. The old helper is detached
     * first so that two helpers never handle drags on the same RecyclerView.
     */
    private void initChannelRv() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.CENTER);

        rvChannel.setLayoutManager(manager);

        rvChannelAdapter = new LabelSelectionAdapter(items);
        rvChannelAdapter.setOnChannelDragListener(this);
        rvChannelAdapter.setOnEditFinishListener(this);
        rvChannelAdapter.setOnSwitchListener(this);
        rvChannelAdapter.setOnCheckAllClickListener(this);
        rvChannelAdapter.setOnAddNewListener(this);
        rvChannelAdapter.setOnDelListener(this);
        rvChannel.setAdapter(rvChannelAdapter);

        ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
        if (itemTouchHelper!=null){
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(callBack);

        itemTouchHelper.attachToRecyclerView(rvChannel);

        // Turning off clipping lets a dragged chip be drawn outside its row and the panel padding
        // while it moves.
        rvChannel.setClipToPadding(false);
        rvChannel.setClipChildren(false);

    }

    /**
     * Second step of the fetch chain. The follow list is replaced only when the result's count is
     * non-zero. The main strip is rebuilt, followed topics are removed from the recommendations by
     * equals, and the panel is rebuilt from both lists.
     */
    @Override
    public void getMListSuccess(InfoQTopicListResult result,boolean isClear) {
        if (!CollectionUtil.isEmpty(result.getList())){

            if (result.getCount()!=0){
                mFollowTopicList.clear();
                mFollowTopicList.addAll(result.getList());
            }

            mMainTopicList.clear();
            mMainTopicList.addAll(result.getList());
            //我的关注频道显示盒渲染
            initMainTopicRv();

            // With all topics [A, B, C] and followed [B], the recommendations become [A, C].
            mTuiJianTopicList.removeAll(result.getList());
            //全部列表频道做选择
            buildChannelData(mFollowTopicList,mTuiJianTopicList);

        }



    }

    /**
     * First step of the fetch chain. It then always requests the followed list with the user id,
     * or 0 when logged out, asking for up to 200 entries starting at 0.
     */
    @Override
    public void getTopicListSuccess(InfoQTopicListResult result) {


        if (!CollectionUtil.isEmpty(result.getList())){
            mAllTopicList.clear();
            mAllTopicList.addAll(result.getList());

            mTuiJianTopicList.clear();
            mTuiJianTopicList.addAll(result.getList());
        }
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // int.
        mPresenter.getMList(BaseFunction.isLogin(mContext)?Integer.parseInt(BaseFunction.getUserId(mContext)):0,0,200,false);
    }

    @Override
    public void batchAddSuccess(ZanOrCollectResult result) {

    }

    @Override
    public void batchDelSuccess(ZanOrCollectResult result) {

    }

    @Override
    public void updateScoresSuccess(ZanOrCollectResult result) {

    }



    /**
     * The presenter needs both the model and this view before any request is made.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();

        //一定要记得把mv赋值给P层
        mPresenter.setMV(mModel, this);

    }

    /**
     * Drags start only when the adapter asks, rather than on the helper's default long press, so
     * the adapter decides which rows can move.
     */
    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Moves the row in the panel, mirrors the move in mFollowTopicList (offset by one for the
     * header), and gives the moved topic a score that keeps the list in descending score order.
     */
    @Override
    public void onItemMove(int starPos, int endPos) {
        LabelSelectionItem dragItem = items.get(starPos);

        items.remove(starPos);
        items.add(endPos, dragItem);
        rvChannelAdapter.notifyItemMoved(starPos, endPos);

        InfoQTopicListResult.ListBean start=mFollowTopicList.get(starPos-1);

        mFollowTopicList.remove(starPos-1);
        mFollowTopicList.add(endPos-1,start);

        // Moved to the top: its score becomes the new second topic's score plus 100, for example
        // 900 + 100 = 1000.
        if (endPos==1){//拖动到第一个位置
            mFollowTopicList.get(0).setScore( mFollowTopicList.get(1).getScore()+100L);
        }else if (endPos==mFollowTopicList.size()){
            // Moved to the end: its score becomes the previous topic's score minus 100, for
            // example 300 - 100 = 200.
            mFollowTopicList.get(endPos-1).setScore( mFollowTopicList.get(endPos-2).getScore()-100L);
        } else {
            // Moved between two topics: its score becomes the integer average of its neighbours,
            // for example (500 + 300) / 2 = 400. Equal or adjacent neighbour scores give a tie.
            mFollowTopicList.get(endPos-1).setScore((mFollowTopicList.get(endPos-2).getScore()+mFollowTopicList.get(endPos).getScore())/2L);
        }


    }

    /**
     * Called when the panel's edit mode ends. The new selection is diffed against the snapshot,
     * the changes are sent, and the panel and strip are rebuilt locally without waiting for the
     * server.
     */
    @Override
    public void onEditFinish(ArrayList<LabelSelectionItem> selectedItems, ArrayList<LabelSelectionItem> unselectedItems, ArrayList<LabelSelectionItem> alwaysSelectedItems) {


        ArrayList<InfoQTopicListResult.ListBean> selectedList=lsItem2TopicResult( selectedItems);
        // This branch needs both a non-empty selection and a non-empty snapshot. Additions and
        // deletions are sent first, then the views are rebuilt, and finally every followed topic's
        // score is sent.
        if (!CollectionUtil.isEmpty(selectedList)&&!CollectionUtil.isEmpty(startEditSelectedList)){
            //计算新增
            List<InfoQTopicListResult.ListBean> addedList=getAddedList(selectedList);
            //计算删除
            List<InfoQTopicListResult.ListBean> deleteList=getDeleteList(selectedList);
            //做增加
            doAdd(addedList);
            //做删除
            doDelete(deleteList);
            //刷新关注Rv
            reFreshWindowRv(selectedItems,unselectedItems);
            //刷新主界面Rv
            initMainTopicRv();
            //做跟新
            doUpDate(mFollowTopicList);
        }

        // When everything was unselected, every topic in the snapshot is deleted and the whole
        // fetch chain is rerun to rebuild both lists from the server.
        if (CollectionUtil.isEmpty(selectedItems)&&!CollectionUtil.isEmpty(startEditSelectedList)){
            doDelete(startEditSelectedList);
            mPresenter.getTopicList();
        }


    }

    /**
     * Converts the adapter's selected and unselected rows back into beans. The selected ones
     * become the new main strip and the followed part of the panel, and the unselected ones become
     * the recommendations.
     */
    private void reFreshWindowRv(ArrayList<LabelSelectionItem> selectedItems, ArrayList<LabelSelectionItem> unselectedItems) {
        ArrayList<InfoQTopicListResult.ListBean> selectedList=new ArrayList<>();
        ArrayList<InfoQTopicListResult.ListBean> unselectedList=new ArrayList<>();
        mMainTopicList.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            InfoQTopicListResult.ListBean listBean =new InfoQTopicListResult.ListBean();
            listBean.setId(selectedItems.get(i).getId());
            listBean.setAlias(selectedItems.get(i).getAlias());
            listBean.setCover(selectedItems.get(i).getCover());
            listBean.setCtime(selectedItems.get(i).getCtime());
            listBean.setIs_sub(selectedItems.get(i).isIs_sub());
            listBean.setScore(selectedItems.get(i).getScore());
            listBean.setName(selectedItems.get(i).getName());
            selectedList.add(listBean);
            mMainTopicList.add(listBean);
        }
        for (int i = 0; i < unselectedItems.size(); i++) {
            InfoQTopicListResult.ListBean listBean =new InfoQTopicListResult.ListBean();
            listBean.setId(unselectedItems.get(i).getId());
            listBean.setAlias(unselectedItems.get(i).getAlias());
            listBean.setCover(unselectedItems.get(i).getCover());
            listBean.setCtime(unselectedItems.get(i).getCtime());
            listBean.setIs_sub(unselectedItems.get(i).isIs_sub());
            listBean.setScore(unselectedItems.get(i).getScore());
            listBean.setName(unselectedItems.get(i).getName());
            unselectedList.add(listBean);
        }


        buildChannelData(selectedList,unselectedList);
    }

    /**
     * Copies each row's fields into a new bean. A null or empty input returns null rather than an
     * empty list, which callers test with CollectionUtil.isEmpty.
     */
    private ArrayList<InfoQTopicListResult.ListBean> lsItem2TopicResult(List<LabelSelectionItem> selectedItems) {
        if (!CollectionUtil.isEmpty(selectedItems)){
            ArrayList<InfoQTopicListResult.ListBean> selectedList =new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                InfoQTopicListResult.ListBean listBean=new InfoQTopicListResult.ListBean();
                listBean.setId(selectedItems.get(i).getId());
                listBean.setAlias(selectedItems.get(i).getAlias());
                listBean.setCover(selectedItems.get(i).getCover());
                listBean.setCtime(selectedItems.get(i).getCtime());
                listBean.setIs_sub(selectedItems.get(i).isIs_sub());
                listBean.setScore(selectedItems.get(i).getScore());
                listBean.setName(selectedItems.get(i).getName());
                selectedList.add(listBean);
            }
            return selectedList;
        }else {
            return null;
        }
    }

    /**
     * Single-item version of the same field copy; null in gives null out.
     */
    private InfoQTopicListResult.ListBean lsItem2ListBean(LabelSelectionItem standard) {
        if (standard!=null){
            InfoQTopicListResult.ListBean  resutlBen=new InfoQTopicListResult.ListBean();
            resutlBen.setId(standard.getId());
            resutlBen.setAlias(standard.getAlias());
            resutlBen.setCover(standard.getCover());
            resutlBen.setCtime(standard.getCtime());
            resutlBen.setIs_sub(standard.isIs_sub());
            resutlBen.setScore(standard.getScore());
            resutlBen.setName(standard.getName());
            return resutlBen;
        }
        return null;


    }


    /**
     * Handles a topic chosen inside the panel. It closes the panel, ends editing, marks and
     * scrolls to the matching strip entry if there is one, and sends the channel to the page even
     * when the topic is not in the strip.
     */
    @Override
    public void onSwitch(LabelSelectionItem switchItem) {
        if (switchItem==null)return;
        rlChannel.setVisibility(View.GONE);
        rvChannelAdapter.finishEdit();
        int itemId=switchItem.getId();
        mChanelId=itemId;
        for (int i = 0; i < mMainTopicList.size(); i++) {
            mMainTopicList.get(i).setChecked(false);
        }
        for (int i = 0; i < mMainTopicList.size(); i++) {
            if (itemId==mMainTopicList.get(i).getId()){
                mMainTopicList.get(i).setChecked(true);
                rv.scrollToPosition(i);
                break;
            }
        }
        topicMainAdapter.notifyDataSetChanged();

            JSONObject param=new JSONObject();
            try {
                param.put("channelId",itemId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webView.callHandler("onNavChange", new Object[]{param});

    }

    @Override
    public void CheckAllClick() {
        rlChannel.setVisibility(View.GONE);
    }

    /**
     * Adding requires login; a logged-out user is sent to the login screen, and a null row is
     * ignored only after the login check.
     */
    @Override
    public void onAddNewListener(LabelSelectionItem standard) {
        if (BaseFunction.isLogin(mContext)){
            if (standard==null){return;}
            InfoQTopicListResult.ListBean listBean =lsItem2ListBean(standard);
            ArrayList<InfoQTopicListResult.ListBean> ls=new ArrayList<>();

            // With no followed topics the new topic's score is the current time in milliseconds.
            // Otherwise it is the first topic's score plus 100, so it sorts to the top, matching
            // the local insert at index 0.
            if (CollectionUtil.isEmpty(mFollowTopicList)){
                listBean.setScore(Calendar.getInstance().getTimeInMillis());
            }else {
                listBean.setScore(mFollowTopicList.get(0).getScore()+100L);
            }



            ls.add(listBean);
            //做增加
            doAdd(ls);
            mFollowTopicList.add(0,listBean);
        }else {
            //未登录去登录
            jump2Login();
        }



    }

    /**
     * Removes only the first followed topic with a matching id, and only locally; the server
     * learns of the removal through the diff in onEditFinish.
     */
    @Override
    public void onDelListener(LabelSelectionItem standard) {
        if (standard==null){return;}
        for (int i = 0; i < mFollowTopicList.size(); i++) {
        if (mFollowTopicList.get(i).getId()==standard.getId()){
            mFollowTopicList.remove(i);
            break;
        }
        }
    }

    /**
     * Reports whether the channel panel is currently open. It returns false before the views are
     * bound.
     */
    public boolean getTopicWindowVisiable(){
        return rlChannel!=null&&rlChannel.getVisibility()==View.VISIBLE;
    }

    /**
     * Closes the panel and ends editing. This does nothing before the views are bound.
     */
    public void finshEdit() {
        if (rlChannel!=null){
            rlChannel.setVisibility(View.GONE);
            if (rvChannelAdapter!=null){
                rvChannelAdapter.finishEdit();
            }
        }
    }

    /**
     * Snapshots the followed topics at the start of editing. An empty follow list keeps the
     * previous snapshot.
     */
    @Override
    public void startEdit() {
         if (!CollectionUtil.isEmpty(mFollowTopicList)){
             startEditSelectedList.clear();
             startEditSelectedList.addAll(mFollowTopicList);
         }

    }

    /**
     * Every start restarts the five-second timeout, because the pending message is removed before
     * a new one is queued.
     */
    private void showLocalLoading(){
        if (ivLoading!=null){
            ivLoading.setVisibility(View.VISIBLE);
            Glide.with(mContext).asGif().load(R.mipmap.infoq_loading).into(ivLoading);
        }
        handler.removeMessages(MISSLOADING_WHAT);
        handler.sendEmptyMessageDelayed(MISSLOADING_WHAT,MISSLOADING_DELAY);

    }
    /**
     * Cancels the pending timeout so that a later start is not hidden early by an old message.
     */
    private void missLocalLoading(){
        if (ivLoading!=null){
            ivLoading.setVisibility(View.GONE);
        }
        handler.removeMessages(MISSLOADING_WHAT);
    }

    /**
     * Both login and logout empty the main strip and reload the page, so the page and the topic
     * lists are rebuilt for the new account state.
     */
    private void regRxbus() {
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mMainTopicList.clear();
                webView.reload();
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mMainTopicList.clear();
                webView.reload();
            }
        });
    }
}
