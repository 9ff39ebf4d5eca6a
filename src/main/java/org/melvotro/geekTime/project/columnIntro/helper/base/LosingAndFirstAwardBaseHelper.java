/*
 * Bridges AwardViewModel and the intro page. The constructor takes the view model scoped to the
 * fragment and observes its award LiveData. Each non-null award is stored into the fragment's
 * current intro extra, and refreshLosingAndFirstAwardUi is then called so subclasses redraw. The
 * two refresh methods forward to the view model, and their results come back through that
 * observer.
 */
package org.melvotro.geekTime.project.columnIntro.helper.base;

import androidx.lifecycle.ViewModelProvider;

import org.melvotro.geekTime.bean.product.extra.FirstAward;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTimeKtx.project.award.AwardViewModel;

public abstract class LosingAndFirstAwardBaseHelper {
    private final AwardViewModel awardViewModel;

    public LosingAndFirstAwardBaseHelper(SubBaseFragment subBaseFr) {
        awardViewModel = new ViewModelProvider(subBaseFr).get(AwardViewModel.class);
        // Observed with the fragment as lifecycle owner, so delivery follows that fragment's
        // lifecycle.
        awardViewModel.getAwardLiveData().observe(subBaseFr, firstAward -> {
            if (firstAward==null){
                return;
            }
            ColumnIntroResult introResult = subBaseFr.mCIA.intro;
            // An award arriving before the intro is loaded is dropped; this class doesn't keep it.
            if (introResult!=null) {
                introResult.getExtra().setFirst_award(firstAward);
                refreshLosingAndFirstAwardUi();
            }
        });
    }


    public abstract void refreshLosingAndFirstAwardUi();

    public abstract void refreshByColumnIntro();

    public void refreshAwardAfterResume() {
        awardViewModel.refreshAwardAfterResume();
    }

    public void refreshAwardInfoAfterRequest(Long productID, FirstAward firstAward){
        awardViewModel.refreshAwardInfoAfterRequest(productID, firstAward);
    }
}
