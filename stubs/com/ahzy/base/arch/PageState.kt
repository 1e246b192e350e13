// Stand-in for the vendor SDK's page state (com.ahzy.base.arch.PageState and PageStateType).
package com.ahzy.base.arch

class PageState(val type: PageStateType)

enum class PageStateType { NORMAL, ERROR }
