// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: a county (district) of a city.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
