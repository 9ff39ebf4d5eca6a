/*
 * Stores tracking events in a local database and uploads them over the websocket in pages of at
 * most 20. startBury starts a timer and listens for the first successful connection, and both
 * trigger groupAndUpRecord. That method splits the stored records into pages on a stack and sends
 * one page. Each successful send deletes the matching rows and pops the next page, so pages go out
 * one at a time, while isUpRecords makes new rounds skip. The public methods return at once while
 * functionSwitch is false.
 */
package org.melvotro.geekTime.fuction.bury;

import com.core.aliyunsls.log.AliLog;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.bean.framework.log.BuryRecordLogBean;
import org.melvotro.geekTime.bean.function.bury.BuryRecordEntity;
import org.melvotro.geekTime.bean.function.im.BuryRecordInfo;
import org.melvotro.geekTime.bean.function.im.HeadInfo;
import org.melvotro.geekTime.bean.function.im.OpcodeConst;
import org.melvotro.geekTime.fuction.im.WsManager;
import org.melvotro.geekTime.fuction.im.callback.ICallback;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;
import org.melvotro.geekTime.fuction.im.request.AbsRequest;

/*******
 * 埋点数据收集功能类
 */
public class BuryRecord {

    private static final String TAG = BuryRecord.class.getName();
    /**
     * 每隔多久调用向后台上报一次
     */
    private final static long UP_PER_TIME = 60 * 1000;

    /**
     * 定时器启动后 延迟多久开始首次上报
     */
    private final static long DELAY_TIME = 60 * 1000;

    /**
     * 分组向后台发送数据  每页发送的最大数量
     */
    private final static int PAGE_SIZE = 20;

    /**
     * Created lazily. volatile lets the double-checked lock in getInstance publish a fully built
     * instance.
     */
    private static volatile BuryRecord mInstance;

    //定时器
    private Disposable intervalDispsable;

    //是否正在上报埋点 true 正在上报  false  没有正在上报
    private boolean isUpRecords = false;

    /**
     * Starts false. While false, addBury, cancelInterval and startBury return immediately.
     */
    private boolean functionSwitch = false;
    /**
     * Holds the pages still waiting to be sent. Pages are pushed in ascending order, so pop
     * returns the last page first, which holds the newest records because the query sorts by ctime
     * ascending.
     */
    private volatile Stack<RecordStack> groupStack = new Stack<>();

    private BuryRecord() {
    }

    public static BuryRecord getInstance() {
        if (mInstance == null) {
            synchronized (BuryRecord.class) {
                if (mInstance == null) {
                    mInstance = new BuryRecord();
                }
            }
        }
        return mInstance;
    }

    /*存在group栈中的单个对象*/
    public static class RecordStack {
        private List<BuryRecordEntity> records;

        private RecordStack() {
        }

        public List<BuryRecordEntity> getRecords() {
            return records;
        }

        public void setRecords(List<BuryRecordEntity> records) {
            this.records = records;
        }
    }

    private RecordStack createStackItem(List<BuryRecordEntity> subList) {
        RecordStack recordStack = new BuryRecord.RecordStack();
        recordStack.setRecords(subList);
        return recordStack;
    }

    /*
     * 分页上报埋点日志~*/
    private void groupAndUpRecord() {
        BuryRecordLogBean.recordLog("上报操作所在线程:" + Thread.currentThread().getName());
        //当前是否有上报动作
        if (isUpRecords) {
            BuryRecordLogBean.recordLog("之前的还没上报完，本次就不上报了");
            return;
        }
        // Cleared before refilling so pages from an earlier round are not sent again. This point
        // is reached only when no chain is running.
        if (groupStack != null) {
            groupStack.clear();
        }
        List<BuryRecordEntity> buryRecords = BuryRecordDbManager.getInstance().getBuryRecords();
        if (!CollectionUtil.isEmpty(buryRecords)) {

            // groupCount is the ceiling of size / 20. For example, 45 records leave a remainder of
            // 5 and give 3 groups, while 40 records give 2.
            int listSize = buryRecords.size();
            int groupCount;
            int remainderCount = listSize % PAGE_SIZE;
            if (remainderCount > 0) {
                groupCount = listSize / PAGE_SIZE + 1;
            } else {
                groupCount = listSize / PAGE_SIZE;
            }
            // Page i covers indices (i-1)*20 up to i*20. When the size is not a multiple of 20,
            // the last page ends at listSize, so 45 records give pages 0–20, 20–40 and 40–45.
            for (int i = 1; i <= groupCount; i++) {
                //给个默认值 假设要处理的数据 是20条的倍数
                List<BuryRecordEntity> subList;
                if (remainderCount == 0) {
                    subList = buryRecords.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                    groupStack.push(createStackItem(subList));
                    continue;
                }
                //假设数据不是20的倍数
                if (i == groupCount) {
                    subList = buryRecords.subList((i - 1) * PAGE_SIZE, listSize);
                } else {
                    subList = buryRecords.subList((i - 1) * PAGE_SIZE, i * PAGE_SIZE);
                }
                groupStack.push(createStackItem(subList));
            }
            // Only one page is sent here. The rest are popped one by one in the success callback.
            // With 45 records, the 40–45 page goes first.
            if (groupStack.size() > 0) {
                BuryRecordLogBean.recordLog("有数据上报，将分" + groupCount + "次上报");
                List<BuryRecordEntity> records = groupStack.pop().getRecords();
                doUpRecords(records);
            } else {
                isUpRecords = false;
            }

        } else {
            isUpRecords = false;
        }
    }

