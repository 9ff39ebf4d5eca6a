/*
 * Shows the notes attached to one underlined passage as a horizontal pager over the article, with
 * like, collect, delete and detail actions on each note. comeIn parses the click JSON and requests
 * the first page before anything opens. It launches the activity only when that page holds at
 * least one note, and hands the page over as serialized JSON in the intent. doBeforeOnCreate
 * restores that page into firstPageList, and initView lays out the pager and wires paging.
 * Presenter callbacks then edit the adapter's list in place by position and post RxBus sync beans,
 * while regRxBus keeps the same list in step with edits made on other screens.
 */
package org.melvotro.geekTime.fuction.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.note.adapter.NotePagerAdapter;
import org.melvotro.geekTime.fuction.note.bean.NoteBubbleSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckExtra;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckListInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckResult;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckUserInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteDetailSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.mvp.MNoteOperatorContact;
import org.melvotro.geekTime.fuction.note.mvp.NoteCheckContact;
import org.melvotro.geekTime.fuction.note.mvp.model.MNoteOperatorModel;
import org.melvotro.geekTime.fuction.note.mvp.model.NoteCheckModel;
import org.melvotro.geekTime.fuction.note.mvp.presenter.MNoteOperatorPresenter;
import org.melvotro.geekTime.fuction.note.mvp.presenter.NoteCheckPresenter;
import org.melvotro.geekTime.fuction.note.util.NoteCheckAnimUtil;
import org.melvotro.geekTime.fuction.note.util.NoteViewPager;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTimeKtx.funtion.note.NoteExplainDialog;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 笔记查看---侧滑弹窗
 */
@AndroidEntryPoint
public class NoteCheckActivity extends Hilt_NoteCheckActivity<NoteCheckPresenter, NoteCheckModel> implements NoteCheckContact.V, FavContact.V, MNoteOperatorContact.V {

    /**
     * Intent extra keys written by comeIn and read back by doBeforeOnCreate, deleteMyNote and
     * getNoteListSuccess.
     */
    private static final String ULINE_ID = "uline_id";
    private static final String CLICK_X = "clickX";
    private static final String CLICK_Y = "clickY";
    private static final String BG_COLOR = "bgColor";
    private static final String RESULT_DATA = "resultData";
    private static final String MY_NOTE = "myNote";

    /**
     * Page size used both for the first request in comeIn and for every later refresh or load-more
     * request.
     */
    public static final int NOTE_PAGE_SIZE = 10;  //默认分页大小

    @BindView(R.id.alpha_area)
    View alpha_area;
    @BindView(R.id.vp_note_pager)
    NoteViewPager vp_note_pager;
    @BindView(R.id.rl_content_parent)
    RelativeLayout rl_content_parent;

    /**
     * Replaced by a new instance on every showData call; its list is the working list that all
     * position-based callbacks index into.
     */
    private NotePagerAdapter adapter;

    /**
     * 笔记左右间距比例
     */
    private final float NOTE_ITEM_SINGLE_MARGIN_RATE = 0.013f;

    /**
     * Overwritten in doBeforeOnCreate by the BG_COLOR extra, which comeIn always sets, either from
     * colorDic or to this same white.
     */
    private String articleBgColor = "#ffffff"; //文章背景色
    /**
     * Pixel values, converted from the dp coordinates in the click JSON by comeIn; clickY is
     * passed to each new NotePagerAdapter.
     */
    private int clickX = 0;
    private int clickY = 0;
    /**
     * Underline id that every page request in this activity is made for.
     */
    private long uline_id;
    /**
     * Paging cursor. "0.0" marks a first-page request, and getNoteListSuccess uses it to choose
     * between replacing and appending. loadMore sets it to the last loaded item's score.
     */
    private String prev = "0.0";
    /**
     * Taken from the latest page's isMore, and false when a response carries no page; once false,
     * loadMore shows a toast instead of requesting.
     */
    private boolean hasMore = true;  //下一页

    /**
     * Model and presenter for like and collect requests on notes, built in initModel and
     * initPresenter.
     */
    protected FavContact.M otherNoteM;
    protected FavContact.P otherNoteP;
    /**
     * First page of notes, filled from the intent in doBeforeOnCreate and rebuilt on refresh;
     * initView closes the activity when it is empty.
     */
    ArrayList<NoteCheckListInfo> firstPageList = new ArrayList<>();

