/*
 * Fetches small remote files with OkHttp and keeps them in two caches, both keyed by the MD5 of
 * the URL: an in-process map of creation time plus boxed bytes, and a per-key folder under the app
 * cache directory holding a file named by its write time in milliseconds. getContent first asks
 * getContentByCache, which checks the memory map when isSecond is set and otherwise or on a miss
 * falls back to getFileContent. Only when that yields null or an empty array does it call
 * loadFile, which clears the old folder and memory entry, downloads, and refills both caches.
 * Expiry compares the stored millisecond time with the current time, and a passTime of 0 turns
 * expiry off.
 */
package com.core.http.utils;

import android.util.Pair;

import com.core.app.BaseApplication;
import com.core.http.interceptor.LocalServerInterceptor;
import com.core.http.model.HttpHeaders;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.FileUtil;
import com.core.util.IOUtils;
import com.core.util.StrOperationUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 加载文件缓存工具类
 * 缓存分为内存缓存（字节列表）和文件缓存两种形式
 **/
public class SmallFileCacheUtil {
    private static final String TAG="SmallFileCacheUtil";
    private OkHttpClient okHttpClient;
    /**
     * Holds each Call made by loadFile while it runs: it is added just before execute and removed
     * in loadFile's finally block, whether or not the request succeeds.
     */
    private List<Call> calls;
    /**
     * The nested holder's static field is initialised when the holder class is first loaded, which
     * happens on the first getInstance call, so the singleton and its client are built lazily and
     * only once.
     */
    public static class SingleClassInstance{
        private static final SmallFileCacheUtil instance=new SmallFileCacheUtil();

        private SingleClassInstance(){}
    }
    /**
     * Maps the MD5 of a URL to a pair whose first value is the time in ms when loadFile stored it
     * and whose second value is the body bytes boxed one per element.
     */
    private HashMap<String,Pair<Long,List<Byte>>> cacheMap;
    private String cachePath;
    private SmallFileCacheUtil(){
        okHttpClient=LocalServerInterceptor.install(new OkHttpClient.Builder()).build();
        calls = new ArrayList<>();
        cacheMap = new HashMap<>();
        // Ends with a separator, so appending an MD5 key directly gives the per-key folder path
        // that loadFile and getFileContent both use.
        cachePath = FileUtil.getCacheDir(BaseApplication.getContext()) + "small_cache_file"+ File.separator;
    }
    public static SmallFileCacheUtil getInstance() {
        return SingleClassInstance.instance;
    }
    private void showLog(String method,String msg){
        PrintLog.i(TAG, "method: " + method + "\nmsg: " + msg);
    }
    /**
     * 根据url获取对应的文件内容，若可得则返回，不可得则直接加载放入缓存并返回
     * @param url 文件对应的远程地址，当作缓存的key
     * @param isSecond 是否使用内存缓存
     * @param passTime 视为过期的时间间隔,0表示表示不考虑过期
     * @return 空数组表示获取失败，其它则为文件对应的字节数组
     */
    public byte[] getContent(String url,boolean isSecond,long passTime){
        showLog("getContent","url="+url+",isSecond="+isSecond+",passTime="+passTime);
        byte[] byteArray=getContentByCache(url,isSecond,passTime);
        // A zero-length cached result counts as a miss, so an empty file is downloaded again on
        // every call rather than served.
        if(null==byteArray||byteArray.length<=0){
            showLog("getContent","获取缓存失败，将尝试加载并缓存");
            return loadFile(url,isSecond);
        }else {
            showLog("getContent","获取缓存成功 length="+byteArray.length);
            return byteArray;
        }
    }

