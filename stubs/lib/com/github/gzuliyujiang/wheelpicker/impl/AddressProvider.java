// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: provinces, their cities and the
// cities' counties as three linked wheels.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.Collections;
import java.util.List;

public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> data;

    /** addressMode: only 0 (province, city and county) is used by the app, so it is not read. */
    public AddressProvider(List<ProvinceEntity> data, int addressMode) {
        this.data = data;
    }

    @Override
    public List<ProvinceEntity> provideFirstData() {
        return data;
    }

    @Override
    public List<CityEntity> linkageSecondData(int firstIndex) {
        return firstIndex < data.size() ? data.get(firstIndex).getCityList() : Collections.emptyList();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<CityEntity> cities = linkageSecondData(firstIndex);
        return secondIndex < cities.size() ? cities.get(secondIndex).getCountyList() : Collections.emptyList();
    }
}