    /**
     * Launches the activity only after the first page loads, and returns silently on a null
     * context, an id of zero or below, or a negative coordinate. Unparseable JSON is handed to
     * CatchHook.
     */
    public static void comeIn(final Context context, String uline, String bgColor) {
        if (context == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(uline);
            // optLong yields 0 for a missing id, so the check below rejects it; a missing x or y
            // yields 0, which passes.
            final long uline_id = jsonObject.optLong("id");
            final int clickX = jsonObject.optInt("x");
            final int clickY = jsonObject.optInt("y");
            if (uline_id <= 0 || clickX < 0 || clickY < 0) {
                return;
            }
            final String myNote = jsonObject.optString(MY_NOTE);
            final int clickXSize = DensityUtil.dp2px(context, clickX);
            final int clickYSize = DensityUtil.dp2px(context, clickY);
            //1、请求笔记信息
            NoteCheckContact.getNoteList(context, uline_id, NOTE_PAGE_SIZE, new NoteCheckContact.LoadingView() {

                @Override
                public BasePowfullDialog getLoadingDialog() {
                    return new NetBaseHelperUtil(context).getLoadingDialog();
                }

                @Override
                public void success(NoteCheckResult checkResult) {
                    // Without a page object the result cannot drive paging, so an error toast is
                    // shown and nothing launches.
                    if (checkResult == null || checkResult.getPage() == null) {
                        ToastShow.showShort(context, ResUtil.getResString(context, R.string.request_data_error));
                        return;
                    }
                    // The list is replaced only when it is null, whatever the other checks say, so
                    // insertMyNote always gets a list it can add to.
                    if ((CollectionUtil.isEmpty(checkResult.getList()) || CollectionUtil.isEmpty(checkResult.getInfos())) && checkResult.getList() == null) {
                        checkResult.setList(new ArrayList<>());
                    }
                    //2、判断是否是自己的笔记，若是添加到第一位
                    insertMyNote(context, myNote, checkResult.getList());

                    //无笔记
                    if (CollectionUtil.isEmpty(checkResult.getList())) {
                        // Reached when the list is still empty even after insertMyNote, so no
                        // activity starts.
                        ToastShow.showShort(context, ResUtil.getResString(context, R.string.none_publish_note));
                        return;
                    }

                    Intent intent = new Intent(context, NoteCheckActivity.class);
                    // The whole result goes through the shared gson and is parsed back in
                    // doBeforeOnCreate, so NoteCheckResult only has to round-trip through it.
                    String resultData = gson.toJson(checkResult);

                    intent.putExtra(ULINE_ID, uline_id);
                    intent.putExtra(CLICK_X, clickXSize);
                    intent.putExtra(CLICK_Y, clickYSize);

                    // bgColor is a name looked up in colorDic: "yellow" gives "#F6F0E0", while a
                    // name not in the map gets no entry and falls back to "#ffffff".
                    if (!StrOperationUtil.isEmpty(colorDic.get(bgColor))) {
                        intent.putExtra(BG_COLOR, colorDic.get(bgColor));
                    } else {
                        intent.putExtra(BG_COLOR, "#ffffff");
                    }

                    // Kept in the intent so a later refresh can insert the user's note again and
                    // deleteMyNote can clear it.
                    intent.putExtra(MY_NOTE, myNote);
                    intent.putExtra(RESULT_DATA, resultData);
                    ModuleStartActivityUtil.startActivity(context, intent);
                }

                @Override
                public boolean handleException(String methodName, ApiException e) {
                    // Every failed request shows the same long toast and returns false, and no
                    // activity starts.
                    ToastShow.showLong(context, ResUtil.getResString(context, R.string.data_before_down));
                    return false;
                }

            });
        } catch (JSONException e) {
            CatchHook.catchHook(e);
        }
    }

    protected MNoteOperatorContact.M mineNoteM;
    protected MNoteOperatorContact.P mineNoteP;
    /**
     * Shared by comeIn, insertMyNote, deleteMyNote and doBeforeOnCreate, so every note bean is
     * serialized and parsed with the same settings.
     */
    private static Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Maps the article background names white, yellow and black to their hex colors, filled once
     * in the static block below.
     */
    private static HashMap<String, String> colorDic = new HashMap<>();

