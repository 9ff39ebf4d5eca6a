/*
 * Puts a recent-new card holding one product into a Bundle as a Serializable, writes the Bundle to
 * a Parcel and reads it back. The card read back is a new instance, so the equality check passes
 * only if every nested object survives serialization and equals compares contents.
 */
package org.melvotro.geekTimeKtx.project.member.data.response;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The recent-new card, declared Serializable, kept in a Bundle that gets parceled. */
@RunWith(AppTestRunner.class)
public class ChoiceRecentNewResponseTest {

    @Test
    public void recentNewCardSurvivesParcelingInABundle() {
        ChoiceProductResponse product = new ChoiceProductResponse("", "author", null,
                new Covers(null, null, "", null, null, null, null), 1L, 0, 0, "title", "c1", 0L, false, null, null, null, 0);
        ChoiceRecentNewResponse card = new ChoiceRecentNewResponse("最近上新", "",
                new ChoiceRecentNewListResponse("", new ArrayList<>(Collections.singletonList(product))));
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", card);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start so readBundle reads what was just written.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the card's classes can be resolved when the bundle
        // is unparceled.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        // The card read back is a different object, so equals must compare contents for this to
        // pass.
        assertEquals(card, read.getSerializable("card"));
    }
}
