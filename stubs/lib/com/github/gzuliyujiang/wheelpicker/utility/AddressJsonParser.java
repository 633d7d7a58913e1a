// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: parses a JSON array of provinces,
// each with its cities under the province child field and their counties under the city child field.
// Codes are not kept (nothing reads them).
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressJsonParser implements AddressParser {
    private final Builder b;

    private AddressJsonParser(Builder builder) {
        b = builder;
    }

    @Override
    public List<ProvinceEntity> parseData(String text) throws JSONException {
        JSONArray provinces = new JSONArray(text);
        List<ProvinceEntity> result = new ArrayList<>();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject p = provinces.getJSONObject(i);
            JSONArray cityArray = p.optJSONArray(b.provinceChildField);
            List<CityEntity> cities = new ArrayList<>();
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject c = cityArray.getJSONObject(j);
                JSONArray countyArray = c.optJSONArray(b.cityChildField);
                List<CountyEntity> counties = new ArrayList<>();
                for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                    counties.add(new CountyEntity(countyArray.getJSONObject(k).optString(b.countyNameField)));
                }
                cities.add(new CityEntity(c.optString(b.cityNameField), counties));
            }
            result.add(new ProvinceEntity(p.optString(b.provinceNameField), cities));
        }
        return result;
    }

    public static class Builder {
        private String provinceNameField = "name", provinceChildField = "children";
        private String cityNameField = "name", cityChildField = "children", countyNameField = "name";

        /**
         * The code setters drop their argument here, while the library's parser reads each code
         * into the address entity it builds.
         */
        public Builder provinceCodeField(String field) {
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
