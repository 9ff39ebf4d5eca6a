/*
 * Turns report records into protobuf messages, batches them into one message list and POSTs the
 * serialized bytes as application/x-protobuf to the batch log path on an IO thread. reportInfos
 * gives each record a fresh random salt, an MD5 checker and an AES-encrypted udata.
 * reportTraceInfos and reportLocalInfo copy those fields as they already are. Every public entry
 * first puts the batch on the subscriber's reportBuilder, and only then does report subscribe, so
 * the subscriber's callbacks can read exactly the messages that were sent. reportLocalInfo resends
 * rows saved through HttpLogUploadDaoManager and deletes them only after a successful response.
 */
package org.melvotro.geekTime.fuction.report;

import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.security.AESUtils;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;
import com.core.util.MD5Utils;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.melvotro.geekTime.bean.function.down.db.HttpLogUploadInfo;
import org.melvotro.geekTime.bean.function.im.ReportInfo;
import org.melvotro.geekTime.fuction.down.dbmanager.HttpLogUploadDaoManager;
import org.melvotro.geekTime.fuction.report.bean.ReportCoreInfo;

/**
 * Description b端log的核心工具类
 */
public class ReportCoreUtil {
    /**
     * Relative path that doReport joins to its fixed base URL.
     */
    public static final String UPLOAD_LOG_LIST = "serv/b/log/batch";

    /**
     * Builds one signed message. The checker is computed from the salt, the device's Android id
     * and the tag, target, ctime, type, action and count fields. Udata, session and ver are not
     * part of it. The checker is then reused as key material to encrypt udata, so the salt must be
     * set before the checker, and the checker before the encryption.
     */
    private static ReportInfo.Message coreInfo2Message(ReportCoreInfo reportCoreInfo){
        ReportInfo.Message.Builder messageBuilder = ReportInfo.Message.newBuilder();
        messageBuilder.setCtime(reportCoreInfo.ctime);
        messageBuilder.setTag(reportCoreInfo.tag);
        messageBuilder.setType(reportCoreInfo.type);
        messageBuilder.setAction(reportCoreInfo.action);
        messageBuilder.setTarget(reportCoreInfo.target);
        messageBuilder.setCount(reportCoreInfo.count);
        messageBuilder.setUdata(reportCoreInfo.udata);
        messageBuilder.setSession(reportCoreInfo.session);
        messageBuilder.setVer(reportCoreInfo.ver);
        // The result ranges from 200 up to Integer.MAX_VALUE + 199, which fits because the cast is
        // to long. For example, Math.random() = 0.5 gives 1073741823 + 200 = 1073742023.
        long salt = (long) (Math.random() * Integer.MAX_VALUE) + 200;
        messageBuilder.setSalt(String.valueOf(salt));
        // The first two joints use "_" and the rest use "+". The server-side check has to join the
        // fields in this exact way.
        String checker = MD5Utils.getMD5String(messageBuilder.getSalt() + "_" +
                DeviceInfoUtil.getAndroidId(BaseApplication.getContext()) + "_" +
                messageBuilder.getTag() + "_" +
                messageBuilder.getTarget() + "+" +
                messageBuilder.getCtime() + "+" +
                messageBuilder.getType() + "+" +
                messageBuilder.getAction() + "+" +
                messageBuilder.getCount());
        messageBuilder.setChecker(checker);
        String udatastr = messageBuilder.getUdata();
        //原始data进行加密，加密失败则保留原始data
        if (!StrOperationUtil.isEmpty(messageBuilder.getUdata())) {
            // The two arguments after udata are two overlapping 16-character slices of the
            // checker: characters 2 to 17 and characters 1 to 16. The checker string must
            // therefore be at least 18 characters long.
            String encrypted = AESUtils.encrypt(udatastr, checker.substring(2, 18), checker.substring(1, 17)); //加密
            if (encrypted != null) {
                messageBuilder.setUdata(encrypted);
            }
        }
        return messageBuilder.build();
    }

