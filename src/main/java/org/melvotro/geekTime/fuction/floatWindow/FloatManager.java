/*
 * Holds one app-wide floating bar of one of three kinds (audio, video or live) and forwards calls
 * to it. init must run first: every add, show, hide, clearFloat and changeBottom call returns
 * silently until init has stored the application context. Each add method goes through
 * createFloatView, which destroys the current view when the requested kind differs from the stored
 * status and otherwise reuses it, then passes the bean and player or target view to the typed
 * view. Showing, hiding and moving are delegated to a FloatBox the caller passes in, while
 * playback, background and click calls go to the current view when one exists.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.content.Context;
import android.view.View;

import org.melvotro.geekTime.fuction.floatWindow.bean.LiveFloatBean;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;

public class FloatManager {
    /**
     * Kind codes stored in status and passed to createFloatView; any other value makes
     * createFloatView leave floatView null.
     */
    public final static int FLOAT_STATUS_AUDIO=0;
    public final static int FLOAT_STATUS_VIDEO=1;
    public final static int FLOAT_STATUS_LIVE=2;
    private Context context;
    private AbsFloatView floatView;
    /**
     * Starts at -1, matching no kind, so the first createFloatView call always records the
     * requested kind.
     */
    private int status= -1;
    private boolean hasInit;
    private static final String CLASSNAME="FloatManager";
    public static FloatManager getInstance(){
        return Holder.mInstance;
    }

    /**
     * The status is updated before clearFloat so that the old view is destroyed and nulled, and
     * the null check below then builds a view of the new kind. Example: status 1 (video) with a
     * view shown, then type 0: status becomes 0, the video view is destroyed and detached, and an
     * AudioFloatView is created. Asking for the current kind again while a view exists keeps that
     * view and its state.
     */
    private void createFloatView(int type){
        if(status!=type){
            status=type;
            clearFloat();
        }
        if(floatView==null){
            showLog("createFloatView","新建一个对应的悬浮View status:"+status);
            switch (status){
                case FLOAT_STATUS_AUDIO:
                    floatView=new AudioFloatView(context);
                    break;
                case FLOAT_STATUS_VIDEO:
                    floatView=new VideoFloatView(context);
                    break;
                case FLOAT_STATUS_LIVE:
                    floatView=new LiveFloatView(context);
                    break;
            }
        }else {
            showLog("createFloatView","之前有悬浮View，且没有变化 status:"+status);
        }
    }

    private FloatManager(){

    }

    private void showLog(String method,String msg){
        FloatUtil.showLog(CLASSNAME,method,msg);
    }

    /**
     * The instance is created when Holder is first initialised, which happens on the first
     * getInstance call, so no lock is needed.
     */
    public static class Holder{
        private static volatile FloatManager mInstance=new FloatManager();

        private Holder(){

        }
    }

    /**
     * Only the first call takes effect; later calls are ignored even with a different context. The
     * application context is kept so the singleton does not hold on to an Activity.
     */
    public void init(Context context){
        if(!hasInit) {
            this.context = context.getApplicationContext();
            hasInit=true;
            showLog("init","初始化完成");
        }
    }

    /**
     * A null bean returns before the current view is touched. The cast runs only when the current
     * view is the video kind.
     */
    public void addVideoFloat(VideoFloatBean info, VideoPlayer videoPlayer){
        if(!hasInit)return;
        if(info==null){
            return;
        }
        showLog("addVideoFloat","创建视频悬浮条");
        createFloatView(FLOAT_STATUS_VIDEO);
        if(floatView instanceof VideoFloatView){
            ((VideoFloatView)floatView).addVideoPlayer(info,videoPlayer);
        }
    }

    public void addAudioFloat(){
        if(!hasInit)return;
        showLog("addAudioFloat","创建音频悬浮条");
        createFloatView(FLOAT_STATUS_AUDIO);
    }

    /**
     * A null bean returns before any view change; a null view is still passed on to addTargetView.
     */
    public void addLiveFloat(LiveFloatBean liveFloatBean,View view){
        if(!hasInit)return;
        if(liveFloatBean==null){
            return;
        }
        showLog("addLiveFloat","创建直播悬浮条");
        createFloatView(FLOAT_STATUS_LIVE);
        if(floatView instanceof LiveFloatView){
            ((LiveFloatView)floatView).addTargetView(view,liveFloatBean);
        }
    }


    /**
     * Does not check hasInit; it is false whenever no view exists.
     */
    public boolean isPlaying(){
        return floatView!=null&&floatView.isPlaying();
    }

    public boolean isLiving(){
        // The status and the view type must both indicate live before the view is asked whether it
        // is live.
        return hasInit&&status==FLOAT_STATUS_LIVE&&floatView instanceof LiveFloatView&&((LiveFloatView)floatView).isLiving();
    }

    public void show(FloatBox floatBox,boolean needAnim,boolean needUpdateShow){
        if(!hasInit)return;
        if(floatView==null){
            return;
        }
        floatBox.show(floatView,needAnim,needUpdateShow);
    }

    public View getFloatLeftView(){
        if(floatView!=null){
            return floatView.getFloatLeftView();
        }
        return null;
    }

    public Object getFloatBean(){
        if(floatView!=null){
            return floatView.getFloatBean();
        }
        return null;
    }

    public void hide(FloatBox floatBox,boolean needAnim,boolean needUpdateShow){
        if(!hasInit)return;
        if(floatView==null){
            return;
        }
        floatBox.hide(floatView,needAnim,needUpdateShow);
    }

    public void playPlayer(){
        if(floatView!=null){
            floatView.playPlayer();
        }
    }

    public void pausePlayer(){
        if(floatView!=null){
            floatView.pausePlayer();
        }
    }

    public void setBackGround(boolean isShowBackGround){
       if(floatView!=null){
            floatView.setBackGround(isShowBackGround);
        }
    }

    /**
     * onDestroy runs before the view is removed from its parent, and the field is nulled so that
     * the next createFloatView builds a fresh view.
     */
    public void clearFloat(){
        if(!hasInit)return;
        if(floatView!=null){
            floatView.onDestroy();
            FloatUtil.unBindView(floatView);
            floatView=null;
            showLog("clearFloat","清除当前悬浮条内容");
        }
    }

    public View getFloatView() {
        return floatView;
    }

    /**
     * The bottom value goes straight to the FloatBox; floatView is only checked for presence.
     */
    public void changeBottom(FloatBox floatBox, int bottom) {
        if(!hasInit)return;
        if(floatView==null){
            return;
        }
        floatBox.changeBottom(bottom);
    }

    public void onInfoClick(){
        if(floatView!=null){
            floatView.onInfoClick();
        }
    }
}
