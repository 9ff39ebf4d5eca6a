/*
 * Single-method contract for building one shake-result gift view.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.view.View;

public interface GiftViewStrategy {
    View createGiftView();
}