    /**
     * Returns null, and sends nothing, when there is no builder or when it holds zero messages.
     * Otherwise it sends the whole batch as one request body.
     */
    private static Observable<String> doReport(ReportInfo.Messages.Builder builder){
        if (builder == null) {
            return null;
        }
        if(builder.build() == null){
            return null;
        }
        if(builder.build().getMsgsCount() <= 0){
            return null;
        }
        byte[] arrayOfBytes = builder.build().toByteArray();
        MediaType localMediaType = MediaType.parse("application/x-protobuf");
        // Both the request and the delivery of its result run on the IO scheduler, so subscriber
        // callbacks do not run on the main thread.
        return EasyHttp.post(
                UPLOAD_LOG_LIST)
                .baseUrl("https://upb.example/")
                .requestBody(RequestBody.create(localMediaType, arrayOfBytes))
                .syncRequest(true)
                .execute(String.class).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * The subscriber must already carry its reportBuilder. A null return means that nothing was
     * sent and nothing needs disposing.
     */
    private static Disposable report(ReportSubscriber<String> subscriber){
        if(subscriber == null) {
            return null;
        }
        Observable<String> observable = doReport(subscriber.reportBuilder);
        if(observable == null){
            return null;
        }
        return observable.subscribeWith(subscriber);
    }

    /**
     * Null entries are skipped. If every entry is null, the builder stays empty and the method
     * returns null without a request. The subscriber must not be null, because its reportBuilder
     * is assigned before report runs its own null check.
     */
    public static Disposable reportInfos(List<ReportCoreInfo> list, ReportSubscriber<String> subscriber){
        if(CollectionUtil.isEmpty(list)){
            return null;
        }
        ReportInfo.Messages.Builder builder = ReportInfo.Messages.newBuilder();
        for (int i = 0; i < list.size(); i++) {
            ReportCoreInfo reportCoreInfo = list.get(i);
            if (reportCoreInfo != null) {
                builder.addMsgs(coreInfo2Message(reportCoreInfo));
            }
        }
        subscriber.reportBuilder = builder;
        return report(subscriber);
    }

    /**
     * Sends stored records as they were saved, without a new salt, checker or encryption. Only
     * rows with a non-empty tag are sent, and rows with an empty tag are neither sent nor deleted.
     * The Disposable is dropped, so the call returns as soon as the request is queued.
     */
    public static void reportLocalInfo(){
        List<HttpLogUploadInfo> list = HttpLogUploadDaoManager.getInstance().getAllInfos();
        List<HttpLogUploadInfo> beanList = new ArrayList<>();
        if(!CollectionUtil.isEmpty(list)){
            for (int i = 0; i < list.size(); i++) {
                HttpLogUploadInfo infocur = list.get(i);
                if(!StrOperationUtil.isEmpty(infocur.tag)){
                    beanList.add(infocur);
                }
            }
        }
        if(CollectionUtil.isEmpty(beanList)){
            return;
        }
        ReportInfo.Messages.Builder builder = ReportInfo.Messages.newBuilder();
        for (int i = 0; i < beanList.size(); i++) {
            HttpLogUploadInfo reportCoreInfo = beanList.get(i);
            if (reportCoreInfo != null) {
                ReportInfo.Message.Builder messageBuilder = ReportInfo.Message.newBuilder();
                messageBuilder.setChecker(reportCoreInfo.checker);
                messageBuilder.setSalt(reportCoreInfo.salt);
                messageBuilder.setVer(reportCoreInfo.ver);
                messageBuilder.setCtime(reportCoreInfo.ctime);
                messageBuilder.setTag(reportCoreInfo.tag);
                messageBuilder.setType(reportCoreInfo.type);
                messageBuilder.setAction(reportCoreInfo.action);
                messageBuilder.setTarget(reportCoreInfo.target);
                messageBuilder.setCount(reportCoreInfo.count);
                messageBuilder.setUdata(reportCoreInfo.udata);
                messageBuilder.setSession(reportCoreInfo.session);
                builder.addMsgs(messageBuilder.build());
            }
        }
        report(new ReportSubscriber<String>(BaseApplication.getContext(),builder) {
            @Override
            public void onResultSuccess(String result) {
                // Deletes exactly the rows that were sent. A failed upload keeps them for the next
                // call.
                HttpLogUploadDaoManager.getInstance().deleteList(beanList);
            }
            @Override
            public void onError(ApiException apiException) {
                // Failure only goes through the base handling, so the rows stay stored.
                super.onError(apiException);
            }
        });
    }

    /**
     * Same batching as reportInfos, but traceInfo2Message keeps each record's own salt, checker
     * and udata. The caller must fill these in beforehand.
     */
    public static Disposable reportTraceInfos(List<ReportCoreInfo> list, ReportSubscriber<String> subscriber){
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        ReportInfo.Messages.Builder builder = ReportInfo.Messages.newBuilder();
        for (int i = 0; i < list.size(); i++) {
            ReportCoreInfo reportCoreInfo = list.get(i);
            if (reportCoreInfo != null) {
                builder.addMsgs(traceInfo2Message(reportCoreInfo));
            }
        }
        subscriber.reportBuilder = builder;
        return report(subscriber);
    }

    /**
     * Copies every field one to one, including salt, checker and udata, with no hashing or
     * encryption.
     */
    private static ReportInfo.Message traceInfo2Message(ReportCoreInfo reportCoreInfo) {
        ReportInfo.Message.Builder messageBuilder = ReportInfo.Message.newBuilder();
        messageBuilder.setCtime(reportCoreInfo.ctime);
        messageBuilder.setTag(reportCoreInfo.tag);
        messageBuilder.setType(reportCoreInfo.type);
        messageBuilder.setAction(reportCoreInfo.action);
        messageBuilder.setTarget(reportCoreInfo.target);
        messageBuilder.setCount(reportCoreInfo.count);
        messageBuilder.setSession(reportCoreInfo.session);
        messageBuilder.setSalt(reportCoreInfo.salt);
        messageBuilder.setVer(reportCoreInfo.ver);
        messageBuilder.setChecker(reportCoreInfo.checker);
        messageBuilder.setUdata(reportCoreInfo.udata);
        return messageBuilder.build();
    }
}
