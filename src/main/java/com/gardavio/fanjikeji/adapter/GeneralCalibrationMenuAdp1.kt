package com.gardavio.fanjikeji.adapter
