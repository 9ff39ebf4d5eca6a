/*
 * Binds each user in a follow list to a row. The row shows an avatar, a vip tag, the display name
 * with an optional note, a medal icon, a description, and a follow button labelled by the
 * relationship. Each view whose look depends on the bean is set in both branches. This matters
 * because rows are reused and would otherwise keep the previous user's state.
 */
package org.melvotro.geekTime.project.tribe.follow.adapter;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.live.module.RaceMedalsBean;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;

public class FollowListAdapter extends BaseAdapter<FollowListResult.ListBean> {

    public FollowListAdapter(Context context, List<FollowListResult.ListBean> datas) {
        super(context, datas);
    }

    public FollowListAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, FollowListResult.ListBean bean, int position) {
        ImageView ivHeader = (ImageView) holder.getView(R.id.ivHeader);
        ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder()
                .source(bean.getCover())
                .into(ivHeader)
                .placeholder(R.mipmap.img_avr_normal)
                .transformationType(3)
                .build());


        ImageView ivVipTag = (ImageView)holder.getView(R.id.ivVipTag);
        ivVipTag.setVisibility(bean.isIs_pvip()?View.VISIBLE:View.GONE);

        // When the note is not empty it comes first, with the real name in brackets. For example,
        // note "Ann" and name "ann_99" show as "Ann(ann_99)".
        String userName = bean.getUser_name();
        if(!StrOperationUtil.isEmpty(bean.getNote())){
            userName = bean.getNote() + "("+userName+")";
        }

        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);

        // The name's maximum width is the screen width minus fixed pixel offsets: dp_15 counted
        // twice, plus dp_40, dp_10, dp_5, dp_20, dp_10 and dp_60.
        tvUserName.setMaxWidth(DisplayUtil.getScreenWidth(getContext())
                -(ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_15)*2)
                -ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_40)
                -ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_10)
                -ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_5)
                -ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_20)
                -ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_10)
                -ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_60));

        int medal_id = bean.getMedal_id();
        RaceMedalsBean medalsBean = RaceMedalsBean.getMealBeanById(medal_id);

        int startColor;
        int endColor;
        // Medal id 5 gets a two-colour gradient. Every other id uses the same colour at both ends,
        // which paints a solid colour.
        if(medal_id == 5){
            startColor = 0xFFC99C61;
            endColor = 0xFFD8B373;

        }else{
            startColor = 0xFF353535;
            endColor = 0xFF353535;
        }
        // The gradient spans one line height, and TileMode.REPEAT repeats it for each further
        // line. The shader is set on every bind because a reused TextView's paint keeps its last
        // shader.
        LinearGradient linearGradient_FillColor = new LinearGradient(0, 0, 0, tvUserName.getLineHeight(),
                startColor, endColor, Shader.TileMode.REPEAT);
        tvUserName.getPaint().setShader(linearGradient_FillColor);
        tvUserName.setText(userName);

        ImageView ivMedal = (ImageView) holder.getView(R.id.ivMedal);
        // The medal is made visible first and hidden again only for medal id 0. This way a reused
        // row that was hidden for an earlier user shows its medal again.
        ivMedal.setVisibility(View.VISIBLE);
        ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder()
                .source(medalsBean.getIcon())
                .into(ivMedal)
                .placeholder(R.mipmap.img_gk_normal_small)
                .build());
        if(medal_id == 0){//无勋章
            ivMedal.setVisibility(View.GONE);
        }


        if(!StrOperationUtil.isEmpty(bean.getDescription())){
            holder.setText(R.id.tvDescription,bean.getDescription());
            holder.setVisible(R.id.tvDescription,true);
        }else{
            holder.setVisible(R.id.tvDescription,false);
        }

        holder.addOnClickListener(R.id.tvFollow);

        boolean isSelf = false;
        // The signed-in user id is parsed from a string. If it is null or not a number, parseInt
        // throws, the row counts as another user, and the button stays visible.
        try{
            isSelf = bean.getUser_id() == Integer.parseInt(BaseFunction.getUserId(BaseApplication.getContext()));
        }catch (Exception e){
            isSelf = false;
        }

        TextView tvFollow = (TextView) holder.getView(R.id.tvFollow);
        if(isSelf){//列表项为自己
            tvFollow.setVisibility(View.GONE);
        }else{//非本人
            tvFollow.setVisibility(View.VISIBLE);
            // Mutual following takes priority over a plain follow. Both followed states mark the
            // button selected, and only the not-followed state clears it.
            if(bean.isIs_friends()){//互相关注
                tvFollow.setText("互相关注");
                tvFollow.setSelected(true);
            }else if(bean.isIs_followed()){//已关注
                holder.setText(R.id.tvFollow,"已关注");
                tvFollow.setSelected(true);
            }else{//未关注
                holder.setText(R.id.tvFollow,"+ 关注");
                tvFollow.setSelected(false);
            }
        }

    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_followed_or_follower;
    }
}
