// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: turns address text into provinces.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.List;
import org.json.JSONException;

public interface AddressParser {
    List<ProvinceEntity> parseData(String text) throws JSONException;
}
