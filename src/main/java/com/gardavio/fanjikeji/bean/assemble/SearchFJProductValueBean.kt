/*
 * Holds mutable product code and firmware type values, each defaulting to -1.
 */
package com.gardavio.fanjikeji.bean.assemble

class SearchFJProductValueBean(
    var mainProductCodeValue: Int = -1,
    var firmWareTypeValue: Int = -1
)
