/*
 * Robolectric tests for the delivery address page. The first reaches it through the settings
 * page's address row, fills name, phone, detail and province, and saves from the title bar. It
 * then builds a second page from the same intent to read the saved values back. The second test
 * opens the page directly and presses the keyboard's Done on the detail line.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The delivery address from the settings page: a new address is filled in, its province picked, saved and shown again. */
@RunWith(AppTestRunner.class)
public class DeliveryAddressEditActivityTest {

    @Test
    public void newAddressIsSavedAndShownNextTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.clAddress).performClick();
        // The intent is kept so a second page can be built from it after saving.
        Intent open = shadowOf(app).getNextStartedActivity();
        DeliveryAddressEditActivity page = Robolectric.buildActivity(DeliveryAddressEditActivity.class, open).setup().get();
        // The picker opens once the provinces and the (empty) address have come in.
        waitFor(() -> page.findViewById(R.id.llProvince).performClick() && page.getWindow().getDecorView().findViewById(R.id.btnSubmit) != null);
        // The picker's confirm button is found through the page window's decor view rather than
        // the content layout.
        page.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        TextView province = page.findViewById(R.id.tvProvince);
        // The province text fills in only once the picker's choice has been applied.
        waitFor(() -> province.getText().length() > 0);
        ((EditText) page.findViewById(R.id.etName)).setText("Li Lei");
        ((EditText) page.findViewById(R.id.etPhone)).setText("13912345678");
        ((EditText) page.findViewById(R.id.etAddressDetail)).setText("1 Science Road");
        // The title bar's right action saves the form.
        page.findViewById(R.id.rl_title_tv_right).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh page has to load the address again, so its fields show what was stored, not what
        // was typed.
        DeliveryAddressEditActivity again = Robolectric.buildActivity(DeliveryAddressEditActivity.class, open).setup().get();
        TextView provinceAgain = again.findViewById(R.id.tvProvince);
        waitFor(() -> provinceAgain.getText().length() > 0);
        assertEquals("Li Lei", ((EditText) again.findViewById(R.id.etName)).getText().toString());
        // The picker's confirmed choice is shown as province and city joined by a hyphen.
        assertEquals("Beijing-Beijing City", provinceAgain.getText().toString());
    }

    @Test
    public void keyboardDoneOnTheAddressLineKeepsThePageOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // Opened straight from an intent, without going through the settings page.
        DeliveryAddressEditActivity page = Robolectric.buildActivity(DeliveryAddressEditActivity.class,
                new Intent(app, DeliveryAddressEditActivity.class)).setup().get();
        EditText detail = page.findViewById(R.id.etAddressDetail);
        detail.setText("1 Science Road");
        // The soft keyboard's action key reports no key event.
        detail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The Done action must not close the page.
        assertFalse(page.isFinishing());
    }
}
