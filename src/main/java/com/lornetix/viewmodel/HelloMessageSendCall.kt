/*
 * Sends the given SendBody through APP_SERVICE's helloMessageSend from a coroutine and returns its
 * result.
 */
package com.lornetix.viewmodel

import com.lornetix.model.SendBody
import com.lornetix.network.APP_SERVICE

suspend fun helloMessageSendCall(body: SendBody) =
    APP_SERVICE.helloMessageSend(body)
