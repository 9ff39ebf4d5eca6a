/*
 * Empty class whose only content is the androidx BindingBuildInfo annotation.
 */
package org.melvotro.geekTime;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
