package com.evterel.ktmb3.viewmodel;

import com.evterel.library_ads_v3.model.AdModel;

/**
 * Ad is created with the view model, so it is never null unless reassigned.
 */
public class MainViewModel extends BaseMainViewModel {

    //region Business Keys

    public AdModel Ad = new AdModel();

    //endregion Business Keys

}
