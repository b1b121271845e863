package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

// Only the page is passed; the service's second parameter keeps its default.
private suspend fun hitchGrabDriverMyOrderList(page: Int) =
    APP_SERVICE.hitchGrabDriverMyOrderList(page)
