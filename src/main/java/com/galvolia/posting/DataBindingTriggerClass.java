/*
 * Empty class that carries the BindingBuildInfo annotation and has no members or behavior.
 */
package com.galvolia.posting;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
@SuppressWarnings({"unused"})
public class DataBindingTriggerClass {}
