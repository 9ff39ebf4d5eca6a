package com.core.safetoast;

import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Lets callers react when a toast fails to show because of a bad window token.
 */
public interface BadTokenListener {

  /**
   * called when a bad token exception is caught.
   *
   * @param toast the toast object being shown.
   */
  void onBadTokenCaught(@NonNull Toast toast);
}
