package org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the bottom sheet dialogs here: a material BottomSheetDialogFragment.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
