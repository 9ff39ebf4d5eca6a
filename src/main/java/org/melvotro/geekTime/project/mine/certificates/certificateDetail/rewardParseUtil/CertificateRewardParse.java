/*
 * Turns a reward JSON object into an Award and fills the certificate detail screen from it.
 * parseAward first reads the common fields with Gson, then looks up the reward's type string in a
 * static map to pick the class of the nested object stored under a key equal to that type.
 * rewardViewConfig later reads that typed detail back to set the price, title, description and
 * claim text on the activity's views. Both methods share the static Gson instance and the type
 * map.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil;

import android.view.View;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.bean.Award;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.bean.Coupon;
import org.json.JSONObject;

public class CertificateRewardParse {
    /**
     * Gson built by the project's factory and shared by every parse call.
     */
    private static Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Maps a reward type string to the class of its nested detail; a type that is not in this map
     * leaves rewardDetail unset.
     */
    private static HashMap<String, Type> rewardDictionary = new HashMap<>();
    static {
        rewardDictionary.put("coupon", Coupon.class);
    }

    public static Award parseAward(JSONObject jsonObj) {
        // A null object returns null; otherwise the method always returns an Award, with or
        // without a typed detail.
        if(jsonObj!=null && !StrOperationUtil.isEmpty(jsonObj.toString())){
            Award rewardObj = gson.fromJson(jsonObj.toString(), Award.class);
            // The type string doubles as the JSON key of the detail object: type "coupon" means
            // the detail is read from the "coupon" member and parsed as Coupon.
            Type type = rewardDictionary.get(rewardObj.getType());
            if(type!=null && jsonObj.optJSONObject(rewardObj.getType())!=null){
                // Builds a new Award carrying the three common fields plus the typed detail; if
                // the type is unknown or the member is absent, the first parse is returned as is.
                Award award = new Award();
                Object rewardDetail = gson.fromJson(jsonObj.optJSONObject(rewardObj.getType()).toString(), type);
                award.setHas_award(rewardObj.isHas_award());
                award.setHas_accept(rewardObj.isHas_accept());
                award.setType(rewardObj.getType());
                award.setRewardDetail(rewardDetail);
                rewardObj = award;
            }
            return rewardObj;
        }
        return null;
    }

    public static void rewardViewConfig(CertificateDetailActivity certificateDetailActivity, Award award){
        // Once the activity is finishing, its views are left untouched.
        if(certificateDetailActivity!=null && !certificateDetailActivity.isFinishing()){
            Object rewardDetail = award.getRewardDetail();
            // Only a Coupon detail updates the views; a null or other detail leaves them as they
            // were.
            if(rewardDetail instanceof Coupon){
                Coupon coupon = (Coupon)rewardDetail;
                // amount is in hundredths, so 1990 becomes 19.9 before NF2Point formats it.
                float price = (coupon.getAmount()*1f)/100;
                certificateDetailActivity.tvPrice.setText(NumberFormatUtil.NF2Point(price));
                certificateDetailActivity.tvGiftTitle.setText(coupon.getName());
                certificateDetailActivity.tvGiftDes.setText(coupon.getDesc());
                // An accepted reward shows the ticket tag with the check-gift text; otherwise the
                // tag is hidden and the text offers to claim the reward.
                if(award.isHas_accept()){
                    certificateDetailActivity.ticket_tag.setVisibility(View.VISIBLE);
                    certificateDetailActivity.tvGet.setText(ResUtil.getResString(certificateDetailActivity, R.string.check_gift_tickets));
                }else {
                    certificateDetailActivity.ticket_tag.setVisibility(View.GONE);
                    certificateDetailActivity.tvGet.setText(ResUtil.getResString(certificateDetailActivity, R.string.get_certificate_reward));
                }
            }
        }
    }
}
