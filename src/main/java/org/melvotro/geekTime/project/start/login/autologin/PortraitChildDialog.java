/*
 * Shows a full-screen dialog where the user picks up to three sub-directions from copies of
 * PortraitSubModel items laid out four to a row. The constructor builds the views through
 * onFinish, which stores three callbacks (reload, reloadTitle, isConfirm) that refresh the grid,
 * the title count and the confirm button background. setArray rebuilds the copies, and each copy's
 * click handler updates the shared SelectedModel and then runs all three callbacks. Confirming
 * dismisses the dialog and passes the selected ids to the listener set through confirmIds.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.toast.ToastShow;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;

public class PortraitChildDialog extends Dialog {

    /**
     * Holds the copies made by setArray; this same list object is handed to the adapter in
     * onFinish, so it is refilled in place and never reassigned.
     */
    List<PortraitSubModel> array = new ArrayList<>();

    /**
     * Tracks the chosen ids and caps their count at three; every copy's flag is re-read from it
     * after each accepted click.
     */
    SelectedModel interest = new SelectedModel();

    EventListCall confirm;
    EventCall reload;
    EventCall reloadTitle;
    EventCall isConfirm;
    /**
     * Inserted into the title text by getHeaderName.
     */
    String name="";

    public PortraitChildDialog(Context context) {
        super(PortraitLoginActivity.getCurrentActivity());
        // The layout must be set before onFinish, since onFinish looks up the button, close icon,
        // list and title by id.
        setContentView(R.layout.portrait_child_dialog);
        onFinish();
        Window window=getWindow();
        if (window != null) {
            // A color of 0 is fully transparent ARGB, so only the layout's own drawing shows,
            // stretched over the whole window.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void confirmIds(EventListCall confirm){
        this.confirm=confirm;
    }

    /**
     * Counts the selected copies for the title, e.g. two selected gives (2/3); the fixed 3 matches
     * the cap set in setArray.
     */
    public String getHeaderName(){
        int number=0;
        for (PortraitSubModel portraitSubModel : array) {
            if(portraitSubModel.selected){
                number++;
            }
        }
        return "请选择 "+name+" 学习方向 ("+number+"/3)";
    }

    public void onFinish(){
        View confirmBt=findViewById(R.id.button);
        confirmBt.setOnClickListener(view -> {
            Tracker.onClick(view);
            // The dialog is dismissed before ids are collected, and nothing is passed on when no
            // copy is selected.
            dismiss();
            List<Integer> ids=new ArrayList<>();
            // Ids keep the list order, not the order in which they were tapped.
            for (PortraitSubModel portraitSubModel : array) {
                if(portraitSubModel.selected)
                    ids.add(portraitSubModel.id);
            }
            if(ids.size()>0){
                if(isConfirm!=null){

                    confirm.run(ids);
                }
            }
        });

        findViewById(R.id.close).setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });

        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager =new PortraitLayoutChildManager();
        recyclerView.setLayoutManager(layoutManager);
        PortaitChildAdapter portaitChildAdapter =new PortaitChildAdapter();
        recyclerView.setAdapter(portaitChildAdapter);
        portaitChildAdapter.setArray(array);
        // These callbacks are kept as fields so that setArray, show and each item's click handler
        // can refresh the views later.
        reload=()->{
            portaitChildAdapter.notifyDataSetChanged();
        };
        reload.run();
        reloadTitle=()->{
            ((TextView)findViewById(R.id.title)).setText(getHeaderName());
        };
        reloadTitle.run();

        isConfirm=()->{
            boolean is=false;
            for (PortraitSubModel portraitSubModel : array) {
                if(portraitSubModel.selected)
                    is=true;
            }
            if(is){
                confirmBt.setBackgroundResource(R.drawable.portrait_child_sel_bg);
            }else{
                confirmBt.setBackgroundResource(R.drawable.portrait_child_normal_bg);
            }
        };
        isConfirm.run();

    }


    public void setArray(List<PortraitSubModel> array) {

        // Empties the list in place, which keeps the object passed to the adapter in onFinish.
        this.array.removeAll(this.array);
        // The cap and the tracker are reset before any item registers, so state from an earlier
        // call is dropped.
        interest.setMax(3);
        interest.clear();
        for (PortraitSubModel portraitSubModel : array) {
            PortraitSubModel portraitSubModel1 =new PortraitSubModel();
            portraitSubModel1.title=portraitSubModel.title;
            portraitSubModel1.id=portraitSubModel.id;
            portraitSubModel1.selected=portraitSubModel.selected;
            // A tap on an unselected copy while interest allows no more selections only shows a
            // toast naming the cap. Otherwise the copy's flag comes from interest, every copy's
            // flag is re-read from it so all stay consistent, and the grid, title and button are
            // refreshed.
            portraitSubModel1.click=()->{

                if(!interest.continueSelected()&&!portraitSubModel1.getSelected()){
                    ToastShow.showLong(BaseApplication.getContext(),"最多选择"+interest.getMax()+"个方向");
                }else{
                    portraitSubModel1.setSelected(interest.selectedWithId(portraitSubModel.id));
                    for (PortraitSubModel model : this.array) {
                        model.setSelected(interest.currentSelectedWithId(model.id));
                    }
                    reload.run();
                    reloadTitle.run();
                    isConfirm.run();
                }
            };
            this.array.add(portraitSubModel1);
            // Copies that arrive already selected are registered in interest so they count toward
            // the cap of three.
            if(portraitSubModel1.selected){
                interest.confirmWithId(portraitSubModel1.id);
            }
        }
        // Refreshes the title and button for the new items; the grid itself is redrawn when show
        // runs reload.
        if(reloadTitle!=null){
            reloadTitle.run();
        }
        if(isConfirm!=null){
            isConfirm.run();
        }
    }

    @Override
    public void show() {
        super.show();
        // The grid is redrawn on every show, which picks up items set by setArray before showing.
        if(reload!=null){
            reload.run();
        }
    }
}
