/*
 * Adds an AdModel, created with each view model, to the state kept by MainViewModelBase.
 */
package com.evterel.ktmb.model;

import com.evterel.library_ads_v3.model.AdModel;

public class MainViewModel extends MainViewModelBase {
    public AdModel Ad = new AdModel();
}
