/*
 * Shows a paged list of messages from one sender, opened through comeIn with the sender's name, id
 * and background color as intent extras. doBeforeOnCreate reads those extras before the screen is
 * set up, extraInit starts the first load, and the presenter answers through
 * getMessageListSuccess. That method maps each message's display type to a row item and hands the
 * page to the base list. Paging is keyed by prev: resetFirstParam clears it, resetNextParam sets
 * it to the last loaded message's score, and requestData sends it with a fixed page size of 20.
 * Row clicks open the message link or the sender's profile, then usually send a click report.
 */
package org.melvotro.geekTime.project.mine.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ItemListResult;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MessagesCenterResult;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgLink;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgReport;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgUI;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.project.mine.message.adapter.MessageCenterEmptyItem;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListAbsItem;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListAdapter;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListBigImageItem;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListSampleItem;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListSmallImageItem;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListTribeItem;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListTribeItemOld;
import org.melvotro.geekTime.project.mine.message.adapter.MessageListWeekReportItem;
import org.melvotro.geekTime.project.mine.message.mvp.MessageListContact;
import org.melvotro.geekTime.project.mine.message.mvp.MessageListModel;
import org.melvotro.geekTime.project.mine.message.mvp.MessageListPresenter;
import org.melvotro.geekTime.project.tribe.bean.SyncMessageStatusBean;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends AbsRvBaseActivity<MessageListPresenter, MessageListModel,BaseLayoutItem> implements MessageListContact.V {
    private String mSenderName;
    private long mSenderId;
    private int bgColorId;

    /**
     * Fixed page size sent with every request; where the next page starts comes from the prev
     * cursor, not from an offset.
     */
    private final int size=20;
    /**
     * Paging cursor: 0 for the first page, otherwise the score of the last message currently in
     * mDatas.
     */
    private long prev;


    public static final String MESSAGE_SENDER_NAME="message_sender_name";
    public static final String MESSAGE_SENDER_Id="message_sender_id";
    public static final String BG_COLOR_ID="bg_color_id";

    /**
     * All three values travel as intent extras and are read back in doBeforeOnCreate under the
     * same keys.
     */
    public static void comeIn(Context context,String senderName,long senderId,int bgColorId){
        Intent intent=new Intent(context, MessageListActivity.class);
        intent.putExtra(MESSAGE_SENDER_NAME,senderName);
        intent.putExtra(MESSAGE_SENDER_Id,senderId);
        intent.putExtra(BG_COLOR_ID,bgColorId);

        ModuleStartActivityUtil.startActivity(context,intent);
    }


    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();

        mSenderName=getIntent().getStringExtra(MESSAGE_SENDER_NAME);
        // Defaults to 0 when the extra is absent; the id is sent to the presenter and also checked
        // by the item decoration.
        mSenderId=getIntent().getLongExtra(MESSAGE_SENDER_Id,0);
        // Without a color extra, falls back to the app background color resolved from resources.
        bgColorId=getIntent().getIntExtra(BG_COLOR_ID,ResUtil.getResColor(BaseApplication.getContext(),R.color.c_app_bg));
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the first page load once the base setup has run.
        requestListFirst(true);
    }

    @Override
    public boolean childInterceptException(String apiTag, ApiException apiExceptionBean) {
        // Only failures tagged for the message list call mark the list request as failed; the base
        // handler still runs for every tag.
        if("tag_serv/msg/v2/messages".equals(apiTag)){
            requestListFailure();
        }
        return super.childInterceptException(apiTag, apiExceptionBean);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the last row gets a 10dp bottom gap; every other row's bottom offset is set
                // to 0.
                int position = parent.getChildLayoutPosition(view);
                if(position == state.getItemCount()-1){
                    outRect.bottom = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
                }else {
                    outRect.bottom=0;
                }


                // For any sender id other than 22 the first row gets a 10dp top gap and the rest
                // get 0; for 22 the top offset is left as the superclass set it.
                if(mSenderId !=22){
                    if(position == 0){
                        outRect.top=ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
                    }else {
                        outRect.top=0;
                    }
                }

            }
        });
        rv.addOnItemTouchListener(new RvClickListenerIml(){

            @Override
            public void onItemChildClick(BaseAdapter adapter, View childView, int position) {
                super.onItemChildClick(adapter, childView, position);
                MessageListAbsItem baseLayoutItem=((MessageListAbsItem) adapter.getData(position));
                int viewId=childView.getId();
                // Both content container ids share one handler, which needs ui, report data and
                // link all present; if any is null the method returns early and no click report is
                // sent.
                if(viewId == R.id.cv_content
                        || viewId == R.id.rl_content){
                    if(baseLayoutItem != null && baseLayoutItem.getData() != null){
                        MsgCenterNewMsg msgCenterNewMsgBean=baseLayoutItem.getData();
                        NewMsgUI ui=msgCenterNewMsgBean.getUi();
                        NewMsgReport report=msgCenterNewMsgBean.getReport_data();
                        NewMsgLink newMsgLink=msgCenterNewMsgBean.getLink();
                        if(ui == null || report == null || newMsgLink == null){
                            return;
                        }
                        String loadUrl=newMsgLink.getUrl();
                        // An empty url skips navigation, but the position report below can still
                        // run.
                        if(!StrOperationUtil.isEmpty(loadUrl)){
                            RouterUtil.rootPresenterActivity(mContext, loadUrl);
                        }
                        // For the sender name checked here, the position is reported 1-based: a
                        // tap on the third row (position 2) reports getPositionNum(3).
                        if("活动公告".equals(mSenderName)){
                            ClickResourcePosition.getInstance(mContext)
                                    .put("position_name","消息中心活动公告")
                                    .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                                    .report();
                        }
                    }

                }else if( viewId == R.id.iv_sender_face){//进入用户自己的个人首页
                    if(baseLayoutItem != null && baseLayoutItem.getData() != null){
                        MsgCenterNewMsg msgCenterNewMsgBean=baseLayoutItem.getData();
                        // A uid of 0 counts as no user, so no profile is opened.
                        if(msgCenterNewMsgBean.getUser() != null
                                && msgCenterNewMsgBean.getUser().getUid() != 0L){
                            // The uid is turned into a String by concatenation because comeIn
                            // takes a String id.
                            UserCenterActivity.comeIn(MessageListActivity.this, msgCenterNewMsgBean.getUser().getUid()+"");
                        }
                    }

                }else if(viewId == R.id.cvContent){
                    //根据后台配置响应用户点击
                    if(baseLayoutItem != null
                            && baseLayoutItem.getData() != null
                            && baseLayoutItem.getData().getLink() != null){
                        // Unlike the content branch above, only the link is required here; ui and
                        // report data may be null.
                        String loadUrl=baseLayoutItem.getData().getLink().getUrl();
                        if(!StrOperationUtil.isEmpty(loadUrl)){
                            RouterUtil.rootPresenterActivity(mContext, loadUrl);
                        }
                    }
                }
                // Runs after every branch, including clicks on ids not matched above, unless the
                // content branch returned early.
                msgClickUpload(baseLayoutItem);
            }
        });

        /**
         * 如果来自部落来信, 那么设置消息未读为0
         */
        if(!StrOperationUtil.isEmpty(mSenderName) && "部落来信".equals(mSenderName)){
            // Clears the unread count in two places: an event posted through mRxManager and a JSON
            // message posted to H5EventBus.
            mRxManager.post("syncMessageStatus", 0);

            // The payload carries the event name plus a SyncMessageStatusBean with message_num 0;
            // a JSONException from put is passed to CatchHook and the H5 post is skipped.
            JSONObject messageData = new JSONObject();
            try {
                messageData.put("name", "syncMessageStatus");

                SyncMessageStatusBean statusBean=new SyncMessageStatusBean();
                statusBean.setMessage_num(0);

                messageData.put("msg", statusBean);
                H5EventBus.getInstance().post(messageData);
            } catch (JSONException e) {
                CatchHook.catchHook(e);
            }
        }

    }


    /**
     * Builds the click report from the message: the title falls back to empty when ui or its title
     * is null, and each report field becomes an empty string when its source is missing.
     */
    private void msgClickUpload(MessageListAbsItem item){
        if(item != null && (item.getData() != null)){
            MsgCenterNewMsg msgCenterNewMsgBean=item.getData();

            String titleStr="";
            if(msgCenterNewMsgBean.getUi() != null
                    && msgCenterNewMsgBean.getUi().getTitle() != null){
                titleStr=msgCenterNewMsgBean.getUi().getTitle();
            }


            NewMsgReport report=msgCenterNewMsgBean.getReport_data();
            // report_task_id needs both report and its UData; action, type and message id are
            // stringified with String.valueOf.
            ClickExploreResource.getInstance(mContext)
                    .put("information_name",titleStr)
                    .put("information_id",String.valueOf(msgCenterNewMsgBean.getId()))
                    .put("report_action",report == null ? "" : String.valueOf(report.getAction()))
                    .put("report_type",report == null ? "" : String.valueOf(report.getType()))
                    .put("report_target", (report == null || report.getTarget() == null) ? "" : report.getTarget())
                    .put("report_task_id",(report == null || report.getUData() == null) ? "" : String.valueOf(report.getUData().getTask_id()))
                    .report();
        }

    }


    @Override
    public void requestData(boolean isManualRefresh) {
        // Marks a load as in progress, then asks the presenter for a page of size messages for
        // this sender, starting from cursor prev.
        isRequesting=true;
        mPresenter.getMessageList(mSenderId,prev,size, isManualRefresh);
    }

    @Override
    public void resetFirstParam() {
        prev=0;
    }

    @Override
    public void resetNextParam() {
        // With no loaded rows prev keeps its value. The last row's data is read as a
        // MsgCenterNewMsg; if that message has score 1500, the next request sends prev=1500.
        if(!CollectionUtil.isEmpty(mDatas)){
            MsgCenterNewMsg msgCenterNewMsgBean=(MsgCenterNewMsg) mDatas.get(mDatas.size()-1).getData();
            prev=msgCenterNewMsgBean.getScore();
        }
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        // Row used as the empty state for this list.
        return new MessageCenterEmptyItem();
    }

    @Override
    public BaseWrapper<BaseLayoutItem> createWrapperAdapter() {
        // Wraps the adapter from createAdapter, so mAdapter must already exist when this is
        // called.
        return new BaseWrapper(mContext, mAdapter);
    }

    @Override
    public BaseAdapter<BaseLayoutItem> createAdapter() {
        return new MessageListAdapter(mContext,mDatas);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Links the presenter to the model and to this activity as its view, so results come back
        // through getMessageListSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        super.initView();
        ll_msg_list_content.setBackgroundColor(bgColorId);
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(mSenderName)
                .builder();
        // The title bar is titled with the sender name and passed to addIvPlayIcon2TitleBar.
        addIvPlayIcon2TitleBar(defaultTitleBar);

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_srl_rv_bg;
    }

    /**
     * Root container of the screen, bound by MessageListActivity_ViewBinding; initView paints it
     * with bgColorId.
     */
    @BindView(R.id.ll_msg_list_content)
    public LinearLayout ll_msg_list_content;

    @Override
    public void getMessageListSuccess(MessagesCenterResult messagesCenterBean) {
        // Copies the server's page info unchanged and hands the converted rows to
        // requestListSuccess.
        ListResult<BaseLayoutItem> listResult=new ItemListResult();
        listResult.setPage(messagesCenterBean.getPage());
        List<BaseLayoutItem> list=getBaseLayoutItems(messagesCenterBean);
        listResult.setList(list);
        requestListSuccess(listResult);
    }

    /**
     * Null entries are skipped, so the row count can be lower than the size of the server list.
     */
    private List<BaseLayoutItem> getBaseLayoutItems(MessagesCenterResult messagesCenterBean) {
        List<BaseLayoutItem> list=new ArrayList<>();
        List<MsgCenterNewMsg> messages=messagesCenterBean.getList();
        if(!CollectionUtil.isEmpty(messages)){
            for(int i=0;i<messages.size();i++){
                MsgCenterNewMsg msgCenterNewMsgBean=messages.get(i);
                if(msgCenterNewMsgBean == null){
                    continue;
                }
                // display_type picks the row class: 1 MessageListSampleItem, 2 big image, 3 small
                // image, 5 to 7 MessageListTribeItem, 8 MessageListTribeItemOld, 9
                // MessageListWeekReportItem; 4 and any other value fall back to the sample row.
                // Type 6 builds a MessageListTribeItem that gets the message both in its
                // constructor and through setData.
                int itemViewType=msgCenterNewMsgBean.getDisplay_type();
                BaseLayoutItem<MsgCenterNewMsg> baseLayoutItem;
                if(itemViewType==1){
                    baseLayoutItem=new MessageListSampleItem();
                }else if(itemViewType==2){
                    baseLayoutItem=new MessageListBigImageItem();
                }else if(itemViewType==3){
                    baseLayoutItem=new MessageListSmallImageItem();
                }else if(itemViewType==5
                        || itemViewType==6
                        || itemViewType==7){
                    baseLayoutItem=new MessageListTribeItem(msgCenterNewMsgBean);
                }else if(itemViewType==8){
                    baseLayoutItem=new MessageListTribeItemOld(msgCenterNewMsgBean);
                }else if(itemViewType==9){
                    baseLayoutItem=new MessageListWeekReportItem(msgCenterNewMsgBean);
                }else{
                    baseLayoutItem=new MessageListSampleItem();
                }
                baseLayoutItem.setData(msgCenterNewMsgBean);
                list.add(baseLayoutItem);
            }
        }

        return list;
    }
}
