/*
 * Shows one article as a web page inside a bridged WebView, with a native title bar and a bottom
 * toolbar for comments, likes, collecting and sharing. The page calls back through two JavaScript
 * bridge objects to toggle the loading animation, register share data and open the comment input.
 * The public methods refreshBarByStatus and refreshBottomBtn apply bar visibility, colours and the
 * article data that the toolbar buttons act on. Like and collect clicks go to two presenters, and
 * their success callbacks update the shared mInfoQArticleDataBean counts and icons. Event-bus
 * messages pass comment results to the page and reload it when the login state changes, while a
 * main-thread Handler hides the loading animation after five seconds if the page never does.
 */
package org.melvotro.geekTime.project.infoq.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.InfoQArticleDsApi;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.project.article.BarStatusBean;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.infoq.article.bean.InfoH5ToNativeParamsBean;
import org.melvotro.geekTime.project.infoq.article.bean.InfoQArticleDataBean;
import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;
import org.melvotro.geekTime.project.infoq.article.mvp.InfoQArticleContract;
import org.melvotro.geekTime.project.infoq.article.mvp.InfoQArticleModel;
import org.melvotro.geekTime.project.infoq.article.mvp.InfoQArticlePresenter;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class InfoQArticleDetailActivity extends AbsNetBaseActivity<InfoQArticlePresenter, InfoQArticleModel> implements InfoQArticleContract.V, FavContact.V {
    /**
     * Edge length in pixels for the bottom toolbar icons, resolved once from the application
     * context when the class loads.
     */
    public static final int BOTTOM_ICON_SIZE = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_23);
    private LinearLayout llTitleBar;
    private TextView tvTitle;
    private DefaultTitleBar defaultTitleBar;
    private ImageView ivSetting;
    /**
     * Callback and payload captured when the page calls showShareBarItem; the share button replays
     * them later, so both stay null until the page registers share data.
     */
    private CompletionHandler showShareBarItemHandler;
    private Object showShareBarItemObject;
    /**
     * Comment count from the last refreshBottomBtn call; zero makes the comment button open the
     * input box instead of the comment list.
     */
    private int commentCount;
    /**
     * Article state the toolbar acts on. Click handlers return early while it is null, and
     * setZanUI and setCollectState write updated counts back into it so the next toggle starts
     * from the new values.
     */
    private InfoQArticleDataBean mInfoQArticleDataBean;
    private String articleUrl;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.webView)
    NestedScrollDebView webView;
    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    @BindView(R.id.tvDiscus)
    TextView tvDiscus;
    @BindView(R.id.tv_say)
    TextView tvSay;
    @BindView(R.id.rlDiscus)
    RelativeLayout rlDiscus;
    @BindView(R.id.tvZan)
    TextView tvZan;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvBottomShare)
    TextView tvBottomShare;
    @BindView(R.id.llBottomBar)
    LinearLayout llBottomBar;
    @BindView(R.id.vLine)
    View vLine;
    /**
     * Colour name from the page's custom style, last set by refreshBarByStatus and exposed through
     * getThemeColor; it starts as "white".
     */
    private String themeColor = "white";
    protected FavContact.P storeArticleP;
    protected FavContact.M storeArticleM;
    /**
     * Message code for the delayed loading timeout; MISSLOADING_DELAY is its delay in
     * milliseconds, so the animation is hidden after at most 5000 ms unless something hides it
     * earlier.
     */
    private static final int MISSLOADING_WHAT = 1;
    private static final int MISSLOADING_DELAY = 5000;
    /**
     * Created in extraInit before showLocalLoading runs, because showLocalLoading and
     * missLocalLoading both call it without a null check.
     */
    private Handler handler;


    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Read here so that extraInit and showLocalLoading have the article address; it is null if
        // the intent carries no "url" extra.
        articleUrl = getIntent().getStringExtra("url");
    }

    /**
     * Starts this screen for one article; the address travels as the "url" extra that
     * doBeforeOnCreate reads back.
     */
    public static void comeIn(Context context, String articleUrl) {
        Intent intent = new Intent(context, InfoQArticleDetailActivity.class);
        intent.putExtra("url", articleUrl);
        ModuleStartActivityUtil.startActivity(context, intent);
    }



    @Override
    public void extraInit() {
        super.extraInit();

        // Any message on this handler hides the loading animation; only showLocalLoading posts to
        // it, always with MISSLOADING_WHAT.
        handler = new Handler(getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                missLocalLoading();
            }
        };

        // Shows the animation and arms the five-second timeout before the page starts loading, so
        // a page that never reports its loading status still ends with the animation hidden.
        showLocalLoading(articleUrl);
        Tracker.loadUrl(webView,articleUrl);

    }






    @Override
    public int getLayoutId() {
        return R.layout.activity_infoq_article_detail;
    }

    @Override
    public void initModel() {
        super.initModel();
        // Model for the collect presenter; initPresenter needs it to exist when it calls setMV.
        storeArticleM = new FavModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        // A second presenter handles collecting beside the article presenter. Its context is
        // assigned by hand before wiring, and this activity is the view for both, receiving
        // doFavSuccess and unDoFavSuccess.
        FavPresenter presenter = new FavPresenter();
        storeArticleP = presenter;
        presenter.mContext = mContext;
        storeArticleP.setMV(storeArticleM,this);
    }

    private void initTitle() {
        // The title view is inflated without a parent, then given match-parent params and vertical
        // centring so it fills the bar's custom centre area; setTitle writes into it.
        tvTitle = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_text, null);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tvParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tvTitle.setLayoutParams(tvParams);

        defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, rlRoot, -1)
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .setCustomRelativeCenterArea(tvTitle)
                .builder();
        // The inner bar layout is kept because refreshBarByStatus shows, hides and recolours it;
        // status-bar padding is added so its content sits below the status bar.
        llTitleBar = (LinearLayout) defaultTitleBar.getInsideView(R.id.title_default);

        // The second right-hand slot becomes the style settings button; initClickListener needs
        // this field, which is why initView calls initTitle first.
        ivSetting = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_2);
        ivSetting.setVisibility(View.VISIBLE);
        ivSetting.setImageResource(R.mipmap.ic_setting_titlebar);
        StatusBarCompatUtil.addPadding(llTitleBar, 0);
        addIvPlayIcon2TitleBar(defaultTitleBar);
    }

    private void initWebSet() {
        // In the common bridge setup, the callback stores the share payload and handler instead of
        // acting on them, and the bottom share button uses them later.
        DWebSetHelper.commonSetDWeb(mContext, new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void showShareBarItem(Object msg, CompletionHandler completionHandler) {
                super.showShareBarItem(msg, completionHandler);
                showShareBarItemObject = msg;
                showShareBarItemHandler = completionHandler;
            }
        }, null, webView);
        // The common bridge object gets an override so the page can start or stop the native
        // loading animation.
        Object object = webView.getJavascriptObject("common");
        if (object instanceof CommonDsApi) {
            ((CommonDsApi) object).setOutCommonDsApi(new CommonDsApi(webView) {
                /**
                 * loading 开关
                 * @param msg
                 */
                @Override
                public void loadingStatus(Object msg) {
                    try {
                        // Expects JSON such as {"status":"start"}. "start" shows the animation and
                        // any other non-empty status hides it, while a missing status or an
                        // unparsable message is ignored.
                        JSONObject jsonObject = new JSONObject(msg.toString());
                        String status = jsonObject.optString("status");
                        if(!StrOperationUtil.isEmpty(status)){

                            if(status.equals("start")){

                                showLocalLoading(articleUrl);
                            }else{

                                missLocalLoading();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        // Registers the article bridge under the name "infoQArticle" with this activity, then
        // reads it back to attach an override that opens the native comment input with the page's
        // message.
        webView.addJavascriptObject(new InfoQArticleDsApi(this),"infoQArticle");
        Object objectInfoQ = webView.getJavascriptObject("infoQArticle");
        if(objectInfoQ instanceof InfoQArticleDsApi){

            ((InfoQArticleDsApi) objectInfoQ).setOutCommonDsApi(new InfoQArticleDsApi(mContext){
                @Override
                public void showInfoQCommentBox(Object msg) {
                    super.showInfoQCommentBox(msg);
                    /**
                     * 打开INPUT
                     */
                    InputOpenHelper.openInfoQArticleInputHelper(mContext,msg, 1);
                }
            });
        }

    }

    private void initClickListener() {

        RxViewUtil.addOnClick(mRxManager, ivSetting, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                // Asks the page to open its style panel; the JSON string is passed as the single
                // handler argument.
                webView.callHandler("notifyH5", new Object[]{"{\"type\": \"stylePanel:show\"}"});
            }
        });

        // The handler is empty, so taps on the bar are swallowed and do not reach views beneath
        // it.
        RxViewUtil.addOnClick(llBottomBar, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                //消费掉点击事件
            }
        });

        RxViewUtil.addOnClick(rlDiscus, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                /**
                 * 打开INPUT
                 */
                if(null==mInfoQArticleDataBean)
                    return;
                // Builds the input parameters by string concatenation, with aid and source written
                // unquoted; for aid "123" and source 1 the result is {"type": 1 , "id" :
                // 123,"source":1}.
                String replyJson = "{\"type\": 1 , \"id\" : "+ mInfoQArticleDataBean.getAid()+ ",\"source\":"+ mInfoQArticleDataBean.getSource() +"}";
                InputOpenHelper.openInfoQArticleInputHelper(mContext,replyJson, 1);
            }
        });

        RxViewUtil.addOnClick(tvDiscus, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(null==mInfoQArticleDataBean)
                    return;
                // With no comments the button opens the input box directly. Otherwise it opens the
                // comment list page, where source 1 selects the platform value "infoq" and any
                // other source "xie".
                if (commentCount == 0) {

                    /**
                     * 打开INPUT
                     */
                    String replyJson = "{\"type\": 1 , \"id\" : "+ mInfoQArticleDataBean.getAid() + ",\"source\":"+ mInfoQArticleDataBean.getSource() +"}";
                    InputOpenHelper.openInfoQArticleInputHelper(mContext,replyJson, 1);
                } else {
                    InfoQArticleFeaturedMessageActivity.comeIn(mContext,"https://comments.example/hybrid/comment?aid=" + mInfoQArticleDataBean.getAid() +"&" + "platform=" +(mInfoQArticleDataBean.getSource()==1? "infoq":"xie"));
                }
            }
        });

        RxViewUtil.addOnClick(tvZan, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                // Login is checked before the null check, so a logged-out user is sent to login
                // even before the article data arrives.
                if(!BaseFunction.isLogin(mContext)){
                    jump2Login();
                    return;
                }
                if(null==mInfoQArticleDataBean)
                    return;
                // The like request takes a numeric id. isIs_love chooses between cancelling and
                // liking, and the UI changes only when likeSuccess or cancleLikeSuccess reports
                // back.
                long aid = Long.parseLong(mInfoQArticleDataBean.getAid());

                if(mInfoQArticleDataBean.isIs_love()){
                    mPresenter.cancleLike(aid,1);
                }else{
                    mPresenter.like(aid,1);
                }
            }
        });

        RxViewUtil.addOnClick(tvCollect, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                if(!BaseFunction.isLogin(mContext)){
                    jump2Login();
                    return;
                }
                if(null==mInfoQArticleDataBean)
                    return;
                String aidStr = mInfoQArticleDataBean.getAid();
                try{

                    // Parse failures here are caught and passed to CatchHook, so a non-numeric aid
                    // leaves the collect state unchanged.
                    long aid = Long.parseLong(aidStr);
                    // The record carries the current title text and whether the article type
                    // equals 24; the other arguments are passed as they stand.
                    StoreMsgBean dataBean = new StoreMsgBean(0L, aid, 9, String.valueOf(tvTitle.getText()),
                            mInfoQArticleDataBean.getType() == 24);

                    // The current collect flag decides the request; doFavSuccess or unDoFavSuccess
                    // then update the count and the icon.
                    if(mInfoQArticleDataBean.isIs_collect()){
                        storeArticleP.unDoInfoQFav(dataBean,false);
                    } else {
                        storeArticleP.doInfoQFav(dataBean, false);
                    }

                }catch(Exception e){
                    CatchHook.catchHook(e);
                }

            }
        });

        RxViewUtil.addOnClick(tvBottomShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CommonDsApi commonDsApi = (CommonDsApi) webView.getJavascriptObject("common");
                // The share box opens only when the page has registered a non-empty payload and a
                // handler and the common bridge object is present. With a handler but no usable
                // payload, the handler is answered with empty progress data.
                if (null != showShareBarItemObject && !StrOperationUtil.isEmpty(showShareBarItemObject.toString()) && null != showShareBarItemHandler && null != commonDsApi) {
                    commonDsApi.showShareBox(showShareBarItemObject, showShareBarItemHandler);
                } else if (null != showShareBarItemHandler) {
                    showShareBarItemHandler.setProgressData("");
                }
            }
        });
    }

    /**
     * InfoQ 底部bar 图标的初始化
     */
    private void initBottomIconTop() {
        setTvDrawableTop(tvDiscus, R.mipmap.ic_article_bottom_discuss);
        setTvDrawableTop(tvZan, R.mipmap.ic_article_bottom_praise);
        setTvDrawableTop(tvCollect, R.mipmap.ic_article_bottom_collection);
        setTvDrawableTop(tvBottomShare, R.mipmap.ic_article_bottom_share);
    }

    @Override
    public void initView() {
        // Order matters: initTitle creates ivSetting, tvTitle and llTitleBar, which the click
        // listeners and the style code use.
        initTitle();
        initWebSet();
        initClickListener();
        initBottomIconTop();
    }



    private void showSystemUI() {
        // Restores the normal layout with a black navigation bar and reapplies the base activity's
        // status bar builder; it runs when the bottom toolbar appears.
        View view = getWindow().getDecorView();
        getWindow().setNavigationBarColor(Color.BLACK);
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getBuilder().builder().apply();
    }

    private void hideSystemUI() {
        View view = getWindow().getDecorView();
        int currentapiVersion = Build.VERSION.SDK_INT;
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // setNavigationBarDividerColor exists only from API 28 (P), so older versions skip it.
        if (currentapiVersion >= Build.VERSION_CODES.P) {
            getWindow().setNavigationBarDividerColor(Color.TRANSPARENT);
        }

        // Immersive full-screen flags with transparent system bars, used while the bottom toolbar
        // is hidden; the LAYOUT flags let content draw under the bars.
        int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN//hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        view.setSystemUiVisibility(newUiOptions);
    }

    public void refreshBarByStatus(BarStatusBean barStatusBean) {

        // Does nothing until initView has built both bars.
        if (llTitleBar == null || llBottomBar == null)
            return;

        BarStatusBean.NavbarBean navbarBean = barStatusBean.getNavbar();
        BarStatusBean.ToolbarBean toobarBean = barStatusBean.getToolbar();
        BarStatusBean.CustomStyleBean customStyleBean = barStatusBean.getCustomStyle();

        // The theme colour and colour style are applied on every call, before the visibility
        // checks.
        themeColor = customStyleBean.getColor();
        BarStatusBean.CustomStyleBean.ColorConfigBean.ColorStyleBean poStyleBean = customStyleBean.getColorStyleByColorType();
        //refresh colorStyle
        refreshStyleByStyle(poStyleBean);

        // Visibility 1 means show and any other value means hide. The animation runs only when a
        // bar actually changes state, so repeated identical statuses do nothing, and a null navbar
        // or toolbar section leaves that bar as it is.
        if (navbarBean != null) {
            if (navbarBean.getVisibility() == 1) {

                //判断topbar是否隐藏
                if (llTitleBar.getVisibility() != View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.navbar_in);
                    llTitleBar.startAnimation(animation);
                    llTitleBar.setVisibility(View.VISIBLE);
                }

            } else {

                if (llTitleBar.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.navbar_out);
                    llTitleBar.startAnimation(animation);
                    llTitleBar.setVisibility(View.GONE);
                }

            }
        }

        if (toobarBean != null) {

            if (toobarBean.getVisibility() == 1) {

                if (llBottomBar.getVisibility() != View.VISIBLE) {
                    //显示底部工具条
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.toolbar_in);
                    llBottomBar.startAnimation(animation);
                    llBottomBar.setVisibility(View.VISIBLE);
                    // Showing the toolbar moves the floating box up by the tab offset and restores
                    // the system bars; hiding it calls closeOrShowFloatAndShowIcon(true) and
                    // switches to immersive mode.
                    changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.audio_float_bottom_tab));



                    showSystemUI();
                }
            } else {

                if (llBottomBar.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.toolbar_out);
                    llBottomBar.startAnimation(animation);
                    llBottomBar.setVisibility(View.GONE);
                    closeOrShowFloatAndShowIcon(true);

                    hideSystemUI();
                }

            }
            // "input" shows the rounded input box in place of the comment count button and
            // "normal" does the reverse; any other value leaves both untouched.
            String display = toobarBean.getDisplay();

            if (TextUtils.equals("input", display)) {
                tvDiscus.setVisibility(View.GONE);
                rlDiscus.setVisibility(View.VISIBLE);

            } else if (TextUtils.equals("normal", display)) {
                rlDiscus.setVisibility(View.GONE);
                tvDiscus.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Comment results from the native input are serialised with Gson and passed to the page's
        // notifyArticleMethod handler.
        mRxManager.on("infoq_comment_native", new Consumer<InfoH5ToNativeParamsBean>() {
            @Override
            public void accept(InfoH5ToNativeParamsBean bean) throws Exception {


                String json = new Gson().toJson(bean);
                webView.callHandler("notifyArticleMethod",new Object[]{json});
            }
        });

        // Login and logout both reload the page so it renders with the new session.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                webView.reload();
            }
        });


        mRxManager.on("LOGIN_OUT_SUCCESS",new Consumer<Object>(){

            @Override
            public void accept(Object o) throws Exception {

                webView.reload();
            }
        });
    }



    private void refreshStyleByStyle(BarStatusBean.CustomStyleBean.ColorConfigBean.ColorStyleBean poStyleBean) {

        // A null style changes nothing. Each colour goes through Color.parseColor, which throws on
        // an unparsable string, and the catch stops styling at that point, so earlier elements
        // keep the new colours and later ones keep the old.
        if (null == poStyleBean)
            return;
        try {
            String stringBackground = poStyleBean.getBackground();
            // The divider line is hidden only when the background string equals "#4d4d4d" exactly,
            // compared as text.
            if(TextUtils.equals("#4d4d4d",stringBackground)){
                vLine.setVisibility(View.GONE);
            }else{
                vLine.setVisibility(View.VISIBLE);
            }
            llTitleBar.setBackgroundColor(Color.parseColor(stringBackground));
            llBottomBar.setBackgroundColor(Color.parseColor(stringBackground));
            String titleColor = poStyleBean.getTitleColor();
            tvTitle.setTextColor(Color.parseColor(titleColor));
            String textColor = poStyleBean.getColor();
            tvDiscus.setTextColor(Color.parseColor(textColor));
            tvZan.setTextColor(Color.parseColor(textColor));
            tvCollect.setTextColor(Color.parseColor(textColor));
            tvBottomShare.setTextColor(Color.parseColor(textColor));
            String borderColor = poStyleBean.getBorderColor();
            String inputBackground = poStyleBean.getInputBackground();
            // The input box background is a fill in the input colour with a 2-pixel stroke in the
            // border colour and a large corner radius taken from dp_200.
            GradientDrawable gradientDrawableDiscus = new GradientDrawable();
            gradientDrawableDiscus.setColor(Color.parseColor(inputBackground));
            gradientDrawableDiscus.setCornerRadius(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_200));
            gradientDrawableDiscus.setStroke(2,Color.parseColor(borderColor));
            rlDiscus.setBackground(gradientDrawableDiscus);
            String inputColor = poStyleBean.getInputColor();
            tvSay.setTextColor(Color.parseColor(inputColor));
        } catch (Exception e) {
        }
    }

    /**
     * 设置 TextView 顶部 drawable
     * @param textView
     * @param res_drawabe top drawable
     */
    private void setTvDrawableTop(TextView textView,int res_drawabe){
        Drawable drawableImg = ResUtil.getResDrawable(textView.getContext(), res_drawabe);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to a
        // BOTTOM_ICON_SIZE square first; without this the icon would have empty bounds.
        drawableImg.setBounds(0,0, BOTTOM_ICON_SIZE, BOTTOM_ICON_SIZE);
        textView.setCompoundDrawables(null,drawableImg,null ,null );
        textView.setCompoundDrawablePadding(ResUtil.getResDimensionPixelOffset(textView.getContext(), R.dimen.dp_2));
    }


    @SuppressLint("SetTextI18n")
    public void refreshBottomBtn(InfoQArticleDataBean infoQArticleDataBean) {

        // A null bean is ignored. The bean is stored before the bar check, and setZanUI and
        // setCollectState below write into the stored bean, so the assignment must come first.
        if (null == infoQArticleDataBean)
            return;

        mInfoQArticleDataBean = infoQArticleDataBean;
        if (null == llBottomBar)
            return;
        llBottomBar.setVisibility(View.VISIBLE);


        /**
         * 初始化点赞
         */
        int platForm = infoQArticleDataBean.getSource();
        setZanUI(platForm,infoQArticleDataBean.isIs_love(),infoQArticleDataBean.getLove());
        setCollectState(infoQArticleDataBean.isIs_collect(),infoQArticleDataBean.getCollect());
        commentCount = infoQArticleDataBean.getComment_count();
        // A zero count shows the text label instead of 0; for example 0 gives the label and 12
        // gives "12".
        if (commentCount == 0) {
            tvDiscus.setText("评论");
        } else {
            tvDiscus.setText(commentCount + "");
        }

    }

    /**
     * Sets the collect icon and label, then writes the flag and count into the stored bean, so
     * mInfoQArticleDataBean must already be set. A count of 0 shows the text label, so
     * uncollecting from 1 brings the label back.
     */
    private void setCollectState(boolean isCollect, int collect) {
        int drawableId = R.mipmap.ic_article_bottom_collection;
        if(isCollect){
            drawableId = R.mipmap.ic_article_bottom_collection_selected;
        }

        setTvDrawableTop(tvCollect, drawableId);
        if (collect == 0) {
            tvCollect.setText("收藏");
        } else {
            tvCollect.setText(collect + "");
        }
        mInfoQArticleDataBean.setIs_collect(isCollect);
        mInfoQArticleDataBean.setCollect(collect);
    }


    @Override
    public void onDestroy() {
        // The collect presenter is created in initPresenter here, so it is released here before
        // super.onDestroy().
        if(null!=storeArticleP){
            storeArticleP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void likeSuccess(ZanOrCollectResult zanOrCollectResult) {
        // The bean's love count still holds the value from before the request. refreshLikeUI adds
        // one and setZanUI stores the result, so 5 becomes 6 with the liked icon.
        if(null != mInfoQArticleDataBean)
            refreshLikeUI(false,mInfoQArticleDataBean.getLove(),mInfoQArticleDataBean.getSource());
    }

    @Override
    public void cancleLikeSuccess(ZanOrCollectResult zanOrCollectResult) {
        // Removes one from the stored count; for example 1 becomes 0, which setZanUI shows as the
        // text label with the plain icon.
        if(null != mInfoQArticleDataBean)
            refreshLikeUI(true,mInfoQArticleDataBean.getLove(),mInfoQArticleDataBean.getSource());
    }



    private void setZanUI(int platform,boolean isLike,int zan){
        int drawableId = R.mipmap.ic_article_bottom_praise;
        if(isLike){

            // The liked icon depends on source: 1 uses the blue drawable and any other value the
            // green.
            drawableId = platform==1?R.mipmap.ic_article_bottom_praise_blue:R.mipmap.ic_article_bottom_praise_green;

        }
        setTvDrawableTop(tvZan, drawableId);
        if (zan == 0) {
            tvZan.setText("点赞");
        } else {
            tvZan.setText(zan + "");
        }

        mInfoQArticleDataBean.setLove(zan);
        mInfoQArticleDataBean.setIs_love(isLike);

    }
    /**
     * isCancle true subtracts one and marks the article not liked; false adds one and marks it
     * liked.
     */
    private void refreshLikeUI(boolean isCancle,int zanCount,int platform){
        if(isCancle){
            setZanUI(platform,false,zanCount-1);
        }else{
            setZanUI(platform,true,zanCount+1);
        }
    }



    public String getThemeColor() {
        return themeColor;
    }

    /**
     * loading 加载
     */
    private void showLocalLoading(String url){
        // The gif is chosen by the url prefix, one resource for the matching prefix and another
        // for every other address. An empty url skips the animation but still re-arms the timeout.
        if(null!=ivLoading&&!StrOperationUtil.isEmpty(url)){
            ivLoading.setVisibility(View.VISIBLE);
            Glide.with(mContext).asGif().load(url.startsWith("https://www.articles.example/")?R.mipmap.infoq_loading:R.mipmap.xie_loading).into(ivLoading);
        }

        // Removing first means each call restarts the five-second window instead of queuing a
        // second timeout.
        handler.removeMessages(MISSLOADING_WHAT);
        handler.sendEmptyMessageDelayed(MISSLOADING_WHAT, MISSLOADING_DELAY);
    }

    /**
     * 隐藏 loading
     */
    private void missLocalLoading(){
        if(null!=ivLoading){
            ivLoading.setVisibility(View.GONE);
        }
        // Cancels a pending timeout so a later showLocalLoading starts fresh.
        handler.removeMessages(MISSLOADING_WHAT);
    }

    public void setTitle(String title) {
        // Needs initTitle to have run, since tvTitle is created there.
        this.tvTitle.setText(title);
    }

    @Override
    public void doFavSuccess(long modeId, long aid, int aType, BooleanResult result, Object... object) {
        // Adds one to the stored collect count and marks the article collected; unDoFavSuccess
        // subtracts one instead, so 3 becomes 2.
        if(null != mInfoQArticleDataBean)
            setCollectState(true,mInfoQArticleDataBean.getCollect()+1);
    }

    @Override
    public void unDoFavSuccess(long modeId, long aid, int aType, BooleanResult result, Object... object) {
        if(null != mInfoQArticleDataBean)
            setCollectState(false,mInfoQArticleDataBean.getCollect()-1);
    }

}
