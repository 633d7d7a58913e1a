// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: the items of three linked wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);
}
