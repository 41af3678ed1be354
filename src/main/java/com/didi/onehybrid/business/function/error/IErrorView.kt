package com.didi.onehybrid.business.function.error

// 基础错误页面接口
interface IErrorView {

    // Show Error Page
    fun show(code: Int)

    // Hide Error Page
    fun hide()
}
