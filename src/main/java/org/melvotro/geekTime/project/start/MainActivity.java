/*
 * Main screen activity, a Hilt entry point whose presenter and model types are MainPresenter and
 * MainModel.
 */
package org.melvotro.geekTime.project.start;

import dagger.hilt.android.AndroidEntryPoint;

import org.melvotro.geekTime.project.start.mvp.MainModel;
import org.melvotro.geekTime.project.start.mvp.MainPresenter;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<MainPresenter, MainModel> {

}
