/*
 * Shows or hides a single candy block by the entity's isShowCandy flag and wires its click to the
 * CandyViewModel given to the constructor. A logged-in user picks the candy through the view
 * model; otherwise the login flow opens with the view model's current candy value. Either way a
 * click report follows.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.CandyEntity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;

public class CandyBlockBinders extends ItemViewBinder<CandyEntity, CandyBlockBinders.VH> {

    /**
     * Shared by every holder this binder binds; it is set only in the constructor.
     */
    private CandyViewModel candyViewModel;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull CandyEntity binderItem) {
        if (binderItem.isShowCandy()) {
            holder.rlCandyRootView.setVisibility(View.VISIBLE);
        }else {
            holder.rlCandyRootView.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item.
        holder.rlCandyRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (BaseFunction.isLogin(holder.rlCandyRootView.getContext())){
                    candyViewModel.pickCandy();
                }else{
                    LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
                    // Reads the LiveData's current value at click time, which is null if no value
                    // has been set yet.
                    loginJumpHelper.openLoginFromCandy(candyViewModel.candyLiveData.getValue());
                }
                ClickFreshmanCandy.getInstance(BaseApplication.getContext()).put("button_name", "V3_领取极客时间学习卡").put("entrance_source", "V3_课程方向页").report();
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.header_lecture_column_candy, parent, false));
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the binder that created it.
     */
    public class VH extends RecyclerView.ViewHolder {
        RelativeLayout rlCandyRootView;

        public VH(@NonNull View itemView) {
            super(itemView);
            rlCandyRootView = itemView.findViewById(R.id.rlCandyRootView);
        }
    }

    public CandyBlockBinders(CandyViewModel candyViewModel) {
        this.candyViewModel = candyViewModel;
    }

}