    /**
     * 开始上报埋点数据
     */
    private void doUpRecords(List<BuryRecordEntity> buryRecordEntities) {
        // An empty page clears the flag so the next tick can start a new round.
        if (CollectionUtil.isEmpty(buryRecordEntities)) {
            isUpRecords = false;
            return;
        }

        BuryRecordInfo.BuryRecord.Builder builderBuryRecord = BuryRecordInfo.BuryRecord.newBuilder();
        HeadInfo.Head.Builder builderHEad = HeadInfo.Head.newBuilder();
        // The head id comes from the websocket's request-id source, and the same id is set as the
        // message's head id below.
        HeadInfo.Head head = builderHEad.setId(WsManager.getInstance().getReqId())
                .build();
        builderBuryRecord.setHead(head);
        BuryRecordInfo.BuryBody.Builder builderBody = BuryRecordInfo.BuryBody.newBuilder();
        StringBuffer buffer = new StringBuffer();
        // Each entity becomes one detail in the protobuf body and is also added to a text buffer
        // for the log.
        for (BuryRecordEntity data : buryRecordEntities) {
            BuryRecordInfo.BuryDetail.Builder builderDetail = BuryRecordInfo.BuryDetail.newBuilder();
            builderDetail.setTag(data.tag)
                    .setAction(data.action)
                    .setCount(data.count)
                    .setCtime(data.ctime)
                    .setType(data.type)
                    .setVer(data.ver)
                    .setUdata(data.udata)
                    .setTarget(data.target);
            builderBody.addDetails(builderDetail.build());
            buffer.append(data.toString());
            buffer.append("\n");
        }
        BuryRecordLogBean.recordLog("本次共上报" + buryRecordEntities.size() + "条数据为:" + "\n    " + buffer.toString());

        builderBuryRecord.setBody(builderBody.build());
        BuryRecordInfo.BuryRecord buildBuryUpload = builderBuryRecord.build();
        BuryRecordMessage upBuryRecordMsg = new BuryRecordMessage(buildBuryUpload);
        upBuryRecordMsg.setHeadId(head.getId());
        // The flag is set before sending, so a tick or connect event that arrives before the
        // callback skips its round.
        isUpRecords = true;
        WsManager.getInstance().sendReq("action_up_bury_record", OpcodeConst.Opcode.BUSI_GKTIME_BURY,
                upBuryRecordMsg, new ICallback() {

                    @Override
                    public void onFail(AbsRequest req, String error) {
                        BuryRecordLogBean.recordLog("上报数据失败:" + error);
                        AliLog.logE(BuryRecord.class.getName() + "@doUpRecords.onFail",
                                "report",
                                "Bury",
                                "Bury",
                                "埋点上报失败:" + error
                        );
                        isUpRecords = false;
                    }

                    @Override
                    public void onSuccess(AbsRequest req, Object data) {
                        AbsMessage message = req.getMessage();
                        if (message != null && message instanceof BuryRecordMessage) {
                            BuryRecordLogBean.recordLog("上报成功");
                            BuryRecordMessage buryRecordMessage = (BuryRecordMessage) message;
                            BuryRecordInfo.BuryRecord buryUpload = buryRecordMessage.getMsg();
                            if (buryUpload != null) {
                                BuryRecordInfo.BuryBody body = buryUpload.getBody();
                                if (body != null) {
                                    List<BuryRecordInfo.BuryDetail> detailsList = body.getDetailsList();
                                    if (!CollectionUtil.isEmpty(detailsList)) {
                                        int needDeleteSize = detailsList.size();
                                        int hadDeleteSize = 0;
                                        //循环删除本地数据库数据
                                        for (BuryRecordInfo.BuryDetail detail : detailsList) {
                                            // Each detail is matched by tag, type, action, target
                                            // and ctime. The log compares how many deletes
                                            // returned true with the page size.
                                            boolean deleteSuccess = BuryRecordDbManager.getInstance().delete(
                                                    detail.getTag(),
                                                    detail.getType(),
                                                    detail.getAction(),
                                                    detail.getTarget(),
                                                    detail.getCtime());
                                            if (deleteSuccess) {
                                                ++hadDeleteSize;
                                            }
                                        }
                                        BuryRecordLogBean.recordLog("删除本地已上报数据,应删除" + needDeleteSize + "条,成功删除" + hadDeleteSize + "条");
                                    }
                                }
                            }
                        }
                        //是否还有等待上报的
                        if (!groupStack.empty()) {
                            RecordStack pop = groupStack.pop();
                            doUpRecords(pop.getRecords());
                        } else {
                            isUpRecords = false;
                        }
                    }

                });
    }

