/*
 * Concrete activity that comeIn launches; its behavior comes from BasePresentActivity.
 */
package org.melvotro.geekTime.weex.activity;

public class PresentActivity extends BasePresentActivity {
}
