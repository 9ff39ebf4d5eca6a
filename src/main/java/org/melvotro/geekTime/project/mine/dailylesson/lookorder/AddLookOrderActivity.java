/*
 * Screen with one text field for naming a look-order list, used to create a list, rename one, or
 * create one while adding an item. The operation type from the launch intent picks the title, the
 * field's hint or prefilled text, and which request the Save button sends. Create and add requests
 * go through AddOrderPresenter. Renames go through a separate UpdateOrderPresenter that this
 * activity builds and releases itself. Results arrive as integer codes in addOrderSuccess or
 * updateOrderListSuccess, which show a toast or dialog and set RESULT_OK on success.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;
import com.smallelement.title.AbsTitleBar;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddOrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddOrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.AddOrderPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.UpdateOrderContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.UpdateOrderModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.UpdateOrderPresenter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLookOrderActivity extends AbsNetBaseActivity<AddOrderPresenter, AddOrderModel>
        implements AddOrderContact.V, UpdateOrderContact.V {

    /**
     * Intent extra keys. EDIT_OLD_BEAN carries the list being renamed, ADD_PARAM carries the id
     * that the add operations need, and UPDATE_RESULT carries the new name back after a rename.
     */
    public static final String EDIT_OLD_BEAN = "edit_old_bean";
    public static final String ADD_DEFAULT_ORDER_NAME = "add_default_order_name";
    public static final String UPDATE_RESULT = "update_result";
    public static final String ADD_PARAM = "add_param";
    public static final String OPERATION_TYPE = "operation_type";
    public static final int ADD_START_REQUEST_CODE = 0x1001;//添加进入的requestCode
    public static final int UPDATE_START_REQUEST_CODE = 0x1002;//更新进入的requestCode
    /**
     * These are separate from the base class's mPresenter and mModel. They are built in initModel
     * and initPresenter and released in onDestroy.
     */
    private UpdateOrderContact.P updateOrderP;
    private UpdateOrderContact.M updateOrderM;

    @BindView(R.id.edt_order_content)
    EditText edt_order_content;
    /**
     * Read from the intent in doBeforeOnCreate and defaults to 0 when the extra is absent. Both
     * initView and the Save click branch on it.
     */
    private int mOperationType = 0;

    /**
     * 进入本页面
     *
     * @param operationType    操作类型  0添加看单，1更新看单名称，2加入看单，3新建看单后加入
     * @param model            待更新的看单model
     * @param defaultOrderName 默认看单名称
     * @param targetParam      参数（加入看单、新建看单后加入时需要）
     */
    public static void comeIn(Activity activity, int operationType, DailyLookOrderBean model, String defaultOrderName, long targetParam) {
        Intent intent = new Intent(activity, AddLookOrderActivity.class);
        intent.putExtra(OPERATION_TYPE, operationType);
        // Optional extras are added only when present. A null model, an empty name or a zero
        // targetParam leaves the key out, so readers fall back to null or 0.
        if (model != null) {
            intent.putExtra(EDIT_OLD_BEAN, model);
        }
        if (!StrOperationUtil.isEmpty(defaultOrderName)) {
            intent.putExtra(ADD_DEFAULT_ORDER_NAME, defaultOrderName);
        }
        if (targetParam != 0L) {
            intent.putExtra(ADD_PARAM, targetParam);
        }
        // Operation type 1 uses UPDATE_START_REQUEST_CODE, and every other type uses
        // ADD_START_REQUEST_CODE.
        activity.startActivityForResult(intent, operationType == 1 ? UPDATE_START_REQUEST_CODE : ADD_START_REQUEST_CODE);
    }

    @Override
    public boolean childInterceptException(String tag, ApiException exception) {
        // Error code -3506 on the create-list tag is shown using its own message and marked as
        // handled. Every other error goes to the parent handler.
        if (tag.equals("tag_serv/v2/look_list/CreateLookList") && exception.getCode() == -3506) {
            toast(exception.getMessage());
            return true;
        }
        return super.childInterceptException(tag, exception);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        mOperationType = this.getIntent().getIntExtra(OPERATION_TYPE, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_look_order;
    }

    @Override
    public void initModel() {
        super.initModel();
        // The rename model must exist before initPresenter passes it to the rename presenter.
        updateOrderM = new UpdateOrderModel();
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        // The rename presenter is created here, so its context and its model and view are set by
        // hand.
        updateOrderP = new UpdateOrderPresenter();
        updateOrderP.mContext = this;
        updateOrderP.setMV(updateOrderM, this);
    }

    private void showSuccessDialog() {
        // The dialog appears only while the screen is resumed. Otherwise nothing is shown and the
        // screen stays open.
        if (isResume) {
            DialogFactory.createDefalutMessageDialog(mContext,
                    getSupportFragmentManager(), "已收藏到看单", "可以在我的每日一课管理你的看单", "知道了",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            // The result and finish wait until the user taps the dialog button.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).showDialog();
        }
    }

    @Override
    public void addOrderSuccess(Integer integer) {
        // Result codes from the add presenter: 1 toasts and finishes at once, and 2 and 3 show the
        // success dialog. -1, -2, -3 and any other value toast a failure and leave the screen
        // open.
        switch (integer) {
            case -1:
                toast("新建看单失败，请重试");
                break;
            case -3:
            case -2:
                toast("添加失败，请重试");
                break;
            case 1:
                toast("添加看单成功");
                setResult(RESULT_OK);
                finish();
                break;
            case 2:
            case 3:
                showSuccessDialog();
                break;
            default:
                toast("新建看单失败，请重试");
                break;
        }
    }

    @Override
    public void updateOrderListSuccess(List<DailyLookOrderBean> daoUrlModels, Integer integer) {
        // Only code 1 counts as success; the list argument is not read here.
        if (integer == 1) {
            toast("修改看单名称成功");
            Intent intent = getIntent();
            // The new name goes back to the caller in the original launch intent under
            // UPDATE_RESULT.
            intent.putExtra(UPDATE_RESULT, edt_order_content.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            toast("添加看单名称失败");
        }
    }

    @Override
    public void initView() {
        AbsTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(mOperationType == 1 ? "修改看单名称" : "新建看单")
                .setRightText("保存")
                .setRightTextColor(R.color.color_FA8919)
                .setRightTextClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        String content = edt_order_content.getText().toString();
                        // An empty name blocks every operation type before any request is sent.
                        if (StrOperationUtil.isEmpty(content)) {
                            toast("看单名称不能为空");
                            return;
                        }
                        switch (mOperationType) {
                            //添加
                            case 0:
                                // Type 0 creates a list only, using mode 0 and no target id.
                                mPresenter.addOrder(content, 0, 0L);
                                break;
                            //修改
                            case 1:
                                // Type 1 renames by sending a one-element JSON array with the
                                // list's id, sort_order and new name. Nothing is sent if the old
                                // bean was not passed in.
                                DailyLookOrderBean dailyLookOrderBean = (DailyLookOrderBean) getIntent().getSerializableExtra(EDIT_OLD_BEAN);
                                if (dailyLookOrderBean != null) {
                                    JSONArray array = new JSONArray();
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("id", dailyLookOrderBean.getId());
                                        obj.put("sort_order", dailyLookOrderBean.getSort_order());
                                        obj.put("name", content);
                                        array.put(obj);
                                        if (!JsonUtils.jaEmpty(array)) {
                                            updateOrderP.updateOrderList(null, array);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            //加入看单
                            case 2:
                                // Type 2 sends mode 1 and type 3 sends mode 2, each with the
                                // ADD_PARAM id. If that id is 0, the click does nothing.
                                long addId = getIntent().getLongExtra(ADD_PARAM, 0);
                                if (addId != 0L) {
                                    mPresenter.addOrder(content, 1, addId);
                                }
                                break;
                            //新建后加入
                            case 3:
                                long idParam = getIntent().getLongExtra(ADD_PARAM, 0);
                                if (idParam != 0L) {
                                    mPresenter.addOrder(content, 2, idParam);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .builder();
        ((TextView) titleBar.getInsideView(R.id.tv_title_right)).setTextSize(18f);
        // A rename shows the current name only as a hint, so the field starts empty and the user
        // must type a name. Other types prefill the supplied default name as editable text.
        if (mOperationType == 1) {
            DailyLookOrderBean dailyLookOrderBean = (DailyLookOrderBean) getIntent().getSerializableExtra(EDIT_OLD_BEAN);
            if (dailyLookOrderBean != null) {
                edt_order_content.setHint(dailyLookOrderBean.getName());
            }
        } else {
            String defaultName = getIntent().getStringExtra(ADD_DEFAULT_ORDER_NAME);
            if (!StrOperationUtil.isEmpty(defaultName)) {
                edt_order_content.setText(defaultName);
            }
        }
        TextView title = (TextView) titleBar.getInsideView(R.id.tv_title_title);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDestroy() {
        // This activity owns the rename presenter, so it releases it here before calling super.
        if (updateOrderP != null) {
            updateOrderP.onDestroy();
        }
        super.onDestroy();
    }
}