    static {
        colorDic.put("white", "#ffffff");
        colorDic.put("yellow", "#F6F0E0");
        colorDic.put("black", "#353535");
    }

    /**
     * 删除自己的笔记
     *
     * @param noteId 笔记id
     */
    private void deleteMyNote(long noteId) {
        // Clears the MY_NOTE extra only when its note has the deleted id. Otherwise the next
        // refresh in getNoteListSuccess would run insertMyNote with the stale JSON and show the
        // deleted note again.
        String myNote = getIntent().getStringExtra(MY_NOTE);
        if (StrOperationUtil.isEmpty(myNote)) {
            return;
        }
        NoteInfo noteInfo = gson.fromJson(myNote, NoteInfo.class);
        // A different note was deleted, so the extra is kept.
        if (noteInfo.getId() != noteId) {
            return;
        }
        getIntent().putExtra(MY_NOTE, "");
    }

    /**
     * 插入自己的笔记置最前
     *
     * @param mContext  上下文
     * @param myNote    我的笔记内容
     * @param noteLists 笔记列表
     */
    private static void insertMyNote(Context mContext, String myNote, List<NoteCheckListInfo> noteLists) {
        // The list must not be null. If a note with the same id is already there, or no user info
        // is available, the list is left unchanged. Example: ids [7, 9] with my note 9 stay [7,
        // 9], while my note 4 gives [4, 7, 9].
        if (StrOperationUtil.isEmpty(myNote)) {
            return;
        }
        //1、解析自己的笔记信息
        NoteInfo myNoteInfo = gson.fromJson(myNote, NoteInfo.class);

        //2、列表中存在相同的笔记，若相同则停止追加操作
        for (int i = 0; i < noteLists.size(); i++) {
            // Null items or items without a note cannot match by id and are skipped.
            NoteCheckListInfo item = noteLists.get(i);
            if (item == null || item.getNote() == null) {
                continue;
            }
            NoteInfo note = item.getNote();
            if (myNoteInfo.getId() == note.getId()) {
                return;
            }
        }

        //3、拼接自己的笔记信息
        UserInfo userInfo = AppFunction.getUserInfo(mContext);
        if (userInfo == null) {
            return;
        }
        NoteCheckListInfo itemInfo = new NoteCheckListInfo();//笔记信息
        itemInfo.setNote(myNoteInfo);
        // An empty extra lets likeItem and storeItem, which return on a null extra, still act on
        // this entry from its default flags and counts.
        itemInfo.setExtra(new NoteCheckExtra());
        itemInfo.setUid(userInfo.getUid());

        //4、拼接用户信息
        NoteCheckUserInfo infos = new NoteCheckUserInfo();
        infos.setId(userInfo.getUid());
        infos.setNickname(userInfo.getNickname());
        infos.setAvatar(userInfo.getAvatar());
        // Phone and device are inner classes of NoteCheckUserInfo, hence the infos.new form.
        infos.setPhone(infos.new UserPhone());
        infos.setDevices(infos.new UserDevice());
        itemInfo.setUserInfo(infos);

        //5、插入数据至列表首位
        noteLists.add(0, itemInfo);
    }

