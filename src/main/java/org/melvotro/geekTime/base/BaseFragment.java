/*
 * Base Fragment type for the app's screens, adding nothing beyond Fragment.
 */
package org.melvotro.geekTime.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {



}