    /**
     * 从缓存中根据url获取内容,url的md5就是缓存的key，所以不需要额外传递保存时的key再进行取值
     * 程序会自行判断缓存是否过期，是则清除对应的缓存
     * @param url 文件对应的远程地址，当作缓存的key
     * @param isSecond 是否使用内存缓存
     * @param passTime 视为过期的时间间隔,0表示表示不考虑过期
     * @return 空数组或者文件对应的字节流数组
     */
    public byte[] getContentByCache(final String url, final boolean isSecond, final long passTime){
        // An empty URL returns at once without hashing or touching either cache.
        if(StrOperationUtil.isEmpty(url)){
            showLog("getContentByCache","地址为空，直接返回");
            return new byte[0];
        }
        try{
            String key= StrOperationUtil.md5(url);
            showLog("getContentByCache","url="+url+",isSecond="+isSecond+",passTime="+passTime+",key="+key);
            //不支持过期
            if(passTime ==0){
                //支持内存缓存
                if(isSecond){
                    // With passTime 0 the entry's stored time is ignored; an entry whose byte list
                    // is empty is not returned and the lookup falls through to the file cache.
                    if(cacheMap.containsKey(key)){
                        Pair<Long,List<Byte>> cacheEntity=cacheMap.get(key);
                        if(null!=cacheEntity&&!CollectionUtil.isEmpty(cacheEntity.second)){
                            byte[] byteArray=new byte[cacheEntity.second.size()];
                            for (int i=0;i<cacheEntity.second.size();i++){
                                byteArray[i]=cacheEntity.second.get(i);
                            }
                            showLog("getContentByCache","不支持过期，支持内存缓存，成功从内存中获取 length="+byteArray.length);
                            return byteArray;
                        }else{
                            showLog("getContentByCache","不支持过期，支持内存缓存，内存缓存中的数据为空");
                        }
                    }else{
                        showLog("getContentByCache","不支持过期，支持内存缓存，不支持过期，没有对应的内存缓存");
                    }
                }
                // Reached when isSecond is false or memory gave nothing; passTime is still 0 here,
                // so the file lookup ignores the file's age too.
                showLog("getContentByCache","不支持过期，不支持内存缓存，将从尝试从文件缓存获取");
                //不支持内存缓存
                return getFileContent(url, passTime);
            }
            else {
                //支持过期
                //不支持内存缓存
                if(!isSecond){
                    showLog("getContentByCache","支持过期，不支持内存缓存，将尝试从文件缓存获取");
                    return getFileContent(url, passTime);
                }else{
                    //支持内存缓存
                    if(cacheMap.containsKey(key)){
                        Pair<Long,List<Byte>> cacheEntity=cacheMap.get(key);
                        if(null!=cacheEntity){
                            //判断是否过期
                            long createTime=cacheEntity.first;
                            // Example with passTime 60000 and an entry stored at 1,000,000: at
                            // 1,070,000 the gap of 70000 exceeds it, so the entry is dropped and
                            // the file cache applies the same test; a gap of exactly 60000 still
                            // counts as fresh.
                            if(System.currentTimeMillis()-createTime>passTime){
                                //过期
                                cacheMap.remove(key);
                                showLog("getContentByCache","支持过期，支持内存缓存，内存缓存已过期，将尝试从文件缓存获取");
                                return getFileContent(url,passTime);
                            }
                            List<Byte> byteList=cacheEntity.second;
                            if(!CollectionUtil.isEmpty(byteList)){
                                byte[] byteArray=new byte[byteList.size()];
                                for (int i=0;i<byteList.size();i++){
                                    byteArray[i]=cacheEntity.second.get(i);
                                }
                                showLog("getContentByCache","支持过期，支持内存缓存，成功从内存中获取length="+byteArray.length);
                                return byteArray;
                            }
                        }
                    }
                    // Reached on a memory miss or an empty byte list; a hit from the file cache is
                    // returned as is and is not copied back into the memory map.
                    return getFileContent(url, passTime);
                }
            }
        }
        catch (Exception e){
            showLog("getContentByCache","获取缓存时出现异常:"+e.getMessage());
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * 从文件缓存中获取真正的缓存文件，判断其是否过期
     * @param url 文件对应的远程地址，当作缓存的key
     * @param passTime 视为过期的时间间隔,0表示表示不考虑过期
     * @return 不为空则为文件对应缓存的字节流数组
     */
    private byte[] getFileContent(final String url,final long passTime) {
        String key=StrOperationUtil.md5(url);
        showLog("getFileContent","url="+url+",passTime="+passTime+",key="+key);
        File dirFile=new File(cachePath+key);
        if (dirFile.exists()) {
            //文件夹存在
            File[] fileList=dirFile.listFiles();
            if(fileList!=null&&fileList.length>0){
                // Only the first entry that listFiles returns is read; because loadFile deletes
                // the whole folder before writing, a folder it filled holds just one file.
                File contentFile=fileList[0];
                //不支持过期，直接返回
                if(passTime ==0){
                    showLog("getFileContent","不支持过期，将尝试从本地文件获取");
                    return getFileBytes(url,contentFile);
                }
                else{
                    //支持过期
                    //判断本地缓存是否过期
                    long fileTime=Long.parseLong(contentFile.getName());
                    //未过期
                    if(System.currentTimeMillis()-fileTime<= passTime){
                        // The file name is read as the millisecond write time set by loadFile, for
                        // example name 1,000,000 with passTime 60000 read at 1,060,000 gives a gap
                        // of 60000, which is within the limit; a name that is not a number makes
                        // parseLong throw, and getContentByCache's catch turns that into an empty
                        // array.
                        showLog("getFileContent","本地文件未，将尝试从本地文件获取");
                        return getFileBytes(url,contentFile);
                    }
                    else {
                        // The whole key folder is removed and an empty array returned, which leads
                        // getContent to download the file again.
                        showLog("getFileContent","本地文件过期，将清除本地文件夹");
                        //清除本地缓存
                        FileUtil.delFileOrFolder(dirFile);
                    }
                }
            }
        }
        showLog("getFileContent","获取本地文件缓存文件失败");
        return new byte[0];
    }

    /**
     * 从文件中获取字节流
     * @param url 文件对应的地址，仅作打印使用
     * @param contentFile 对应的缓存文件对象
     * @return 空数组或者文件内容对应的字节数组
     */
    private byte[] getFileBytes(final String url,final File contentFile){
        if(contentFile!=null){
            showLog("getFileBytes","url="+url+",file="+contentFile.getAbsolutePath());
            // The output buffer is sized from the file length so the 1 KiB reads below rarely need
            // it to grow.
            ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream((int) contentFile.length());
            BufferedInputStream in=null;
            try {
                in=new BufferedInputStream(new FileInputStream(contentFile));
                byte[] readBuf=new byte[1024];
                int readSize;
                while (-1!=(readSize=in.read(readBuf,0,1024))){
                    byteArrayOutputStream.write(readBuf,0,readSize);
                }
                byte[] byteArray=byteArrayOutputStream.toByteArray();
                showLog("getFileBytes","获取本地文件成功 length="+byteArray.length);
                return byteArray;
            }
            catch (Exception e){
                e.printStackTrace();
                showLog("getFileBytes","获取本地文件二进制流时出现异常:"+e.getMessage());
            }
            finally {
                // Both streams are closed here on every path, including after the return inside
                // the try block.
                IOUtils.closeQuietly(in);
                IOUtils.closeQuietly(byteArrayOutputStream);
            }
        }
        showLog("getFileBytes","获取本地文件二进制流失败");
        return new byte[0];
    }
    /**
     * 根据url地址将文件缓存到本地或者加入到内存缓存中
     * @param url 用于知道加载哪个文件,同时作为缓存内容的key
     * @param isSecond 是否加入内存缓存
     * @return 空数组或者文件缓存后的字节流数组
     */
    public byte[] loadFile(final String url,final boolean isSecond){
        if(StrOperationUtil.isEmpty(url)){
            showLog("loadFile","地址为空，无法加载文件");
            return new byte[0];
        }
        String key= StrOperationUtil.md5(url);
        showLog("loadFile","url="+url+",isSecond="+isSecond);
        // Same folder as getFileContent's cachePath+key, since cachePath already ends with a
        // separator.
        File file = new File(cachePath,key);
        if (file.exists()) {
            showLog("loadFile","目标文件存在，先删除: file="+file.getAbsolutePath());
            // The old folder goes before the request is sent, so if the download then fails an
            // empty folder is left and later file lookups return an empty array.
            FileUtil.delFileOrFolder(file);
        }
        file.mkdirs();
        //删除旧的内存缓存
        if(isSecond&&cacheMap.containsKey(key)){
            cacheMap.remove(key);
        }
        ByteArrayInputStream is = null;
        byte[] buf = new byte[0];
        FileOutputStream fos = null;
        Request request = new Request.Builder()
                .url(url).addHeader("User-Agent", HttpHeaders.getUserAgent())
                .addHeader("Referer","https://www.service.example")
                .build();
        showLog("loadFile","request="+request.toString());
        Call call = okHttpClient.newCall(request);
        // Tracked only for the duration of execute below.
        calls.add(call);
        try{
            Response response = call.execute();
            // On an unsuccessful response nothing is cached and buf stays the empty array that is
            // returned.
            if(response!=null&&response.isSuccessful()){
                buf = response.body().bytes();
                //若需要加入到内存缓存中
                if(isSecond){
                    // The memory entry's time is taken now, separately from the file name time
                    // below, so the two timestamps may differ by a few milliseconds.
                    List<Byte> byteList=new ArrayList<>();
                    for (byte item : buf) {
                        byteList.add(item);
                    }
                    Pair<Long,List<Byte>> cacheEntity=new Pair<>(System.currentTimeMillis(),byteList);
                    cacheMap.put(key,cacheEntity);
                    showLog("loadFile","文件写入内存缓存成功 length="+byteList.size());
                }
                is = new ByteArrayInputStream(buf);
                // This millisecond value becomes the file name that getFileContent later parses to
                // judge expiry.
                String time= String.valueOf(System.currentTimeMillis());
                File contentFile = new File(file.getAbsolutePath(),time);
                if(!contentFile.exists()){
                    contentFile.createNewFile();
                }
                fos=new FileOutputStream(contentFile);
                byte[] buf_file = new byte[8192];
                int len = 0;
                while ((len = is.read(buf_file)) != -1) {
                    fos.write(buf_file, 0, len);
                    fos.flush();
                }
                showLog("loadFile","加载并写入本地成功 file="+contentFile.getAbsolutePath());
            }else{
                showLog("loadFile","加载请求失败:"+(response!=null?response.toString():"response is null"));
                if(response!=null){
                    response.close();
                }
            }
        }catch(Exception e){
            // buf is assigned before the file is written, so if writing throws, the downloaded
            // bytes are still returned even though the file cache may be incomplete.
            e.printStackTrace();
            showLog("loadFile","加载文件并缓存过程出现异常:"+e.getMessage());
        }finally{
            // 关流
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(fos);
            calls.remove(call);
        }
        return buf;
    }
}
