// Stand-in for the TNK SDK's offerwall repository: the ads held in memory (none arrive without the ad server).
package com.tnkfactory.ad.rwd;

import androidx.lifecycle.MutableLiveData;
import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.data.view.AdListCuration;
import java.util.ArrayList;

public class OffRepository {
    private final ArrayList<AdListVo> adList = new ArrayList<>();
    private final ArrayList<AdListVo> newsList = new ArrayList<>();
    private final ArrayList<AdListCuration> curiation = new ArrayList<>();
    private final MutableLiveData<Boolean> dataChanged = new MutableLiveData<>(false);

    public ArrayList<AdListVo> getAdList() {
        return adList;
    }

    public ArrayList<AdListVo> getNewsList() {
        return newsList;
    }

    public ArrayList<AdListCuration> getCuriation() {
        return curiation;
    }

    public MutableLiveData<Boolean> getDataChanged() {
        return dataChanged;
    }

    /** The news ads come from the ad server, which is not rebuilt here: the task fails. */
    public TnkTask<ArrayList<AdListVo>> loadNewsAdData() {
        return TnkCore.serviceTask.loadNewsAdData();
    }
}