    private void showData(List<NoteCheckListInfo> dataList) {
        // A fresh adapter is built on each call, and every listener method reads adapter.getList()
        // when invoked, so it always sees the latest adapter's list.
        adapter = new NotePagerAdapter(NoteCheckActivity.this, dataList, clickY);
        adapter.setPopupColor(articleBgColor);
        adapter.setNoteOptionListener(new NotePagerAdapter.NoteOptionListener() {

            @Override
            public void editItem(int position) {
                // Edit, comment and detail all do the same thing: open NoteDetailActivity for the
                // note at this position.
                List<NoteCheckListInfo> noteList = adapter.getList();
                if (CollectionUtil.isEmpty(noteList) || noteList.get(position) == null) {
                    return;
                }
                NoteInfo noteInfo = noteList.get(position).getNote();
                if (noteInfo == null) {
                    return;
                }
                NoteDetailActivity.comeIn(mContext, noteInfo.getId());
            }

            @Override
            public void commentItem(int position) {
                List<NoteCheckListInfo> noteList = adapter.getList();
                if (CollectionUtil.isEmpty(noteList) || noteList.get(position) == null) {
                    return;
                }
                NoteInfo noteInfo = noteList.get(position).getNote();
                if (noteInfo == null) {
                    return;
                }
                NoteDetailActivity.comeIn(mContext, noteInfo.getId());
            }

            @Override
            public void enterDetail(int position) {
                List<NoteCheckListInfo> noteList = adapter.getList();
                if (CollectionUtil.isEmpty(noteList) || noteList.get(position) == null) {
                    return;
                }
                NoteInfo noteInfo = noteList.get(position).getNote();
                if (noteInfo == null) {
                    return;
                }
                NoteDetailActivity.comeIn(mContext, noteInfo.getId());
            }

            @Override
            public void removeItem(int position) {
                // Deletion only starts after the confirm button in this dialog is pressed.
                showDeleteDialog("是否确认删除笔记？", "取消", "确认", position);
            }

            @Override
            public void likeItem(int position) {
                List<NoteCheckListInfo> noteList = adapter.getList();
                if (CollectionUtil.isEmpty(noteList) || noteList.get(position) == null) {
                    return;
                }
                NoteInfo noteInfo = noteList.get(position).getNote();
                NoteCheckExtra noteExtra = noteList.get(position).getExtra();
                if (noteInfo == null || noteExtra == null) {
                    return;
                }

                // Logged-out users are sent to login. Otherwise the position is passed as the
                // request parameter that doFavSuccess and unDoFavSuccess read back as
                // reqParams[0].
                if (BaseFunction.isLogin(mContext)) {
                    // 5 is the type value that doFavSuccess and unDoFavSuccess treat as a like.
                    StoreMsgBean bean = new StoreMsgBean(noteInfo.getType_id(), noteInfo.getId(), 5, noteInfo.getNote(), false);
                    // Acts as a toggle: an already liked note is unliked, and any other note is
                    // liked.
                    if (noteExtra.isIs_liked()) {
                        otherNoteP.unDoFav(bean, true, position);
                    } else {
                        otherNoteP.doFav(bean, true, position);
                    }
                } else {
                    jump2Login();
                }
            }

            @Override
            public void storeItem(int position) {
                List<NoteCheckListInfo> noteList = adapter.getList();
                if (CollectionUtil.isEmpty(noteList) || noteList.get(position) == null) {
                    return;
                }
                NoteInfo noteInfo = noteList.get(position).getNote();
                NoteCheckExtra noteExtra = noteList.get(position).getExtra();
                if (noteInfo == null || noteExtra == null) {
                    return;
                }
                if (BaseFunction.isLogin(mContext)) {

                    // 6 is the type value the success callbacks treat as a collect; the rest
                    // mirrors likeItem with the is_faved flag.
                    StoreMsgBean bean = new StoreMsgBean(noteInfo.getType_id(), noteInfo.getId(), 6, noteInfo.getNote(), false);
                    if (noteExtra.isIs_faved()) {
                        otherNoteP.unDoFav(bean, true, position);
                    } else {
                        otherNoteP.doFav(bean, true, position);
                    }
                } else {
                    jump2Login();
                }
            }
        });
        vp_note_pager.setAdapter(adapter);
    }

    /***
     * 对话框展示
     *
     * @param title   对话框标题
     * @param left    取消文本
     * @param right   确认文本
     * @param pointer 选定点
     */
    private void showDeleteDialog(String title, String left, String right, int pointer) {
        // The confirm button passes pointer to deleteNote as its last argument, which
        // deleteNoteSuccess reads as reqParams[0]; cancel only records the click. mContext is cast
        // to FragmentActivity to get the fragment manager.
        List<NoteCheckListInfo> noteList = adapter.getList();
        if (CollectionUtil.isEmpty(noteList) || noteList.get(pointer) == null) {
            return;
        }
        NoteInfo noteInfo = noteList.get(pointer).getNote();
        if (noteInfo == null) {
            return;
        }
        // 生成并展示删除确认对话框
        DialogFactory.createDefalutMessageDialog(mContext,
                        ((FragmentActivity) mContext).getSupportFragmentManager(),
                        title, "", left, right,
                        view -> {
                            Tracker.onClick(view);
                        },
                        view -> {
                            Tracker.onClick(view);
                            mineNoteP.deleteNote(noteInfo.getId(), null, true, pointer);
                        },
                        0,
                        0)
                .showDialog();
    }


