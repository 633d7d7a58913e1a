/*
 * Device search view model that adds a mutable check code field.
 */
package com.gardavio.fanjikeji.vm

class RemoteAssistanceVm : SearchDeviceVm() {
    var checkCode = ""
}