    /**
     * 注册第一次连接服务器成功事件 并监听
     */
    private void regFirstConnectSuccess() {
        RxBus.getInstance().unRegister("socket_first_success", "socket_first_success_subject");
        RxBus.getInstance().register("socket_first_success", "socket_first_success_subject"
        ).observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object obj) throws Exception {
                // Only a Boolean true starts an immediate upload. Other values are ignored, and
                // the handler runs on the io scheduler.
                if (obj != null && obj instanceof Boolean) {
                    boolean state = (boolean) obj;
                    if (state) {
                        BuryRecordLogBean.recordLog("第一次与服务器建联成功，立即尝试上报历史学习记录");
                        groupAndUpRecord();
                    }
                }

            }
        });
    }


    /*开启向后台上报埋点数据定时任务*/
    private void startUpLoadInterval() {
        BuryRecordLogBean.recordLog("埋点记录上报定时器启动，延时" + DELAY_TIME / 1000 + "秒后开始,每隔" + UP_PER_TIME / 1000 + "秒上报一次");
        // The interval first fires after DELAY_TIME and then every UP_PER_TIME, both in
        // milliseconds, so ticks come at 60 s, 120 s, 180 s and so on. Ticks are observed on the
        // io scheduler.
        intervalDispsable = Observable.interval(DELAY_TIME, UP_PER_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        PrintLog.d(TAG, "interval " + aLong);
                        // When the socket is closed, the tick is skipped without touching the flag
                        // or the database.
                        if (!WsManager.getInstance().isOpen()) {
                            BuryRecordLogBean.recordLog("本次轮询因链接没有打开而不能上报操作");
                            return;
                        }
                        groupAndUpRecord();
                    }
                });
    }

    /*主要用到的方法*/

    /**
     * 其他地方调用 添加埋点数据
     *
     * @param bean :数据库表实体类
     */
    public void addBury(BuryRecordEntity bean) {
        //功能未开启
        if (!functionSwitch) {
            return;
        }
        //需要上报的数据为null
        if (bean == null) {
            return;
        }
        BuryRecordLogBean.recordLog("添加或更新埋点:" + bean.toString());
        // The insert stamps ctime with the current time in seconds, replacing any value already on
        // the bean.
        BuryRecordDbManager.getInstance().insert(bean);
    }

    /**
     * 关闭向后台上报埋点记录数据定时任务
     */
    public void cancelInterval() {
        //功能未开启
        if (!functionSwitch) {
            return;
        }
        if (intervalDispsable != null) {
            PrintLog.d(TAG, "cancelInterval ");
            intervalDispsable.dispose();
        }
        // Clearing the flag lets a later startBury begin a fresh round.
        isUpRecords = false;
    }

    /**
     * 开启埋点记录上报
     */
    public void startBury() {
        //功能未开启
        if (!functionSwitch) {
            return;
        }
        //开启上报定时器
        isUpRecords = false;
        startUpLoadInterval();
        //注册首次连接成功后上报任务
        regFirstConnectSuccess();
    }


}
