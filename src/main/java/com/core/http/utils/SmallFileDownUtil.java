/*
 * Two static helpers fetch a URL as a String through EasyHttp and report results through
 * SmallFileDownCallBack, whose reference may be null. downSmallFile runs on the io scheduler,
 * reports the text with getInfoSuccess, then writes it to saveDirPath/saveFileName and reports
 * downSuccess or downFail. downSmallFileByEasyCache instead uses EasyHttp's FIRSTCACHE mode keyed
 * by the MD5 of fileName and reports only getInfoSuccess or downFail.
 */
package com.core.http.utils;

import com.core.app.BaseApplication;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.subsciber.BaseSubscriber;
import com.core.util.FileUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 小文件下载工具类
 **/
public class SmallFileDownUtil {
    /**
     * getInfoSuccess receives the body text as soon as it arrives, downSuccess is sent only by
     * downSmallFile after saving, and downFail carries request errors or folder and file creation
     * failures.
     */
    public interface SmallFileDownCallBack{
        void getInfoSuccess(String data);
        void downSuccess(String filePath,String data);
        void downFail(Throwable throwable);
    }

    /**
     * 下载文件并保存到调用者指定的本地路径中
     * @param url 文件地址
     * @param saveDirPath 保存到本地的文件夹路径
     * @param saveFileName 保存到本地的文件名
     * @param downSmallFileCallBack 回调
     */
    public static void downSmallFile(String url, final String saveDirPath, final String saveFileName, final SmallFileDownCallBack downSmallFileCallBack) {
        EasyHttp.get(url)
                .baseUrl("https://api.service.example/")
                .syncRequest(true)
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new BaseSubscriber<String>(BaseApplication.getContext()) {
            @Override
            public void onResultSuccess(String data) {
                if(downSmallFileCallBack!=null){
                    // Sent before any folder or file is created, so a caller gets the data even
                    // when saving it later fails.
                    downSmallFileCallBack.getInfoSuccess(data);
                }
                if(FileUtil.createFolder(saveDirPath)){
                    String payFileJsPath= saveDirPath + File.separator+saveFileName;
                    if(FileUtil.createFile(payFileJsPath)){
                        FileUtil.write(payFileJsPath,data);
                        if(downSmallFileCallBack!=null){
                            downSmallFileCallBack.downSuccess(payFileJsPath,data);
                        }
                    }else if(downSmallFileCallBack!=null){
                        // A failed createFile is reported as an IllegalArgumentException, and
                        // downSuccess is not sent.
                        downSmallFileCallBack.downFail(new IllegalArgumentException("创建文件失败"));
                    }
                }else if(downSmallFileCallBack!=null){
                    downSmallFileCallBack.downFail(new IllegalArgumentException("创建文件夹失败"));
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base subscriber handles the error first, then the caller is told.
                super.onError(t);
                if(downSmallFileCallBack!=null){
                    downSmallFileCallBack.downFail(t);
                }
            }
        });
    }

    /**
     * 通过EasyHttp的缓存模式缓存网络数据
     * @param url 文件地址
     * @param fileName 根据该文件名生成缓存的key
     * @param downSmallFileCallBack 回调
     */
    public static void downSmallFileByEasyCache(String url, final String fileName, final SmallFileDownCallBack downSmallFileCallBack) {
        // No schedulers are set on this chain, unlike downSmallFile.
        EasyHttp.get(url)
                .baseUrl("https://api.service.example/")
                .syncRequest(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .cacheKey(StrOperationUtil.md5(fileName))
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>(BaseApplication.getContext()) {
            @Override
            public void onResultSuccess(String data) {
                // Only getInfoSuccess is used on success here; nothing is written to disk, so
                // downSuccess is never sent.
                if(downSmallFileCallBack!=null){
                    downSmallFileCallBack.getInfoSuccess(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if(downSmallFileCallBack!=null){
                    downSmallFileCallBack.downFail(t);
                }
            }
        });
    }
}
