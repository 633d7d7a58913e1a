/*
 * Pairs a tab title with a selection flag that starts false.
 */
package com.gardavio.fanjikeji.bean.ui

data class OrdinaryTabBean(val title: String, var isSelect:Boolean=false)