    @Override
    public boolean childInterceptException(String methodName, ApiException e) {
        // Returns false for every method and exception.
        return false;
    }

    @Override
    public void deleteNoteSuccess(BooleanResult2 result, CompletionHandler<String> handler, Object... reqParams) {
        // A failed or null result leaves the list as it is.
        if (result == null || !result.isIs_success()) {
            return;
        }
        // Posted before the position checks, so every successful delete announces "note_delete",
        // even when the list entry cannot be found.
        RxBus.getInstance().post("note_delete", "");
        if (reqParams == null || reqParams.length == 0) {
            return;
        }
        Object param = reqParams[0];
        // The position must come back as an Integer, as showDeleteDialog passes it; anything else
        // stops the update.
        if (!(param instanceof Integer)) {
            return;
        }
        int pointer = (int) param;
        List<NoteCheckListInfo> noteList = adapter.getList();
        if (CollectionUtil.isEmpty(noteList) || pointer >= noteList.size()) {
            return;
        }
        NoteCheckListInfo item = noteList.get(pointer);
        if (item == null) {
            return;
        }
        NoteInfo noteInfo = item.getNote();
        NoteCheckExtra noteExtra = item.getExtra();
        if (noteInfo == null || noteExtra == null) {
            return;
        }

        // The is_delete flag tells subscribers of "updateNoteInfoFromNoteMask" that this note is
        // gone, along with its last known counts.
        NoteBubbleSynBean synBean = new NoteBubbleSynBean();
        synBean.setId(noteInfo.getId());
        synBean.setIs_faved(noteExtra.isIs_faved());
        synBean.setFav_count(noteExtra.getFav_count());
        synBean.setIs_liked(noteExtra.isIs_liked());
        synBean.setLike_count(noteExtra.getLike_count());
        synBean.setIs_delete(true);
        RxBus.getInstance().post("updateNoteInfoFromNoteMask", synBean);

        // Example: with three notes and pointer 2, two remain, the adapter is rebuilt and page 1
        // is shown. Pointer 0 stays on page 0, and an empty list closes the pop-up through
        // onBackPressed.
        noteList.remove(pointer);
        deleteMyNote(noteInfo.getId());
        if (noteList.size() > 0) {
            showData(noteList);
            vp_note_pager.setCurrentItem(Math.max(pointer - 1, 0), false);
        } else {
            onBackPressed();
        }

    }

    @Override
    public void doBeforeOnCreate() {

        setActionBar();
        getBuilder().builder().apply();

        initAudioFloatParam();

        uline_id = getIntent().getLongExtra(ULINE_ID, 0);
        clickX = getIntent().getIntExtra(CLICK_X, 0);
        clickY = getIntent().getIntExtra(CLICK_Y, 0);
        articleBgColor = getIntent().getStringExtra(BG_COLOR);
        //构建第一页列表数据
        String resultData = getIntent().getStringExtra(RESULT_DATA);
        NoteCheckResult checkResult = gson.fromJson(resultData, NoteCheckResult.class);
        PageBean page = checkResult.getPage();

        //处理上次记录分页信息
        if (page != null) {
            // A missing page means no further pages, so loadMore will only show a toast.
            hasMore = page.isMore();
        } else {
            hasMore = false;
        }
        firstPageList.addAll(checkResult.getList());
    }

