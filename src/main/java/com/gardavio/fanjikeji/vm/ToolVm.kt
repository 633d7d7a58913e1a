/*
 * Adds no state or requests of its own beyond BaseViewModel.
 */
package com.gardavio.fanjikeji.vm

import com.gardavio.fanjikeji.core.BaseViewModel

class ToolVm : BaseViewModel()
