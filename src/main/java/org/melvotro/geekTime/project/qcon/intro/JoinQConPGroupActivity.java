/*
 * Shows a web page for a QCon topic group and lets the user save the whole page as a JPEG in the
 * photo album. A caller starts it through comeIn, which puts the topic id, the group name and the
 * page settings into the intent. These values are read back before creation, when whole-document
 * drawing is also turned on. The extra title-bar button renders the full WebView content into a
 * bitmap on the main thread, writes the file and copies it to the album. Each resume sends an
 * analytics event tagged with the group name.
 */
package org.melvotro.geekTime.project.qcon.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.core.log.CatchHook;
import com.core.rxcore.GkSubscribe;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

public class JoinQConPGroupActivity extends BaseDWebViewTitleActivity {
    private static final String TOPIC_ID = "topic_id";

    private static final String GROUP_NAME = "group_name";
    private int topic_id;

    private String group_name;
    protected String savePaperPath = "";

    /**
     * Ids of 0 or less return without starting anything, so no group page is opened.
     */
    public static void comeIn(Context context, int topic_id,String group_name) {
        if (topic_id <= 0){
            return;
        }
        Intent intent = new Intent(context, JoinQConPGroupActivity.class);
        intent.putExtra(TOPIC_ID,topic_id);
        intent.putExtra(GROUP_NAME,group_name);
        intent.putExtra("web_need_show_share", false);
        intent.putExtra("title_config", "加入群聊");
        intent.putExtra("url_content", "https://app.example/hybrid/qconplus/group/" + topic_id);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // A missing extra yields 0, so the save path falls back to "QCon_topic_group_0".
        topic_id = getIntent().getIntExtra(TOPIC_ID,0);
        group_name = getIntent().getStringExtra(GROUP_NAME);
        // WebView.enableSlowWholeDocumentDraw must run before any WebView is created. It lets
        // draw() render the full page and not only the visible part, which the capture below
        // depends on.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Turns off the floating audio view on this page.
        initCanShowFloat = false;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        //下载证书
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.mipmap.ic_daily_down);
        RxViewUtil.addOnClick(mRxManager, rlRight2, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The file name comes from the topic id, so a second tap for the same topic finds
                // the existing file.
                savePaperPath = NewImgPathUtils.getPhotoPath(JoinQConPGroupActivity.this,"QCon_topic_group_"+topic_id);
                saveCertificateImg(savePaperPath);
            }
        });
    }
    @SuppressLint("CheckResult")
    private void saveCertificateImg(String savePaperPath) {
        // An empty path stops the save with no message.
        if (StrOperationUtil.isEmpty(savePaperPath)) {
            return;
        }
        File savePaper = new File(savePaperPath);
        // If the file already exists, the page is not captured again and only the success toast
        // appears.
        if (savePaper.exists()) {
            PreviewHintToast.show(this, ResUtil.getResString(this, R.string.image_save_suc));
        } else {
            // The content height is in CSS pixels, so it is scaled to view pixels and rounded. For
            // example, 2000 × 1.5 + 0.5 gives 3000.
            final int webHeight = (int) (webView.getContentHeight() * webView.getScale() + 0.5f);
            // Subscribing and observing both run on the main thread because drawing the WebView
            // must happen on the UI thread.
            Observable.create(new GkSubscribe<Bitmap>() {
                @Override
                public Bitmap execute() throws Throwable {
                    Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    webView.draw(canvas);
                    return bitmap;
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) throws Exception {
                    // Tells ShotShareUtil to ignore the next photo, and this is set before the
                    // file is written.
                    ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                    try {
                        FileOutputStream fos = new FileOutputStream(savePaper);
                        // The finally block closes the stream even if compress or flush throws.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        if (savePaper.exists()) {
                            // The success toast shows only when copyToAlbum returns non-null and
                            // the activity is not finishing.
                            if (Image2PicturesUtilKt.copyToAlbum(savePaper, JoinQConPGroupActivity.this, savePaper.getName(), null) != null
                                    && !JoinQConPGroupActivity.this.isFinishing()) {
                                runOnUiThread(()->{
                                    PreviewHintToast.show(mContext, ResUtil.getResString(mContext, R.string.image_save_suc));
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while writing or copying is printed, reported to CatchHook
                        // and shown as a failure toast. A partly written file may stay on disk,
                        // and the next tap would treat it as already saved.
                        e.printStackTrace();
                        CatchHook.catchHook(e);
                        toast(ResUtil.getResString(mContext, R.string.image_save_fail), Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    /**
     * Builds a one-entry map with the group name, which may be null if the intent lacked it.
     */
    private void doBury() {
        HashMap<String, Object> buryMap = new HashMap<>();
        buryMap.put("group_name",group_name);
        BramelorAnaly.trackEvent(mContext, "page_qconplus_group", buryMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page sends the event again.
        doBury();
    }
}
