/*
 * Builds and shows the "pick the areas you care about" dialog. When the dialog view is created, it
 * fills a flexbox RecyclerView with DailyLessonDialogLabelAdapter over the caller's headerLabels.
 * It keeps a "n/3" subtitle and the Save button's background in step with the selection count.
 * Save gathers the selected ids into a JSONArray for IDLMainDialogListener and then closes the
 * dialog, while Cancel and Skip just close it. The shown dialog is kept in a field that
 * disMissDialog acts on. setDialogListener should be called before the user can press Save with a
 * selection.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.toast.ToastShow;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.PopupChooseInterestTag;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.json.JSONArray;

public class DailyLessonMainDialogUtil {
    /**
     * Holds the most recently built dialog. Each creatSubFormeDialog call replaces it, so
     * disMissDialog closes only the latest one.
     */
    private BasePowfullDialog basePowfullDialog;

    public DailyLessonMainDialogUtil(){
    }

    private IDLMainDialogListener mainDialogListener = null;
    private boolean isHot = true;

    /**
     * Builds the HTML subtitle with the count in orange over a fixed denominator of 3, matching
     * the adapter's cap. For example, num 2 renders "2/3".
     */
    private String getSubNum(int num){
        return "<html style=\"color: #888888\">选择<font color=\"#FA8919\">"+num+"/3</font>个更关心的领域</html>";
    }

    /**
     * isFirst decides whether Skip is visible, and isFound swaps in the discovery-page title and
     * report position. The selection flags on headerLabels are read as the initial state and are
     * changed in place by the adapter.
     */
    public BasePowfullDialog creatSubFormeDialog(Context context, FragmentManager fragmentManager,
                                                 List<LabelBean> headerLabels, boolean isFirst,
                                                 boolean isFound) {
        // The dialog is 0.78 of the screen width, and outside-touch cancel is disabled.
        basePowfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_daily_lesson,
                context, fragmentManager)
                .setDialogWidthForScreen(0.78f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setDialogOnCDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                }).builder()
                .setViewClickCancel(R.id.tvCancle)
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        RecyclerView rv = view.findViewById(R.id.rv);
                        TextView tvSave = view.findViewById(R.id.tvSave);
                        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
                        TextView tvCancle = view.findViewById(R.id.tvCancle);
                        TextView tvSkip = view.findViewById(R.id.tvSkip);
                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                        if (isFound){
                            tvTitle.setText(context.getString(R.string.daily_lesson_label_dialog_title_found));
                        }
                        tvSkip.setVisibility(isFirst ? View.VISIBLE : View.GONE);
                        // Counts labels that are already selected so the subtitle starts correct.
                        // Any selection also gives Save the active orange background. For example,
                        // two preselected labels show "2/3".
                        int size = 0;
                        for (int i = 0; i < headerLabels.size(); i++) {
                            if (headerLabels.get(i).isDialogSelected()){
                                size++;
                                tvSave.setBackground(ResUtil.getResDrawable(context,R.drawable.shape_gradient_fa8919_ffa54b_half));
                            }
                        }
                        tvSubTitle.setText(Html.fromHtml(getSubNum(size)));
                        // Chips flow in rows from the start edge and are centered vertically
                        // within each line.
                        FlexboxLayoutManager flexBoxLayoutManager = new FlexboxLayoutManager(context,FlexDirection.ROW);
                        flexBoxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        flexBoxLayoutManager.setAlignItems(AlignItems.CENTER);
                        rv.setLayoutManager(flexBoxLayoutManager);

                        // Receives the adapter's running count. Zero gives Save the grey
                        // unclickable style, and anything else restores the orange gradient.
                        DailyLessonDialogLabelAdapter.OnSelectedNumListener onSelectedNumListener = num -> {
                            tvSubTitle.setText(Html.fromHtml(getSubNum(num)));
                            if (num == 0) {
                                Drawable btnAaaaaUnclick = ResUtil.getResDrawable(context, R.drawable.shape_btn_aaaaa_unclick);
                                tvSave.setBackground(btnAaaaaUnclick);
                                tvSave.setBackground(btnAaaaaUnclick);

                            } else {
                                tvSave.setBackground(ResUtil.getResDrawable(context, R.drawable.shape_gradient_fa8919_ffa54b_half));
                            }
                        };
                        // The adapter shares the headerLabels list itself, so chip toggles update
                        // the same beans that Save reads below.
                        DailyLessonDialogLabelAdapter labelAdapter = new DailyLessonDialogLabelAdapter(context,
                                headerLabels,onSelectedNumListener);
                        rv.setAdapter(labelAdapter);

                        RxViewUtil.addOnClick(tvSave, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Selected ids are collected in list order.
                                List<Integer> longs = new ArrayList<>();
                                for (LabelBean headerLabel : headerLabels) {
                                    if (headerLabel.isDialogSelected()){
                                        longs.add(headerLabel.getId());
                                    }
                                }
                                // With nothing selected, a toast asks for at least one channel and
                                // the dialog stays open.
                                if (longs.isEmpty()){
                                    ToastShow.showShort(context,"至少选择一个频道");
                                }else {
                                    JSONArray jsonArray = new JSONArray();
                                    for (int i = 0; i < longs.size(); i++) {
                                        jsonArray.put(longs.get(i));
                                    }
                                    // The listener is notified before the dialog is dismissed.
                                    mainDialogListener.onSaveClicked(jsonArray);
                                    disMissDialog();
                                }

                            }
                        });

                        RxViewUtil.addOnClick(tvCancle, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                disMissDialog();
                            }
                        });

                        RxViewUtil.addOnClick(tvSkip, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                disMissDialog();
                            }
                        });

                        // The skip flag is written each time the dialog view is created, whatever
                        // the user then taps. An interest-tag analytics event is then reported
                        // with the show position and the daily VIP status.
                        SPUtil.put(context, "skip_daily_lesson_dialog", true);
                        PopupChooseInterestTag.getInstance(context)
                                .put("show_position" , isFound ? "发现页" : "每日一课")
                                .put("dailylesson_vip_status",PopupChooseInterestTag.formatDailyVipStatus(VipInfo.getDailyVipStatus()))
                                .report();
                    }
                })
                .showDialog();
        return basePowfullDialog;
    }

    public void disMissDialog(){
        // The null check covers calls made before any dialog has been built.
        if (basePowfullDialog != null) basePowfullDialog.miss();
    }

    public void setDialogListener(IDLMainDialogListener dialogListener){
        this.mainDialogListener = dialogListener;
    }

    /**
     * Receives the selected label ids as a JSON array of integers.
     */
    public  interface IDLMainDialogListener{
        void onSaveClicked(JSONArray jsonArray);
    }
}