    @Override
    public void doFavSuccess(long id, long tid, int type, BooleanResult resultData, Object... reqParams) {
        try {
            if (resultData.isResult()) {
                int dataPos = (Integer) reqParams[0];
                List<NoteCheckListInfo> noteList = adapter.getList();
                NoteCheckListInfo item = noteList.get(dataPos);
                NoteInfo noteInfo = item.getNote();
                NoteCheckExtra noteExtra = item.getExtra();
                // Autoboxes type and compares it with the like value 5, then with the collect
                // value 6.
                if (Integer.valueOf(5).equals(type)) {
                    noteExtra.setIs_liked(true);
                    noteExtra.setLike_count(noteExtra.getLike_count() + 1);
                } else if (Integer.valueOf(6).equals(type)) {
                    noteExtra.setIs_faved(true);
                    noteExtra.setFav_count(noteExtra.getFav_count() + 1);
                }
                // Only the page view the pager holds for this position is redrawn; if no
                // RelativeLayout is returned, the data changes but no view is redrawn.
                View item1 = vp_note_pager.getItemByPosition(dataPos);
                if (item1 instanceof RelativeLayout) {
                    adapter.itemUiRefresh((RelativeLayout) item1, dataPos);
                }

                NoteBubbleSynBean synBean = new NoteBubbleSynBean();
                synBean.setId(noteInfo.getId());
                synBean.setIs_faved(noteExtra.isIs_faved());
                synBean.setFav_count(noteExtra.getFav_count());
                synBean.setIs_liked(noteExtra.isIs_liked());
                synBean.setLike_count(noteExtra.getLike_count());
                synBean.setIs_delete(false);
                RxBus.getInstance().post("updateNoteInfoFromNoteMask", synBean);
                // Shown after each successful like or collect, never after an undo.
                NoteExplainDialog.show(getSupportFragmentManager());
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }

    @Override
    public void finish() {
        // Disables the exit transition, matching onCreate.
        super.finish();
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_read;
    }

    @Override
    public void getNoteListSuccess(NoteCheckResult resultData) {
        // A response with an empty list or empty infos changes nothing, not even hasMore.
        if (resultData == null || CollectionUtil.isEmpty(resultData.getList()) || CollectionUtil.isEmpty(resultData.getInfos())) {
            return;
        }
        PageBean page = resultData.getPage();
        //处理上次记录分页信息
        if (page != null) {
            hasMore = page.isMore();
        } else {
            hasMore = false;
        }
        // Any cursor other than "0.0" means loadMore sent the request, so results are appended to
        // the current list.
        if (!prev.equals("0.0")) {
            //加载更多
            adapter.getList().addAll(resultData.getList());
            adapter.notifyDataSetChanged();
        } else {
            //刷新
            firstPageList.clear();
            //构建自己的笔记列表数据
            insertMyNote(mContext, getIntent().getStringExtra(MY_NOTE), resultData.getList());
            firstPageList.addAll(resultData.getList());
            //展示列表数据
            showData(firstPageList);
        }
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after super so the base setup cannot turn it back on.
        initCanShowFloat = false;
    }

    @Override
    public void initModel() {
        // Besides mModel, two more models are built here: one for like and collect, one for
        // deleting the user's own notes.
        super.initModel();
        otherNoteM = new FavModel();
        mineNoteM = new MNoteOperatorModel();

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // All three presenters report back to this activity. The two extra ones get mContext
        // before setMV and are destroyed in onDestroy.
        mPresenter.setMV(mModel, this);

        FavPresenter favPresenter = new FavPresenter();
        otherNoteP = favPresenter;
        favPresenter.mContext = mContext;
        favPresenter.setMV(otherNoteM, this);

        MNoteOperatorPresenter noteOperatorPresenter = new MNoteOperatorPresenter();
        mineNoteP = noteOperatorPresenter;
        noteOperatorPresenter.mContext = mContext;
        noteOperatorPresenter.setMV(mineNoteM, this);
    }

    @Override
    public void initView() {
        // Guards against starting without notes, for example when the intent carried an empty
        // list.
        if (CollectionUtil.isEmpty(firstPageList)) {
            finish();
            return;
        }
        //整体布局
        Point point = DensityUtil.getRealHeight(this);
        int width = point.x;
        // Example: a width of 1080 gives 1080 × 0.013 = 14.04, cast to 14, so the parent gets -14
        // padding on each side and the content reaches slightly past the screen edges.
        int margin = -(int) (width * NOTE_ITEM_SINGLE_MARGIN_RATE);
        rl_content_parent.setPadding(margin, 0, margin, 0);

        //View Pager布局
        RelativeLayout.LayoutParams pagerLayoutParams = (RelativeLayout.LayoutParams) vp_note_pager.getLayoutParams();
        // Equal side margins of (screen width − popup width) / 2 center each note popup.
        pagerLayoutParams.leftMargin = pagerLayoutParams.rightMargin = (point.x - NotePagerAdapter.getNotePopWidth(this)) / 2;
        // Places the pager below the status bar and title bar, raised by the dp_7 dimension.
        pagerLayoutParams.topMargin = StatusBarCompatUtil.getStatusBarHeight(this) - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_7)
                + ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_height);
        pagerLayoutParams.bottomMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
        vp_note_pager.setLayoutParams(pagerLayoutParams);
        //入场动画
        NoteCheckAnimUtil.noteActInitAnim(this, alpha_area, vp_note_pager);

        // Keeps two pages cached on each side of the current one.
        vp_note_pager.setOffscreenPageLimit(2);
        showData(firstPageList);

        vp_note_pager.setLoadDataListener(new NoteViewPager.LoadDataListener() {
            @Override
            public void loadMore() {

                // hasMore comes from the last response's page; when it is false, no request is
                // sent.
                if (!hasMore) {
                    toast(ResUtil.getResString(mContext, R.string.no_more_notes), 0);
                    return;
                }
                List<NoteCheckListInfo> noteList = adapter.getList();
                // The last item's score becomes the cursor for the next page; a null last item
                // stops the request.
                NoteCheckListInfo existNote = noteList.get(noteList.size() - 1);
                if (existNote == null) {
                    return;
                }
                prev = existNote.getScore();
                mPresenter.getNoteList(uline_id, prev, NOTE_PAGE_SIZE, true);
            }

            @Override
            public void refresh() {

                // Resetting to "0.0" makes getNoteListSuccess replace the list instead of
                // appending.
                prev = "0.0";
                mPresenter.getNoteList(uline_id, prev, NOTE_PAGE_SIZE, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        //带动画效果关闭
        NoteCheckAnimUtil.noteActCloseAnim(this, alpha_area, vp_note_pager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disables the enter transition, so only the custom entry animation in initView is seen.
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
    }

    @Override
    public void onDestroy() {
        // The two extra presenters are released here before the base class handles its own.
        if (otherNoteP != null) {
            otherNoteP.onDestroy();
        }
        if (mineNoteP != null) {
            mineNoteP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void regRxBus() {
        // Applies note changes posted by other screens to the matching note. Only the first item
        // with that id is touched, and items with a null note or extra are skipped.
        mRxManager.on("updateNoteInfo", new Consumer<Object>() {
            @Override
            public void accept(Object resultData) throws Exception {
                if (isFinishing() || adapter == null || CollectionUtil.isEmpty(adapter.getList())) {
                    return;
                }
                if (!(resultData instanceof NoteDetailSynBean)) {
                    return;
                }
                NoteDetailSynBean synBean = (NoteDetailSynBean) resultData;
                long noteId = synBean.getId();
                List<NoteCheckListInfo> noteList = adapter.getList();
                for (int i = 0; i < noteList.size(); i++) {
                    NoteCheckListInfo item = noteList.get(i);
                    if (item == null) {
                        continue;
                    }
                    NoteInfo noteInfo = item.getNote();
                    if (noteInfo == null) {
                        continue;
                    }
                    NoteCheckExtra noteExtra = item.getExtra();
                    if (noteExtra == null) {
                        continue;
                    }
                    if (noteId != noteInfo.getId()) {
                        continue;
                    }

                    // A deleted note is removed and the pager rebuilt, and an empty list closes
                    // the pop-up. deleteMyNote only runs when items remain, because the activity
                    // is closing otherwise.
                    if (synBean.isIs_delete()) {//删除
                        if (CollectionUtil.isEmpty(noteList) || i >= noteList.size()) {
                            return;
                        }
                        noteList.remove(i);
                        if (noteList.size() > 0) {
                            showData(noteList);
                            vp_note_pager.setCurrentItem(Math.max(i - 1, 0), false);
                            deleteMyNote(noteId);
                        } else {
                            onBackPressed();
                        }
                        return;
                    }

                    // The author id is turned into a string to compare with the current user id.
                    // Example: uid 42 gives "42".
                    String noteAuthorId = String.valueOf(noteInfo.getUid());
                    String userId = BaseFunction.getUserId(mContext);
                    String note = synBean.getNote();
                    // For notes by other users, or when no text was posted, only counts and flags
                    // are copied. For the user's own note with text, the content, public flag and
                    // horde flag are updated instead.
                    if (!userId.equals(noteAuthorId) || StrOperationUtil.isEmpty(note)) {
                        noteExtra.setIs_faved(synBean.isIs_faved());
                        noteExtra.setFav_count(synBean.getFav_count());
                        noteExtra.setIs_liked(synBean.isIs_liked());
                        noteExtra.setLike_count(synBean.getLike_count());
                        noteExtra.setDiscussion_count(synBean.getDiscussion_count());//讨论数量
                    } else {//作者本人更新笔记内容
                        noteInfo.setNote(note);
                        noteInfo.setIs_public(synBean.isIs_public());
                        noteInfo.setHas_horde(synBean.isIs_horde());
                    }

                    // Redraws the page if its view is currently built, just as in doFavSuccess.
                    View item1 = vp_note_pager.getItemByPosition(i);
                    if (item1 instanceof RelativeLayout) {
                        adapter.itemUiRefresh((RelativeLayout) item1, i);
                    }
                    return;
                }
            }
        });

        // A new discussion on a note raises its discussion count by one. The posted object must be
        // the note id as a string, for example "15" matching id 15.
        mRxManager.on("add_discussion_success", new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (isFinishing() || adapter == null || CollectionUtil.isEmpty(adapter.getList())) {
                    return;
                }
                if (!(object instanceof String)) {
                    return;
                }
                String noteIdStr = (String) object;
                List<NoteCheckListInfo> noteList = adapter.getList();
                for (int i = 0; i < noteList.size(); i++) {
                    NoteCheckListInfo item = noteList.get(i);
                    if (item == null) {
                        continue;
                    }
                    NoteInfo noteInfo = item.getNote();
                    if (noteInfo == null) {
                        continue;
                    }
                    NoteCheckExtra noteExtra = item.getExtra();
                    if (noteExtra == null) {
                        continue;
                    }
                    if (!noteIdStr.equals(String.valueOf(noteInfo.getId()))) {
                        continue;
                    }
                    //更新笔记条目数据
                    noteExtra.setDiscussion_count(noteExtra.getDiscussion_count() + 1);
                    View item1 = vp_note_pager.getItemByPosition(i);
                    if (item1 instanceof RelativeLayout) {
                        adapter.itemUiRefresh((RelativeLayout) item1, i);
                    }
                    return;
                }
            }
        });
    }

    @Override
    public void unDoFavSuccess(long id, long tid, int type, BooleanResult resultData, Object... reqParams) {
        try {
            if (resultData.isResult()) {
                int dataPos = (Integer) reqParams[0];
                List<NoteCheckListInfo> noteList = adapter.getList();
                NoteInfo noteInfo = noteList.get(dataPos).getNote();
                NoteCheckExtra noteExtra = noteList.get(dataPos).getExtra();
                if (Integer.valueOf(5).equals(type)) {
                    noteExtra.setIs_liked(false);
                    noteExtra.setLike_count(Math.max(noteExtra.getLike_count() - 1, 0));
                } else if (Integer.valueOf(6).equals(type)) {
                    noteExtra.setIs_faved(false);
                    noteExtra.setFav_count(Math.max(noteExtra.getFav_count() - 1, 0));
                }
                View item = vp_note_pager.getItemByPosition(dataPos);
                if (item instanceof RelativeLayout) {
                    adapter.itemUiRefresh((RelativeLayout) item, dataPos);
                }

                NoteBubbleSynBean synBean = new NoteBubbleSynBean();
                synBean.setId(noteInfo.getId());
                synBean.setIs_faved(noteExtra.isIs_faved());
                synBean.setFav_count(noteExtra.getFav_count());
                synBean.setIs_liked(noteExtra.isIs_liked());
                synBean.setLike_count(noteExtra.getLike_count());
                synBean.setIs_delete(false);
                RxBus.getInstance().post("updateNoteInfoFromNoteMask", synBean);
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }

}
