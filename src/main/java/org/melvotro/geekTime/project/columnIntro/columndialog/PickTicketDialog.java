/*
 * Shows a bottom sheet that lists gift tickets the user can claim for one course, grouped under
 * section titles. `show` puts the course id, title and ticket list into the fragment arguments and
 * attaches the fragment. `onCreateView` registers one row binder for titles and one for tickets,
 * then calls `initData`. `initData` flattens the list on an IO thread and hands it to the adapter
 * on the main thread. The ticket binder receives the injected repository, the course id and name,
 * and the listener, so all of these must be in place before the view is created.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.rxcore.GkSubscribe;
import com.core.util.ResUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.databinding.PickTicketDialogBinding;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.columndialog.data.CanPickTicketEntity;
import org.melvotro.geekTime.project.columnIntro.columndialog.data.PickTicketTitleEntity;
import org.melvotro.geekTime.project.columnIntro.columndialog.itembinder.PickTicketItemBinders;
import org.melvotro.geekTime.project.columnIntro.columndialog.itembinder.PickTicketTitleItemBinders;
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse;
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;

@AndroidEntryPoint
public class PickTicketDialog extends Hilt_PickTicketDialog {
    /**
     * Filled through `PickTicketDialog_MembersInjector` before the view is created, and then
     * handed to the ticket row binder.
     */
    @Inject
    public PickTicketRepo pickTicketRepo;

 private static final String INTENT_DATA = "intent_data";
 private static final String INTENT_SKU = "intent_sku";
 private static final String INTENT_PRODUCT_NAME = "intent_product_name";
 /**
  * Held only in this field, set by `show` before the fragment is attached.
  */
 private PickTicketListener listener = null;
 private final MultiTypeAdapter mAdapter = new MultiTypeAdapter();

 /**
  * Does nothing when `intro` is null or flagged as a data error; `commitAllowingStateLoss` lets
  * the dialog be added even after the activity has saved its state.
  */
 public static void show(FragmentActivity mAc, ColumnIntroResult intro, LinkedList<GiftTicketBean> giftList, PickTicketListener listener) {

  if (intro != null && !intro.isDataError()) {
   final PickTicketDialog fragment = new PickTicketDialog();
   fragment.setListener(listener);

   Bundle args = new Bundle();
   args.putLong(INTENT_SKU, intro.getId());
   args.putString(INTENT_PRODUCT_NAME, intro.getTitle());
   args.putSerializable(INTENT_DATA, giftList);
   fragment.setArguments(args);

   mAc.getSupportFragmentManager().beginTransaction().add(fragment, PickTicketDialog.class.getSimpleName()).commitAllowingStateLoss();
  }
 }

 @Override
 public int getTheme() {
  return R.style.DialogFullscreenTheme;
 }

 @Override
 public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
  final PickTicketDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.pick_ticket_dialog, container, false);
  binding.rvTickets.setLayoutManager(new GkLinerLayoutManager(BaseApplication.getContext()));
  // Falls back to id 0 and an empty name when the fragment has no arguments.
  long sku = getArguments() == null ? 0 : getArguments().getLong(INTENT_SKU);
  String productName = getArguments() == null ? "" : getArguments().getString(INTENT_PRODUCT_NAME);
  // Adds 20 dp of bottom space only under the last row; with 5 rows `size` is 4, so only the row
  // at position 4 gets the gap.
  binding.rvTickets.addItemDecoration(new RecyclerView.ItemDecoration() {
   @Override
   public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildLayoutPosition(view);
    int size = state.getItemCount() - 1;
    int dp20 = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_20);
    outRect.top = 0;
    if (position == size) {
     outRect.bottom = dp20;
    } else {
     outRect.bottom = 0;
    }
   }
  });
  mAdapter.register(PickTicketTitleEntity.class, new PickTicketTitleItemBinders());
  // The listener and repository are read at this moment, so setting them later would not reach the
  // rows.
  mAdapter.register(CanPickTicketEntity.class, new PickTicketItemBinders(getActivity(), pickTicketRepo, sku, productName, listener));
  binding.rvTickets.setAdapter(mAdapter);

  // Loading is asynchronous, so the list starts empty and fills in once `initData` delivers.
  initData();
  RxViewUtil.addOnClick(binding.ivClose, o -> dismissAllowingStateLoss());
  return binding.getRoot();
 }

 @SuppressLint("NotifyDataSetChanged")
 private void initData() {
  Observable.create(new GkSubscribe<List<Serializable>>() {
   @Override
   public List<Serializable> execute() {
    ArrayList<Serializable> titleList = new ArrayList<>();
    if (getArguments() != null) {
     try {
      Serializable data = getArguments().getSerializable(INTENT_DATA);
      // A missing or non-list argument yields an empty list rather than an error.
      if (!(data instanceof List)) {
       return titleList;
      }
      LinkedList<GiftTicketBean> list = new LinkedList<>((List<GiftTicketBean>)data);
      for (int i = 0; i < list.size(); i++) {
       GiftTicketBean currentGiftTicket = list.get(i);
       addTicketTitle(titleList, currentGiftTicket);
       titleList.add(new CanPickTicketEntity(currentGiftTicket));
      }
     } catch (Exception e) {}
    }
    return titleList;
   }
  }).subscribeOn(Schedulers.io())
     .observeOn(AndroidSchedulers.mainThread())
     .subscribe(list -> {
      // Replaces every row at once, which is why the full-refresh notify follows.
      mAdapter.setItems(list);
      mAdapter.notifyDataSetChanged();
     });
 }

 // 限时的免费券 活动的免费券 要单独的展示出来
 private void addTicketTitle(ArrayList<Serializable> titleList, GiftTicketBean currentGiftTicket) {
  PickTicketTitleEntity title = null;
  // 空集合
  if (titleList.size() == 0) {
   if (currentGiftTicket.coupon_type == 4) {// （活动）
    title = new PickTicketTitleEntity(getString(R.string.column_intro_active_ticket));
   }
  } else {
   // Every call is followed by adding a ticket entry, so after the first ticket the last element
   // is always a ticket.
   Serializable serializable = titleList.get(titleList.size() - 1);
   if (serializable instanceof CanPickTicketEntity) {
    CanPickTicketEntity lastData = (CanPickTicketEntity) serializable;
    if (lastData.giftTicket.coupon_type != currentGiftTicket.coupon_type) {
     if (lastData.giftTicket.coupon_type == 4 || currentGiftTicket.coupon_type == 4) {
      if (currentGiftTicket.coupon_type == 4) {// （活动）
       title = new PickTicketTitleEntity(getString(R.string.column_intro_active_ticket));
      } else {
       title = new PickTicketTitleEntity(getString(R.string.column_intro_limit_ticket));
      }
     }
    }
   }
  }
  if (title != null) {
   titleList.add(title);
  }
 }

 @Override
 public void onStart() {
  super.onStart();
  final Dialog dialog = getDialog();
  final Window window = dialog == null ? null : dialog.getWindow();
  final WindowManager.LayoutParams windowParams = window == null ? null : window.getAttributes();
  // Tapping outside the sheet or pressing back dismisses it.
  if (dialog != null) {
   dialog.setCancelable(true);
   dialog.setCanceledOnTouchOutside(true);
  }
  if (window != null) {
   windowParams.gravity = Gravity.BOTTOM;
   windowParams.windowAnimations = R.style.BottomToTopAnim;
  }
  if (window != null) {
   Display display = window.getWindowManager().getDefaultDisplay();
   Point size = new Point();
   display.getRealSize(size);
   windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
   // Height is 53.9% of the real display height, rounded; a 2400 px display gives 2400 × 0.539 +
   // 0.5 = 1294.1, so 1294 px.
   windowParams.height = (int) ((float) size.y * 0.539F + 0.5f);
   window.setAttributes(windowParams);
  }
 }

 private void setListener(PickTicketListener listener) {
  this.listener = listener;
 }

 /**
  * Passed to each ticket row binder as the receiver of a pick result.
  */
 public interface PickTicketListener {
  void pickTicket(PickTicketResponse response);
 }
}
