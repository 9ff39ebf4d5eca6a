/*
 * A screen that hosts a web page where code is typed and turned into an image. It reads the code
 * and image path to re-edit from intent extras and builds a title-bar helper and an input helper,
 * which find their views as soon as they are built. It also exposes a CodePublishApi object to the
 * page under the name "horde". parseCodeFinish takes the resulting image path: a non-empty path is
 * returned to the caller as the result, and an empty one re-enables the publish button.
 */
package org.melvotro.geekTime.project.tribe.publish.publishCode;

import android.content.Intent;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.fuction.dsbridge.api.CodePublishApi;
import org.melvotro.geekTime.project.tribe.publish.publishCode.uiHeiler.InputCodeUiHelper;
import org.melvotro.geekTime.project.tribe.publish.publishCode.uiHeiler.TitleUiHelper;

public class PublishCodeActivity extends BaseDWebViewActivity {
    public static final String EDIT_CODE_SEND_TAG = "edit_code_send_tag";
    public static final String EDIT_CODE_CONTENT_TAG = "edit_code_content_tag";
    /**
     * Request code tied to this screen's image result.
     */
    public static final int CODE_IMAGE_REQUEST_TAG = 0x100;

    public TitleUiHelper titleUiHelper;
    public InputCodeUiHelper inputCodeUiHelper;

    /**
     * Replaced in initView by the EDIT_CODE_SEND_TAG extra, or by "" when that extra is absent.
     */
    public String reBuildImagePath = "";
    /**
     * Code handed to the page's "editCode" handler once the page has loaded; "" means nothing is
     * restored.
     */
    public String reBuildCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_publish;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        String reBuild = getIntent().getStringExtra("reBuildImagePath");
        if (reBuild != null) reBuildImagePath = reBuild;
    }

    @Override
    public void initView() {
        super.initView();
        reBuildImagePath = getIntent().getStringExtra(EDIT_CODE_SEND_TAG);
        if (reBuildImagePath == null) reBuildImagePath = "";
        reBuildCode = getIntent().getStringExtra(EDIT_CODE_CONTENT_TAG);
        if (reBuildCode == null) reBuildCode = "";
        // Each helper looks up its views in its constructor, so both are created only after the
        // base setup. The title helper checks inputCodeUiHelper for null at click time.
        titleUiHelper = new TitleUiHelper(this, mRxManager);
        inputCodeUiHelper = new InputCodeUiHelper(this, mRxManager);
    }

    @Override
    public void webSet() {
        super.webSet();
        webView.addJavascriptObject(new CodePublishApi(mContext), "horde");
    }


    public void parseCodeFinish(String codePath) {

        // An empty path means no image came back; publishing is allowed again, since the title bar
        // blocks it after each tap.
        if (codePath == null || codePath.isEmpty()) {
            if (titleUiHelper != null) {
                titleUiHelper.setIsCanPublishCode(true);
            }
        } else {
            // On success, the path is returned under "imagePath" with RESULT_OK and the screen
            // closes.
            toastLong(ResUtil.getResString(BaseApplication.getContext(), R.string.init_code_img_success));
            Intent intent = new Intent();
            intent.putExtra("imagePath", codePath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
